/*
 * Sends tutorial skip, remind-later and completion events to Firebase Analytics and sets the
 * analytics user id. The three public tutorial methods only choose the event name and pass through
 * logTutorialEvent, which builds the same parameter bundle for each.
 */
package renroVik.pointOfCare.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import renroVik.pointOfCare.data.HawkHelper;

public class FirebaseLogger {

    public static final String FIREBASE_SKIP_TUTORIAL = "android_skip_tutorial";
    public static final String FIREBASE_REMIND_LATER_TUTORIAL = "android_remind_later_tutorial";
    public static final String FIREBASE_COMPLETE_TUTORIAL = "android_complete_tutorial";

    public static void logSkipTutorialEvent(FirebaseAnalytics firebaseAnalytics, int tutorialId) {
        logTutorialEvent(firebaseAnalytics, tutorialId, FIREBASE_SKIP_TUTORIAL);
    }

    public static void logRemindLaterTutorialEvent(FirebaseAnalytics firebaseAnalytics, int tutorialId) {
        logTutorialEvent(firebaseAnalytics, tutorialId, FIREBASE_REMIND_LATER_TUTORIAL);
    }

    public static void logCompleteTutorialEvent(FirebaseAnalytics firebaseAnalytics, int tutorialId) {
        logTutorialEvent(firebaseAnalytics, tutorialId, FIREBASE_COMPLETE_TUTORIAL);
    }

    private static void logTutorialEvent(FirebaseAnalytics firebaseAnalytics, int tutorialId, String firebaseAction) {

        Bundle bundle = new Bundle();
        // Each event carries a value of 1 and the tutorial id as a string item id, so tutorial 3
        // is sent as "3".
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, 1);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(tutorialId));
        firebaseAnalytics.logEvent(firebaseAction, bundle);
    }


    public static void logUserId(FirebaseAnalytics firebaseAnalytics) {
        // The id joins username and organization key with an underscore, so one username in two
        // organizations gives two ids.
        String userId = HawkHelper.getUsername() + "_" + HawkHelper.getOrganizationKey();
        firebaseAnalytics.setUserId(userId);
    }
}
