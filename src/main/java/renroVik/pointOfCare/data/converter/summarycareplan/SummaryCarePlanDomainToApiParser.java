/*
 * Parser that turns one domain summary care plan into its API model, delegating to
 * SummaryCarePlanApiConverter.
 */
package renroVik.pointOfCare.data.converter.summarycareplan;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.SummaryCarePlanApiModel;
import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;

public class SummaryCarePlanDomainToApiParser
    extends AbstractParser<SummaryCarePlanDomainModel, SummaryCarePlanApiModel> {
    /**
     * Uses a fresh converter per call; a null domain model yields null through the converter's
     * guard.
     */
    @Override protected SummaryCarePlanApiModel onParse(SummaryCarePlanDomainModel value) {
        return new SummaryCarePlanApiConverter().transform(value);
    }
}
