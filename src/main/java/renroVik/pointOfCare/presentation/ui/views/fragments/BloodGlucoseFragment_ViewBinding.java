/*
 * Connects the blood glucose fragment's fields and handlers to the inflated layout; this is the
 * binding class ButterKnife.bind(this, view) uses for the fragment. The constructor looks up each
 * required view by id and casts it into the matching fragment field. For six of those views it
 * also installs a listener that forwards to a fragment method. Those six views are kept here so
 * unbind can detach their listeners and null every bound field; unbind works once, and a second
 * call throws.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class BloodGlucoseFragment_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind, which makes it the guard against a second unbind.
     */
    private BloodGlucoseFragment target;
    /**
     * This field and the five below are kept only so unbind can remove the listeners set in the
     * constructor.
     */
    private View timePickerView;
    private View additionalInformationView;
    private View submitButtonView;
    private View careGivenReasonSpinnerView;
    private View careGivenSwitchView;
    private View cancelButtonView;

    public BloodGlucoseFragment_ViewBinding(final BloodGlucoseFragment target, View source) {

        this.target = target;

        // The required lookups fail with the quoted description when the id is missing or the view
        // has another type, so a layout mismatch surfaces at bind time.
        target.bloodGlucoseText = Utils.findRequiredViewAsType(source, R.id.blood_glucose_value, "field 'bloodGlucoseText'", TextView.class);
        target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
        // The time view is both a field and a click target, so it is looked up once, cast for the
        // field, then reused for the listener.
        View view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
        target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
        timePickerView = view;

        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // opens a single dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.openTimePicker();
            }
        });
        target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
        target.glucoseIntegerPicker = Utils.findRequiredViewAsType(source, R.id.glucose_integer_picker, "field 'glucoseIntegerPicker'", NumberPicker.class);
        target.glucoseDecimalPicker = Utils.findRequiredViewAsType(source, R.id.glucose_decimal_picker, "field 'glucoseDecimalPicker'", NumberPicker.class);
        view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInformation' and method 'onDone'");
        target.additionalInformation = Utils.castView(view, R.id.additional_information, "field 'additionalInformation'", EditText.class);
        additionalInformationView = view;

        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Only the action id is forwarded; the view and key event are dropped, and the
                // fragment's boolean return decides whether the action is consumed.
                return target.onDone(p1);
            }
        });

        target.mealRadioGroup = Utils.findRequiredViewAsType(source, R.id.blood_glucose_meal_group, "field 'mealRadioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.blood_glucose_submit, "field 'submitButton' and method 'submitClicked'");
        target.submitButton = Utils.castView(view, R.id.blood_glucose_submit, "field 'submitButton'", Button.class);

        submitButtonView = view;

        // The same debounce applies to submit, alongside the fragment disabling the button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.submitClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner' and method 'careGivenReasonSpinner'");
        target.careGivenReasonSpinner = Utils.castView(view, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
        careGivenReasonSpinnerView = view;

        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // All four selection arguments are forwarded, though the fragment's handler looks
                // only at the position.
                target.careGivenReasonSpinner(parent, view, position, id);
            }

            // Nothing happens when the selection is cleared, so the other-reason field keeps its
            // current state.
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });

        view = Utils.findRequiredView(source, R.id.careGiven_switch, "field 'careGivenSwitch' and method 'careGivenReason'");
        target.careGivenSwitch = Utils.castView(view, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
        careGivenSwitchView = view;

        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

                // Fires on user toggles and on programmatic setChecked alike, so the fragment's
                // reset runs in both cases.
                target.careGivenReason(checked);
            }
        });

        target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
        target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
        target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
        target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);

        // The cancel button has no fragment field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.blood_glucose_cancel, "method 'cancelClicked'");
        cancelButtonView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.cancelClicked();
            }
        });
    }

    @Override
    public void unbind() {

        BloodGlucoseFragment localTarget = this.target;

        if (localTarget == null)
            throw new IllegalStateException("Bindings already cleared.");

        // target is nulled before anything else, so any later call trips the guard above.
        this.target = null;
        localTarget.bloodGlucoseText = null;
        localTarget.datePickerTV = null;
        localTarget.timePickerTV = null;
        localTarget.progressLayout = null;
        localTarget.glucoseIntegerPicker = null;
        localTarget.glucoseDecimalPicker = null;
        localTarget.additionalInformation = null;
        localTarget.mealRadioGroup = null;
        localTarget.submitButton = null;

        localTarget.careGivenReasonSpinner = null;
        localTarget.careGivenSwitch = null;
        localTarget.careGivenReasonLinearLayout = null;
        localTarget.careGivenOtherLayout = null;
        localTarget.careGivenOtherEdit = null;
        localTarget.chartSpecificFields = null;

        // Each listener is detached before the stored view reference is dropped.
        timePickerView.setOnClickListener(null);
        timePickerView = null;
        ((TextView) additionalInformationView).setOnEditorActionListener(null);
        additionalInformationView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;

        ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
        careGivenReasonSpinnerView = null;

        ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
        careGivenSwitchView = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
