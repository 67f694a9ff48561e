/*
 * Sends action-state changes to the server as queued jobs: each call converts the domain model to
 * its API form, wraps it in a mark-as-not-required or mark-as-completed-exceptional job with an
 * authorization header, and returns the Observable from RequestsJobManager.addJobInQueue.
 */
package renroVik.pointOfCare.data.repositories;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.converter.actionstate.ActionStateApiConverter;
import renroVik.pointOfCare.domain.models.ActionStateDomainModel;
import renroVik.pointOfCare.domain.repositories.IActionStateRepository;
import renroVik.pointOfCare.models.jobs.CreateMarkAsCompletedExceptional;
import renroVik.pointOfCare.models.jobs.CreateMarkAsNotRequiredJob;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.constants.UrlConstants;

import io.reactivex.Observable;

public class ActionStateRemoteRepository extends BaseRemoteRepository implements IActionStateRepository {

    /**
     * One job manager per repository instance; both operations queue through it.
     */
    private final RequestsJobManager mJobManager = new RequestsJobManager();
    private final ActionStateApiConverter mConverter;

    public ActionStateRemoteRepository() {
        mConverter = new ActionStateApiConverter();
    }

    @Override
    public Observable<Boolean> markAsNotRequired(ActionStateDomainModel model) {
        // Workspace users send the token stored in Hawk under authorization_token_key with a
        // bearer prefix; other users take the header from UrlConstants. String.valueOf on the cast
        // object turns a null token into the text null, giving "bearer null" rather than an
        // exception.
        if (Globals.IS_WORKSPACE_USER) {
            CreateMarkAsNotRequiredJob job = new CreateMarkAsNotRequiredJob("bearer " + String.valueOf((Object) Hawk.get("authorization_token_key")), mConverter.transform(model));
            return mJobManager.addJobInQueue(job);
        } else {
            CreateMarkAsNotRequiredJob job = new CreateMarkAsNotRequiredJob(UrlConstants.getAuthorizationHeader(), mConverter.transform(model));
            return mJobManager.addJobInQueue(job);
        }
    }

    @Override
    public Observable<Boolean> markAsCompletedExceptional(ActionStateDomainModel model) {
        if (Globals.IS_WORKSPACE_USER) {
            // Same header choice as markAsNotRequired; only the job type differs.
            CreateMarkAsCompletedExceptional job = new CreateMarkAsCompletedExceptional("bearer " + String.valueOf((Object) Hawk.get("authorization_token_key")), mConverter.transform(model));
            return mJobManager.addJobInQueue(job);
        } else {
            CreateMarkAsCompletedExceptional job = new CreateMarkAsCompletedExceptional(UrlConstants.getAuthorizationHeader(), mConverter.transform(model));
            return mJobManager.addJobInQueue(job);
        }
    }
}
