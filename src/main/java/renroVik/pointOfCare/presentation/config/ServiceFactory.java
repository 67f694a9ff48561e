/*
 * Builds domain services for the presentation layer. Each one is paired with a repository that
 * RepositoryFactory picks using the same repoPolicy value. Every call returns a new service
 * instance, so this class caches or shares nothing; any sharing depends on what RepositoryFactory
 * returns.
 */
package renroVik.pointOfCare.presentation.config;

import renroVik.pointOfCare.domain.service.ActionsService;
import renroVik.pointOfCare.domain.service.DesignationService;
import renroVik.pointOfCare.domain.service.FacilityService;
import renroVik.pointOfCare.domain.service.LabelsService;
import renroVik.pointOfCare.domain.service.ResidentService;
import renroVik.pointOfCare.domain.service.ResidentsListService;
import renroVik.pointOfCare.domain.service.SummaryCarePlanService;
import renroVik.pointOfCare.domain.service.TutorialService;

public class ServiceFactory {
    /**
     * The repoPolicy int is passed through unchanged, and RepositoryFactory decides what it means.
     */
    public static FacilityService getFacilityService(int repoPolicy) {
        return new FacilityService(RepositoryFactory.getFacilityRepository(repoPolicy));
    }

    /**
     * Despite the name, this returns a DesignationService rather than a list.
     */
    public static DesignationService getDesignationList(int repoPolicy) {
        return new DesignationService(RepositoryFactory.getDesignationList(repoPolicy));
    }

    public static ActionsService getActionsService(int repoPolicy) {
        return new ActionsService(RepositoryFactory.getActionsRepository(repoPolicy));
    }

    public static LabelsService getLabelsListService(int repoPolicy) {
        return new LabelsService(RepositoryFactory.getLabelsRepository(repoPolicy));
    }

    public static ResidentService getResidentService(int repoPolicy) {
        return new ResidentService(RepositoryFactory.getResidentRepository(repoPolicy));
    }

    public static ResidentsListService getResidentListService(int repoPolicy) {
        return new ResidentsListService(RepositoryFactory.getFacilityRepository(repoPolicy));
    }

    public static SummaryCarePlanService getSummaryService(int repoPolicy) {
        return new SummaryCarePlanService(RepositoryFactory.getSummaryCarePlan(repoPolicy));
    }

    public static TutorialService getTutorialService(int repoPolicy) {
        return new TutorialService(RepositoryFactory.getTutorialRepository(repoPolicy));
    }
}
