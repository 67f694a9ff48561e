/*
 * Static Rx helpers: replacing a CompositeDisposable, wrapping a synchronous supplier as an
 * Observable, and emitting to an emitter only while it is still live.
 */
package renroVik.pointOfCare.utils.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import rx.functions.Func0;

public class RxUtils {

    /**
     * A disposed CompositeDisposable disposes anything added later, so the old one is disposed and
     * a fresh one is returned for reuse.
     */
    public static CompositeDisposable reuseDisposable(CompositeDisposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
        return new CompositeDisposable();
    }

    /**
     * The supplier runs again for each subscriber. A null result completes with no item, and an
     * exception it throws is delivered through onError by Observable.create.
     */
    public static <T> Observable<T> createCompletableObservable(final Func0<T> function) {
        return Observable.create(e -> {
            final T value = function.call();
            if (value != null) {
                e.onNext(value);
            }
            e.onComplete();
        });
    }

    /**
     * The emitter helpers do nothing when the emitter is null or already disposed. This method
     * also skips a null throwable, and the object variant skips a null item but still completes.
     */
    public static void emitSafeError(ObservableEmitter emitter, Throwable t) {
        if (emitter != null && t != null && !emitter.isDisposed()) {
            emitter.onError(t);
        }
    }

    public static void emitSafeComplete(ObservableEmitter emitter) {
        if (emitter != null && !emitter.isDisposed()) {
            emitter.onComplete();
        }
    }

    public static void emitSafeObjectAndComplete(ObservableEmitter emitter, Object object) {
        if (emitter != null && !emitter.isDisposed()) {

            if (object != null) {
                emitter.onNext(object);
            }

            emitter.onComplete();
        }
    }
}
