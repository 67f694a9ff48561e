/*
 * Runs a guided tutorial in one activity by swapping fragments in a single container and reacting
 * to each fragment's completion callback. The tutorial id is read from the launching intent and
 * picks the first screen. Completing that action screen moves to a walkthrough for the same id,
 * and finishing the walkthrough shows a congratulations screen whose callback closes the activity.
 * Two dialogs are shared state: a translucent close bar shown while a showcase is on screen, and a
 * yes/no exit confirmation. Both are created lazily, reused and dismissed on destroy. Back presses
 * and the close bar go through the confirmation, while exitActivity leaves directly.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.databinding.ActivityTutorialBinding;
import renroVik.pointOfCare.presentation.ui.views.fragments.AssistantActionsTutorialFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.CareDomainDetailsTutorialFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.FluidIntakeTutorialFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.ResidentDetailsTutorialFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.SummaryCarePlanTutorialFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.TutorialCongratulationsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.UserProfileTutorialFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.multipleactions.MultipleActionsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.multipleactions.MultipleActionsTutorialFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.reposition.RepositionTutorialFragment;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.TutorialShowcaseInterface;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialActionScreenCallback;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialAssistantTutorialComplete;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialCareDomainDetailsCallback;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialCongratulationsCallback;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialFluidIntakeCallback;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialRepositionCallback;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialSummaryCarePlanCallback;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialUserProfileCallback;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialActivityViewModel;
import renroVik.pointOfCare.utils.ActionSubmittedInterface;
import renroVik.pointOfCare.utils.FirebaseLogger;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import renroVik.pointOfCare.domain.models.TutorialType;

public class TutorialActivity extends BaseActivity implements TutorialActionScreenCallback,
        TutorialFluidIntakeCallback,
        TutorialRepositionCallback,
        TutorialSummaryCarePlanCallback,
        TutorialCareDomainDetailsCallback,
        TutorialUserProfileCallback,
        TutorialAssistantTutorialComplete,
        ActionSubmittedInterface,
        TutorialCongratulationsCallback {

    protected TutorialActivityViewModel mViewModel;
    protected ActivityTutorialBinding mBinding;
    /**
     * Chooses both the first screen and the follow-up in onTutorialActionScreenCompleted, and is
     * passed to later fragments and to analytics. It is set only in extractBundleData and stays at
     * the int default 0 when the extras are null or hold neither key.
     */
    protected int mCurrentTutorialId;
    /**
     * Filled from tutorial_list_ids; only its first element is read in this class.
     */
    protected List<Integer> mTutorialList;
    /**
     * The fragment last loaded into fragment_content. resumeShowcase inspects it, and onDestroy
     * clears it so the activity no longer holds it.
     */
    protected Fragment mCurrentFragment;

    /**
     * Built on first use by showExitConfirmationDialog and reused until
     * dismissExitConfirmationDialog clears it.
     */
    protected AlertDialog mExitConfirmationDialog;
    /**
     * The top close bar shown during a showcase, built on first use and set back to null by
     * dismissExitDialog.
     */
    protected Dialog mCloseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // The binding must exist before init, which hands it the view model and the toolbar.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

        // Runs before init because the view model constructor takes the id read here.
        extractBundleData(getIntent().getExtras());
        init();
    }

    private void extractBundleData(Bundle extras) {
        if (extras == null) return;
        if (extras.containsKey("tutorial_list_ids")) {
            mTutorialList = extras.getIntegerArrayList("tutorial_list_ids");
            // get(0) requires a non-empty list. When both keys are present the list wins and
            // tutorial_id is ignored.
            mCurrentTutorialId = mTutorialList.get(0);
        } else if (extras.containsKey("tutorial_id")) {
            mCurrentTutorialId = extras.getInt("tutorial_id");
        }
    }

    private void init() {
        mViewModel = new TutorialActivityViewModel(mCurrentTutorialId);
        mBinding.setTutorialActivityViewModel(mViewModel);
        mBinding.executePendingBindings();
        initToolbar();
        // Runs after initToolbar so the toolbar setup in each open method finds the support action
        // bar already set.
        openFirstFragment();
    }

    @Override
    public void internetConnectionState(final boolean isInternetConnected) {
        super.internetConnectionState(isInternetConnected);
        // After the base class handles a connectivity change, the current fragment resumes its
        // showcase, but only if it implements TutorialShowcaseInterface.
        resumeShowcase();
    }

    private void resumeShowcase() {
        if (mCurrentFragment instanceof TutorialShowcaseInterface) {
            ((TutorialShowcaseInterface) mCurrentFragment).resumeShowcase();
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy so that no dialog window outlives the
        // activity.
        dismissExitDialog();
        dismissExitConfirmationDialog();
        mCurrentFragment = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These two flags are one-shot requests to leave the tutorial. Both are reset after being
        // read, so a later resume does not exit again. Completion through this flag is always
        // logged with the fixed id TutorialType.TUTORIAL_ASSISTANT_ID, not with
        // mCurrentTutorialId.
        if (HawkHelper.getTutorialActivity()) {
            exitActivity();
            FirebaseLogger.logCompleteTutorialEvent(getFirebaseAnalytics(), TutorialType.TUTORIAL_ASSISTANT_ID);
        }
        if (HawkHelper.getSkipTutorial()) {
            exitActivity();
        }
        HawkHelper.skipTutorial(false);
        HawkHelper.exitTutorialActivity(false);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it only opens the yes/no confirmation.
        showExitConfirmationDialog();
    }

    public void exitActivity() {
        // Runs the inherited back handling and so skips the confirmation override above. The
        // toolbar icon, the Yes button, onTutorialFinished and the onResume flags all leave
        // through here.
        super.onBackPressed();
    }

    /**
     * 1001 opens reposition, 1002 fluid intake, 1003 summary, 1004 user profile and 1005 the
     * assistant's actions. Any other id opens nothing.
     */
    protected void openFirstFragment() {
        if (mCurrentTutorialId == TutorialType.TUTORIAL_FLUID_INTAKE_ID) {
            openFluidIntakeActionTutorialFragment();
        } else if(mCurrentTutorialId == TutorialType.TUTORIAL_REPOSITION_ID) {
            openRepositionActionTutorialFragment();
        } else if (mCurrentTutorialId == TutorialType.TUTORIAL_SUMMARY_CARE_PLAN_ID) {
            openSummaryActionTutorialFragment();
        } else if (mCurrentTutorialId == TutorialType.TUTORIAL_USER_PROFILE_ID) {
            openUserProfileTutorialFragment();
        } else if (mCurrentTutorialId == TutorialType.TUTORIAL_ASSISTANT_ID) {
            openAssistantTutorial();
        }
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.mainToolbar);
        // The toolbar navigation icon exits at once, without the confirmation that the back key
        // shows.
        mBinding.mainToolbar.setNavigationOnClickListener(view -> exitActivity());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    private void hideToolbar() {
        // Hides the toolbar through the view model's binding, whereas the setupToolbar methods set
        // the view's visibility directly.
        mViewModel.setToolbarVisibility(false);
    }

    protected void openRepositionActionTutorialFragment() {
        // Reposition and fluid intake load the same fragment type and differ only in tag and id.
        // The next screen is chosen later from mCurrentTutorialId, not from the fragment.
        mCurrentFragment = createMultipleActionsTutorialFragment();
        Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                false, MultipleActionsFragment.class.getSimpleName());
        setupToolbarForActionScreen();
    }

    protected void openFluidIntakeActionTutorialFragment() {
        mCurrentFragment = createMultipleActionsTutorialFragment();
        Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                false, MultipleActionsTutorialFragment.class.getSimpleName());
        setupToolbarForActionScreen();
    }

    /**
     * A factory hook so that a subclass can supply a differently configured fragment while reusing
     * the open methods.
     */
    protected MultipleActionsTutorialFragment createMultipleActionsTutorialFragment() {
        return new MultipleActionsTutorialFragment();
    }

    protected ResidentDetailsTutorialFragment createResidentDetailsTutorialFragment() {
        return new ResidentDetailsTutorialFragment();
    }

    private void setupToolbarForActionScreen() {
        // Shows the toolbar again, since an earlier step may have hidden it through hideToolbar.
        mBinding.mainToolbar.setVisibility(View.VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.main_actions);
        }
    }

    private void setupToolbarForResidentDetailsScreen() {
        mBinding.mainToolbar.setVisibility(View.VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.action_summary_care_plan);
        }
    }

    private void setupToolbarForResidentDetailsScreenProfile() {
        mBinding.mainToolbar.setVisibility(View.VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.action_user_profile_tutorial);
        }
    }

    protected void openSummaryActionTutorialFragment() {
        // Summary and user profile share this fragment type; only the toolbar title set afterwards
        // differs.
        mCurrentFragment = createResidentDetailsTutorialFragment();
        Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                false, ResidentDetailsTutorialFragment.class.getSimpleName());
        setupToolbarForResidentDetailsScreen();
    }

    protected void openUserProfileTutorialFragment() {
        mCurrentFragment = createResidentDetailsTutorialFragment();
        Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                false, ResidentDetailsTutorialFragment.class.getSimpleName());
        setupToolbarForResidentDetailsScreenProfile();
    }

    protected void openAssistantTutorial() {
        mCurrentFragment = AssistantActionsTutorialFragment.createFragment();
        Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                false, AssistantActionsTutorialFragment.class.getSimpleName());
        setupToolbarForActionScreen();
    }

    @Override
    public void onTutorialActionScreenCompleted() {
        // Second step of each flow: the walkthrough fragment for the id replaces the action
        // screen, the toolbar is hidden and the chart header is shown. The assistant id has no
        // branch here, so this callback does nothing for it.
        if (mCurrentTutorialId == TutorialType.TUTORIAL_FLUID_INTAKE_ID) {
            mCurrentFragment = new FluidIntakeTutorialFragment();
            Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                    false, MultipleActionsFragment.class.getSimpleName());
            hideToolbar();
            mViewModel.setChartHeaderVisibility(true);
        } else if (mCurrentTutorialId == TutorialType.TUTORIAL_REPOSITION_ID) {
            mCurrentFragment = new RepositionTutorialFragment();
            Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                    false, MultipleActionsFragment.class.getSimpleName());
            hideToolbar();
            mViewModel.setChartHeaderVisibility(true);
        } else if (mCurrentTutorialId == TutorialType.TUTORIAL_SUMMARY_CARE_PLAN_ID) {
            mCurrentFragment = new SummaryCarePlanTutorialFragment();
            Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                    false, MultipleActionsFragment.class.getSimpleName());
            hideToolbar();
            mViewModel.setChartHeaderVisibility(true);
        } else if (mCurrentTutorialId == TutorialType.TUTORIAL_USER_PROFILE_ID) {
            mCurrentFragment = new UserProfileTutorialFragment();
            Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                    false, MultipleActionsFragment.class.getSimpleName());
            hideToolbar();
            mViewModel.setChartHeaderVisibility(true);
        }
    }

    @Override
    public void onRepositionTutorialCompleted() {
        // Final step: the congratulations screen replaces the walkthrough, the chart header shown
        // in the second step is hidden again, and completion is logged with mCurrentTutorialId.
        mCurrentFragment = TutorialCongratulationsFragment.createFragment(mCurrentTutorialId);
        Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                false, TutorialCongratulationsFragment.class.getSimpleName());
        mViewModel.setChartHeaderVisibility(false);
        FirebaseLogger.logCompleteTutorialEvent(getFirebaseAnalytics(), mCurrentTutorialId);
    }

    @Override
    public void onFluidIntakeTutorialCompleted() {
        mCurrentFragment = TutorialCongratulationsFragment.createFragment(mCurrentTutorialId);
        Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                false, TutorialCongratulationsFragment.class.getSimpleName());
        mViewModel.setChartHeaderVisibility(false);
        FirebaseLogger.logCompleteTutorialEvent(getFirebaseAnalytics(), mCurrentTutorialId);
    }

    @Override
    public void onSummaryCarePlanTutorialComplete(String careDomain,
                                                  HashMap<String, List<String>> subInterventionMap,
                                                  ArrayList<String> inventionsList,
                                                  ArrayList<String> subDomainList) {
        // For the summary flow the care domain details screen comes before the congratulations
        // screen. The data the walkthrough picked is passed on, and completion is logged at this
        // step as well.
        mCurrentFragment = CareDomainDetailsTutorialFragment.createFragment(mCurrentTutorialId,
                careDomain, subInterventionMap, inventionsList, subDomainList);
        Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                false, CareDomainDetailsTutorialFragment.class.getSimpleName());
        mViewModel.setChartHeaderVisibility(false);
        FirebaseLogger.logCompleteTutorialEvent(getFirebaseAnalytics(), mCurrentTutorialId);
    }

    @Override
    public void onCareDomainDetailsTutorialComplete() {
        mCurrentFragment = TutorialCongratulationsFragment.createFragment(mCurrentTutorialId);
        Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                false, TutorialCongratulationsFragment.class.getSimpleName());
        mViewModel.setChartHeaderVisibility(false);
        FirebaseLogger.logCompleteTutorialEvent(getFirebaseAnalytics(), mCurrentTutorialId);
    }

    @Override
    public void onUserProfileTutorialComplete() {
        mCurrentFragment = TutorialCongratulationsFragment.createFragment(mCurrentTutorialId);
        Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                false, TutorialCongratulationsFragment.class.getSimpleName());
        mViewModel.setChartHeaderVisibility(false);
        FirebaseLogger.logCompleteTutorialEvent(getFirebaseAnalytics(), mCurrentTutorialId);
    }

    @Override
    public void onAssistantTutorialComplete() {
        mCurrentFragment = TutorialCongratulationsFragment.createFragment(mCurrentTutorialId);
        Utils.loadFragment(R.id.fragment_content, getSupportFragmentManager(), mCurrentFragment,
                false, TutorialCongratulationsFragment.class.getSimpleName());
        mViewModel.setChartHeaderVisibility(false);
        FirebaseLogger.logCompleteTutorialEvent(getFirebaseAnalytics(), mCurrentTutorialId);
    }

    @Override
    public void onTutorialFinished() {
        // Called from the congratulations screen; the activity leaves without confirmation.
        exitActivity();
    }

    @Override
    public void onShowcaseDismissed() {
        // The close bar exists only while a showcase is visible, so it is removed when the
        // showcase goes away.
        dismissExitDialog();
    }

    public void dismissExitDialog() {
        if (mCloseDialog != null) {
            mCloseDialog.dismiss();
            mCloseDialog = null;
        }
    }

    @Override
    public void onShowcaseShown() {
        showExitDialog();
    }

    private void showExitDialog() {
        if (mCloseDialog == null) {
            mCloseDialog = createCloseDialog();
        }
        // A dialog cannot be shown on the window of a destroyed activity, so show is skipped then,
        // though the dialog stays cached.
        if (!isDestroyed()) {
            mCloseDialog.show();
        }
    }

    private Dialog createCloseDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_cancel_tutorial);
        // Not cancelable, so the framework never closes the bar on its own. The key listener below
        // sends back to onBackPressed, and returning true consumes the key, so back opens the
        // confirmation just as it does in the activity.
        dialog.setCancelable(false);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;
            }
            return false;
        });

        Window window = dialog.getWindow();
        if (window != null) {
            // Not touch-modal and without dimming, so touches outside the top bar reach the screen
            // behind and the showcase stays usable.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            // Pins the bar to the top at full width and content height.
            windowAttributes.gravity = Gravity.TOP;
            windowAttributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            windowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(windowAttributes);
        }

        setupCloseBtnListener(dialog);
        return dialog;
    }

    private void setupCloseBtnListener(Dialog dialog) {
        ImageButton btnClose = dialog.findViewById(R.id.btn_close);
        // The close button opens the confirmation instead of exiting.
        btnClose.setOnClickListener(view -> showExitConfirmationDialog());
    }

    private void showExitConfirmationDialog() {
        if (mExitConfirmationDialog == null) {
            // Yes runs exitActivity. No gets a null listener, so it just closes the dialog.
            mExitConfirmationDialog = Utils.showConfirmationDialog(this, R.string.exit_tutorial_confirmation_msg,
                    R.string.yes, R.string.no, (dialogInterface, i) -> exitActivity(), null);
        }
        // The isShowing check keeps repeated back or close presses from stacking a second show.
        if (!mExitConfirmationDialog.isShowing()) {
            mExitConfirmationDialog.show();
        }
    }

    private void dismissExitConfirmationDialog() {
        if (mExitConfirmationDialog != null) {
            if (mExitConfirmationDialog.isShowing()) {
                mExitConfirmationDialog.dismiss();
            }
            // Cleared so that any later request builds a fresh dialog.
            mExitConfirmationDialog = null;
        }
    }

    @Override
    public void actionCanceled() {
    }

    public int getmCurrentTutorialId() {
        return mCurrentTutorialId;
    }

    @Override
    public void actionSubmitted() {
    }
}
