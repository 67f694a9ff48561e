/*
 * Feeds an ExpandableListView from two structures owned by the caller. The header list fixes the
 * group order, and each header string is the key into listDataChild for that group's facilities.
 * Header and item views are recycled through ViewHolderHeader and ViewHolderItem holders stored in
 * each view's tag. Every time a child row is bound it gets a fresh click listener that captures
 * the facility shown in it.
 */
package renroVik.pointOfCare.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.models.events.CareHomeSelected;
import renroVik.pointOfCare.presentation.adapters.viewholders.ViewHolderHeader;
import renroVik.pointOfCare.presentation.adapters.viewholders.ViewHolderItem;

import java.util.HashMap;
import java.util.List;

/**
 * Care homes grouped by region: each header is a region name and its children are the care homes
 * listDataChild maps it to. Tapping a care home hands it to the listener. The adapter reads the
 * caller's list and map, so refilling them and calling notifyDataSetChanged updates the list.
 */
public class CareHomeHeaderAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> listDataHeader;
    private HashMap<String, List<FacilityDomainModel>> listDataChild;
    private CareHomeSelected listener;

    public CareHomeHeaderAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<FacilityDomainModel>> listDataChild, CareHomeSelected listener) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header with no entry in the map counts as a group with no children instead of
        // throwing; two headers with the same text share one child list.
        List<FacilityDomainModel> facilities = listDataChild.get(listDataHeader.get(groupPosition));
        return facilities == null ? 0 : facilities.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount there is no null guard here; the list only asks for child
        // positions below getChildrenCount, which is 0 for a header without an entry, so
        // getChildView never reaches a missing key.
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * The ids are plain positions and are declared unstable, so the list does not use them to
     * track rows across data changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderHeader holder;
        // A null convertView means there is no row to recycle, so one is inflated and tagged with
        // its holder so later calls can reuse the looked-up views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.carehome_list_header, parent, false);
            holder = new ViewHolderHeader(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled header row carries the holder that was tagged onto it when it was
            // created.
            holder = (ViewHolderHeader) convertView.getTag();
        }
        holder.headerTextView.setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.carehome_list_item, parent, false);
            holder = new ViewHolderItem(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        // The facility is final so the click lambda below captures this row's facility.
        final FacilityDomainModel facility = (FacilityDomainModel) getChild(groupPosition, childPosition);
        holder.listItemTV.setText(facility.getFacilityName());
        // The listener is replaced on every bind, so a recycled row never reports the facility it
        // showed before.
        holder.listItemLayout.setOnClickListener(v -> listener.careHomeSelected(facility));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
