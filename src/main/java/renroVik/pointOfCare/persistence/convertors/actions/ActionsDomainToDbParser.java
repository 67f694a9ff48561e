/*
 * Parser hook that converts one action domain model into a stored Action entity. Null passes
 * through as null via the converter's check.
 */
package renroVik.pointOfCare.persistence.convertors.actions;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.room.Action;

public class ActionsDomainToDbParser extends AbstractParser<ActionsDomainModel, Action> {

    @Override
    protected Action onParse(ActionsDomainModel value) {
        return new ActionsDbConverter().transform(value);
    }
}
