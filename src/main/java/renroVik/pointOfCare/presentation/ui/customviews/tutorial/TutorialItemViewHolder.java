/*
 * View holder that wraps a TutorialListItemBinding and pushes one TutorialListItemViewModel into
 * it on each bind.
 */
package renroVik.pointOfCare.presentation.ui.customviews.tutorial;

import androidx.recyclerview.widget.RecyclerView;

import renroVik.pointOfCare.databinding.TutorialListItemBinding;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListItemViewModel;

public class TutorialItemViewHolder extends RecyclerView.ViewHolder {

    private TutorialListItemBinding mBinding;

    public TutorialItemViewHolder(TutorialListItemBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public void setTutorialItemViewModel(TutorialListItemViewModel tutorialItemViewModel) {
        mBinding.setTutorialListItemViewModel(tutorialItemViewModel);
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's values when RecyclerView lays it out.
        mBinding.executePendingBindings();
    }
}
