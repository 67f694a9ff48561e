/*
 * Posts a BloodPressure chart from a persistent job that needs a network and shares the CHART_JOB
 * group, so chart uploads run one after another. The constructor stores only the chart.
 * submitRequest reads the superuser token and org key from Hawk on each call and blocks until the
 * response, so the observer runs on the job's thread. Non-500 failures are resent by nested
 * submitRequest calls, limited by resubmitCount against getRetryLimit(), and each call then passes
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
import renroVik.pointOfCare.models.chart.BloodPressureChart;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreateBloodPressureJob extends Job {


    private BloodPressureChart chartModel;

    /**
     * Transient, so it is skipped when the job is persisted and reads 0 after a restore.
     */
    private transient int resubmitCount;

    /**
     * The token parameter is not stored or used; requests take the token from Hawk.
     */
    public CreateBloodPressureJob(String token, BloodPressureChart chartModel) {
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("CHART_JOB").setGroupId("CHART_JOB"));
        this.chartModel = chartModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Returns only after the blocking request and any resends have ended.
        submitRequest();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Returns RETRY for any throwable at any run count. Request errors are consumed by the
        // observer and do not reach here.
        return RetryConstraint.RETRY;
    }

    private void submitRequest() {
        ApiRestAdapter.createService(ApiService.class).createBloodPressureChart(
                "bearer " + String.valueOf((Object) Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER)),
                chartModel,
                (String) Hawk.get("org_key")).
                subscribeOn(Schedulers.io()).blockingSubscribe(new CustomJobRxObserver<ResponseModel<ChartResponseModel>>() {
            @Override
            public void recallRequest(String token) {
                // Ignores the token and blocks again in this callback on a new request.
                CreateBloodPressureJob.this.submitRequest();
            }

            @Override
            public void addJobInQueue(AsyncAddCallback callback) {
                // Resends at once instead of queueing, and the callback is unused.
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

            // Failures other than an HTTP 500 resubmit immediately, up to the job's retry limit.
            @Override
            public void onFinalError(Throwable t) {
                // A 500 short-circuits before the increment. With a limit of 3 and repeated
                // non-500 errors, the count goes 1, 2, 3: the first two resend and 3 ends the
                // chain, for three requests.
                if (!Utils.isHttpException500(t) && ++resubmitCount < getRetryLimit()) {
                    recallRequest("bearer " + String.valueOf((Object) Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER)));
                }
            }
        });

        // Save information about the Note or Observation
            Utils.saveInfoAboutNotesAndObs(true, "BloodPressure", chartModel);
    }
}
