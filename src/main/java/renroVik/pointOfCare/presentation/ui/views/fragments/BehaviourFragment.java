/*
 * Collects one behaviour chart entry for a resident and hands it to a BehaviourPresenter for
 * validation and submission. A switch picks the mode. When checked, the antecedent, behaviour,
 * consequence and functional-assessment fields are used. When unchecked, a care-given reason
 * spinner and an optional free-text reason are used instead. The Submit button and the Done key
 * both send the current text to the presenter. The presenter then calls back through the
 * BehaviourView methods here, such as submitObservation, chartCreated, success,
 * notificationMessage and errorTimeFrame. Views are bound in onViewCreated and unbound in
 * onDestroyView. The presenter is created lazily in onViewCreated or onResume, and is slept or
 * destroyed from the lifecycle callbacks.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.models.chart.Behaviour;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.BehaviourView;
import renroVik.pointOfCare.presentation.ui.views.presenters.BehaviourPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.Utils;

import java.util.Calendar;

import org.joda.time.LocalTime;

public class BehaviourFragment extends BaseActionFragment implements BehaviourView {

    @BindView(R.id.behaviour_antecedent_events_et)
    EditText behaviourAntecedentEvents_et;
    @BindView(R.id.behaviour_definition_behaviour_et)
    EditText behaviourDefinitionBehaviour_et;
    @BindView(R.id.behaviour_behaviour_consequent_et)
    EditText behaviourBehaviourConsequent_et;
    @BindView(R.id.behaviour_functional_assessment)
    Spinner behaviourFunctionalAssessment;
    @BindView(R.id.progress_layout_background)
    View progressLayout;
    @BindView(R.id.additional_information)
    EditText additionalInformation;
    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.time_picker)
    TextView timePickerTV;

    @BindView(R.id.behaviour_submit)
    Button behaviourSubmit;
    @BindView(R.id.behaviour_cancel)
    Button behaviourCancel;

    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;

    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;
    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;
    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;
    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;
    @BindView(R.id.chart_specificFields)
    LinearLayout chartSpecificFields;
    @BindView(R.id.behaviour_antecedent_events_iv)
    ImageView behaviourAntecedentEventsImageView;
    @BindView(R.id.behaviour_definition_behaviour_iv)
    ImageView behaviourDefinitionBehaviourImageView;
    @BindView(R.id.behaviour_behaviour_consequent_iv)
    ImageView behaviourBehaviourConsequentImageView;
    /**
     * Kept from onViewCreated until onDestroyView. Unbinding there nulls every bound view field,
     * so view access after that point is not possible.
     */
    private Unbinder unbinder;

    public Context context;
    public Activity activity;
    public AuthenticationLocalRepository authenticationRepository;
    public ChartsUtils chartUtils;
    public RequestsJobManager jobManager;

    /**
     * Both are set by listItemSelected and sent with every submitChart call. actionId may be null
     * because it is boxed.
     */
    private int residentId;
    private Integer actionId;
    private BehaviourPresenter presenter;
    private AuthenticationLocalRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        activity = getActivity();
        chartUtils = new ChartsUtils();
        repository = new AuthenticationLocalRepository();
        // Hawk must be built before HawkHelper or Hawk.get("designation") read from it. The same
        // guard is repeated in onViewCreated.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        jobManager = new RequestsJobManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_behaviour_chart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Created only when absent, so a recreated view keeps the existing presenter. db and
        // apiService come from the base fragment.
        if (presenter == null)
            presenter = new BehaviourPresenter(this, chartUtils, db, apiService);
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }

        progressLayout.setVisibility(View.GONE);
        // updateDateTime is inherited; it fills the date and time labels that submitObservation
        // later reads back as text.
        updateDateTime(datePickerTV, timePickerTV);
        Utils.hideKeyboard(view, activity);

        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.behaviour_functional_assessment), behaviourFunctionalAssessment);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
    }

    /**
     * Checked shows the chart-specific fields and hides the reason block; unchecked does the
     * opposite. Each toggle resets the reason spinner to position 0 and empties the free-text
     * reason, so a reason typed in one mode cannot be carried into a submission made in the other.
     */
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean check) {
        careGivenReasonLinearLayout.setVisibility(check ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(check ? View.VISIBLE : View.GONE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
    }

    /**
     * Wired as the reason spinner's item-selected handler.
     */
    public void careGivenReasonSpinner(AdapterView<?> adapter, View view, int position, long id) {
        // Only position 4 shows the free-text layout; choosing another empties that field.
        careGivenOtherLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        // The field is emptied because submitObservation sends careGivenOtherEdit text whether or
        // not its layout is visible.
        if (position != 4)
            careGivenOtherEdit.setText("");
    }

    @OnClick(R.id.behaviour_antecedent_events_iv)
    public void behaviourAntecedentEvents_iv() {
        // A disabled ImageView does not deliver clicks, so a second tap cannot open another
        // tooltip. The icon is handed to the dialog helper along with the text.
        behaviourAntecedentEventsImageView.setEnabled(false);
        Utils.careGivenDialog(context, getString(R.string.behaviour_antecedent_tooltip), behaviourAntecedentEventsImageView);
    }

    @OnClick(R.id.behaviour_definition_behaviour_iv)
    public void behaviourDefinitionEvents_iv() {
        behaviourDefinitionBehaviourImageView.setEnabled(false);
        Utils.careGivenDialog(context, getString(R.string.behaviour_definition_tooltip), behaviourDefinitionBehaviourImageView);
    }

    @OnClick(R.id.behaviour_behaviour_consequent_iv)
    public void behaviourConsequentEvents_iv() {
        behaviourBehaviourConsequentImageView.setEnabled(false);
        Utils.careGivenDialog(context, getString(R.string.behaviour_consequent_tooltip), behaviourBehaviourConsequentImageView);
    }

    @OnClick(R.id.behaviour_submit)
    public void behaviourSubmitClicked() {
        // The button is disabled before validation in both branches, and nothing here enables it
        // again. A NullPointerException is caught and only logged, for example when
        // getSelectedItem returns null on an empty spinner.
        try {
            if (careGivenSwitch.isChecked()) {
                behaviourSubmit.setEnabled(false);
                presenter.validateEntries(behaviourAntecedentEvents_et.getText().toString().trim(),
                        behaviourDefinitionBehaviour_et.getText().toString().trim(),
                        behaviourBehaviourConsequent_et.getText().toString().trim());
            } else {
                behaviourSubmit.setEnabled(false);
                // Inside this branch isChecked() is always false, so the presenter always receives
                // false here.
                presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),
                        careGivenReasonSpinner.getSelectedItem().toString(),
                        careGivenOtherEdit.getText().toString().trim(),
                        additionalInformation.getText().toString().trim());
            }
        } catch (NullPointerException e) {
            Log.e("ActivityFragment", "Found Null pointer Exception ");
        }
    }

    @OnClick(R.id.behaviour_cancel)
    public void behaviourCancelClicked() {
        try {
            // Only the presenter decides whether anything has been entered; when it reports
            // unsaved input, dialogProgressLost can ask for confirmation.
            presenter.verifyEmptyViews(behaviourAntecedentEvents_et.getText().toString().trim(),
                    behaviourDefinitionBehaviour_et.getText().toString().trim(),
                    behaviourBehaviourConsequent_et.getText().toString().trim(),
                    behaviourFunctionalAssessment.getSelectedItemPosition());
        } catch (NullPointerException e) {
            Log.e("ActivityFragment", "Found Null pointer Exception ");
        }
    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        // Only the Done action is handled. It runs the validation that matches the switch
        // state. Returning false for other actions leaves them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (careGivenSwitch.isChecked())
                presenter.validateEntries(behaviourAntecedentEvents_et.getText().toString().trim(),
                        behaviourDefinitionBehaviour_et.getText().toString().trim(),
                        behaviourBehaviourConsequent_et.getText().toString().trim());
            else
                presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),
                        careGivenReasonSpinner.getSelectedItem().toString(),
                        careGivenOtherEdit.getText().toString().trim(),
                        additionalInformation.getText().toString().trim());
            // The keyboard is hidden only after a handled Done. Unlike the Submit button, this
            // path leaves the button enabled.
            Utils.hideSoftKeyboard(activity);
            return true;
        }
        return false;
    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        // Opens at the current hour and minute in 24-hour mode. This fragment is the listener, so
        // the result arrives in onTimeSet.
        new TimePickerDialog(activity, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null)
            presenter = new BehaviourPresenter(this, chartUtils, db, apiService);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is put to sleep before unbinding, while the views it may touch still
        // exist.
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
        // Destroyed here and in onDestroy, while onResume only recreates it when the reference is
        // null.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount, int residentHeight, Integer actionId) {
        this.residentId = residentId;
        this.actionId = actionId;
        removeDataFromViews();
    }

    @Override
    public boolean isViewEmpty() {
        // A missing presenter or a hidden fragment both count as empty, so a form that is not on
        // screen never blocks navigation.
        if (presenter == null)
            return true;
        if (!isVisible())
            return true;
        return presenter.isViewEmpty(behaviourAntecedentEvents_et.getText().toString().trim(),
                behaviourDefinitionBehaviour_et.getText().toString().trim(),
                behaviourBehaviourConsequent_et.getText().toString().trim(),
                behaviourFunctionalAssessment.getSelectedItemPosition());
    }


    @Override
    protected void removeDataFromViews() {
        // The stored clear-views flag skips exactly one clear and then resets itself. Example:
        // with the flag true, the first call keeps all text and stores false; the next call clears
        // the fields. The switch, reason spinner and date and time are not reset here.
        if (isVisible()) {
            if (!HawkHelper.getClearViewsFlag()) {
                behaviourFunctionalAssessment.setSelection(0);
                behaviourAntecedentEvents_et.setText("");
                behaviourDefinitionBehaviour_et.setText("");
                behaviourBehaviourConsequent_et.setText("");
                additionalInformation.setText("");
            } else {
                HawkHelper.storeClearViewsFlag(false);
            }
        }
    }

    @Override
    public void updateTimeView(String time) {
        if (timePickerTV != null)
            timePickerTV.setText(time);
    }

    @Override
    public void dialogProgressLost() {
        // OK closes the screen; the cancel handler is empty, so the form stays as it was.
        Utils.showOkCancelDialog(activity, getString(R.string.cancel_action), (dialog, which) -> closeScreen(), (dialog, which) -> {
        });
    }

    @Override
    public void closeScreen() {
        super.closeScreen();
    }

    @Override
    public void submitObservation() {
        // The two modes send different fixed values. With the switch checked it sends 2, reason 0,
        // an empty other text, the three trimmed texts and the assessment position. With it
        // unchecked it sends 1, the reason position, the other text, three empty strings and
        // assessment 0. Additional information and the other text are not trimmed here, unlike
        // during validation.
        if (careGivenSwitch.isChecked())
            presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(), 2, 0, "",
                    behaviourAntecedentEvents_et.getText().toString().trim(), behaviourDefinitionBehaviour_et.getText().toString().trim(), behaviourBehaviourConsequent_et.getText().toString().trim(), behaviourFunctionalAssessment.getSelectedItemPosition(),
                    additionalInformation.getText().toString(), HawkHelper.getAgencyUserName(), Hawk.get("designation"), residentId, actionId, HawkHelper.getUserID());
        else
            presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(), 1, careGivenReasonSpinner.getSelectedItemPosition(),
                    careGivenOtherEdit.getText().toString(), "", "", "", 0, additionalInformation.getText().toString(), HawkHelper.getAgencyUserName(), Hawk.get("designation"), residentId, actionId, HawkHelper.getUserID());
    }

    @Override
    public void success() {
        // Records the last UI action as a Crashlytics custom key, so that any later crash report
        // shows it.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "Behaviour_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();

        // submitted is inherited and optional; the parent is told only when it was set.
        if (submitted != null)
            submitted.actionSubmitted();
    }

    @Override
    public void notificationMessage(int message) {
        // The submit button is passed to the dialog helper along with the message resolved from
        // the resource id.
        Utils.showNotificationDialog(context, getString(message), behaviourSubmit);
    }

    @Override
    public void stopUserInteractions(boolean stop) {
    }

    @Override
    public void errorTimeFrame(int error, int pastTime, int futureTime) {
        // The error resource is formatted with pastTime and then futureTime as its two arguments.
        // For example, 30 and 15 fill its first and second placeholders in that order.
        Utils.showNotificationDialog(context, String.format(context.getString(error), pastTime, futureTime), behaviourSubmit);
    }

    @Override
    public void loadingView(boolean show) {
        progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The picked time, the current time and a fresh facility repository go to the presenter.
        // The time label is not set here; it changes only through the presenter's callbacks, such
        // as updateTimeView.
        presenter.verifyTime(chartUtils, new LocalTime(hourOfDay, minute), LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void chartCreated(Behaviour behaviour) {
        // Receives a Behaviour built outside this class and returns it to the presenter to send.
        presenter.submitBehaviourObservation(behaviour);
    }
}
