/*
 * Builds one offline-mode snackbar for an activity and lets callers show or dismiss it. It is
 * attached to the window's decor view and stays visible until its CLOSE action or dismiss() hides
 * it.
 */
package renroVik.pointOfCare.utils;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import renroVik.pointOfCare.R;

public class  OfflineSnackbar {

    public Snackbar offlineModeSnackbar;
    public Activity snackbarActivity;

    public OfflineSnackbar(Activity activity) {
        this.snackbarActivity = activity;
        this.offlineModeSnackbar = Snackbar.make(activity.getWindow().getDecorView(), R.string.snackbar_offline_mode, Snackbar.LENGTH_INDEFINITE)
                .setAction("CLOSE", view -> offlineModeSnackbar.dismiss())
                .setActionTextColor(activity.getResources().getColor(R.color.white));
        ((TextView) offlineModeSnackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(activity.getResources().getColor(R.color.white));
        // White text on a red background, with the message allowed up to four lines.
        offlineModeSnackbar.getView().setBackgroundColor(activity.getResources().getColor(R.color.red));
        TextView txtV = offlineModeSnackbar.getView().findViewById(R.id.snackbar_text);
        txtV.setMaxLines(4);
    }

    public Activity getSnackbarActivity() {
        return snackbarActivity;
    }

    public void dismiss() {
        offlineModeSnackbar.dismiss();
    }

    public void show() {
        offlineModeSnackbar.show();
    }
}
