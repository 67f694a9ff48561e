/*
 * A titled group of filter option strings whose children can each be checked independently, used
 * with ActionsFilterAdapter's checkable list.
 */
package renroVik.pointOfCare.presentation.adapters.assistant;

import com.thoughtbot.expandablecheckrecyclerview.models.MultiCheckExpandableGroup;

import java.util.List;

public class FilterSectionsItem extends MultiCheckExpandableGroup {

    public FilterSectionsItem(String title, List<String> items) {
        super(title, items);
    }
}
