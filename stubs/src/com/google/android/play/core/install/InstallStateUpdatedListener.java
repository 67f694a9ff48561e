// Stand-in for Google Play core's install.InstallStateUpdatedListener (Play services are not
// available here): told when the state of an update download changes.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
