package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers residents three ways: the full list, filtered columns as separate lists, and
 * location-filtered models.
 */
public interface MultipleSelectionViewInterface {

    void successResidents(List<ResidentDomainModel> data);

    void filteredResidents(
            ArrayList<Integer> firstRnRItems,
            ArrayList<String> housesNames
            , ArrayList<String> firstRsRStatus,
            ArrayList<Integer> firstRIcons, ArrayList<Integer> firstRColors);

    void locationFilteredResidents(List<ResidentDomainModel> residents);
}
