/*
 * Data binding adapters that map a src attribute holding an int resource id onto setImageResource,
 * with one overload for ImageView and one for AppCompatImageView.
 */
package renroVik.pointOfCare.presentation.ui.utils;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

public class BindingAdapters {

    @BindingAdapter("src")
    public static void setSrcDrawable(ImageView imageView, int resId){
        imageView.setImageResource(resId);
    }

    @BindingAdapter("src")
    public static void setSrcDrawable(AppCompatImageView imageView, int resId){
        imageView.setImageResource(resId);
    }
}
