/*
 * Runs the food intake chart screen: validates the form, maps the chosen amount button to its
 * icon, and builds and sends a FoodIntakeChart. createFoodIntakeChart locks the view, normalises
 * the ids and builds the chart. It then passes the chart straight to submitFoodChart, which sends
 * it through the inherited sendChart, unlocks the view and reports success. The validation methods
 * show the first failing message or call submitObservation. verifyEmptyViews chooses between
 * closing the screen and the progress-lost dialog.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.domain.service.FacilityService;
import renroVik.pointOfCare.domain.service.ResidentService;
import renroVik.pointOfCare.models.chart.FoodIntakeChart;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.FoodIntakeInterfaceView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

public class FoodIntakePresenter extends BaseActionsPresenter<FoodIntakeInterfaceView> {
    private ChartsUtils chartUtils;
    /**
     * Holds the last chart built by createFoodIntakeChart; each call replaces it.
     */
    private FoodIntakeChart chartFood;
    public final FacilityService mRemoteFacilityService;

    private final ResidentService mRemoteService;

    private static final String TYPE_OTHER = "Other";
    private static final String TYPE_CHOOSE = "Choose";


    public FoodIntakePresenter(FoodIntakeInterfaceView view, ChartsUtils chartsUtils, AppDatabase db, ApiService apiService) {
        super(view, db, apiService);
        chartUtils = chartsUtils;
        // Unlike the chart utilities, both services are not passed in but fetched from
        // ServiceFactory for the remote repository.
        mRemoteService = ServiceFactory.getResidentService(RepositoryFactory.REMOTE);
        mRemoteFacilityService = ServiceFactory.getFacilityService(RepositoryFactory.REMOTE);
    }

    public void submitFoodChart(FoodIntakeChart request){

        // Records the observation under the "FoodIntake" key before sending it as a FOOD_INTAKE
        // chart. The view is unlocked and told of success once sendChart returns.
        Utils.saveInfoAboutNotesAndObs(true,"FoodIntake", request);
        sendChart(ChartType.FOOD_INTAKE, request);
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }

    /**
     * A null amountFood is sent as 0, and any other value must parse as an integer. An
     * actionId of -1 becomes null, and a residentID of 0 falls back to the id stored under
     * SAVE_RESIDENT_ID, which must hold an Integer.
     */
    public FoodIntakeChart createFoodIntakeChart(int careGiven, int reasonGivenCareId,String reasonGivenOther, int consumed, String typeFood, String altFood,
                                                String amountFood, String additionalInfo, int residentID, Integer actionId,
                                                String observationDate, String staffName, String staffDesignation, String obsTime, String userID) {
        // The lock and loading indicator set here are cleared by the submitFoodChart call at the
        // end of this method.
        getView().stopUserInteractions(true);
        getView().loadingView(true);
        // A null actionId also stays null, so both null and -1 end up as null.
        actionId = actionId == null || actionId == -1 ? null : actionId;
        if (residentID == 0) {
            MainActivity activity = new MainActivity();
            activity.logAnalyticsUserDetails();
            residentID = (Integer) Hawk.get("SAVE_RESIDENT_ID");
        }

        // The chosen date and time become one observation timestamp; currentTime marks when the
        // entry was made.
        String observationDateTime = chartUtils.formatDate(observationDate, obsTime);
        String currentTime = Utils.getCurrentLocalDate();

        // amountFood "3" is sent as 3 and null as 0. An empty string fails to parse and throws.
        chartFood = new FoodIntakeChart(careGiven, reasonGivenCareId, reasonGivenOther, consumed,
                typeFood, altFood,
                amountFood != null ? Integer.parseInt(amountFood) : 0,
                additionalInfo, residentID, actionId, observationDateTime, staffName, staffDesignation, currentTime, userID);
        submitFoodChart(chartFood);
        return chartFood;
    }



    /**
     * Only type and the checked flag are tested, type first. An empty type reports the food type
     * message even when no amount is chosen either.
     */
    public void validateEntries(String type, boolean isChecked, String altFood, String additionalInformation) {
        if (type.equals("")) {
            getView().notificationMessage(R.string.food_type_mandatory);
        } else if (!isChecked) {
            getView().notificationMessage(R.string.food_amount_mandatory);
        } else {
            getView().submitObservation();
        }
    }

    /**
     * When careGiven is true, the reason checks are skipped. additionalInformation is always
     * required.
     */
    public void careGivenValidityViewEntries(boolean careGiven, String reason, String otherReason, String additionalInformation) {

        // Free-text fields are tested with StringUtils.isEmpty. reason is compared with equals, so
        // it must be non-null whenever care was not given.
        if (!careGiven && reason.equals(TYPE_OTHER) && StringUtils.isEmpty(otherReason)) {
            getView().notificationMessage(R.string.careGiven_mandatory);
        } else if (!careGiven && reason.equals(TYPE_CHOOSE)) {
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        } else if (StringUtils.isEmpty(additionalInformation)) {
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        } else {
            getView().submitObservation();
        }
    }

    public void verifyEmptyViews(String typeFood, String altFood, String additionalInfo) {
        if (isViewEmpty(typeFood, altFood, additionalInfo)) {
            getView().closeScreen();
        } else {
            getView().dialogProgressLost();
        }
    }

    public boolean isViewEmpty(String typeFood, String altFood, String additionalInfo) {
        // All three texts must be exactly empty; whitespace counts as entered.
        if (typeFood.equals("") && altFood.equals("") && additionalInfo.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    public void amountSelected(int id, boolean checked) {
        // Is the button now checked?
        if (checked) {
            // Only a newly checked button changes the icon. An unchecked event, or an id not
            // listed here, leaves the icon as it is. For example, food_amount_half shows
            // amount_eaten_half.
            switch (id) {
                case R.id.food_amount_0:
                    getView().updateAmountIcon(R.drawable.amount_eaten_0);
                    break;
                case R.id.food_amount_quarter:
                    getView().updateAmountIcon(R.drawable.amount_eaten_1_4);
                    break;
                case R.id.food_amount_partial:
                    getView().updateAmountIcon(R.drawable.amount_eaten_9_10);
                    break;
                case R.id.food_amount_half:
                    getView().updateAmountIcon(R.drawable.amount_eaten_half);
                    break;
                case R.id.food_amount_3_4:
                    getView().updateAmountIcon(R.drawable.amount_eaten_3_4);
                    break;
                case R.id.food_amount_full:
                    getView().updateAmountIcon(R.drawable.amount_eaten_full);
                    break;
            }
        }
    }
}
