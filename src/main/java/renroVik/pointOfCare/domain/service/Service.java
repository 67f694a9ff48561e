/*
 * Base for the domain services. It keeps the repository given at construction and subscribes
 * observers with the work on an IO thread and the callbacks on the main thread.
 */
package renroVik.pointOfCare.domain.service;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class Service<T> {
    private final static int RETRY_NO = 1;
    private T mRepository;

    public Service(T repository) {
        mRepository = repository;
    }

    protected T getRepository() {
        return mRepository;
    }

    protected void execute(Observable observable, Observer observer) {
        execute(observable, observer, 0);
    }

    /**
     * retry resubscribes after an error up to retryNo times. For example, with 2 there are up to
     * three attempts before the observer sees the error; with 0 the first error goes straight
     * through.
     */
    protected void execute(Observable observable, Observer observer, int retryNo) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(retryNo)
                .subscribe(observer);
    }
}
