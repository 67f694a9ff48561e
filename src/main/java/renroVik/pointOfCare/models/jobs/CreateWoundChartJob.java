/*
 * Sends a wound chart to the server as a background job that is persisted, needs the network, and
 * records the chart locally through Utils once the send ends. The constructor puts the job in the
 * CHART_JOB group, so the queue runs it one at a time with other jobs of that group, such as the
 * mood update job. onRun calls submitRequest, which blocks until the response is handled. Any
 * final error the observer stores in requestError is then rethrown, and shouldReRunOnThrowable
 * asks the queue to retry.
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
import renroVik.pointOfCare.models.chart.Wound;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreateWoundChartJob extends Job {
    private Wound chartModel;
    /**
     * Marked transient so it is left out of the persisted job; it only carries an error from the
     * observer back to onRun.
     */
    private transient Throwable requestError;

    public CreateWoundChartJob(Wound chart) {
        super(new Params(Priority.MID).
                requireNetwork().
                persist().
                groupBy("CHART_JOB").setGroupId("CHART_JOB"));

        chartModel = chart;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Cleared first so an error left over from an earlier run cannot fail this one.
        requestError = null;
        // blockingSubscribe delivers every observer callback on this thread before it returns, so
        // requestError is settled by the check below.
        submitRequest();
        if (requestError != null) {
            throw requestError;
        }
    }

    private void submitRequest() {
        ApiService service = ApiRestAdapter.createService(ApiService.class);
        String authToken = "bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER);

        service.createWoundChart(authToken, chartModel, (String) Hawk.get("org_key")).
                subscribeOn(Schedulers.io()).blockingSubscribe(new CustomJobRxObserver<ResponseModel<ChartResponseModel>>() {
            @Override
            public void recallRequest(String newAuthorizationToken) {
                // Sends again inside the current blocking call, and submitRequest reads the token
                // from Hawk itself, so each resend uses the stored value.
                submitRequest();
            }

            @Override
            public void addJobInQueue(AsyncAddCallback callback) {
                String authorizationToken = "bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER);
                // Resends in place instead of putting a new job on the queue.
                recallRequest(authorizationToken);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

            }

            @Override
            public void onNext(ResponseModel<ChartResponseModel> responseModel) {
                super.onNext(responseModel);

                Log.e("CHART", responseModel.getMessage() + " " + responseModel.getData() + " " + responseModel.getCode());
            }

            @Override
            public void onFinalError(Throwable throwable) {
                // A server 500 ends handling here; any other final error fails the run, so the
                // queue retries the job within its retry limit.
                if (!Utils.isHttpException500(throwable)) {
                    requestError = throwable;
                }
            }
        });

        // This runs once the send has finished, whatever its outcome.
        Utils.saveInfoAboutNotesAndObs(true, "Wound", chartModel);

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Every failure asks for a retry, so repeated failures end only when the queue reaches its
        // run limit.
        return RetryConstraint.RETRY;
    }
}
