package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.converter.location.LocationListApiToDomainParser;
import renroVik.pointOfCare.data.converter.location.LocationListDomainToApiParser;
import renroVik.pointOfCare.data.converter.resident.ResidentListApiToDomainParser;
import renroVik.pointOfCare.data.converter.resident.ResidentListDomainToApiParser;
import renroVik.pointOfCare.data.models.FacilityApiModel;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;

/**
 * FacilityApiModelMapper using transform methods to convert between the domain and data layer
 */

public class FacilityApiModelMapper {


    /**
     * Transform a {@link FacilityApiModel} into an {@link FacilityDomainModel}.
     *
     * @param obj Object to be transformed.
     * @return {@link FacilityDomainModel} if valid {@link FacilityApiModel} otherwise null.
     */
    public FacilityDomainModel transform(FacilityApiModel obj) {
        FacilityDomainModel domainObj = null;
        if (obj != null) {
            domainObj = new FacilityDomainModel();
            domainObj.setId(obj.getId());
            domainObj.setFacilityName(obj.getFacilityName());
            domainObj.setRegionId(obj.getRegionId());
            domainObj.setRegionName(obj.getRegionName());
            // Both progress-note time allowances pass straight through, and this mapper applies no
            // range check to them.
            domainObj.setProgressNoteTimeFutureAllowance(obj.getProgressNoteTimeFutureAllowance());
            domainObj.setProgressNoteTimePastAllowance(obj.getProgressNoteTimePastAllowance());
            // Locations and residents are lists of nested models, so each is converted through its
            // own parser rather than assigned directly.
            domainObj.setLocations(new LocationListApiToDomainParser().parse(obj.getLocations())); // THIS IS FOR ARRAY OF OBJ
            domainObj.setResidents(new ResidentListApiToDomainParser().parse(obj.getResidents()));  // THIS IS FOR ARRAY OF OBJ
            // Mapped charts and nomenclatures are assigned straight across with no parser, so the
            // new model holds whatever object the getter returns.
            domainObj.setMappedCharts(obj.getMappedCharts());
            domainObj.setNomenclatures(obj.getNomenclatures());
        }
        return domainObj;
    }

    /**
     * FacilityDomain model into api model
     *
     * @param obj Object to be transformed.
     * @return {@link FacilityApiModel} if valid {@link FacilityDomainModel} otherwise null.
     */

    public FacilityApiModel transform(FacilityDomainModel obj) {
        FacilityApiModel apiObj = null;
        if (obj != null) {
            apiObj = new FacilityApiModel();
            apiObj.setId(obj.getId());
            apiObj.setFacilityName(obj.getFacilityName());
            apiObj.setRegionId(obj.getRegionId());
            apiObj.setRegionName(obj.getRegionName());
            apiObj.setProgressNoteTimeFutureAllowance(obj.getProgressNoteTimeFutureAllowance());
            apiObj.setProgressNoteTimePastAllowance(obj.getProgressNoteTimePastAllowance());
            // Uses the domain-to-API parsers, the mirror of those in the method above. Keep both
            // methods copying the same fields.
            apiObj.setLocations(new LocationListDomainToApiParser().parse(obj.getLocations())); // THIS IS FOR ARRAY OF OBJ
            apiObj.setResidents(new ResidentListDomainToApiParser().parse(obj.getResidents()));  // THIS IS FOR ARRAY OF OBJ
            apiObj.setMappedCharts(obj.getMappedCharts());
            apiObj.setNomenclatures(obj.getNomenclatures());

        }
        return apiObj;
    }
}
