/*
 * Binds the EditText's text to the additionalInfo string in both directions: setting the string
 * pushes it into the EditText, and each edit in the EditText is written back into the string.
 * Setters and invalidateAll record what changed as bits in mDirtyFlags while holding a lock on
 * this object, then call requestRebind. executeBindings later takes and clears those bits and
 * applies only the view updates they select. Bit 0x1 marks a new string and bit 0x2 marks a full
 * refresh, which is the only case that installs the text watcher.
 */
package renroVik.pointOfCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renroVik.pointOfCare.R;

public class AdditionalInformationLayoutBindingBindingImpl extends AdditionalInformationLayoutBindingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the additional_info_text id to slot 2 of the bindings array, and the constructor
        // casts that slot to a TextView. Slots 0 and 1, read as the root LinearLayout and the
        // EditText, are not listed here; mapBindings fills them.
        sViewsWithIds.put(R.id.additional_info_text, 2);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener additionalInformationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of additionalInfo
            //         is setAdditionalInfo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(additionalInformation);
            // Writes each edit back through the public setter, which sets bit 0x1, notifies
            // observers of the property and requests another rebind.
            setAdditionalInfo(((java.lang.String) (callbackArg_0)));
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdditionalInformationLayoutBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root view, and the private constructor
        // then casts each slot to a view field by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdditionalInformationLayoutBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observed fields, which matches onFieldChange below always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.additionalInformation.setTag(null);
        this.additionalInformationLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, and that bind is what attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones starting value, with 0x2 alone;
                // executeBindings treats 0x2 as the reason both to set the text and to attach the
                // watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it is the value bit or the refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id the setter passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of type other than String throws
        // ClassCastException.
        if (1 == variableId) {
            setAdditionalInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdditionalInfo(@Nullable java.lang.String AdditionalInfo) {
        this.mAdditionalInfo = AdditionalInfo;
        synchronized(this) {
            // ORs the bit in rather than assigning it, so a pending full refresh (0x2) is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String AdditionalInfo = mAdditionalInfo;

        // 0x3 is 0x1 or 0x2. For example, after only setAdditionalInfo the flags are 0x1, so the
        // text is set here but the watcher step below is skipped; after invalidateAll the flags
        // are 0x2, so both steps run.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalInformation, AdditionalInfo);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh, so the watcher is not attached again after each value
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.additionalInformation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, additionalInformationandroidTextAttrChanged);
        }
    }
}
