/*
 * Lets the Transformer library turn a list of active-wound API models into domain models by
 * handing the list to the list converter's reverse direction.
 */
package renroVik.pointOfCare.data.converter.ActiveWounds;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ResidentActiveWoundsApiModel;
import renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel;

import java.util.List;

/**
 * Convert List ResidentActiveWoundsApiModel to List ResidentActiveWoundsDomainModel.
 */
public class ActiveWoundListApiToDomainParser extends AbstractParser<List<ResidentActiveWoundsApiModel>, List<ResidentActiveWoundsDomainModel>> {
    @Override
    protected List<ResidentActiveWoundsDomainModel> onParse(List<ResidentActiveWoundsApiModel> value) {
        // Builds a new list converter on every parse, so no state is kept between calls. Null or
        // empty lists are handled however the list converter handles them.
        return new ActiveWoundListApiConverter().reverseTransform(value);
    }
}
