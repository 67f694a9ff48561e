/*
 * Fetches one facility's details from the remote API, replaces the local facility cache with them
 * and emits the domain model. getFacilityDetails chooses the authorization header, wraps the
 * service call in Observable.create behind the inherited connection check and hands the response
 * to a consumer. On success the consumer converts the payload, appends an "All locations" entry,
 * clears and refills local storage, then emits and completes. An unsuccessful or data-less
 * response becomes a RequestError on the emitter instead.
 */
package renroVik.pointOfCare.data.repositories;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.converter.facility.FacilityApiConverter;
import renroVik.pointOfCare.data.models.FacilityApiModel;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.domain.repositories.IFacilityRepository;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.persistence.convertors.facility.FacilityDatabaseConverter;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.constants.UrlConstants;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * This class retrieves Facility Details (including its associated Locations)
 */
public class FacilityRemoteRepository extends BaseRemoteRepository implements IFacilityRepository {

    // region Constants
    public static final String ALL_LOCATIONS = "All locations";
    // endregion

    // region Members variables
    private final ApiService mApiService;
    /**
     * Protected rather than private, so subclasses can reach the same local facility store.
     */
    protected final FacilityLocalRepository mLocalRepository;
    /**
     * Converts the domain model, including the added "All locations" entry, into the stored form.
     */
    private final FacilityDatabaseConverter mDatabaseConverter;
    /**
     * Turns the API payload into the domain model through reverseTransform.
     */
    private final FacilityApiConverter mApiConverter;
    // endregion

    // region Constructors
    public FacilityRemoteRepository() {
        // One service proxy per repository instance, reused for every request.
        mApiService = ApiRestAdapter.createService(ApiService.class);
        mLocalRepository = new FacilityLocalRepository();
        mDatabaseConverter = new FacilityDatabaseConverter();
        mApiConverter = new FacilityApiConverter();
    }
    // endregion

    // region Interface Implementation
    @Override
    public Observable<FacilityDomainModel> getFacilityDetails(long facilityId) {
        // Workspace users send a bearer token from Hawk, others the UrlConstants header. Token and
        // org key are read when the observable is subscribed, while connectivity is checked as
        // soon as this method runs.
        if (Globals.IS_WORKSPACE_USER) {
            return executeRequestWithNetworkCheck(Observable.create(emitter -> mApiService.getFacilityDetails("bearer " + Hawk.get("authorization_token_key"), facilityId, Hawk.get("org_key")).subscribeOn(Schedulers.io())
                    .subscribe(facilityResponseReceived(emitter), e -> RxUtils.emitSafeError(emitter, e),
                            () -> RxUtils.emitSafeComplete(emitter))));

        } else {
            return executeRequestWithNetworkCheck(Observable.create(emitter -> mApiService.getFacilityDetails(UrlConstants.getAuthorizationHeader(), facilityId, Hawk.get("org_key")).
                    subscribeOn(Schedulers.io())
                    .subscribe(facilityResponseReceived(emitter), e -> RxUtils.emitSafeError(emitter, e),
                            () -> RxUtils.emitSafeComplete(emitter))));
        }
    }
    // endregion

    // region Helper Methods
    private Consumer<ResponseModel<FacilityApiModel>> facilityResponseReceived(ObservableEmitter emitter) {
        // The domain model is built before any local change, so an exception thrown during
        // conversion leaves the stored facility data untouched.
        return model -> {
            if (isFailedResponse(model)) {
                handleRequestError(model, emitter);
            } else {
                FacilityApiModel facilityApiModel = model.getData();
                FacilityDomainModel facilityDomainModel = mApiConverter.reverseTransform(facilityApiModel);
                handleGetFacilityDetailsSuccess(facilityDomainModel, emitter);
            }
        };
    }

    /**
     * The extra entry is added to the domain object itself, so both the stored copy and the
     * emitted object include it; for example, a facility returned with locations A and B is stored
     * and emitted with A, B and "All locations".
     */
    private void handleGetFacilityDetailsSuccess(FacilityDomainModel facility, ObservableEmitter emitter) {
        // Add "All locations" option to list
        facility.addLocation(ALL_LOCATIONS);

        // Clearing runs before storing; swapping the two would delete the details that were just
        // written.
        mLocalRepository.deleteItems();

        // Update Facility Details in Local Storage
        mLocalRepository.storeItems(mDatabaseConverter.transform(facility));

        // Return Facility Details
        RxUtils.emitSafeObjectAndComplete(emitter, facility);
    }

    @Override
    public boolean getHasSummaryCarePlanFlag(int residentId) {
        throw new MPOCException("Unimplemented method");
    }

    @Override
    public String getSummaryCarePlanMsg(int residentId){
        throw new MPOCException("Unimplemented method");
    }

    @Override
    public boolean getHasFluidCombinedFluidIntakeTotal(int residentId) { throw new MPOCException("Unimplemented method"); }

    @Override
    public boolean getChartIDState(int residentId, int chartId) { return false; }

    // endregion
}
