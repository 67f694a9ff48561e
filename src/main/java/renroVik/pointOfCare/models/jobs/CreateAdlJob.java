/*
 * Sends an Adl chart to the API from a persistent job that waits for a network and runs one at a
 * time with the other CHART_JOB jobs. submitRequest blocks on the request. onFinalError resends
 * any failure other than an HTTP 500 by calling submitRequest again inside the callback, counted
 * in resubmitCount against getRetryLimit(). Every submitRequest call, first or nested, then hands
 * the model to Utils.saveInfoAboutNotesAndObs.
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
import renroVik.pointOfCare.models.chart.Adl;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreateAdlJob extends Job {


    private Adl chartModel;

    /**
     * Transient, so it is left out of the persisted job and restarts at 0 when the job is
     * restored. Nothing shown resets it between runs of one instance.
     */
    private transient int resubmitCount;

    public CreateAdlJob(Adl chartModel) {
        // persist stores the job, chartModel included, so it survives a restart, and the shared
        // group keeps chart uploads from running in parallel.
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("CHART_JOB").setGroupId("CHART_JOB"));
        this.chartModel = chartModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Does not return until submitRequest and all resends from its callbacks have finished.
        submitRequest();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // RETRY for every throwable and run count. Only exceptions raised outside the observer
        // reach here, such as those from building the service or saving.
        return RetryConstraint.RETRY;
    }

    private void submitRequest() {
        // Without observeOn, the observer callbacks run on the job's thread, which waits here for
        // the request, rather than the main thread.
        ApiRestAdapter.createService(ApiService.class).createAdlChart(
                "bearer " + String.valueOf((Object) Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER)),
                chartModel,
                (String) Hawk.get("org_key")).
                subscribeOn(Schedulers.io()).blockingSubscribe(new CustomJobRxObserver<ResponseModel<ChartResponseModel>>() {
            @Override
            public void recallRequest(String token) {
                // Ignores the token passed; the resend reads the superuser token from Hawk again.
                CreateAdlJob.this.submitRequest();
            }

            @Override
            public void addJobInQueue(AsyncAddCallback callback) {
                // Resends in place rather than queueing a job, and the callback is unused.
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

            // Non-500 failures resubmit immediately, up to the job's retry limit. A 500 is left as
            // the final result.
            @Override
            public void onFinalError(Throwable t) {
                // Traced with a limit of 2: a network error makes the count 1 and resends, and a
                // second makes it 2, so 2 < 2 fails and the chain ends. A 500 skips the increment.
                if (!Utils.isHttpException500(t) && ++resubmitCount < CreateAdlJob.this.getRetryLimit()) {
                    recallRequest("bearer " + String.valueOf((Object) Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER)));
                }
            }
        });

        // Save information about the Note or Observation
            Utils.saveInfoAboutNotesAndObs(true, "Adl", chartModel);
    }
}
