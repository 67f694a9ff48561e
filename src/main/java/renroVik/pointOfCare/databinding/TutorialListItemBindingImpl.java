/*
 * Concrete binding that copies TutorialListItemViewModel values into the list item's views.
 * Setting the model registers it as observed slot 0 and raises bit 0x1. Later property callbacks
 * for field ids 0, 24, 29 and 23 each set one bit in mDirtyFlags. executeBindings then copies and
 * clears those bits under the lock, reads only the getters that a set bit calls for, and updates
 * only the matching views. The Start button receives one reused OnClickListenerImpl that forwards
 * clicks to the model, and the constructor calls invalidateAll so the first pass fills every view.
 */
package renroVik.pointOfCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TutorialListItemBindingImpl extends TutorialListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private OnClickListenerImpl mTutorialListItemViewModelOnStartTutorialClickAndroidViewViewOnClickListener;

    public TutorialListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the number of bound views; the casts below place the root LinearLayout at index 0,
        // the icon at 1, the title at 2, the description at 3 and the button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TutorialListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as local field count means only the view model is observed, in slot 0.
        super(bindingComponent, root, 1
            , (renroVik.pointOfCare.utils.ExpandableTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are captured in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.tutorialDescription.setTag(null);
        this.tutorialIcon.setTag(null);
        this.tutorialTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the rebind it requests
        // writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x10 belongs to no property but is part of every
                // update mask (0x11, 0x13, 0x15, 0x19), so the next pass rewrites all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 25 is the generated id for tutorialListItemViewModel; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 25: tutorialListItemViewModel
        if (25 == variableId) {
            setTutorialListItemViewModel((renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorialListItemViewModel(@Nullable renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListItemViewModel TutorialListItemViewModel) {
        // Moves the property observer in slot 0 from the old model to the new one; a null model
        // only removes the old registration.
        updateRegistration(0, TutorialListItemViewModel);
        this.mTutorialListItemViewModel = TutorialListItemViewModel;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so a new model rereads all values and the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; changes from any other slot are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialListItemViewModel((renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorialListItemViewModel(renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListItemViewModel TutorialListItemViewModel, int fieldId) {
        // Field id 0 means all properties changed, so it sets 0x1 and every view is refreshed;
        // returning true signals that a rebind is needed.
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
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset inside the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, icon 0, no listener) are what the views receive when the
        // model is null.
        java.lang.String tutorialDescriptionGet = null;
        int tutorialIconGet = 0;
        java.lang.String tutorialTitleGet = null;
        android.view.View.OnClickListener tutorialListItemViewModelOnStartTutorialClickAndroidViewViewOnClickListener = null;
        renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListItemViewModel tutorialListItemViewModel = mTutorialListItemViewModel;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a description-only change (0x8) passes this 0x19 test but fails 0x13
            // and 0x15, so only the description getter runs.
            if ((dirtyFlags & 0x19L) != 0) {

                if (tutorialListItemViewModel != null) {
                    // read tutorialListItemViewModel.tutorialDescription
                    tutorialDescriptionGet = tutorialListItemViewModel.getTutorialDescription();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (tutorialListItemViewModel != null) {
                    // read tutorialListItemViewModel.tutorialIcon
                    tutorialIconGet = tutorialListItemViewModel.getTutorialIcon();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (tutorialListItemViewModel != null) {
                    // read tutorialListItemViewModel.tutorialTitle
                    tutorialTitleGet = tutorialListItemViewModel.getTutorialTitle();
                }
            }
                if ((dirtyFlags & 0x11L) != 0) {
                        if (tutorialListItemViewModel != null) {
                            // read tutorialListItemViewModel::onStartTutorialClick
                            tutorialListItemViewModelOnStartTutorialClickAndroidViewViewOnClickListener = (((mTutorialListItemViewModelOnStartTutorialClickAndroidViewViewOnClickListener == null) ? (mTutorialListItemViewModelOnStartTutorialClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTutorialListItemViewModelOnStartTutorialClickAndroidViewViewOnClickListener).setValue(tutorialListItemViewModel));
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null model the listener stays null, which removes any click handling from the
            // button.
            this.mboundView4.setOnClickListener(tutorialListItemViewModelOnStartTutorialClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tutorialDescription, tutorialDescriptionGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Project adapter that receives the icon as an int resource value; it gets 0 when
            // there is no model.
            renroVik.pointOfCare.presentation.ui.utils.BindingAdapters.setSrcDrawable(this.tutorialIcon, tutorialIconGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tutorialTitle, tutorialTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives the clicks; it is replaced on every rebind through setValue.
         */
        private renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListItemViewModel value;
        public OnClickListenerImpl setValue(renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand null straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged.
            this.value.onStartTutorialClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorialListItemViewModel
        flag 1 (0x2L): tutorialListItemViewModel.tutorialIcon
        flag 2 (0x4L): tutorialListItemViewModel.tutorialTitle
        flag 3 (0x8L): tutorialListItemViewModel.tutorialDescription
        flag 4 (0x10L): null
    flag mapping end*/
}
