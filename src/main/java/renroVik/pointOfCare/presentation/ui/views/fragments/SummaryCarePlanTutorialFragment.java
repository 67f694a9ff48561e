/*
 * Runs the summary care plan screen in tutorial mode. It reuses the parent fragment's list, but
 * builds a demo presenter for a fixed resident and then highlights the first care-domain row in a
 * one-item showcase. onStart, or resumeShowcase from the host, posts startShowcaseSequence, which
 * retries every 300 ms until row 0 exists. The shown and dismissed counters drive the host
 * callbacks: the first item shown calls onShowcaseShown, and the final dismissal passes the first
 * domain's titles to the host to finish the step. The host activity must implement
 * TutorialSummaryCarePlanCallback.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.uimodels.ShowcaseModel;
import renroVik.pointOfCare.presentation.ui.views.presenters.DemoSummaryCarePlanPresenter;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.TutorialShowcaseInterface;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialSummaryCarePlanCallback;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class SummaryCarePlanTutorialFragment extends SummaryCarePlanFragment implements TutorialShowcaseInterface {

    /*
    **  Final String and Integers
    */
    private static final String CARE_DOMAIN_NAME = "My Mobility and Falls Risk Plan";
    /**
     * Resident id given to the demo presenter in place of the residentId read from arguments.
     */
    private static final int DEMO_RESIDENT_ID = 816861;
    /**
     * Number of showcase items. createShowcaseSequence adds items from the dismiss counter up to
     * this value, and a dismissal count equal to it finishes the tutorial step.
     */
    private static final int SHOWCASE_SEQUENCE_COUNT = 1;

    /*
    **  Variables
    */
    SummaryCarePlanDomainModel summaryCarePlanDomainModel;
    /**
     * Callback to communicate with own parent Activity
     */
    private TutorialSummaryCarePlanCallback mTutorialActivityCallback;
    /**
     * Counts dismissed items across restarts and is also the start index when a sequence is
     * rebuilt, so a restart skips items that were already dismissed.
     */
    private int mShowcaseDismissCounter;
    /**
     * Counts shown items; onStart starts the showcase only while this is 0, and only the first
     * item shown notifies the host.
     */
    private int mShowcaseShownCounter;
    /**
     * Holds the sequence on screen so that resumeShowcase can dismiss it before starting a new
     * one.
     */
    private MaterialShowcaseSequence mShowcaseSequence;
    private List<ShowcaseModel> mSequenceModels;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at once with MPOCException when the host lacks the callback, because the final
        // dismissal calls it without a null check.
        try {
            mTutorialActivityCallback = (TutorialSummaryCarePlanCallback) activity;
        } catch (ClassCastException e) {
            throw new MPOCException(getActivity().toString() + " must implement " + TutorialSummaryCarePlanCallback.class.getName());
        }
    }

    @Override
    public void init() {
        // Replaces the parent's init entirely, so neither the arguments nor Hawk are read here.
        // The demo presenter uses the DEMO summary service, plus the db and apiService that the
        // parent's onCreate sets just before it calls init.
        if (summaryCarePlanPresenter == null)
            summaryCarePlanPresenter = new DemoSummaryCarePlanPresenter(
                    this, DEMO_RESIDENT_ID, ServiceFactory.getFacilityService(RepositoryFactory.LOCAL),
                    ServiceFactory.getSummaryService(RepositoryFactory.DEMO), db, apiService);
    }

    private void buildSequenceDetails() {
        mSequenceModels = new ArrayList<>();

        // Rebuilt on every attempt. findViewByPosition returns null until row 0 is laid out, and
        // startShowcaseSequence retries when it gets null.
        if (domainList.getLayoutManager() != null) {
            // Care domain positioned on the first position
            View firstChildView = domainList.getLayoutManager().findViewByPosition(0);
            mSequenceModels.add(new ShowcaseModel(
                    firstChildView,
                    R.string.next,
                    Utils.returnModifyText(PointOfCareApplication.getAppContext().getResources().getString(R.string.care_domain_first_step))
            ));
        }
    }

    @Override
    public void updateCareDomains(SummaryCarePlanDomainModel summaryCarePlan) {
        super.updateCareDomains(summaryCarePlan);
        // Kept so that the final dismissal can read the first care domain's titles from it.
        summaryCarePlanDomainModel = summaryCarePlan;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts only if no item has been shown yet. The start rebuilds the models and retries
        // every 300 ms until row 0 is laid out.
        if (mShowcaseShownCounter == 0) {
            domainList.postDelayed(this::startShowcaseSequence, 300);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the showcase references before the parent's onDestroy destroys the presenter.
        mShowcaseSequence = null;
        mSequenceModels = null;
        super.onDestroy();
    }

    @Override
    public void resumeShowcase() {
        // Dismisses any current sequence and restarts after 300 ms; the counters are kept, so the
        // new sequence starts at the next item not yet dismissed.
        dismissShowcaseSequence();
        domainList.postDelayed(this::startShowcaseSequence, 300);
    }

    private void startShowcaseSequence() {
        // Stops the retry loop once the views are unbound or the fragment has no activity.
        if (domainList == null || getActivity() == null) {
            return;
        }
        buildSequenceDetails();
        // Waits for the first row to be laid out; the loop has no attempt limit, so it runs until
        // the row appears or the guard above returns.
        if (mSequenceModels.isEmpty() || mSequenceModels.get(0).getTargetView() == null) {
            domainList.postDelayed(this::startShowcaseSequence, 300);
            return;
        }
        mShowcaseSequence = createShowcaseSequence(mShowcaseDismissCounter);
        mShowcaseSequence.start();
    }

    private void dismissShowcaseSequence() {
        if (mShowcaseSequence != null) {
            mShowcaseSequence.dismiss();
        }
    }

    private MaterialShowcaseSequence createShowcaseSequence(int showcaseIndex) {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(1000); // one second between each showcase view

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity());
        sequence.setConfig(config);

        // Starts at showcaseIndex. Example: with SHOWCASE_SEQUENCE_COUNT 1 and nothing dismissed,
        // i runs only for 0 and adds one item; after one dismissal the loop adds none.
        for (int i = showcaseIndex; i < SHOWCASE_SEQUENCE_COUNT; i++) {
            ShowcaseModel itemModel = mSequenceModels.get(i);
            sequence.addSequenceItem(Utils.buildRectangleShowcase(getActivity(),
                    itemModel.getTargetView(),
                    itemModel.getDismissTextId(),
                    itemModel.getContentTextId()));
        }

        setupShowcaseListeners(sequence);

        return sequence;
    }

    private void setupShowcaseListeners(MaterialShowcaseSequence sequence) {
        getResources();
        // Counts every item shown, but only a count of exactly 1 calls the host, so showing an
        // item again after a restart does not repeat onShowcaseShown.
        sequence.setOnItemShownListener((itemView, position) -> {
            mShowcaseShownCounter++;
            if (mTutorialActivityCallback != null && mShowcaseShownCounter == 1) {
                mTutorialActivityCallback.onShowcaseShown();
            }
        });
        sequence.setOnItemDismissedListener((itemView, position) -> {
            // When the dismissal count reaches SHOWCASE_SEQUENCE_COUNT, the host receives the
            // sub-interventions map, the intervention titles and the sub-domain titles under
            // CARE_DOMAIN_NAME, followed by onShowcaseDismissed.
            mShowcaseDismissCounter++;
            if (mShowcaseDismissCounter < SHOWCASE_SEQUENCE_COUNT) {
                // Ensure target view visible after scrolling is done
                ensureShowcaseTargetVisible(mSequenceModels.get(mShowcaseDismissCounter + 2).getTargetView());
            } else if (mShowcaseDismissCounter == SHOWCASE_SEQUENCE_COUNT) {
                // Reads care domain 0, the row the showcase pointed at; updateCareDomains must
                // already have stored a model with at least one domain.
                ArrayList<String> listOfInterventions = summaryCarePlanDomainModel.getCareDomains().get(0).extractInterventionsTitles();
                ArrayList<String> listOfSubDomains = summaryCarePlanDomainModel.getCareDomains().get(0).extractSubDomainsTitles();
                HashMap<String,List<String>> mapTitle = summaryCarePlanDomainModel.getCareDomains().get(0).extractSubInterventions();
                mTutorialActivityCallback.onSummaryCarePlanTutorialComplete(CARE_DOMAIN_NAME, mapTitle, listOfInterventions, listOfSubDomains);
                mTutorialActivityCallback.onShowcaseDismissed();
            }
        });
    }

    private void ensureShowcaseTargetVisible(View targetView) {
        if (!isTargetViewVisible(targetView)) {
            scrollView.requestChildFocus(targetView, targetView);
        }
    }

    /**
     * getLocalVisibleRect returns false when the view is fully clipped, so the scroll runs only
     * when no part of the target is on screen.
     */
    private boolean isTargetViewVisible(View targetView) {
        return targetView.getLocalVisibleRect(new Rect());
    }
}
