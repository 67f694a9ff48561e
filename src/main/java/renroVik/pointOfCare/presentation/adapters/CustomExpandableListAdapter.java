/*
 * A single row layout, intervention_item, serves both groups and children. Whether a group is an
 * intervention or a sub-domain heading depends only on its position compared with
 * interventionsCount. Titles come from expandableListTitle and children from expandableListDetail,
 * both kept as the caller passed them. getHolder handles the view recycling that group and child
 * rows share.
 */
package renroVik.pointOfCare.presentation.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.adapters.viewholders.InterventionsViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Care domain details: the first interventionsCount groups are the domain's interventions, shown
 * as marked rows with no children; the groups after them are its sub-domains, shown as bold
 * headings, whose children (keyed by group position in expandableListDetail) are their
 * interventions, shown as marked rows.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Groups at positions below this value are interventions; groups at or above it are sub-domain
     * headings.
     */
    private int interventionsCount;
    private List<String> expandableListTitle;
    /**
     * The keys are group positions rather than titles, so any reordering of expandableListTitle
     * needs a matching rebuild of this map.
     */
    private HashMap<Integer, List<String>> expandableListDetail;

    public CustomExpandableListAdapter(Context context, int interventionsCount, List<String> expandableListTitle,
                                       HashMap<Integer, List<String>> expandableListDetail) {
        this.context = context;
        this.interventionsCount = interventionsCount;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public int getGroupCount() {
        return expandableListTitle.size();
    }

    /**
     * A group with no entry in expandableListDetail has no children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> children = expandableListDetail.get(groupPosition);
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return expandableListTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // There is no null guard here; the list only asks for children below getChildrenCount,
        // which is 0 for a group with no entry.
        return expandableListDetail.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        InterventionsViewHolder holder = getHolder(convertView, parent);
        // For example, with interventionsCount 2, group 1 is an intervention (marker shown, normal
        // text) and group 2 is a sub-domain (marker hidden, bold text).
        boolean isSubDomain = groupPosition >= interventionsCount;
        // Both visibility and typeface are set on every bind, because a recycled row may last have
        // shown the other kind of group or a child.
        holder.marker.setVisibility(isSubDomain ? View.GONE : View.VISIBLE);
        holder.interventionDetails.setTypeface(null, isSubDomain ? Typeface.BOLD : Typeface.NORMAL);
        holder.interventionDetails.setText((String) getGroup(groupPosition));
        // itemView is either the recycled row or the newly inflated one, so returning it covers
        // both cases.
        return holder.itemView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        InterventionsViewHolder holder = getHolder(convertView, parent);
        // These are reset for the same reason: a recycled group row may have hidden the marker or
        // set bold text.
        holder.marker.setVisibility(View.VISIBLE);
        holder.interventionDetails.setTypeface(null, Typeface.NORMAL);
        holder.interventionDetails.setText((String) getChild(groupPosition, childPosition));
        return holder.itemView;
    }

    /**
     * Groups and children share one layout, so a row of either kind can be recycled into the
     * other; each row this adapter inflates is tagged with its InterventionsViewHolder.
     */
    private InterventionsViewHolder getHolder(View convertView, ViewGroup parent) {
        if (convertView == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.intervention_item, parent, false);
            InterventionsViewHolder holder = new InterventionsViewHolder(view);
            view.setTag(holder);
            return holder;
        }
        return (InterventionsViewHolder) convertView.getTag();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
