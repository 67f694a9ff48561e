/*
 * Queues one infection chart for upload in the persisted CHART_JOB group. onRun clears sendError
 * and calls submitRequest, which waits for the request to finish. The observer stores any final
 * error other than HTTP 500, and onRun rethrows it, handing retries to the job queue. The chart is
 * recorded through Utils after each send, success or not. Each send reads the superuser token and
 * org key from Hawk when it runs.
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
import renroVik.pointOfCare.models.chart.Infection;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;


public class CreateInfectionChartJob extends Job {

    private Infection chartModel;

    /**
     * Hands the observer's final error back to onRun. It is transient, so it is not saved with the
     * job.
     */
    private transient Throwable sendError;

    public CreateInfectionChartJob(Infection chartModel) {
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("CHART_JOB").setGroupId("CHART_JOB"));
        this.chartModel = chartModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Reset first so that a failure kept from an earlier run of this instance cannot end this
        // one.
        sendError = null;
        submitRequest();
        if (sendError != null) {
            throw sendError;
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    /**
     * Exceptions thrown by the send, and final errors other than HTTP 500, reach here; the queue
     * retries the job up to its retry limit.
     */
    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.RETRY;
    }

    private void submitRequest() {
        ApiService service = ApiRestAdapter.createService(ApiService.class);

        // blockingSubscribe calls the observer on this thread and returns only after the stream
        // ends, so sendError has its final value when onRun checks it.
        service.createInfectionChart("bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER),chartModel, (String) Hawk.get("org_key"))
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(new CustomJobRxObserver<ResponseModel<ChartResponseModel>>() {
                    @Override
                    public void recallRequest(String authorizationToken) {
                        // The token argument goes unused, because the new send rebuilds its header
                        // from storage. The nested send runs inside this callback, so its own save
                        // happens before the outer one.
                        submitRequest();
                    }

                    @Override
                    public void addJobInQueue(AsyncAddCallback callback) {
                        String token = "bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER);
                        recallRequest(token);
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
                        // An HTTP 500 is not resent; every other final error is thrown from onRun so the queue retries the job.
                        if (!Utils.isHttpException500(e)){
                            // With an HTTP 500 nothing is stored, so onRun returns normally and
                            // the queue drops the job as finished.
                            sendError = e;
                        }
                    }
                });
        // Called after the send ends, whether or not it succeeded, so it is stored
        // even when the send fails.
        Utils.saveInfoAboutNotesAndObs(true,"Infection",chartModel);
    }
}
