/*
 * Reports whether the device has a connected active network, as a cached flag and as Rx streams. A
 * single eager instance is shared. getInstance re-reads ConnectivityManager on every call and
 * stores the result in the static sConnectionState, which isInternetAvailable returns.
 * observeInternet refreshes the same flag on each connectivity broadcast.
 */
package renroVik.pointOfCare.utils.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import renroVik.pointOfCare.utils.ContextWrapper;

import io.reactivex.Observable;

public class InternetConnection {
    private IntentFilter mIntentFilter = new IntentFilter();
    private static Boolean sConnectionState = null;

    private InternetConnection() {
        mIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    }

    private static InternetConnection instance = new InternetConnection();

    /**
     * The flag is set here before the instance is handed out, so isInternetAvailable never unboxes
     * a null.
     */
    public static InternetConnection getInstance() {
        sConnectionState = isNetworkConnected();
        return instance;
    }

    public boolean isInternetAvailable() {
        return sConnectionState;
    }

    public Observable<Boolean> observeInternetOnce() {
        return Observable.just(isNetworkConnected());
    }

    /**
     * Each connectivity-change broadcast re-queries ConnectivityManager and updates the cached
     * flag as a side effect of mapping.
     */
    public Observable<Boolean> observeInternet() {
        return RxBroadcastReceiver.create(ContextWrapper.getAppContext(), mIntentFilter)
                .distinctUntilChanged()
                .map(intent -> sConnectionState = isNetworkConnected());
    }

    private static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) ContextWrapper.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network is reported as disconnected.
        if (activeNetwork == null) {
            return false;
        }
        return activeNetwork.isConnected();
    }
}
