/*
 * Puts a presentation screen in front of the tutorial flow of TutorialActivity. The first screen
 * becomes a presentation fragment for the current id, and its callbacks either start the tutorial
 * or leave. Starting a tutorial reuses the inherited open methods. The overridden factories make
 * those methods load fragments that start their showcase automatically. Skip and remind-later both
 * leave without confirmation and log their own analytics event.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.ui.views.fragments.ResidentDetailsTutorialFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.TutorialPresentationFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.multipleactions.MultipleActionsTutorialFragment;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialPresentationCallback;
import renroVik.pointOfCare.utils.FirebaseLogger;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.domain.models.TutorialType;

public class TutorialWithPresentationActivity extends TutorialActivity implements TutorialPresentationCallback {

    @Override
    protected void openFirstFragment() {
        // Replaces the inherited choice of first screen, so every id, including one the parent
        // would ignore, gets the presentation screen.
        openPresentationFragment();
    }

    private void openPresentationFragment() {
        // Loaded without a toolbar setup call, so the toolbar stays as initToolbar left it until
        // the tutorial starts.
        mCurrentFragment = TutorialPresentationFragment.createFragment(mCurrentTutorialId);
        Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                false, TutorialPresentationFragment.class.getSimpleName());
    }

    @Override
    public void onStartTutorial() {
        // Same mapping as the parent's openFirstFragment but without the assistant id, which falls
        // to default and opens nothing.
        switch (mCurrentTutorialId) {
            case TutorialType.TUTORIAL_REPOSITION_ID:
                openRepositionActionTutorialFragment();
                break;
            case TutorialType.TUTORIAL_FLUID_INTAKE_ID:
                openFluidIntakeActionTutorialFragment();
                break;
            case TutorialType.TUTORIAL_SUMMARY_CARE_PLAN_ID:
                openSummaryActionTutorialFragment();
                break;
            case TutorialType.TUTORIAL_USER_PROFILE_ID:
                openUserProfileTutorialFragment();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected MultipleActionsTutorialFragment createMultipleActionsTutorialFragment() {
        // Used by the inherited reposition and fluid intake open methods.
        return MultipleActionsTutorialFragment.createFragmentWithAutomaticShowcaseStart();
    }

    @Override
    protected ResidentDetailsTutorialFragment createResidentDetailsTutorialFragment() {
        // Used by the inherited summary and user profile open methods.
        return ResidentDetailsTutorialFragment.createDetailsFragmentWithAutomaticShowcaseStart();
    }

    @Override
    public void onSkipTutorial() {
        // Calls the parent's exitActivity and so bypasses the exit confirmation. The skip event is
        // logged with the current id after the exit is requested.
        super.exitActivity();
        FirebaseLogger.logSkipTutorialEvent(getFirebaseAnalytics(), mCurrentTutorialId);
    }

    @Override
    public void onRemindLaterTutorial() {
        super.exitActivity();
        // Leaves the same way as skip, but logs a remind-later event instead.
        FirebaseLogger.logRemindLaterTutorialEvent(getFirebaseAnalytics(), mCurrentTutorialId);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }
}
