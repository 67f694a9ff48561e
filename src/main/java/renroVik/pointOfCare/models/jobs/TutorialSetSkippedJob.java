/*
 * Records that a tutorial was skipped by calling the server from a persistent, network-requiring
 * job at MID priority in the CHART_JOB group. The authorization token is chosen in the constructor
 * and onRun passes it to submitRequest. CustomJobRxObserver then either resends the call with a
 * fresh token through recallRequest or puts a new copy of the job on the queue through
 * addJobInQueue.
 */
package renroVik.pointOfCare.models.jobs;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TutorialSetSkippedJob extends Job {

    private String mAuthorizationToken;
    private Integer mTutorialId;

    public TutorialSetSkippedJob(String authToken, Integer tutorialId) {
        // groupBy and setGroupId both use CHART_JOB, so this job runs one after another with that
        // group's jobs; persist() saves it and its fields across restarts.
        super(new Params(Priority.MID)
                .requireNetwork()
                .persist()
                .groupBy("CHART_JOB")
                .setGroupId("CHART_JOB"));

        // When Globals.IS_WORKSPACE_USER is set, the caller's token is replaced by the stored one
        // with a bearer prefix, read once here, so stored k1 becomes bearer k1.
        if (Globals.IS_WORKSPACE_USER) {
            mAuthorizationToken = "bearer " + Hawk.get("authorization_token_key");
        } else {
            mAuthorizationToken = authToken;
        }

        mTutorialId = tutorialId;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The request runs on the io scheduler, and onRun waits for its response. Failures
        // reach the observer, not the job queue.
        submitRequest(mAuthorizationToken);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }

    /**
     * The token arrives as a parameter so a resend can swap it; the organisation key is looked up
     * in Hawk on each call.
     */
    private void submitRequest(final String authToken) {

        Observable<ResponseModel> observable = ApiRestAdapter.createService(ApiService.class)
                .skipTutorial(authToken, mTutorialId, (String) Hawk.get("org_key"));

        observable
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(new CustomJobRxObserver<ResponseModel>() {
                    @Override
                    public void recallRequest(String token) {
                        // This token lives only for the resend; mAuthorizationToken keeps its
                        // earlier value.
                        submitRequest(token);
                    }

                    @Override
                    public void addJobInQueue(AsyncAddCallback callback) {
                        Job requestsJob = new TutorialSetSkippedJob(authToken, mTutorialId);

                        // The shared manager is halted before the copy is added, so queued jobs,
                        // this copy among them, wait for it to be started again.
                        RequestsJobManager.getJobManager().stop();

                        RequestsJobManager.getJobManager()
                                .addJobInBackground(requestsJob, callback);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        super.onNext(response);
                    }
                });
    }
}
