/*
 * Lets the Transformer library turn a list of active-wound domain models into API models by
 * handing the list to the list converter's forward direction.
 */
package renroVik.pointOfCare.data.converter.ActiveWounds;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ResidentActiveWoundsApiModel;
import renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel;

import java.util.List;

/**
 * Convert List ResidentActiveWoundsDomainModel to List ResidentActiveWoundsApiModel.
 */
public class ActiveWoundListDomainToApiParser extends AbstractParser<List<ResidentActiveWoundsDomainModel>, List<ResidentActiveWoundsApiModel>> {
    @Override
    protected List<ResidentActiveWoundsApiModel> onParse(List<ResidentActiveWoundsDomainModel> value) {
        // Builds a new list converter on every parse. Null and empty input go straight to that
        // converter unchecked.
        return new ActiveWoundListApiConverter().transform(value);
    }
}
