/*
 * Gives typed access to the views of the reposition_skin_check layout (a title, intact and
 * not-intact radio buttons and their RadioGroup, inside a LinearLayout) and to one bindable value,
 * the group's checked-change listener. Each inflate and bind factory passes
 * R.layout.reposition_skin_check to ViewDataBinding and returns the concrete subclass. That
 * subclass's setter stores the listener and requests a rebind that attaches it to the RadioGroup.
 * Callers set the listener after inflating; the getter returns the last one stored.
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

public abstract class RepositionSkinCheckBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioBtnSkinIntact;

  @NonNull
  public final RadioButton radioBtnSkinNotIntact;

  /**
   * This field holds a TextView. The buttons' group is repositionSkinCheckGroup.
   */
  @NonNull
  public final TextView radioGroupSkinCheckTitle;

  @NonNull
  public final RadioGroup repositionSkinCheckGroup;

  @NonNull
  public final LinearLayout repositionSkinCheckLayout;

  /**
   * On the next rebind this listener replaces any earlier one on the group, and null removes it.
   */
  @Bindable
  protected RadioGroup.OnCheckedChangeListener mRadioGroupCheckedChangedListener;

  /**
   * Stores views the subclass has already located. None of them is reassigned afterwards.
   */
  protected RepositionSkinCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBtnSkinIntact, RadioButton radioBtnSkinNotIntact,
      TextView radioGroupSkinCheckTitle, RadioGroup repositionSkinCheckGroup,
      LinearLayout repositionSkinCheckLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtnSkinIntact = radioBtnSkinIntact;
    this.radioBtnSkinNotIntact = radioBtnSkinNotIntact;
    this.radioGroupSkinCheckTitle = radioGroupSkinCheckTitle;
    this.repositionSkinCheckGroup = repositionSkinCheckGroup;
    this.repositionSkinCheckLayout = repositionSkinCheckLayout;
  }

  public abstract void setRadioGroupCheckedChangedListener(
      @Nullable RadioGroup.OnCheckedChangeListener radioGroupCheckedChangedListener);

  public RadioGroup.OnCheckedChangeListener getRadioGroupCheckedChangedListener() {
    return mRadioGroupCheckedChangedListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RepositionSkinCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepositionSkinCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reposition_skin_check, root, attachToRoot, component);
  }

  @NonNull
  public static RepositionSkinCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepositionSkinCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepositionSkinCheckBinding>inflateInternal(inflater, R.layout.reposition_skin_check, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated from this layout.
   */
  public static RepositionSkinCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepositionSkinCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (RepositionSkinCheckBinding)bind(component, view, R.layout.reposition_skin_check);
  }
}
