/*
 * Keeps a bit set of what changed in the tutorial activity view model and, on each rebind,
 * recomputes and writes only the views those bits touch. The setter and the change callback set
 * bits under the object's lock. executeBindings takes and clears them in one step, calls only the
 * getters it needs, and then applies the icon, title and visibilities. The bits are listed at the
 * end of the class, and every mask tested here is an OR of them.
 */
package renroVik.pointOfCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import renroVik.pointOfCare.R;

/**
 * Binds a TutorialActivityViewModel to activity_tutorial: toolbarVisibility and
 * chartHeaderVisibility show or hide (GONE) the toolbar and the chart header, and the tutorial's
 * icon and title fill the chart header.
 */
public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fragment container carries no expression and is found by its id, at index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the views in index order, and the
     * private constructor casts them by that order.
     */
    public ActivityTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views are mapped: 0 is the root LinearLayout, 1 the toolbar, 2 the chart header, 3 its
        // icon, 4 its title and 5 the fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on the index order from mapBindings, so a layout change that reorders
     * these views or changes their types breaks this constructor.
     */
    private ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is used for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags the layout used to mark bound views, now that they have been found.
        this.actionImageType.setTag(null);
        this.actionTitleType.setTag(null);
        this.chartHeader.setTag(null);
        this.mainToolbar.setTag(null);
        // The root is kept only so that its tag can be cleared, and no expression writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that bind can find it from the view later.
        setRootTag(root);
        // Makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs, so pending bits, including the all-ones value the field starts
        // with, collapse to 0x20, which still selects every view.
        synchronized(this) {
                // 0x20 is part of every mask, so it alone forces every view to refresh.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even 0x20 alone, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids are left alone and reported by returning false.
        boolean variableSet = true;
        // 21: tutorialActivityViewModel
        if (21 == variableId) {
            setTutorialActivityViewModel((renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorialActivityViewModel(@Nullable renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialActivityViewModel TutorialActivityViewModel) {
        // Moves change listening from the previous view model to this one at slot 0.
        updateRegistration(0, TutorialActivityViewModel);
        // Assigned after the registration, so with null the binding just stops listening and the
        // field becomes null.
        this.mTutorialActivityViewModel = TutorialActivityViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its variable with id 21 changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialActivityViewModel((renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorialActivityViewModel(renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialActivityViewModel TutorialActivityViewModel, int fieldId) {
        // Field id 0 means all properties changed and is handled like a new model. Ids 20, 2, 24
        // and 29 map to toolbarVisibility, chartHeaderVisibility, tutorialIcon and tutorialTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids don't affect this layout, so no bits are set, and false reports that
        // nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tutorialActivityViewModelToolbarVisibility = false;
        int tutorialActivityViewModelToolbarVisibilityViewVISIBLEViewGONE = 0;
        boolean tutorialActivityViewModelChartHeaderVisibility = false;
        int tutorialActivityViewModelChartHeaderVisibilityViewVISIBLEViewGONE = 0;
        int tutorialActivityViewModelTutorialIcon = 0;
        java.lang.String tutorialActivityViewModelTutorialTitle = null;
        // Read once into a local, so the whole pass uses one model even if the setter runs
        // meanwhile.
        renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialActivityViewModel tutorialActivityViewModel = mTutorialActivityViewModel;

        // 0x3f covers bits 0 to 5, the model, its four properties and the invalidate bit; with
        // none of them set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 = 0x1 | 0x2 | 0x20: the model was replaced, its toolbarVisibility changed, or
            // everything was invalidated. With a null model the view is GONE.
            if ((dirtyFlags & 0x23L) != 0) {

                if (tutorialActivityViewModel != null) {
                    // read tutorialActivityViewModel.toolbarVisibility
                    tutorialActivityViewModelToolbarVisibility = tutorialActivityViewModel.getToolbarVisibility();
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(tutorialActivityViewModelToolbarVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read tutorialActivityViewModel.toolbarVisibility ? View.VISIBLE : View.GONE
                tutorialActivityViewModelToolbarVisibilityViewVISIBLEViewGONE = ((tutorialActivityViewModelToolbarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x25 = 0x1 | 0x4 | 0x20, the same rule for the chart header.
            if ((dirtyFlags & 0x25L) != 0) {

                if (tutorialActivityViewModel != null) {
                    // read tutorialActivityViewModel.chartHeaderVisibility
                    tutorialActivityViewModelChartHeaderVisibility = tutorialActivityViewModel.getChartHeaderVisibility();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(tutorialActivityViewModelChartHeaderVisibility) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read tutorialActivityViewModel.chartHeaderVisibility ? View.VISIBLE : View.GONE
                tutorialActivityViewModelChartHeaderVisibilityViewVISIBLEViewGONE = ((tutorialActivityViewModelChartHeaderVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x29 = 0x1 | 0x8 | 0x20, so a new model, a tutorialIcon change or a full invalidate
            // reads the icon, which stays 0 with a null model.
            if ((dirtyFlags & 0x29L) != 0) {

                if (tutorialActivityViewModel != null) {
                    // read tutorialActivityViewModel.tutorialIcon
                    tutorialActivityViewModelTutorialIcon = tutorialActivityViewModel.getTutorialIcon();
                }
            }
            // 0x31 = 0x1 | 0x10 | 0x20, the same rule for tutorialTitle, which stays null with a
            // null model.
            if ((dirtyFlags & 0x31L) != 0) {

                if (tutorialActivityViewModel != null) {
                    // read tutorialActivityViewModel.tutorialTitle
                    tutorialActivityViewModelTutorialTitle = tutorialActivityViewModel.getTutorialTitle();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: only tutorialIcon changes, so the flags are 0x8; 0x8 & 0x29 is nonzero and
            // the icon is set, while 0x8 & 0x31, 0x25 and 0x23 are all 0, so the title, chart
            // header and toolbar are left alone.
            renroVik.pointOfCare.presentation.ui.utils.BindingAdapters.setSrcDrawable(this.actionImageType, tutorialActivityViewModelTutorialIcon);
        }
        // Each write repeats the mask that computed its value, so a view is written only in a pass
        // that also worked out its new value.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTitleType, tutorialActivityViewModelTutorialTitle);
        }
        // GONE rather than INVISIBLE, so a hidden chart header takes no room in the layout.
        if ((dirtyFlags & 0x25L) != 0) {

            this.chartHeader.setVisibility(tutorialActivityViewModelChartHeaderVisibilityViewVISIBLEViewGONE);
        }
        // Example: after invalidateAll the flags are 0x20; 0x20 & 0x23 is nonzero, so with
        // toolbarVisibility false, or with no model, the toolbar gets View.GONE.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mainToolbar.setVisibility(tutorialActivityViewModelToolbarVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    /* flag mapping
        flag 0 (0x1L): tutorialActivityViewModel
        flag 1 (0x2L): tutorialActivityViewModel.toolbarVisibility
        flag 2 (0x4L): tutorialActivityViewModel.chartHeaderVisibility
        flag 3 (0x8L): tutorialActivityViewModel.tutorialIcon
        flag 4 (0x10L): tutorialActivityViewModel.tutorialTitle
        flag 5 (0x20L): null
        flag 6 (0x40L): tutorialActivityViewModel.toolbarVisibility ? View.VISIBLE : View.GONE
        flag 7 (0x80L): tutorialActivityViewModel.toolbarVisibility ? View.VISIBLE : View.GONE
        flag 8 (0x100L): tutorialActivityViewModel.chartHeaderVisibility ? View.VISIBLE : View.GONE
        flag 9 (0x200L): tutorialActivityViewModel.chartHeaderVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
