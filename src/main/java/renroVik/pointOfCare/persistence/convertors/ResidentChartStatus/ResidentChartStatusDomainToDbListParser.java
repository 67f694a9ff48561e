/*
 * Parser hook for the opposite direction: it turns a list of resident chart status domain models
 * into stored entities through the list converter's transform.
 */
package renroVik.pointOfCare.persistence.convertors.ResidentChartStatus;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel;
import renroVik.pointOfCare.room.ResidentChartStatus;

import java.util.ArrayList;
import java.util.List;

public class ResidentChartStatusDomainToDbListParser extends AbstractParser<List<ResidentChartStatusDomainModel>, List<ResidentChartStatus>> {
    @Override
    protected List<ResidentChartStatus> onParse(List<ResidentChartStatusDomainModel> value) {
        // Null maps to null, not to an empty list.
        if (value == null) {
            return null;
        }
        // The result is copied into a new ArrayList owned by the caller, whatever list type the
        // converter returns.
        List<ResidentChartStatus> list = new ArrayList<>();
        list.addAll(new ResidentChartStatusListDatabaseConverter().transform(value));
        return list;
    }
}
