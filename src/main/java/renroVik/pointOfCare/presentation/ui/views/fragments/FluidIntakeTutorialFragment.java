/*
 * Runs the fluid intake screen as a four-step showcase tour and reports its progress to the host
 * activity. After the base view is set up, buildSequenceDetails records the target views in
 * display order; onStart starts a sequence the first time, and each dismissal scrolls the scroll
 * view so the next target is on screen. The shown and dismissed counters live in the fragment, so
 * a sequence rebuilt by resumeShowcase skips items already dismissed. The host hears about the
 * first item shown and about completion once the fourth is dismissed.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.presentation.ui.uimodels.ShowcaseModel;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.TutorialShowcaseInterface;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialFluidIntakeCallback;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Tutorial version of the fluid intake screen. It walks through SHOWCASE_SEQUENCE_COUNT
 * highlighted sections of the chart and reports progress to the hosting activity.
 */
public class FluidIntakeTutorialFragment extends FluidIntakeFragment implements TutorialShowcaseInterface {

    /**
     * Bounds the item loop and the completion check; createShowcaseSequence reads
     * mSequenceModels.get for every index below it, so it must not exceed the four models
     * buildSequenceDetails adds.
     */
    private static final int SHOWCASE_SEQUENCE_COUNT = 4;

    /**
     * Ordered as shown; the dismissed count is used as an index into it.
     */
    private List<ShowcaseModel> mSequenceModels;

    private MaterialShowcaseSequence mShowcaseSequence;

    /**
     * Set in onAttach; receives first-shown, completion and dismissed events.
     */
    private TutorialFluidIntakeCallback mTutorialActivityCallback;

    /**
     * Items shown so far across all sequences; 0 lets onStart start one.
     */
    private int mShowcaseShownCounter;
    /**
     * Items dismissed so far, which is also the index a rebuilt sequence starts from. Example:
     * after two dismissals resumeShowcase builds a sequence of the type and submit items only.
     */
    private int mShowcaseDismissCounter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The hosting activity must implement TutorialFluidIntakeCallback; otherwise attaching
            // fails with an MPOCException naming the activity.
            mTutorialActivityCallback = (TutorialFluidIntakeCallback) activity;
        } catch (ClassCastException e) {
            throw new MPOCException(getActivity().toString() +
                    " must implement " + TutorialFluidIntakeCallback.class.getName());
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated; the models keep whatever spinner, fluidAmountText,
        // fluidType and submitFluid hold at this point.
        buildSequenceDetails();
    }

    /**
     * Four items are shown: the intake method, the amount, the fluid type and the submit button.
     * If a lookup throws, the list keeps only the models added before it.
     */
    private void buildSequenceDetails() {
        try {
            mSequenceModels = new ArrayList<>();
            // The first three items use the next label for dismissal and the last one uses
            // complete_tutorial, following the order the tour walks the form.
            mSequenceModels.add(new ShowcaseModel(spinner,
                    R.string.next, Utils.returnModifyText(PointOfCareApplication.getAppContext()
                    .getResources().getString(R.string.fluid_intake_tutorial_method))));
            mSequenceModels.add(new ShowcaseModel(fluidAmountText,
                    R.string.next, Utils.returnModifyText(PointOfCareApplication.getAppContext()
                    .getResources().getString(R.string.fluid_intake_tutorial_amount))));
            mSequenceModels.add(new ShowcaseModel(fluidType,
                    R.string.next, Utils.returnModifyText(PointOfCareApplication.getAppContext()
                    .getResources().getString(R.string.fluid_intake_tutorial_type))));
            mSequenceModels.add(new ShowcaseModel(submitFluid,
                    R.string.complete_tutorial, Utils.returnModifyText(PointOfCareApplication.getAppContext()
                    .getResources().getString(R.string.fluid_intake_tutorial_submit))));
        } catch (NullPointerException e) {
            Log.e("FluidIntakeTutorial", "Found Null pointer Exception " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts only if no item has been shown yet, so returning to the screen after onStop does
        // not restart the tutorial.
        if (mShowcaseShownCounter == 0) {
            // Started directly, without a posted delay; only the one-second delay from the config
            // applies.
            startShowcaseSequence();
        }
    }

    @Override
    public void onDestroy() {
        // Only the sequence and models are dropped; the counters keep their values.
        mShowcaseSequence = null;
        mSequenceModels = null;
        super.onDestroy();
    }

    @Override
    public void resumeShowcase() {
        // The old sequence is dismissed first. The new one continues from the first item not yet
        // dismissed.
        dismissShowcaseSequence();
        startShowcaseSequence();
    }

    private void startShowcaseSequence() {
        // Example: 0 dismissed gives all four items, and 3 gives only the submit button.
        mShowcaseSequence = createShowcaseSequence(mShowcaseDismissCounter);
        mShowcaseSequence.start();
    }

    private void dismissShowcaseSequence() {
        if (mShowcaseSequence != null) {
            mShowcaseSequence.dismiss();
        }
    }

    private MaterialShowcaseSequence createShowcaseSequence(int startDismissIndex) {
        ShowcaseConfig config = new ShowcaseConfig();
        // Wait in milliseconds before each item appears.
        config.setDelay(1000);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity());
        sequence.setConfig(config);

        // Only the items not yet dismissed are added.
        for (int i = startDismissIndex; i < SHOWCASE_SEQUENCE_COUNT; i++) {
            ShowcaseModel model = mSequenceModels.get(i);
            sequence.addSequenceItem(Utils.buildRectangleShowcase(getActivity(),
                    model.getTargetView(), model.getDismissTextId(), model.getContentTextId()));
        }

        // The listeners update fragment fields, so counts carry across rebuilt sequences.
        setupShowcaseListeners(sequence);

        return sequence;
    }

    private void setupShowcaseListeners(MaterialShowcaseSequence sequence) {
        sequence.setOnItemShownListener((itemView, position) -> {
            // The counter is never reset, so onShowcaseShown fires only once per fragment.
            mShowcaseShownCounter++;
            if (mTutorialActivityCallback != null && mShowcaseShownCounter == 1) {
                mTutorialActivityCallback.onShowcaseShown();
            }
        });

        sequence.setOnItemDismissedListener((itemView, position) -> {
            mShowcaseDismissCounter++;

            // Make sure the next item's view is visible in the scroll view
            if (mShowcaseDismissCounter < SHOWCASE_SEQUENCE_COUNT) {
                // Example: the first dismissal sets the counter to 1, so fluidAmountText is
                // brought into view if needed, ready for the next item.
                ensureShowcaseTargetVisible(mSequenceModels.get(mShowcaseDismissCounter).getTargetView());
            }
            // Last dismissed item: completion is reported before the dismissal.
            else if (mShowcaseDismissCounter == SHOWCASE_SEQUENCE_COUNT) {
                mTutorialActivityCallback.onFluidIntakeTutorialCompleted();
                mTutorialActivityCallback.onShowcaseDismissed();
            }
        });
    }

    /**
     * Scroll the parent scroll view so the given child is visible.
     */
    private void ensureShowcaseTargetVisible(View child) {
        if (!isTargetViewVisible(child)) {
            // ScrollView.requestChildFocus scrolls the scroll view so the child is on screen; the
            // child is passed as both child and focused view.
            scrollView.requestChildFocus(child, child);
        }
    }

    /**
     * True if any part of the view is unclipped inside the scroll view.
     */
    private boolean isTargetViewVisible(View targetView) {
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        // getLocalVisibleRect fills scrollBounds with the target's unclipped area and returns
        // false when none of it is visible.
        return targetView.getLocalVisibleRect(scrollBounds);
    }
}
