/*
 * Parser hook that turns a list of action item domain models into stored ActionItem entities.
 */
package renroVik.pointOfCare.persistence.convertors.actionitem;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ActionItemDomainModel;
import renroVik.pointOfCare.room.ActionItem;

import java.util.ArrayList;
import java.util.List;

public class ActionItemListDomainToDbParser extends AbstractParser<List<ActionItemDomainModel>, List<ActionItem>> {

    @Override
    protected List<ActionItem> onParse(List<ActionItemDomainModel> value) {
        // Null input returns null instead of an empty list.
        if (value == null) {
            return null;
        }
        // A non-null input yields a new ArrayList holding the converted items.
        List<ActionItem> list = new ArrayList<>();
        list.addAll(new ActionItemListDbConverter().transform(value));
        return list;
    }
}
