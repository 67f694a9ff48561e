/*
 * Screen for recording a resident's mood at a chosen time. onCreate reads the resident id and
 * names from the launching intent, fills the date and time labels with the current moment, and
 * builds a ModifyMoodPresenter over the local resident repository and the inherited db and
 * apiService. The five mood radio buttons set residentMood from their tags, and the time label
 * opens a 24-hour TimePickerDialog whose result the presenter checks against the facility
 * repository. Submit packs the form into a MoodUpdate for the presenter, which reports back
 * through the view callbacks, where success shows a toast and finishes. onResume subscribes to
 * connectivity to colour the status bar, and onPause disposes that subscription and puts the
 * presenter to sleep.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.models.MoodEnum;
import renroVik.pointOfCare.models.chart.MoodUpdate;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.ResidentLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.MoodUpdateViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.ModifyMoodPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalTime;

public class ModifyMoodActivity extends BaseActivity implements MoodUpdateViewInterface {

    @BindView(R.id.mood_title)
    TextView moodTitle;
    @BindView(R.id.mood_resident_name)
    TextView moodResidentName;
    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.time_picker)
    TextView timePickerTV;
    @BindView(R.id.mood_information)
    EditText additionalMoodInfo;
    @BindView(R.id.date_format_error)
    TextInputLayout textInputLayout;
    @BindView(R.id.mood_submit_button)
    Button moodButton;
    @BindViews({R.id.mood_upset, R.id.mood_sad,
            R.id.mood_neutral, R.id.mood_good, R.id.mood_happy})
    List<RadioButton> radioButtons;
    /**
     * Mood id sent on submit; it starts as the neutral mood's id and is replaced by the tag of
     * whichever radio button is checked.
     */
    private int residentMood;
    private int residentId;
    /**
     * Day, abbreviated English month and four-digit year; the label in this form is what
     * submitMood hands to chartsUtils.formatDate.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Hours in 24-hour form and minutes, matching the 24-hour TimePickerDialog.
     */
    private SimpleDateFormat timeFormat;
    private ModifyMoodPresenter presenter;
    /**
     * Connectivity subscription opened in onResume and disposed in onPause.
     */
    private Disposable networkSubscription;
    private ChartsUtils chartsUtils;
    private FacilityLocalRepository facilityRepository;
    private RequestsJobManager jobManager;
    private AuthenticationLocalRepository authenticationRepository;
    private ResidentLocalRepository residentRepository;

    /**
     * Intent extra keys: the id is read as an int that falls back to 0 if absent, and the names
     * are read as strings that are shown only when present.
     */
    public static final String RESIDENT_ID = "resident_id";
    public static final String RESIDENT_NAME = "resident_name";
    public static final String RESIDENT_PREFERRED_NAME = "resident_preferred_name";

    /**
     * Both formats use Locale.ENGLISH so month names don't change with the device locale.
     */
    public ModifyMoodActivity() {
        dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        residentMood = MoodEnum.NEUTRAL.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_modify_mood);
        // On API levels above 17 the thread policy is set to permit everything, so StrictMode
        // flags nothing on this thread.
        if (Build.VERSION.SDK_INT > 17) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; every view field used below depends on it.
        ButterKnife.bind(this);
        // Captured once so the date and time labels show the same moment.
        Date date = Calendar.getInstance().getTime();

        if (getIntent().getStringExtra(RESIDENT_NAME) != null) {
            String residentName = getIntent().getStringExtra(RESIDENT_NAME);
            moodResidentName.setText(residentName);
        }
        chartsUtils = new ChartsUtils();
        residentId = getIntent().getIntExtra(RESIDENT_ID, 0);
        // Hawk is built here only if it is not built yet, since HawkHelper and Hawk.get in
        // submitMood read from it.
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build();
        }
        facilityRepository = new FacilityLocalRepository();
        jobManager = new RequestsJobManager();
        authenticationRepository = new AuthenticationLocalRepository();
        residentRepository = new ResidentLocalRepository();

        // onResume also creates the presenter if it is missing, so both places check for null
        // first.
        if (presenter == null) {
            presenter = new ModifyMoodPresenter(this, residentRepository, db, apiService);
        }

        // The title joins part1, the preferred name and part2 with single spaces; without this
        // extra the layout's own title stays.
        if (getIntent().getStringExtra(RESIDENT_PREFERRED_NAME) != null) {
            String part1 = getString(R.string.mood_title_part1);
            String part2 = getIntent().getStringExtra(RESIDENT_PREFERRED_NAME);
            String part3 = getString(R.string.mood_title_part2);
            moodTitle.setText(String.format("%s %s %s", part1, part2, part3));
        }

        datePickerTV.setText(dateFormat.format(date));
        timePickerTV.setText(timeFormat.format(date));
        View myView = getWindow().getDecorView().findViewById(android.R.id.content);
        Utils.hideKeyboard(myView, this);
    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        // The dialog opens at the current hour and minute in 24-hour mode and reports the choice
        // to this activity's onTimeSet.
        new TimePickerDialog(this, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    @OnCheckedChanged({R.id.mood_upset, R.id.mood_sad, R.id.mood_neutral, R.id.mood_good, R.id.mood_happy})
    void moodSelected(RadioButton radioBtn, boolean isChecked) {
        if (isChecked) {
            // Each radio button's tag holds its mood id as text, and parseInt throws if a tag
            // isn't numeric. Uncheck events are ignored, so only the newly checked button sets the
            // mood.
            residentMood = Integer.parseInt(radioBtn.getTag().toString());
            radioGroupCustom(radioBtn);
        }
    }

    @OnClick(R.id.mood_cancel_button)
    void cancelPressed() {
        // Closes at once when the notes are empty; otherwise it asks for confirmation, and the
        // cancel branch does nothing, so the screen stays open.
        if (additionalMoodInfo.getText().toString().equals("")) {
            closeScreen();
        } else {
            Utils.showOkCancelDialog(this, getString(R.string.cancel_action),
                    (dialogInterface, i) -> closeScreen(), (dialogInterface, i) -> {
                    });
        }
    }

    @OnClick(R.id.mood_submit_button)
    void submitMood() {
        // Disabled before sending so repeated taps can't queue duplicate updates; the same button
        // is handed to Utils.showNotificationDialog in notificationMessage.
        moodButton.setEnabled(false);
        // Built from the resident id, the current user id, a null slot, the mood id, the date and
        // time label texts joined by chartsUtils.formatDate, the agency user name, the stored
        // designation and the notes.
        MoodUpdate mood = new MoodUpdate(residentId,
                HawkHelper.getUserID(), null, residentMood,
                chartsUtils.formatDate(datePickerTV.getText().toString(), timePickerTV.getText().toString()),
                HawkHelper.getAgencyUserName(),
                Hawk.get("designation"),
                additionalMoodInfo.getText().toString());

        presenter.updateResidentMood(mood);
    }

    // The mood buttons are not in a RadioGroup, so the other checked ones are cleared by hand.
    public void radioGroupCustom(RadioButton myRadioButton) {
        // For example, checking sad while neutral is checked unchecks neutral here; that fires
        // moodSelected with isChecked false, which is ignored, so residentMood keeps sad's tag.
        for (int j = 0; j < radioButtons.size(); j++) {
            if (radioButtons.get(j).isChecked() && radioButtons.get(j).getId() != myRadioButton.getId()) {
                radioButtons.get(j).setChecked(false);
            }
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        ChartsUtils chartsUtils = new ChartsUtils();
        // Seconds are zero. The presenter compares the chosen time with the current time using the
        // facility repository, and in this class the label changes only through updateTimeView.
        LocalTime userSelectedTime = new LocalTime(hourOfDay, minute);
        presenter.verifyTime(chartsUtils, userSelectedTime, LocalTime.now(), facilityRepository);
    }

    @Override
    public void notificationMessage(int messageId) {
        Utils.showNotificationDialog(this, getString(messageId), moodButton);
    }

    @Override
    public void errorTimeFrame(int resId, int pastAllowedTimeFrame, int futureAllowedTimeFrame) {
        // Formats the error_time_interval string with the past time frame and a zero, then shows
        // it with no anchor view.
        Utils.showNotificationDialog(this, String.format(getApplicationContext().getString(R.string.error_time_interval),
                pastAllowedTimeFrame, 0), null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new ModifyMoodPresenter(this, residentRepository, db, apiService);
        }
        // Connectivity is checked on the computation scheduler and the status bar is coloured on
        // the main thread; it is subscribed again on every resume because onPause disposes it.
        networkSubscription = checkInternet()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnected -> Utils.setStatusColor(getWindow(), this, isConnected));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The presenter is put to sleep here and destroyed only in onDestroy.
        if (presenter != null) {
            presenter.sleep();
        }

        if (networkSubscription != null) {
            networkSubscription.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void dialogProgressLost() {
    }

    @Override
    public void loadingView(boolean shouldShowProgress) {
    }

    @Override
    public void stopUserInteractions(boolean shouldStop) {
    }

    @Override
    public void success() {
        // A long toast confirms the entry before the screen finishes.
        Toast.makeText(getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void updateTimeView(String userSelectedTime) {
        timePickerTV.setText(userSelectedTime);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void submitObservation() {

    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }
}
