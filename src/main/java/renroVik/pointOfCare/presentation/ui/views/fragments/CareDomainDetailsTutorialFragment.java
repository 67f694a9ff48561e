/*
 * Shows the care domain details screen with a one-item showcase over its expandable list and
 * reports tutorial progress to the host activity. createFragment packs the arguments, onAttach
 * takes the host as callback, onViewCreated builds the single showcase model, and onStart posts a
 * delayed start while nothing has been shown yet. Each sequence is rebuilt from mSequenceModels,
 * starting at the dismissed count, and its listeners update two counters that the fragment keeps
 * across restarts. resumeShowcase dismisses the running sequence and posts a new start, and the
 * first dismissal completes the tutorial.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.presentation.ui.uimodels.ShowcaseModel;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.TutorialShowcaseInterface;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialCareDomainDetailsCallback;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Tutorial version of the care domain details screen. It shows the care domain the summary care
 * plan step handed over and walks through its interventions with a showcase sequence.
 */
public class CareDomainDetailsTutorialFragment extends CareDomainsDetailsFragment implements TutorialShowcaseInterface {

    /**
     * Bounds the loop in createShowcaseSequence and the completion check, so it must not exceed
     * the one model onViewCreated adds, since each index below it is read with
     * mSequenceModels.get.
     */
    private static final int SHOWCASE_SEQUENCE_COUNT = 1;
    /**
     * Lets the expandable list lay out its groups before the showcase looks at it.
     */
    private static final int DELAY_FOR_SHOWCASE = 300;

    /**
     * Set in onAttach from the host activity; receives the first-shown, completion and dismissed
     * events.
     */
    private TutorialCareDomainDetailsCallback mTutorialActivityCallback;
    private MaterialShowcaseSequence mShowcaseSequence;
    private List<ShowcaseModel> mSequenceModels;
    /**
     * Counts items shown across all sequences; while it is 0, onStart still schedules the
     * sequence.
     */
    private int mShowcaseShownCounter;
    /**
     * Counts dismissed items and is the index a rebuilt sequence starts from; once it is 1, a
     * rebuilt sequence has no items.
     */
    private int mShowcaseDismissCounter;
    /**
     * One Runnable instance kept in a field so onDestroyView can remove exactly what onStart and
     * resumeShowcase posted.
     */
    private final Runnable mStartShowcaseRunnable = this::startShowcaseSequence;

    /**
     * The arguments use the keys CareDomainsDetailsFragment reads, so its initData fills the
     * screen.
     */
    public static CareDomainDetailsTutorialFragment createFragment(int tutorialId, String careDomain,
                                                                   HashMap<String, List<String>> subInterventions,
                                                                   ArrayList<String> interventions,
                                                                   ArrayList<String> subDomains) {
        CareDomainDetailsTutorialFragment fragment = new CareDomainDetailsTutorialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tutorial_id", tutorialId);
        bundle.putString(CARE_DOMAIN_NAME, careDomain);
        bundle.putStringArrayList(INTERVENTIONS_LIST, interventions);
        // The HashMap is stored as a Serializable, since Bundle has no typed put for a map of
        // lists.
        bundle.putSerializable(SUB_INTERVENTIONS_LIST, subInterventions);
        bundle.putStringArrayList(SUB_DOMAIN_LIST, subDomains);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The host activity must implement TutorialCareDomainDetailsCallback, otherwise attaching
     * throws MPOCException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mTutorialActivityCallback = (TutorialCareDomainDetailsCallback) activity;
        } catch (ClassCastException e) {
            throw new MPOCException(getActivity().toString() + " must implement " + TutorialCareDomainDetailsCallback.class.getName());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built after the super call; the single item targets expandableListView and uses the
        // complete-tutorial text as its dismiss label.
        mSequenceModels = new ArrayList<>();
        mSequenceModels.add(new ShowcaseModel(expandableListView, R.string.complete_tutorial,
                Utils.returnModifyText(PointOfCareApplication.getAppContext().getResources()
                        .getString(R.string.care_domain_details_tutorial))));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts only if no item has been shown yet.
        if (mShowcaseShownCounter == 0) {
            // Posted on the list view, so the start runs on the UI thread; onDestroyView cancels
            // it if the view goes first.
            expandableListView.postDelayed(mStartShowcaseRunnable, DELAY_FOR_SHOWCASE);
        }
    }

    @Override
    public void onDestroyView() {
        // Removed before the view is torn down so a pending start does not run against a destroyed
        // list.
        expandableListView.removeCallbacks(mStartShowcaseRunnable);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mShowcaseSequence = null;
        mSequenceModels = null;
        super.onDestroy();
    }

    @Override
    public void resumeShowcase() {
        // Restarts from mShowcaseDismissCounter, so items already dismissed are not shown again.
        dismissShowcaseSequence();
        expandableListView.postDelayed(mStartShowcaseRunnable, DELAY_FOR_SHOWCASE);
    }

    private void startShowcaseSequence() {
        // Example: before any dismissal the counter is 0, so the sequence holds the one item;
        // after it, the counter is 1 and the sequence is empty.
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

        for (int i = showcaseIndex; i < SHOWCASE_SEQUENCE_COUNT; i++) {
            ShowcaseModel itemModel = mSequenceModels.get(i);
            sequence.addSequenceItem(Utils.buildRectangleShowcase(getActivity(),
                    itemModel.getTargetView(),
                    itemModel.getDismissTextId(),
                    itemModel.getContentTextId()));
        }

        // The listeners update fields of the fragment, so the counts carry over when
        // resumeShowcase builds a new sequence.
        setupShowcaseListeners(sequence);

        return sequence;
    }

    private void setupShowcaseListeners(MaterialShowcaseSequence sequence) {
        sequence.setOnItemShownListener((itemView, position) -> {
            mShowcaseShownCounter++;
            // The counter is never reset, so onShowcaseShown fires only for the first item shown.
            if (mTutorialActivityCallback != null && mShowcaseShownCounter == 1) {
                mTutorialActivityCallback.onShowcaseShown();
            }
        });
        sequence.setOnItemDismissedListener((itemView, position) -> {
            mShowcaseDismissCounter++;
            // With a count of 1 the first dismissal ends the tutorial; completion is reported
            // before onShowcaseDismissed.
            if (mShowcaseDismissCounter == SHOWCASE_SEQUENCE_COUNT) {
                mTutorialActivityCallback.onCareDomainDetailsTutorialComplete();
                mTutorialActivityCallback.onShowcaseDismissed();
            }
        });
    }
}
