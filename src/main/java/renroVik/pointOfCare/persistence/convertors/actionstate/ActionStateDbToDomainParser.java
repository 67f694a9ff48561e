/*
 * Transformer parser that turns a database action state into its domain model. It uses a new
 * ActionStateDbConverter on each call, and a null input gives null.
 */
package renroVik.pointOfCare.persistence.convertors.actionstate;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ActionStateDomainModel;
import renroVik.pointOfCare.persistence.models.ActionStateDBModel;

public class ActionStateDbToDomainParser extends AbstractParser<ActionStateDBModel, ActionStateDomainModel>{

    @Override
    protected ActionStateDomainModel onParse(ActionStateDBModel data) {
        return new ActionStateDbConverter().reverseTransform(data);
    }
}
