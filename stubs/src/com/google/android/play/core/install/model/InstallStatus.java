// Stand-in for Google Play core's install.model.InstallStatus (Play services are not available
// here): the state of an update download and install.
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
