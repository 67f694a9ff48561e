/*
 * Backs an ExpandableListView of profile sections. Group headers come from listDataHeader, and
 * each group's child strings come from listDataChild keyed by the header text. Group rows show the
 * title in bold with a minus or plus icon depending on whether the group is expanded. Child rows
 * show their text, except in the group titled "Resident Indicators" (matched case-insensitively).
 * There the text is hidden and the JSON string given at construction is parsed with Gson into a
 * ResidentDomainModel, then drawn as coloured indicator chips under their group names. Child views
 * are tagged with their group position, so a recycled view is reused only within the same group.
 */
package renroVik.pointOfCare.presentation.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.google.gson.Gson;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.ChildListDomainModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserProfileAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> listDataHeader;
    /**
     * Every header in listDataHeader needs an entry here, because getChild and getChildrenCount
     * call methods on the lookup result without a null check.
     */
    private HashMap<String, List<String>> listDataChild;
    public Gson gson = new Gson();
    /**
     * Reassigned from the indicators JSON each time a child view is bound.
     */
    ResidentDomainModel residentDomainModel;
    public LinearLayout hobbiesLinearLayout;
    public ArrayList<ChildListDomainModel> childListDomainModels;
    /**
     * JSON text for a ResidentDomainModel; it is parsed anew in every getChildView call.
     */
    public String indicators;

    public UserProfileAdapter(Context context, List<String> listDataHeader, HashMap<String, List<String>> listChildData, String indicator) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.indicators = indicator;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Two-step lookup: the group's header text first, then the child list stored under that
        // header.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions within the group, in line with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final String childText = (String) getChild(groupPosition, childPosition);

        try {
            // A recycled view is reused only when its tag holds the same group position; otherwise
            // a fresh profile_list_item is inflated. This matters because the indicator group
            // hides the text and fills expandable_linearLayout with generated views, while other
            // groups only touch the text view, so a view reused across groups would carry over the
            // other group's state. The tag is set on every inflate, so the Integer cast always
            // sees an Integer.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.profile_list_item, null);
                convertView.setTag(groupPosition);
            } else if (((Integer) convertView.getTag()).intValue() != groupPosition) {
                LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.profile_list_item, null);
                convertView.setTag(groupPosition);
            }

            Spannable spannable = new SpannableStringBuilder(childText);
            spannable.setSpan(0, 0, childText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            TextView txtListChild = (TextView) convertView
                    .findViewById(R.id.expandedListItem);
            LinearLayout expandableLinearLayout = (LinearLayout) convertView
                    .findViewById(R.id.expandable_linearLayout);

            // If the JSON parses to null, the getResidentIndicators call below throws a
            // NullPointerException, which the catch at the end logs.
            residentDomainModel = gson.fromJson(indicators, ResidentDomainModel.class);
            //check is block tag name is equals to resident indicator
            if (listDataHeader.get(groupPosition).equalsIgnoreCase("Resident Indicators")) {
                txtListChild.setVisibility(View.GONE);

                expandableLinearLayout.setVisibility(View.VISIBLE);
                // Cleared before rebuilding, because a recycled view from this same group may
                // already hold chips from an earlier bind.
                expandableLinearLayout.removeAllViews();

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes raw pixels, not density-independent units.
                layoutParams.setMargins(8, 8, 8, 8);

                hobbiesLinearLayout = new LinearLayout(context);
                hobbiesLinearLayout.setOrientation(LinearLayout.VERTICAL);
                hobbiesLinearLayout.setLayoutParams(layoutParams);

                if (residentDomainModel.getResidentIndicators()!=null){
                    for (ResidentIndicatorsDomainModel residentIndicatorsDomainModel : residentDomainModel.getResidentIndicators()){


                        if (residentIndicatorsDomainModel.getChildList()!=null){

                            // Makes the group-name heading appear once, just before the first
                            // enabled child. A group with no enabled children gets no heading, but
                            // its empty grid is still added.
                            boolean first = true;

                            childListDomainModels = new ArrayList<>();

                            GridLayout childGridLayout = new GridLayout(context);

                            for (ChildListDomainModel childListDomainModel : residentIndicatorsDomainModel.getChildList()){
                                if (childListDomainModel.isEnabled()){

                                    if (first){
                                        TextView parentIndicator = new TextView(context);
                                        parentIndicator.setLayoutParams(layoutParams);
                                        parentIndicator.setText(residentIndicatorsDomainModel.getIndicatorGroupName());
                                        parentIndicator.setTextSize(18);
                                        parentIndicator.setTypeface(parentIndicator.getTypeface(), Typeface.BOLD);
                                        expandableLinearLayout.addView(parentIndicator);
                                        first = false;
                                    }

                                    // These grid settings are reapplied for each enabled child
                                    // with the same values. Three columns wrap the chips into rows
                                    // of three.
                                    childGridLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT));
                                    childGridLayout.setColumnCount(3);
                                    childGridLayout.setPadding(4,4,4,4);

                                    TextView childIndicator = new TextView(context);
                                    childIndicator.setLayoutParams(layoutParams);
                                    childIndicator.setPadding(5,5,5,5);
                                    childIndicator.setText(childListDomainModel.getIndicatorName());
                                    // The indicator colour must be a string that Color.parseColor
                                    // accepts, such as "#RRGGBB". A null colour throws
                                    // NullPointerException, which is caught below; an unrecognised
                                    // one throws IllegalArgumentException, which is not caught
                                    // here.
                                    childIndicator.setBackgroundColor(Color.parseColor(childListDomainModel.getIndicatorColor()));
                                    childIndicator.setTextSize(10);
                                    childIndicator.setTypeface(childIndicator.getTypeface(), Typeface.BOLD);
                                    childIndicator.setTextColor(context.getResources().getColor(R.color.white));
                                    childGridLayout.addView(childIndicator);

                                }

                            }
                            expandableLinearLayout.addView(childGridLayout);
                        }

                    }

                }
            } else {
                // Every group other than Resident Indicators shows the plain child string.
                txtListChild.setVisibility(View.VISIBLE);
                txtListChild.setText(childText);
            }



        } catch (NullPointerException e) {
            // After a NullPointerException, whatever convertView holds at that point is still
            // returned, possibly only partly filled.
            Log.e("UserProfileAdapter", "Found Null pointer Exception ");
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if a header has no entry in listDataChild.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        // Every group row uses the same list_group layout, so any recycled group view can be
        // reused as it is.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }
        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.listTitle);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        ImageView imageView = (ImageView) convertView
                .findViewById(R.id.gp_indicator);

        // Minus icon while expanded, plus icon while collapsed.
        if (isExpanded) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_substract_white));
        } else {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_white));
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
