/*
 * Callback for when a facility button is selected.
 */
package renroVik.pointOfCare.models.events;

import renroVik.pointOfCare.domain.models.FacilityDomainModel;

public interface ButtonSelected {

    void buttonSelected(FacilityDomainModel item);
}
