// Stand-in for Google Play core's appupdate.AppUpdateManagerFactory (Play services are not
// available here).
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        // Ignores the context, which Play's factory uses to create its manager.
        return new AppUpdateManager();
    }
}
