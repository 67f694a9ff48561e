/*
 * Drives the screen where a chart action is chosen for a resident. fetchFacilityChartList asks the
 * local facility service for facility details and passes it an inner observer. Each facility model
 * that observer receives has its mapped charts handed to the view to build the list. openNewAction
 * turns a tapped id into a call on the view. The observer registers its subscription through
 * RxPresenter's manageViewDisposables.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.domain.service.FacilityService;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.iview.MultipleActionsViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.RxPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MultipleActionsPresenter extends RxPresenter<MultipleActionsViewInterface> {

    /**
     * Built once for each presenter from ServiceFactory with RepositoryFactory.LOCAL, and every
     * fetch goes through this one service.
     */
    private final FacilityService mFacilityLocalService = ServiceFactory.getFacilityService(RepositoryFactory.LOCAL);

    public MultipleActionsPresenter(MultipleActionsViewInterface view) {
        super(view);
    }

    /**
     * Nothing comes back here; results arrive later through FacilityObserver.onNext, which passes
     * each emitted facility's mapped charts on to the view.
     */
    public void fetchFacilityChartList(){
        mFacilityLocalService.getFacilityDetails(new FacilityObserver());
    }

    /**
     * Maps a tapped button id to an action tag and a numeric chart code. These codes must stay in
     * step with the ones used when charts are sent; for example, ChartType.MUST here matches
     * sendChart(ChartType.MUST) in MustPresenter. An id not listed opens nothing.
     */
    public void openNewAction(int buttonId) {
        switch (buttonId) {
            case R.id.resident_blood_text:
                getView().openAction("blood_pressure_action", ChartType.BLOOD_PRESSURE);
                break;
            case R.id.resident_bowel_text:
                getView().openAction("bowel_action", ChartType.BOWEL);
                break;
            case R.id.resident_weight_text:
                getView().openAction("weight_action", ChartType.WEIGHT);
                break;
            case R.id.resident_glucose_text:
                getView().openAction("blood_glucose_action", ChartType.BLOOD_GLUCOSE);
                break;
            case R.id.resident_infection_text:
                getView().openAction("infection_action", ChartType.INFECTION);
                break;
            case R.id.resident_restraint_text:
                getView().openAction("restraint_action", ChartType.RESTRAINT);
                break;
            case R.id.resident_urine_text:
                getView().openAction("urine_action", ChartType.URINE);
                break;
            case R.id.resident_news_text:
                getView().openAction("news_action", ChartType.NEWS);
                break;
            case R.id.resident_food_text:
                getView().openAction("food_intake_action", ChartType.FOOD_INTAKE);
                break;
            case R.id.resident_sighting_text:
                getView().openAction("sighting_action", ChartType.SIGHTING);
                break;
            case R.id.resident_reposition_text:
                getView().openAction("reposition_action", ChartType.REPOSITIONING);
                break;
            case R.id.resident_fluid_text:
                getView().openAction("fluid_intake_action", ChartType.FLUID_INTAKE);
                break;
            // The combined fluid button is the one case that opens a bottom sheet instead of an
            // action, so it carries no tag and no chart code.
            case R.id.resident_fluid_combined_text:
                getView().openBottomSheetDialog();
                break;
            case R.id.resident_behaviour_text:
                getView().openAction("behaviour_action", ChartType.BEHAVIOUR);
                break;
            case R.id.resident_wound_text:
                getView().openAction("wound_action", ChartType.WOUND);
                break;
            case R.id.resident_activity_text:
                getView().openAction("activities_action", ChartType.ACTIVITIES);
                break;
            case R.id.resident_adl_text:
                getView().openAction("adl_action", ChartType.ADL);
                break;
            case R.id.resident_vital_text:
                getView().openAction("vital_action", ChartType.VITAL);
                break;
            case R.id.resident_must_text:
                getView().openAction("must_action", ChartType.MUST);
                break;
            default:
                break;
        }
    }

    /**
     * A non-static inner class, so it can reach the outer presenter's getView and
     * manageViewDisposables.
     */
    private class FacilityObserver implements Observer<FacilityDomainModel> {

        @Override
        public void onSubscribe(Disposable d) {
            // RxJava calls onSubscribe before any onNext, so the Disposable reaches RxPresenter
            // before the view is touched.
            manageViewDisposables(d);
        }

        @Override
        public void onNext(FacilityDomainModel facilityDomainModel) {
            // Only the facility's mapped charts are used here; other facility details are not
            // read.
            getView().setupFacilityChartList(facilityDomainModel.getMappedCharts());
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
}
