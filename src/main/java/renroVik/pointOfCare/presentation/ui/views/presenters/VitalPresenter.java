/*
 * Validates the care-given section of a vital-signs observation and turns the entered readings
 * into a Vital model that is submitted in the same call. submitChart blocks the view, formats the
 * care-given date and time, and resolves the action and resident ids. It then hands the model to
 * submitVitalObservation, which records it, sends it through the inherited sendChart and releases
 * the view with a success callback.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.Vital;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.VitalView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

public class VitalPresenter extends BaseActionsPresenter<VitalView> {

    /**
     * Combines the separate care-given date and time strings into the stored value.
     */
    private final ChartsUtils chartUtils;

    private static final String TYPE_CHOOSE = "Choose";
    private static final String TYPE_OTHER = "Other";

    public VitalPresenter(VitalView view, ChartsUtils chartUtils, AppDatabase db, ApiService service) {
        super(view, db, service);
        this.chartUtils = chartUtils;
    }

    /**
     * Only the first failing rule is reported. With cgreviewed false, a Choose placeholder or an
     * Other reason without specify text is rejected; with it true only the additional information
     * is required. cgreason must be non-null because equals is called on it.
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
     * The boxed readings are passed to the Vital constructor as they are, with no range or null
     * checks here.
     */
    public Vital submitChart(String cgdatevalue, String cgtimevalue, int cgreviewed, int cgreason,
                             String cgotherspecify, Integer systolicbloodpressure, Integer diastolicbloodpressure,
                             String bloodpressurecomments, Integer pulseposition, Integer pulserate, Integer pulsesiteofmeasurement,
                             Integer pulserhythm, Integer pulseamplitude, Integer respirationposition, Integer respirationrate,
                             Integer o2sat, Float temperature, Integer temperaturesiteofmeasurement, String urinalysis,
                             String cgadditionalinformation, String carerstaffname, String carerstafftype,
                             int residentId, Integer actionId, String userId) {
        getView().stopUserInteractions(true);
        getView().loadingView(true);

        String vcgDateTimeValues = chartUtils.formatDate(cgdatevalue, cgtimevalue);
        String carerCreatedDate = Utils.getCurrentLocalDate();
        // A value of -1 or null is stored as null.
        Integer actionIdInt = actionId == null || actionId == -1 ? null : actionId;
        // A residentId of 0 falls back to the stored resident id, which must exist because it is
        // unboxed into residentId.
        if (residentId == 0) {
            MainActivity mainActivity = new MainActivity();
            // Runs only on the resident-id fallback, through a newly constructed MainActivity.
            mainActivity.logAnalyticsUserDetails();
            residentId = Hawk.get("SAVE_RESIDENT_ID");
        }

        Vital model = new Vital(cgreviewed, cgreason, cgotherspecify, systolicbloodpressure, diastolicbloodpressure,
                bloodpressurecomments, pulseposition, pulserate, pulsesiteofmeasurement, pulserhythm,
                pulseamplitude, respirationposition, respirationrate, o2sat, temperature, temperaturesiteofmeasurement,
                urinalysis, cgadditionalinformation, residentId, actionIdInt,
                vcgDateTimeValues, carerstaffname, carerstafftype,
                carerCreatedDate, userId);

        // The model is submitted before it is returned, so callers receive a chart that has
        // already gone through sendChart.
        submitVitalObservation(model);
        return model;
    }

    /**
     * submit activities observation
     */
    public void submitVitalObservation(Vital model) {
        //save info about notes and obs.
        Utils.saveInfoAboutNotesAndObs(true, "Vital", model);
        sendChart(ChartType.VITAL, model);
        // The loading state is cleared directly after sendChart, and then the view is told of
        // success.
        getView().loadingView(false);//disable progress dialog
        getView().stopUserInteractions(false);//enable user interactions
        getView().success();
    }

}
