/*
 * Shows the form for writing a progress note for one resident: a date and time, a text box, and
 * add and cancel buttons. The fragment forwards user actions to AddProgressNotePresenter and
 * implements the IAddProgressNoteView callbacks through which the view is updated, such as
 * loading, time updates, error dialogs, submitObservation and success. listItemSelected must come
 * before a submit, because it supplies the resident and action IDs placed in the note. The
 * presenter is created in onViewCreated or onResume if it is missing, is put to sleep when the
 * view is destroyed, and is destroyed on pause and on destroy.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.models.ProgressNoteOutputModel;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.IAddProgressNoteView;
import renroVik.pointOfCare.presentation.ui.views.presenters.AddProgressNotePresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.Utils;

import java.util.Calendar;

import org.joda.time.LocalTime;

public class AddProgressNoteFragment extends BaseActionFragment implements TimePickerDialog.OnTimeSetListener, IAddProgressNoteView {

  /**
   * Set only by listItemSelected, so it stays 0 if a note is submitted before any resident is
   * selected.
   */
  private int residentId;

  @BindView(R.id.date_picker)
  TextView datePickerTV;

  @BindView(R.id.time_picker)
  TextView timePickerTV;

  @BindView(R.id.progress_note_info)
  EditText progressNoteInfo;

  @BindView(R.id.progress_layout) View progressLayout;

  @BindView(R.id.progress_note_add) Button addPN;

  private Unbinder unbinder;

  /*data variables region*/
  private AddProgressNotePresenter presenter;
  /**
   * context and activity hold the same getActivity() result, taken once in onCreate.
   */
  private Context context;
  private Activity activity;
  private ChartsUtils chartUtils;
  private RequestsJobManager jobManager;
  private FacilityLocalRepository facilityRepository;
  private AuthenticationLocalRepository authenticationRepository;
  /*data variables region*/

  private Integer createActionId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getActivity();
    activity = getActivity();
    chartUtils = new ChartsUtils();
    jobManager = new RequestsJobManager();
    facilityRepository = new FacilityLocalRepository();
    authenticationRepository = new AuthenticationLocalRepository();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_add_progress_note, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must happen first, because every @BindView field is null until now; the unbinder is
    // kept so onDestroyView can release the bindings.
    unbinder = ButterKnife.bind(this, view);
    // The presenter is given db and apiService, which are not declared here and come from
    // BaseActionFragment.
    if (presenter == null) {
      presenter = new AddProgressNotePresenter(this, db, apiService);
    }
    progressLayout.setVisibility(View.GONE);
    Utils.hideKeyboard(view, activity);
    updateDateTime(datePickerTV, timePickerTV);
  }

  @OnClick(R.id.time_picker)
  public void openTimePicker() {
    // The dialog starts at the current hour and minute in 24-hour mode and reports the choice back
    // to onTimeSet.
    new TimePickerDialog(context, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
            Calendar.getInstance().get(Calendar.MINUTE), true).show();
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    // The chosen time is not shown directly; it goes to verifyTime together with the current time
    // and the facility repository. In this class, timePickerTV text is changed only through
    // updateTimeView.
    presenter.verifyTime(chartUtils, new LocalTime(hourOfDay, minute), LocalTime.now(), facilityRepository);
  }

  @OnClick(R.id.progress_note_cancel)
  public void cancelPressed() {
    presenter.verifyEmptyView(progressNoteInfo.getText().toString());
  }

  @OnClick(R.id.progress_note_add)
  public void addProgressNote() {
    // The button is disabled before the presenter runs, so a second tap cannot start a second
    // submission; addPN is also handed to the dialogs in notificationMessage and errorTimeFrame.
    addPN.setEnabled(false);
    presenter.shouldAddProgress(progressNoteInfo.getText().toString());
  }

  @Override
  public void notificationMessage(int messageId) {
    Utils.showNotificationDialog(context, getString(messageId), addPN);
  }

  @Override
  public void loadingView(boolean shouldAppear) {
    // INVISIBLE keeps the layout's space, unlike the GONE that is used in onViewCreated,
    // submitObservation and success.
    progressLayout.setVisibility(shouldAppear ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void updateTimeView(String hourOfDay) {
    // After onDestroyView unbinds, this field is null, so a time update that arrives late is
    // ignored instead of crashing.
    if (timePickerTV != null) {
      timePickerTV.setText(hourOfDay);
    }
  }

  @Override
  public void closeScreen() {
    super.closeScreen();
  }

  @Override
  public void dialogProgressLost() {
    // Choosing OK closes the screen; the cancel lambda is empty, so the screen stays open with the
    // entered text.
    Utils.showOkCancelDialog(context, getString(R.string.cancel_action), (dialog, which) -> {
        closeScreen();
    }, (dialog, which) -> {
    });
  }

  @Override
  public void submitObservation() {
    progressLayout.setVisibility(View.GONE);

    // The note date combines the date and time shown on screen, while timeStamp is the current
    // local date taken separately.
    String date = chartUtils.formatDate(datePickerTV.getText().toString(),
        timePickerTV.getText().toString());
    String timeStamp = Utils.getCurrentLocalDate();

    // The designation is read from Hawk storage under the key "designation" and cast to String;
    // createActionId is null if listItemSelected never ran.
    ProgressNoteOutputModel noteModel =
        new ProgressNoteOutputModel(residentId, date, 0, timeStamp,
        progressNoteInfo.getText().toString(), HawkHelper.getAgencyUserName(),
        (String) Hawk.get("designation"), createActionId, HawkHelper.getUserID());
    presenter.addProgressNote(noteModel);
  }

  @Override
  public void stopUserInteractions(boolean shouldStop) {

  }

  @Override
  public void onResume() {
    super.onResume();
    if (presenter == null) {
      presenter = new AddProgressNotePresenter(this, db, apiService);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (presenter != null) {
      // The presenter is only put to sleep here; onPause and onDestroy call destroy, and onResume
      // builds a new presenter only when the field is null.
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
      presenter.destroy();
    }
  }

  @Override
  public void success() {
    // The Crashlytics key is set before the UI updates, so a crash in the lines that follow is
    // reported with this action.
    FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action",
        "AddProgressNote_submit");
    progressLayout.setVisibility(View.GONE);
    Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added),
            Toast.LENGTH_LONG).show();
    // Clearing FLAG_NOT_TOUCHABLE and FLAG_DIM_BEHIND lets the window accept touches again and
    // removes the dimming.
    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    // submitted is inherited and may be unset, in which case no listener is told about the
    // submission.
    if (submitted != null) {
      submitted.actionSubmitted();
    }
  }

  @Override
  public void listItemSelected(int residentId, String residentName, int fluidAmount, int height,
                               Integer createActionId) {
    // The resident name, fluid amount and height are ignored by this screen.
    this.residentId = residentId;
    this.createActionId = createActionId;
    removeDataFromViews();
  }

  @Override
  protected void removeDataFromViews() {
    // Runs only while the fragment is visible. If the stored clear flag is false, the note text is
    // wiped. If it is true, the text is kept once and the flag is reset, so the next selection
    // wipes the text.
    if (isVisible()) {
      if (!HawkHelper.getClearViewsFlag()) {
        progressNoteInfo.setText("");
      } else {
        HawkHelper.storeClearViewsFlag(false);
      }
    }
  }

  @Override
  public void errorTimeFrame(int stringID, int pastDays, int futureDays) {
    // The message resource is filled with pastDays and then futureDays; for example, 3 and 1 fill
    // its first and second placeholders in that order.
    Utils.showNotificationDialog(context, String.format(context.getString(stringID), pastDays, futureDays), addPN);
  }

  @Override
  public boolean isViewEmpty() {
    // With no presenter, or when the fragment is hidden, the view counts as empty without reading
    // the text; otherwise the presenter judges the note text.
    return (presenter == null) || (!isVisible()) ||
            presenter.isViewEmpty(progressNoteInfo.getText().toString());
  }
}
