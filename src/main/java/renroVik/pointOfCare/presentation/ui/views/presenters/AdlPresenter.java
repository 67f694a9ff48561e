/*
 * Validates and submits the activities of daily living chart. careGivenValidityViewEntries checks
 * the care-given section and tells the view to submit. submitChart then formats the observation
 * time, fills in resident and care plan defaults, builds an Adl record from the mobility, hygiene,
 * dressing, toileting and repositioning fields, and passes it to sendChart from the base
 * presenter. verifyEmptyViews chooses between a progress-lost dialog and closing the screen.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.Adl;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.AdlView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

public class AdlPresenter extends BaseActionsPresenter<AdlView> {


    private static final String TYPE_CHOOSE = "Choose";

    private static final String TYPE_OTHER = "Other";

    /**
     * Formats the chosen date and time into the observation timestamp string.
     */
    private final ChartsUtils chartUtils;


    public AdlPresenter(AdlView view, ChartsUtils chartsUtils, AppDatabase db, ApiService apiService) {
        super(view,db,apiService);
        this.chartUtils = chartsUtils;
    }


    /**
     * Argument order must match the Adl constructor call below exactly. Many neighbouring
     * parameters share a type, so a swap would still compile. The booleans record whether each
     * kind of assistance was given.
     */
    public Adl submitChart(String date, String time,
                                int confidenceCareGivenToday,
                                int reasonNotConfident,
                                String DropDowntxtotherNotConfident,
                                int adlmobilitytransfer,
                                int adlmobilitylevelofassistance,
                                int adltransfersnumberofstaff,
                                boolean adlhygieneshowerassistance,
                                boolean adlhygieneflannelassistance,
                                boolean adlhygienebathassistance,
                                boolean adlhygienedryingassistance,
                                float adlhygienewatertemperature,
                                boolean hygieneisassistancegivenother,
                                String hygieneotherassistancegiven,
                                int adlhygienelevelofassistance,
                                int adlhygienenumberofstaff,
                                boolean adldressingandgroomingdressingassistance,
                                boolean adldressingandgroomingbrushyourhairassistance,
                                boolean adldressingandgroomingoralcareassistance,
                                boolean adldressingandgroomingshavingassistance,
                                boolean adldressingandgroomingcleaningyournailsassistance,
                                boolean dressingandgroomingisassistancegivenother,
                                String dressingandgroomingotherassistancegiven,
                                int adldressingandgroominglevelofassistance,
                                boolean adltransfertoiletyouwilldoitindependently,
                                boolean adltransfertoiletyouassistancetotransfertoilet,
                                boolean adlcleaningyourselfassistance,
                                boolean adlusingabedpanassistance,
                                boolean adlusingaurinalassistance,
                                boolean toiletingisassistancegivenother,
                                String toiletingotherassistancegiven,
                                int adllevelofassistance,
                                String adlskinstatus,
                                boolean adlrepositionalchangeleftside,
                                boolean adlrepositionalchangerightside,
                                boolean adlrepositionalchangefront,
                                boolean adlrepositionalchangeback,
                                boolean adlrepositionalchangetilt,
                                boolean adlrepositionalchangemobilised,
                                boolean adlrepositionalchangeuptosit,
                                String notesAdditional,
                                String NurseNameFTWWTC,
                                String nurseregistationnumberFTWWTC,
                                int mResidentId,
                                Integer carePlanId,String userID) {
        // The view is locked here and unlocked in submitAdlObservation once the chart has been
        // handed off.
        getView().stopUserInteractions(true);
        getView().loadingView(true);

        String dateOfObservation = chartUtils.formatDate(date, time);

        //current Date time
        String clientCreationDate = Utils.getCurrentLocalDate();

        // When no resident id is passed (zero), the id saved under SAVE_RESIDENT_ID in Hawk is
        // used.
        if (mResidentId == 0) {
            MainActivity mainActivity=new MainActivity();
            mainActivity.logAnalyticsUserDetails();
            mResidentId= Hawk.get("SAVE_RESIDENT_ID");
        }
        // The view passes -1 for no care plan, and it is stored as null in the record.
        if(carePlanId==-1){
            carePlanId=null;
        }

        // Arguments are positional. adlhygienewatertemperature is the only float, and each of the
        // three "other" flags comes just before its free text.
        Adl adl = new Adl(
                confidenceCareGivenToday,
                reasonNotConfident,
                DropDowntxtotherNotConfident,
                adlmobilitytransfer,
                adlmobilitylevelofassistance,
                adltransfersnumberofstaff,
                adlhygieneshowerassistance,
                adlhygieneflannelassistance,
                adlhygienebathassistance,
                adlhygienedryingassistance,
                adlhygienewatertemperature,
                hygieneisassistancegivenother,
                hygieneotherassistancegiven,
                adlhygienelevelofassistance,
                adlhygienenumberofstaff,adldressingandgroomingdressingassistance,
                adldressingandgroomingbrushyourhairassistance,
                adldressingandgroomingoralcareassistance,
                adldressingandgroomingshavingassistance,
                adldressingandgroomingcleaningyournailsassistance,
                dressingandgroomingisassistancegivenother,
                dressingandgroomingotherassistancegiven,
                adldressingandgroominglevelofassistance,
                adltransfertoiletyouwilldoitindependently,
                adltransfertoiletyouassistancetotransfertoilet,
                adlcleaningyourselfassistance,
                adlusingabedpanassistance,
                adlusingaurinalassistance,
                toiletingisassistancegivenother,
                toiletingotherassistancegiven,
                adllevelofassistance,
                adlskinstatus,
                adlrepositionalchangeleftside,
                adlrepositionalchangerightside,
                adlrepositionalchangefront,
                adlrepositionalchangeback,
                adlrepositionalchangetilt,
                adlrepositionalchangemobilised,
                adlrepositionalchangeuptosit,
                notesAdditional, mResidentId,carePlanId, dateOfObservation, NurseNameFTWWTC, nurseregistationnumberFTWWTC,
                clientCreationDate,userID);

        submitAdlObservation(adl);

        return adl;
    }
    /**
     * Records the observation under the label "Adl" and sends it as ChartType.ADL. The view is
     * then restored and success is reported in the same call.
     */
    public void submitAdlObservation(Adl adl) {

        Utils.saveInfoAboutNotesAndObs(true, "Adl", adl);

        sendChart(ChartType.ADL, adl);

        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }


    /**
     * Same rules as the activities form. When care was not given, "Other" needs text and "Choose"
     * is rejected, and additional information is always required. For example, care not given with
     * reason "Other" and empty text gives careGiven_mandatory before the additional-information
     * check.
     */
    public void careGivenValidityViewEntries(boolean isCareGivenToday, String reasonHidden, String otherHidden, String additionalInformation) {
        if (!isCareGivenToday && (reasonHidden.equals(TYPE_OTHER) && (StringUtils.isEmpty(otherHidden)))) {
            getView().notificationMessage(R.string.careGiven_mandatory);
        } else if (!isCareGivenToday && (reasonHidden.equals(TYPE_CHOOSE))) {
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        } else if (StringUtils.isEmpty(additionalInformation)) {
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        } else {
            getView().submitObservation();
        }
    }




    /**
     * Takes the same four values as the activities form. Any non-default value opens the
     * progress-lost dialog: an activity other than "Choose", a non-empty duration or a non-zero
     * int. Otherwise the screen closes.
     */
    public void verifyEmptyViews(String activity, int attendance, int purposeofactivity, String duration) {
        if (!activity.equalsIgnoreCase(TYPE_CHOOSE) || !StringUtils.isEmpty(duration) || attendance != 0 || purposeofactivity!= 0) {
                getView().dialogProgressLost();
        }else {
            getView().closeScreen();
        }
    }


}
