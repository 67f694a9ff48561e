/*
 * Runs only long enough to launch one authorization request. onCreate loads the shared
 * AuthStateManager and Configuration, resets the stored state if the configuration changed, builds
 * an AuthorizationService on the configured connection builder, and calls startAuthorization,
 * which stores a new AuthState, launches the flow and finishes. The reset has to come before
 * startAuthorization, or the empty AuthState would overwrite the one holding the service
 * configuration. onDestroy disposes the service.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import renroVik.pointOfCare.domain.models.AuthStateManager;
import renroVik.pointOfCare.domain.models.Configuration;

import java.util.Collections;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

/**
 * Workspace (OpenID) sign-in. Started by LoginFragment with the user's e-mail (USER_EMAIL) and the
 * tenant the account belongs to (tenant). It makes the AppAuth authorisation request; the
 * provider's response is handed to MainActivity, which reads it with AuthorizationResponse.fromIntent
 * in onStart and exchanges the code for tokens.
 */
public class LoginWorkspaceActivity extends AppCompatActivity {
    private static final String TAG = "LoginWorkspaceActivity";
    public static final String EXTRA_USER_EMAIL = "USER_EMAIL";
    /**
     * Also used as the key of the extra authorization parameter, so the tenant reaches the
     * provider under the name tenant.
     */
    public static final String EXTRA_TENANT = "tenant";
    /**
     * Request codes of the two PendingIntents MainActivity is reached by.
     */
    private static final int RC_AUTH_COMPLETE = 0;
    private static final int RC_AUTH_CANCELED = 1;

    /**
     * Singleton shared with MainActivity, which does the code exchange with the state stored here.
     */
    private AuthStateManager mAuthStateManager;
    private Configuration mConfiguration;
    /**
     * Created in onCreate and disposed in onDestroy; the null check there covers a destroy that
     * comes before it was set.
     */
    private AuthorizationService mAuthService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAuthStateManager = AuthStateManager.getInstance(this);
        mConfiguration = Configuration.getInstance(this);

        // A changed configuration makes the stored state worthless. Accepting it here keeps
        // MainActivity from signing the user out again for the same change.
        if (mConfiguration.hasConfigurationChanged()) {
            mAuthStateManager.replace(new AuthState());
            mConfiguration.acceptConfiguration();
        }

        // All network calls of the service go through the configuration's connection builder.
        mAuthService = new AuthorizationService(this,
                new AppAuthConfiguration.Builder()
                        .setConnectionBuilder(mConfiguration.getConnectionBuilder())
                        .build());

        // The e-mail arrives as the text of the username field, a CharSequence.
        CharSequence email = getIntent().getCharSequenceExtra(EXTRA_USER_EMAIL);
        String tenant = getIntent().getStringExtra(EXTRA_TENANT);
        // A missing e-mail extra becomes null and is then left out of the request.
        startAuthorization(email != null ? email.toString() : null, tenant);
    }

    /**
     * The service configuration comes from the configured endpoints and starts a fresh AuthState,
     * so MainActivity's code exchange has the configuration to work with. Completion and
     * cancellation both go to MainActivity; a cancellation carries an AuthorizationException.
     */
    private void startAuthorization(String email, String tenant) {
        AuthorizationServiceConfiguration serviceConfiguration = new AuthorizationServiceConfiguration(
                mConfiguration.getAuthEndpointUri(),
                mConfiguration.getTokenEndpointUri(),
                null,
                mConfiguration.getEndSessionUri());
        mAuthStateManager.replace(new AuthState(serviceConfiguration));

        AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(
                serviceConfiguration,
                mConfiguration.getClientId(),
                ResponseTypeValues.CODE,
                mConfiguration.getRedirectUri())
                .setScope(mConfiguration.getScope());
        // An empty e-mail is skipped as well, so no blank login_hint is sent.
        if (email != null && !email.isEmpty()) {
            builder.setLoginHint(email);
        }
        if (tenant != null) {
            // The map holds one entry, tenant to the given value; with a null tenant no extra
            // parameter is added.
            builder.setAdditionalParameters(Collections.singletonMap(EXTRA_TENANT, tenant));
        }
        AuthorizationRequest request = builder.build();
        Log.d(TAG, "Making workspace authorization request to " + request.toUri());

        Intent completionIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity and delivers the intent
        // to it, rather than stacking another copy.
        completionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent cancelIntent = new Intent(this, MainActivity.class);
        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The response is filled into the intents when they are sent, so they must stay mutable.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        // The distinct request codes keep the two PendingIntents apart; with equal intents and the
        // same code Android would return one PendingIntent for both outcomes.
        mAuthService.performAuthorizationRequest(
                request,
                PendingIntent.getActivity(this, RC_AUTH_COMPLETE, completionIntent, flags),
                PendingIntent.getActivity(this, RC_AUTH_CANCELED, cancelIntent, flags));
        // Finishing right after the launch keeps this activity out of the back stack, so the
        // result always lands in MainActivity and never here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the resources the service holds once this activity goes away.
        if (mAuthService != null) {
            mAuthService.dispose();
        }
    }
}
