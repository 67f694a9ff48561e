/*
 * Uploads a Bowel chart from a persistent, network-requiring job in the CHART_JOB group, which
 * runs chart uploads one at a time. onRun calls submitRequest and waits for the request to end.
 * onFinalError resends any failure other than an HTTP 500 by calling submitRequest again, counted
 * in errorResubmitCount up to getRetryLimit(). Each submitRequest call, nested ones included, ends
 * by passing the model to Utils.saveInfoAboutNotesAndObs.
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
import renroVik.pointOfCare.models.chart.BowelChart;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreateBowelJob extends Job {


    private BowelChart chartModel;

    /**
     * Counts resends from onFinalError. Being transient, it starts at 0 in a job restored from
     * storage, and nothing shown resets it between runs.
     */
    private transient int errorResubmitCount;

    public CreateBowelJob(BowelChart chartModel) {
        // persist keeps chartModel with the stored job so the upload outlives an app restart, and
        // requireNetwork holds it until a connection exists.
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("CHART_JOB").setGroupId("CHART_JOB"));
        this.chartModel = chartModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Waits for the request and all resends to end before returning.
        submitRequest();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    /**
     * Retries any throwable without limit. Request errors go to the observer, which onRun waits
     * for.
     */
    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.RETRY;
    }

    /**
     * The stack grows by one blocking request per resend and returns only once the last one ends.
     * Each level then saves the model in turn, innermost first.
     */
    private void submitRequest() {
        // The callbacks run on the job's thread, which waits for the request. The token is reread
        // on each submit.
        ApiRestAdapter.createService(ApiService.class).createBowelChart(
                "bearer " + String.valueOf((Object) Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER)),
                chartModel,
                (String) Hawk.get("org_key")).
                subscribeOn(Schedulers.io()).blockingSubscribe(new CustomJobRxObserver<ResponseModel<ChartResponseModel>>() {
            @Override
            public void recallRequest(String token) {
                // The given token is ignored; submitRequest rereads it.
                CreateBowelJob.this.submitRequest();
            }

            @Override
            public void addJobInQueue(AsyncAddCallback callback) {
                // No job is queued and the callback is not used; the chart is resent immediately.
                recallRequest("bearer " + String.valueOf((Object) Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER)));

            }

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ResponseModel<ChartResponseModel> value) {
                super.onNext(value);
                Log.e("CHART", value.getMessage() + " " + String.valueOf(value.getData()) + " " + value.getCode());
            }

            // A non-500 error resubmits straight away, up to the job's retry limit. A 500 is final.
            @Override
            public void onFinalError(Throwable t) {
                // && skips the increment on a 500. With a limit of 3, non-500 failures move the
                // count to 1 and 2, each resending, then to 3, which ends the chain after three
                // requests.
                if (!Utils.isHttpException500(t) && ++errorResubmitCount < getRetryLimit()) {
                    recallRequest("bearer " + String.valueOf((Object) Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER)));
                }
            }
        });

        // Save information about the Note or Observation
            Utils.saveInfoAboutNotesAndObs(true, "Bowel", chartModel);
    }
}
