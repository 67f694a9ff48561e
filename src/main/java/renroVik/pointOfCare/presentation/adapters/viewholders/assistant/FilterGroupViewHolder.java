/*
 * Binds a filter group header: its title and an arrow icon that shows whether the group is open.
 * The expandable library calls expand and collapse, which only swap the arrow drawable.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders.assistant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.adapters.assistant.TimelineSectionItem;

public class FilterGroupViewHolder extends GroupViewHolder {

    private int rotationAngle = 0;
    public TextView sectionName;
    public ImageView arrow;

    public FilterGroupViewHolder(View itemView) {
        super(itemView);
        // View for filter parent names
        sectionName = itemView.findViewById(R.id.list_section_name);
        arrow = itemView.findViewById(R.id.list_section_arrow);
    }

    /**
     * Only TimelineSectionItem groups get a title; any other group leaves the previous text in
     * place, which a recycled header may still show.
     */
    public void setSectionTitle(ExpandableGroup section) {
        if (section instanceof TimelineSectionItem) {
            sectionName.setText(section.getTitle());
        }
    }

    /**
     * Called by the library when the group opens; no animation runs, only the icon changes.
     */
    @Override
    public void expand() {
        animateExpand();
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    private void animateExpand() {
        arrow.setImageResource(R.drawable.outline_expand_more_black_24);

    }

    private void animateCollapse() {
        arrow.setImageResource(R.drawable.ic_chevron_right_black_24dp);

    }
}
