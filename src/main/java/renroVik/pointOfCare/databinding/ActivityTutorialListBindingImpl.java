/*
 * Tracks three bits, for a new model, a changed item list and a full invalidate, and any of them
 * makes executeBindings pass the current item list to the list view. The setter and the change
 * callback set bits under the object's lock, and executeBindings takes and clears them in one step
 * before it reads the model.
 */
package renroVik.pointOfCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import renroVik.pointOfCare.R;

/**
 * Binds a TutorialListViewModel to activity_tutorial_list: its row view models become the content
 * of the tutorial list.
 */
public class ActivityTutorialListBindingImpl extends ActivityTutorialListBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar carries no expression and is found by its id, at index 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainToolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the views in index order for the
     * private constructor to cast.
     */
    public ActivityTutorialListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: 0 is the root LinearLayout, 1 the tutorial list and 2 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on the index order from mapBindings, so reordering these views or changing
     * their types breaks this constructor.
     */
    private ActivityTutorialListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is used for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (renroVik.pointOfCare.presentation.ui.customviews.tutorial.TutorialRecyclerView) bindings[1]
            );
        // The root is kept only so that its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tutorialRecyclerView.setTag(null);
        // Links this binding to the root view so that bind can find it from the view later.
        setRootTag(root);
        // Makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the starting all-ones value, so the pending state is 0x4 alone, which the 0x7
        // mask still matches.
        synchronized(this) {
                // 0x4 is part of every mask, so it alone forces every view to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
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
        // 27: tutorialListViewModel
        if (27 == variableId) {
            setTutorialListViewModel((renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorialListViewModel(@Nullable renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListViewModel TutorialListViewModel) {
        // Moves change listening from the previous view model to this one at slot 0.
        updateRegistration(0, TutorialListViewModel);
        // Assigned after the registration, so with null the binding just stops listening and the
        // field becomes null.
        this.mTutorialListViewModel = TutorialListViewModel;
        synchronized(this) {
            // Bit 0x1 lies in the only mask, so a new model always resends the list.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its variable with id 27 changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialListViewModel((renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorialListViewModel(renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListViewModel TutorialListViewModel, int fieldId) {
        // Field id 0 means all properties changed and is handled like a new model. Id 26 is
        // tutorialListItemViewModels.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids don't affect this layout, so no bits are set and no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next one and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListItemViewModel> tutorialListViewModelTutorialListItemViewModels = null;
        // Read once into a local, so the whole pass uses one model even if the setter runs
        // meanwhile.
        renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListViewModel tutorialListViewModel = mTutorialListViewModel;

        // 0x7 = 0x1 | 0x2 | 0x4, so a new model, a changed item list and a full invalidate all
        // lead to the same single read and write.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the list gets null content, which shows no rows.
                if (tutorialListViewModel != null) {
                    // read tutorialListViewModel.tutorialListItemViewModels
                    tutorialListViewModelTutorialListItemViewModels = tutorialListViewModel.getTutorialListItemViewModels();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the model reports id 26, which sets 0x2; 0x2 & 0x7 is nonzero, so the list
            // is read again and the whole list goes to setContent.
            this.tutorialRecyclerView.setContent(tutorialListViewModelTutorialListItemViewModels);
        }
    }
    // Listener Stub Implementations
    /* flag mapping
        flag 0 (0x1L): tutorialListViewModel
        flag 1 (0x2L): tutorialListViewModel.tutorialListItemViewModels
        flag 2 (0x4L): null
    flag mapping end*/
}
