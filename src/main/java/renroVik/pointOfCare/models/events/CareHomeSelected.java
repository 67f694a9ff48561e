/*
 * Callback receiving the facility chosen as the care home.
 */
package renroVik.pointOfCare.models.events;

import renroVik.pointOfCare.domain.models.FacilityDomainModel;

public interface CareHomeSelected {

    void careHomeSelected(FacilityDomainModel facility);
}
