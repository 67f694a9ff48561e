/*
 * Converts a facility between its domain model and its database entity, in both directions.
 * Identity, region and progress-note time allowance fields pass straight through, as does the
 * mapped charts value. Locations and residents each go through a list parser for the direction of
 * travel. The nomenclatures change shape: a map on the domain side becomes a string for the
 * entity, and is parsed back into a map when reading. A null argument returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.persistence.convertors.facility.MapToStringParser;
import renroVik.pointOfCare.persistence.convertors.facility.StringToMapParser;
import renroVik.pointOfCare.persistence.convertors.location.LocationDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.location.LocationDomainToDbListParser;
import renroVik.pointOfCare.persistence.convertors.resident.ResidentDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.resident.ResidentDomainToDbListParser;
import renroVik.pointOfCare.room.Facility;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class FacilityDomainModelMapper {

    public FacilityDomainModelMapper() {  }

    public Facility transform(FacilityDomainModel data) {
        Facility objectMapped = null;
        if (data != null) {
            objectMapped = new Facility();
            objectMapped.setId(data.getId());
            objectMapped.setFacilityName(data.getFacilityName());
            objectMapped.setRegionId(data.getRegionId());
            objectMapped.setRegionName(data.getRegionName());
            objectMapped.setProgressNoteTimeFutureAllowance(data.getProgressNoteTimeFutureAllowance());
            // The future and past progress-note allowances are separate values, and each is set as
            // it is, with no change of range or sign here.
            objectMapped.setProgressNoteTimePastAllowance(data.getProgressNoteTimePastAllowance());

            objectMapped.setLocations(new LocationDomainToDbListParser().parse(data.getLocations()));
            objectMapped.setResidents(new ResidentDomainToDbListParser().parse(data.getResidents()));
            objectMapped.setMappedCharts(data.getMappedCharts());
            // Nomenclatures are stored in the entity as a string built by MapToStringParser;
            // StringToMapParser in the other overload must read that same form back.
            objectMapped.setNomenclatures(new MapToStringParser().parse(data.getNomenclatures()));
        }
        return objectMapped;
    }

    public FacilityDomainModel transform(Facility data) {
        FacilityDomainModel objectMapped = null;
        if (data != null) {
            objectMapped = new FacilityDomainModel();
            objectMapped.setId(data.getId());
            objectMapped.setFacilityName(data.getFacilityName());
            objectMapped.setRegionId(data.getRegionId());
            objectMapped.setRegionName(data.getRegionName());
            objectMapped.setProgressNoteTimeFutureAllowance(data.getProgressNoteTimeFutureAllowance());
            objectMapped.setProgressNoteTimePastAllowance(data.getProgressNoteTimePastAllowance());

            objectMapped.setLocations(new LocationDbToDomainListParser().parse(data.getLocations()));
            objectMapped.setResidents(new ResidentDbToDomainListParser().parse(data.getResidents()));
            // Mapped charts is set without a parser in both overloads, so both types must declare
            // it with the same type.
            objectMapped.setMappedCharts(data.getMappedCharts());
            objectMapped.setNomenclatures(new StringToMapParser().parse(data.getNomenclatures()));
        }
        return objectMapped;
    }
}
