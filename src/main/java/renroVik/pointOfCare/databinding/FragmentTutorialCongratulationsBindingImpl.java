/*
 * Connects the tutorial congratulations layout to a TutorialCongratulationsViewModel. It shows the
 * model's icon and message text and sends the OK button's clicks to the model. Setting the model,
 * or a property change reported by it, only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears that mask and updates only the views whose bits are set.
 * Bit 0x8 means a full refresh, so the first pass after construction writes every bound view.
 */
package renroVik.pointOfCare.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renroVik.pointOfCare.R;

public class FragmentTutorialCongratulationsBindingImpl extends FragmentTutorialCongratulationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value, mapped to their slot in the bindings array.
        // Slots 1 to 3 hold the views that receive bound values, and their tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_title, 4);
        sViewsWithIds.put(R.id.buttons_layout, 5);
        sViewsWithIds.put(R.id.mock_btn_1, 6);
        sViewsWithIds.put(R.id.mock_btn_2, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mTutorialCongratulationsViewModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTutorialCongratulationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 8 slots, indices 0 to
        // 7, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialCongratulationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local objects. It matches the single registration slot 0
        // used for the view model.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (Button) bindings[3]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            );
        // Tags are cleared only on the views that receive bound values and on the root layout. The
        // title and mock views listed in sViewsWithIds keep theirs.
        this.dialogButtonOk.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tutorialDescription.setTag(null);
        this.tutorialIcon.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-refresh bit and schedules the first
        // pass. With no model, the icon gets 0, the text gets null and the OK button gets no
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 is inside every mask
                // executeBindings tests: 0x9, 0xb and 0xd.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted and sent to the typed setter. Any other id leaves the
        // binding unchanged and returns false.
        if (22 == variableId) {
            setTutorialCongratulationsViewModel((renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialCongratulationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorialCongratulationsViewModel(@Nullable renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialCongratulationsViewModel TutorialCongratulationsViewModel) {
        // Observes the new model in slot 0, replacing any earlier one, so its property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, TutorialCongratulationsViewModel);
        this.mTutorialCongratulationsViewModel = TutorialCongratulationsViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so the icon, the message and the listener are all
            // re-read from the new model, even when it is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialCongratulationsViewModel((renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialCongratulationsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into a dirty bit. Per the flag mapping, 24 sets
     * the icon bit 0x2, 4 sets the message bit 0x4, and 0 sets 0x1 as a model swap does. Other ids
     * return false, so they schedule no rebind.
     */
    private boolean onChangeTutorialCongratulationsViewModel(renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialCongratulationsViewModel TutorialCongratulationsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tutorialCongratulationsViewModelTutorialIcon = 0;
        java.lang.String tutorialCongratulationsViewModelCongratulationsMessage = null;
        android.view.View.OnClickListener tutorialCongratulationsViewModelOnClickAndroidViewViewOnClickListener = null;
        renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialCongratulationsViewModel tutorialCongratulationsViewModel = mTutorialCongratulationsViewModel;

        // Example: after the model reports only property 24, dirtyFlags is 0x2. Mask 0xb matches
        // and the icon is re-read, while 0xd and 0x9 do not, so the text and the listener are left
        // alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (tutorialCongratulationsViewModel != null) {
                    // read tutorialCongratulationsViewModel.tutorialIcon
                    tutorialCongratulationsViewModelTutorialIcon = tutorialCongratulationsViewModel.getTutorialIcon();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (tutorialCongratulationsViewModel != null) {
                    // read tutorialCongratulationsViewModel.congratulationsMessage
                    tutorialCongratulationsViewModelCongratulationsMessage = tutorialCongratulationsViewModel.getCongratulationsMessage();
                }
            }
        // Only a model swap or a full refresh rebuilds the listener. One listener object is
        // created lazily, reused and pointed at the current model.
        if ((dirtyFlags & 0x9L) != 0) {

                if (tutorialCongratulationsViewModel != null) {
                    // read tutorialCongratulationsViewModel::onClick
                    tutorialCongratulationsViewModelOnClickAndroidViewViewOnClickListener = (((mTutorialCongratulationsViewModelOnClickAndroidViewViewOnClickListener == null) ? (mTutorialCongratulationsViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTutorialCongratulationsViewModelOnClickAndroidViewViewOnClickListener).setValue(tutorialCongratulationsViewModel));
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.dialogButtonOk.setOnClickListener(tutorialCongratulationsViewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tutorialDescription, tutorialCongratulationsViewModelCongratulationsMessage);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The icon is an int read from the model, or 0 when there is no model.
            renroVik.pointOfCare.presentation.ui.utils.BindingAdapters.setSrcDrawable(this.tutorialIcon, tutorialCongratulationsViewModelTutorialIcon);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialCongratulationsViewModel value;
        /**
         * Returns this for use as the button's listener, or null when the model is null, so that
         * no listener is installed.
         */
        public OnClickListenerImpl setValue(renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialCongratulationsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClick. executeBindings installs this
            // listener only after setValue received a non-null model.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): tutorialCongratulationsViewModel
        flag 1 (0x2L): tutorialIcon
        flag 2 (0x4L): congratulationsMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
