/*
 * Sends one action's state to the markAsCompletedExceptional endpoint. It runs as a persisted job
 * that needs the network, in the ACTION_STATE_JOB group, so such state changes run one at a time
 * in the order they were added. The token is settled in the constructor and stored with the job,
 * and onRun passes it to submitRequest, which blocks until the observer has handled the response.
 * The observer can resend with a token it is given, or it can stop the job manager and queue a
 * fresh copy of this job.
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


public class CreateMarkAsCompletedExceptional extends Job {
    /**
     * When the stored token is used, it already carries its scheme prefix; a passed-in value is
     * kept exactly as given. The field is not transient, so it is saved with the job.
     */
    private final String authorizationToken;
    private final ActionStateApiModel actionStateApiModel;

    public CreateMarkAsCompletedExceptional(String authorizationToken, ActionStateApiModel actionStateApiModel) {
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("ACTION_STATE_JOB").setGroupId("ACTION_STATE_JOB"));
        this.actionStateApiModel = actionStateApiModel;

        // Workspace users always use the stored token instead of the one passed in
        if (Globals.IS_WORKSPACE_USER) {
            this.authorizationToken = "bearer " + Hawk.get("authorization_token_key");
        } else {
            this.authorizationToken = authorizationToken;
        }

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

        // Unlike the chart jobs, the header comes from the token argument, so each resend can
        // switch tokens.
        service.markAsCompletedExceptional(token, actionStateApiModel, (String) Hawk.get("org_key"))
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(new CustomJobRxObserver<ResponseModel<java.util.List<ActionsMarkedResponseModel>>>() {
                    @Override
                    public void recallRequest(String authorizationToken) {
                        // Uses the token it is handed, not the one in the field.
                        submitRequest(authorizationToken);
                    }

                    @Override
                    public void addJobInQueue(AsyncAddCallback callback) {

                        // The copy goes through the constructor again, so for a workspace user its
                        // token is re-read from Hawk instead of taken from token.
                        CreateMarkAsCompletedExceptional createMarkAsCompletedExceptional =
                                new CreateMarkAsCompletedExceptional(token, actionStateApiModel);


                        // The manager is stopped before the copy is added. The callback passed in
                        // goes to addJobInBackground, which reports when the add has completed.
                        RequestsJobManager.getJobManager().stop();
                        RequestsJobManager.getJobManager().addJobInBackground(createMarkAsCompletedExceptional, callback);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseModel<java.util.List<ActionsMarkedResponseModel>> actionsMarkedResponseModelResponseModel) {
                        super.onNext(actionsMarkedResponseModelResponseModel);
                        Log.e("COMPLETED_EXCEPTIONAL", actionsMarkedResponseModelResponseModel.getMessage() + " " + actionsMarkedResponseModelResponseModel.getData() + " " + actionsMarkedResponseModelResponseModel.getCode());
                    }

                });

    }

}
