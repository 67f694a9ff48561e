/*
 * onParse gives the whole list to a new ActionItemListApiConverter and returns its transform
 * result, the domain-to-API direction, mirroring ActionItemListApiToDomainParser.
 */
package renroVik.pointOfCare.data.converter.actionitem;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ActionItemApiModel;
import renroVik.pointOfCare.domain.models.ActionItemDomainModel;

import java.util.List;

/**
 * Turns a domain list of action items into API models; a null list gives null.
 */
public class ActionItemListDomainToApiParser extends AbstractParser<List<ActionItemDomainModel>, List<ActionItemApiModel>> {

    @Override
    protected List<ActionItemApiModel> onParse(List<ActionItemDomainModel> value) {
        // The converter is built for this call and dropped after it.
        return new ActionItemListApiConverter().transform(value);
    }
}
