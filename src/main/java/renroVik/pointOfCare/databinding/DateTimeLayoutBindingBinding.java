/*
 * Gives typed access to the five views of the date_time_layout_binding layout and to three
 * bindable values: a date text, a time text and a click listener for the time view. The static
 * inflate and bind overloads either pass DataBindingUtil's default component on, or hand this
 * layout's resource id to ViewDataBinding. They return an instance of a concrete subclass that
 * implements the three abstract setters. Each getter returns the protected field that its setter
 * writes.
 */
package renroVik.pointOfCare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is abstract, so every instance the factories return is a subclass that implements the
 * three setters.
 */
public abstract class DateTimeLayoutBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout dateFormatError;

  @NonNull
  public final TextView datePicker;

  @NonNull
  public final RelativeLayout dateTimeLayout;

  @NonNull
  public final LinearLayout dateTimeSection;

  @NonNull
  public final TextView timePicker;

  /**
   * Each of these three fields is read back unchanged, possibly null, by its getter; any view
   * update happens in the subclass setter and its binding pass.
   */
  @Bindable
  protected String mDateText;

  @Bindable
  protected String mTimeText;

  @Bindable
  protected View.OnClickListener mTimeClickListener;

  /**
   * dateFormatError and dateTimeSection are stored here, but this class ties no bindable value to
   * them.
   */
  protected DateTimeLayoutBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout dateFormatError, TextView datePicker,
      RelativeLayout dateTimeLayout, LinearLayout dateTimeSection, TextView timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFormatError = dateFormatError;
    this.datePicker = datePicker;
    this.dateTimeLayout = dateTimeLayout;
    this.dateTimeSection = dateTimeSection;
    this.timePicker = timePicker;
  }

  public abstract void setDateText(@Nullable String dateText);

  @Nullable
  public String getDateText() {
    return mDateText;
  }

  public abstract void setTimeText(@Nullable String timeText);

  @Nullable
  public String getTimeText() {
    return mTimeText;
  }

  /**
   * The subclass attaches this listener to timePicker only; the date view gets no listener from
   * this class.
   */
  public abstract void setTimeClickListener(@Nullable View.OnClickListener timeClickListener);

  @Nullable
  public View.OnClickListener getTimeClickListener() {
    return mTimeClickListener;
  }

  @NonNull
  public static DateTimeLayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateTimeLayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout params and does not add
    // the view to it.
    return ViewDataBinding.<DateTimeLayoutBindingBinding>inflateInternal(inflater, renroVik.pointOfCare.R.layout.date_time_layout_binding, root, attachToRoot, component);
  }

  @NonNull
  public static DateTimeLayoutBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateTimeLayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent without attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<DateTimeLayoutBindingBinding>inflateInternal(inflater, renroVik.pointOfCare.R.layout.date_time_layout_binding, null, false, component);
  }

  public static DateTimeLayoutBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimeLayoutBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for the layout id passed here.
    return (DateTimeLayoutBindingBinding)bind(component, view, renroVik.pointOfCare.R.layout.date_time_layout_binding);
  }
}
