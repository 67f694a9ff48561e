/*
 * Form for recording a food intake observation for one selected resident. Submitting takes one of
 * two paths: care given, with food type, eaten amount and alternative food, or care not given,
 * with a reason. Widgets are bound through ButterKnife in onViewCreated, and each user action is
 * passed to a FoodIntakePresenter. The presenter reports back through the view-interface methods
 * here, for example submitObservation, success, notificationMessage, errorTimeFrame and
 * updateTimeView. The food-type copy and paste buttons share one value through Hawk storage under
 * the key copy_value, and the resident and action ids come from listItemSelected.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.FoodIntakeInterfaceView;
import renroVik.pointOfCare.presentation.ui.views.presenters.FoodIntakePresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.Calendar;

import org.joda.time.LocalTime;

public class FoodIntakeFragment extends BaseActionFragment implements FoodIntakeInterfaceView, TimePickerDialog.OnTimeSetListener {

    /**
     * context and activity both point to the hosting activity, set together in onCreate.
     */
    private Context context;
    private Activity activity;
    private ChartsUtils chartUtils;

    private FoodIntakePresenter presenter;

    private Unbinder unbinder;
    /**
     * Set by listItemSelected and sent with every chart that submitObservation creates.
     */
    private int residentId;
    private Integer createdFromActionId;

    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.time_picker)
    TextView timePickerTV;
    @BindView(R.id.food_intake_type)
    EditText foodTypeInput;
    @BindView(R.id.alternative_food)
    EditText alternativeFoodInput;
    @BindView(R.id.additional_information)
    EditText additionalInformation;
    @BindView(R.id.food_intake_submit)
    Button submitButton;
    @BindView(R.id.radio_group_food_amount)
    RadioGroup amountRadioGroup;
    @BindView(R.id.food_amount_icon)
    ImageView amountIcon;
    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;
    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;
    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;
    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;
    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;
    @BindView(R.id.chart_specificFields)
    LinearLayout chartSpecificFields;
    @BindView(R.id.food_copy)
    ImageButton copyBtn;
    @BindView(R.id.food_paste)
    ImageButton pasteBtn;
    @BindView(R.id.alternative_food_layout)
    LinearLayout alternativeFoodLayout;
    @BindView(R.id.progress_layout_background)
    View progressLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this.activity = getActivity();
        chartUtils = new ChartsUtils();
        // db and apiService come from the base class; the presenter is created only if none exists
        // yet.
        if (presenter == null) {
            presenter = new FoodIntakePresenter(this, chartUtils, this.db, this.apiService);
        }

        // Hawk must be built before the copy, paste and HawkHelper calls read or write storage.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_food_intake, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before any bound field is touched; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        updateDateTime(datePickerTV, timePickerTV);
        // The progress overlay starts hidden and is shown only through loadingView.
        progressLayout.setVisibility(View.GONE);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
        Utils.hideKeyboard(view, this.activity);
    }

    @Override
    public void stopUserInteractions(boolean state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as in onCreate, so an existing presenter is kept.
        if (presenter == null) {
            presenter = new FoodIntakePresenter(this, this.chartUtils, this.db, this.apiService);
        }
    }

    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean isChecked) {
        // Checked means care was given: the chart fields show and the reason row hides. Unchecked
        // does the reverse.
        careGivenReasonLinearLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(isChecked ? View.VISIBLE : View.GONE);

        // Every toggle resets the reason to position 0 and empties the free-text reason, so no
        // stale reason survives a switch change.
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
    }

    public void careGivenReasonSpinner(AdapterView<?> adapterView, View view, int i, long l) {
        // Only position 4 shows the free-text field, and the field is emptied when another
        // position is chosen.
        careGivenOtherLayout.setVisibility(i == 4 ? View.VISIBLE : View.GONE);
        if (i != 4) careGivenOtherEdit.setText("");

    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        // The dialog opens at the device's current hour and minute in 24-hour mode, and reports
        // back to onTimeSet.
        new TimePickerDialog(context, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int min) {
        // Both the picked time and the current time are passed so the presenter can compare them
        // against facility data read through a new FacilityLocalRepository.
        presenter.verifyTime(chartUtils, new LocalTime(hour, min), LocalTime.now(), new FacilityLocalRepository());
    }

    @OnCheckedChanged({R.id.indicator_amount_all, R.id.indicator_amount_half, R.id.indicator_amount_none, R.id.indicator_amount_quarter, R.id
            .indicator_amount_three_quarters, R.id.indicator_amount_one_quarter})
    void amountSelected(RadioButton button, boolean isChecked) {
        presenter.amountSelected(button.getId(), isChecked);
    }

    @OnClick(R.id.food_intake_submit)
    void submitPressed() {
        boolean isCareGivenSwitch = careGivenSwitch.isChecked();
        if (isCareGivenSwitch) {
            // The button is disabled before validation on both paths to stop a second submit while
            // the first is being handled.
            submitButton.setEnabled(false);
            // getCheckedRadioButtonId returns -1 when no amount is chosen, so this flag tells the
            // presenter whether an amount exists.
            boolean isAmountRadioGroupChecked = (amountRadioGroup.getCheckedRadioButtonId() != -1);
            presenter.validateEntries(foodTypeInput.getText().toString(), isAmountRadioGroupChecked, alternativeFoodInput.getText().toString(), additionalInformation
                    .getText().toString());
        } else {
            submitButton.setEnabled(false);
            // On the care-not-given path the reason text and notes are trimmed, while the
            // care-given path above sends them untrimmed.
            presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(), careGivenReasonSpinner.getSelectedItem().toString(), careGivenOtherEdit.getText().toString().trim(),
                    additionalInformation
                            .getText().toString().trim());
        }
    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        // Only the Done key submits and closes the keyboard; other actions return false so the
        // editor handles them normally.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitPressed();
            Utils.hideSoftKeyboard(activity);
            return true;
        }
        return false;
    }

    @OnClick(R.id.food_copy)
    void copyPressed() {
        // An empty food type is not copied, so the previously copied value stays available for
        // paste.
        if (!foodTypeInput.getText().toString().equals("")) {
            Hawk.put("copy_value", foodTypeInput.getText().toString());
        }
    }

    @OnClick(R.id.food_paste)
    void pastePressed() {
        // Paste does nothing until something has been copied.
        if (Hawk.get("copy_value") != null) {
            foodTypeInput.setText(Hawk.get("copy_value").toString());
        }
    }

    @OnClick(R.id.food_intake_cancel)
    public void cancelPressed() {
        // The presenter checks the three text fields to decide whether leaving would lose input.
        presenter.verifyEmptyViews(foodTypeInput.getText().toString(), alternativeFoodInput.getText().toString(), additionalInformation.getText().toString());
    }

    @Override
    public void updateTimeView(String time) {
        // Presenter callbacks can arrive after unbind has cleared this view.
        if (timePickerTV != null) {
            timePickerTV.setText(time);
        }
    }

    @Override
    public void closeScreen() {
        // submitted is the listener held by the base class; closing is a no-op without it.
        if (submitted != null) {
            submitted.actionCanceled();
        }
    }

    @Override
    public void dialogProgressLost() {
        // OK closes the screen; Cancel has an empty handler and leaves the form open.
        Utils.showOkCancelDialog(context, getString(R.string.cancel_action), (dialogInterface, i) -> closeScreen(), (dialogInterface, i) -> {
        });
    }

    @Override
    public void submitObservation() {
        if (careGivenSwitch.isChecked()) {
            // Care-given chart: the amount is the tag of the checked radio button, found through
            // its id and then its index in the group, so a checked button must exist at this
            // point.
            presenter.createFoodIntakeChart(2, 0, "", 2, foodTypeInput.getText().toString(), alternativeFoodInput.getText().toString(), amountRadioGroup.getChildAt(
                    amountRadioGroup.indexOfChild(amountRadioGroup.findViewById(amountRadioGroup.getCheckedRadioButtonId()))).getTag().toString(), additionalInformation.getText().toString
                    (), residentId, createdFromActionId, datePickerTV.getText().toString(), HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"), timePickerTV.getText()
                    .toString(),
                    HawkHelper.getUserID());
        } else {
            // Care-not-given chart: the reason is the spinner position plus the free text, and the
            // food fields are sent as empty with amount "0".
            presenter.createFoodIntakeChart(1, careGivenReasonSpinner.getSelectedItemPosition(), careGivenOtherEdit.getText().toString(), 0, "", "", "0", additionalInformation.getText()
                    .toString(), residentId, createdFromActionId, datePickerTV.getText().toString(), HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"), timePickerTV.getText()
                    .toString(), HawkHelper.getUserID());
        }
    }

    @Override
    public void notificationMessage(int string) {
        Utils.showNotificationDialog(context, getString(string), submitButton);
    }

    @Override
    public void loadingView(boolean show) {
        // Covers the form while the presenter is working.
        progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // The presenter is put to sleep before the unbinder clears the bound views.
            presenter.sleep();
        }
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // Pausing destroys the presenter exactly as onDestroy does.
            presenter.destroy();
        }
    }

    @Override
    public void success() {
        // Records the last UI action in Crashlytics custom keys.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "FluidIntake_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        if (submitted != null) {
            submitted.actionSubmitted();
        }
    }

    @Override
    public void updateAmountIcon(int foodAmountValue) {
        // foodAmountValue is a drawable resource id; amount_eaten_0 shows until it loads.
        Picasso.with(context).load(foodAmountValue).placeholder(R.drawable.amount_eaten_0).into(amountIcon);
    }

    @Override
    public void listItemSelected(int residentId, String residentName, int dayFluidAmount, int residentHeight, Integer createdFromActionId) {
        this.residentId = residentId;
        this.createdFromActionId = createdFromActionId;
        // Clearing the form keeps one resident's input from being submitted for another.
        removeDataFromViews();
    }

    @Override
    public boolean isViewEmpty() {
        // Reports empty when there is no presenter or the fragment is hidden, so the form counts
        // as empty even if its fields hold text.
        return presenter == null || !isVisible() || presenter.isViewEmpty(
                foodTypeInput.getText().toString(),
                alternativeFoodInput.getText().toString(),
                additionalInformation.getText().toString());
    }

    @Override
    protected void removeDataFromViews() {
        if (isVisible()) {
            // A set clear-views flag skips clearing once and is then reset, so the next call
            // clears normally.
            if (!HawkHelper.getClearViewsFlag()) {
                foodTypeInput.setText("");
                alternativeFoodInput.setText("");
                amountRadioGroup.clearCheck();
                additionalInformation.setText("");
            } else {
                HawkHelper.storeClearViewsFlag(false);
            }
        }
    }

    @Override
    public void errorTimeFrame(int stringId, int pastTimeAllowance, int futureTimeAllowance) {
        // The message format takes the past allowance first and the future allowance second.
        Utils.showNotificationDialog(context, String.format(context.getString(stringId), pastTimeAllowance, futureTimeAllowance), submitButton);
    }
}
