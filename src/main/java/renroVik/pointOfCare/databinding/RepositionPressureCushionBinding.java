/*
 * Gives typed access to the views of the reposition_pressure_cushion layout (a title, a yes/no
 * pair of radio buttons and their RadioGroup, inside a LinearLayout) and to one bindable value,
 * the RadioGroup's checked-change listener. The inflate and bind factories all pass
 * R.layout.reposition_pressure_cushion to ViewDataBinding and return the concrete subclass. That
 * subclass's setter stores the listener and schedules a rebind that attaches it to the group. Set
 * the listener after inflating; the getter returns the last one stored.
 */
package renroVik.pointOfCare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renroVik.pointOfCare.R;

public abstract class RepositionPressureCushionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pressureCushionLayout;

  @NonNull
  public final RadioButton radioBtnPressureNo;

  @NonNull
  public final RadioButton radioBtnPressureYes;

  /**
   * This field holds a TextView. The radio buttons' group is repositionPressureCushionGroup.
   */
  @NonNull
  public final TextView radioGroupPressureCushion;

  @NonNull
  public final RadioGroup repositionPressureCushionGroup;

  /**
   * Null detaches any listener from the group on the next rebind.
   */
  @Bindable
  protected RadioGroup.OnCheckedChangeListener mRadioGroupCheckedChangedListener;

  /**
   * Takes views the subclass has already located. Each one is stored once and never reassigned.
   */
  protected RepositionPressureCushionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout pressureCushionLayout, RadioButton radioBtnPressureNo,
      RadioButton radioBtnPressureYes, TextView radioGroupPressureCushion,
      RadioGroup repositionPressureCushionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pressureCushionLayout = pressureCushionLayout;
    this.radioBtnPressureNo = radioBtnPressureNo;
    this.radioBtnPressureYes = radioBtnPressureYes;
    this.radioGroupPressureCushion = radioGroupPressureCushion;
    this.repositionPressureCushionGroup = repositionPressureCushionGroup;
  }

  public abstract void setRadioGroupCheckedChangedListener(
      @Nullable RadioGroup.OnCheckedChangeListener radioGroupCheckedChangedListener);

  public RadioGroup.OnCheckedChangeListener getRadioGroupCheckedChangedListener() {
    return mRadioGroupCheckedChangedListener;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static RepositionPressureCushionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepositionPressureCushionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reposition_pressure_cushion, root, attachToRoot, component);
  }

  @NonNull
  public static RepositionPressureCushionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepositionPressureCushionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepositionPressureCushionBinding>inflateInternal(inflater, R.layout.reposition_pressure_cushion, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static RepositionPressureCushionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepositionPressureCushionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RepositionPressureCushionBinding)bind(component, view, R.layout.reposition_pressure_cushion);
  }
}
