/*
 * Binds a section header in the timeline list: a title, a count badge coloured by the section's
 * kind, and an arrow that flips on expand and collapse. setSectionNo reads the title already on
 * screen, so setSectionTitle must run first for the colour to match the group.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders.assistant;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.adapters.assistant.TimelineSectionItem;

// View Holder for parent list section
public class TimelineSectionsViewHolder extends GroupViewHolder {

    private int rotationAngle = 0;
    public ImageView filters;
    /**
     * Kept so setSectionNo can resolve badge drawables through ContextCompat.
     */
    private Context context;
    private TextView sectionName;
    private ImageView arrow;
    private TextView sectionNo;

    public TimelineSectionsViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        sectionName = itemView.findViewById(R.id.list_section_name);
        arrow = itemView.findViewById(R.id.list_section_arrow);
        sectionNo = itemView.findViewById(R.id.section_numbers);
        filters = itemView.findViewById(R.id.filters);
    }

    public void setSectionTitle(ExpandableGroup genre) {
        // Populate section name for each parent item in recyclerview
        if (genre instanceof TimelineSectionItem) {
            sectionName.setText(genre.getTitle());
        }
    }

    // for displaying the number of children in each group
    public void setSectionNo(ExpandableGroup sections) {
        // Groups that are not TimelineSectionItem leave both the count and the colour untouched.
        if (sections instanceof TimelineSectionItem) {
            // The badge shows the group's child count, so a group with 3 actions shows "3".
            sectionNo.setText(Integer.toString(sections.getItemCount()));
            // Matching ignores case and the three checks are independent. A title such as "Missed
            // and upcoming" ends up red because the last match wins. A title with none of the
            // words keeps whatever background the badge already had.
            if(sectionName.getText().toString().toLowerCase().contains("due")) {
                sectionNo.setBackground(ContextCompat.getDrawable(this.context, R.drawable.actions_circle_green));
            }
            if(sectionName.getText().toString().toLowerCase().contains("upcoming")) {
                sectionNo.setBackground(ContextCompat.getDrawable(this.context, R.drawable.actions_circle_yellow));
            }
            if(sectionName.getText().toString().toLowerCase().contains("missed")) {
                sectionNo.setBackground(ContextCompat.getDrawable(this.context, R.drawable.actions_circle_red));
            }
        }
    }

    @Override
    public void expand() {
        animateExpand();
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    /**
     * Points the arrow up while open and down while closed; the drawable changes at once with no
     * animation.
     */
    private void animateExpand() {
        arrow.setImageResource(R.drawable.ic_baseline_arrow_upward_24);

    }

    private void animateCollapse() {
        arrow.setImageResource(R.drawable.ic_baseline_arrow_downward_24);

    }
}
