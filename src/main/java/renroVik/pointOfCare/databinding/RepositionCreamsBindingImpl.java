/*
 * Implements the cream-section binding by keeping a bit set of changed variables and then applying
 * only the affected view updates in one pass. Each setter stores its value, ORs in its own bit,
 * notifies observers and requests a rebind. executeBindings later takes and clears the bits under
 * the object's lock and pushes the visibility, the shared checked-change listener and the text
 * into the views. The "other" EditText is bound both ways: text set here is written into it, and a
 * text watcher installed on the first full pass copies the user's typing back through
 * setOtherCreamsInfo.
 */
package renroVik.pointOfCare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import renroVik.pointOfCare.R;

public class RepositionCreamsBindingImpl extends RepositionCreamsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no binding expression go to fixed slots 8 and 9 of the array that
    // mapBindings fills. Slots 0 to 7 hold the root and the bound views.
    sViewsWithIds.put(R.id.creams_text, 8);
    sViewsWithIds.put(R.id.creams_grid, 9);
  }
  // Pushes text typed into the "other" field back into otherCreamsInfo
  private InverseBindingListener repositionCreamOtherandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Round trip: the new text sets bit 0x4 and requests a rebind, and that rebind writes the
      // same string back into this EditText.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(repositionCreamOther);
      setOtherCreamsInfo(callbackArg_0);
    }
  };

  public RepositionCreamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has ten slots, indices 0 to 9, which covers the highest index, 9, used for the
    // grid.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RepositionCreamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 0 root layout, 1 to 5 the check boxes, 6 the TextInputLayout, 7 the EditText,
    // 8 the title and 9 the grid. A local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[1]
        , (androidx.gridlayout.widget.GridLayout) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        );
    // Each check box gets its own tag string: Sudocream "1", Cavalon "2", E45 "3", Diprobase "4"
    // and Other "5". The remaining bound views get a null tag.
    this.checkCreamCavalon.setTag("2");
    this.checkCreamDiprobase.setTag("4");
    this.checkCreamE45.setTag("3");
    this.checkCreamOther.setTag("5");
    this.checkCreamSudocream.setTag("1");
    this.repositionCreamOther.setTag(null);
    this.repositionCreamsLayout.setTag(null);
    this.repositionCreamsOtherLayout.setTag(null);
    setRootTag(root);
    // The field starts with every bit set, but this call replaces it with 0x8, so the first
    // executeBindings fills every view and installs the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so pending single bits are dropped. Nothing is lost,
        // because every mask tested in executeBindings includes 0x8.
        mDirtyFlags = 0x8L;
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

  /**
   * Dispatches by variable id: 10 is visibility, 3 is the listener and 8 is the text. Any other id
   * returns false, telling the caller the value was not consumed. Id 10 needs a non-null Boolean,
   * because the cast unboxes it.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setOtherLayoutVisibility((boolean) variable);
    }
    else if (3 == variableId) {
      setCheckedChangedListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
    }
    else if (8 == variableId) {
      setOtherCreamsInfo((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOtherLayoutVisibility(boolean OtherLayoutVisibility) {
    this.mOtherLayoutVisibility = OtherLayoutVisibility;
    synchronized(this) {
      // Several setter calls before the next frame OR into the same word, so all of them are
      // applied together in one executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setCheckedChangedListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckedChangedListener) {
    this.mCheckedChangedListener = CheckedChangedListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setOtherCreamsInfo(@Nullable String OtherCreamsInfo) {
    this.mOtherCreamsInfo = OtherCreamsInfo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked (the local field count is 0), so this always returns false
   * and never triggers a rebind.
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
    // The flags are snapshotted and cleared under the lock. A setter that runs during binding
    // therefore sets fresh bits for a later pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.widget.CompoundButton.OnCheckedChangeListener checkedChangedListener = mCheckedChangedListener;
    int otherLayoutVisibilityRepositionCreamsOtherLayoutAndroidViewViewVISIBLEViewGONE = 0;
    java.lang.String otherCreamsInfo = mOtherCreamsInfo;
    boolean otherLayoutVisibility = mOtherLayoutVisibility;

    // Mask 0x9 matches the visibility bit 0x1 or the full-refresh bit 0x8. Example: after
    // setOtherLayoutVisibility(false) the flags are 0x1, the mask matches, and the layout becomes
    // GONE, so it takes no space.
    if ((dirtyFlags & 0x9L) != 0) {
      if ((dirtyFlags & 0x9L) != 0) {
        if (otherLayoutVisibility) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // read otherLayoutVisibility ? View.VISIBLE : View.GONE
        otherLayoutVisibilityRepositionCreamsOtherLayoutAndroidViewViewVISIBLEViewGONE = otherLayoutVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.repositionCreamsOtherLayout.setVisibility(otherLayoutVisibilityRepositionCreamsOtherLayoutAndroidViewViewVISIBLEViewGONE);
    }
    // Mask 0xa is listener bit 0x2 plus 0x8. The same listener instance goes on all five boxes.
    if ((dirtyFlags & 0xaL) != 0) {
      this.checkCreamCavalon.setOnCheckedChangeListener(checkedChangedListener);
      this.checkCreamDiprobase.setOnCheckedChangeListener(checkedChangedListener);
      this.checkCreamE45.setOnCheckedChangeListener(checkedChangedListener);
      this.checkCreamOther.setOnCheckedChangeListener(checkedChangedListener);
      this.checkCreamSudocream.setOnCheckedChangeListener(checkedChangedListener);
    }
    // Mask 0xc is text bit 0x4 plus 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repositionCreamOther, otherCreamsInfo);
    }
    // Only the full-refresh bit installs the watcher. It is therefore attached after construction
    // or invalidateAll, not again on each text change.
    if ((dirtyFlags & 0x8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repositionCreamOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repositionCreamOtherandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): otherLayoutVisibility
        flag 1 (0x2L): checkedChangedListener
        flag 2 (0x4L): otherCreamsInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): otherLayoutVisibility ? View.VISIBLE : View.GONE
        flag 5 (0x20L): otherLayoutVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
