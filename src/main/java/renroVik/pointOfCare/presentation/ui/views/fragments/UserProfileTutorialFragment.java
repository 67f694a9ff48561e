package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.uimodels.ShowcaseModel;
import renroVik.pointOfCare.presentation.ui.views.presenters.DemoResidentDetailPresenter;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.TutorialShowcaseInterface;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialUserProfileCallback;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Show fragment for showing user profile bodies on the tutorial
 */
public class UserProfileTutorialFragment extends UserProfileFragment implements TutorialShowcaseInterface {
    private static final String CARE_DOMAIN_NAME = "My Mobility and Falls Risk Plan";
    /**
     * Must equal the number of models added in buildSequenceDetails, because
     * createShowcaseSequence and the dismiss listener index that list up to this count.
     */
    private static final int SHOWCASE_SEQUENCE_COUNT = 2;
    /**
     * The models are built at 300/3 = 100 ms and the sequence starts at 300 ms, so the models
     * exist before they are read.
     */
    private static final int DELAY_FOR_SHOWCASE = 300;
    private DemoResidentDetailPresenter demoResidentDetailPresenter =
            new DemoResidentDetailPresenter(ServiceFactory.getResidentService(RepositoryFactory.DEMO));
    private MaterialShowcaseSequence mShowcaseSequence;
    private int mShowcaseShownCounter;
    private int mShowcaseDismissCounter;
    private final Runnable mStartShowcaseRunnable = this::startShowcaseSequence;
    private TutorialUserProfileCallback mTutorialActivityCallback;
    private List<ShowcaseModel> mSequenceModels;

