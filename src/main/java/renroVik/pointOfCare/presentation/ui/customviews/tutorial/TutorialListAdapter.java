/*
 * Adapter that inflates tutorial_list_item through data binding for each new row. It binds the
 * view model found at the row's position in the inherited item list.
 */
package renroVik.pointOfCare.presentation.ui.customviews.tutorial;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.databinding.TutorialListItemBinding;
import renroVik.pointOfCare.presentation.ui.customviews.recyclerview.BaseRecyclerViewAdapter;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListItemViewModel;

public class TutorialListAdapter extends BaseRecyclerViewAdapter<TutorialListItemViewModel,
        TutorialItemViewHolder> {

    @Override
    public TutorialItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        final TutorialListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.tutorial_list_item, parent, false);

        return new TutorialItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TutorialItemViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, which is zero when the list is
        // null, so the list is non-null here.
        holder.setTutorialItemViewModel(getItemsList().get(position));
    }
}
