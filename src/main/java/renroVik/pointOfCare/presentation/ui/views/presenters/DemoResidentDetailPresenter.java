/*
 * Requests resident id 0 as soon as it is constructed and serves that resident's name and profile
 * sections to the screen. The inner observer stores the result in residentDomainModel, which every
 * read method uses. So getNames, getResidentName and extractProfileBodies must only be called
 * after the request has delivered a value, since the field is null until then. getNames and
 * extractProfileBodies refill and return the same list and map objects on each call.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.service.ResidentService;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DemoResidentDetailPresenter {
    private List<String> profileNames = new ArrayList<>();
    private HashMap<String, List<String>> stringListHashMap = new HashMap<>();
    private ResidentDomainModel residentDomainModel;
    private ResidentService residentService;

    public DemoResidentDetailPresenter(ResidentService residentService) {
        this.residentService = residentService;
        executeResidentRequest(residentService);
    }

    public void executeResidentRequest(ResidentService residentService){
        // The result arrives through ResidentObserver rather than as a return value.
        residentService.getResident(0, new ResidentObserver());
    }

    /**
     * Empties and adds the new names of the resident profiles to
     * a String list
     */
    public List<String> getNames(){
        // The same list is cleared and refilled, so a list returned earlier changes when this runs
        // again.
        profileNames.clear();

        for (int i = 0; i < residentDomainModel.getProfileSections().size(); i++){
            // Names keep their section order, and a repeated name is kept once.
            if (!profileNames.contains(residentDomainModel.getProfileSections().get(i).getName())) {
                profileNames.add(residentDomainModel.getProfileSections().get(i).getName());
            }
        }

        return profileNames;
    }

    /**
     * Gets resident's name
     */
    public String getResidentName(){
        return residentDomainModel.getFullName() != null ? residentDomainModel.getFullName() : "";
    }

    /**
     * Extracts profile names and profile bodies into a key, value pair
     */
    public HashMap<String, List<String>> extractProfileBodies() {
        HashMap<String, List<String>> hashMap = new HashMap<>();

        // The returned map is this shared field, so an earlier result is replaced when this runs
        // again.
        stringListHashMap.clear();

        // Bodies are read from each profile section and keyed by that section's own name.
        // For a repeated name the first section's body is kept.
        for (int i = 0; i < residentDomainModel.getProfileSections().size(); i++){
            String name = residentDomainModel.getProfileSections().get(i).getName();
            if (!hashMap.containsKey(name)) {
                List<String> body = Arrays.asList(residentDomainModel.getProfileSections().get(i).getBody());
                hashMap.put(name, body);
            }
        }

        stringListHashMap.putAll(hashMap);
        return stringListHashMap;
    }

    private class ResidentObserver extends CustomRxObserver<ResidentDomainModel> {
        @Override
        public void recallRequest(String token) {
            // A retry reissues the request through the service stored at construction.
            executeResidentRequest(residentService);
        }

        @Override
        public void addInQueue() {
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
        }

        @Override
        public void onNext(ResidentDomainModel value) {
            super.onNext(value);
            // Only the most recently delivered value is kept.
            residentDomainModel = value;
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onFinalError(Throwable e) {
            super.onFinalError(e);
        }
    }
}
