/*
 * Static helpers that read the app's own version code through the package manager and the default
 * display metrics of an activity's window.
 */
package renroVik.pointOfCare.presentation.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.util.Log;

import renroVik.pointOfCare.PointOfCareApplication;

public class DeviceUtils {

    public static Integer getAppVersionCode() {
        // This stays null, and null is returned, when the package lookup throws, so callers must
        // handle a null result.
        Integer versionCode = null;
        final Context context = PointOfCareApplication.getAppContext();
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(DeviceUtils.class.getName(), Log.getStackTraceString(e));
        }
        return versionCode;
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Needs an activity whose window manager is available; it fills the fresh object in place
        // with that display's size and density.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
