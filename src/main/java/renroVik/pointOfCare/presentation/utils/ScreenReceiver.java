/*
 * Listens for screen on and off broadcasts. Each broadcast first resets wasScreenOn; screen-off
 * then checks the fake-login flag and whether a logged-user value is stored before querying the
 * lifecycle handler's visibility, and screen-on sets wasScreenOn.
 */
package renroVik.pointOfCare.presentation.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.HawkHelper;

public class ScreenReceiver extends BroadcastReceiver {

    private static boolean wasScreenOn = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reset on every broadcast, so the screen-off test below always sees false.
        wasScreenOn = false;
        if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            if(!wasScreenOn &&!HawkHelper.getFakeLoginOpen() && Hawk.get("user_logged_key")!=null) {
                ActivityLifeCycleHandler.isApplicationVisible();
            }
        } else if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
            wasScreenOn = true;
        }
    }

}
