/*
 * Registers the mappers that convert between domain models and their stored entity classes, for
 * use by the AbstractTransformer base. All of it happens in the constructor. Each mapper type is
 * added twice: once keyed by the domain model's fully qualified class name and once keyed by its
 * stored counterpart's name. A new mapper instance is created for each key. The stored classes are
 * in the room package, except the fluid range class, which is in persistence.models.
 */
package renroVik.pointOfCare.domain.models.transformer;

import com.mobandme.android.transformer.internal.AbstractTransformer;

import renroVik.pointOfCare.domain.models.mapper.ActionItemDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.ActionsDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.CareDomainDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.ChildListDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.DesignationDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.FacilityDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.FluidRecomDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.InterventionsDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.LabelsDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.LocationDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.ProfileSectionDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.ResidentActiveWoundsDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.ResidentChartStatusDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.ResidentDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.ResidentIndicatorsDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.ResidentInfectionDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.SubDomainDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.SummaryCarePlanDomainModelMapper;
import renroVik.pointOfCare.domain.models.mapper.TutorialDomainModelMapper;

/**
 * Final, so the mapping table can only be changed by editing this constructor, not by subclassing.
 */
public final class Transformer extends AbstractTransformer {

    /**
     * The keys are plain strings, so the compiler does not check them. If any of these classes is
     * renamed or moved, the matching string here must change too, or no mapper is registered under
     * its new name.
     */
    public Transformer() {
        // Each pair below gives the same mapper type under the domain class name and under the
        // stored class name. A new model therefore needs both keys, each with that model's mapper.
        addMapper("renroVik.pointOfCare.domain.models.TutorialDomainModel", new TutorialDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.Tutorial", new TutorialDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.CareDomainDomainModel", new CareDomainDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.CareDomain", new CareDomainDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.ProfileSectionDomainModel", new ProfileSectionDomainModelMapper());
        // Here the stored class name differs from the domain name (ResidentProfileSection, not
        // ProfileSection), so the keys cannot be built from the domain name.
        addMapper("renroVik.pointOfCare.room.ResidentProfileSection", new ProfileSectionDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.LocationDomainModel", new LocationDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.Location", new LocationDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.FluidRecomDomainModel", new FluidRecomDomainModelMapper());
        // This stored class is in persistence.models rather than room, and its name,
        // FluidRecommendedMlsRange, does not follow the domain name.
        addMapper("renroVik.pointOfCare.persistence.models.FluidRecommendedMlsRange", new FluidRecomDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel", new ResidentChartStatusDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.ResidentChartStatus", new ResidentChartStatusDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel", new ResidentIndicatorsDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.ResidentIndicator", new ResidentIndicatorsDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel", new SummaryCarePlanDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.SummaryCarePlan", new SummaryCarePlanDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.InterventionsDomainModel", new InterventionsDomainModelMapper());
        // Several stored names from here on are singular or prefixed (Intervention,
        // ResidentActiveWound, Action, ActionLabel) where the domain names are plural or shorter,
        // so copy each key exactly.
        addMapper("renroVik.pointOfCare.room.Intervention", new InterventionsDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel", new ResidentInfectionDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.ResidentInfection", new ResidentInfectionDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.FacilityDomainModel", new FacilityDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.Facility", new FacilityDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel", new ResidentActiveWoundsDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.ResidentActiveWound", new ResidentActiveWoundsDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.ChildListDomainModel", new ChildListDomainModelMapper());
        // ChildList domain models pair with ResidentIndicatorItem, another pair whose names do not
        // match.
        addMapper("renroVik.pointOfCare.room.ResidentIndicatorItem", new ChildListDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.ActionsDomainModel", new ActionsDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.Action", new ActionsDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.ActionItemDomainModel", new ActionItemDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.ActionItem", new ActionItemDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.LabelsDomainModel", new LabelsDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.ActionLabel", new LabelsDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.SubDomainDomainModel", new SubDomainDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.SubDomain", new SubDomainDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.DesignationDomainModel", new DesignationDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.Designation", new DesignationDomainModelMapper());

        addMapper("renroVik.pointOfCare.domain.models.ResidentDomainModel", new ResidentDomainModelMapper());
        addMapper("renroVik.pointOfCare.room.Resident", new ResidentDomainModelMapper());
    }
}
