/*
 * Builds one shared Retrofit client and hands out cached implementations of API interfaces. The
 * Gson and Retrofit objects are made once when the class loads. createService keeps one generated
 * service per interface class, so repeat calls for the same class return the same object.
 */
package renroVik.pointOfCare.data.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRestAdapter <ApiInterface> {

    /**
     * Dates use year-month-day, a literal T, time to the second and a numeric offset like +0100.
     * Lenient mode lets Gson accept slightly malformed JSON.
     */
    private static final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .setLenient()
            .create();

    /**
     * The base URL comes from the pointOfCare.apiUrl system property when it is set. Every
     * Observable a service returns subscribes on a new thread unless the caller picks another
     * scheduler.
     */
    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("pointOfCare.apiUrl", "https://api.service.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.newThread()))
            .client(new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new LoggingInterceptor()).build())
            .build();

    private static ApiRestAdapter sInstance;
    private HashMap<Class<ApiInterface>, ApiInterface> mCache;

    private static ApiRestAdapter getInstance() {
        if (sInstance == null) {
            sInstance = new ApiRestAdapter();
        }
        return sInstance;
    }

    public ApiRestAdapter() {
        mCache = new HashMap<>();
    }

    public HashMap<Class<ApiInterface>, ApiInterface> getCache() {
        return mCache;
    }

    @SuppressWarnings("unchecked")
    public static <ApiInterface> ApiInterface createService(Class<ApiInterface> c) {
        // On a miss, retrofit.create builds the proxy and stores it under the class. Later calls
        // for the same class skip creation and read the stored object.
        if (getInstance().getCache().get(c) == null) {
            ApiInterface service = retrofit.create(c);
            getInstance().getCache().put(c, service);
        }
        return (ApiInterface) getInstance().getCache().get(c);
    }
}
