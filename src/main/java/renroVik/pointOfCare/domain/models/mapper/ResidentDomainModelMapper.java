/*
 * Converts a resident between the domain model and the Room entity in either direction, using two
 * overloaded transform methods chosen by argument type. Plain properties are assigned straight
 * across. The fluid range and the five nested lists instead go through converter classes from the
 * persistence package, with one pair of converters per nested type. Both methods set the same
 * properties, so a resident mapped to an entity and back keeps its values as long as each
 * converter pair is symmetric. The mapper holds no state, so one instance can be shared.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.persistence.convertors.ActiveWounds.ActiveWoundDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.ActiveWounds.ActiveWoundDomainToDbListParser;
import renroVik.pointOfCare.persistence.convertors.Infection.InfectionDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.Infection.InfectionDomainToDbListParser;
import renroVik.pointOfCare.persistence.convertors.ResidentChartStatus.ResidentChartStatusDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.ResidentChartStatus.ResidentChartStatusDomainToDbListParser;
import renroVik.pointOfCare.persistence.convertors.fluid.FluidRecomDbToDomainParser;
import renroVik.pointOfCare.persistence.convertors.fluid.FluidRecomDomainToDbParser;
import renroVik.pointOfCare.persistence.convertors.headerindicators.HeaderIndicatorDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.headerindicators.HeaderIndicatorDomainToDbListParser;
import renroVik.pointOfCare.persistence.convertors.profilesection.ProfileSectionDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.profilesection.ProfileSectionDomainToDbListParser;
import renroVik.pointOfCare.room.Resident;

/**
 * Every converter is created inside the call that uses it, so nothing carries over between calls.
 */
public class ResidentDomainModelMapper {

    /**
     * Maps the domain model to the entity. A null input yields null rather than an empty entity,
     * so callers must check the result.
     */
    public Resident transform(ResidentDomainModel data) {
        Resident model = null;
        if (data != null) {
            model = new Resident();
            model.setId(data.getId());
            model.setFirstName(data.getFirstName());
            model.setLastName(data.getLastName());
            model.setPreferredName(data.getPreferredName());
            model.setRoom(data.getRoom());
            model.setHeight(data.getHeight());
            // The domain getter isAdvancedCareDirective pairs with setIsAdvancedCareDirective on
            // the entity, and the other flags here follow the same is/setIs pattern.
            model.setIsAdvancedCareDirective(data.isAdvancedCareDirective());
            model.setHasCoronavirus(data.isHasCoronavirus());
            model.setFullName(data.getFullName());
            model.setMood(data.getMood());
            model.setDateOfBirth(data.getDateOfBirth());
            model.setAllergies(data.getAllergies());
            model.setPictureUrl(data.getPictureUrl());
            model.setSpecialNeeds(data.getSpecialNeeds());
            model.setNhsNumber(data.getNhsNumber());
            model.setDiet(data.getDiet());
            model.setCurrentFacilityId(data.getCurrentFacilityId());
            model.setCurrentFacilityName(data.getCurrentFacilityName());
            model.setCurrentLocationId(data.getCurrentLocationId());
            model.setCurrentLocationName(data.getCurrentLocationName());
            model.setIsSelected(data.isSelected());
            model.setProfilePhotoModifiedDate(data.getProfilePhotoModifiedDate());
            model.setProfilePhotoRelativeUrl(data.getProfilePhotoRelativeUrl());
            // The fluid range is not stored as the domain object itself.
            // FluidRecomDomainToDbParser turns it into the entity's form, and whatever that parser
            // returns, including for a null range, is stored unchanged.
            model.setFluidRecommendedMlsRange(new FluidRecomDomainToDbParser().parse(data.getFluidRecommendedMlsRange()));
            model.setConsumedFluidAmountMls(data.getConsumedFluidAmountMls());
            model.setHasSummaryCarePlan(data.isHasSummaryCarePlan());
            model.setSummaryCarePlanMissingMessage(data.getSummaryCarePlanMissingMessage());
            model.setHasProfileSections(data.isHasProfileSections());
            model.setProfileSectionsMissingMessage(data.getProfileSectionsMissingMessage());

            // These three combined fluid intake properties belong together: the flag, the message
            // used when the amount is missing, and the amount in millilitres. Keep them in step
            // when adding or dropping any one of them.
            model.setHasConsumedFluidCombinedFluidIntakeAmount(data.isHasConsumedFluidCombinedFluidIntakeAmount());
            model.setConsumedFluidCombinedFluidIntakeAmountMissingMessage(data.getConsumedFluidCombinedFluidIntakeAmountMissingMessage());
            model.setConsumedFluidCombinedFluidIntakeAmountMls(data.getConsumedFluidCombinedFluidIntakeAmountMls());
            // Each nested list is handed to its own domain-to-db parser. A new list field needs a
            // matching parser here and its db-to-domain twin in the reverse method, or its data is
            // lost on one leg of the round trip.
            model.setProfileSections(new ProfileSectionDomainToDbListParser().parse(data.getProfileSections()));
            model.setResidentChartStates(new ResidentChartStatusDomainToDbListParser().parse(data.getResidentChartStates()));
            model.setActiveWounds(new ActiveWoundDomainToDbListParser().parse(data.getActiveWounds()));
            model.setInfectionLocations(new InfectionDomainToDbListParser().parse(data.getInfectionLocations()));
            model.setResidentIndicators(new HeaderIndicatorDomainToDbListParser().parse(data.getResidentIndicators()));
        }

        return model;
    }

