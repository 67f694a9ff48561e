/*
 * Transformer parser that turns a domain action state into its database model. It uses a new
 * ActionStateDbConverter on each call, and a null input gives null.
 */
package renroVik.pointOfCare.persistence.convertors.actionstate;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ActionStateDomainModel;
import renroVik.pointOfCare.persistence.models.ActionStateDBModel;

public class ActionStateDomainToDbParser extends AbstractParser<ActionStateDomainModel, ActionStateDBModel>{

    @Override
    protected ActionStateDBModel onParse(ActionStateDomainModel data) {
        return new ActionStateDbConverter().transform(data);
    }
}
