/*
 * Connects the tutorial presentation layout to a TutorialPresentationViewModel. It fills the
 * title, description and icon from the model and routes the start, remind-later and skip buttons
 * to its click methods. Setters and model property changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the mask, re-reads only the values whose bits
 * are set and writes them to their views. Bit 0x10 forces a full refresh and is the only bit set
 * right after construction, so the first pass writes every bound view.
 */
package renroVik.pointOfCare.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renroVik.pointOfCare.R;

public class FragmentTutorialPresentationBindingImpl extends FragmentTutorialPresentationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the buttons layout is found by id, at slot 7. Slots 1 to 6 are the views that
        // receive bound values.
        sViewsWithIds.put(R.id.buttons_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mTutorialPresentationViewModelOnStartTutorialClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mTutorialPresentationViewModelOnRemindLaterClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mTutorialPresentationViewModelOnSkipTutorialClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTutorialPresentationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indices 0 to 7 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialPresentationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local objects, matching slot 0 used for the view model.
        // Slots map as 7 buttons layout, 5 remind later, 6 skip, 4 start, 3 description, 1 icon
        // and 2 title.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags are cleared on the root layout and on every view that receives a bound value. The
        // buttons layout, matched by id, keeps its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remindLaterBtn.setTag(null);
        this.skipTutorialBtn.setTag(null);
        this.startTutotialBtn.setTag(null);
        this.tutorialDescription.setTag(null);
        this.tutorialIcon.setTag(null);
        this.tutorialTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x10 and schedules the first pass. With no
        // model, the text is null, the icon is 0 and none of the three buttons gets a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask executeBindings tests (0x11, 0x13, 0x15 and 0x19), so
                // this one bit refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Only variable id 28 is accepted. Any other id returns false and changes nothing.
        if (28 == variableId) {
            setTutorialPresentationViewModel((renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorialPresentationViewModel(@Nullable renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel TutorialPresentationViewModel) {
        // Observing the model in slot 0 sends its property changes to onFieldChange with
        // localFieldId 0. Setting another model replaces the earlier registration.
        updateRegistration(0, TutorialPresentationViewModel);
        this.mTutorialPresentationViewModel = TutorialPresentationViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new or null model re-reads all values and
            // rebuilds all three listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialPresentationViewModel((renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Per the flag mapping, property 24 sets the icon bit 0x2, 29 the title bit 0x4 and 23 the
     * description bit 0x8. Id 0 marks the whole model, as a swap does. Returning false for any
     * other id means that change schedules no rebind.
     */
    private boolean onChangeTutorialPresentationViewModel(renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel TutorialPresentationViewModel, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so changes made during this pass set bits
        // for the next one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tutorialPresentationViewModelTutorialDescription = null;
        int tutorialPresentationViewModelTutorialIcon = 0;
        renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel tutorialPresentationViewModel = mTutorialPresentationViewModel;
        android.view.View.OnClickListener tutorialPresentationViewModelOnStartTutorialClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener tutorialPresentationViewModelOnRemindLaterClickAndroidViewViewOnClickListener = null;
        java.lang.String tutorialPresentationViewModelTutorialTitle = null;
        android.view.View.OnClickListener tutorialPresentationViewModelOnSkipTutorialClickAndroidViewViewOnClickListener = null;

        // Example: a change to the description alone gives 0x8. Only 0x19 matches, so only the
        // description is re-read and set, while the title, icon and listeners keep their values. A
        // model swap gives 0x1, which matches every mask.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (tutorialPresentationViewModel != null) {
                    // read tutorialPresentationViewModel.tutorialDescription
                    tutorialPresentationViewModelTutorialDescription = tutorialPresentationViewModel.getTutorialDescription();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (tutorialPresentationViewModel != null) {
                    // read tutorialPresentationViewModel.tutorialIcon
                    tutorialPresentationViewModelTutorialIcon = tutorialPresentationViewModel.getTutorialIcon();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (tutorialPresentationViewModel != null) {
                    // read tutorialPresentationViewModel.tutorialTitle
                    tutorialPresentationViewModelTutorialTitle = tutorialPresentationViewModel.getTutorialTitle();
                }
            }
        // The listeners depend only on the model itself or on a full refresh, never on a single
        // property. Each listener object is created once, reused and pointed at the current model.
        if ((dirtyFlags & 0x11L) != 0) {

                if (tutorialPresentationViewModel != null) {
                    // read tutorialPresentationViewModel::onStartTutorialClick
                    tutorialPresentationViewModelOnStartTutorialClickAndroidViewViewOnClickListener = (((mTutorialPresentationViewModelOnStartTutorialClickAndroidViewViewOnClickListener == null) ? (mTutorialPresentationViewModelOnStartTutorialClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTutorialPresentationViewModelOnStartTutorialClickAndroidViewViewOnClickListener).setValue(tutorialPresentationViewModel));
                    // read tutorialPresentationViewModel::onRemindLaterClick
                    tutorialPresentationViewModelOnRemindLaterClickAndroidViewViewOnClickListener = (((mTutorialPresentationViewModelOnRemindLaterClickAndroidViewViewOnClickListener == null) ? (mTutorialPresentationViewModelOnRemindLaterClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mTutorialPresentationViewModelOnRemindLaterClickAndroidViewViewOnClickListener).setValue(tutorialPresentationViewModel));
                    // read tutorialPresentationViewModel::onSkipTutorialClick
                    tutorialPresentationViewModelOnSkipTutorialClickAndroidViewViewOnClickListener = (((mTutorialPresentationViewModelOnSkipTutorialClickAndroidViewViewOnClickListener == null) ? (mTutorialPresentationViewModelOnSkipTutorialClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mTutorialPresentationViewModelOnSkipTutorialClickAndroidViewViewOnClickListener).setValue(tutorialPresentationViewModel));
                }
            }
        }
        // When the model is null, the three listener variables stay null, so each button's
        // listener is removed instead of still calling the old model.
        if ((dirtyFlags & 0x11L) != 0) {

            this.remindLaterBtn.setOnClickListener(tutorialPresentationViewModelOnRemindLaterClickAndroidViewViewOnClickListener);
            this.skipTutorialBtn.setOnClickListener(tutorialPresentationViewModelOnSkipTutorialClickAndroidViewViewOnClickListener);
            this.startTutotialBtn.setOnClickListener(tutorialPresentationViewModelOnStartTutorialClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tutorialDescription, tutorialPresentationViewModelTutorialDescription);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The icon id goes through the project's setSrcDrawable adapter and is 0 when there is
            // no model.
            renroVik.pointOfCare.presentation.ui.utils.BindingAdapters.setSrcDrawable(this.tutorialIcon, tutorialPresentationViewModelTutorialIcon);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tutorialTitle, tutorialPresentationViewModelTutorialTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each of the three listener classes holds the model and forwards to one method: this one
         * to onStartTutorialClick, OnClickListenerImpl1 to onRemindLaterClick and
         * OnClickListenerImpl2 to onSkipTutorialClick.
         */
        private renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel value;
        public OnClickListenerImpl setValue(renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings leave the button without a
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model. value is non-null whenever this
            // listener is installed, because setValue returns null otherwise.
            this.value.onStartTutorialClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel value;
        public OnClickListenerImpl1 setValue(renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the start listener, calling the model's onRemindLaterClick with the
            // clicked view.
            this.value.onRemindLaterClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel value;
        public OnClickListenerImpl2 setValue(renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern again, calling the model's onSkipTutorialClick with the clicked view.
            this.value.onSkipTutorialClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): tutorialPresentationViewModel
        flag 1 (0x2L): tutorialIcon
        flag 2 (0x4L): tutorialTitle
        flag 3 (0x8L): tutorialDescription
        flag 4 (0x10L): null
    flag mapping end*/
}
