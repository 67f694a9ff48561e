/*
 * Runs a two-step showcase tutorial over the actions timeline this fragment inherits, first over
 * the due section and then over that section's filter view. createFragment reuses the arguments
 * built by newInstance from the stored resident nomenclature and chart list. onStart, or the host
 * through resumeShowcase, posts startShowcaseSequence after a short delay. The two counters
 * outlive each sequence: they decide which steps a rebuilt sequence still holds and when the host
 * callbacks fire.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.presentation.ui.uimodels.ShowcaseModel;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.TutorialShowcaseInterface;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialAssistantTutorialComplete;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * The assistant (actions) tutorial: the care home's real actions timeline, with a showcase over
 * its due section and that section's filter.
 */
public class AssistantActionsTutorialFragment extends AssistantActionsFragment implements TutorialShowcaseInterface {
    /**
     * Delay in milliseconds before the sequence is built, so the list has time to lay out its
     * first row.
     */
    private static final int DELAY_FOR_SHOWCASE = 300;
    private TutorialAssistantTutorialComplete mTutorialActivityCallback;
    private MaterialShowcaseSequence mShowcaseSequence;
    /**
     * Counts shown items over every sequence built; once nonzero, onStart no longer schedules a
     * sequence.
     */
    private int mShowcaseShownCounter;
    /**
     * Counts dismissed items over every sequence and is the first step a rebuilt sequence
     * includes: after the sections step is dismissed it is 1, so a resumed sequence holds only the
     * filters step.
     */
    private int mShowcaseDismissCounter;

    public static AssistantActionsTutorialFragment createFragment() {
        AssistantActionsTutorialFragment fragment = new AssistantActionsTutorialFragment();
        fragment.setArguments(newInstance(HawkHelper.getResidentNomenclature(),
                new ArrayList<>(Arrays.asList(HawkHelper.getChartList()))).getArguments());
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the callback fails here with MPOCException, not later
            // when a showcase item is shown or dismissed.
            mTutorialActivityCallback = (TutorialAssistantTutorialComplete) context;
        } catch (ClassCastException cce) {
            throw new MPOCException(context.toString() + " must implement " +
                    TutorialAssistantTutorialComplete.class.getName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first start runs the tutorial; later starts rely on resumeShowcase.
        if (mShowcaseShownCounter == 0) {
            actionsList.postDelayed(this::startShowcaseSequence, DELAY_FOR_SHOWCASE);
        }
    }

    @Override
    public void onDestroy() {
        mShowcaseSequence = null;
        super.onDestroy();
    }

    @Override
    public void resumeShowcase() {
        if (mShowcaseSequence != null) {
            // The current overlay is dismissed before a fresh sequence is posted, so a new
            // sequence does not open while an old one is still on screen.
            mShowcaseSequence.dismiss();
        }
        actionsList.postDelayed(this::startShowcaseSequence, DELAY_FOR_SHOWCASE);
    }

    /**
     * The first row of the timeline is the due section's header, laid out by the time this runs.
     * The list is unbound once the view is destroyed.
     */
    private void startShowcaseSequence() {
        View dueSection = actionsList == null ? null : actionsList.getChildAt(0);
        // Bails out silently when the list has no rows yet or the fragment is detached, leaving no
        // sequence started.
        if (dueSection == null || !isAdded()) return;
        List<ShowcaseModel> sequenceModels = Arrays.asList(
                new ShowcaseModel(dueSection, R.string.next,
                        Utils.returnModifyText(getString(R.string.assistant_tutorial_sections))),
                new ShowcaseModel(dueSection.findViewById(R.id.filters), R.string.next,
                        Utils.returnModifyText(getString(R.string.assistant_tutorial_filters))));

        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(1000);
        mShowcaseSequence = new MaterialShowcaseSequence(getActivity());
        mShowcaseSequence.setConfig(config);
        for (int i = mShowcaseDismissCounter; i < sequenceModels.size(); i++) {
            ShowcaseModel model = sequenceModels.get(i);
            mShowcaseSequence.addSequenceItem(Utils.buildRectangleShowcase(getActivity(),
                    model.getTargetView(), model.getDismissTextId(), model.getContentTextId()));
        }
        mShowcaseSequence.setOnItemShownListener((itemView, position) -> {
            mShowcaseShownCounter++;
            // The host hears onShowcaseShown only for the very first item ever shown, not once per
            // sequence.
            if (mShowcaseShownCounter == 1) {
                mTutorialActivityCallback.onShowcaseShown();
            }
        });
        mShowcaseSequence.setOnItemDismissedListener((itemView, position) -> {
            mShowcaseDismissCounter++;
            // Because the counter persists, completion fires once two dismissals have happened in
            // total, even if they are split over a resumed sequence.
            if (mShowcaseDismissCounter == sequenceModels.size()) {
                mTutorialActivityCallback.onAssistantTutorialComplete();
                mTutorialActivityCallback.onShowcaseDismissed();
            }
        });
        mShowcaseSequence.start();
    }
}
