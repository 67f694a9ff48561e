/*
 * Runs the repositioning form as a guided tutorial: on top of RepositionFragment it builds
 * showcase models pointing at form sections and plays them as a MaterialShowcaseSequence. Two
 * counters track progress. The shown counter tells the host activity when the first highlight
 * appears, and the dismiss counter decides where a restarted sequence resumes and which section to
 * scroll into view next. The host activity must implement TutorialRepositionCallback, which hears
 * when the tutorial is shown, completed and dismissed. buildSequenceDetails runs in onViewCreated,
 * before onStart reads the models to start the sequence.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments.reposition;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.presentation.ui.uimodels.ShowcaseModel;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.TutorialShowcaseInterface;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialRepositionCallback;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class RepositionTutorialFragment extends RepositionFragment implements TutorialShowcaseInterface {

    /**
     * Holds eight models: the first six become showcase steps, and the last two serve only as
     * scroll targets.
     */
    private List<ShowcaseModel> mSequenceModels;

    /**
     * Number of steps actually played; it also marks the end of the tutorial in the dismiss
     * listener.
     */
    private static final int SHOWCASE_SEQUENCE_COUNT = 6;

    private MaterialShowcaseSequence mShowcaseSequence;

    private TutorialRepositionCallback mTutorialActivityCallback;

    /**
     * Counts every item shown, across restarts; a nonzero value means the sequence has already
     * started, so onStart does not start it again.
     */
    private int mShowcaseShownCounter;
    /**
     * Counts dismissed items and is never reset, so a rebuilt sequence begins at the first
     * undismissed step.
     */
    private int mShowcaseDismissCounter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that is not a TutorialRepositionCallback fails at attach time with an
            // MPOCException naming the activity.
            mTutorialActivityCallback = (TutorialRepositionCallback) activity;
        } catch (ClassCastException e) {
            throw new MPOCException(getActivity().toString() +
                    " must implement " + TutorialRepositionCallback.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tutorial's view model gets a null action id; mResidentId is whatever the field holds
        // at this point.
        mRepositionViewModel = new RepositionFragmentViewModel(mResidentId, null, db, apiService);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildSequenceDetails();
    }

    private void buildSequenceDetails() {
        try {
            mSequenceModels = new ArrayList<>();
            // Order matters: list index i is step i, and the dismiss listener looks up index
            // counter + 2.
            mSequenceModels.add(new ShowcaseModel(mBinding.layoutRepositionFrom,
                    R.string.next, Utils.returnModifyText(PointOfCareApplication.getAppContext()
                    .getResources().getString(R.string.reposition_tutorial_from))));
            mSequenceModels.add(new ShowcaseModel(mBinding.layoutRepositionTo,
                    R.string.next, Utils.returnModifyText(PointOfCareApplication.getAppContext()
                    .getResources().getString(R.string.reposition_tutorial_to))));
            mSequenceModels.add(new ShowcaseModel(getView().findViewById(R.id.reposition_skin_check_layout),
                    R.string.next, Utils.returnModifyText(PointOfCareApplication.getAppContext()
                    .getResources().getString(R.string.reposition_tutorial_skin_check))));
            mSequenceModels.add(new ShowcaseModel(getView().findViewById(R.id.reposition_creams_layout),
                    R.string.next, Utils.returnModifyText(PointOfCareApplication.getAppContext()
                    .getResources().getString(R.string.reposition_tutorial_creams))));
            mSequenceModels.add(new ShowcaseModel(mBinding.pressureSettingLayout,
                    R.string.next, Utils.returnModifyText(PointOfCareApplication.getAppContext()
                    .getResources().getString(R.string.reposition_tutorial_pressure_setting))));
            mSequenceModels.add(new ShowcaseModel(getView().findViewById(R.id.pressure_cushion_layout),
                    R.string.complete_tutorial, Utils.returnModifyText(PointOfCareApplication.getAppContext()
                    .getResources().getString(R.string.reposition_tutorial_pressure_cushion))));
            // Indices 6 and 7 carry no text and are never added as steps; they are reached only as
            // scroll targets, when the dismiss counter is 4 or 5.
            mSequenceModels.add(new ShowcaseModel(getView().findViewById(R.id.additional_information_layout),
                    0, ""));
            mSequenceModels.add(new ShowcaseModel(getView().findViewById(R.id.btn_submit),
                    0, ""));
        } catch (NullPointerException e) {
            Log.e("RepositionTutorial", "Found Null pointer Exception " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first start plays the tutorial; once any item has been shown, coming back to
        // the fragment does not restart it.
        if (mShowcaseShownCounter == 0) {
            startShowcaseSequence();
        }
    }

    @Override
    public void onDestroy() {
        // The sequence and models are released before the parent destroys the view model.
        mShowcaseSequence = null;
        mSequenceModels = null;
        super.onDestroy();
    }

    @Override
    public void resumeShowcase() {
        dismissShowcaseSequence();
        startShowcaseSequence();
    }

    /**
     * Start showcase sequence again
     */
    private void startShowcaseSequence() {
        mShowcaseSequence = createShowcaseSequence(mShowcaseDismissCounter);
        mShowcaseSequence.start();
    }

    /**
     * Dismiss showcase sequence, previous will be killed
     */
    private void dismissShowcaseSequence() {
        if (mShowcaseSequence != null) {
            mShowcaseSequence.dismiss();
        }
    }

    private MaterialShowcaseSequence createShowcaseSequence(int startdismissIndex) {
        // Create showcase config
        ShowcaseConfig config = new ShowcaseConfig();
        // Each step appears after a 1000 ms delay.
        config.setDelay(1000);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity());
        sequence.setConfig(config);

        // Add sequences for showcase
        // Only for unseen ones
        for (int i = startdismissIndex; i < SHOWCASE_SEQUENCE_COUNT; i++) {
            ShowcaseModel model = mSequenceModels.get(i);
            sequence.addSequenceItem(Utils.buildRectangleShowcase(getActivity(),
                    model.getTargetView(), model.getDismissTextId(), model.getContentTextId()));
        }

        // Setup listeners
        setupShowcaseListeners(sequence);

        return sequence;
    }


    private void setupShowcaseListeners(MaterialShowcaseSequence sequence) {
        // Add listeners
        sequence.setOnItemShownListener((itemView, position) -> {
            // The counter spans restarts, so onShowcaseShown fires only for the very first item
            // ever shown.
            mShowcaseShownCounter++;
            // First shown item, inform activity about it
            if (mTutorialActivityCallback != null && mShowcaseShownCounter == 1) {
                mTutorialActivityCallback.onShowcaseShown();
            }
        });


        sequence.setOnItemDismissedListener((itemView, position) -> {
            mShowcaseDismissCounter++;

            // Get a following view and make sure it is visible in the scroll view
            if (mShowcaseDismissCounter < SHOWCASE_SEQUENCE_COUNT) {
               ensureShowcaseTargetVisible(mSequenceModels.get(mShowcaseDismissCounter + 2).getTargetView());
            }

            // Last dismissed item, inform activity what to do
            else if (mShowcaseDismissCounter == SHOWCASE_SEQUENCE_COUNT) {
                mTutorialActivityCallback.onRepositionTutorialCompleted();
                mTutorialActivityCallback.onShowcaseDismissed();
            }
        });
    }


    /**
     * Scroll up / down the parent scrollview to make the given child visible
     *
     * @param child                 Showcase target view
     */
    private void ensureShowcaseTargetVisible(View child) {
        if (!isTargetViewVisible(child)) {
            // Focusing the child makes the ScrollView scroll it onto the screen.
            mBinding.scrollView.requestChildFocus(child, child); // Focus the child
        }
    }

    /**
     * Check is a given view visible inside the given scroll view
     * @param targetView            View to check
     * @return                      True, if showcase target view is visible
     */
    private boolean isTargetViewVisible(View targetView) {
        Rect scrollBounds = new Rect();
        // getLocalVisibleRect overwrites the rect with the target's own visible part and returns
        // true when any part of the target is visible.
        mBinding.scrollView.getHitRect(scrollBounds);
        return targetView.getLocalVisibleRect(scrollBounds);
    }
}
