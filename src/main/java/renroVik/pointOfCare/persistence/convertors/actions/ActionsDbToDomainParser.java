/*
 * Parser hook that converts one stored Action into its domain model. A null Action comes back as
 * null through the converter's own check.
 */
package renroVik.pointOfCare.persistence.convertors.actions;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.room.Action;

public class ActionsDbToDomainParser extends AbstractParser<Action, ActionsDomainModel> {

    @Override
    protected ActionsDomainModel onParse(Action value) {
        return new ActionsDbConverter().reverseTransform(value);
    }
}