    public UserProfileTutorialFragment() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The host activity must implement TutorialUserProfileCallback, or attaching throws
     * MPOCException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            mTutorialActivityCallback = (TutorialUserProfileCallback) activity;
        } catch (ClassCastException cce) {
            throw new MPOCException(getActivity().toString() + " must implement " +
                    TutorialUserProfileCallback.class.getName());
        }
    }

    /**
     * Uses demo data instead of the arguments and skips the Hawk setup. As a result, indi stays
     * null and residentId stays 0.
     */
    @Override
    public void init() {
        residentName = demoResidentDetailPresenter.getResidentName();
        listDataHeader = demoResidentDetailPresenter.getNames();
        listDataChild = demoResidentDetailPresenter.extractProfileBodies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Deferred so the list has laid out its rows. getChildAt indexes rows currently on screen.
        expandableListView.postDelayed(this::buildSequenceDetails, DELAY_FOR_SHOWCASE/3);
    }

    private void buildSequenceDetails() {
        mSequenceModels = new ArrayList<>();

        // Order matters: entry 0 targets row 1 and entry 1 targets row 0. The dismiss counter
        // indexes this list.
        mSequenceModels.add(new ShowcaseModel(
                expandableListView.getChildAt(1),
                R.string.next,
                Utils.returnModifyText(
                    PointOfCareApplication.getAppContext().getResources().getString(R.string.user_profile_section))));

        mSequenceModels.add(new ShowcaseModel(
                expandableListView.getChildAt(0),
                R.string.next,
                Utils.returnModifyText(
                    PointOfCareApplication.getAppContext().getResources().getString(R.string.user_profile_plus_button))));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts only if no item has been shown yet. Later restarts go through resumeShowcase.
        if (mShowcaseShownCounter == 0) {
            expandableListView.postDelayed(mStartShowcaseRunnable, DELAY_FOR_SHOWCASE);
        }
    }

    @Override
    public void onDestroyView() {
        expandableListView.removeCallbacks(mStartShowcaseRunnable);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mShowcaseSequence = null;
        mSequenceModels = null;
        super.onDestroy();
    }

    /**
     * Method used for resuming showcase sequence
     */
    @Override
    public void resumeShowcase() {
        // Rebuilds from mShowcaseDismissCounter, skipping items already dismissed. For example,
        // after one dismissal the counter is 1 and only the second model is shown.
        dismissShowcaseSequence();
        expandableListView.postDelayed(mStartShowcaseRunnable, DELAY_FOR_SHOWCASE);
    }

    private void startShowcaseSequence() {
        mShowcaseSequence = createShowcaseSequence(mShowcaseDismissCounter);
        mShowcaseSequence.start();
    }

    private void dismissShowcaseSequence() {
        if (mShowcaseSequence != null) {
            mShowcaseSequence.dismiss();
        }
    }

    /**
     * Method used for creating material showcase sequence(s)
     * @param showcaseStartCounter the int used for determining on which showcase to start sequence or resume sequence
     *                             if showcases are already shown/dismissed
     * @return dynamically created material showcase sequence
     */
    private MaterialShowcaseSequence createShowcaseSequence(int showcaseStartCounter) {
        // define shared config for all showcases
        ShowcaseConfig config = new ShowcaseConfig();
        // Each item appears 1000 ms after the previous one.
        config.setDelay(1000);

        // build showcase sequence
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity());
        sequence.setConfig(config);

        // When the counter is already 2 or more, no items are added.
        for (int i = showcaseStartCounter; i < SHOWCASE_SEQUENCE_COUNT; i++) {
            final ShowcaseModel model = mSequenceModels.get(i);
            MaterialShowcaseView showcaseView = Utils.buildRectangleShowcase(
                    getActivity(),
                    model.getTargetView(),
                    model.getDismissTextId(),
                    model.getContentTextId());

            sequence.addSequenceItem(showcaseView);
        }

        setupShowcaseListeners(sequence);

        return sequence;
    }

    /**
     * Custom private method for defining listeners for showcase events
     * @param sequence MaterialShowcaseSequence object we want to setup listeners on
     */
    private void setupShowcaseListeners(MaterialShowcaseSequence sequence) {
        // count up until each showcase content is produced
        sequence.setOnItemShownListener((itemView, position) -> {
            // This counter is kept across restarts, so onShowcaseShown fires only for the first
            // item ever shown.
            mShowcaseShownCounter++;
            final TutorialUserProfileCallback tutorialUserProfileCallback = mTutorialActivityCallback;
            if (tutorialUserProfileCallback != null && mShowcaseShownCounter == 1) {
                // wait for first view to appear, and then notify callback
                tutorialUserProfileCallback.onShowcaseShown();
            }
        });

        sequence.setOnItemDismissedListener((itemView, position) -> {
            // The dismiss counter also survives restarts and serves as the start index for the
            // next sequence.
            mShowcaseDismissCounter++;

            // if showcases are not yet all dismissed, check the next showcase target
            if (mShowcaseDismissCounter < SHOWCASE_SEQUENCE_COUNT) {
                // The list may already be null after onDestroy, so it is read once into a local
                // variable.
                List<ShowcaseModel> models = mSequenceModels;
                if (models != null) {
                    ensureShowcaseTargetVisible(models.get(mShowcaseDismissCounter).getTargetView());
                }
            } else if (mShowcaseDismissCounter == SHOWCASE_SEQUENCE_COUNT) {
                // all showcases are dismissed, notify callback
                mTutorialActivityCallback.onUserProfileTutorialComplete();
                // Fires only when the count reaches exactly 2, after
                // onUserProfileTutorialComplete. Later dismissals notify nothing.
                mTutorialActivityCallback.onShowcaseDismissed();
            }
        });
    }

    /**
     * Method used for checking whether the target view for the show case is visible
     * @param targetView target view for the show case
     */
    private void ensureShowcaseTargetVisible(View targetView) {
        isTargetViewVisible(targetView);
    }

    /**
     * Method used to check if target view for show case is visible on screen
     * @param targetView target view for the show case
     * @return <code>true</code> if any part of target view is visible, <code>false</code> otherwise
     */
    private boolean isTargetViewVisible(View targetView) {
        // getLocalVisibleRect returns false when no part of the view is on screen.
        Rect viewVisibleRect = new Rect();
        return targetView.getLocalVisibleRect(viewVisibleRect);
    }
}
