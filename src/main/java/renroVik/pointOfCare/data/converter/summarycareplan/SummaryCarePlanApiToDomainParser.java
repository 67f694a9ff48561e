/*
 * Parser that turns one API summary care plan into its domain model, delegating to
 * SummaryCarePlanApiConverter.
 */
package renroVik.pointOfCare.data.converter.summarycareplan;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.SummaryCarePlanApiModel;
import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;

public class SummaryCarePlanApiToDomainParser
    extends AbstractParser<SummaryCarePlanApiModel, SummaryCarePlanDomainModel> {
    /**
     * A null value comes back as null, because the converter's reverseTransform guards against it.
     */
    @Override protected SummaryCarePlanDomainModel onParse(SummaryCarePlanApiModel value) {
        return new SummaryCarePlanApiConverter().reverseTransform(value);
    }
}
