/*
 * Uploads a Behaviour chart through a persistent CHART_JOB job that needs a network. submitRequest
 * builds the bearer header from the superuser token in Hawk, reads the org key and waits for the
 * reply with blockingSubscribe. onRun therefore ends only after the observer has handled success
 * or failure. Non-500 failures are resent by recursive submitRequest calls bounded by
 * resubmitCount and getRetryLimit(), and each call finishes by passing the model to
 * Utils.saveInfoAboutNotesAndObs.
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
import renroVik.pointOfCare.models.chart.Behaviour;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreateBehaviourChartJob extends Job {

    private Behaviour chartModel;

    /**
     * Shared by every nested resend in this instance and not reset in the shown code. Being
     * transient, it starts from 0 in a restored job.
     */
    private transient int resubmitCount;

    public CreateBehaviourChartJob(Behaviour chartModel) {
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("CHART_JOB").setGroupId("CHART_JOB"));
        this.chartModel = chartModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        submitRequest();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Every throwable and run count gives RETRY. Request failures reach onFinalError instead,
        // so only errors thrown while setting up the call or saving land here.
        return RetryConstraint.RETRY;
    }

    private void submitRequest() {
        // The Object cast picks String.valueOf(Object), so an absent token gives "bearer null",
        // while an absent org key passes through as null.
        ApiRestAdapter.createService(ApiService.class).createBehaviourChart(
                "bearer " + String.valueOf((Object) Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER)),
                chartModel,
                (String) Hawk.get("org_key")).
                subscribeOn(Schedulers.io()).blockingSubscribe(new CustomJobRxObserver<ResponseModel<ChartResponseModel>>() {
            @Override
            public void recallRequest(String token) {
                // Runs a fresh blocking request inside this callback with a token reread from
                // Hawk; the argument is not used.
                CreateBehaviourChartJob.this.submitRequest();
            }

            @Override
            public void addJobInQueue(AsyncAddCallback callback) {
                // No job is added and the callback is ignored; this resends immediately.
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

            // Unless the error is an HTTP 500, the chart is sent again with a freshly read token,
            // up to the job's retry limit.
            @Override
            public void onFinalError(Throwable t) {
                // Because && short-circuits, a 500 does not bump the count. With a limit of 4 and
                // steady non-500 failures, counts 1, 2 and 3 each resend and 4 stops, four
                // attempts in total.
                if (!Utils.isHttpException500(t)
                        && ++resubmitCount < CreateBehaviourChartJob.this.getRetryLimit()) {
                    recallRequest("bearer " + String.valueOf((Object) Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER)));
                }
            }
        });

        // Save information about the Note or Observation
            Utils.saveInfoAboutNotesAndObs(true, "Behaviour", chartModel);
    }
}
