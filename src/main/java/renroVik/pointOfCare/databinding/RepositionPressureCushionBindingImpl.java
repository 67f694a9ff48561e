/*
 * Implements the pressure-cushion binding with a two-bit dirty set: bit 0x1 marks the listener and
 * bit 0x2 marks a full refresh. The setter stores the listener, marks 0x1, notifies observers and
 * requests a rebind. executeBindings takes and clears the bits under the lock, and if either bit
 * is set it puts the listener on the RadioGroup.
 */
package renroVik.pointOfCare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import renroVik.pointOfCare.R;

public class RepositionPressureCushionBindingImpl extends RepositionPressureCushionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 hold views found by id. Slot 0 is the root and slot 1 is the RadioGroup.
    sViewsWithIds.put(R.id.pressure_cushion_layout, 2);
    sViewsWithIds.put(R.id.radio_group_pressure_cushion, 3);
    sViewsWithIds.put(R.id.radio_btn_pressure_no, 4);
    sViewsWithIds.put(R.id.radio_btn_pressure_yes, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RepositionPressureCushionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has six slots, indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RepositionPressureCushionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RadioGroup) bindings[1]
        );
    // The root LinearLayout from slot 0 is kept only here, separate from the public
    // pressureCushionLayout in slot 2. Both it and the group get a null tag.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.repositionPressureCushionGroup.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first pass attaches the listener, even if it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with 0x2. A pending 0x1 is not lost, because executeBindings tests
        // 0x3, which 0x2 also satisfies.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 11 is accepted; any other id returns false.
    boolean variableSet = true;
    if (11 == variableId) {
      setRadioGroupCheckedChangedListener((android.widget.RadioGroup.OnCheckedChangeListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRadioGroupCheckedChangedListener(@Nullable android.widget.RadioGroup.OnCheckedChangeListener RadioGroupCheckedChangedListener) {
    this.mRadioGroupCheckedChangedListener = RadioGroupCheckedChangedListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * No observable fields are watched, so this always returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter that runs during binding marks a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.widget.RadioGroup.OnCheckedChangeListener radioGroupCheckedChangedListener = mRadioGroupCheckedChangedListener;
    // Mask 0x3 matches the listener bit or the full-refresh bit. A null listener clears the
    // group's listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.repositionPressureCushionGroup.setOnCheckedChangeListener(radioGroupCheckedChangedListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): radioGroupCheckedChangedListener
        flag 1 (0x2L): null
    flag mapping end*/
}
