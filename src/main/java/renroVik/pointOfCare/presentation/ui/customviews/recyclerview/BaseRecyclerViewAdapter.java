/*
 * Base RecyclerView adapter that keeps the item list for subclasses, which create and bind the
 * view holders. The list may be null, and setItemsList replaces it as a whole.
 */
package renroVik.pointOfCare.presentation.ui.customviews.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<ViewModel, ViewHolder extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<ViewHolder>{

    protected List<ViewModel> itemsList;

    public BaseRecyclerViewAdapter(){}

    public BaseRecyclerViewAdapter(List<ViewModel> itemsList) {
        this.itemsList = itemsList;
    }

    @Override
    public int getItemCount() {
        // A null list, as the no-argument constructor leaves it, counts as zero items.
        return itemsList == null ? 0 : itemsList.size();
    }

    public List<ViewModel> getItemsList() {
        return itemsList;
    }

    public void setItemsList(List<ViewModel> itemsList) {
        this.itemsList = itemsList;
        notifyDataSetChanged();
    }
}
