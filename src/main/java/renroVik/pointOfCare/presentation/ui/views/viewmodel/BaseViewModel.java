/*
 * Base of the data-binding view models. It keeps a duplicate-free list of screen callbacks and a
 * pool of subscriptions that destroy disposes. It reaches the callbacks by reflection: a method is
 * found on the given class by name and parameter count, then invoked on each registered callback
 * in registration order. The helper variants only fix the argument list.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel;

import android.util.Log;

import androidx.databinding.BaseObservable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Data-binding observable base of the view models. The screens register themselves as callbacks
 * of type C, and the view model reaches them by method name through executeCallbackMethods...
 */
public class BaseViewModel<C> extends BaseObservable {

    private static final String TAG = BaseViewModel.class.getSimpleName();

    private final List<C> mCallbacks = new ArrayList<>();
    private final CompositeDisposable mViewDisposables = new CompositeDisposable();

    public void registerCallback(C callback) {
        // contains uses equals, so registering the same callback twice leaves one entry and it is
        // called once per event.
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void unregisterAllCallbacks() {
        mCallbacks.clear();
    }

    protected List<C> getCallbacks() {
        return mCallbacks;
    }

    protected void manageViewDisposables(Disposable disposable) {
        mViewDisposables.add(disposable);
    }

    /**
     * Ends the subscriptions and forgets the callbacks.
     */
    public void destroy() {
        mViewDisposables.clear();
        mCallbacks.clear();
    }

    /**
     * Calls the public method methodName of callbackClass, taking as many parameters as args, on
     * every registered callback.
     */
    protected void executeCallbackMethods(Class<?> callbackClass, String methodName, Object... args) {
        // The match is by name and count only, never by type. For example, ("onStartTutorial", 3)
        // finds onStartTutorial(Integer), because it has one parameter. With two overloads of
        // equal count, whichever getMethods lists first wins.
        Method method = findMethod(callbackClass, methodName, args.length);
        if (method == null) {
            Log.e(TAG, "No method " + methodName + " with " + args.length + " parameters in " + callbackClass.getName());
            return;
        }
        // a copy, so a callback may unregister while being called
        for (C callback : new ArrayList<>(mCallbacks)) {
            try {
                // Every registered callback must be an instance of callbackClass; otherwise invoke
                // throws IllegalArgumentException, which is not caught and stops the loop.
                method.invoke(callback, args);
            } catch (IllegalAccessException e) {
                // An access failure is only logged, and the loop goes on to the next callback.
                Log.e(TAG, Log.getStackTraceString(e));
            } catch (InvocationTargetException e) {
                // The callback's own exception is unwrapped and rethrown, so it reaches the caller
                // as thrown, and later callbacks are not called.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }

    protected void executeCallbackMethodsWithoutParameters(Class<?> callbackClass, String methodName) {
        // No arguments gives an empty args array, so only a method with zero parameters matches.
        executeCallbackMethods(callbackClass, methodName);
    }

    /**
     * The care-given checks report a single message resource id.
     */
    protected void executeCallbackMethodsCareGiven(Class<?> callbackClass, String methodName, int messageResId) {
        // The int is boxed to Integer by varargs; invoke unboxes it again if the callback's
        // parameter is an int.
        executeCallbackMethods(callbackClass, methodName, messageResId);
    }

    private static Method findMethod(Class<?> callbackClass, String methodName, int parameterCount) {
        // getMethods lists only public methods, inherited and interface ones included, so a
        // non-public callback method is never found.
        for (Method method : callbackClass.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == parameterCount) {
                return method;
            }
        }
        return null;
    }
}
