/*
 * Static factory methods, one for each repository interface, that switch on a policy int to choose
 * the implementation. Callers receive only the interface type, so they never depend on which store
 * answers. No policy value is ever rejected: any value outside 0 to 3, such as -1, falls to each
 * switch's default branch and gets the local repository.
 */
package renroVik.pointOfCare.presentation.config;

import renroVik.pointOfCare.data.repositories.ActionsRemoteRepository;
import renroVik.pointOfCare.data.repositories.DesignationRemoteRepository;
import renroVik.pointOfCare.data.repositories.FacilityRemoteRepository;
import renroVik.pointOfCare.data.repositories.LabelsRemoteRepository;
import renroVik.pointOfCare.data.repositories.ResidentRemoteRepository;
import renroVik.pointOfCare.data.repositories.SummaryCarePlanRemoteRepository;
import renroVik.pointOfCare.data.repositories.TutorialRemoteRepository;
import renroVik.pointOfCare.domain.repositories.IActionsRepository;
import renroVik.pointOfCare.domain.repositories.IDesignationRepository;
import renroVik.pointOfCare.domain.repositories.IFacilityRepository;
import renroVik.pointOfCare.domain.repositories.ILabelsRepository;
import renroVik.pointOfCare.domain.repositories.IResidentRepository;
import renroVik.pointOfCare.domain.repositories.ISummaryCarePlanRepository;
import renroVik.pointOfCare.domain.repositories.ITutorialRepository;
import renroVik.pointOfCare.persistence.repositories.demo.ResidentDemoRepository;
import renroVik.pointOfCare.persistence.repositories.demo.SummaryCarePlanDemoRepository;
import renroVik.pointOfCare.persistence.repositories.local.ActionsLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.DesignationListLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.LabelsListLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.ResidentLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.SummaryCarePlanLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.TutorialListLocalRepository;
import renroVik.pointOfCare.persistence.repositories.sync.ActionsRepository;
import renroVik.pointOfCare.persistence.repositories.sync.DesignationRepository;
import renroVik.pointOfCare.persistence.repositories.sync.FacilityRepository;
import renroVik.pointOfCare.persistence.repositories.sync.LabelsRepository;
import renroVik.pointOfCare.persistence.repositories.sync.ResidentRepository;
import renroVik.pointOfCare.persistence.repositories.sync.SummaryCarePlanRepository;
import renroVik.pointOfCare.persistence.repositories.sync.TutorialRepository;

/**
 * Builds the repository behind a service for a repository policy: 0 the local Room store, 1 the
 * remote server, 2 the server with the result kept in Room (sync), 3 the demo data of the
 * tutorials. A policy a repository has no variant for gives the local one. Each call builds a new
 * repository.
 */
public class RepositoryFactory {
    /**
     * The local store is reached through each switch's default branch, so LOCAL behaves the same
     * as any value that no case lists.
     */
    public static final int LOCAL = 0;
    public static final int REMOTE = 1;
    public static final int SYNC = 2;
    public static final int DEMO = 3;

    /**
     * For example, getFacilityRepository(DEMO) matches neither case and returns a
     * FacilityLocalRepository, exactly as LOCAL would.
     */
    public static IFacilityRepository getFacilityRepository(int repoPolicy) {
        switch (repoPolicy) {
            case REMOTE:
                // A new instance is built on every call, so two callers never share one repository
                // object or its fields.
                return new FacilityRemoteRepository();
            case SYNC:
                return new FacilityRepository();
            default:
                return new FacilityLocalRepository();
        }
    }

    /**
     * Designations use the same three-way choice as facilities, so DEMO also gives the local list
     * here.
     */
    public static IDesignationRepository getDesignationList(int repoPolicy) {
        switch (repoPolicy) {
            case REMOTE:
                return new DesignationRemoteRepository();
            case SYNC:
                return new DesignationRepository();
            default:
                return new DesignationListLocalRepository();
        }
    }

    public static IActionsRepository getActionsRepository(int repoPolicy) {
        switch (repoPolicy) {
            case REMOTE:
                return new ActionsRemoteRepository();
            case SYNC:
                return new ActionsRepository();
            default:
                return new ActionsLocalRepository();
        }
    }

    public static ILabelsRepository getLabelsRepository(int repoPolicy) {
        switch (repoPolicy) {
            case REMOTE:
                return new LabelsRemoteRepository();
            case SYNC:
                return new LabelsRepository();
            default:
                return new LabelsListLocalRepository();
        }
    }

    /**
     * This is one of only two factories with a DEMO case, so under DEMO the residents come from
     * demo data while facilities, actions, labels and designations still come from the local
     * store.
     */
    public static IResidentRepository getResidentRepository(int repoPolicy) {
        switch (repoPolicy) {
            case REMOTE:
                return new ResidentRemoteRepository();
            case SYNC:
                return new ResidentRepository();
            case DEMO:
                return new ResidentDemoRepository();
            default:
                return new ResidentLocalRepository();
        }
    }

    /**
     * DEMO here pairs with the resident factory, so a DEMO screen's resident and summary care plan
     * data both come from the demo set.
     */
    public static ISummaryCarePlanRepository getSummaryCarePlan(int repoPolicy) {
        switch (repoPolicy) {
            case REMOTE:
                return new SummaryCarePlanRemoteRepository();
            case SYNC:
                return new SummaryCarePlanRepository();
            case DEMO:
                return new SummaryCarePlanDemoRepository();
            default:
                return new SummaryCarePlanLocalRepository();
        }
    }

    /**
     * The tutorials themselves have no DEMO variant, so DEMO gives a TutorialListLocalRepository.
     */
    public static ITutorialRepository getTutorialRepository(int repoPolicy) {
        switch (repoPolicy) {
            case REMOTE:
                return new TutorialRemoteRepository();
            case SYNC:
                return new TutorialRepository();
            default:
                return new TutorialListLocalRepository();
        }
    }
}
