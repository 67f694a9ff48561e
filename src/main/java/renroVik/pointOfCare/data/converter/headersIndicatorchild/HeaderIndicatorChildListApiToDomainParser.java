/*
 * Transformer library parser that turns a list of API child list models into domain models through
 * the list converter's reverseTransform, building a new converter each parse.
 */
package renroVik.pointOfCare.data.converter.headersIndicatorchild;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ChildListApiModel;
import renroVik.pointOfCare.domain.models.ChildListDomainModel;

import java.util.List;

public class HeaderIndicatorChildListApiToDomainParser extends AbstractParser<List<ChildListApiModel>, List<ChildListDomainModel>> {

    @Override
    protected List<ChildListDomainModel> onParse(List<ChildListApiModel> value) {
        return new HeaderIndicatorChildListApiConverter().reverseTransform(value);
    }

}
