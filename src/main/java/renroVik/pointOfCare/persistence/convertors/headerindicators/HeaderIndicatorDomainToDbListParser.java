/*
 * Transformer parser that turns a list of resident indicator domain models into Room
 * ResidentIndicator entities through a new HeaderIndicatorListDatabaseConverter.
 */
package renroVik.pointOfCare.persistence.convertors.headerindicators;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel;
import renroVik.pointOfCare.room.ResidentIndicator;

import java.util.ArrayList;
import java.util.List;

public class HeaderIndicatorDomainToDbListParser extends AbstractParser<List<ResidentIndicatorsDomainModel>, List<ResidentIndicator>> {
    @Override
    protected List<ResidentIndicator> onParse(List<ResidentIndicatorsDomainModel> value) {
        if (value == null)
            return null;

        // Copying into a new ArrayList makes the result an ArrayList whatever list type the
        // converter returns.
        final List<ResidentIndicator> list = new ArrayList<>();
        list.addAll(new HeaderIndicatorListDatabaseConverter().transform(value));
        return list;
    }
}
