// Stand-in for com.thoughtbot:expandablerecyclerview's ExpandableRecyclerViewAdapter (not served
// by any registry). A RecyclerView adapter over a list of ExpandableGroups: each group is a row,
// followed by its children while it is expanded; a tap on a group row opens or closes it. Groups
// start collapsed. Positions given to the subclass are flat positions in the RecyclerView.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.ExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ExpandCollapseListener, GroupViewHolder.OnGroupClickListener {

    private static final int CHILD = 1;
    private static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    private boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than GROUP makes a child holder here, while the library's adapter
        // throws IllegalArgumentException for a type that is neither its group type nor its child
        // type.
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] groupAndChild = unflatten(position);
        ExpandableGroup group = groups.get(groupAndChild[0]);
        if (groupAndChild[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (isExpanded(groupAndChild[0])) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, groupAndChild[1]);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += 1 + (isExpanded(i) ? groups.get(i).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    /**
     * @param flatPos flat position of a group row or of one of its children
     * @return true when that group is expanded
     */
    public boolean isGroupExpanded(int flatPos) {
        return isExpanded(unflatten(flatPos)[0]);
    }

    /**
     * Opens the group at flatPos if it is closed, closes it otherwise.
     *
     * @return true when the group is now expanded
     */
    public boolean toggleGroup(int flatPos) {
        int groupIndex = unflatten(flatPos)[0];
        int groupFlatPos = flatPositionOfGroup(groupIndex);
        int childCount = groups.get(groupIndex).getItemCount();
        if (isExpanded(groupIndex)) {
            setExpanded(groupIndex, false);
            onGroupCollapsed(groupFlatPos + 1, childCount);
            return false;
        }
        setExpanded(groupIndex, true);
        onGroupExpanded(groupFlatPos + 1, childCount);
        return true;
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        return toggleGroup(flatPos);
    }

    @Override
    public void onGroupExpanded(int positionStart, int itemCount) {
        notifyItemChanged(positionStart - 1);
        if (itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void onGroupCollapsed(int positionStart, int itemCount) {
        notifyItemChanged(positionStart - 1);
        if (itemCount > 0) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /**
     * @return the group index and the child index at a flat position; the child index is -1 for
     * the group's own row
     */
    protected int[] unflatten(int flatPos) {
        int position = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (flatPos == position) {
                return new int[]{i, -1};
            }
            position++;
            if (isExpanded(i)) {
                int childCount = groups.get(i).getItemCount();
                if (flatPos < position + childCount) {
                    return new int[]{i, flatPos - position};
                }
                position += childCount;
            }
        }
        throw new IndexOutOfBoundsException("No row at flat position " + flatPos);
    }

    protected int flatPositionOfGroup(int groupIndex) {
        int position = 0;
        for (int i = 0; i < groupIndex; i++) {
            position += 1 + (isExpanded(i) ? groups.get(i).getItemCount() : 0);
        }
        return position;
    }

    protected ExpandableGroup getGroupAt(int groupIndex) {
        return groups.get(groupIndex);
    }

    private boolean isExpanded(int groupIndex) {
        return groupIndex < expanded.length && expanded[groupIndex];
    }

    private void setExpanded(int groupIndex, boolean value) {
        if (groupIndex >= expanded.length) {
            boolean[] grown = new boolean[groups.size()];
            System.arraycopy(expanded, 0, grown, 0, expanded.length);
            expanded = grown;
        }
        expanded[groupIndex] = value;
    }
}
