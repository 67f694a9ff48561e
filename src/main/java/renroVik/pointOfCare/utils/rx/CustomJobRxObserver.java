/*
 * An observer for queued background jobs. When its final error passes the retry check, the job is
 * re-added through the subclass's addJobInQueue. onNext is emptied, so the base class's
 * job-manager start is skipped on success.
 */
package renroVik.pointOfCare.utils.rx;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import renroVik.pointOfCare.models.events.BaseEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class CustomJobRxObserver<T> extends CustomRxObserver<T> {
    private static final String TAG = CustomJobRxObserver.class.getName();

    public abstract void addJobInQueue(AsyncAddCallback callback);

    @Override
    public void onFinalError(Throwable e) {
        super.onFinalError(e);

        if (shouldAllowRetry(e)) {
            addJobInQueue(null);
        }
    }

    @Override
    public void onNext(T value) {
    }

    private boolean shouldAllowRetry(Throwable e) {
        boolean isRetryAllowed = true;

        if (e != null) {
            if (e instanceof HttpException) {
                HttpException err = (HttpException) e;
                if (err.response() != null && !err.response().isSuccessful()) {
                    Gson gson = new Gson();
                }
            }
        }

        return isRetryAllowed;
    }

    /**
     * Once the job is added, the callback posts a session-expired event on the default EventBus.
     */
    @Override
    public void addInQueue() {
        addJobInQueue(() -> EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED)));
    }
}
