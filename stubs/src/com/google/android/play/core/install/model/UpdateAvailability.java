// Stand-in for Google Play core's install.model.UpdateAvailability (Play services are not
// available here): whether Play offers a newer version.
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
