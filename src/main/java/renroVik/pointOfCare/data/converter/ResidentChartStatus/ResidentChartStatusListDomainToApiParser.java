/*
 * Lets the Transformer library turn a list of chart-status domain models into API models by
 * handing the list to the list converter's forward direction.
 */
package renroVik.pointOfCare.data.converter.ResidentChartStatus;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ResidentChartStatusApiModel;
import renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel;

import java.util.List;

/**
 * Convert List ResidentChartStatusDomainModel to List ResidentChartStatusApiModel.
 */
public class ResidentChartStatusListDomainToApiParser extends AbstractParser<List<ResidentChartStatusDomainModel>, List<ResidentChartStatusApiModel>> {
    @Override
    protected List<ResidentChartStatusApiModel> onParse(List<ResidentChartStatusDomainModel> value) {
        // Builds a new list converter on every parse. Null and empty input go straight to that
        // converter unchecked.
        return new ResidentChartStatusListApiConverter().transform(value);
    }
}
