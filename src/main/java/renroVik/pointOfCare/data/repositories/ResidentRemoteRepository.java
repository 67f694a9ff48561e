/*
 * Fetches one resident from the API, fills in missing location and facility names from the local
 * facility store, saves the result locally and emits it as a domain model. getResident builds a
 * deferred Observable whose inner API call runs on the io scheduler. The response goes to
 * residentResponseReceived, which either hands failures to the base class error handler or
 * enriches and converts the model and passes it to handleResidentRequestSuccess. The API model is
 * changed in place before conversion, so the stored and the emitted resident both carry any
 * filled-in names.
 */
package renroVik.pointOfCare.data.repositories;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.converter.resident.ResidentApiConverter;
import renroVik.pointOfCare.data.models.ResidentApiModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.repositories.IResidentRepository;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.persistence.convertors.resident.ResidentDatabaseConverter;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.ResidentLocalRepository;
import renroVik.pointOfCare.room.Facility;
import renroVik.pointOfCare.room.Location;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.constants.UrlConstants;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Repository for managing resident requests and response
 */
public class ResidentRemoteRepository extends BaseRemoteRepository implements IResidentRepository {
    // Api service instance
    private ApiService mApiService;
    // Database repository instance
    private ResidentLocalRepository mLocalRepository;
    // Database converter instance
    private ResidentDatabaseConverter mDatabaseConverter;
    // Api converter instance
    private ResidentApiConverter mApiConverter;
    // Facility repository instance
    private FacilityLocalRepository mLocalFacilityRepository;

    /**
     * Each instance builds its own API service, converters and local repositories, so no
     * collaborators are shared with other repositories or injected.
     */
    public ResidentRemoteRepository() {
        mApiService = ApiRestAdapter.createService(ApiService.class);
        mLocalRepository = new ResidentLocalRepository();
        mDatabaseConverter = new ResidentDatabaseConverter();
        mApiConverter = new ResidentApiConverter();
        mLocalFacilityRepository = new FacilityLocalRepository();
    }

    @Override
    public Observable<ResidentDomainModel> getResident(int residentId) {

        // Workspace users send "bearer " plus the token read from Hawk under
        // "authorization_token_key"; other users get the header from UrlConstants. Both branches
        // pass the value stored under "org_key" and otherwise behave the same.
        if (Globals.IS_WORKSPACE_USER) {

            // Observable.create defers the API call until subscription; inner errors and
            // completion are forwarded through RxUtils, and the whole stream is wrapped by
            // executeRequestWithNetworkCheck.
            return executeRequestWithNetworkCheck(Observable.create(emitter ->
                    mApiService.getResident("bearer " + Hawk.get("authorization_token_key"),
                            residentId, Hawk.get("org_key"))
                            .subscribeOn(Schedulers.io())
                            .subscribe(residentResponseReceived(emitter),
                                    error -> RxUtils.emitSafeError(emitter, error),
                                    () -> RxUtils.emitSafeComplete(emitter))));

        } else {

            return executeRequestWithNetworkCheck(Observable.create(emitter ->
                    mApiService.getResident(UrlConstants.getAuthorizationHeader(),
                            residentId, Hawk.get("org_key"))
                            .subscribeOn(Schedulers.io())
                            .subscribe(residentResponseReceived(emitter),
                                    error -> RxUtils.emitSafeError(emitter, error),
                                    () -> RxUtils.emitSafeComplete(emitter))));
        }
    }

    /**
     * Consumer for reception of data from Api, wraps response callbacks
     */
    private Consumer<ResponseModel<ResidentApiModel>> residentResponseReceived(ObservableEmitter emitter) {
        return residentResponse -> {
            // A failed response goes to the base class error handler, and nothing is written to
            // the local store.
            if (isFailedResponse(residentResponse)) {
                handleRequestError(residentResponse, emitter);
            } else {
                ResidentApiModel residentModel = residentResponse.getData();
                // Resident may come without current facility name or location name, so those values are taken from the database
                Facility facility = residentModel != null
                        ? mLocalFacilityRepository.getItemsById(residentModel.getCurrentFacilityId())
                        : null;
                // The lookup runs only when the API left the location name empty and the
                // resident's current facility exists locally; a location name already sent by the
                // API is kept as is.
                if (residentModel != null
                        && residentModel.getCurrentLocationName() == null
                        && facility != null)
                {
                    //Find locationName
                    for (Location location : facility.getLocations()) {
                        // Both names are set only on an id match, so with no matching location the
                        // facility name also stays as the API sent it; e.g. location id 7 in a
                        // facility with locations 3 and 7 takes its names from location 7.
                        if (residentModel.getCurrentLocationId() == location.getId()) {
                            residentModel.setCurrentLocationName(location.getLocationName());
                            residentModel.setCurrentFacilityName(facility.getFacilityName());
                        }
                    }
                }
                // A null data payload skips the lookup above and is passed on to the converter
                // unchanged.
                handleResidentRequestSuccess(mApiConverter.reverseTransform(residentModel), emitter);
            }
        };
    }

    /**
     * Saves data from response into database and propagates result to repository callback
     */
    private void handleResidentRequestSuccess(ResidentDomainModel resident, ObservableEmitter emitter) {
        // The resident is written to the local store before the emit-and-complete call.
        mLocalRepository.storeItems(mDatabaseConverter.transform(resident));
        RxUtils.emitSafeObjectAndComplete(emitter, resident);
    }
}
