/*
 * Narrows a tutorial list to the tutorials the current facility supports. It first loads the
 * facility details for the id held by HawkHelper. Then, inside flatMap, it emits the pruned list
 * once and completes. Only repositioning and fluid-intake tutorials can be dropped, and only when
 * the facility's mapped charts lack that chart type. The caller's list is edited in place and
 * returned.
 */
package renroVik.pointOfCare.persistence;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.domain.models.TutorialType;
import renroVik.pointOfCare.domain.repositories.IFacilityRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import renroVik.pointOfCare.domain.models.chart.ChartType;

public class TutorialChartMappingFilter {

    private final IFacilityRepository mFacilityRepository;

    public TutorialChartMappingFilter(IFacilityRepository mFacilityRepository) {
        this.mFacilityRepository = mFacilityRepository;
    }

    /**
     * One pruned list is emitted for each facility item the repository emits, and repository
     * errors flow through unchanged. Each emission filters the same captured list object.
     */
    public Observable<List<TutorialDomainModel>> getFacilityChartMappedTutorials(List<TutorialDomainModel> tutorialDomainModelList) {
        return mFacilityRepository.getFacilityDetails(HawkHelper.getFacilityId())
                .flatMap(facilityDomainModel -> {
                    return Observable.create(facilityDomainModelObservableEmitter -> {
                        facilityDomainModelObservableEmitter.onNext(removeDisabledChartTutorials(tutorialDomainModelList, facilityDomainModel));
                        facilityDomainModelObservableEmitter.onComplete();
                    });
                });
    }

    /**
     * A null list or null facility gives a new empty list, not the input. Removal goes through the
     * iterator because removing from the list while looping over it risks
     * ConcurrentModificationException. The list must also be modifiable. Example: given
     * repositioning, fluid-intake and other tutorials, and a facility mapping only FLUID_INTAKE,
     * just the repositioning tutorial is removed.
     */
    private List<TutorialDomainModel> removeDisabledChartTutorials(List<TutorialDomainModel> tutorialList, FacilityDomainModel facilityDomainModel) {
        if (tutorialList != null && facilityDomainModel != null) {
            Iterator tutorialDomainModelIterator = tutorialList.iterator();
            TutorialType tutorialType;
            while (tutorialDomainModelIterator.hasNext()) {
                // The tutorial's id is the only input used to find its TutorialType and, from
                // that, its chart type.
                tutorialType = TutorialType.getTutorialType(((TutorialDomainModel) tutorialDomainModelIterator.next()).getId());
                // Only the repositioning and fluid intake charts depend on the facility's chart mapping
                if (tutorialType.getChartType() == ChartType.REPOSITIONING
                        || tutorialType.getChartType() == ChartType.FLUID_INTAKE) {
                    if (!facilityDomainModel.getMappedCharts().contains(tutorialType.getChartType())) {
                        tutorialDomainModelIterator.remove();
                    }
                }
            }
            return tutorialList;
        } else return new ArrayList<>();
    }
}
