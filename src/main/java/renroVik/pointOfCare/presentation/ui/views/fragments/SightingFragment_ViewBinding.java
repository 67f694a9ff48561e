/*
 * Connects SightingFragment's fields to the views in its inflated layout and routes view events to
 * the fragment's handler methods. The constructor finds each required view by id, casts it to the
 * field's type and assigns it into the fragment. For each of the eight views that has a handler,
 * it also keeps the view and installs a listener that calls the matching fragment method. unbind
 * reverses this: it drops the target, nulls every fragment view field, removes each listener and
 * forgets the kept views, so it can run only once per binding.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class SightingFragment_ViewBinding implements Unbinder {
  private SightingFragment target;

  /**
   * Each view that carries a listener is kept here so that unbind can remove the listener after
   * the fragment's fields have been nulled.
   */
  private View sightingTypeSpinnerView;

  private View residentStateSpinnerView;

  private View additionalInformationView;

  private View careGivenReasonSpinnerView;

  private View sightingSubmitView;

  private View sightingCancelView;

  private View timePickerView;

  private View careGivenSwitchView;

  public SightingFragment_ViewBinding(final SightingFragment target, View source) {
    this.target = target;

    View view;
    // The description string only serves the error that findRequiredView raises when the id is
    // absent from the layout, naming both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.sighting_type_spinner, "field 'sightingTypeSpinner' and method 'sightingTypeSelected'");
    target.sightingTypeSpinner = Utils.castView(view, R.id.sighting_type_spinner, "field 'sightingTypeSpinner'", Spinner.class);
    sightingTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.sightingTypeSelected(p0, p1, p2, p3);
      }

      // Clearing a selection triggers nothing, because the fragment's spinner handlers react only
      // to actual selections.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.residentSeenEt = Utils.findRequiredViewAsType(source, R.id.resident_seen_inputfiled_et, "field 'residentSeenEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.resident_state_spinner, "field 'residentStateSpinner' and method 'residentStateSelected'");
    target.residentStateSpinner = Utils.castView(view, R.id.resident_state_spinner, "field 'residentStateSpinner'", Spinner.class);
    residentStateSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.residentStateSelected(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.residentIdentificationLinearLayout = Utils.findRequiredViewAsType(source, R.id.resident_identification_ll, "field 'residentIdentificationLinearLayout'", LinearLayout.class);
    target.residentShirtBlouseColour = Utils.findRequiredViewAsType(source, R.id.resident_shirtblouse_et, "field 'residentShirtBlouseColour'", EditText.class);
    target.residentTrouserSkirtColour = Utils.findRequiredViewAsType(source, R.id.resident_trouserskit_et, "field 'residentTrouserSkirtColour'", EditText.class);
    target.residentFootWearColour = Utils.findRequiredViewAsType(source, R.id.resident_footwear_et, "field 'residentFootWearColour'", EditText.class);
    target.residentOthers = Utils.findRequiredViewAsType(source, R.id.resident_other_et, "field 'residentOthers'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sighting_submit, "field 'residentSightingSubmit' and method 'sightingSubmitClicked'");
    target.residentSightingSubmit = Utils.castView(view, R.id.sighting_submit, "field 'residentSightingSubmit'", Button.class);
    sightingSubmitView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, which
    // limits double submits from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sightingSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sighting_cancel, "field 'residentSightingCancel' and method 'sightingCancelClicked'");
    target.residentSightingCancel = Utils.castView(view, R.id.sighting_cancel, "field 'residentSightingCancel'", Button.class);
    sightingCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sightingCancelClicked();
      }
    });
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInformation' and method 'onDone'");
    target.additionalInformation = Utils.castView(view, R.id.additional_information, "field 'additionalInformation'", EditText.class);
    additionalInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onDone(p1);
      }
    });
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    target.sighting_residentstateother_ll = Utils.findRequiredViewAsType(source, R.id.sighting_resident_state_other_ll, "field 'sighting_residentstateother_ll'", LinearLayout.class);
    target.resident_stateother_et = Utils.findRequiredViewAsType(source, R.id.resident_state_other_inputfiled_et, "field 'resident_stateother_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner' and method 'careGivenReasonSpinner'");
    target.careGivenReasonSpinner = Utils.castView(view, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
    careGivenReasonSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.careGivenReasonSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.careGiven_switch, "field 'careGivenSwitch' and method 'careGivenReason'");
    target.careGivenSwitch = Utils.castView(view, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
    careGivenSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.careGivenReason(p1);
      }
    });
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SightingFragment target = this.target;
    // A second unbind on the same binding fails fast here instead of nulling the fields of a
    // fragment whose view may already be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be released after the view is destroyed, while the
    // fragment itself can live on.
    target.sightingTypeSpinner = null;
    target.residentSeenEt = null;
    target.residentStateSpinner = null;
    target.residentIdentificationLinearLayout = null;
    target.residentShirtBlouseColour = null;
    target.residentTrouserSkirtColour = null;
    target.residentFootWearColour = null;
    target.residentOthers = null;
    target.residentSightingSubmit = null;
    target.residentSightingCancel = null;
    target.progressLayout = null;
    target.additionalInformation = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.sighting_residentstateother_ll = null;
    target.resident_stateother_et = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.chartSpecificFields = null;

    ((AdapterView<?>) sightingTypeSpinnerView).setOnItemSelectedListener(null);
    sightingTypeSpinnerView = null;
    ((AdapterView<?>) residentStateSpinnerView).setOnItemSelectedListener(null);
    residentStateSpinnerView = null;
    sightingSubmitView.setOnClickListener(null);
    sightingSubmitView = null;
    sightingCancelView.setOnClickListener(null);
    sightingCancelView = null;
    ((TextView) additionalInformationView).setOnEditorActionListener(null);
    additionalInformationView = null;
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
  }
}
