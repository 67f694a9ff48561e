/*
 * Drives a step-by-step screen for recording an infection observation on one resident. A
 * RecyclerView lists the resident's active infections. Tapping one stores its type, location and
 * group id and opens the care-given step. From there the user moves to the symptoms and
 * improvement step, then to an additional-information step. Each step hides every container
 * through defaultView and then shows its own. Symptom choices from a multi-select dialog stay in
 * fragment fields until submitObservation passes them to InfectionPresenter, together with the
 * form values and user details read from Hawk. After a submit the form is reset and the list is
 * shown again.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.RecyclerTouchListener;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel;
import renroVik.pointOfCare.models.chart.Infection;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.adapters.InfectionAdapter;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.InfectionView;
import renroVik.pointOfCare.presentation.ui.views.presenters.InfectionPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class InfectionFragment extends BaseActionFragment implements InfectionView {

    @BindView(R.id.infection_cancel)
    public Button infectionCancel;
    @BindView(R.id.infection_submit)
    public Button infectionSubmit;
    @BindView(R.id.infectionChartStepsLL)
    LinearLayout infectionChartStepsLL;
    @BindView(R.id.infection_care_given_layout)
    LinearLayout infectionCareGivenLayout;
    @BindView(R.id.chart_specificFields)
    LinearLayout chartSpecificFields;
    @BindView(R.id.infectionChart_recyclerView)
    RecyclerView infectionChartRecyclerView;
    @BindView(R.id.infectionChartRecyclerViewLL)
    LinearLayout infectionChartRecyclerViewLinearLayout;
    @BindView(R.id.infection_chart_previous_ll)
    LinearLayout infectionChartPreviousLinearLayout;
    @BindView(R.id.infection_additional_ll)
    LinearLayout infectionAdditionalLinearLayout;
    @BindView(R.id.additional_information_infection_layout)
    public LinearLayout additionalInformationInfectionLayout;
    @BindView(R.id.infection_submit_layout)
    LinearLayout infectionSubmitLinearLayout;
    @BindView(R.id.infection_caregive_ll)
    LinearLayout infectionCaregiveLinearlayout;
    @BindView(R.id.infectionDescription_tv)
    TextView infectionDescriptionTextview;
    @BindView(R.id.infection_treatment_et)
    EditText infectionTreatmentEditText;
    @BindView(R.id.infection_improve_spinner)
    Spinner infectionImproveSpinner;
    @BindView(R.id.infection_provided_other_et)
    EditText infectionProvidedOtherEditTExt;
    @BindView(R.id.infection_symptoms_spinner_other_et)
    EditText infectionSymptomsSpinnerOtherEditText;
    @BindView(R.id.infection_symptoms_spinner)
    TextView infectionSymptomsSpinner;
    @BindView(R.id.infection_symptoms_spinner_other_layout)
    LinearLayout infectionSymptomsSpinnerOtherLinearLayout;
    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;
    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;
    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;
    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;
    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;
    @BindView(R.id.additional_information_infection)
    public EditText additionalInformation;
    @BindView(R.id.additional_informationSection_infection_sumbit)
    public EditText additionalInformationSectionSubmit;
    @BindView(R.id.progress_layout_background)
    View progressLayout;
    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.time_picker)
    TextView timePickerTV;
    public ChartsUtils chartUtils;
    public Activity activity;
    public Context context;
    public RequestsJobManager jobManager;
    /**
     * Rebuilt by prepareDataActiveInfection and given to the adapter as the same list object, so a
     * tapped position in the RecyclerView indexes straight into it.
     */
    public ArrayList<ResidentInfectionDomainModel> infectionListsData;
    /**
     * Observation group of the tapped infection. It is 0 while no infection is selected, because
     * loadActiveWoundsRecyclerView resets it.
     */
    public int infectionGroupId = 0;
    /**
     * Holds 13 while the symptom at dialog index 13 is checked and 0 otherwise. submitObservation
     * reads it to append the free-text symptom.
     */
    public int symptomsID = 0;
    /**
     * Symptoms gathered by the dialog. Each checked index other than 13 becomes one entry whose
     * selection is the index plus one.
     */
    public List<Infection.Symptoms> symptomsArrayList = new ArrayList<>();
    public Infection.Symptoms symptoms = new Infection.Symptoms();
    private InfectionPresenter presenter;
    private AuthenticationLocalRepository repository;
    private Unbinder unbinder;
    private int residentId;
    private Integer actionId;
    /**
     * Indices checked in the symptoms dialog. They are passed back in as its initial selection, so
     * reopening the dialog shows the earlier choice.
     */
    private Integer[] selectedItems = new Integer[]{};
    /**
     * Concatenation of the checked symptom labels, with no separator. It is only filled when more
     * than one symptom is checked and stays empty for a single choice.
     */
    private String symptomsTotal = "";
    private String infectionType = "";
    private String infectionLocation = "";

    /**
     * Captures the host activity as both activity and context, and builds Hawk if needed before
     * any Hawk.get call in submitObservation reads the designation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        activity = getActivity();
        chartUtils = new ChartsUtils();
        repository = new AuthenticationLocalRepository();
        if (!Hawk.isBuilt()) Hawk.init(context).build();
        jobManager = new RequestsJobManager();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds every @BindView field to this inflated view, and onDestroyView
        // releases the binding through the kept Unbinder.
        View view = inflater.inflate(R.layout.fragment_infection, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = null;
        // The presenter receives residentId as it stands now, so listItemSelected must already
        // have run for the right resident to be used.
        if (presenter == null)
            presenter = new InfectionPresenter(this, residentId, ServiceFactory.getResidentService(RepositoryFactory.SYNC), ServiceFactory.getResidentService(RepositoryFactory.REMOTE), apiService, chartUtils, db);
        // Submit, cancel and additional-information controls start hidden; careGivenReason shows
        // them again when the care-given switch is turned off.
        infectionCancel.setVisibility(View.GONE);
        infectionSubmit.setVisibility(View.GONE);
        additionalInformation.setVisibility(View.GONE);
        additionalInformationInfectionLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        updateDateTime(datePickerTV, timePickerTV);
        Utils.hideKeyboard(view, activity);
        initViews();
        // Starts on the list of active infections, with every step container hidden.
        loadActiveWoundsRecyclerView();
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.infection_infection_improve_spinner), infectionImproveSpinner);
        // A tap copies the chosen infection's type, location and group id into the fragment, and
        // opens the first step.
        infectionChartRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, infectionChartRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Log.d("tesssting", infectionListsData.get(position) + " listsz" + infectionListsData.size() + " pos" + position);
                loadWoundSteps(infectionListsData.get(position).getObservationType(), infectionListsData.get(position).getObservationLocation());
                infectionGroupId = infectionListsData.get(position).getObservationGroupId();
            }
        }));
    }

    @Override
    public void onResume() {
        // Creates a presenter only when none exists yet. destroy in onPause does not clear the
        // field, so an existing presenter object is kept.
        super.onResume();
        if (presenter == null)
            presenter = new InfectionPresenter(this, residentId, ServiceFactory.getResidentService(RepositoryFactory.SYNC), ServiceFactory.getResidentService(RepositoryFactory.REMOTE), apiService, chartUtils, db);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sleeps the presenter before unbinding, while the bound views are still attached.
        if (presenter != null) presenter.sleep();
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
            presenter.destroy();
        }
    }

    @OnClick(R.id.infection_symptoms_spinner)
    public void showMultiChoiceSymptomsSpinner() {
        // Starts empty each time the dialog opens, so the loop below gathers only the current
        // selection.
        List<Integer> tmpList = new ArrayList<>();
        new MaterialDialog.Builder(activity)
                .title(R.string.string_symptoms)
                .items(R.array.infection_symptoms_spinner)
                .itemsCallbackMultiChoice(selectedItems, (dialog1, which, text) -> true)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> {
                    // With nothing checked, the label returns to its prompt, the free-text field
                    // is cleared and hidden, and the symptom state returns to empty.
                    if (dialog.getSelectedIndices().length == 0) {
                        infectionSymptomsSpinner.setText(activity.getResources().getString(R.string.select_method));
                        if (null != infectionSymptomsSpinner) {
                            selectedItems = null;
                            symptomsID = 0;
                            infectionSymptomsSpinnerOtherEditText.setText("");
                            infectionSymptomsSpinnerOtherLinearLayout.setVisibility(View.GONE);
                            symptoms = new Infection.Symptoms();
                            symptomsArrayList = new ArrayList<>();
                        }
                        symptoms = new Infection.Symptoms();
                        symptomsArrayList = new ArrayList<>();
                        selectedItems = new Integer[]{};
                        if (null != infectionSymptomsSpinnerOtherLinearLayout)
                            infectionSymptomsSpinnerOtherLinearLayout.setVisibility(View.GONE);
                    } else {
                        // Copies the checked indices into selectedItems. It is rebuilt on every
                        // pass, so after the loop it holds all of them in dialog order.
                        for (int i = 0; i < dialog.getSelectedIndices().length; i++) {
                            tmpList.add(dialog.getSelectedIndices()[i]);
                            selectedItems = tmpList.toArray(new Integer[tmpList.size()]);
                        }
                        symptomsArrayList = new ArrayList<>();
                        symptomsTotal = "";
                        if (selectedItems.length > 0) {
                            // Example: checking indices 2 and 13 gives one Symptoms with selection
                            // 3, sets symptomsID to 13, shows the free-text field and labels the
                            // view with the first label plus ", ...". Index 13 itself is added
                            // later by submitObservation as selection 14.
                            if (selectedItems.length > 1) {
                                for (int i = 0; i < selectedItems.length; i++) {
                                    String symptomText = activity.getResources().getStringArray(R.array.infection_symptoms_spinner)[selectedItems[i]];
                                    symptomsTotal += symptomText;
                                    if (dialog.getSelectedIndices()[i] != 13) {
                                        symptoms = new Infection.Symptoms();
                                        symptoms.setSelection(dialog.getSelectedIndices()[i] + 1);
                                        symptoms.setOtherSelectionContent("");
                                        symptomsArrayList.add(symptoms);
                                    }
                                }
                                if (Arrays.asList(selectedItems).contains(13)) {
                                    infectionSymptomsSpinnerOtherLinearLayout.setVisibility(View.VISIBLE);
                                    symptomsID = 13;
                                } else {
                                    symptomsID = 0;
                                    infectionSymptomsSpinnerOtherEditText.setText("");
                                    infectionSymptomsSpinnerOtherLinearLayout.setVisibility(View.GONE);
                                }
                                infectionSymptomsSpinner.setText(activity.getResources().getStringArray(R.array.infection_symptoms_spinner)[selectedItems[0]] + ", ...");
                            } else {
                                // A single choice adds one Symptoms unless it is index 13, and
                                // shows its full label. symptomsTotal stays empty.
                                if (dialog.getSelectedIndices()[0] != 13) {
                                    symptoms = new Infection.Symptoms();
                                    symptoms.setSelection(dialog.getSelectedIndices()[0] + 1);
                                    symptoms.setOtherSelectionContent("");
                                    symptomsArrayList.add(symptoms);
                                }
                                infectionSymptomsSpinner.setText(activity.getResources().getStringArray(R.array.infection_symptoms_spinner)[selectedItems[0]]);
                                if (dialog.getSelectedIndices()[0] == 13) {
                                    if (null != infectionSymptomsSpinnerOtherLinearLayout)
                                        infectionSymptomsSpinnerOtherLinearLayout.setVisibility(View.VISIBLE);
                                    symptomsID = 13;
                                } else {
                                    symptomsID = 0;
                                    infectionSymptomsSpinnerOtherEditText.setText("");
                                    infectionSymptomsSpinnerOtherLinearLayout.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (null != infectionSymptomsSpinner) {
                                selectedItems = null;
                                symptoms = new Infection.Symptoms();
                                symptomsArrayList = new ArrayList<>();
                            }
                            infectionSymptomsSpinner.setText(activity.getResources().getString(R.string.select_method));
                            symptomsID = 0;
                            infectionSymptomsSpinnerOtherEditText.setText("");
                            infectionSymptomsSpinnerOtherLinearLayout.setVisibility(View.GONE);
                        }
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .show();
    }

    @OnClick(R.id.infection_submit)
    public void activitiesSubmitClicked() {
        // The submit button is disabled on both paths so it cannot be pressed twice, and
        // removeAllViewsData enables it again. A NullPointerException from an unset spinner item
        // or presenter is logged together with actionId, not thrown.
        try {
            // With care given, the chart goes straight to submitObservation. Otherwise the
            // presenter first checks the reason, the other text and the additional information.
            if (careGivenSwitch.isChecked()) {
                infectionSubmit.setEnabled(false);
                submitObservation();
            } else {
                infectionSubmit.setEnabled(false);
                presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(), careGivenReasonSpinner.getSelectedItem().toString(), careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString().trim());
            }
        } catch (NullPointerException ex) {
            Log.e("infectionFragment:366", "Found Null pointer Exception " + actionId);
        }
    }

    @OnClick(R.id.infection_cancel)
    public void setActivitiesCancelClicked() {
        closeScreen();
    }

    @OnClick(R.id.infection_care_given_previous)
    public void infectionCareGivenPreviousClicked() {
        // Goes back from the care-given step to the infection list. That call also clears the
        // stored type, location and group.
        infectionCaregiveLinearlayout.setVisibility(View.GONE);
        loadActiveWoundsRecyclerView();
    }

    @OnClick(R.id.infection_care_given_next)
    public void infectionCareGivenNextClicked() {
        // Moves from the care-given step to the symptoms and improvement step.
        defaultView();
        infectionChartStepsLL.setVisibility(View.VISIBLE);
        infectionSubmitLinearLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.infection_chart_previous)
    public void infectionChartPreviousClicked() {
        defaultView();
        infectionChartStepsLL.setVisibility(View.VISIBLE);
        infectionCaregiveLinearlayout.setVisibility(View.VISIBLE);
        infectionCareGivenLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.infection_chart_next)
    public void infectionChartNextClicked() {
        // The presenter validates the symptom label, the joined labels, the free-text symptom and
        // the improvement position before moving on. infectionAdditional below shows the next
        // step.
        presenter.infectionChartValidations(infectionSymptomsSpinner.getText().toString(), symptomsTotal, infectionSymptomsSpinnerOtherEditText.getText().toString(), infectionImproveSpinner.getSelectedItemPosition());
    }

    @Override
    public void infectionAdditional() {
        defaultView();
        infectionChartStepsLL.setVisibility(View.VISIBLE);
        infectionCaregiveLinearlayout.setVisibility(View.GONE);
        infectionAdditionalLinearLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.infection_previous)
    public void infectionSubmitPreviousClicked() {
        defaultView();
        infectionChartStepsLL.setVisibility(View.VISIBLE);
        infectionSubmitLinearLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.infection_submit_chart)
    public void infectionSubmitClicked() {
        submitObservation();
    }

    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean isEnable) {
        careGivenReasonLinearLayout.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        additionalInformation.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        additionalInformationInfectionLayout.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
        if (!isEnable) {
            infectionSubmit.setVisibility(View.VISIBLE);
            infectionCancel.setVisibility(View.VISIBLE);
        } else {
            infectionSubmit.setVisibility(View.GONE);
            infectionCancel.setVisibility(View.GONE);
        }
    }

    public void careGivenReasonSpinner(AdapterView<?> parent, View view, int position, long id) {
        // Reason position 4 is the one that needs free text. Its field is cleared when another
        // position is picked.
        careGivenOtherLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if (position != 4)
            careGivenOtherEdit.setText("");
    }

    public void loadActiveWoundsRecyclerView() {
        ((ActionsActivity) activity).actionTypeTitle.setText(getResources().getString(R.string.action_infection));
        // Clears the chosen infection so that a later submit does not carry the previous
        // selection.
        infectionType = "";
        infectionLocation = "";
        infectionGroupId = 0;
        defaultView();
        infectionChartRecyclerViewLinearLayout.setVisibility(View.VISIBLE);
    }

    public void loadWoundSteps(String infectionType, String Location) {
        ((ActionsActivity) activity).actionTypeTitle.setText(getResources().getString(R.string.action_infection) + " - " + infectionType);
        this.infectionType = infectionType;
        this.infectionLocation = Location;
        infectionChartRecyclerViewLinearLayout.setVisibility(View.GONE);
        infectionChartStepsLL.setVisibility(View.VISIBLE);
        infectionDescriptionTextview.setText(Location);
        loadActiveInfectionStepOne();
    }

    public void loadActiveInfectionStepOne() {
        defaultView();
        infectionChartStepsLL.setVisibility(View.VISIBLE);
        infectionCaregiveLinearlayout.setVisibility(View.VISIBLE);
        infectionCareGivenLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all six step containers. Each step method calls this first and then shows only what it
     * needs.
     */
    public void defaultView() {
        infectionChartRecyclerViewLinearLayout.setVisibility(View.GONE);
        infectionChartStepsLL.setVisibility(View.GONE);
        infectionCaregiveLinearlayout.setVisibility(View.GONE);
        infectionCareGivenLayout.setVisibility(View.GONE);
        infectionSubmitLinearLayout.setVisibility(View.GONE);
        infectionAdditionalLinearLayout.setVisibility(View.GONE);
    }

    public void initViews() {
        // The item size does not depend on the adapter contents, so the RecyclerView can skip
        // relayout when items change.
        infectionChartRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(activity);
        infectionChartRecyclerView.setLayoutManager(recyclerViewLayoutManager);
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    protected void updateDateTime(TextView dateView, TextView timeView) {
        // Date and time labels are set to the current moment, and the submit reads them back as
        // text.
        LocalDateTime lWoundDate = DateTimeUtils.getCurrentDateTime();
        dateView.setText(DateTimeUtils.convertToUIDate1(lWoundDate));
        timeView.setText(DateTimeUtils.convertToUITime1(lWoundDate));
    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        // Opens a 24-hour picker at the current hour and minute. The fragment is the listener, so
        // onTimeSet receives the choice.
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    @Override
    public void listItemSelected(int residentID, String residentNameText, int dailyFluid, int residentHeight, Integer actionID) {
        // Only the resident and the action id are kept. The name, fluid and height arguments are
        // not used here.
        this.residentId = residentID;
        actionId = actionID;
        removeDataFromViews();
    }

    @Override
    protected void removeDataFromViews() {
        // Clears the remembered symptom indices, so the next dialog opens with no initial
        // selection.
        selectedItems = null;
    }

    @Override
    public void updateTimeView(String lTime) {
        // Null check because the presenter may answer after onDestroyView has unbound the views.
        if (timePickerTV != null) {
            timePickerTV.setText(lTime);
        }
    }

    @Override
    public void stopUserInteractions(boolean status) {
    }

    @Override
    public void dialogProgressLost() {
        // Confirming closes the screen. Cancelling does nothing and keeps the entered data.
        Utils.showOkCancelDialog(activity, getString(R.string.cancel_action),
                (dialog, which) -> closeScreen(), (dialog, which) -> {
                });
    }

    @Override
    public void submitObservation() {
        // The free-text symptom at dialog index 13 is added here as selection 14 (index plus one),
        // with the text currently in the other field.
        if (symptomsID == 13) {
            symptoms = new Infection.Symptoms();
            symptoms.setSelection(14);
            symptoms.setOtherSelectionContent(infectionSymptomsSpinnerOtherEditText.getText().toString());
            symptomsArrayList.add(symptoms);
        }
        // With no action id, -1 is sent in its place.
        if (actionId == null) {
            actionId = -1;
        }
        // The first integer is 2 when care was given, sent with the symptoms, improvement
        // position, treatment and other fields. It is 1 otherwise, sent with the reason position,
        // the reason text, an empty symptom list and a null improvement. The additional
        // information comes from a different field in each case.
        if (careGivenSwitch.isChecked()) {
            presenter.submitChart(
                    datePickerTV.getText().toString(),
                    timePickerTV.getText().toString(),
                    2,
                    0,
                    "",
                    symptomsArrayList,
                    infectionImproveSpinner.getSelectedItemPosition(),
                    infectionTreatmentEditText.getText().toString(),
                    infectionProvidedOtherEditTExt.getText().toString(),
                    infectionType,
                    infectionLocation,
                    infectionGroupId,
                    additionalInformationSectionSubmit.getText().toString(),
                    HawkHelper.getAgencyUserName(),
                    (String) Hawk.get("designation"),
                    residentId,
                    actionId,
                    HawkHelper.getUserID()
            );
        } else {
            presenter.submitChart(
                    datePickerTV.getText().toString(),
                    timePickerTV.getText().toString(),
                    1,
                    careGivenReasonSpinner.getSelectedItemPosition(),
                    careGivenOtherEdit.getText().toString(),
                    new ArrayList<>(),
                    null,
                    "",
                    "",
                    infectionType,
                    infectionLocation,
                    infectionGroupId,
                    additionalInformation.getText().toString(),
                    HawkHelper.getAgencyUserName(),
                    (String) Hawk.get("designation"),
                    residentId,
                    actionId,
                    HawkHelper.getUserID()
            );
        }
        // Once handed to the presenter, the form is cleared and the infection list shown again,
        // without waiting for the result.
        removeDataFromViews();
        loadActiveWoundsRecyclerView();
        removeAllViewsData();
    }

    public void removeAllViewsData() {
        updateDateTime(datePickerTV, timePickerTV);
        infectionSubmit.setEnabled(true);
        // Called directly because setChecked(true) below fires the change listener only if the
        // switch was off. This way the care-given layout is restored either way.
        careGivenReason(true);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherEdit.setText("");
        additionalInformation.setText("");
        infectionSymptomsSpinner.clearComposingText();
        infectionSymptomsSpinner.setText("");
        careGivenReasonSpinner.setSelection(0);
        careGivenSwitch.setChecked(true);
        careGivenOtherEdit.setText("");
        infectionSymptomsSpinnerOtherEditText.setText("");
        infectionImproveSpinner.setSelection(0);
        additionalInformation.setText("");
        additionalInformationSectionSubmit.setText("");
        infectionDescriptionTextview.setText("");
        infectionTreatmentEditText.setText("");
        infectionProvidedOtherEditTExt.setText("");
    }

    @Override
    public void success() {
        // Records the last UI action for crash reports, then shows a long toast.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "InfectionChart_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        // Tells the listener that the action was submitted, if one is set.
        if (null != submitted)
            submitted.actionSubmitted();
    }

    @Override
    public boolean isViewEmpty() {
        // Always reports the view as empty, whatever has been entered.
        return true;
    }

    @Override
    public void notificationMessage(int messageID) {
        Utils.showNotificationDialog(context, getString(messageID), infectionSubmit);
    }

    @Override
    public void errorTimeFrame(int messageID, int pastTimeAllowance, int futureTimeAllowance) {
        // The message resource is formatted with the past allowance first and the future allowance
        // second.
        Utils.showNotificationDialog(context, String.format(context.getString(messageID), pastTimeAllowance, futureTimeAllowance), infectionSubmit);
    }

    @Override
    public void loadingView(boolean isLoading) {
        progressLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hours, int minutes) {
        // Passes the picked time and the current time to the presenter for checking against the
        // facility. updateTimeView or errorTimeFrame shows the result.
        presenter.verifyTime(chartUtils, new LocalTime(hours, minutes), LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void chartCreated(Infection infection) {
        // Passes the built Infection back to the presenter for submission. success is the callback
        // that confirms it.
        presenter.submitInfectionObservation(infection);
    }

    @Override
    public void loadRecycleViewDataInfection(ResidentDomainModel residentDomainModel) {
        ArrayList<ResidentInfectionDomainModel> lists = prepareDataActiveInfection(residentDomainModel);
        // The adapter gets the same list as infectionListsData, so positions in the tap handler
        // line up with rows.
        InfectionAdapter adapter = new InfectionAdapter(lists, getContext());
        infectionChartRecyclerView.setAdapter(adapter);
    }

    public ArrayList<ResidentInfectionDomainModel> prepareDataActiveInfection(ResidentDomainModel residentDomainModel) {
        infectionListsData = new ArrayList<>();
        // Null entries are skipped, so the list can be shorter than the source. Example: a source
        // of three entries with the middle one null gives two rows, at positions 0 and 1.
        for (int i = 0; i < residentDomainModel.getInfectionLocations().size(); i++) {
            ResidentInfectionDomainModel type = new ResidentInfectionDomainModel();
            if (residentDomainModel.getInfectionLocations().get(i) != null) {
                // Each entry is cast to ResidentInfectionDomainModel. Only its type, location and
                // group id are copied into a fresh model.
                type.setObservationType(((ResidentInfectionDomainModel) residentDomainModel.getInfectionLocations().get(i)).getObservationType());
                type.setObservationLocation(((ResidentInfectionDomainModel) residentDomainModel.getInfectionLocations().get(i)).getObservationLocation());
                type.setObservationGroupId(((ResidentInfectionDomainModel) residentDomainModel.getInfectionLocations().get(i)).getObservationGroupId());
                infectionListsData.add(type);
            }
        }
        return infectionListsData;
    }
}
