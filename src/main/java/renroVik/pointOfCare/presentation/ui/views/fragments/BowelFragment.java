/*
 * Records a bowel observation for the currently selected resident and hands the entries to
 * BowelPresenter for checking and submission. The care-given switch picks one of two forms: the
 * chart form of five spinners plus a Bristol radio choice, or a reason form explaining why care
 * was not given. A press of submit disables the button and asks the presenter to validate, and
 * submitObservation then sends the values through submitChart. listItemSelected must run before
 * submitting so residentId and createdFromActionId hold the resident being charted. The fragment's
 * lifecycle methods put the presenter to sleep or destroy it, and onCreate and onResume create it
 * only when the field is null.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import butterknife.BindViews;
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
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.BowelViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.BowelPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalTime;

public class BowelFragment extends BaseActionFragment implements BowelViewInterface {

    /**
     * Selected positions of the first spinner (bowel_action) that actionSelected treats as opened
     * (1) and not opened (2); any other position, including 0, hides every dependent layout.
     */
    private static final int POSITION_BOWEL_OPENED = 0x1;
    private static final int POSITION_BOWEL_NOT_OPENED = 0x2;
    private Context context;
    private Activity activity;
    private int residentId;
    private Unbinder unbinder;
    private AuthenticationLocalRepository repository;
    private BowelPresenter presenter;
    /**
     * Set only by listItemSelected and sent unchanged with each chart; it may stay null.
     */
    private Integer createdFromActionId;
    /**
     * One instance is given to the presenter and also passed to verifyTime, so both use the same
     * helper.
     */
    private ChartsUtils chartUtils;

    @BindView(R.id.time_picker)
    TextView timePickerTV;

    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.bristol_option_scale)
    TextView bristolOptionText;

    @BindView(R.id.additional_information)
    EditText additionalInfo;

    @BindView(R.id.show_hide_btn)
    ImageButton showHideBtn;

    @BindView(R.id.bowel_submit)
    Button submitButton;

    @BindView(R.id.bristol_state_group)
    RadioGroup radioGroup;

    @BindView(R.id.bowel_image)
    ImageView bowelImage;

    /**
     * Order fixes the indexes used throughout: 0 action, 1 continence, 2 amount, 3 intervention
     * used, 4 new intervention.
     */
    @BindViews({R.id.bowel_action, R.id.bowel_continence, R.id.bowel_amount, R.id.bowel_intervention_used, R.id.bowel_new_intervention})
    List<Spinner> spinnerList;

    /**
     * Indexes 0 to 4 are continence, type, amount, intervention and new intervention, matching the
     * arguments of setLayoutVisibility.
     */
    @BindViews({R.id.continence_layout, R.id.type_layout, R.id.amount_layout, R.id.intervention_layout, R.id.new_intervention_layout})
    List<LinearLayout> layoutList;

    @BindView(R.id.chart_specificFields)
    LinearLayout chartSpecificFields;

    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;

    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;

    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;

    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;

    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity;

        chartUtils = new ChartsUtils();
        // Hawk is initialised here if needed because later code in this fragment reads stored
        // values through Hawk and HawkHelper.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        repository = new AuthenticationLocalRepository();
        // The null check keeps an existing presenter when onCreate runs again on the same
        // instance.
        if (presenter == null)
            presenter = new BowelPresenter(this, chartUtils, db, apiService);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bowel, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before the spinner setup below, because spinnerList and the other
        // bound views are null until then.
        unbinder = ButterKnife.bind(this, view);
        updateDateTime(datePickerTV, timePickerTV);
        // Each spinner gets its own string array and starts on item 0.
        setUpSpinner(spinnerList.get(0), R.array.bowel_action);
        setUpSpinner(spinnerList.get(1), R.array.bowel_continence);
        setUpSpinner(spinnerList.get(2), R.array.bowel_amount);
        setUpSpinner(spinnerList.get(3), R.array.bowel_intervention);
        setUpSpinner(spinnerList.get(4), R.array.bowel_new_intervention);
        Utils.hideKeyboard(view, activity);

        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
    }

    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean state) {
        // Switch on shows the chart fields and hides the reason row; switch off does the reverse.
        // In both cases the reason spinner is reset to 0 and the free-text field is hidden and
        // emptied, so no old reason text survives a toggle.
        careGivenReasonLinearLayout.setVisibility(state ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(state ? View.VISIBLE : View.GONE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
    }

    public void careGivenReasonSpinner(AdapterView<?> parent, View view, int position, long id) {
        // Position 4 of careGiven_spinner reveals the free-text field. Selecting another empties
        // that field.
        careGivenOtherLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if (position != 4)
            careGivenOtherEdit.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();

        if (presenter == null)
            presenter = new BowelPresenter(this, chartUtils, db, apiService);
    }

    @Override
    public void updateTimeView(String time) {

        if (timePickerTV != null)
            timePickerTV.setText(time);
    }


    @Override
    public void closeScreen() {
        // submitted is null-checked because it can be absent; without a listener, cancelling has
        // no effect.
        if (submitted != null) {
            submitted.actionCanceled();
        }
    }

    @Override
    public void dialogProgressLost() {
        // Only the confirming button closes the screen; the empty lambda leaves the form
        // untouched.
        Utils.showOkCancelDialog(context,
                getString(R.string.cancel_action),
                (dialog, which) -> closeScreen(),
                (dialog, which) -> {
                    });
    }

    @Override
    public void submitObservation() {
        // The first argument picks the chart kind: 2 for care given with chart values, 1 for care
        // not given with a reason.
        if (careGivenSwitch.isChecked()) {
            // When nothing is checked, the checked id is -1, findViewById and getChildAt give
            // null, and the Bristol value sent is null instead of a tag.
            RadioButton btn = radioGroup.findViewById(
                    radioGroup.getCheckedRadioButtonId());
            View radioButton = radioGroup.getChildAt(
                    radioGroup.indexOfChild(btn));
            presenter.submitChart(
                    2,
                    0,
                    "",
                    spinnerList.get(0).getSelectedItemPosition(),
                    spinnerList.get(1).getSelectedItemPosition(),
                    radioButton != null ? radioButton.getTag().toString() : null,
                    spinnerList.get(2).getSelectedItemPosition(),
                    spinnerList.get(3).getSelectedItemPosition(),
                    spinnerList.get(4).getSelectedItemPosition(),
                    residentId,
                    createdFromActionId,
                    datePickerTV.getText().toString(),
                    timePickerTV.getText().toString(),
                    HawkHelper.getAgencyUserName(),
                    (String) Hawk.get("designation"),
                    additionalInfo.getText().toString(),
                    HawkHelper.getUserID());
        } else {
            // In the reason branch the chart fields are sent as fixed zeros and the Bristol value
            // as "0"; only the reason position and the free text carry input.
            presenter.submitChart(
                    1,
                    careGivenReasonSpinner.getSelectedItemPosition(),
                    careGivenOtherEdit.getText().toString(),
                    0,
                    0,
                    "0",
                    0,
                    0,
                    0,
                    residentId,
                    createdFromActionId,
                    datePickerTV.getText().toString(),
                    timePickerTV.getText().toString(),
                    HawkHelper.getAgencyUserName(),
                    (String) Hawk.get("designation"),
                    additionalInfo.getText().toString(),
                    HawkHelper.getUserID());
        }
    }

    @Override
    public void success() {
        // The Crashlytics key records the last UI action as a bowel submit before the listener is
        // told.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "Bowel_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        if (submitted != null) {
            submitted.actionSubmitted();
        }
    }

    @Override
    public void notificationMessage(int res) {
        Utils.showNotificationDialog(context, getString(res), submitButton);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is put to sleep before the bound views are released by unbind.
        if (presenter != null)
            presenter.sleep();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is destroyed on every pause, but the field still refers to it; onResume
        // only builds a new one when the field is null.
        if (presenter != null)
            presenter.destroy();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        // Time checking is left to the presenter, which compares the picked time with the current
        // time using facility data.
        presenter.verifyTime(chartUtils, new LocalTime(hourOfDay, minute), LocalTime.now(), new FacilityLocalRepository());
    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        // The dialog opens at the current hour and minute in 24-hour mode, and its result comes
        // back through onTimeSet on this fragment.
        new TimePickerDialog(context, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    @OnClick(R.id.show_hide_btn)
    void showHidePressed(ImageButton btn) {
        // A copy of the button's layout params is edited and set again, so the gravity change
        // takes effect.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(btn.getLayoutParams());
        // Hiding the image centres the eye icon; showing it moves the button to the end edge with
        // the hide icon.
        if (bowelImage.getVisibility() == View.VISIBLE) {
            btn.setImageResource(R.drawable.ic_baseline_remove_red_eye_24);
            bowelImage.setVisibility(View.GONE);
            layoutParams.gravity = Gravity.CENTER;
            btn.setLayoutParams(layoutParams);
        } else {
            layoutParams.gravity = Gravity.END;
            btn.setLayoutParams(layoutParams);
            btn.setImageResource(R.mipmap.icon_hide);
            bowelImage.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.bowel_submit)
    void submitPressed() {
        if (careGivenSwitch.isChecked()) {
            // The button is disabled before validation to block repeated presses while the
            // presenter handles the entry.
            submitButton.setEnabled(false);
            // Each boolean is true when that field's text differs from its placeholder, for
            // example continence not showing select_option.
            presenter.validateEntries(spinnerList.get(0).getSelectedItem().toString(),
                    (!spinnerList.get(1).getSelectedItem().toString().equals(getString(R.string.select_option))),
                    !bristolOptionText.getText().toString().equals(getString(R.string.select_option_bristol)),
                    (!spinnerList.get(2).getSelectedItem().toString().equals(getString(R.string.select_option)))
            );
        } else {
            submitButton.setEnabled(false);
            // In this branch the switch value passed is false, so the presenter validates the
            // reason, the trimmed free text and the additional information.
            presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),
                    careGivenReasonSpinner.getSelectedItem().toString(),
                    careGivenOtherEdit.getText().toString().trim(),
                    additionalInfo.getText().toString().trim());
        }

    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The keyboard Done action runs the same path as the submit button; returning true
            // marks the action as handled.
            submitPressed();
            Utils.hideSoftKeyboard(activity);
            return true;
        }
        return false;
    }

    @OnClick(R.id.bowel_cancel)
    void cancelPressed() {
        // Each flag says whether a field differs from its placeholder, letting the presenter
        // decide whether leaving would lose entered data.
        presenter.verifyEmptyViews(
                !spinnerList.get(0).getSelectedItem().toString().equals(getString(R.string.select_option)),
                !spinnerList.get(1).getSelectedItem().toString().equals(getString(R.string.select_option)),
                !bristolOptionText.getText().toString().equals(getString(R.string.select_option_bristol)),
                !spinnerList.get(2).getSelectedItem().toString().equals(getString(R.string.select_option)),
                !spinnerList.get(3).getSelectedItem().toString().equals(getString(R.string.select_option)),
                !spinnerList.get(4).getSelectedItem().toString().equals(getString(R.string.select_option)),
                additionalInfo.getText().toString(),
                radioGroup.getCheckedRadioButtonId());
    }

    @Override
    public String getStringFromResource(int resId) {
        return getString(resId);
    }

    @OnCheckedChanged({R.id.bristol_choice_1, R.id.bristol_choice_2, R.id.bristol_choice_3, R.id.bristol_choice_4,
            R.id.bristol_choice_5, R.id.bristol_choice_6, R.id.bristol_choice_7})
    void onBristolStateSelected(RadioButton button, boolean isChecked) {
        // Radio groups also report the button being unchecked, so only the newly checked button is
        // forwarded.
        if (isChecked) {
            presenter.bristolStateSelected(button.getId());
        }
    }

    @Override
    public void updateStateImage(int drawableResId) {
        // Picasso shows the generic bowel icon until the drawable for the chosen Bristol state is
        // loaded.
        Picasso.with(context).load(drawableResId).placeholder(R.drawable.icon_bowel).into(bowelImage);
    }

    @Override
    public void updateStateDescription(int stringResId) {
        bristolOptionText.setText(getString(stringResId));
    }

    private void setUpSpinner(Spinner spinner, int id) {
        // Spinner items are drawn with chart_spinner_item and dropdown rows with drop_down_item.
        ArrayAdapter<String> analysisArrayAdapter = new ArrayAdapter<>(context, R.layout.chart_spinner_item, getResources().getStringArray(id));
        analysisArrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
        spinner.setAdapter(analysisArrayAdapter);
        spinner.setSelection(0);
    }

    void actionSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Example: position 2 (not opened) shows only the intervention and new-intervention
        // layouts, and position 0 hides all five.
        if (position == POSITION_BOWEL_OPENED) {
            setLayoutVisibility(true, true, true, true, true);
        } else if (position == POSITION_BOWEL_NOT_OPENED) {
            setLayoutVisibility(false, false, false, true, true);
        } else {
            setLayoutVisibility(false, false, false, false, false);
        }
    }

    private void setLayoutVisibility(boolean continenceStatus, boolean typeStatus, boolean amountStatus, boolean interventionStatus, boolean newInterventionStatus) {
        layoutList.get(0).setVisibility(continenceStatus ? View.VISIBLE : View.GONE);
        layoutList.get(1).setVisibility(typeStatus ? View.VISIBLE : View.GONE);
        layoutList.get(2).setVisibility(amountStatus ? View.VISIBLE : View.GONE);
        layoutList.get(3).setVisibility(interventionStatus ? View.VISIBLE : View.GONE);
        layoutList.get(4).setVisibility(newInterventionStatus ? View.VISIBLE : View.GONE);
    }

    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount, int residentHeight, Integer createdFromActionId) {

        this.residentId = residentId;
        this.createdFromActionId = createdFromActionId;
        // Changing resident clears the previous entries, subject to the clear-views flag checked
        // in removeDataFromViews.
        removeDataFromViews();
    }

    @Override
    public boolean isViewEmpty() {
        // Returns true when there is no presenter or the fragment is not visible; otherwise it
        // returns the inverse of what the presenter's isViewEmpty gives for the same field flags
        // used by cancelPressed.
        return presenter == null || !isVisible() || !presenter.isViewEmpty(
                !spinnerList.get(0).getSelectedItem().toString().equals(getString(R.string.select_option)),
                !spinnerList.get(1).getSelectedItem().toString().equals(getString(R.string.select_option)),
                !bristolOptionText.getText().toString().equals(getString(R.string.select_option_bristol)),
                !spinnerList.get(2).getSelectedItem().toString().equals(getString(R.string.select_option)),
                !spinnerList.get(3).getSelectedItem().toString().equals(getString(R.string.select_option)),
                !spinnerList.get(4).getSelectedItem().toString().equals(getString(R.string.select_option)),
                additionalInfo.getText().toString(),
                radioGroup.getCheckedRadioButtonId());
    }

    @Override
    protected void removeDataFromViews() {

        // Clearing only happens while visible, because the bound views exist only while the view
        // is bound.
        if (isVisible()) {

            // When the stored clear-views flag is set, this call skips clearing once and resets
            // the flag to false, so the next call clears normally. Clearing empties additional
            // information, the Bristol choice and all five spinners, but not the care-given
            // fields.
            if (!HawkHelper.getClearViewsFlag()) {
                additionalInfo.setText("");
                radioGroup.clearCheck();

                for (Spinner spinner : spinnerList) {
                    spinner.setSelection(0);
                }
            } else
                HawkHelper.storeClearViewsFlag(false);
        }
    }

    @Override
    public void loadingView(boolean state) {

    }

    @Override
    public void errorTimeFrame(int resId, int timeBeforeNow, int timeAfterNow) {

        // The message resource is formatted with the allowed minutes before and after now and
        // shown next to the submit button.
        Utils.showNotificationDialog(context, String.format(context.getString(resId), timeBeforeNow, timeAfterNow), submitButton);
    }

    @Override
    public void stopUserInteractions(boolean state) {

    }

}
