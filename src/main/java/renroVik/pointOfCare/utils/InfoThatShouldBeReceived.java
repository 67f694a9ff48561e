/*
 * Holds one submission record: who submitted which chart for which resident, from which device,
 * whether online, the dates, and the observation payload as JSON. All fields are set once in the
 * constructor and have no accessors here.
 */
package renroVik.pointOfCare.utils;

import android.os.Build;

public class InfoThatShouldBeReceived {
    private boolean IsObservation;
    private String DeviceUUID;
    private String DeviceModel;
    private String AndroidVersion;
    private String UserId;
    private String ResidentId;
    private String ChartType;
    private boolean IsOnline;
    private String SubmissionDate;
    private String ObservationDate;
    private String ObservationJSON;

    public InfoThatShouldBeReceived(boolean isObservation, String deviceUUID, String userId,
                                    String residentId, String chartType, boolean isOnline,
                                    String submissionDate, String observationDate, String observationJSON) {
        IsObservation = isObservation;
        DeviceUUID = deviceUUID;
        // Device model and Android version are read from Build on the running device, not passed
        // in by the caller.
        DeviceModel = Build.MODEL;
        AndroidVersion = android.os.Build.VERSION.RELEASE;
        UserId = userId;
        ResidentId = residentId;
        ChartType = chartType;
        IsOnline = isOnline;
        SubmissionDate = submissionDate;
        ObservationDate = observationDate;
        ObservationJSON = observationJSON;
    }
}
