/*
 * Holds the OpenID client settings and builds every provider endpoint from one base address. That
 * address is read once, when the single instance is made, and a trailing slash is trimmed from it.
 * getInstance creates the instance on the application context, and every caller shares it along
 * with its one private SharedPreferences file. hasConfigurationChanged compares a key built from
 * the base address, client id, scope and redirect URI with the key that acceptConfiguration stored
 * last. getConnectionBuilder gives the sign-in library connections that keep the https rule of
 * isHttpsRequired, use fixed timeouts and do not follow redirects.
 */
package renroVik.pointOfCare.domain.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import net.openid.appauth.connectivity.ConnectionBuilder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * Settings of the workspace (OpenID) sign-in: the client and the identity provider's endpoints.
 * The provider's address is the system property pointOfCare.authUrl; the endpoints lie under it.
 */
public class Configuration {

    private static final String PREFS_NAME = "config";
    private static final String KEY_LAST_HASH = "lastHash";

    private static final String DEFAULT_AUTH_URL = "https://identity.service.example";
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String SCOPE = "openid profile email offline_access";
    private static final String REDIRECT_URI = "renrovik.pointofcare:/oauth2redirect";
    private static final String END_SESSION_REDIRECT_URI = "renrovik.pointofcare:/oauth2redirect";

    private static final int CONNECTION_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15);
    private static final int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(10);

    /**
     * Created lazily under the class lock in getInstance, then kept for the life of the process.
     */
    private static Configuration sInstance;

    private final SharedPreferences mPrefs;
    private final String mAuthUrl;

    public static synchronized Configuration getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept instead of the caller's, so the long-lived singleton
            // does not hold an activity in memory.
            sInstance = new Configuration(context.getApplicationContext());
        }
        return sInstance;
    }

    private Configuration(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String authUrl = System.getProperty("pointOfCare.authUrl", DEFAULT_AUTH_URL);
        mAuthUrl = authUrl.endsWith("/") ? authUrl.substring(0, authUrl.length() - 1) : authUrl;
    }

    /**
     * True when the settings differ from the ones accepted last. The first settings seen are
     * accepted as they are.
     */
    public boolean hasConfigurationChanged() {
        String lastHash = mPrefs.getString(KEY_LAST_HASH, null);
        // On a first run there is nothing to compare against, so the current key is stored and no
        // change is reported.
        if (lastHash == null) {
            acceptConfiguration();
            return false;
        }
        return !getConfigurationHash().equals(lastHash);
    }

    public void acceptConfiguration() {
        // apply writes to disk asynchronously, but reads from the same SharedPreferences object
        // see the new value at once.
        mPrefs.edit().putString(KEY_LAST_HASH, getConfigurationHash()).apply();
    }

    private String getConfigurationHash() {
        // This is not a digest but the four values joined with "|"; the end-session redirect URI
        // is not part of it, so changing only that value reports no change.
        return mAuthUrl + "|" + CLIENT_ID + "|" + SCOPE + "|" + REDIRECT_URI;
    }

    public String getClientId() {
        return CLIENT_ID;
    }

    public String getScope() {
        return SCOPE;
    }

    public Uri getRedirectUri() {
        return Uri.parse(REDIRECT_URI);
    }

    public Uri getEndSessionRedirectUri() {
        return Uri.parse(END_SESSION_REDIRECT_URI);
    }

    public Uri getDiscoveryUri() {
        return Uri.parse(mAuthUrl + "/.well-known/openid-configuration");
    }

    public Uri getAuthEndpointUri() {
        return Uri.parse(mAuthUrl + "/connect/authorize");
    }

    public Uri getTokenEndpointUri() {
        return Uri.parse(mAuthUrl + "/connect/token");
    }

    public Uri getUserInfoEndpointUri() {
        return Uri.parse(mAuthUrl + "/connect/userinfo");
    }

    public Uri getEndSessionUri() {
        return Uri.parse(mAuthUrl + "/connect/endsession");
    }

    /**
     * Plain http is refused unless the provider itself is configured on http (a provider on the
     * loopback address).
     */
    public boolean isHttpsRequired() {
        return !mAuthUrl.startsWith("http://");
    }

    public ConnectionBuilder getConnectionBuilder() {
        return new ConnectionBuilder() {
            @Override
            public HttpURLConnection openConnection(Uri uri) throws IOException {
                // The URI is refused before any connection opens; the exception is unchecked, so
                // it reaches the caller as an IllegalArgumentException rather than an IOException.
                if (isHttpsRequired() && !"https".equals(uri.getScheme())) {
                    throw new IllegalArgumentException("only https connections are permitted");
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(uri.toString()).openConnection();
                conn.setConnectTimeout(CONNECTION_TIMEOUT_MS);
                conn.setReadTimeout(READ_TIMEOUT_MS);
                // Redirects come back as the redirect response itself, so a connection never
                // reaches a URI that the scheme check above did not see.
                conn.setInstanceFollowRedirects(false);
                return conn;
            }
        };
    }
}
