// Stand-in for Firebase Analytics (not served by any registry): nothing is sent anywhere; events
// and the user id go to the Android log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String VALUE = "value";

        private Param() {
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, name + " " + params);
    }

    public void setUserId(String id) {
        Log.d(TAG, "user id = " + id);
    }

    /**
     * Only logs the bundle, and later logEvent lines do not carry it; Firebase adds these
     * parameters to every later event.
     */
    public void setDefaultEventParameters(Bundle parameters) {
        Log.d(TAG, "default parameters " + parameters);
    }
}
