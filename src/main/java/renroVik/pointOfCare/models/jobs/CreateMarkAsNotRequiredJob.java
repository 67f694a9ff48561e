/*
 * Sends one action's state to the markAsNotRequired endpoint as a persisted, network-bound job in
 * the ACTION_STATE_JOB group. The constructor fixes which token the job carries, and onRun hands
 * that token to submitRequest, which waits on the request until the observer is done. The observer
 * can resend with a token it receives, or it can stop the job manager and queue a new copy of the
 * job. setAuthorizationToken lets a caller swap the token before the next run.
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
import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.models.ActionsMarkedResponseModel;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;


public class CreateMarkAsNotRequiredJob extends Job {

    /**
     * Not final, unlike in the completed-exceptional job, so setAuthorizationToken can replace it
     * after construction.
     */
    private String authorizationToken;
    private ActionStateApiModel actionStateApiModel;

    public CreateMarkAsNotRequiredJob(String authorizationToken, ActionStateApiModel actionStateApiModel) {
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("ACTION_STATE_JOB").setGroupId("ACTION_STATE_JOB"));
        // Workspace users always use the stored token instead of the one passed in
        if (Globals.IS_WORKSPACE_USER) {
            this.authorizationToken = "bearer " + Hawk.get("authorization_token_key");
        } else {
            this.authorizationToken = authorizationToken;
        }

        this.actionStateApiModel = actionStateApiModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        submitRequest(authorizationToken);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }

    private void submitRequest(String token) {
        ApiService service = ApiRestAdapter.createService(ApiService.class);

        // Uses the token parameter rather than the field, which lets recallRequest resend with a
        // different token.
        service.markAsNotRequired(token, actionStateApiModel, (String) Hawk.get("org_key"))
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(new CustomJobRxObserver<ResponseModel<java.util.List<ActionsMarkedResponseModel>>>() {
                    @Override
                    public void recallRequest(String authorizationToken) {
                        submitRequest(authorizationToken);
                    }

                    @Override
                    public void addJobInQueue(AsyncAddCallback callback) {

                        // Building the copy through the constructor reapplies the workspace check,
                        // so a workspace user's copy takes the stored token, not token.
                        CreateMarkAsNotRequiredJob createMarkAsNotRequiredJob =
                                new CreateMarkAsNotRequiredJob(token, actionStateApiModel);

                        // Stops the manager and then adds the copy. The callback hears when the
                        // add finishes.
                        RequestsJobManager.getJobManager().stop();
                        RequestsJobManager.getJobManager().addJobInBackground(createMarkAsNotRequiredJob, callback);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseModel<java.util.List<ActionsMarkedResponseModel>> actionsMarkedResponseModelResponseModel) {
                        super.onNext(actionsMarkedResponseModelResponseModel);
                        Log.e("MARK_AS_NOT_REQUIRED", actionsMarkedResponseModelResponseModel.getMessage() + " " + actionsMarkedResponseModelResponseModel.getData() + " " + actionsMarkedResponseModelResponseModel.getCode());
                    }

                });
    }

    /**
     * Sets the token directly, skipping the workspace check in the constructor. The new value is
     * used from the next onRun.
     */
    public void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }
}
