/*
 * Transformer parser that turns a list of child list domain models into Room ResidentIndicatorItem
 * entities through a new HeaderIndicatorChildListDatabaseConverter.
 */
package renroVik.pointOfCare.persistence.convertors.headerindicatorschild;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ChildListDomainModel;
import renroVik.pointOfCare.room.ResidentIndicatorItem;

import java.util.ArrayList;
import java.util.List;

public class HeaderIndicatorChildDomainToDbListParser extends AbstractParser<List<ChildListDomainModel>, List<ResidentIndicatorItem>> {
    @Override
    protected List<ResidentIndicatorItem> onParse(List<ChildListDomainModel> value) {
        if (value == null)
            return null;

        // Copying into a new ArrayList makes the result an ArrayList whatever list type the
        // converter returns.
        final List<ResidentIndicatorItem> list = new ArrayList<>();
        list.addAll(new HeaderIndicatorChildListDatabaseConverter().transform(value));
        return list;
    }
}
