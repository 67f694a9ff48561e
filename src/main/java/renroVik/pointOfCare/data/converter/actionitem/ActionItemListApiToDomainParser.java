/*
 * onParse gives the whole list to a new ActionItemListApiConverter and returns its
 * reverseTransform result, which is the API-to-domain direction.
 */
package renroVik.pointOfCare.data.converter.actionitem;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ActionItemApiModel;
import renroVik.pointOfCare.domain.models.ActionItemDomainModel;

import java.util.List;

/**
 * Turns an API list of action items into domain models; a null list gives null.
 */
public class ActionItemListApiToDomainParser extends AbstractParser<List<ActionItemApiModel>, List<ActionItemDomainModel>> {

    @Override
    protected List<ActionItemDomainModel> onParse(List<ActionItemApiModel> value) {
        // No converter is kept between parses; each call builds its own.
        return new ActionItemListApiConverter().reverseTransform(value);
    }
}
