/*
 * Gives typed access to the views of the reposition_creams layout (five cream check boxes, a grid,
 * a title, and an "other" text field inside a TextInputLayout) and to three bindable values:
 * whether the "other" field shows, one checked-change listener, and the other-cream text. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.reposition_creams. The result is an instance of the concrete subclass, which implements
 * the abstract setters by storing the value and scheduling a rebind. Callers inflate or bind first
 * and then set the variables, and the getters return whatever was last stored.
 */
package renroVik.pointOfCare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.google.android.material.textfield.TextInputLayout;

import renroVik.pointOfCare.R;

public abstract class RepositionCreamsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkCreamCavalon;

  @NonNull
  public final CheckBox checkCreamDiprobase;

  @NonNull
  public final CheckBox checkCreamE45;

  @NonNull
  public final CheckBox checkCreamOther;

  @NonNull
  public final CheckBox checkCreamSudocream;

  @NonNull
  public final GridLayout creamsGrid;

  @NonNull
  public final TextView creamsText;

  @NonNull
  public final EditText repositionCreamOther;

  @NonNull
  public final LinearLayout repositionCreamsLayout;

  @NonNull
  public final TextInputLayout repositionCreamsOtherLayout;

  /**
   * The rebind shows the "other" input layout when this is true and sets it to GONE when false. It
   * starts false.
   */
  @Bindable
  protected boolean mOtherLayoutVisibility;

  /**
   * A single listener shared by all five check boxes. Setting null detaches it from each box on
   * the next rebind.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mCheckedChangedListener;

  /**
   * The "other" field's text. It is written both by callers and by the field's own text-change
   * listener in the subclass, so after typing it matches what the user entered.
   */
  @Bindable
  protected String mOtherCreamsInfo;

  /**
   * Receives views the subclass has already located. Each reference is final and stays the same
   * for the binding's lifetime.
   */
  protected RepositionCreamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkCreamCavalon, CheckBox checkCreamDiprobase, CheckBox checkCreamE45,
      CheckBox checkCreamOther, CheckBox checkCreamSudocream, GridLayout creamsGrid,
      TextView creamsText, EditText repositionCreamOther, LinearLayout repositionCreamsLayout,
      TextInputLayout repositionCreamsOtherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCreamCavalon = checkCreamCavalon;
    this.checkCreamDiprobase = checkCreamDiprobase;
    this.checkCreamE45 = checkCreamE45;
    this.checkCreamOther = checkCreamOther;
    this.checkCreamSudocream = checkCreamSudocream;
    this.creamsGrid = creamsGrid;
    this.creamsText = creamsText;
    this.repositionCreamOther = repositionCreamOther;
    this.repositionCreamsLayout = repositionCreamsLayout;
    this.repositionCreamsOtherLayout = repositionCreamsOtherLayout;
  }

  public abstract void setOtherLayoutVisibility(boolean otherLayoutVisibility);

  public abstract void setCheckedChangedListener(
      @Nullable CompoundButton.OnCheckedChangeListener checkedChangedListener);

  public abstract void setOtherCreamsInfo(@Nullable String otherCreamsInfo);

  public CompoundButton.OnCheckedChangeListener getCheckedChangedListener() {
    return mCheckedChangedListener;
  }

  public boolean getOtherLayoutVisibility() {
    return mOtherLayoutVisibility;
  }

  public String getOtherCreamsInfo() {
    return mOtherCreamsInfo;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static RepositionCreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component straight to inflateInternal together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static RepositionCreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reposition_creams, root, attachToRoot, component);
  }

  @NonNull
  public static RepositionCreamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepositionCreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepositionCreamsBinding>inflateInternal(inflater, R.layout.reposition_creams, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static RepositionCreamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepositionCreamsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RepositionCreamsBinding)bind(component, view, R.layout.reposition_creams);
  }
}
