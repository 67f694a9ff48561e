/*
 * Produces the current facility's residents, optionally narrowed to one location, by loading the
 * facility details and mapping them to a list. The facility id is read from HawkHelper on each
 * call. execute runs the load on an IO thread and delivers the list on the main thread. A facility
 * with no residents list gives an empty list rather than null.
 */
package renroVik.pointOfCare.domain.service;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.repositories.IFacilityRepository;
import renroVik.pointOfCare.utils.ResidentsSortUtils;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class ResidentsListService extends Service<IFacilityRepository> {

    public ResidentsListService(IFacilityRepository iFacilityRepository) {
        super(iFacilityRepository);
    }

    public void getResidentsList(Observer<List<ResidentDomainModel>> observer) {
        execute(getRepository().getFacilityDetails(HawkHelper.getFacilityId())
                .map(model -> model.getResidents() == null ? new ArrayList<ResidentDomainModel>() : model.getResidents()), observer);
    }

    /**
     * ResidentsSortUtils.ALL_LOCATION_ID means no filter, so that case reuses the unfiltered load.
     */
    public void getResidentsList(int locationId, Observer<List<ResidentDomainModel>> observer) {
        if (locationId == ResidentsSortUtils.ALL_LOCATION_ID) {
            getResidentsList(observer);
        } else {
            execute(getRepository().getFacilityDetails(HawkHelper.getFacilityId())
                    .map(model -> getFilteredResidentsByLocation(model, locationId)), observer);
        }
    }

    /**
     * Runs inside the map, on the IO thread. The null check comes first; the filtering itself is
     * left to ResidentsSortUtils.
     */
    private List<ResidentDomainModel> getFilteredResidentsByLocation(FacilityDomainModel model, int locationId) {
        List<ResidentDomainModel> residents = model.getResidents();
        if (residents == null) {
            return new ArrayList<>();
        }
        return ResidentsSortUtils.filterResidentsByLocation(residents, locationId);
    }
}
