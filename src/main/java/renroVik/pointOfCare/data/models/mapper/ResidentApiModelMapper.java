/*
 * Converts a resident record between the API model and the domain model, in both directions. Each
 * transform method creates a new target and copies the flat fields through matching getters and
 * setters. It hands the fluid range and the five nested lists to parser classes, one per type and
 * direction. The two methods set the same fields in mirror order, so a field added to only one of
 * them is lost when the record crosses in the other direction. The class holds no fields, so calls
 * share no state.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.converter.ActiveWounds.ActiveWoundListApiToDomainParser;
import renroVik.pointOfCare.data.converter.ActiveWounds.ActiveWoundListDomainToApiParser;
import renroVik.pointOfCare.data.converter.Infection.InfectionListApiToDomainParser;
import renroVik.pointOfCare.data.converter.Infection.InfectionListDomainToApiParser;
import renroVik.pointOfCare.data.converter.ResidentChartStatus.ResidentChartStatusListApiToDomainParser;
import renroVik.pointOfCare.data.converter.ResidentChartStatus.ResidentChartStatusListDomainToApiParser;
import renroVik.pointOfCare.data.converter.fluid.FluidRecomApiToDomainParser;
import renroVik.pointOfCare.data.converter.fluid.FluidRecomDomainToApiParser;
import renroVik.pointOfCare.data.converter.headersindicators.HeaderIndicatorListApiToDomainParser;
import renroVik.pointOfCare.data.converter.headersindicators.HeaderIndicatorListDomainToApiParser;
import renroVik.pointOfCare.data.converter.profilesection.ProfileSectionListApiToDomainParser;
import renroVik.pointOfCare.data.converter.profilesection.ProfileSectionListDomainToApiParser;
import renroVik.pointOfCare.data.models.ResidentApiModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;

/**
 * Parsers are created inside each call rather than kept as fields, so an instance can be reused or
 * created freshly per call with the same result.
 */
public class ResidentApiModelMapper {

    /**
     * Builds a domain model from an API model. A null input returns null rather than an empty
     * model, so callers must check the result before using it. A non-null input always yields a
     * new domain object with every listed field assigned, even if the source values are null.
     */
    public ResidentDomainModel transform(ResidentApiModel data) {
        ResidentDomainModel residentDomainModel = null;
        // Everything below runs only for a non-null source, which is why the result stays null
        // otherwise.
        if (data != null) {
            residentDomainModel = new ResidentDomainModel();
            residentDomainModel.setId(data.getId());
            residentDomainModel.setFirstName(data.getFirstName());
            residentDomainModel.setLastName(data.getLastName());
            residentDomainModel.setPreferredName(data.getPreferredName());
            residentDomainModel.setRoom(data.getRoom());
            residentDomainModel.setFullName(data.getFullName());
            residentDomainModel.setMood(data.getMood());
            residentDomainModel.setDateOfBirth(data.getDateOfBirth());
            residentDomainModel.setAllergies(data.getAllergies());
            residentDomainModel.setPictureUrl(data.getPictureUrl());
            residentDomainModel.setSpecialNeeds(data.getSpecialNeeds());
            residentDomainModel.setNhsNumber(data.getNhsNumber());
            residentDomainModel.setDiet(data.getDiet());
            residentDomainModel.setHeight(data.getHeight());
            // Boolean getters use the is-prefix (isAdvancedCareDirective, isSelected,
            // isHasCoronavirus) while setters use setIs or setHas. A new flag's getter and setter
            // therefore do not share a name and must be paired by hand.
            residentDomainModel.setIsAdvancedCareDirective(data.isAdvancedCareDirective());
            residentDomainModel.setHasCoronavirus(data.isHasCoronavirus());
            residentDomainModel.setCurrentFacilityId(data.getCurrentFacilityId());
            residentDomainModel.setCurrentFacilityName(data.getCurrentFacilityName());
            residentDomainModel.setCurrentLocationId(data.getCurrentLocationId());
            residentDomainModel.setCurrentLocationName(data.getCurrentLocationName());
            residentDomainModel.setIsSelected(data.isSelected());
            residentDomainModel.setProfilePhotoModifiedDate(data.getProfilePhotoModifiedDate());
            residentDomainModel.setProfilePhotoRelativeUrl(data.getProfilePhotoRelativeUrl());
            // The fluid range is not copied directly: it is passed through its own parser, so the
            // domain value is whatever that parser returns for the API value, including when the
            // API value is null.
            residentDomainModel.setFluidRecommendedMlsRange(new FluidRecomApiToDomainParser().parse(data.getFluidRecommendedMlsRange()));
            residentDomainModel.setConsumedFluidAmountMls(data.getConsumedFluidAmountMls());
            residentDomainModel.setHasSummaryCarePlan(data.isHasSummaryCarePlan());
            residentDomainModel.setSummaryCarePlanMissingMessage(data.getSummaryCarePlanMissingMessage());
            // Each has-flag and its missing-message text are copied independently. Nothing here
            // checks that a false flag comes with a message or a true flag without one.
            residentDomainModel.setHasProfileSections(data.isHasProfileSections());
            residentDomainModel.setProfileSectionsMissingMessage(data.getProfileSectionsMissingMessage());
            residentDomainModel.setHasConsumedFluidCombinedFluidIntakeAmount(data.isHasConsumedFluidCombinedFluidIntakeAmount());
            residentDomainModel.setConsumedFluidCombinedFluidIntakeAmountMissingMessage(data.getConsumedFluidCombinedFluidIntakeAmountMissingMessage());
            // The combined intake amount is copied separately from the consumed amount on the
            // earlier line; the mapper neither derives one from the other nor sums them.
            residentDomainModel.setConsumedFluidCombinedFluidIntakeAmountMls(data.getConsumedFluidCombinedFluidIntakeAmountMls());

            // Map profileSections entities
            residentDomainModel.setProfileSections(new ProfileSectionListApiToDomainParser().parse(data.getProfileSections()));

            // Map ResidentChartStatus entities
            residentDomainModel.setResidentChartStates(new ResidentChartStatusListApiToDomainParser().parse(data.getResidentChartStates()));

            // Map ActiveWound entities
            residentDomainModel.setActiveWounds(new ActiveWoundListApiToDomainParser().parse(data.getActiveWounds()));

            // Map Infection entities
            residentDomainModel.setInfectionLocations(new InfectionListApiToDomainParser().parse(data.getInfectionLocations()));

            // Map ResidentIndicator entities
            residentDomainModel.setResidentIndicators(new HeaderIndicatorListApiToDomainParser().parse(data.getResidentIndicators()));
        }
        // Either null (for null input) or the fully populated domain model; nested values are
        // whatever the list parsers produced.
        return residentDomainModel;
    }

