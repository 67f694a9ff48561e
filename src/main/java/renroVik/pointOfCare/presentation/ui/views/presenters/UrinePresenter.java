/*
 * Drives the urine observation screen: stepping the volume through a fixed list of amounts,
 * showing the text for the chosen continence option, validating entries and submitting the
 * finished Urine model. Validation and the care-given check call back submitObservation on the
 * view only when every rule passes. submitUrineObservation records the model, sends it through the
 * inherited sendChart and releases the view. verifyEmptyViews decides whether leaving can skip the
 * lost-progress warning.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.Urine;
import renroVik.pointOfCare.presentation.ui.views.iview.UrineView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

public class UrinePresenter extends BaseActionsPresenter<UrineView> {

    /**
     * Gate for the step methods: increase acts only while this is below the last index of
     * fluidAmountValues, and decrease only while it is not negative.
     */
    public int urineVolume;
    /**
     * Amounts as numeric strings, each parsed with Integer.parseInt during the scans; the scans
     * return the nearest neighbour only when the list is in ascending order.
     */
    private String[] fluidAmountValues;

    private static final String TYPE_CHOOSE = "Choose";
    private static final String TYPE_OTHER = "Other";

    public UrinePresenter(UrineView view, String[] fluidAmountValues, AppDatabase database, ApiService service) {
        super(view, database, service);
        this.fluidAmountValues = fluidAmountValues;
    }

    /**
     * increase volume, set to the next higher amount of the fluid amount values
     */
    public void increaseUrineVolume(int volume) {
        if (urineVolume < fluidAmountValues.length - 1) {
            // Picks the first amount greater than volume; with amounts 0, 50, 100 and volume 60
            // the view gets 100, and at or above the largest amount nothing changes.
            for (int position = 0; position <= fluidAmountValues.length - 1; position++) {
                if (volume < Integer.parseInt(fluidAmountValues[position])) {
                    getView().updateUrineVolume(fluidAmountValues[position]);
                    break;
                }
            }
        }
    }

    /**
     * decrease volume, set to the next lower amount of the fluid amount values
     */
    public void decreaseUrineVolume(int volume) {
        if (urineVolume >= 0) {
            // Scans from the end for the first amount below volume; with 0, 50, 100 and volume 60
            // the view gets 50, and at or below the smallest amount nothing changes.
            for (int position = fluidAmountValues.length - 1; position >= 0; position--) {
                if (volume > Integer.parseInt(fluidAmountValues[position])) {
                    getView().updateUrineVolume(fluidAmountValues[position]);
                    break;
                }
            }
        }
    }

    /**
     * continence on Selection Change
     */
    public void continenceSelected(int checkedId, boolean isChecked) {
        // Only a checked event updates the text; ids other than the four continence options are
        // ignored.
        if (isChecked) {
            switch (checkedId) {
                case R.id.urine_continence_1:
                    getView().updateContinenceText(R.string.urine_option_1);
                    break;
                case R.id.urine_continence_2:
                    getView().updateContinenceText(R.string.urine_option_2);
                    break;
                case R.id.urine_continence_3:
                    getView().updateContinenceText(R.string.urine_option_3);
                    break;
                case R.id.urine_continence_4:
                    getView().updateContinenceText(R.string.urine_option_4);
                    break;
            }

        }
    }

    /**
     * submit Urine Observation
     */
    public void submitUrineObservation(Urine model) {
        //save info about notes and obs.
        Utils.saveInfoAboutNotesAndObs(true, "Urine", model);
        sendChart(ChartType.URINE, model);
        getView().loadingView(false);//disable progress dialog
        getView().stopUserInteractions(false);//enable user interactions
        getView().success();
    }

    /**
     * A continenceType of -1 means no option is chosen. typeOfPad is only checked when padChanged
     * is true, and only the first failing rule is reported.
     */
    public void validateEntries(int continenceType, String amount, boolean padChanged, String typeOfPad) {
        if (continenceType == -1) {
            getView().notificationMessage(R.string.urine_continence_mandatory);
        } else if (padChanged && typeOfPad.equals("")) {
            getView().notificationMessage(R.string.urine_pad_mandatory);
        } else {
            getView().submitObservation();
        }
    }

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

    public void verifyEmptyViews(int continenceType, String amount, boolean leakage, boolean padChanged, String typeOfPad, String additionalInformation) {
        if (isViewEmpty(continenceType, amount, leakage, padChanged, typeOfPad, additionalInformation))
            getView().closeScreen();
        else
            getView().dialogProgressLost();
    }

    public boolean isViewEmpty(int continenceType, String amount, boolean leakage, boolean padChanged, String typeOfPad, String additionalInformation) {
        // An amount of "0" counts as empty, just like blank text.
        return continenceType == -1 &&
                (amount.equals("0") || amount.equals("")) &&
                !leakage &&
                !padChanged &&
                typeOfPad.equals("") &&
                additionalInformation.equals("");
    }
}
