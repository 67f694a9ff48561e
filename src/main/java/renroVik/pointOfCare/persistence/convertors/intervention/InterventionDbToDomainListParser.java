/*
 * Turns a list of Room intervention entities into domain models. A new list converter
 * reverse-transforms the entities, and its output is copied into a new ArrayList that the caller
 * receives.
 */
package renroVik.pointOfCare.persistence.convertors.intervention;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.InterventionsDomainModel;
import renroVik.pointOfCare.room.Intervention;

import java.util.ArrayList;
import java.util.List;

public class InterventionDbToDomainListParser  extends AbstractParser<List<Intervention>, List<InterventionsDomainModel>> {

    @Override
    protected List<InterventionsDomainModel> onParse(List<Intervention> interventions) {
        // A null list returns null rather than an empty list, and no converter is created.
        if(interventions == null)
            return null;

        List<InterventionsDomainModel> interventionsDomainModelList = new ArrayList<>();
        interventionsDomainModelList.addAll(new InterventionListDatabaseConverter().reverseTransform(interventions));
        return interventionsDomainModelList;
    }
}
