/*
 * Shows the resident details screen with demo data inside the tutorial, and puts a
 * MaterialShowcaseView highlight on one control chosen by the tutorial id taken from
 * TutorialActivity. The factory marks an instance for automatic start; onCreate reads that flag
 * and the tutorial id, and builds a presenter for the demo resident if the parent has not set one.
 * onAttach requires the activity to be a TutorialActionScreenCallback, and onStart then calls
 * resumeShowcase. resumeShowcase builds the highlight, and ensureDismissButtonSpace pads the
 * layout when the highlighted view leaves too little room below it, then shows it. Showcase events
 * are forwarded to the callback, and onDestroy hides and drops the highlight.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.utils.DeviceUtils;
import renroVik.pointOfCare.presentation.ui.views.activities.TutorialActivity;
import renroVik.pointOfCare.presentation.ui.views.presenters.ResidentDetailPresenter;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.TutorialShowcaseInterface;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialActionScreenCallback;
import renroVik.pointOfCare.utils.Utils;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import renroVik.pointOfCare.domain.models.TutorialType;

public class ResidentDetailsTutorialFragment extends ResidentDetailsFragment
        implements TutorialShowcaseInterface {

    public static final String TAG = ResidentDetailsTutorialFragment.class.getName();

    /**
     * resumeShowcase and createShowcaseView act only on the summary care plan and user profile
     * ids, and do nothing for any other value.
     */
    public int mCurrentTutorialId;
    private TutorialActionScreenCallback mTutorialCallback;
    private static final String KEY_AUTOMATIC_SHOWCASE = "should_showcase_automatic";
    /**
     * Set only through the factory's arguments; a fragment created any other way leaves it false,
     * and onStart shows nothing.
     */
    private boolean mAutomaticShowcase;
    private MaterialShowcaseView mShowcaseView;
    private IShowcaseListener mShowcaseListener;
    private static final int DEMO_RESIDENT_ID = 816861;

    @BindView(R.id.scrollView)
    RelativeLayout mScrollView;
    @BindView(R.id.actions_parent_layout)
    RelativeLayout mActionsParentLayout;

    public static ResidentDetailsTutorialFragment createDetailsFragmentWithAutomaticShowcaseStart() {
        final ResidentDetailsTutorialFragment fragment = new ResidentDetailsTutorialFragment();
        final Bundle args = new Bundle();
        args.putBoolean(KEY_AUTOMATIC_SHOWCASE, true);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(KEY_AUTOMATIC_SHOWCASE)) {
            mAutomaticShowcase = arguments.getBoolean(KEY_AUTOMATIC_SHOWCASE);
        }
        // If getmCurrentTutorialId throws a NullPointerException, the failure is only logged and
        // mCurrentTutorialId keeps its current value, which is zero for a fresh instance.
        final TutorialActivity tutorialActivity = ((TutorialActivity) getActivity());
        if (tutorialActivity != null) {
            try {
                mCurrentTutorialId = tutorialActivity.getmCurrentTutorialId();
            } catch (NullPointerException e) {
                Log.e("ResidnetDetail", "Found Null pointer Exception ");
            }
        }

        // The inherited presenter is created here only when none exists yet, pointing at the fixed
        // demo resident and passing the demo resident service for both service arguments.
        if (presenter == null) {
            presenter = new ResidentDetailPresenter(this,
                    DEMO_RESIDENT_ID,
                    ServiceFactory.getResidentService(RepositoryFactory.DEMO),
                    ServiceFactory.getResidentService(RepositoryFactory.DEMO));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host activity that does not implement TutorialActionScreenCallback fails at attach
        // time with an MPOCException naming the activity, rather than later when a showcase event
        // arrives.
        try {
            mTutorialCallback = (TutorialActionScreenCallback) activity;
        } catch (ClassCastException e) {
            throw new MPOCException(getActivity().toString() +
                    " must implement " + TutorialActionScreenCallback.class.getName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mAutomaticShowcase) {
            resumeShowcase();
        }
    }

    @Override
    public void resumeShowcase() {
        // Hides any highlight still on screen so repeated calls do not stack showcases.
        // mShowcaseView is not cleared there, which is what makes later delays zero.
        dismissShowcaseView();

        switch (mCurrentTutorialId) {
            case TutorialType.TUTORIAL_SUMMARY_CARE_PLAN_ID:
                // getShowcaseDelay is evaluated before the assignment: on the first call
                // mShowcaseView is still null and the delay is 1000, and on later calls it is 0.
                // The new view is only shown later, by ensureDismissButtonSpace.
                mShowcaseView = createShowcaseView(summeryCarePlanTextView, mTutorialCallback, getShowcaseDelay());
                ensureDismissButtonSpace(mShowcaseView.getFullDismissButtonHeight(DeviceUtils.getDisplayMetrics(getActivity())), summeryCarePlanTextView);
                break;
            case TutorialType.TUTORIAL_USER_PROFILE_ID:
                mShowcaseView = createShowcaseView(viewProfileTextView, mTutorialCallback, getShowcaseDelay());
                ensureDismissButtonSpace(mShowcaseView.getFullDismissButtonHeight(DeviceUtils.getDisplayMetrics(getActivity())), viewProfileTextView);
                break;
        }
    }


    /**
     * Runs after the highlighted view has been laid out (via post) and compares the space left
     * under it inside mScrollView with what the dismiss button needs. Example: a visible height of
     * 1200, with a view top of 1000 and a height of 80, gives a bottom of 1080 and 120 free.
     * Needing 200 gives -80, so 80 of bottom padding is added to the actions layout, and the
     * showcase is rebuilt with delay 0 and shown. With enough room, the already built view is
     * shown unchanged.
     */
    private void ensureDismissButtonSpace(int spaceNeededForDismissButton,
                                          View use) {
        use.post(() -> {
            int visibleHeight = getVisibleScrollViewHeight();
            int buttonBottom = use.getTop() + use.getHeight();
            int availableSpaceForButton = visibleHeight - buttonBottom;
            // negative when the button lacks room for the dismiss button
            int missingSpaceForButton =
                    availableSpaceForButton - spaceNeededForDismissButton;
            if (missingSpaceForButton < 0) {
                Log.d(TAG, "Showcase button needs adjustment: " + missingSpaceForButton);
                // The padding change and the rebuild are posted separately, so the rebuild runs in
                // a later message than the padding change. The showcase built in resumeShowcase is
                // then replaced without ever being shown.
                mActionsParentLayout.post(() -> {
                    mActionsParentLayout.setPadding(0, 0, 0, -missingSpaceForButton);
                    mScrollView.post(() -> {
                        mShowcaseView = createShowcaseView(use, mTutorialCallback, getShowcaseDelay());
                        mShowcaseView.show(getActivity());
                    });
                });
            } else {
                mShowcaseView.show(getActivity());
            }
        });
    }

    /**
     * Uses mScrollView's hit rectangle, its bounds within its parent, so the result is its
     * laid-out height.
     */
    private int getVisibleScrollViewHeight() {
        Rect visibleRect = new Rect();
        mScrollView.getHitRect(visibleRect);
        return visibleRect.height();
    }

    private int getShowcaseDelay() {
        return mShowcaseView == null ? 1000 : 0;
    }

    private MaterialShowcaseView createShowcaseView(View viewTotUse, TutorialActionScreenCallback tutorialCallback, int showcaseDelay) {
        // Kept in mShowcaseListener so that dismissShowcaseView can detach it. A dismissal by the
        // user reports both the dismissal and the completion of this tutorial screen to the
        // callback.
        mShowcaseListener = new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {
                if (tutorialCallback != null) {
                    tutorialCallback.onShowcaseShown();
                }
            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                if (tutorialCallback != null) {
                    tutorialCallback.onShowcaseDismissed();
                    tutorialCallback.onTutorialActionScreenCompleted();
                }
            }
        };


        switch (mCurrentTutorialId) {
            // actions tutorial
            case TutorialType.TUTORIAL_SUMMARY_CARE_PLAN_ID:
                return new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(viewTotUse)
                        .setContentText(Utils.returnModifyText(PointOfCareApplication.getAppContext().
                                getResources().
                                getString(R.string.summary_tutorial_actions_description)))
                        .setDismissText(R.string.next)
                        .setDismissStyle(Typeface.DEFAULT_BOLD)
                        .setDelay(showcaseDelay)
                        .setListener(mShowcaseListener)
                        .build();

            // resident profile tutorial
            case TutorialType.TUTORIAL_USER_PROFILE_ID:
                return new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(viewTotUse)
                        .setContentText(Utils.returnModifyText(PointOfCareApplication.getAppContext().
                                getResources().
                                getString(R.string.user_profile_resident_screen)))
                        .setDismissText(R.string.next)
                        .setDismissStyle(Typeface.DEFAULT_BOLD)
                        .setDelay(showcaseDelay)
                        .setListener(mShowcaseListener)
                        .build();

            default:
                break;
        }

        return null;
    }

    /**
     * Removes the listener before hiding, so this hide cannot reach the listener and report the
     * tutorial screen as completed. A view that was built but is not shown is left alone.
     */
    private void dismissShowcaseView() {
        if (mShowcaseView != null && mShowcaseView.isShown()) {
            mShowcaseView.removeShowcaseListener(mShowcaseListener);
            mShowcaseView.hide();
        }
    }


    @Override
    public void onDestroy() {
        dismissShowcaseView();
        mShowcaseView = null;
        mShowcaseListener = null;
        super.onDestroy();
    }
}
