/*
 * Callback contract extended by many view interfaces here. It extends
 * TimePickerDialog.OnTimeSetListener, so every implementer must also supply onTimeSet alongside
 * its loading, error, notification and close callbacks.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import android.app.TimePickerDialog;

public interface ActionViewInterface extends TimePickerDialog.OnTimeSetListener {

     void   loadingView(boolean isVisible);
     void   success();
     void   errorTimeFrame(int spinnerPosition, int currentDay, int hours);
     void   submitObservation();
     void   notificationMessage(int message);
     void   dialogProgressLost();
     void   stopUserInteractions(boolean hasNotInteractions);
     void   closeScreen();
     void   updateTimeView(String time);




}
