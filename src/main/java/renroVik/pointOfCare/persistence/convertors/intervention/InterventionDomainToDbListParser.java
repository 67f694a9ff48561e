/*
 * Mirrors the database-to-domain parser. A new list converter transforms intervention domain
 * models into Room entities, and its output is copied into a fresh ArrayList.
 */
package renroVik.pointOfCare.persistence.convertors.intervention;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.InterventionsDomainModel;
import renroVik.pointOfCare.room.Intervention;

import java.util.ArrayList;
import java.util.List;

public class InterventionDomainToDbListParser extends AbstractParser<List<InterventionsDomainModel>, List<Intervention>> {

    @Override
    protected List<Intervention> onParse(List<InterventionsDomainModel> interventionsDomainModels) {
        // A null list returns null instead of an empty list, so callers must check for it before
        // iterating.
        if(interventionsDomainModels == null)
            return null;

        List<Intervention> interventions = new ArrayList<>();
        interventions.addAll(new InterventionListDatabaseConverter().transform(interventionsDomainModels));
        return interventions;
    }
}
