// Stand-in for Google Play core's install.model.AppUpdateType (Play services are not available
// here): the kind of in-app update flow.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;

    private AppUpdateType() {
    }
}
