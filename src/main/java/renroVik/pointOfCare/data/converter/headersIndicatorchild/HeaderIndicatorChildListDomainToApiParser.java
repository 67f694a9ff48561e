/*
 * Transformer library parser that turns a domain list of child list models into API models through
 * the list converter's transform, building a new converter each parse.
 */
package renroVik.pointOfCare.data.converter.headersIndicatorchild;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ChildListApiModel;
import renroVik.pointOfCare.domain.models.ChildListDomainModel;

import java.util.List;

public class HeaderIndicatorChildListDomainToApiParser extends AbstractParser<List<ChildListDomainModel>, List<ChildListApiModel>> {


    @Override
    protected List<ChildListApiModel> onParse(List<ChildListDomainModel> value) {
        return new HeaderIndicatorChildListApiConverter().transform(value);
    }

}
