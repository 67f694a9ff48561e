/*
 * Resident multi-select callbacks. Full and location-filtered results arrive as
 * ResidentDomainModel lists.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;

import java.util.ArrayList;
import java.util.List;

public interface MultipleSelectionViewInterface {

    void successResidents(List<ResidentDomainModel> data);

    /**
     * A filtered selection arrives split across five ArrayLists of ids, names, photo URLs, daily
     * fluids and heights instead of model objects.
     */
    void filteredResidents(
            ArrayList<Integer> residentIds,
            ArrayList<String> residentNames
            , ArrayList<String> residentPhotoUrls,
            ArrayList<Integer> residentDailyFluids, ArrayList<Integer> residentHeights);

    void locationFilteredResidents(List<ResidentDomainModel> residents);
}
