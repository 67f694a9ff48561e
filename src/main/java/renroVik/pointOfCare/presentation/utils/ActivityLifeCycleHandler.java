/*
 * Tracks every activity's lifecycle callbacks in static counters shared by all instances, and uses
 * them to tell whether any activity is visible (started > stopped) or in the foreground (resumed >
 * paused). When the last visible activity stops, the stop handler sets wentToBackground. On each
 * resume two checks run: the first logs out and opens MainActivity early in the process's life
 * when a superuser token is stored, and the second sends a logged-in user back to LoginActivity
 * after a return from the background once the logout time has passed. The counters only grow and
 * are never reset.
 */
package renroVik.pointOfCare.presentation.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.presentation.ui.views.activities.LoginActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ActivityLifeCycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * The counters are only compared in pairs, so only their differences matter: for example, two
     * starts and one stop still mean one activity is visible.
     */
    private static int started = 0;
    private static int stopped = 0;
    private static int resumed = 0;
    private static int paused = 0;
    private static int destroyed = 0;
    // set when nothing is visible any more, cleared again in onActivityResumed
    static boolean wentToBackground = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
        // Counted after the destroy completes; once any activity has been destroyed, destroyed is
        // above zero for the rest of the process, so the first branch in onActivityResumed can no
        // longer fire.
        destroyed++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.w("test", "activity is destroyed: ");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }


    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
        Date endDate = new Date();
        Log.d("activityLifecycle","stopped "+stopped+"destroyed "+destroyed+" resumed "+resumed+" paused "+paused+" HawkHelper.getFakeLoginOpen() "+!HawkHelper.getFakeLoginOpen()+" Hawk.get(USER_LOGGED_KEY, false) "+Hawk.get("user_logged_key", false)+" Hawk.get(AGENCY_SCREEN, false) "+Hawk.get("agency_screen", false)+" isApplicationVisible() "+isApplicationVisible());
        // paused < 2 allows at most one pause so far, which holds only early in the process; the
        // first resume of the first activity has paused == 0.
        if (destroyed == 0 && paused < 2 && Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER) != null && !Globals.IS_UserTimedOut) {
            Log.d("activityLifecycle",""+Hawk.get("user_logged_key", false));

            Log.d("activityLifecycle","anything but what it should");
            // Calls logOutSelected on a LoginActivity built with new rather than one started by
            // the system, then opens MainActivity from the activity being resumed.
            LoginActivity loginActivity = new LoginActivity();
            loginActivity.logOutSelected();
            activity.startActivity(new Intent(activity, MainActivity.class));

        }
        // back from the background: ask for the login again once the logout time has passed
        if (resumed - paused == 1 && wentToBackground && !HawkHelper.getFakeLoginOpen() && Hawk.get("user_logged_key", false) && !Hawk.get("agency_screen", false) && isApplicationVisible()) {
            // Prompts when no start date is stored, or when the milliseconds between the first
            // stored start date and now exceed Utils.setLogoutTime(); if that returned 300000, a
            // start 360000 ms ago would prompt.
            if((HawkHelper.getStartDate().isEmpty() || Utils.getDateDiff(HawkHelper.getStartDate().get(0),endDate, TimeUnit.MILLISECONDS) > Utils.setLogoutTime())){
                Log.d("activityLifecycle","weird but fine");
                Intent intent = new Intent(activity, LoginActivity.class);
                // NEW_TASK lets the intent start in its own task, and NO_HISTORY keeps the login
                // screen out of the back stack once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.putExtra("user", HawkHelper.getUsername());
                intent.putExtra("login_flag", true);
                activity.startActivity(intent);
            }

        }
        // Cleared on every resume, so a later resume counts as a return only after another stop
        // that leaves nothing visible.
        wentToBackground = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused++;
        Log.w("test", "application is in foreground: " + (resumed > paused));

    }

    @Override
    public void onActivityStopped(Activity activity) {
        stopped++;
        // Checked after the increment, so when the last visible activity stops, started equals
        // stopped and the flag is set.
        if(!isApplicationVisible()){
            wentToBackground = true;
        }
        Log.w("test", "application is visible: " + (started > stopped));

    }


    /**
     * After three starts and three stops this returns false.
     */
    public static boolean isApplicationVisible() {
        return started > stopped;
    }

    public static boolean isApplicationInForeground() {
        return resumed > paused;
    }
}
