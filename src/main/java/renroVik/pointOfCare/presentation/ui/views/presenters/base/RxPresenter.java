/*
 * Base presenter holding a view and two pools of Rx subscriptions, sorted by how long each must
 * live. Subclasses add each subscription to one pool; sleep disposes only the view pool, and
 * destroy disposes both.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the Rx subscriptions made for it. View subscriptions end when the screen
 * goes to sleep (sleep) and long-life ones when it is destroyed (destroy).
 */
public class RxPresenter<V> {

    private final V mView;
    /**
     * Both pools are emptied with clear rather than dispose, so they stay open: subscriptions
     * added after sleep are still tracked and disposed later.
     */
    private final CompositeDisposable mViewDisposables = new CompositeDisposable();
    private final CompositeDisposable mLongLifeViewDisposables = new CompositeDisposable();

    protected RxPresenter(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }

    protected void manageViewDisposables(Disposable disposable) {
        mViewDisposables.add(disposable);
    }

    protected void manageLongLifeViewDisposables(Disposable disposable) {
        mLongLifeViewDisposables.add(disposable);
    }

    /**
     * Ends the view subscriptions; the presenter can still be used afterwards.
     */
    public void sleep() {
        mViewDisposables.clear();
    }

    /**
     * Ends every subscription of this presenter.
     */
    public void destroy() {
        mViewDisposables.clear();
        mLongLifeViewDisposables.clear();
    }
}
