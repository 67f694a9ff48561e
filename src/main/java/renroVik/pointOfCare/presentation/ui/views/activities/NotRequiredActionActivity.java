/*
 * Screen for marking an action as not required. onCreate fills the resident name and the due date
 * and time from intent extras, builds a NotRequiredActionPresenter, passes it the action type and
 * loads the reason spinner from the reasons array, while updateUI sets the header icon and title
 * from resource ids. The submit button hands the notes to the presenter's validateEntries.
 * submitObservation, also run by the keyboard's done key, sends the action id, switch state,
 * chosen reason, notes, current time, user name and designation to submitActionState.
 * actionStateCreated forwards a built state to postActionState, and success shows a toast and
 * leaves the screen.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.google.android.material.appbar.AppBarLayout;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.NotRequiredActionViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.NotRequiredActionPresenter;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

public class NotRequiredActionActivity extends BaseActivity implements NotRequiredActionViewInterface {

    /**
     * Handle returned by ButterKnife.bind for releasing the view bindings.
     */
    public Unbinder unbinder;
    @BindView(R.id.action_title_type)
    TextView actionType;
    @BindView(R.id.additional_information)
    EditText additionalInfo;
    @BindView(R.id.accepted_switch)
    Switch acceptedSwitch;
    @BindView(R.id.not_required_reason_spinner)
    Spinner notRequiredReasonSpinner;
    @BindView(R.id.combined_cancel)
    Button cancelButton;
    @BindView(R.id.combined_submit)
    Button submitButton;
    @BindView(R.id.action_title_name)
    TextView residentName;
    @BindView(R.id.due_date)
    TextView dueDate;
    @BindView(R.id.due_date_time)
    TextView dueDateTime;
    @BindView(R.id.action_image_type)
    ImageView chartTypeImage;
    @BindView(R.id.details_appbar)
    AppBarLayout appBarLayout;
    protected FacilityLocalRepository facilityLocalRepository;
    protected RequestsJobManager jobManager;
    protected AuthenticationLocalRepository authenticationRepository;
    private NotRequiredActionPresenter presenter;
    /**
     * Id of the action being marked, read from the action_id extra (0 if missing) and sent with
     * the submission.
     */
    private int actionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.not_required_actions);
        if (Build.VERSION.SDK_INT > 17) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        unbinder = ButterKnife.bind(this);
        // Extras are read by literal keys; a missing name or due string gives setText a null, so
        // that label shows empty.
        actionId = getIntent().getIntExtra("action_id", 0);
        residentName.setText(getIntent().getStringExtra("action_resident_name"));
        dueDate.setText(getIntent().getStringExtra("due_date"));
        dueDateTime.setText(getIntent().getStringExtra("due_time"));
        authenticationRepository = new AuthenticationLocalRepository();
        jobManager = new RequestsJobManager();
        // The presenter must exist before actionOpened, which receives the action_type extra,
        // defaulting to 1 when absent.
        presenter = new NotRequiredActionPresenter(this, db, apiService);
        presenter.actionOpened(getIntent().getIntExtra("action_type", 1));

        // The closed spinner uses location_item and the open list uses drop_down_item; the
        // selection starts at the first reason.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.location_item,
                getResources().getStringArray(R.array.reasons));
        adapter.setDropDownViewResource(R.layout.drop_down_item);
        notRequiredReasonSpinner.setAdapter(adapter);
        notRequiredReasonSpinner.setSelection(0);
        View myView = getWindow().getDecorView().findViewById(android.R.id.content);
        Utils.hideKeyboard(myView, this);
    }

    // Keeps the accepted switch turned off whenever it changes.
    @OnCheckedChanged(R.id.accepted_switch)
    public void Accepted(boolean state) {
        acceptedSwitch.setChecked(false);
    }

    @OnClick(R.id.combined_cancel)
    void cancelClicked() {
        // Leaves through BaseActivity's back handling; closeScreen and success leave the same way.
        NotRequiredActionActivity.super.onBackPressed();
    }

    @OnClick(R.id.combined_submit)
    void submitButtonPressed() {
        // Only the notes are checked here; the full submission goes through submitObservation.
        presenter.validateEntries(additionalInfo.getText().toString());
    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        // The done key submits directly and hides the keyboard, and returning true consumes the
        // event; other actions return false so default handling applies.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitObservation();
            Utils.hideSoftKeyboard(this);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void dialogProgressLost() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void loadingView(boolean shouldShowProgress) {
    }

    @Override
    public void stopUserInteractions(boolean shouldStop) {
    }

    @Override
    public void notificationMessage(int messageId) {
        // The message is looked up by resource id and shown as a long toast.
        String message = getApplicationContext().getString(messageId);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void closeScreen() {
        NotRequiredActionActivity.super.onBackPressed();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    }

    @Override
    public void updateTimeView(String userSelectedTime) {
    }

    @Override
    public void actionStateCreated(ActionStateApiModel actionStateApiModel) {
        presenter.postActionState(actionStateApiModel);
    }

    @Override
    public void submitObservation() {
        // The timestamp is the device's current time converted by DateTimeUtils to server format.
        // The spinner's selected text is sent as the reason, so an item must be selected;
        // setSelection(0) ensures that when the reasons array is not empty.
        presenter.submitActionState(actionId, acceptedSwitch.isChecked(), notRequiredReasonSpinner.getSelectedItem().toString(),
                additionalInfo.getText().toString(), DateTimeUtils.convertToServerDate(DateTimeUtils.getCurrentDateTime()),
                HawkHelper.getAgencyUserName(), Hawk.get("designation"));
    }

    @Override
    public void success() {
        Toast.makeText(this, getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        NotRequiredActionActivity.super.onBackPressed();
    }

    @Override
    public void errorTimeFrame(int textError, int pastTimeFrame, int futureTimeFrame) {
    }

    @Override
    public void updateUI(int chartIcon, int chartName) {
        // Both arguments are resource ids: Picasso loads the icon into the header image, and the
        // name id is resolved to text.
        Picasso.with(this).load(chartIcon).into(chartTypeImage);
        actionType.setText(getString(chartName));
    }
}
