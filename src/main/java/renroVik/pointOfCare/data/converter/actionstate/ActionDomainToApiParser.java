/*
 * Parser adapter that turns an action-state domain model into its API model by delegating to a
 * fresh ActionStateApiConverter on each parse.
 */
package renroVik.pointOfCare.data.converter.actionstate;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.domain.models.ActionStateDomainModel;

public class ActionDomainToApiParser extends AbstractParser<ActionStateDomainModel, ActionStateApiModel> {
    @Override
    protected ActionStateApiModel onParse(ActionStateDomainModel from) {
        return new ActionStateApiConverter().transform(from);
    }
}
