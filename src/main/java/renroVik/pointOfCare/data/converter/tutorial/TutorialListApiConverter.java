/*
 * Gives the generic list converter a TutorialApiConverter, so that lists of tutorials can be
 * converted in either direction.
 */
package renroVik.pointOfCare.data.converter.tutorial;

import renroVik.pointOfCare.data.models.TutorialApiModel;
import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class TutorialListApiConverter
        extends BaseModelListConverter<TutorialDomainModel, TutorialApiModel> {

    /**
     * Returns a new single-tutorial converter each time it is called.
     */
    @Override
    protected BaseModelConverter<TutorialDomainModel, TutorialApiModel> buildModelConverter() {
        return new TutorialApiConverter();
    }
}
