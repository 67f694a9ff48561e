// Stand-in for Google Play core's install.InstallState (Play services are not available here):
// the state an InstallStateUpdatedListener is told.
package com.google.android.play.core.install;

public class InstallState {

    private final int installStatus;

    /**
     * Public here. Play's InstallState is abstract, with no public constructor.
     */
    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
