/*
 * Wires a NewsFragment to the views of its inflated layout using ButterKnife helpers. The
 * constructor looks up each required id under the source view, stores it on the fragment's fields
 * and attaches click, item-selected and checked-change listeners that forward events to fragment
 * methods. Every view that gets a listener is also kept in a field of this class so that unbind
 * can detach it later. The call order is fixed: construct once after the layout exists, then call
 * unbind exactly once when the views go away. After that, the fragment's view fields read as null.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

/**
 * Implements Unbinder, so a caller keeps the returned instance and calls unbind to release the
 * fragment's view references and detach every listener installed here.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and cleared in unbind, where its being null
   * is how a second unbind call is detected.
   */
  private NewsFragment target;

  /**
   * Each View field below holds a view that received a listener in the constructor, whether or not
   * it also fills a fragment field, so unbind can remove that listener without looking the id up
   * again.
   */
  private View timePickerView;
  private View careGivenReasonSpinnerView;
  private View careGivenSwitchView;
  private View newsSubmitView;
  private View newsCancelView;
  private View newsAirOxygenTypeSpinnerView;
  private View newsConsciousnessSpinnerView;
  private View newsDeviceSpinnerView;
  private View newsSpoSpinnerView;
  private View newsEscalationSpinnerView;
  /**
   * The previous/next layout fields come in per-section pairs, but the blood pressure "next" one
   * is also exposed on the fragment while the others are not.
   */
  private View newsBloodPressureNextLayoutView;
  private View newsNextLayoutView;
  private View newsRespirationPreviousLayoutView;
  private View newsRespirationNextLayoutView;
  private View newsSpoPreviousLayoutView;
  private View newsSpoNextLayoutView;
  private View newsSpoScaleOnePreviousLayoutView;
  private View newsSpoScaleOneNextLayoutView;
  private View newsSpoScaleTwoPreviousLayoutView;
  private View newsSpoScaleTwoNextLayoutView;
  private View newsBloodPressurePreviousLayoutView;
  private View newsPulsePreviousLayoutView;
  private View newsPulseNextLayoutView;
  private View newsConsciousnessPreviousLayoutView;
  private View newsConsciousnessNextLayoutView;
  private View newsTemperaturePreviousLayoutView;
  private View newsTemperatureNextLayoutView;
  private View newsTotalPreviousLayoutView;
  private View newsTotalNextLayoutView;
  private View newsSubmitPreviousLayoutView;
  private View newsSubmitLayoutView;

  /**
   * Precondition: source must contain every referenced id with a compatible widget type, or the
   * first missing or mismatched view throws and binding stops part way. The listeners capture this
   * final target parameter rather than the this.target field, so they keep calling the fragment
   * even after unbind clears that field; detaching them in unbind is what stops the calls.
   */
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    // progressLayout is stored as a plain View, so no type check or cast is done for it.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    target.newsRespirationScoreTv = Utils.findRequiredViewAsType(source, R.id.news_respirationScore_tv, "field 'newsRespirationScoreTv'", TextView.class);
    target.newsSpoScaleOneScoreTv = Utils.findRequiredViewAsType(source, R.id.news_spoScaleOne_Score_tv, "field 'newsSpoScaleOneScoreTv'", TextView.class);
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    // The description names both the field and the handler method, so a missing time_picker view
    // produces an error that points at both bindings.
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    // castView checks that the view found by findRequiredView is a TextView and throws with the
    // field description if it is not.
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances and
    // re-enables it on a post to the view. A second tap on this view, or on any other debounced
    // view here, that arrives before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    // The spinner is cast to AdapterView to attach the selection listener, because
    // setOnItemSelectedListener is declared there and not on View.
    view = Utils.findRequiredView(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner' and method 'careGivenReasonSpinner'");
    target.careGivenReasonSpinner = Utils.castView(view, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
    careGivenReasonSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Android spinners usually report their initial selection once laid out, so this handler can
      // run before the user touches the spinner.
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes parent, row view, position and row id unchanged, so the fragment decides what
        // each position means.
        target.careGivenReasonSpinner(p0, p1, p2, p3);
      }

      // Left empty, so the fragment is not told when the selection is cleared; only selections
      // reach it.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The switch's checked-change callback passes only the new checked state to careGivenReason;
    // the CompoundButton argument is dropped.
    view = Utils.findRequiredView(source, R.id.careGiven_switch, "field 'careGivenSwitch' and method 'careGivenReason'");
    target.careGivenSwitch = Utils.castView(view, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
    careGivenSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.careGivenReason(p1);
      }
    });
    // Field-only bindings from here on carry no listeners, so unbind only nulls the fragment field
    // and keeps no View reference for them.
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
    target.additionalInformationNewsLayout = Utils.findRequiredViewAsType(source, R.id.additional_information_news_layout, "field 'additionalInformationNewsLayout'", LinearLayout.class);
    target.additionalInformation = Utils.findRequiredViewAsType(source, R.id.additional_information_news, "field 'additionalInformation'", EditText.class);
    target.additionalInformationSectionNewsSumbit = Utils.findRequiredViewAsType(source, R.id.additional_informationSection_news_sumbit, "field 'additionalInformationSectionNewsSumbit'", EditText.class);
    // The submit and cancel buttons both get a fragment field and a debounced click handler. A
    // rapid double tap on submit therefore calls newsSubmitClicked at most once until the
    // re-enable post runs.
    view = Utils.findRequiredView(source, R.id.news_submit, "field 'newsSubmit' and method 'newsSubmitClicked'");
    target.newsSubmit = Utils.castView(view, R.id.news_submit, "field 'newsSubmit'", Button.class);
    newsSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_cancel, "field 'newsCancel' and method 'newsCancelClicked'");
    target.newsCancel = Utils.castView(view, R.id.news_cancel, "field 'newsCancel'", Button.class);
    newsCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsCancelClicked();
      }
    });
    // The section containers bound next are plain LinearLayouts. The fragment presumably toggles
    // their visibility, but nothing here does.
    target.careGivenLinearLayout = Utils.findRequiredViewAsType(source, R.id.caregiven_ll, "field 'careGivenLinearLayout'", LinearLayout.class);
    target.careGivenLayout = Utils.findRequiredViewAsType(source, R.id.care_given_layout, "field 'careGivenLayout'", LinearLayout.class);
    target.respirationLinearLayout = Utils.findRequiredViewAsType(source, R.id.respiration_ll, "field 'respirationLinearLayout'", LinearLayout.class);
    target.spoLinearLayout = Utils.findRequiredViewAsType(source, R.id.spo_ll, "field 'spoLinearLayout'", LinearLayout.class);
    target.newsPulseLinearLayout = Utils.findRequiredViewAsType(source, R.id.news_pulse_ll, "field 'newsPulseLinearLayout'", LinearLayout.class);
    target.spoScaleOneLinearLayout = Utils.findRequiredViewAsType(source, R.id.spo_scaleOne_ll, "field 'spoScaleOneLinearLayout'", LinearLayout.class);
    target.spoScaleTwoLinearLayout = Utils.findRequiredViewAsType(source, R.id.spo_scaleTwo_ll, "field 'spoScaleTwoLinearLayout'", LinearLayout.class);
    target.systoleBloodPressureLinearLayout = Utils.findRequiredViewAsType(source, R.id.systoleBloodPressure_ll, "field 'systoleBloodPressureLinearLayout'", LinearLayout.class);
    // Same pattern as the other spinners: field, stored view and item-selected listener forwarding
    // all four arguments to airOxygenSpinner.
    view = Utils.findRequiredView(source, R.id.news_airOxygen_type_spinner, "field 'newsAirOxygenTypeSpinner' and method 'airOxygenSpinner'");
    target.newsAirOxygenTypeSpinner = Utils.castView(view, R.id.news_airOxygen_type_spinner, "field 'newsAirOxygenTypeSpinner'", Spinner.class);
    newsAirOxygenTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.airOxygenSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The consciousness spinner's handler has the same name as its field; the two are distinct
    // members on the fragment, one a Spinner field and one a method.
    view = Utils.findRequiredView(source, R.id.news_consciousness_spinner, "field 'newsConsciousnessSpinner' and method 'newsConsciousnessSpinner'");
    target.newsConsciousnessSpinner = Utils.castView(view, R.id.news_consciousness_spinner, "field 'newsConsciousnessSpinner'", Spinner.class);
    newsConsciousnessSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.newsConsciousnessSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The monitoring spinner is bound as a field only, with no listener. Its selection is never
    // pushed to the fragment, which must read it itself.
    target.newsMonitoringSpinner = Utils.findRequiredViewAsType(source, R.id.news_monitoring_spinner, "field 'newsMonitoringSpinner'", Spinner.class);
    target.newAirOxygenOxygenLinearLayout = Utils.findRequiredViewAsType(source, R.id.new_airOxygen_oxygen_ll, "field 'newAirOxygenOxygenLinearLayout'", LinearLayout.class);
    // Selection changes on the device spinner go to deviceSpinner; the "other" layout and text
    // field for devices are bound separately further down.
    view = Utils.findRequiredView(source, R.id.news_device_spinner, "field 'newsDeviceSpinner' and method 'deviceSpinner'");
    target.newsDeviceSpinner = Utils.castView(view, R.id.news_device_spinner, "field 'newsDeviceSpinner'", Spinner.class);
    newsDeviceSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.deviceSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The SpO2 spinner forwards to newsSpoSpinner, and the scale one and scale two layouts bound
    // elsewhere are plain fields.
    view = Utils.findRequiredView(source, R.id.news_spo_spinner, "field 'newsSpoSpinner' and method 'newsSpoSpinner'");
    target.newsSpoSpinner = Utils.castView(view, R.id.news_spo_spinner, "field 'newsSpoSpinner'", Spinner.class);
    newsSpoSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.newsSpoSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The escalation spinner forwards to escalationSpinner with the same four arguments as the
    // others.
    view = Utils.findRequiredView(source, R.id.news_escalation_spinner, "field 'newsEscalationSpinner' and method 'escalationSpinner'");
    target.newsEscalationSpinner = Utils.castView(view, R.id.news_escalation_spinner, "field 'newsEscalationSpinner'", Spinner.class);
    newsEscalationSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.escalationSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.newsSpoScaleTwoAirOxygenLinearLayout = Utils.findRequiredViewAsType(source, R.id.news_spoScaleTwo_airOxygen_ll, "field 'newsSpoScaleTwoAirOxygenLinearLayout'", LinearLayout.class);
    target.consciousnessLinearLayout = Utils.findRequiredViewAsType(source, R.id.consciousness_ll, "field 'consciousnessLinearLayout'", LinearLayout.class);
    target.newsTemperatureLinearLayout = Utils.findRequiredViewAsType(source, R.id.news_temperature_ll, "field 'newsTemperatureLinearLayout'", LinearLayout.class);
    target.newsTotalLinearLayout = Utils.findRequiredViewAsType(source, R.id.news_total_ll, "field 'newsTotalLinearLayout'", LinearLayout.class);
    target.newsAdditionalLinearLayout = Utils.findRequiredViewAsType(source, R.id.news_additional_ll, "field 'newsAdditionalLinearLayout'", LinearLayout.class);
    target.newsSpoScaleTwoAirOxygenScoreTV = Utils.findRequiredViewAsType(source, R.id.news_spoScaleTwo_airOxygen_Score_tv, "field 'newsSpoScaleTwoAirOxygenScoreTV'", TextView.class);
    target.percentageLinearLayout = Utils.findRequiredViewAsType(source, R.id.percentage_layout, "field 'percentageLinearLayout'", LinearLayout.class);
    target.newsBloodPressureScoreTV = Utils.findRequiredViewAsType(source, R.id.news_bloodpressureScore_tv, "field 'newsBloodPressureScoreTV'", TextView.class);
    // The text inputs and score labels bound here have no listeners, so any score recalculation on
    // text change has to be set up by the fragment itself.
    target.RespirationEditText = Utils.findRequiredViewAsType(source, R.id.RespirationEditText, "field 'RespirationEditText'", EditText.class);
    target.newsSpoScaleOneOxygenSaturationEditTExt = Utils.findRequiredViewAsType(source, R.id.newsSpoScaleOneOxygenSaturationEditTExt, "field 'newsSpoScaleOneOxygenSaturationEditTExt'", EditText.class);
    target.newsSystoleEditText = Utils.findRequiredViewAsType(source, R.id.newsSystoleEditText, "field 'newsSystoleEditText'", EditText.class);
    target.newsPulseEditText = Utils.findRequiredViewAsType(source, R.id.newsPulseEditText, "field 'newsPulseEditText'", EditText.class);
    target.newsPulseScoreTV = Utils.findRequiredViewAsType(source, R.id.news_pulseScore_tv, "field 'newsPulseScoreTV'", TextView.class);
    target.newsTemperatureScoreTv = Utils.findRequiredViewAsType(source, R.id.news_temperatureScore_tv, "field 'newsTemperatureScoreTv'", TextView.class);
    target.newstotalEditText = Utils.findRequiredViewAsType(source, R.id.newstotalEditText, "field 'newstotalEditText'", EditText.class);
    // The blood pressure "next" layout is bound as both a field and a click target, and its
    // handler name begins with newsSpo even though the id is for blood pressure.
    view = Utils.findRequiredView(source, R.id.news_bloodPressure_next_ll, "field 'newsBloodPressureNextLinearLayout' and method 'newsSpoBloodPressureNextLinearLayout'");
    target.newsBloodPressureNextLinearLayout = Utils.castView(view, R.id.news_bloodPressure_next_ll, "field 'newsBloodPressureNextLinearLayout'", LinearLayout.class);
    newsBloodPressureNextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsSpoBloodPressureNextLinearLayout();
      }
    });
    target.newsDeviceSpinnerOtherLinearLayout = Utils.findRequiredViewAsType(source, R.id.news_deviceSpinner_other_ll, "field 'newsDeviceSpinnerOtherLinearLayout'", LinearLayout.class);
    target.OxygenLitersEditText = Utils.findRequiredViewAsType(source, R.id.OxygenLitersEditText, "field 'OxygenLitersEditText'", EditText.class);
    target.percentageEditText = Utils.findRequiredViewAsType(source, R.id.percentageEditText, "field 'percentageEditText'", EditText.class);
    target.newsDeviceSpinnerOtherEditText = Utils.findRequiredViewAsType(source, R.id.news_deviceSpinner_other_EditText, "field 'newsDeviceSpinnerOtherEditText'", EditText.class);
    target.oxygenSaturationScaleTwoEditText = Utils.findRequiredViewAsType(source, R.id.oxygenSaturationScaleTwoEditText, "field 'oxygenSaturationScaleTwoEditText'", EditText.class);
    target.newsSaturationScoreTv = Utils.findRequiredViewAsType(source, R.id.news_saturationScore_tv, "field 'newsSaturationScoreTv'", TextView.class);
    target.newsConsciousnessScoreTv = Utils.findRequiredViewAsType(source, R.id.news_consciousnessScore_tv, "field 'newsConsciousnessScoreTv'", TextView.class);
    target.newstemperatureEditText = Utils.findRequiredViewAsType(source, R.id.newstemperatureEditText, "field 'newstemperatureEditText'", EditText.class);
    target.newstotalEscalationsEditText = Utils.findRequiredViewAsType(source, R.id.newstotal_escalationsEditText, "field 'newstotalEscalationsEditText'", EditText.class);
    // The five tooltip layouts for the consciousness levels are fields only; showing or hiding
    // them is left to the fragment.
    target.alertToolTipLayout = Utils.findRequiredViewAsType(source, R.id.alertToolTipLayout, "field 'alertToolTipLayout'", LinearLayout.class);
    target.confusedToolTipLayout = Utils.findRequiredViewAsType(source, R.id.confusedToolTipLayout, "field 'confusedToolTipLayout'", LinearLayout.class);
    target.verbalToolTipLayout = Utils.findRequiredViewAsType(source, R.id.verbalToolTipLayout, "field 'verbalToolTipLayout'", LinearLayout.class);
    target.painToolTipLayout = Utils.findRequiredViewAsType(source, R.id.painToolTipLayout, "field 'painToolTipLayout'", LinearLayout.class);
    target.unResponsiveToolTipLayout = Utils.findRequiredViewAsType(source, R.id.unResponsiveToolTipLayout, "field 'unResponsiveToolTipLayout'", LinearLayout.class);
    target.newsTotalEscalationsLinearLayout = Utils.findRequiredViewAsType(source, R.id.newstotal_escalationsLinearLayout, "field 'newsTotalEscalationsLinearLayout'", LinearLayout.class);
    target.newsTotalScoreTextView = Utils.findRequiredViewAsType(source, R.id.news_total_score_tv, "field 'newsTotalScoreTextView'", TextView.class);
    target.newsTotalClinicalRiskTextView = Utils.findRequiredViewAsType(source, R.id.news_total_clinicalRisk_tv, "field 'newsTotalClinicalRiskTextView'", TextView.class);
    target.newsTotalResponseTextView = Utils.findRequiredViewAsType(source, R.id.news_total_response_tv, "field 'newsTotalResponseTextView'", TextView.class);
    // A method-only binding: the view gets a click handler but no fragment field, so the View kept
    // here is the only reference, and it exists only for unbind.
    view = Utils.findRequiredView(source, R.id.news_next_ll, "method 'careGivenNewsNextLinearLayout'");
    newsNextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.careGivenNewsNextLinearLayout();
      }
    });
    // Each assessment section has a previous and a next layout, each bound the same way: look up
    // the required view, keep it, attach a debounced click that calls the matching fragment
    // navigation method.
    view = Utils.findRequiredView(source, R.id.news_respiration_previous_ll, "method 'newsRespirationPreviousLinearLayout'");
    newsRespirationPreviousLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsRespirationPreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_respiration_next_ll, "method 'newsRespirationNextLinearLayout'");
    newsRespirationNextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsRespirationNextLinearLayout();
      }
    });
    // The SpO2 previous and next layouts are separate from the scale one and scale two pairs
    // below, so three pairs of SpO2 navigation targets exist.
    view = Utils.findRequiredView(source, R.id.news_spo_previous_ll, "method 'newsSpoPreviousLinearLayout'");
    newsSpoPreviousLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsSpoPreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_spo_next_ll, "method 'newsSpoNextLinearLayout'");
    newsSpoNextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsSpoNextLinearLayout();
      }
    });
    // The scale one pair forwards to newsSpoScaleOnePreviousLinearLayout and
    // newsSpoScaleOneNextLinearLayout.
    view = Utils.findRequiredView(source, R.id.news_spo_scaleOne_previous_ll, "method 'newsSpoScaleOnePreviousLinearLayout'");
    newsSpoScaleOnePreviousLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsSpoScaleOnePreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_spo_scaleOne_next_ll, "method 'newsSpoScaleOneNextLinearLayout'");
    newsSpoScaleOneNextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsSpoScaleOneNextLinearLayout();
      }
    });
    // The scale two pair follows the same pattern with its own handlers.
    view = Utils.findRequiredView(source, R.id.news_spo_scaleTwo_previous_ll, "method 'newsSpoScaleTwoPreviousLinearLayout'");
    newsSpoScaleTwoPreviousLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsSpoScaleTwoPreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_spo_scaleTwo_next_ll, "method 'newsSpoScaleTwoNextLinearLayout'");
    newsSpoScaleTwoNextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsSpoScaleTwoNextLinearLayout();
      }
    });
    // The blood pressure "previous" handler, like the "next" one, uses the newsSpo prefix, and
    // only the "next" layout is exposed as a fragment field.
    view = Utils.findRequiredView(source, R.id.news_bloodPressure_previous_ll, "method 'newsSpoBloodPressurePreviousLinearLayout'");
    newsBloodPressurePreviousLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsSpoBloodPressurePreviousLinearLayout();
      }
    });
    // The pulse, consciousness and temperature pairs follow, each forwarding to its own previous
    // or next method.
    view = Utils.findRequiredView(source, R.id.news_pulse_previous_ll, "method 'newsPulsePreviousLinearLayout'");
    newsPulsePreviousLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsPulsePreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_pulse_next_ll, "method 'newsPulseNextLinearLayout'");
    newsPulseNextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsPulseNextLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_consciousness_previous_ll, "method 'newsConsciousnessPreviousLinearLayout'");
    newsConsciousnessPreviousLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsConsciousnessPreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_consciousness_next_ll, "method 'newsConsciousnessNextLinearLayout'");
    newsConsciousnessNextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsConsciousnessNextLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_temperature_previous_ll, "method 'newsTemperaturePreviousLinearLayout'");
    newsTemperaturePreviousLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsTemperaturePreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_temperature_next_ll, "method 'newsTemperatureNextLinearLayout'");
    newsTemperatureNextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsTemperatureNextLinearLayout();
      }
    });
    // This handler's name starts with newTotal rather than newsTotal; it is called exactly as
    // written on the fragment.
    view = Utils.findRequiredView(source, R.id.news_total_previous_ll, "method 'newTotalPreviousLinearLayout'");
    newsTotalPreviousLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newTotalPreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_total_next_ll, "method 'newsTotalNextLinearLayout'");
    newsTotalNextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsTotalNextLinearLayout();
      }
    });
    // The submit-section "previous" handler is likewise named newSubmitPreviousLinearLayout on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.news_submit_previous_ll, "method 'newSubmitPreviousLinearLayout'");
    newsSubmitPreviousLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newSubmitPreviousLinearLayout();
      }
    });
    // The submit layout calls newsTotalSubmit, separate from the news_submit button's
    // newsSubmitClicked. Both are debounced through the same shared flag.
    view = Utils.findRequiredView(source, R.id.news_submit_ll, "method 'newsTotalSubmit'");
    newsSubmitLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsTotalSubmit();
      }
    });
  }

  /**
   * Releases everything the constructor set up. It must run after construction finished; if the
   * constructor threw part way, this instance was never returned.
   */
  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so even if a later step failed, a retry would hit
    // the guard above.
    this.target = null;

    // Every fragment field assigned in the constructor is set back to null, so fragment code that
    // touches these views after unbind sees null rather than views from a destroyed layout.
    target.progressLayout = null;
    target.newsRespirationScoreTv = null;
    target.newsSpoScaleOneScoreTv = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.chartSpecificFields = null;
    target.additionalInformationNewsLayout = null;
    target.additionalInformation = null;
    target.additionalInformationSectionNewsSumbit = null;
    target.newsSubmit = null;
    target.newsCancel = null;
    target.careGivenLinearLayout = null;
    target.careGivenLayout = null;
    target.respirationLinearLayout = null;
    target.spoLinearLayout = null;
    target.newsPulseLinearLayout = null;
    target.spoScaleOneLinearLayout = null;
    target.spoScaleTwoLinearLayout = null;
    target.systoleBloodPressureLinearLayout = null;
    target.newsAirOxygenTypeSpinner = null;
    target.newsConsciousnessSpinner = null;
    target.newsMonitoringSpinner = null;
    target.newAirOxygenOxygenLinearLayout = null;
    target.newsDeviceSpinner = null;
    target.newsSpoSpinner = null;
    target.newsEscalationSpinner = null;
    target.newsSpoScaleTwoAirOxygenLinearLayout = null;
    target.consciousnessLinearLayout = null;
    target.newsTemperatureLinearLayout = null;
    target.newsTotalLinearLayout = null;
    target.newsAdditionalLinearLayout = null;
    target.newsSpoScaleTwoAirOxygenScoreTV = null;
    target.percentageLinearLayout = null;
    target.newsBloodPressureScoreTV = null;
    target.RespirationEditText = null;
    target.newsSpoScaleOneOxygenSaturationEditTExt = null;
    target.newsSystoleEditText = null;
    target.newsPulseEditText = null;
    target.newsPulseScoreTV = null;
    target.newsTemperatureScoreTv = null;
    target.newstotalEditText = null;
    target.newsBloodPressureNextLinearLayout = null;
    target.newsDeviceSpinnerOtherLinearLayout = null;
    target.OxygenLitersEditText = null;
    target.percentageEditText = null;
    target.newsDeviceSpinnerOtherEditText = null;
    target.oxygenSaturationScaleTwoEditText = null;
    target.newsSaturationScoreTv = null;
    target.newsConsciousnessScoreTv = null;
    target.newstemperatureEditText = null;
    target.newstotalEscalationsEditText = null;
    target.alertToolTipLayout = null;
    target.confusedToolTipLayout = null;
    target.verbalToolTipLayout = null;
    target.painToolTipLayout = null;
    target.unResponsiveToolTipLayout = null;
    target.newsTotalEscalationsLinearLayout = null;
    target.newsTotalScoreTextView = null;
    target.newsTotalClinicalRiskTextView = null;
    target.newsTotalResponseTextView = null;

    // Listeners are removed before each reference is dropped, because the anonymous listeners hold
    // the fragment through the captured constructor parameter and would otherwise keep calling it.
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    newsSubmitView.setOnClickListener(null);
    newsSubmitView = null;
    newsCancelView.setOnClickListener(null);
    newsCancelView = null;
    ((AdapterView<?>) newsAirOxygenTypeSpinnerView).setOnItemSelectedListener(null);
    newsAirOxygenTypeSpinnerView = null;
    ((AdapterView<?>) newsConsciousnessSpinnerView).setOnItemSelectedListener(null);
    newsConsciousnessSpinnerView = null;
    ((AdapterView<?>) newsDeviceSpinnerView).setOnItemSelectedListener(null);
    newsDeviceSpinnerView = null;
    ((AdapterView<?>) newsSpoSpinnerView).setOnItemSelectedListener(null);
    newsSpoSpinnerView = null;
    ((AdapterView<?>) newsEscalationSpinnerView).setOnItemSelectedListener(null);
    newsEscalationSpinnerView = null;
    // Click listeners on the navigation layouts are cleared with setOnClickListener(null), one per
    // view stored in the constructor.
    newsBloodPressureNextLayoutView.setOnClickListener(null);
    newsBloodPressureNextLayoutView = null;
    newsNextLayoutView.setOnClickListener(null);
    newsNextLayoutView = null;
    newsRespirationPreviousLayoutView.setOnClickListener(null);
    newsRespirationPreviousLayoutView = null;
    newsRespirationNextLayoutView.setOnClickListener(null);
    newsRespirationNextLayoutView = null;
    newsSpoPreviousLayoutView.setOnClickListener(null);
    newsSpoPreviousLayoutView = null;
    newsSpoNextLayoutView.setOnClickListener(null);
    newsSpoNextLayoutView = null;
    newsSpoScaleOnePreviousLayoutView.setOnClickListener(null);
    newsSpoScaleOnePreviousLayoutView = null;
    newsSpoScaleOneNextLayoutView.setOnClickListener(null);
    newsSpoScaleOneNextLayoutView = null;
    newsSpoScaleTwoPreviousLayoutView.setOnClickListener(null);
    newsSpoScaleTwoPreviousLayoutView = null;
    newsSpoScaleTwoNextLayoutView.setOnClickListener(null);
    newsSpoScaleTwoNextLayoutView = null;
    newsBloodPressurePreviousLayoutView.setOnClickListener(null);
    newsBloodPressurePreviousLayoutView = null;
    newsPulsePreviousLayoutView.setOnClickListener(null);
    newsPulsePreviousLayoutView = null;
    newsPulseNextLayoutView.setOnClickListener(null);
    newsPulseNextLayoutView = null;
    newsConsciousnessPreviousLayoutView.setOnClickListener(null);
    newsConsciousnessPreviousLayoutView = null;
    newsConsciousnessNextLayoutView.setOnClickListener(null);
    newsConsciousnessNextLayoutView = null;
    newsTemperaturePreviousLayoutView.setOnClickListener(null);
    newsTemperaturePreviousLayoutView = null;
    newsTemperatureNextLayoutView.setOnClickListener(null);
    newsTemperatureNextLayoutView = null;
    newsTotalPreviousLayoutView.setOnClickListener(null);
    newsTotalPreviousLayoutView = null;
    newsTotalNextLayoutView.setOnClickListener(null);
    newsTotalNextLayoutView = null;
    newsSubmitPreviousLayoutView.setOnClickListener(null);
    newsSubmitPreviousLayoutView = null;
    // The last stored view is detached; after this, no field of this instance refers to a view or
    // to the fragment.
    newsSubmitLayoutView.setOnClickListener(null);
    newsSubmitLayoutView = null;
  }
}
