/*
 * Drives the activities charting screen, where a carer records either an activity a resident took
 * part in or a reason care was not given. On view creation and on each resume, the activity
 * choices are loaded through the presenter when online, or else from the local spinner repository.
 * A switch picks one of two forms, and spinner choices show or hide follow-up fields. Submit,
 * cancel and time picks go to ActivitiesPresenter, which calls back through the ActivitiesView
 * methods (success, notificationMessage, errorTimeFrame, chartCreated, setSpinnerData). The
 * resident and action ids come from listItemSelected and must be set before a chart is submitted.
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
import renroVik.pointOfCare.models.chart.Activities;
import renroVik.pointOfCare.persistence.repositories.local.ActivitySpinnerLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.ActivitiesView;
import renroVik.pointOfCare.presentation.ui.views.presenters.ActivitiesPresenter;
import renroVik.pointOfCare.room.ActivitySpinner;
import renroVik.pointOfCare.room.ActivitySpinnerItem;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.network.InternetConnection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalTime;

public class ActivitiesFragment extends BaseActionFragment implements ActivitiesView {

    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.time_picker)
    TextView timePickerTV;
    @BindView(R.id.activity_activity_spinner)
    Spinner activitySpinner;
    @BindView(R.id.activity_activity_spinner_other_et)
    EditText activitySpinnerOtherEt;
    @BindView(R.id.activity_activity_spinner_other_ll)
    LinearLayout activitySpinnerOtherLl;
    @BindView(R.id.activity_activity_attendence_spinner)
    Spinner activityAttendenceSpinner;
    @BindView(R.id.activity_activity_attendence_participation_spinner)
    Spinner activityAttendenceParticipationSpinner;
    @BindView(R.id.activity_activity_attendence_participation_ll)
    LinearLayout activityAttendenceParticipationLl;
    @BindView(R.id.activity_activity_purpose_activity_spinner)
    Spinner activityPurposeActivitySpinner;
    @BindView(R.id.activity_activity_duration_et)
    EditText activityDurationEt;
    @BindView(R.id.additional_information)
    EditText additionalInformation;
    @BindView(R.id.activities_cancel)
    Button activitiesCancel;
    @BindView(R.id.activities_submit)
    Button activitiesSubmit;
    @BindView(R.id.progress_layout_background)
    View progressLayout;

    public Activity activity;

    public Context context;
    @BindView(R.id.chart_specificFields)
    LinearLayout chartSpecificFields;
    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;
    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;
    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;
    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;

    public RequestsJobManager jobManager;

    public ChartsUtils chartUtils;

    private ActivitiesPresenter presenter;

    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;

    private Unbinder unbinder;

    /**
     * Set by listItemSelected and sent with every submitted chart; it stays 0 until a resident is
     * selected.
     */
    private int residentId;
    /**
     * Boxed, so a caller may pass null through listItemSelected, and that value is forwarded as is
     * to submitChart.
     */
    private Integer actionId;

    /**
     * Local cache of activity spinner items, read when there is no network connection.
     */
    private ActivitySpinnerLocalRepository Spinnerrepository;
    private AuthenticationLocalRepository repository;


    /**
     * Builds the helpers and repositories once per fragment instance, before any view exists, so
     * the presenter created later in onViewCreated or onResume can use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        activity = getActivity();
        chartUtils = new ChartsUtils();
        Spinnerrepository = new ActivitySpinnerLocalRepository();
        repository = new AuthenticationLocalRepository();
        // Hawk is only built if it has not been already, because later code reads the designation
        // and other stored values from it.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        jobManager = new RequestsJobManager();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activities_chart, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is made lazily and kept for the fragment's life, so a later view
        // recreation reuses the same instance.
        if (presenter == null) {
            presenter = new ActivitiesPresenter(this, apiService, chartUtils,
                    this.repository, Spinnerrepository, db);
        }
        if (!Hawk.isBuilt())
            Hawk.init(context).build();

        // When online, the presenter fetches the activity list and the loading layer is shown.
        // Offline, the cached list is applied at once instead.
        if (InternetConnection.getInstance().isInternetAvailable()) {
            presenter.getSpinnerData();
            loadingView(true);
        } else {
            if (Spinnerrepository != null) {
                setSpinnerData(Spinnerrepository.getItems());
                stopUserInteractions(false);

                loadingView(false);
            } else {
                // Runs only when there is no repository, and uses the activity labels bundled in
                // resources.
                Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.activities_activity), activitySpinner);
            }
        }


        progressLayout.setVisibility(View.GONE);

        // The date and time fields start at the current moment. The user can then change the time
        // through openTimePicker.
        updateDateTime(datePickerTV, timePickerTV);
        Utils.hideKeyboard(view, activity);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.activity_attendance), activityAttendenceSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.activity_attendance_participation), activityAttendenceParticipationSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.activity_purpose_activity), activityPurposeActivitySpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
    }

    /**
     * A checked switch means care was given: the activity fields show and the reason section
     * hides. Unchecked does the opposite. The reason spinner and its free-text field are reset on
     * each toggle, so an old reason is never sent with the other form.
     */
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean state) {
        careGivenReasonLinearLayout.setVisibility(state ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(state ? View.VISIBLE : View.GONE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
    }

    @SuppressWarnings("unused")
    public void careGivenReasonSpinner(AdapterView<?> a, View v, int position, long row) {
        careGivenOtherLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if (position != 4) {
            careGivenOtherEdit.setText("");
        }
    }

    @SuppressWarnings("unused")
    public void activitySelected(AdapterView<?> a, View v, int position, long row) {
        boolean isPersonalCare = a.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.other_personal_care));
        activitySpinnerOtherLl.setVisibility(isPersonalCare ? View.VISIBLE : View.GONE);
        if (!a.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.other_personal_care))) {
            activitySpinnerOtherEt.setText("");
        }
    }

    @SuppressWarnings("unused")
    public void activityAttendanceSelected(AdapterView<?> a, View v, int position, long row) {
        activityAttendenceParticipationLl.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        if (position != 1) {
            activityAttendenceParticipationSpinner.setSelection(0);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.activities_submit)
    public void activitiesSubmitClicked() {
        try {

            if (careGivenSwitch.isChecked()) {
                activitiesSubmit.setEnabled(false);
                presenter.validateEntries(activitySpinner.getSelectedItem().toString(),
                        activitySpinnerOtherEt.getText().toString(),
                        activityDurationEt.getText().toString());
            } else {
                activitiesSubmit.setEnabled(false);
                presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),
                        careGivenReasonSpinner.getSelectedItem().toString(),
                        careGivenOtherEdit.getText().toString().trim(),
                        additionalInformation.getText().toString().trim());
            }
        } catch (NullPointerException exception) {
            Log.e("ActivityFragment", "Found Null pointer Exception ");
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.activities_cancel)
    public void setActivitiesCancelClicked() {

        try {
            // The presenter checks whether anything has been entered. From that it decides whether
            // to close straight away or ask first through dialogProgressLost.
            presenter.verifyEmptyViews(activitySpinner.getSelectedItem().toString(),
                    activityAttendenceSpinner.getSelectedItemPosition(),
                    activityPurposeActivitySpinner.getSelectedItemPosition(),
                    activityDurationEt.getText().toString());

        } catch (NullPointerException exception) {
            Log.e("ActivityFragment", "Found Null pointer Exception ");
        }

    }

    @SuppressWarnings("unused")
    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        // Opens at the current hour and minute in 24-hour mode. The fragment is the listener, so
        // the chosen value arrives in onTimeSet.
        new TimePickerDialog(activity, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    @Override
    public void submitObservation() {

        try {
            if (careGivenSwitch.isChecked()) {
                presenter.submitChart(datePickerTV.getText().toString(),
                        timePickerTV.getText().toString(), 2,
                        0, "",
                        activitySpinner.getSelectedItem().toString(),
                        activitySpinnerOtherEt.getText().toString().trim(),
                        activityAttendenceSpinner.getSelectedItemPosition(),
                        activityAttendenceParticipationSpinner.getSelectedItemPosition(),
                        activityPurposeActivitySpinner.getSelectedItemPosition(),
                        activityDurationEt.getText().toString(),
                        additionalInformation.getText().toString(),
                        HawkHelper.getAgencyUserName(), Hawk.get("designation"), residentId, actionId, HawkHelper.getUserID());
            } else {
                presenter.submitChart(datePickerTV.getText().toString(),
                        timePickerTV.getText().toString(), 1,
                        careGivenReasonSpinner.getSelectedItemPosition(), careGivenOtherEdit.getText().toString(),
                        "", "", 0, 0,
                        0, "0",
                        additionalInformation.getText().toString(),
                        HawkHelper.getAgencyUserName(), Hawk.get("designation"),
                        residentId, actionId, HawkHelper.getUserID());
            }
        } catch (NullPointerException exception) {
            Log.e("ActivityFragment", "Found Null pointer Exception ");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new ActivitiesPresenter(this, apiService, chartUtils,
                    this.repository, Spinnerrepository, db);
        }
        if (InternetConnection.getInstance().isInternetAvailable()) {
            presenter.getSpinnerData();
            loadingView(true);
        } else {
            if (Spinnerrepository != null) {
                setSpinnerData(Spinnerrepository.getItems());
                stopUserInteractions(false);

                loadingView(false);
            } else {
                Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.activities_activity), activitySpinner);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is told to sleep before the ButterKnife bindings are released, because the
        // bound view fields are unusable once unbind runs.
        super.onDestroyView();
        if (presenter != null) {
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
        // The presenter is destroyed on every pause but not set to null, so onResume keeps using
        // that same instance.
        super.onPause();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /**
     * Stores the ids that submitObservation sends, then clears the form for the newly chosen
     * resident.
     */
    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidTarget,
                                 int residentHeight, Integer actionId) {
        this.residentId = residentId;
        this.actionId = actionId;
        removeDataFromViews();
    }

    @Override
    protected void removeDataFromViews() {
        // A hidden fragment's views are left as they are.
        if (!isVisible())
            return;

        // When the clear-views flag is set, clearing is skipped once and the flag is reset. The
        // next call clears normally. Position 0 is the placeholder entry in every spinner here.
        if (!HawkHelper.getClearViewsFlag()) {
            activitySpinner.setSelection(0);
            activitySpinnerOtherEt.setText("");
            activityAttendenceSpinner.setSelection(0);
            activityAttendenceParticipationSpinner.setSelection(0);
            activityPurposeActivitySpinner.setSelection(0);
            activityDurationEt.setText("");
            additionalInformation.setText("");
        } else {
            HawkHelper.storeClearViewsFlag(false);
        }

    }

    @Override
    public boolean isViewEmpty() {
        // Returns true when there is no presenter or the fragment is hidden. Short-circuiting
        // means the views are only read when both are present.
        return presenter == null || !isVisible() ||
                presenter.isViewEmpty(activityAttendenceSpinner.getSelectedItemPosition(),
                        activityPurposeActivitySpinner.getSelectedItemPosition(),
                        activityDurationEt.getText().toString());
    }

    @Override
    public void closeScreen() {
        super.closeScreen();
    }

    @Override
    public void stopUserInteractions(boolean stop) {

    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        // The chosen time and the current time go to the presenter with a facility repository. The
        // presenter then decides whether the time field is updated or an error is shown. The
        // presenter is used without a null check.
        presenter.verifyTime(chartUtils, new LocalTime(hourOfDay, minute),
                LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void updateTimeView(String time) {
        // The dialog may return after the view has been unbound, so the field is checked for null
        // first.
        if (timePickerTV != null)
            timePickerTV.setText(time);
    }

    @Override
    public void dialogProgressLost() {
        // Confirming closes the screen and discards the entries. Cancelling does nothing and
        // leaves the form as it was.
        Utils.showOkCancelDialog(activity,
                getString(R.string.cancel_action),
                (dialog, which) -> closeScreen(),
                (dialog, which) -> {
                });

    }

    @SuppressWarnings("unused")
    @OnEditorAction(R.id.activity_activity_duration_et)
    public boolean onDone(int actionId) {
        // Only the Done action validates, as the submit button does, and returning true consumes
        // it. Other actions return false so the editor handles them.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activitiesSubmitClicked();

            Utils.hideSoftKeyboard(activity);
            return true;
        }

        return false;
    }

    @Override
    public void success() {
        // The key records this submit as the last UI action for crash reports. The toast uses the
        // application context.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "ActivityChart_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();

        // The listener is optional. If none is attached, the success ends with the toast.
        if (submitted != null)
            submitted.actionSubmitted();
    }

    @Override
    public void notificationMessage(int messageResourceId) {
        Utils.showNotificationDialog(context, getString(messageResourceId), activitiesSubmit);
    }

    @Override
    public void errorTimeFrame(int timeErrorId, int past, int future) {
        // The message resource is formatted with two values, past then future. It must therefore
        // take two format arguments in that order.
        Utils.showNotificationDialog(context, String.format(context.getString(timeErrorId), past, future), activitiesSubmit);
    }

    @Override
    public void loadingView(boolean show) {
        progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void chartCreated(Activities activities) {
        // The presenter builds the chart object and passes it back here, and it is then handed to
        // the presenter again to be sent.
        presenter.submitActivitiesObservation(activities);
    }


    @Override
    public void setSpinnerData(ActivitySpinner activitySpinnerModel) {
        // Index 0 is always the choose placeholder, which is why the resets elsewhere select
        // position 0. For example, two server items give a three-entry spinner: the placeholder,
        // the first label and the second label.
        List<String> spinnerItemsArray = new ArrayList<String>();
        spinnerItemsArray.add(getResources().getString(R.string.activity_activity_choose));
        if (activitySpinnerModel.getData() != null) {
            for (ActivitySpinnerItem activitySpinnerItem : activitySpinnerModel.getData()) {
                spinnerItemsArray.add(activitySpinnerItem.getLabel());
            }
            String[] sptnnerItemsStringArray = spinnerItemsArray.toArray(new String[spinnerItemsArray.size()]);
            Utils.updateSpinnerItems(getActivity(), sptnnerItemsStringArray, activitySpinner);
        } else {
            // When the model has no data list, the bundled resource labels are used instead of an
            // empty spinner.
            Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.activities_activity), activitySpinner);
        }
    }
}
