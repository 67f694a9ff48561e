/*
 * Parser hook that turns a list of stored action items into domain models.
 */
package renroVik.pointOfCare.persistence.convertors.actionitem;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ActionItemDomainModel;
import renroVik.pointOfCare.room.ActionItem;

import java.util.List;

public class ActionItemListDbToDomainParser extends AbstractParser<List<ActionItem>, List<ActionItemDomainModel>> {

    @Override
    protected List<ActionItemDomainModel> onParse(List<ActionItem> value) {
        // The converter's list is returned as is, with no null check or ArrayList copy, so null
        // handling and the list type rest with the base list converter.
        return new ActionItemListDbConverter().reverseTransform(value);
    }
}
