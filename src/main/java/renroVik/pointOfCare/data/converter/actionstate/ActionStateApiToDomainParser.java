/*
 * Parser adapter for the reverse direction: it turns an action-state API model into a domain model
 * through ActionStateApiConverter.reverseTransform, which returns null for null.
 */
package renroVik.pointOfCare.data.converter.actionstate;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.domain.models.ActionStateDomainModel;

public class ActionStateApiToDomainParser extends AbstractParser<ActionStateApiModel, ActionStateDomainModel> {
    @Override
    protected ActionStateDomainModel onParse(ActionStateApiModel from) {
        return new ActionStateApiConverter().reverseTransform(from);
    }
}
