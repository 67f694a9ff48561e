/*
 * Uploads one Vital chart from a persisted, network-bound job and then records it locally through
 * Utils. onRun calls submitRequest, which blocks until the API call ends. The observer logs a
 * success and, on a final error that is not a 500, calls submitRequest again from inside its
 * callback, so attempts nest on one thread. resubmitCount caps them, and each attempt saves once
 * as the nesting returns.
 */
package renroVik.pointOfCare.models.jobs;

import android.util.Log;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.models.ChartResponseModel;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.models.chart.Vital;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreateVitalJob extends Job {

    private Vital chartModel;

    /**
     * Transient, so it is absent from the persisted form and a restored job starts at zero. onRun
     * does not reset it, so it carries across runs of the same instance.
     */
    private transient int resubmitCount;

    public CreateVitalJob(Vital chartModel) {
        // Every job in the CHART_JOB group runs serially in the queue. persist() lets the job
        // outlive app restarts.
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("CHART_JOB").setGroupId("CHART_JOB"));
        this.chartModel = chartModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Blocks until the request has finished, but request failures never reach the queue's
        // retry; the observer deals with them.
        submitRequest();
    }

    private void submitRequest() {
        ApiService service = ApiRestAdapter.createService(ApiService.class);
        service.createVitalChart("bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER),
                chartModel, Hawk.get("org_key"))
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(new CustomJobRxObserver<ResponseModel<ChartResponseModel>>() {
                    @Override
                    public void recallRequest(String token) {
                        // Ignores the token argument. submitRequest reads the token from Hawk
                        // again on each attempt.
                        CreateVitalJob.this.submitRequest();
                    }

                    @Override
                    public void addJobInQueue(AsyncAddCallback callback) {
                        // Resubmits within the current run instead of adding a job, and does not
                        // advance resubmitCount.
                        recallRequest("bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseModel<ChartResponseModel> chartResponseModelResponseModel) {
                        super.onNext(chartResponseModelResponseModel);
                        Log.e("CHART", chartResponseModelResponseModel.getMessage() + " " + chartResponseModelResponseModel.getData() + " " + chartResponseModelResponseModel.getCode());
                    }

                    @Override
                    public void onFinalError(Throwable e) {
                        // A 500 ends the attempt; any other final error resubmits, up to the
                        // job's retry limit.
                        if(!Utils.isHttpException500(e) && ++resubmitCount < getRetryLimit()) recallRequest("bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER));
                    }
                });

        // Runs once the request has finished, whatever the outcome, and again on every resubmission.
        Utils.saveInfoAboutNotesAndObs(true, "Vital", chartModel);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Retries whatever throwable escapes onRun, for instance from createService or Hawk, up to
        // the queue's own limit.
        return RetryConstraint.RETRY;
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }
}
