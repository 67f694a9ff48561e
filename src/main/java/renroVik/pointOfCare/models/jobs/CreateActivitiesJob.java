/*
 * Uploads an Activities chart from a persistent, network-bound job in the CHART_JOB group. onRun
 * calls submitRequest, which sends the chart with a bearer header built from the superuser token
 * in Hawk. It waits on blockingSubscribe, so every observer callback runs on the job's thread
 * before onRun returns. A failed request that is not an HTTP 500 is sent again from onFinalError,
 * nesting a new blocking request, until resubmitCount reaches getRetryLimit().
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
import renroVik.pointOfCare.models.chart.Activities;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreateActivitiesJob extends Job {

    private Activities chartModel;

    /**
     * Counts resends from onFinalError over this instance's life. Nothing shown resets it, and
     * being transient it is not persisted, so a job restored from storage counts from 0.
     */
    private transient int resubmitCount;

    public CreateActivitiesJob(Activities chartModel) {
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("CHART_JOB").setGroupId("CHART_JOB"));
        this.chartModel = chartModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Does not return until the request and every resend it triggers have finished.
        submitRequest();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    /**
     * Any throwable is retried without limit. Only setup errors arrive here, since request errors
     * go to the observer before onRun returns.
     */
    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.RETRY;
    }

    /**
     * Each call, nested resends included, ends with Utils.saveInfoAboutNotesAndObs once the
     * requests under it finish. A run with two resends therefore makes three such calls, innermost
     * first, whatever the outcome.
     */
    private void submitRequest() {
        ApiRestAdapter.createService(ApiService.class).createActivitiesChart(
                "bearer " + String.valueOf((Object) Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER)),
                chartModel,
                (String) Hawk.get("org_key")).
                subscribeOn(Schedulers.io()).blockingSubscribe(new CustomJobRxObserver<ResponseModel<ChartResponseModel>>() {
            @Override
            public void recallRequest(String token) {
                // The token argument is ignored: submitRequest rereads the token from Hawk and
                // blocks again inside this callback.
                CreateActivitiesJob.this.submitRequest();
            }

            @Override
            public void addJobInQueue(AsyncAddCallback callback) {
                // The callback goes unused and no job is queued; the chart is resent at once
                // within this run.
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

            // Any failure except an HTTP 500 resubmits at once, up to the job's retry limit. A 500 ends
            // this upload.
            @Override
            public void onFinalError(Throwable t) {
                // && short-circuits, so a 500 leaves the count as it is. With a limit of 3, the
                // first failure makes it 1 and resends, the second makes it 2 and resends, and the
                // third makes it 3 and stops, three attempts in all.
                if (!Utils.isHttpException500(t) && ++resubmitCount < getRetryLimit()) {
                    recallRequest("bearer " + String.valueOf((Object) Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER)));
                }
            }
        });

        // Save information about the Note or Observation
        Utils.saveInfoAboutNotesAndObs(true, "Activities", chartModel);
    }
}
