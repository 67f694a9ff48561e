/*
 * Sends a resident mood update to the server as a persisted job that needs the network. It is in
 * the same CHART_JOB group as the wound chart job, so jobs of both kinds run one after another.
 * The authorization token is fixed when the job is built and is stored with it. onRun sends once
 * through submitRequest, which blocks until the observer finishes. The observer can resend with a
 * new token or queue a fresh copy of this job.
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
import renroVik.pointOfCare.models.chart.MoodUpdate;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MoodUpdateJob extends Job {

    private MoodUpdate residentMoodModel;
    /**
     * Not transient, so it is persisted with the job and a later run sends the token chosen at
     * construction.
     */
    private String authorizationToken;

    public MoodUpdateJob(String authorizationToken, MoodUpdate update) {
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("CHART_JOB").setGroupId("CHART_JOB"));

        // Workspace users ignore the caller's token: the value stored under
        // authorization_token_key is read and prefixed with bearer instead.
        if (Globals.IS_WORKSPACE_USER) {
            this.authorizationToken = "bearer " + Hawk.get("authorization_token_key");
        } else {
            this.authorizationToken = authorizationToken;
        }

        residentMoodModel = update;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        submitRequest(authorizationToken);
    }

    private void submitRequest(String authorizationToken) {
        ApiService service = ApiRestAdapter.createService(ApiService.class);

        service.updateResidentMood(authorizationToken, residentMoodModel, (String) Hawk.get("org_key")).
                subscribeOn(Schedulers.io()).blockingSubscribe(new CustomJobRxObserver<ResponseModel<ChartResponseModel>>() {
            @Override
            public void recallRequest(String newAuthorizationToken) {
                // Resends within the current blocking call using the new token; the field keeps
                // its old value.
                submitRequest(newAuthorizationToken);
            }

            @Override
            public void addJobInQueue(AsyncAddCallback callback) {
                // The copy is built from the current field, and the constructor replaces that
                // token again for workspace users.
                MoodUpdateJob job = new MoodUpdateJob(authorizationToken, residentMoodModel);
                // Stopping the manager first stops it from consuming jobs, so the copy stays
                // queued instead of running at once.
                RequestsJobManager.getJobManager().stop();
                RequestsJobManager.getJobManager().addJobInBackground(job, callback);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

            }

            @Override
            public void onNext(ResponseModel<ChartResponseModel> responseModel) {
                super.onNext(responseModel);

                Log.e("MOOD CHART", responseModel.getMessage() + " " + responseModel.getData() + " " + responseModel.getCode());
            }
        });
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
