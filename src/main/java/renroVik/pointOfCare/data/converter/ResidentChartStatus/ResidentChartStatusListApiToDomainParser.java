/*
 * Lets the Transformer library turn a list of chart-status API models into domain models by
 * handing the list to the list converter's reverse direction.
 */
package renroVik.pointOfCare.data.converter.ResidentChartStatus;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ResidentChartStatusApiModel;
import renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel;

import java.util.List;

/**
 * Convert List ResidentChartStatusApiModel to List ResidentChartStatusDomainModel.
 */
public class ResidentChartStatusListApiToDomainParser extends AbstractParser<List<ResidentChartStatusApiModel>, List<ResidentChartStatusDomainModel>> {
    @Override
    protected List<ResidentChartStatusDomainModel> onParse(List<ResidentChartStatusApiModel> value) {
        // Builds a new list converter on every parse. A null or empty list is handled however that
        // converter handles it.
        return new ResidentChartStatusListApiConverter().reverseTransform(value);
    }
}