    /**
     * Reverse of the method above: turns a domain model back into an API model and returns null
     * for null input. It must set the same fields as the API-to-domain method so that a round trip
     * through both keeps them.
     */
    public ResidentApiModel transform(ResidentDomainModel data) {
        ResidentApiModel residentApiModel = null;
        if (data != null) {
            residentApiModel = new ResidentApiModel();
            residentApiModel.setId(data.getId());
            residentApiModel.setFirstName(data.getFirstName());
            residentApiModel.setLastName(data.getLastName());
            residentApiModel.setPreferredName(data.getPreferredName());
            residentApiModel.setRoom(data.getRoom());
            residentApiModel.setFullName(data.getFullName());
            residentApiModel.setMood(data.getMood());
            residentApiModel.setDateOfBirth(data.getDateOfBirth());
            residentApiModel.setAllergies(data.getAllergies());
            residentApiModel.setPictureUrl(data.getPictureUrl());
            residentApiModel.setSpecialNeeds(data.getSpecialNeeds());
            residentApiModel.setNhsNumber(data.getNhsNumber());
            residentApiModel.setDiet(data.getDiet());
            residentApiModel.setHeight(data.getHeight());
            // Same naming mismatch as the forward direction: isAdvancedCareDirective on the domain
            // side feeds setIsAdvancedCareDirective on the API side.
            residentApiModel.setIsAdvancedCareDirective(data.isAdvancedCareDirective());
            residentApiModel.setHasCoronavirus(data.isHasCoronavirus());
            residentApiModel.setCurrentFacilityId(data.getCurrentFacilityId());
            residentApiModel.setCurrentFacilityName(data.getCurrentFacilityName());
            residentApiModel.setCurrentLocationId(data.getCurrentLocationId());
            residentApiModel.setCurrentLocationName(data.getCurrentLocationName());
            residentApiModel.setIsSelected(data.isSelected());
            residentApiModel.setProfilePhotoModifiedDate(data.getProfilePhotoModifiedDate());
            residentApiModel.setProfilePhotoRelativeUrl(data.getProfilePhotoRelativeUrl());
            // Uses the domain-to-API counterpart of the fluid parser; using the API-to-domain
            // parser here would not match the argument and result types.
            residentApiModel.setFluidRecommendedMlsRange(new FluidRecomDomainToApiParser().parse(data.getFluidRecommendedMlsRange()));
            residentApiModel.setConsumedFluidAmountMls(data.getConsumedFluidAmountMls());
            residentApiModel.setHasSummaryCarePlan(data.isHasSummaryCarePlan());
            residentApiModel.setSummaryCarePlanMissingMessage(data.getSummaryCarePlanMissingMessage());
            residentApiModel.setHasProfileSections(data.isHasProfileSections());
            residentApiModel.setProfileSectionsMissingMessage(data.getProfileSectionsMissingMessage());
            residentApiModel.setHasConsumedFluidCombinedFluidIntakeAmount(data.isHasConsumedFluidCombinedFluidIntakeAmount());
            residentApiModel.setConsumedFluidCombinedFluidIntakeAmountMissingMessage(data.getConsumedFluidCombinedFluidIntakeAmountMissingMessage());
            residentApiModel.setConsumedFluidCombinedFluidIntakeAmountMls(data.getConsumedFluidCombinedFluidIntakeAmountMls());

            // Map profileSections entities
            residentApiModel.setProfileSections(new ProfileSectionListDomainToApiParser().parse(data.getProfileSections()));

            // Map residentChartStatus entities
            residentApiModel.setResidentChartStates(new ResidentChartStatusListDomainToApiParser().parse(data.getResidentChartStates()));

            // Map activeWound entities
            residentApiModel.setActiveWounds(new ActiveWoundListDomainToApiParser().parse(data.getActiveWounds()));

            // Map infection entities
            residentApiModel.setInfectionLocations(new InfectionListDomainToApiParser().parse(data.getInfectionLocations()));

            // Map residentIndicator entities
            residentApiModel.setResidentIndicators(new HeaderIndicatorListDomainToApiParser().parse(data.getResidentIndicators()));
        }
        // Null only when the input was null; otherwise a new API model.
        return residentApiModel;
    }



}
