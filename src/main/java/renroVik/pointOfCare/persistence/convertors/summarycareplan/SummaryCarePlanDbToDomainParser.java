/*
 * Parser that turns a single summary care plan entity into its domain model by delegating to the
 * reverse direction of the care plan converter.
 */
package renroVik.pointOfCare.persistence.convertors.summarycareplan;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.room.SummaryCarePlan;

public class SummaryCarePlanDbToDomainParser extends AbstractParser<SummaryCarePlan, SummaryCarePlanDomainModel> {
    // region Overriden AbstractParser<SummaryCarePlan, SummaryCarePlanDomainModel> Members
    @Override
    protected SummaryCarePlanDomainModel onParse(SummaryCarePlan value) {
        // A null entity comes back as null through the converter's guard.
        return new SummaryCarePlanDatabaseConverter().reverseTransform(value);
    }
    // endregion
}
