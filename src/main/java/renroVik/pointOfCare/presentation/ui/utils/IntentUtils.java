/*
 * Static helpers that build intents for the main, tutorial list, single tutorial and tutorial
 * presentation screens, then start them from the given context. The presentation launcher turns
 * domain models into a list of ids, checking HawkHelper's assistant subscription state for the
 * assistant tutorial. It launches nothing when given no tutorials.
 */
package renroVik.pointOfCare.presentation.ui.utils;

import android.content.Context;
import android.content.Intent;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.domain.models.TutorialType;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.TutorialActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.TutorialListActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.TutorialWithPresentationActivity;

import java.util.ArrayList;
import java.util.List;

public class IntentUtils {

    public static void startMainActivity(Context context) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // closed so that it ends up on top.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mainIntent);
    }

    public static void startTutorialListActivity(Context context) {
        Intent intent = new Intent(context, TutorialListActivity.class);
        context.startActivity(intent);
    }

    public static void startTutorialActivity(Context context, int tutorialId) {
        Intent intent = new Intent(context, TutorialActivity.class);
        // The receiving activity must read the id under this exact key.
        intent.putExtra("tutorial_id", tutorialId);
        context.startActivity(intent);
    }

    public static void startTutorialActivityWithPresentation(Context context, List<TutorialDomainModel> tutorialDomainModelList) {
        // A null or empty list starts nothing, so the presentation screen never opens without
        // tutorials.
        if (tutorialDomainModelList == null || tutorialDomainModelList.size() == 0) {
            return;
        }

        ArrayList<Integer> tutorialIdList = new ArrayList<>();
        for (TutorialDomainModel tutorialDomainModel : tutorialDomainModelList) {
            tutorialIdList.add(tutorialDomainModel.getId());
            if (tutorialDomainModel.getId() == TutorialType.ASSISTANT.getId() &&
                    !HawkHelper.hasAssistantSubscription()) {
                tutorialIdList.remove(tutorialDomainModel.getId());
            }
        }

        Intent tutorialIntent = new Intent(context, TutorialWithPresentationActivity.class);

        // The list goes in as a Serializable ArrayList under tutorial_list_ids, and the receiving
        // activity must read it with the same key.
        tutorialIntent.putExtra("tutorial_list_ids", tutorialIdList);
        context.startActivity(tutorialIntent);
    }

}
