/*
 * Turns Android broadcasts into an RxJava Observable. create only builds the Observable; each
 * subscription registers its own receiver with the stored context and filter, and each matching
 * Intent goes to that subscriber's onNext. The stream never completes or errors, so it runs until
 * disposed.
 */
package renroVik.pointOfCare.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits every broadcast matching the filter. The receiver is registered on subscribe and
 * unregistered when the subscription is disposed.
 */
public class RxBroadcastReceiver implements ObservableOnSubscribe<Intent> {

    private final Context mContext;
    private final IntentFilter mIntentFilter;

    private RxBroadcastReceiver(Context context, IntentFilter intentFilter) {
        mContext = context;
        mIntentFilter = intentFilter;
    }

    public static Observable<Intent> create(Context context, IntentFilter intentFilter) {
        return Observable.create(new RxBroadcastReceiver(context, intentFilter));
    }

    @Override
    public void subscribe(ObservableEmitter<Intent> emitter) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // onReceive runs on the main thread since no handler is passed at registration, so
                // items arrive there unless the subscriber switches schedulers.
                emitter.onNext(intent);
            }
        };
        mContext.registerReceiver(receiver, mIntentFilter);
        // Tying unregistering to dispose is what ends the subscription; without it the receiver
        // would stay registered, keeping the context and emitter reachable.
        emitter.setCancellable(() -> mContext.unregisterReceiver(receiver));
    }
}