    /**
     * Maps the stored entity back to the domain model, mirroring the method above, and returns
     * null for null input.
     */
    public ResidentDomainModel transform(Resident data) {
        ResidentDomainModel model = null;
        if (data != null) {
            model = new ResidentDomainModel();
            model.setId(data.getId());
            model.setFirstName(data.getFirstName());
            model.setLastName(data.getLastName());
            model.setPreferredName(data.getPreferredName());
            model.setRoom(data.getRoom());
            model.setHeight(data.getHeight());
            model.setIsAdvancedCareDirective(data.isAdvancedCareDirective());
            model.setHasCoronavirus(data.isHasCoronavirus());
            model.setFullName(data.getFullName());
            model.setMood(data.getMood());
            model.setDateOfBirth(data.getDateOfBirth());
            model.setAllergies(data.getAllergies());
            model.setPictureUrl(data.getPictureUrl());
            model.setSpecialNeeds(data.getSpecialNeeds());
            model.setNhsNumber(data.getNhsNumber());
            model.setDiet(data.getDiet());
            model.setCurrentFacilityId(data.getCurrentFacilityId());
            model.setCurrentFacilityName(data.getCurrentFacilityName());
            model.setCurrentLocationId(data.getCurrentLocationId());
            model.setCurrentLocationName(data.getCurrentLocationName());
            model.setIsSelected(data.isSelected());
            model.setProfilePhotoModifiedDate(data.getProfilePhotoModifiedDate());
            model.setProfilePhotoRelativeUrl(data.getProfilePhotoRelativeUrl());
            // Uses the db-to-domain counterpart of the parser used in the other direction, so the
            // fluid range returns to its domain type.
            model.setFluidRecommendedMlsRange(new FluidRecomDbToDomainParser().parse(data.getFluidRecommendedMlsRange()));
            model.setConsumedFluidAmountMls(data.getConsumedFluidAmountMls());
            model.setHasSummaryCarePlan(data.isHasSummaryCarePlan());
            model.setSummaryCarePlanMissingMessage(data.getSummaryCarePlanMissingMessage());
            model.setHasProfileSections(data.isHasProfileSections());
            model.setProfileSectionsMissingMessage(data.getProfileSectionsMissingMessage());

            model.setHasConsumedFluidCombinedFluidIntakeAmount(data.isHasConsumedFluidCombinedFluidIntakeAmount());
            model.setConsumedFluidCombinedFluidIntakeAmountMissingMessage(data.getConsumedFluidCombinedFluidIntakeAmountMissingMessage());
            model.setConsumedFluidCombinedFluidIntakeAmountMls(data.getConsumedFluidCombinedFluidIntakeAmountMls());
            // Follows the same order as the forward method: profile sections, chart states,
            // wounds, infection locations and indicators, each through the reverse parser.
            model.setProfileSections(new ProfileSectionDbToDomainListParser().parse(data.getProfileSections()));
            model.setResidentChartStates(new ResidentChartStatusDbToDomainListParser().parse(data.getResidentChartStates()));
            model.setActiveWounds(new ActiveWoundDbToDomainListParser().parse(data.getActiveWounds()));
            model.setInfectionLocations(new InfectionDbToDomainListParser().parse(data.getInfectionLocations()));
            model.setResidentIndicators(new HeaderIndicatorDbToDomainListParser().parse(data.getResidentIndicators()));
        }

        return model;
    }
}
