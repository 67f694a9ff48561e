/*
 * Parser that turns a single summary care plan domain model into its database entity by delegating
 * to the forward direction of the care plan converter.
 */
package renroVik.pointOfCare.persistence.convertors.summarycareplan;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.room.SummaryCarePlan;

public class SummaryCarePlanDomainToDbParser extends AbstractParser<SummaryCarePlanDomainModel, SummaryCarePlan> {

    // region Overriden AbstractParser<SummaryCarePlanDomainModel, SummaryCarePlan> Members
    @Override
    protected SummaryCarePlan onParse(SummaryCarePlanDomainModel value) {
        // A null model comes back as null through the converter's guard.
        return new SummaryCarePlanDatabaseConverter().transform(value);
    }
    // endregion
}
