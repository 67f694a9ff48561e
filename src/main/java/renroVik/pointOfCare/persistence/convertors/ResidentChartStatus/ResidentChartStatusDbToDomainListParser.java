/*
 * Parser hook that turns a list of stored resident chart status entities into domain models, using
 * the reverse direction of the list converter.
 */
package renroVik.pointOfCare.persistence.convertors.ResidentChartStatus;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel;
import renroVik.pointOfCare.room.ResidentChartStatus;

import java.util.ArrayList;
import java.util.List;

public class ResidentChartStatusDbToDomainListParser extends AbstractParser<List<ResidentChartStatus>, List<ResidentChartStatusDomainModel>> {
    @Override
    protected List<ResidentChartStatusDomainModel> onParse(List<ResidentChartStatus> value) {
        // A null list stays null rather than becoming an empty list.
        if (value == null) {
            return null;
        }
        // The converted items are copied into a new ArrayList, so a non-null input always gives
        // the caller a fresh, mutable list.
        List<ResidentChartStatusDomainModel> list = new ArrayList<>();
        list.addAll(new ResidentChartStatusListDatabaseConverter().reverseTransform(value));
        return list;
    }
}
