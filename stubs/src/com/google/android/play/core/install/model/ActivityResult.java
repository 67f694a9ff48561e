// Stand-in for Google Play core's install.model.ActivityResult (Play services are not available
// here): the result code of a failed update flow.
package com.google.android.play.core.install.model;

public final class ActivityResult {
    public static final int RESULT_IN_APP_UPDATE_FAILED = 1;

    private ActivityResult() {
    }
}
