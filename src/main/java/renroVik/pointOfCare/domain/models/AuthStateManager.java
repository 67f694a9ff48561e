/*
 * Hands out one manager per process through getInstance, held only by a weak reference, so it can
 * be collected and rebuilt when nothing holds it. getCurrent loads the AuthState from preferences
 * once and caches it. Each update method applies a response to that cached object and passes it to
 * replace, which writes it back before publishing it. All reads and writes of the stored JSON go
 * through one lock.
 */
package renroVik.pointOfCare.domain.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.RegistrationResponse;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps the workspace (OpenID) sign-in state: one AuthState per process, stored as JSON in shared
 * preferences so that it outlives the process.
 */
public class AuthStateManager {

    private static final String TAG = AuthStateManager.class.getSimpleName();
    private static final String STORE_NAME = "AuthState";
    private static final String KEY_STATE = "state";

    /**
     * Weak, so the manager lives only while something references it, and a later getInstance
     * builds a new one that reloads from preferences.
     */
    private static final AtomicReference<WeakReference<AuthStateManager>> INSTANCE_REF =
            new AtomicReference<>(new WeakReference<>(null));

    private final SharedPreferences mPrefs;
    private final ReentrantLock mPrefsLock = new ReentrantLock();
    private final AtomicReference<AuthState> mCurrentAuthState = new AtomicReference<>();

    public static AuthStateManager getInstance(Context context) {
        AuthStateManager manager = INSTANCE_REF.get().get();
        if (manager == null) {
            // Uses the application context, so the manager never holds an activity alive.
            manager = new AuthStateManager(context.getApplicationContext());
            INSTANCE_REF.set(new WeakReference<>(manager));
        }
        return manager;
    }

    private AuthStateManager(Context context) {
        mPrefs = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
    }

    public AuthState getCurrent() {
        // Fast path once a state is cached.
        if (mCurrentAuthState.get() != null) {
            return mCurrentAuthState.get();
        }
        AuthState state = readState();
        // If another thread cached a state between the read and here, compareAndSet fails and that
        // state wins, so all callers share one object.
        if (mCurrentAuthState.compareAndSet(null, state)) {
            return state;
        }
        return mCurrentAuthState.get();
    }

    public AuthState replace(AuthState state) {
        // Written before it is cached, so if commit fails the exception leaves the old cached
        // state in place.
        writeState(state);
        mCurrentAuthState.set(state);
        return state;
    }

    public AuthState updateAfterAuthorization(AuthorizationResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        // Changes the shared cached object in place, then persists it through replace.
        current.update(response, ex);
        return replace(current);
    }

    public AuthState updateAfterTokenResponse(TokenResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        current.update(response, ex);
        return replace(current);
    }

    public AuthState updateAfterRegistration(RegistrationResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        // A failed registration returns the current state without updating or writing it.
        if (ex != null) {
            return current;
        }
        current.update(response);
        return replace(current);
    }

    private AuthState readState() {
        mPrefsLock.lock();
        try {
            String currentState = mPrefs.getString(KEY_STATE, null);
            if (currentState == null) {
                // A missing key yields a fresh empty AuthState and never null.
                return new AuthState();
            }
            try {
                return AuthState.jsonDeserialize(currentState);
            } catch (JSONException ex) {
                Log.w(TAG, "Failed to deserialize stored auth state - discarding");
                return new AuthState();
            }
        } finally {
            mPrefsLock.unlock();
        }
    }

    private void writeState(AuthState state) {
        mPrefsLock.lock();
        try {
            SharedPreferences.Editor editor = mPrefs.edit();
            // replace(null) removes the key and clears the cache, so the next getCurrent finds no
            // stored value and builds a new empty state.
            if (state == null) {
                editor.remove(KEY_STATE);
            } else {
                editor.putString(KEY_STATE, state.jsonSerializeString());
            }
            // commit writes at once and returns false on failure, which becomes an exception here,
            // so a failed save is never silently cached.
            if (!editor.commit()) {
                throw new IllegalStateException("Failed to write auth state to shared prefs");
            }
        } finally {
            mPrefsLock.unlock();
        }
    }
}
