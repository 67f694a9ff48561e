/*
 * Serves as the base for action form fragments. It requires the host activity to implement
 * ActionSubmittedInterface and prepares a database handle and API service for subclasses. It also
 * supplies shared helpers for the current date and time and for dialogs. Subclasses fill in
 * clearing, emptiness checks and resident selection.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ActionSubmittedInterface;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import org.joda.time.LocalDateTime;

/**
 * Base frag for all action forms.
 **/
public abstract class BaseActionFragment extends Fragment {

    protected Context context;
    protected ActionSubmittedInterface submitted;
    protected AppDatabase db;
    protected ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // onAttach has already run, so submitted is set before these fields.
        db = AppDatabase.getInstance(context);
        apiService = ApiRestAdapter.createService(ApiService.class);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ActionSubmittedInterface) {
            submitted = (ActionSubmittedInterface) activity;
        } else {
            throw new MPOCException(activity.toString() + " must implement " + ActionSubmittedInterface.class.getName());
        }
    }

    /**
     * Subclasses report whether the form still has no user input.
     */
    public abstract boolean isViewEmpty();

    protected abstract void removeDataFromViews();

    protected void updateDateTime(TextView onScreenDate, TextView onScreenTime) {

        // Reads the clock once, so the shown date and time come from the same moment.
        LocalDateTime currentDate = DateTimeUtils.getCurrentDateTime();
        onScreenDate.setText(DateTimeUtils.convertToUIDate1(currentDate));
        onScreenTime.setText(DateTimeUtils.convertToUITime1(currentDate));
    }

    /**
     * Each of fetchDate and fetchTime reads the clock separately.
     */
    protected String fetchDate() {
        return DateTimeUtils.convertToUIDate1(DateTimeUtils.getCurrentDateTime());
    }

    protected String fetchTime() {
        return DateTimeUtils.convertToUITime1(DateTimeUtils.getCurrentDateTime());
    }

    /**
     * Subclasses receive the chosen resident's details and an action id that may be null.
     */
    public abstract void listItemSelected(int residentId, String residentName, final int dailyFluidAmount, final int residentHeight, Integer actionId);

    public void closeScreen() {

        // Does nothing when no host callback was stored.
        if (submitted != null) {
            submitted.actionCanceled();
        }
    }

    public void notificationMessage(final Integer msgResource) {
        Utils.showNotificationDialog(getContext(), getString(msgResource), null);
    }

    /**
     * Shows the error_time_interval message, formatted with the past time allowance, in a
     * notification dialog.
     */
    public void errorTimeFrame(final Integer pastTimeAllowance, final Integer futureTimeAllowance) {

        Utils.showNotificationDialog(getContext(),
                String.format(getContext().getString(R.string.error_time_interval), pastTimeAllowance, 0),
                null);
    }
}
