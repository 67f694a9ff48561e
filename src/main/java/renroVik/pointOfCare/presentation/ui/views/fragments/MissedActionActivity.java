/*
 * Handles one missed action: it fills the header from the launching intent, lets
 * MissedActionPresenter pick the chart icon and name, and submits the reason and extra information
 * as a new action state. Submit and the done key both call validateEntries, after which
 * submitObservation or notificationMessage carries the flow on. submitObservation shows the
 * progress overlay, disables submit and hands the state to the presenter; success shows a toast
 * and closes the screen, while errorRequest shows an error dialog. onPause puts the presenter to
 * sleep and onDestroy destroys it before releasing the view bindings.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.presentation.ui.views.activities.BaseActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.IBaseView;
import renroVik.pointOfCare.presentation.ui.views.presenters.MissedActionPresenter;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

/**
 * Screen for handling a missed action: it shows the action, when it was due and when it is next
 * due, takes the reason it was missed and additional information, and records the action as
 * completed exceptionally through MissedActionPresenter.
 */
public class MissedActionActivity extends BaseActivity implements IBaseView<Boolean> {

    /**
     * Set in onCreate and released in onDestroy.
     */
    public Unbinder unbinder;
    @BindView(R.id.action_title_type)
    TextView actionType;
    @BindView(R.id.action_title_name)
    TextView residentName;
    @BindView(R.id.action_image_type)
    ImageView chartTypeImage;
    @BindView(R.id.due_date)
    TextView dueDate;
    @BindView(R.id.due_date_time)
    TextView dueDateTime;
    @BindView(R.id.next_due_date)
    TextView nextDueDate;
    @BindView(R.id.next_due_date_time)
    TextView nextDueDateTime;
    @BindView(R.id.missed_reason)
    EditText missedReason;
    @BindView(R.id.additional_information)
    EditText additionalInfo;
    @BindView(R.id.combined_submit)
    Button submitButton;
    @BindView(R.id.progress_layout_background)
    View progressLayout;

    private MissedActionPresenter presenter;
    /**
     * Sent as the action id of the submitted state.
     */
    private int actionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missed_action);
        if (Build.VERSION.SDK_INT > 17) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Bound after setContentView so the annotated views exist in the layout.
        unbinder = ButterKnife.bind(this);
        // A missing ID gives 0. A missing ACTION_TYPE defaults to 1 below.
        actionId = getIntent().getIntExtra("ID", 0);
        residentName.setText(getIntent().getStringExtra("RESIDENT"));
        dueDate.setText(getIntent().getStringExtra("due_date"));
        dueDateTime.setText(getIntent().getStringExtra("due_time"));
        nextDueDate.setText(getIntent().getStringExtra("next_due_date"));
        nextDueDateTime.setText(getIntent().getStringExtra("next_due_time"));
        // The overlay starts hidden; loadingView toggles it.
        progressLayout.setVisibility(View.GONE);
        // db and apiService come from BaseActivity.
        presenter = new MissedActionPresenter(this, db, apiService);
        // The presenter works out the chart icon and name from the type and answers through
        // updateUI.
        presenter.actionOpened(getIntent().getIntExtra("ACTION_TYPE", 1));
        View myView = getWindow().getDecorView().findViewById(android.R.id.content);
        Utils.hideKeyboard(myView, this);
    }

    @OnClick(R.id.combined_cancel)
    void cancelClicked() {
        // Leaves through BaseActivity's back handling without submitting anything.
        MissedActionActivity.super.onBackPressed();
    }

    @OnClick(R.id.combined_submit)
    void submitButtonPressed() {
        // Validation ends in submitObservation or a notification message.
        presenter.validateEntries(missedReason.getText().toString(), additionalInfo.getText().toString());
    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.validateEntries(missedReason.getText().toString(), additionalInfo.getText().toString());
            // The keyboard is hidden after validation starts, whatever its outcome.
            Utils.hideSoftKeyboard(this);
            return true;
        }
        return false;
    }

    /**
     * The state is stamped with the moment of submit, converted to the server format.
     */
    public void submitObservation() {
        // Progress shows and submit is disabled before the request, so the submit button cannot be
        // pressed again while the request is pending.
        loadingView(true);
        stopUserInteractions(true);
        // The model carries the action id, the user id, the reason and extra text, the current
        // time converted to server format, the agency user name and the designation stored in
        // Hawk.
        presenter.submitMissedAction(new ActionStateApiModel(actionId, HawkHelper.getUserID(), false,
                missedReason.getText().toString(), additionalInfo.getText().toString(),
                DateTimeUtils.convertToServerDate(DateTimeUtils.getCurrentDateTime()),
                HawkHelper.getAgencyUserName(), (String) Hawk.get("designation")));
    }

    public void success() {
        Toast.makeText(this, getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        // Uses the same super back handling as cancel, so the screen closes after the toast is
        // queued.
        MissedActionActivity.super.onBackPressed();
    }

    /**
     * chartIcon is a drawable resource id and chartName a string resource id.
     */
    public void updateUI(int chartIcon, int chartName) {
        Picasso.with(this).load(chartIcon).into(chartTypeImage);
        actionType.setText(getString(chartName));
    }

    @Override
    public void successRequest(Boolean data) {
    }

    @Override
    public void stopUserInteractions(boolean shouldStop) {
        // Only the submit button is disabled; the text fields and the Done key stay active.
        submitButton.setEnabled(!shouldStop);
    }

    @Override
    public void loadingView(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        progressLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void errorRequest(String message) {
        Utils.showErrorDialog(this, message);
    }

    @Override
    public void errorRequest(int messageCode) {
        // messageCode is a string resource id resolved here before the dialog is shown.
        Utils.showErrorDialog(this, getString(messageCode));
    }

    @Override
    public void notificationMessage(int messageCode) {
        Toast.makeText(this, getString(messageCode), Toast.LENGTH_LONG).show();
    }

    @Override
    public void logOutUser() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.sleep();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null only if onCreate did not reach the line that creates it.
        if (presenter != null) {
            presenter.destroy();
        }
        unbinder.unbind();
    }
}
