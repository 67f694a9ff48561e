/*
 * Converts a reposition chart record between its domain form and its API form, in both directions,
 * through two transform overloads that Java picks by the argument's static type. Each overload
 * builds a new target object and sets it field by field from the source. Most values pass straight
 * through. The two dates change type through parser objects: dates become strings on the way out,
 * and strings become dates on the way in. A null argument gives null rather than an empty chart,
 * so callers must handle a null result.
 */
package renroVik.pointOfCare.domain.models.chart.reposition.mapper;

import renroVik.pointOfCare.data.converter.DateToStringParser;
import renroVik.pointOfCare.data.converter.FullDateToStringParser;
import renroVik.pointOfCare.data.converter.StringToDateParser;
import renroVik.pointOfCare.data.models.chart.RepositionApiChart;
import renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel;

public class RepositionChartDomainModelMapper {

    public RepositionChartDomainModelMapper() { }

    /**
     * Domain to API. The observation date and the client creation date are formatted by two
     * different parser classes, DateToStringParser and FullDateToStringParser, each created fresh
     * on this call.
     */
    public RepositionApiChart transform(RepositionChartDomainModel data) {
        RepositionApiChart objectMapped = null;
        // The null check comes first, so a missing input yields null instead of a half-filled
        // chart.
        if (data != null) {
            objectMapped = new RepositionApiChart();

            objectMapped.setRepositionFrom(data.getRepositionFrom());
            objectMapped.setRepositionTo(data.getRepositionTo());
            objectMapped.setSkinCheck(data.getSkinCheck());
            objectMapped.setCreams(data.getCreams());
            objectMapped.setCreamOther(data.getCreamOther());
            objectMapped.setPressureSetting(data.getPressureSetting());
            objectMapped.setPressureCushion(data.getPressureCushion());
            objectMapped.setAdditionalInformation(data.getAdditionalInformation());
            objectMapped.setAgencyStaffName(data.getAgencyStaffName());
            objectMapped.setAgencyStaffDesignation(data.getAgencyStaffDesignation());
            objectMapped.setUserId(data.getUserId());
            objectMapped.setResidentId(data.getResidentId());
            objectMapped.setObservationDate(new DateToStringParser().parse(data.getObservationDate()));
            objectMapped.setClientCreationDate(new FullDateToStringParser().parse(data.getClientCreationDate()));
            objectMapped.setCreatedFromActionId(data.getCreatedFromActionId());

            // Care given, reason and other are set after the shared fields, one to one like the
            // rest, with no conversion.
            objectMapped.setCareGiven(data.getCareGiven());
            objectMapped.setReason(data.getReason());
            objectMapped.setOther(data.getOther());
        }
        return objectMapped;
    }

    /**
     * API to domain. Both date strings go through the one StringToDateParser, so whatever either
     * outbound parser writes has to be readable by it for a round trip to give back the same
     * dates.
     */
    public RepositionChartDomainModel transform(RepositionApiChart data) {
        RepositionChartDomainModel objectMapped = null;
        if (data != null) {
            objectMapped = new RepositionChartDomainModel();

            objectMapped.setRepositionFrom(data.getRepositionFrom());
            objectMapped.setRepositionTo(data.getRepositionTo());
            objectMapped.setSkinCheck(data.getSkinCheck());
            objectMapped.setCreams(data.getCreams());
            objectMapped.setCreamOther(data.getCreamOther());
            objectMapped.setPressureSetting(data.getPressureSetting());
            objectMapped.setPressureCushion(data.getPressureCushion());
            objectMapped.setAdditionalInformation(data.getAdditionalInformation());
            objectMapped.setAgencyStaffName(data.getAgencyStaffName());
            objectMapped.setAgencyStaffDesignation(data.getAgencyStaffDesignation());
            objectMapped.setUserId(data.getUserId());
            objectMapped.setResidentId(data.getResidentId());
            objectMapped.setObservationDate(new StringToDateParser().parse(data.getObservationDate()));
            objectMapped.setClientCreationDate(new StringToDateParser().parse(data.getClientCreationDate()));
            objectMapped.setCreatedFromActionId(data.getCreatedFromActionId());

            objectMapped.setCareGiven(data.getCareGiven());
            objectMapped.setReason(data.getReason());
            objectMapped.setOther(data.getOther());
        }
        return objectMapped;
    }
}
