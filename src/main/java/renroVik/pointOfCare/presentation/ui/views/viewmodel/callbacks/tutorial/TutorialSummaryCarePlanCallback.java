/*
 * Contract for the summary care plan host. Besides the overlay shown and dismissed events, its
 * completion call carries four arguments, so reflective dispatch must pass exactly four to match
 * it.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Host of the summary care plan walkthrough. On completion it gets the care domain to show in the
 * next step, with its sub interventions by title, its interventions and its sub domains.
 */
public interface TutorialSummaryCarePlanCallback {

    /**
     * The map and lists are concrete HashMap and ArrayList types, so callers must pass those exact
     * classes, not other List or Map types.
     */
    void onSummaryCarePlanTutorialComplete(String careDomain,
                                           HashMap<String, List<String>> subInterventionMap,
                                           ArrayList<String> inventionsList,
                                           ArrayList<String> subDomainList);

    void onShowcaseShown();

    void onShowcaseDismissed();
}
