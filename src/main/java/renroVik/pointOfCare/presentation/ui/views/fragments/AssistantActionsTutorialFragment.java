package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
    private static final int DELAY_FOR_SHOWCASE = 300;
    private TutorialAssistantTutorialComplete mTutorialActivityCallback;
    private MaterialShowcaseSequence mShowcaseSequence;
    private int mShowcaseShownCounter;
    private int mShowcaseDismissCounter;
    private List<ShowcaseModel> mSequenceModels;
    private RecyclerView mActionsList;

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
            mTutorialActivityCallback = (TutorialAssistantTutorialComplete) context;
        } catch (ClassCastException cce) {
            throw new MPOCException(context.toString() + " must implement " +
                    TutorialAssistantTutorialComplete.class.getName());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActionsList = view.findViewById(R.id.action_recycler_rv);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mShowcaseShownCounter == 0) {
            mActionsList.postDelayed(this::startShowcaseSequence, DELAY_FOR_SHOWCASE);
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
            mShowcaseSequence.dismiss();
        }
        mActionsList.postDelayed(this::startShowcaseSequence, DELAY_FOR_SHOWCASE);
    }

    /**
     * The first row of the timeline is the due section's header, laid out by the time this runs.
     */
    private void startShowcaseSequence() {
        View dueSection = mActionsList.getChildAt(0);
        if (dueSection == null || !isAdded()) return;
        mSequenceModels = Arrays.asList(
                new ShowcaseModel(dueSection, R.string.next,
                        Utils.returnModifyText(getString(R.string.assistant_tutorial_sections))),
                new ShowcaseModel(dueSection.findViewById(R.id.filters), R.string.next,
                        Utils.returnModifyText(getString(R.string.assistant_tutorial_filters))));

        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(1000);
        mShowcaseSequence = new MaterialShowcaseSequence(getActivity());
        mShowcaseSequence.setConfig(config);
        for (int i = mShowcaseDismissCounter; i < mSequenceModels.size(); i++) {
            ShowcaseModel model = mSequenceModels.get(i);
            mShowcaseSequence.addSequenceItem(Utils.buildRectangleShowcase(getActivity(),
                    model.getTargetView(), model.getDismissTextId(), model.getContentTextId()));
        }
        mShowcaseSequence.setOnItemShownListener((itemView, position) -> {
            mShowcaseShownCounter++;
            if (mShowcaseShownCounter == 1) {
                mTutorialActivityCallback.onShowcaseShown();
            }
        });
        mShowcaseSequence.setOnItemDismissedListener((itemView, position) -> {
            mShowcaseDismissCounter++;
            if (mShowcaseDismissCounter == mSequenceModels.size()) {
                mTutorialActivityCallback.onAssistantTutorialComplete();
                mTutorialActivityCallback.onShowcaseDismissed();
            }
        });
        mShowcaseSequence.start();
    }
}
