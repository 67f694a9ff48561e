/*
 * Keeps one application context in a static field; initContext must run before getAppContext,
 * which otherwise returns null.
 */
package renroVik.pointOfCare.utils;

import android.content.Context;

/**
 * Holds the application context for classes that have no other way to reach one.
 */
public class ContextWrapper {

    private static Context sAppContext;

    public static void initContext(Context context) {
        // The application context is preferred so the stored reference does not keep an activity
        // alive.
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
