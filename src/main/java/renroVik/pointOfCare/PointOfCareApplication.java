/*
 * Sets up process-wide services when the app starts and keeps the application context in a static
 * field for code that has no context of its own. onCreate stores that context first, because
 * initHttpConnection and initializeRealm read it through getAppContext. It then builds Hawk, an
 * OkHttp client and a Picasso singleton that downloads through that client, runs the keystore step
 * and starts the job manager. Finally it registers activity lifecycle callbacks and a screen
 * on/off receiver. The order matters: the OkHttp client must exist before Picasso is built, and
 * its interceptor reads Hawk on every request, so Hawk must be built before any request goes out.
 */
package renroVik.pointOfCare;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import renroVik.pointOfCare.presentation.utils.ActivityLifeCycleHandler;
import renroVik.pointOfCare.presentation.utils.ScreenReceiver;
import renroVik.pointOfCare.utils.ContextWrapper;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.Utils;

import io.realm.exceptions.RealmError;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Collections;

public class PointOfCareApplication extends MultiDexApplication {
    private static final String TAG = PointOfCareApplication.class.getName();
    /**
     * Application context shared through getAppContext; it is null until onCreate or setAppContext
     * assigns it.
     */
    private static Context pointOfCareApplication;
    /**
     * Static guard that lets initializePicasso build and install the Picasso singleton at most
     * once per process.
     */
    private static boolean isPicassoInitialized;
    /**
     * Built in initHttpConnection and handed to Picasso's downloader, so it must be set before
     * initializePicasso runs.
     */
    OkHttpClient okHttpClient;

    public static void initializeRealm() {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                // Key creation runs only on API 18 and above; its failures are logged and do not
                // stop the signing step below.
                Utils.createKeys(getAppContext());
            } catch (NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | KeyStoreException | UnrecoverableEntryException | IOException exception) {
                exception.printStackTrace();

                Log.e("error key", String.valueOf(exception.getMessage()));
            }
        }

        try {
            // Errors from signing are logged and swallowed, so app start goes on even when the key
            // step fails.
            String test = Utils.signData("KEY-TBD");


            // Keeps at most 64 bytes: a 100-byte result is cut to its first 64 bytes, while a
            // 40-byte result replaces this 64-byte array with a 40-byte one.
            byte[] keyResult = new byte[64];

            if (test != null && test.getBytes().length > 64) {
                for (int i = 0; i < 64; i++) {
                    keyResult[i] = test.getBytes()[i];
                }
            } else if (test != null) {
                keyResult = test.getBytes();
            }

        } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException | InvalidKeyException
                | IOException | CertificateException | SignatureException | RuntimeException | RealmError e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }


    public static Context getAppContext() {
        return PointOfCareApplication.pointOfCareApplication;
    }

    /**
     * Replaces the context returned by getAppContext, which initializeRealm and the HTTP cache
     * location depend on.
     */
    public static void setAppContext(Context pointOfCareApplication) {
        PointOfCareApplication.pointOfCareApplication = pointOfCareApplication;
    }

    public static void initHawk(Context context) {
        // Hawk.isBuilt makes repeat calls do nothing, so calling this more than once is harmless.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
    }

    private ScreenReceiver mScreenReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so that getAppContext is non-null for initHttpConnection
        // and initializeRealm further down.
        PointOfCareApplication.pointOfCareApplication = getApplicationContext();
        PRNGFixes.apply();
        ContextWrapper.initContext(getApplicationContext());
        initCrashlytics();
        if (!Hawk.isBuilt()) {
            Hawk.init(PointOfCareApplication.this).build();
        }
        initHawk(this);
        // Must run before initializePicasso, which passes okHttpClient to its downloader.
        initHttpConnection();
        initializePicasso();
        initializeRealm();

        RequestsJobManager.getJobManager(this);


        registerActivityLifecycleCallbacks(new ActivityLifeCycleHandler());


        // Screen on and off broadcasts reach only receivers registered at runtime, so the receiver
        // is registered in code here.
        final IntentFilter theFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        theFilter.addAction(Intent.ACTION_SCREEN_OFF);


        this.mScreenReceiver = new ScreenReceiver();

        registerReceiver(this.mScreenReceiver, theFilter);
    }

    private void initLeakCanary() {
    }

    private void initCrashlytics() {
        FirebaseCrashlytics
                .getInstance()
                .setCrashlyticsCollectionEnabled(true);
    }

    private void initHttpConnection() {
        okHttpClient = new OkHttpClient();
        // Limits the client to HTTP/1.1.
        okHttpClient.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        File file = new File(getAppContext().getCacheDir(), "http");
        // Disk cache of 10 * 1024 * 1024 = 10,485,760 bytes, kept in an "http" folder under the
        // cache directory.
        Cache cache = new Cache(file, 10 * 1024 * 1024);
        okHttpClient.setCache(cache);
        okHttpClient.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                final Request.Builder requestBuilder = chain.request().newBuilder();
                // Hawk is read on every request, so a token stored at login or deleted on cleanup
                // takes effect without rebuilding the client.
                final Object token = Hawk.get("authorization_token_key");
                if (token != null) {
                    // When a token is stored it is sent as "bearer <token>"; when no token is
                    // stored, the header is left out.
                    requestBuilder.addHeader("Authorization", "bearer " + token);
                }
                final Object orgKey = Hawk.get("org_key");
                if (orgKey != null) {
                    requestBuilder.addHeader("orgKey", orgKey.toString());
                }
                final Request newRequest = requestBuilder.build();
                return chain.proceed(newRequest);
            }
        });
    }

    private void initializePicasso() {
        // Picasso.setSingletonInstance throws IllegalStateException if a singleton already exists;
        // the flag and the catch below both keep that from crashing start-up.
        if (!isPicassoInitialized) {
            isPicassoInitialized = true;
            Picasso.Builder builder = new Picasso.Builder(PointOfCareApplication.this);
            try {

                Picasso picassoInstance = builder.downloader(new OkHttpDownloader(okHttpClient)).loggingEnabled(true).listener((picasso, uri, exception) -> Log.e("picasso error", String.valueOf(exception.getMessage()))).build();
                Picasso.setSingletonInstance(picassoInstance);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    }
}
