/*
 * Validates and submits sighting observations for a resident. validateEntries and
 * careGivenValidityViewEntries either show a message or call back submitObservation on the view.
 * submitChart then builds a Sighting and passes it straight to submitSightingObservation, which
 * records it, sends it through the inherited sendChart and reports success. verifyEmptyViews
 * decides on leaving whether the screen can close at once or must warn that entered data will be
 * lost.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.Sighting;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.SightingView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

public class SightingPresenter extends BaseActionsPresenter<SightingView> {

    /**
     * Combines the separate care-given date and time strings into the single value stored on the
     * model.
     */
    private final ChartsUtils chartUtils;

    private static final String TYPE_CHOOSE = "Choose";
    private static final String TYPE_OTHER = "Other";

    public SightingPresenter(SightingView view, ChartsUtils chartUtils, AppDatabase db, ApiService service) {
        super(view, db, service);
        this.chartUtils = chartUtils;
    }

    /**
     * Checks run in order and only the first failing one is reported; for example, type 1 with an
     * empty rstext reports the resident-seen message even if the location text is also missing. A
     * typeofsighting of 0 means nothing was chosen.
     */
    public void validateEntries(int typeofsighting, String rstext, int presenteduringlocation,
                                String presenteduringlocation_other) {
        if (typeofsighting == 0) {
            getView().notificationMessage(R.string.sighting_type_information_mandatory);
        } else if (StringUtils.isEmpty(rstext)) {
            getView().notificationMessage(R.string.sighting_residentseen_information_mandatory);
        } else if (typeofsighting == 1 && presenteduringlocation == 3 && StringUtils.isEmpty(presenteduringlocation_other)) {
            getView().notificationMessage(R.string.sighting_residentstate_information_mandatory);
        } else if (typeofsighting == 2 && presenteduringlocation == 6 && StringUtils.isEmpty(presenteduringlocation_other)) {
            getView().notificationMessage(R.string.sighting_residentstate_information_mandatory);
        } else {
            getView().submitObservation();
        }
    }

    /**
     * When cgreviewed is true only the additional information is required. Otherwise the reason
     * must not be the Choose placeholder, and an Other reason also needs its specify text; false,
     * Other and an empty specify give careGiven_mandatory before additional information is
     * checked. cgreason must not be null because equals is called on it.
     */
    public void careGivenValidityViewEntries(boolean cgreviewed, String cgreason, String cgotherspecify, String cgadditionalinformation) {
        if (!cgreviewed && cgreason.equals(TYPE_OTHER) && StringUtils.isEmpty(cgotherspecify)) {
            getView().notificationMessage(R.string.careGiven_mandatory);
        } else if (!cgreviewed && cgreason.equals(TYPE_CHOOSE)) {
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        } else if (StringUtils.isEmpty(cgadditionalinformation)) {
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        } else {
            getView().submitObservation();
        }
    }



    /**
     * Called on leaving the screen: closes directly when nothing was entered, otherwise asks the
     * view to warn that progress will be lost.
     */
    public void verifyEmptyViews(int typeofsighting, String rstext, int presenteduringlocation) {
        if (isViewEmpty(typeofsighting, rstext, presenteduringlocation))
            getView().closeScreen();
        else
            getView().dialogProgressLost();
    }

    /**
     * All three fields must hold their unset values (0, empty text, 0) for the screen to count as
     * empty.
     */
    public boolean isViewEmpty(int typeofsighting, String rstext, int presenteduringlocation) {
        return typeofsighting == 0 &&
                StringUtils.isEmpty(rstext) &&
                presenteduringlocation == 0;
    }

    /**
     * Blocks input and shows loading, then builds the model and submits it in the same call; the
     * returned model has already gone to submitSightingObservation, which also clears the loading
     * state.
     */
    public Sighting submitChart(String cgdatevalue, String cgtimevalue, int cgreviewed, int cgreason,
                                String cgotherspecify, int typeofsighting, String rstext, int presenteduringlocation,
                                String presenteduringlocationotherspecify, String upperbody, String lowerbody,
                                String footwear, String identity, String cgadditionalinformation, String carerstaffname,
                                String carerstafftype, int residentId, Integer actionId, String userId) {
        getView().stopUserInteractions(true);
        getView().loadingView(true);

        String vcgDateTimeValues = chartUtils.formatDate(cgdatevalue, cgtimevalue);
        String carerCreatedDate = Utils.getCurrentLocalDate();

        // A value of -1 or null is stored as null.
        Integer actionIdInt = actionId == null || actionId == -1 ? null : actionId;
        // A residentId of 0 falls back to the stored resident id. That value must exist, because
        // assigning it to the int residentId unboxes it.
        if (residentId == 0) {
            MainActivity mainActivity = new MainActivity();
            // Runs only on the resident-id fallback, through a newly constructed MainActivity.
            mainActivity.logAnalyticsUserDetails();
            residentId = Hawk.get("SAVE_RESIDENT_ID");
        }

        Sighting model = new Sighting(cgreviewed, cgreason, cgotherspecify, typeofsighting,
                presenteduringlocation, presenteduringlocationotherspecify, rstext,
                upperbody, lowerbody, footwear, identity,
                cgadditionalinformation, residentId, actionIdInt,
                vcgDateTimeValues, carerstaffname, carerstafftype,
                carerCreatedDate, userId);

        submitSightingObservation(model);
        return model;
    }

    /**
     * submit sighting observation
     */
    public void submitSightingObservation(Sighting model) {
        //save info about notes and obs.
        Utils.saveInfoAboutNotesAndObs(true, "Sighting", model);
        sendChart(ChartType.SIGHTING, model);
        // These run right after sendChart returns, so the view is released and told of success
        // with no further wait in this class.
        getView().loadingView(false);//disable progress dialog
        getView().stopUserInteractions(false);//enable user interactions
        getView().success();
    }

}
