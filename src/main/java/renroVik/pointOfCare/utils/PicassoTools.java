/*
 * Loads images into ImageViews with Picasso, trying the local cache first and the network only
 * when needed. loadImage asks for a cache-only load; if that fails and the connection check
 * reports internet, it repeats the load without the offline policy, keeping the same placeholder.
 */
package renroVik.pointOfCare.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.utils.network.InternetConnection;

/**
 * Helper class based on Picasso for better UX
 */
public class PicassoTools {

    public static final String TAG = "renroVik.pointOfCare.utils.PicassoTools";

    public static Picasso getPicasso() {
        // Built from the application context rather than a caller's context.
        return Picasso.with(PointOfCareApplication.getAppContext());
    }

    public static void loadImage(Context context, String url, @DrawableRes int placeholder, ImageView imageView) {
        // With no view to load into, the call does nothing.
        if (imageView == null) {
            return;
        }

        Picasso picasso = Picasso.with(context);
        picasso
                .load(url)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(placeholder)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        // When offline, the placeholder stays in the view.
                        if (InternetConnection.getInstance().isInternetAvailable()) {
                            picasso
                                    .load(url)
                                    .placeholder(placeholder)
                                    .into(imageView);
                        }
                    }
                });
    }


}
