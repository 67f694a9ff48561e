/*
 * An expandable timeline section holding a title and its ActionItemDomainModel entries, handed to
 * the expandable RecyclerView library as one group.
 */
package renroVik.pointOfCare.presentation.adapters.assistant;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import renroVik.pointOfCare.domain.models.ActionItemDomainModel;

import java.util.List;

public class TimelineSectionItem extends ExpandableGroup<ActionItemDomainModel> {

    public TimelineSectionItem(String title, List<ActionItemDomainModel> items) {
        super(title, items);
    }
}
