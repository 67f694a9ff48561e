/*
 * Wires an InfectionFragment's fields and handlers to the views of an inflated layout through
 * ButterKnife, and undoes that wiring on demand. The constructor looks up each view by resource ID
 * in the source view. It stores the view in the fragment's field after a type check and attaches a
 * listener that forwards clicks, spinner selections or switch changes to fragment methods. Each
 * view that gets a listener is also kept in this binding's own fields, so unbind() can first clear
 * the fragment's view references and then detach every listener. The constructor runs before
 * unbind(), and unbind() can succeed only once per binding.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

/**
 * Implements ButterKnife's Unbinder, whose unbind() is the only way this class lets go of the
 * fragment and the views it bound.
 */
public class InfectionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and reset to null by unbind(), which uses
   * that null to detect a second call.
   */
  private InfectionFragment target;

  /**
   * Each of these twelve fields keeps one view that got a listener in the constructor, so unbind()
   * can detach it; five of them (previous, next, chart next, submit previous and the submit
   * layout) have no matching fragment field, so this binding holds the only reference to them.
   */
  private View infectionSymptomsSpinnerView;

  private View timePickerView;

  private View careGivenReasonSpinnerView;

  private View careGivenSwitchView;

  private View infectionSubmitView;

  private View infectionCancelView;

  private View infectionChartPreviousView;

  private View infectionPreviousView;

  private View infectionNextView;

  private View infectionChartNextView;

  private View infectionSubmitPreviousView;

  private View infectionSubmitLayoutView;

  /**
   * Requires that source contain every ID below: ButterKnife's lookup throws an
   * IllegalStateException if an ID is missing, naming the field or method from the description
   * string, and castView throws if the view has another class, so a layout change that drops or
   * retypes a view fails here instead of later in the fragment.
   */
  public InfectionFragment_ViewBinding(final InfectionFragment target, View source) {
    this.target = target;

    View view;
    // Found once and used twice: the fragment field holds it as a TextView, and the same view
    // takes the click listener that calls showMultiChoiceSymptomsSpinner().
    view = Utils.findRequiredView(source, R.id.infection_symptoms_spinner, "field 'infectionSymptomsSpinner' and method 'showMultiChoiceSymptomsSpinner'");
    target.infectionSymptomsSpinner = Utils.castView(view, R.id.infection_symptoms_spinner, "field 'infectionSymptomsSpinner'", TextView.class);
    infectionSymptomsSpinnerView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // its reset after the first one, so a quick double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMultiChoiceSymptomsSpinner();
      }
    });
    // Views with no listener are found and type-checked in one step and stored only in the
    // fragment, so unbind() just nulls them.
    target.infectionSymptomsSpinnerOtherLinearLayout = Utils.findRequiredViewAsType(source, R.id.infection_symptoms_spinner_other_layout, "field 'infectionSymptomsSpinnerOtherLinearLayout'", LinearLayout.class);
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    // time_picker gets a click handler, while date_picker just above is bound as a field only and
    // opens nothing through this binding.
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    // Spinner and Switch report through AdapterView and CompoundButton callbacks rather than
    // clicks, so their views are cast to those types to set the listener here and cast again in
    // unbind() to clear it.
    view = Utils.findRequiredView(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner' and method 'careGivenReasonSpinner'");
    target.careGivenReasonSpinner = Utils.castView(view, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
    careGivenReasonSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Forwards the spinner, the selected row view, its position and row ID unchanged to
      // careGivenReasonSpinner(); picking the third entry, for example, passes position 2.
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.careGivenReasonSpinner(p0, p1, p2, p3);
      }

      // A cleared selection is not passed on, so the fragment only hears about actual choices.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The listener sits on the switch itself, so careGivenReason() also runs when code calls
    // setChecked with a new state, not only on user taps.
    view = Utils.findRequiredView(source, R.id.careGiven_switch, "field 'careGivenSwitch' and method 'careGivenReason'");
    target.careGivenSwitch = Utils.castView(view, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
    careGivenSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded; the switch is not passed, so the fragment reads
        // it through careGivenSwitch if it needs more.
        target.careGivenReason(p1);
      }
    });
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
    target.infectionAdditionalLinearLayout = Utils.findRequiredViewAsType(source, R.id.infection_additional_ll, "field 'infectionAdditionalLinearLayout'", LinearLayout.class);
    target.infectionSymptomsSpinnerOtherEditText = Utils.findRequiredViewAsType(source, R.id.infection_symptoms_spinner_other_et, "field 'infectionSymptomsSpinnerOtherEditText'", EditText.class);
    target.infectionCareGivenLayout = Utils.findRequiredViewAsType(source, R.id.infection_care_given_layout, "field 'infectionCareGivenLayout'", LinearLayout.class);
    target.infectionImproveSpinner = Utils.findRequiredViewAsType(source, R.id.infection_improve_spinner, "field 'infectionImproveSpinner'", Spinner.class);
    target.additionalInformationInfectionLayout = Utils.findRequiredViewAsType(source, R.id.additional_information_infection_layout, "field 'additionalInformationInfectionLayout'", LinearLayout.class);
    target.additionalInformation = Utils.findRequiredViewAsType(source, R.id.additional_information_infection, "field 'additionalInformation'", EditText.class);
    target.additionalInformationSectionSubmit = Utils.findRequiredViewAsType(source, R.id.additional_informationSection_infection_sumbit, "field 'additionalInformationSectionSubmit'", EditText.class);
    target.infectionChartStepsLL = Utils.findRequiredViewAsType(source, R.id.infectionChartStepsLL, "field 'infectionChartStepsLL'", LinearLayout.class);
    target.infectionDescriptionTextview = Utils.findRequiredViewAsType(source, R.id.infectionDescription_tv, "field 'infectionDescriptionTextview'", TextView.class);
    target.infectionCaregiveLinearlayout = Utils.findRequiredViewAsType(source, R.id.infection_caregive_ll, "field 'infectionCaregiveLinearlayout'", LinearLayout.class);
    target.infectionChartRecyclerView = Utils.findRequiredViewAsType(source, R.id.infectionChart_recyclerView, "field 'infectionChartRecyclerView'", RecyclerView.class);
    target.infectionChartRecyclerViewLinearLayout = Utils.findRequiredViewAsType(source, R.id.infectionChartRecyclerViewLL, "field 'infectionChartRecyclerViewLinearLayout'", LinearLayout.class);
    // Bound without a type check, so progressLayout is a plain View and any view class with this
    // ID is accepted.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    // The submit button calls activitiesSubmitClicked(), while the separate infection_submit_ll
    // layout bound at the end calls infectionSubmitClicked(); the two handlers are distinct.
    view = Utils.findRequiredView(source, R.id.infection_submit, "field 'infectionSubmit' and method 'activitiesSubmitClicked'");
    target.infectionSubmit = Utils.castView(view, R.id.infection_submit, "field 'infectionSubmit'", Button.class);
    infectionSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activitiesSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.infection_cancel, "field 'infectionCancel' and method 'setActivitiesCancelClicked'");
    target.infectionCancel = Utils.castView(view, R.id.infection_cancel, "field 'infectionCancel'", Button.class);
    infectionCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivitiesCancelClicked();
      }
    });
    target.infectionSubmitLinearLayout = Utils.findRequiredViewAsType(source, R.id.infection_submit_layout, "field 'infectionSubmitLinearLayout'", LinearLayout.class);
    // The chart previous layout is both stored and clickable, while the chart next layout further
    // down only gets a listener.
    view = Utils.findRequiredView(source, R.id.infection_chart_previous_ll, "field 'infectionChartPreviousLinearLayout' and method 'infectionChartPreviousClicked'");
    target.infectionChartPreviousLinearLayout = Utils.castView(view, R.id.infection_chart_previous_ll, "field 'infectionChartPreviousLinearLayout'", LinearLayout.class);
    infectionChartPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infectionChartPreviousClicked();
      }
    });
    target.infectionTreatmentEditText = Utils.findRequiredViewAsType(source, R.id.infection_treatment_et, "field 'infectionTreatmentEditText'", EditText.class);
    target.infectionProvidedOtherEditTExt = Utils.findRequiredViewAsType(source, R.id.infection_provided_other_et, "field 'infectionProvidedOtherEditTExt'", EditText.class);
    // This and the next four views are looked up only to attach click handlers; their description
    // strings name only a method, and no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.infection_previous_ll, "method 'infectionCareGivenPreviousClicked'");
    infectionPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infectionCareGivenPreviousClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.infection_next_ll, "method 'infectionCareGivenNextClicked'");
    infectionNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infectionCareGivenNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.infection_chart_next_ll, "method 'infectionChartNextClicked'");
    infectionChartNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infectionChartNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.infection_submit_previous_ll, "method 'infectionSubmitPreviousClicked'");
    infectionSubmitPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infectionSubmitPreviousClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.infection_submit_ll, "method 'infectionSubmitClicked'");
    infectionSubmitLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infectionSubmitClicked();
      }
    });
  }

  /**
   * this.target is cleared before anything else, so a repeat call stops at the null check instead
   * of touching views again.
   */
  @Override
  public void unbind() {
    InfectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each of the fragment's 29 view references so the fragment no longer holds the view
    // tree.
    target.infectionSymptomsSpinner = null;
    target.infectionSymptomsSpinnerOtherLinearLayout = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.chartSpecificFields = null;
    target.infectionAdditionalLinearLayout = null;
    target.infectionSymptomsSpinnerOtherEditText = null;
    target.infectionCareGivenLayout = null;
    target.infectionImproveSpinner = null;
    target.additionalInformationInfectionLayout = null;
    target.additionalInformation = null;
    target.additionalInformationSectionSubmit = null;
    target.infectionChartStepsLL = null;
    target.infectionDescriptionTextview = null;
    target.infectionCaregiveLinearlayout = null;
    target.infectionChartRecyclerView = null;
    target.infectionChartRecyclerViewLinearLayout = null;
    target.progressLayout = null;
    target.infectionSubmit = null;
    target.infectionCancel = null;
    target.infectionSubmitLinearLayout = null;
    target.infectionChartPreviousLinearLayout = null;
    target.infectionTreatmentEditText = null;
    target.infectionProvidedOtherEditTExt = null;

    // Listeners are detached after the fragment fields are cleared, using this binding's own
    // fields, which are the only handle left for the five views without a fragment field.
    infectionSymptomsSpinnerView.setOnClickListener(null);
    infectionSymptomsSpinnerView = null;
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    infectionSubmitView.setOnClickListener(null);
    infectionSubmitView = null;
    infectionCancelView.setOnClickListener(null);
    infectionCancelView = null;
    infectionChartPreviousView.setOnClickListener(null);
    infectionChartPreviousView = null;
    infectionPreviousView.setOnClickListener(null);
    infectionPreviousView = null;
    infectionNextView.setOnClickListener(null);
    infectionNextView = null;
    infectionChartNextView.setOnClickListener(null);
    infectionChartNextView = null;
    infectionSubmitPreviousView.setOnClickListener(null);
    infectionSubmitPreviousView = null;
    infectionSubmitLayoutView.setOnClickListener(null);
    infectionSubmitLayoutView = null;
  }
}
