/*
 * Posts a progress note to the API from a persistent, network-bound job in the CHART_JOB group.
 * The header token is fixed when the job is built. onRun passes it to submitRequest, which
 * subscribes on the io scheduler and returns at once. The queue therefore treats the job as done
 * before the reply comes, and the reply reaches the observer on the main thread. The observer can
 * resend with a new token through recallRequest, or stop the job manager and queue a copy through
 * addJobInQueue.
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
import renroVik.pointOfCare.models.ProgressNoteOutputModel;
import renroVik.pointOfCare.models.ProgressNoteResponseModel;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddProgressNoteJob extends Job {

    private ProgressNoteOutputModel progressNoteModel;
    /**
     * Full header value: "bearer " plus the stored token for workspace users, otherwise the
     * caller's token exactly as given.
     */
    private String authorizationToken;

    public AddProgressNoteJob(String token, ProgressNoteOutputModel progressNoteModel) {
        // Jobs in the CHART_JOB group run one at a time. requireNetwork holds the job until a
        // connection exists, and persist stores it with its non-transient fields so it survives a
        // restart.
        super(new Params(Priority.MID).requireNetwork().persist()
                .groupBy("CHART_JOB")
                .setGroupId("CHART_JOB"));
        if (Globals.IS_WORKSPACE_USER) {
            // The Object cast selects String.valueOf(Object), so a missing stored token yields
            // "bearer null".
            this.authorizationToken = "bearer " + String.valueOf((Object) Hawk.get("authorization_token_key"));
        } else {
            this.authorizationToken = token;
        }
        this.progressNoteModel = progressNoteModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Returns as soon as the request is subscribed, so errors from the request go to the
        // observer and not to shouldReRunOnThrowable.
        submitRequest(authorizationToken);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Only throwables raised by onRun itself arrive here, and RETRY is returned whatever the
        // run count.
        return RetryConstraint.RETRY;
    }

    private void submitRequest(String authorizationToken) {
        // observeOn delivers results on the Android main thread. The org key is reread from Hawk
        // on each call, and a missing one passes through as null.
        ApiRestAdapter.createService(ApiService.class).addNewProgressNote(
                authorizationToken,
                progressNoteModel,
                (String) Hawk.get("org_key")
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomJobRxObserver<ResponseModel<ProgressNoteResponseModel>>() {
                    @Override
                    public void recallRequest(String token) {
                        // Resends with the token given. The field keeps its old value, so a later
                        // run of this job still uses the original.
                        AddProgressNoteJob.this.submitRequest(token);
                    }

                    @Override
                    public void addJobInQueue(AsyncAddCallback callback) {
                        // Here authorizationToken is submitRequest's parameter, the token of this
                        // attempt. For workspace users the constructor replaces it from Hawk
                        // anyway.
                        AddProgressNoteJob job = new AddProgressNoteJob(authorizationToken, progressNoteModel);
                        // Consumers are stopped before the copy is added in the background, and
                        // the callback is told when the add completes.
                        RequestsJobManager.getJobManager().stop();
                        RequestsJobManager.getJobManager().addJobInBackground(job, callback);
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ResponseModel<ProgressNoteResponseModel> response) {
                        super.onNext(response);
                        Log.e("CHART", response.getMessage() + " " + String.valueOf(response.getData()) + " " + response.getCode());
                    }
                });
    }
}
