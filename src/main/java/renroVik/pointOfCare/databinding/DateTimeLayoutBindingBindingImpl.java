/*
 * Keeps the date text, the time text and the time click listener in step with two TextViews. Each
 * setter stores its value, ORs its own bit into mDirtyFlags under a lock on this object, notifies
 * observers of the property and requests a rebind. executeBindings takes and clears the bits, then
 * updates only the views whose mask matches. invalidateAll sets bit 0x8, which matches every mask,
 * so the constructor's call refreshes all three. The click listener is not set directly: it is
 * wrapped in a reused OnClickListenerImpl, so a null listener clears the view's handler.
 */
package renroVik.pointOfCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renroVik.pointOfCare.R;

public class DateTimeLayoutBindingBindingImpl extends DateTimeLayoutBindingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold views that the binding only exposes, and no step in executeBindings
        // updates them. Slots 0 to 2 are not listed here; mapBindings fills them.
        sViewsWithIds.put(R.id.date_time_section, 3);
        sViewsWithIds.put(R.id.date_format_error, 4);
    }
    /**
     * A wrapper that is created on the first non-null listener and reused on later passes, with
     * only its stored target replaced.
     */
    @Nullable
    private OnClickListenerImpl mTimeClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Uses one bit per source of change: 0x1 is the time text, 0x2 the click listener, 0x4 the
     * date text and 0x8 a full refresh. The constructor's invalidateAll replaces the all-ones
     * start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DateTimeLayoutBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DateTimeLayoutBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.datePicker.setTag(null);
        this.dateTimeLayout.setTag(null);
        this.timePicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the result is exactly 0x8, which every mask in
                // executeBindings includes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setTimeText((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setTimeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setDateText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeText(@Nullable java.lang.String TimeText) {
        this.mTimeText = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTimeClickListener(@Nullable android.view.View.OnClickListener TimeClickListener) {
        this.mTimeClickListener = TimeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDateText(@Nullable java.lang.String DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
            // Clearing the flags under the same lock used to read them keeps any bit that a setter
            // sets during this pass for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String timeText = mTimeText;
        android.view.View.OnClickListener timeClickListener = mTimeClickListener;
        java.lang.String dateText = mDateText;
        OnClickListenerImpl timeClickListenerOnClickAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 or 0x8. A null listener leaves the local wrapper null, so the last step
        // clears timePicker's listener instead of keeping an old one.
        if ((dirtyFlags & 0xaL) != 0) {
                if (timeClickListener != null) {
                    // read timeClickListener == null ? null : (timeClickListener::onClick)
                    timeClickListenerOnClickAndroidViewViewOnClickListener = (((mTimeClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mTimeClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTimeClickListenerOnClickAndroidViewViewOnClickListener).setValue(timeClickListener));
                }
        }
        // 0xc is 0x4 or 0x8, and 0x9 is 0x1 or 0x8. For example, after only setDateText the flags
        // are 0x4: 0x4 & 0xc is non-zero, so datePicker is updated, while 0x4 & 0x9 and 0x4 & 0xa
        // are zero, so the time view and its listener are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datePicker, dateText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timePicker, timeText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.timePicker.setOnClickListener(timeClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value so the caller installs no listener; otherwise it returns
         * this same wrapper, which now forwards to the new value.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whatever listener the last setValue stored.
            this.value.onClick(arg0); 
        }
    }
}
