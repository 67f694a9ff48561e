// Stand-in for Google Play core's appupdate.AppUpdateInfo (Play services are not available here).
// The stand-in AppUpdateManager only ever reports that no update is available.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {

    public int updateAvailability() {
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /**
     * No update type is allowed when there is no update.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }

    /**
     * Always UNKNOWN here. Play's AppUpdateInfo reports the actual install status.
     */
    public int installStatus() {
        return InstallStatus.UNKNOWN;
    }
}
