/*
 * Holds typed references to the views of the additional_information_layout_binding layout, plus
 * one bindable String. Its static methods either inflate that layout or wrap a view that is
 * already inflated. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the overloads that take one, and those hand this layout's resource id to
 * ViewDataBinding. Callers set the text through the abstract setAdditionalInfo and read it back
 * through getAdditionalInfo.
 */
package renroVik.pointOfCare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract, so inflate and bind always return an instance of a concrete subclass, and
 * that subclass supplies the body of setAdditionalInfo.
 */
public abstract class AdditionalInformationLayoutBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInfoText;

  @NonNull
  public final EditText additionalInformation;

  @NonNull
  public final LinearLayout additionalInformationLayout;

  /**
   * Holds the current text value; in the shown code only the subclass's setAdditionalInfo writes
   * it, and getAdditionalInfo returns it unchanged, which may be null.
   */
  @Bindable
  protected String mAdditionalInfo;

  protected AdditionalInformationLayoutBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalInfoText, EditText additionalInformation,
      LinearLayout additionalInformationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoText = additionalInfoText;
    this.additionalInformation = additionalInformation;
    this.additionalInformationLayout = additionalInformationLayout;
  }

  public abstract void setAdditionalInfo(@Nullable String additionalInfo);

  @Nullable
  public String getAdditionalInfo() {
    return mAdditionalInfo;
  }

  @NonNull
  public static AdditionalInformationLayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers without a custom component can use this
    // shorter overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalInformationLayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdditionalInformationLayoutBindingBinding>inflateInternal(inflater, renroVik.pointOfCare.R.layout.additional_information_layout_binding, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalInformationLayoutBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalInformationLayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view belongs to no
    // hierarchy until the caller adds it.
    return ViewDataBinding.<AdditionalInformationLayoutBindingBinding>inflateInternal(inflater, renroVik.pointOfCare.R.layout.additional_information_layout_binding, null, false, component);
  }

  public static AdditionalInformationLayoutBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalInformationLayoutBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning a binding for the layout id passed here.
    return (AdditionalInformationLayoutBindingBinding)bind(component, view, renroVik.pointOfCare.R.layout.additional_information_layout_binding);
  }
}
