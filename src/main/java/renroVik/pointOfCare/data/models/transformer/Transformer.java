/*
 * Builds the registry of mappers that convert between data-layer API models and domain models. The
 * constructor registers each mapper class twice, once under the fully qualified name of the API
 * model in the data.models package and once under the matching model in domain.models, through the
 * inherited addMapper. Every registration creates its own new mapper instance, so the two names of
 * one pair point to separate objects of the same class. The keys are plain strings that the
 * compiler does not check, so a model class that is renamed or moved needs its string updated here
 * by hand.
 */
package renroVik.pointOfCare.data.models.transformer;

import com.mobandme.android.transformer.internal.AbstractTransformer;

import renroVik.pointOfCare.data.models.mapper.ActionItemApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.ActionsApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.CareDomainApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.ChildListApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.DesignationApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.FacilityApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.FluidRecomApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.InterventionsApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.LabelsApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.LocationApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.ProfileSectionApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.ResidentActiveWoundsApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.ResidentApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.ResidentChartStatusApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.ResidentIndicatorsApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.ResidentInfectionApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.SubDomainApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.SummaryCarePlanApiModelMapper;
import renroVik.pointOfCare.data.models.mapper.TutorialApiModelMapper;

/**
 * Declared final, so the set of registered mappers is fixed by this constructor; the registry
 * behaviour itself comes from AbstractTransformer and the conversion logic from the mapper
 * classes.
 */
public final class Transformer extends AbstractTransformer {

    /**
     * All 38 registrations, covering 19 mapper classes, run eagerly when the transformer is
     * constructed. A new model pair needs two lines here, one with the API model name and one with
     * the domain model name, to be registered under both.
     */
    public Transformer() {
        // Each key must spell the fully qualified class name exactly, including the mixed-case
        // package segment, to name that class.
        addMapper("renroVik.pointOfCare.data.models.SubDomainApiModel", new SubDomainApiModelMapper());
        // The domain-side key gets a second instance of the same mapper class, so both names of a
        // pair are served by the same conversion code.
        addMapper("renroVik.pointOfCare.domain.models.SubDomainDomainModel", new SubDomainApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.ChildListApiModel", new ChildListApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.ChildListDomainModel",new ChildListApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.ProfileSectionApiModel",new ProfileSectionApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.ProfileSectionDomainModel",new ProfileSectionApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.ResidentActiveWoundsApiModel",new ResidentActiveWoundsApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel", new ResidentActiveWoundsApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.CareDomainApiModel", new CareDomainApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.CareDomainDomainModel",new CareDomainApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.ActionItemApiModel",new ActionItemApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.ActionItemDomainModel", new ActionItemApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.FluidRecomApiModel", new FluidRecomApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.FluidRecomDomainModel",new FluidRecomApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.SummaryCarePlanApiModel",new SummaryCarePlanApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel", new SummaryCarePlanApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.FacilityApiModel", new FacilityApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.FacilityDomainModel",new FacilityApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.ActionsApiModel",new ActionsApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.ActionsDomainModel", new ActionsApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.ResidentApiModel", new ResidentApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.ResidentDomainModel",new ResidentApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.LocationApiModel", new LocationApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.LocationDomainModel",new LocationApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.InterventionsApiModel",new InterventionsApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.InterventionsDomainModel", new InterventionsApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.DesignationApiModel", new DesignationApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.DesignationDomainModel",new DesignationApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.LabelsApiModel",new LabelsApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.LabelsDomainModel", new LabelsApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.ResidentChartStatusApiModel", new ResidentChartStatusApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel",new ResidentChartStatusApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.ResidentInfectionApiModel", new ResidentInfectionApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel",new ResidentInfectionApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.TutorialApiModel", new TutorialApiModelMapper());
        addMapper("renroVik.pointOfCare.domain.models.TutorialDomainModel",new TutorialApiModelMapper());
        addMapper("renroVik.pointOfCare.data.models.ResidentIndicatorsApiModel", new ResidentIndicatorsApiModelMapper());
        // The last pair follows the same API-name then domain-name order as every other pair
        // above.
        addMapper("renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel",new ResidentIndicatorsApiModelMapper());
    }
}
