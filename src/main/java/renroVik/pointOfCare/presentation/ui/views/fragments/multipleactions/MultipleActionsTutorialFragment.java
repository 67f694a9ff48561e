/*
 * Runs a guided tutorial on top of the actions screen. It reuses the parent's layout, presenter
 * and grid, highlights one action button with a MaterialShowcaseView, and reports progress to the
 * host activity. The host must be a TutorialActivity, which supplies the tutorial id in onCreate,
 * and must implement TutorialActionScreenCallback, checked in onAttach. When created through
 * createFragmentWithAutomaticShowcaseStart, onStart calls resumeShowcase. That picks the button by
 * tutorial id, builds the showcase and, after layout, makes room below the button for the dismiss
 * button before showing it. Grid taps do nothing here because buttonClicked is overridden.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments.multipleactions;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.presentation.ui.utils.DeviceUtils;
import renroVik.pointOfCare.presentation.ui.views.activities.TutorialActivity;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.TutorialShowcaseInterface;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialActionScreenCallback;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import renroVik.pointOfCare.domain.models.TutorialType;

public class MultipleActionsTutorialFragment extends MultipleActionsFragment implements TutorialShowcaseInterface {
    public final static String TAG = MultipleActionsTutorialFragment.class.getName();

    /**
     * Bundle key read in onCreate; when it is absent, mAutomaticShowcase stays false and a
     * showcase appears only when resumeShowcase is called through TutorialShowcaseInterface.
     */
    private final static String KEY_AUTOMATIC_SHOWCASE = "should_showcase_automatic";

    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.actions_parent_layout)
    LinearLayout mActionsParentLayout;

    /**
     * Listener of the most recently built showcase, kept so dismissShowcaseView can detach it
     * before hiding.
     */
    private IShowcaseListener mShowcaseListener;
    private TutorialActionScreenCallback mTutorialCallback;
    /**
     * Current showcase; it stays null until the first one is built, and getShowcaseDelay uses that
     * to pick the delay.
     */
    private MaterialShowcaseView mShowcaseView;
    private boolean mAutomaticShowcase;
    /**
     * Tutorial id copied from the host activity; only TUTORIAL_FLUID_INTAKE_ID and
     * TUTORIAL_REPOSITION_ID lead to a showcase, and any other value shows nothing.
     */
    public int mCurrentTutorialId;

    public static MultipleActionsTutorialFragment createFragmentWithAutomaticShowcaseStart() {
        MultipleActionsTutorialFragment tutorialFragment = new MultipleActionsTutorialFragment();

        Bundle args = new Bundle();
        args.putBoolean(KEY_AUTOMATIC_SHOWCASE, true);

        tutorialFragment.setArguments(args);
        return tutorialFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        if (args != null && args.containsKey(KEY_AUTOMATIC_SHOWCASE)) {
            mAutomaticShowcase = args.getBoolean(KEY_AUTOMATIC_SHOWCASE);
        }
        // Casts the host to TutorialActivity, so hosting this fragment in any other activity fails
        // here with a ClassCastException.
        mCurrentTutorialId = ((TutorialActivity) this.getActivity()).getmCurrentTutorialId();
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

        try {
            // A host without the callback fails at attach time with MPOCException, rather than
            // later on the first showcase event.
            mTutorialCallback = (TutorialActionScreenCallback) activity;
        } catch (ClassCastException e) {
            throw new MPOCException(getActivity().toString() + " must implement " + TutorialActionScreenCallback.class.getName());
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
        // Hides any visible showcase first so that resuming never stacks two overlays.
        dismissShowcaseView();

        if (mCurrentTutorialId == TutorialType.TUTORIAL_FLUID_INTAKE_ID) {
            showcaseFluidIntakeButton();
        } else if (mCurrentTutorialId == TutorialType.TUTORIAL_REPOSITION_ID) {
            showcaseRepositionButton();
        }
    }

    private void showcaseRepositionButton() {
        // The lookup is limited to the grid; if the button is not inside it, the result is null
        // and no showcase is built.
        Button actionButton = (Button) actionsGridLayout.findViewById(R.id.resident_reposition_text);

        if (actionButton != null) {
            mShowcaseView = createShowcaseView(actionButton, mTutorialCallback, getShowcaseDelay());
            // The showcase is only built here; ensureDismissButtonSpace shows it once the space
            // needed for its dismiss button is known.
            ensureDismissButtonSpace(mShowcaseView.getFullDismissButtonHeight(DeviceUtils.getDisplayMetrics(getActivity())), actionButton);
        }
    }

    private void showcaseFluidIntakeButton() {
        Button actionButton = (Button) actionsGridLayout.findViewById(R.id.resident_fluid_text);

        if (actionButton != null) {
            mShowcaseView = createShowcaseView(actionButton, mTutorialCallback, getShowcaseDelay());
            ensureDismissButtonSpace(mShowcaseView.getFullDismissButtonHeight(DeviceUtils.getDisplayMetrics(getActivity())), actionButton);
        }
    }

    private void ensureDismissButtonSpace(final int buttonHeight, final Button actionButton) {
        // Posting to the button's queue delays the measurement until after layout, when getTop and
        // getHeight hold real values.
        actionButton.post(() -> {
            int scrollViewSpace = getVisibleScrollViewHeight();
            int actionButtonSpaceUsed = actionButton.getTop() + actionButton.getHeight();

            // Example: a visible scroll height of 900, a button ending at 820 and a dismiss button
            // of 150 give 900 - 820 - 150 = -70, so 70 pixels of bottom padding are added.
            int remainingSpace = scrollViewSpace - actionButtonSpaceUsed - buttonHeight;

            if (remainingSpace < 0) {
                Log.d(TAG, "Showcase button needs adjustment: " + remainingSpace);

                // Padding, scrolling and rebuilding are chained through posts so that each step
                // sees the layout produced by the step before.
                mActionsParentLayout.post(() -> {
                    mActionsParentLayout.setPadding(0, 0, 0, -remainingSpace);

                    mScrollView.post(() -> {
                        mScrollView.fullScroll(View.FOCUS_DOWN);

                        // A fresh showcase replaces the one built earlier, which was never shown;
                        // because mShowcaseView is no longer null, getShowcaseDelay returns 0 and
                        // it appears without the one-second wait.
                        mShowcaseView = createShowcaseView(actionButton, mTutorialCallback, getShowcaseDelay());
                        mShowcaseView.show(getActivity());
                    });
                });
            } else {
                // There is already enough room, so the showcase built by the caller is shown as
                // is.
                mShowcaseView.show(getActivity());
            }
        });
    }

    private int getVisibleScrollViewHeight() {
        Rect actionsHeight = new Rect();

        // getHitRect gives the scroll view's bounds within its parent, so the height is that of
        // the visible viewport, not of the scrolled content.
        mScrollView.getHitRect(actionsHeight);
        return actionsHeight.height();
    }

    private int getShowcaseDelay() {
        // 1000 ms before any showcase has been built, 0 afterwards.
        return mShowcaseView == null ? 1000 : 0;
    }

    private MaterialShowcaseView createShowcaseView(View targetView, final TutorialActionScreenCallback tutorialCallback, int delay) {
        MaterialShowcaseView showcaseView = null;

        // The listener is replaced on every call; a dismissal both reports itself and marks this
        // tutorial action screen as completed.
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

        // Only the reposition tutorial shows description text; the fluid intake showcase has just
        // the target and the Next button, and any other id returns null.
        if (mCurrentTutorialId == TutorialType.TUTORIAL_REPOSITION_ID) {
            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(targetView)
                    .setContentText(R.string.reposition_tutorial_actions_description)
                    .setDismissText(R.string.next)
                    .setDismissStyle(Typeface.DEFAULT_BOLD)
                    .setDelay(delay)
                    .setListener(mShowcaseListener)
                    .build();
        } else if (mCurrentTutorialId == TutorialType.TUTORIAL_FLUID_INTAKE_ID) {
            showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(targetView)
                    .setDismissText(R.string.next)
                    .setDismissStyle(Typeface.DEFAULT_BOLD)
                    .setDelay(delay)
                    .setListener(mShowcaseListener)
                    .build();
        }

        return showcaseView;
    }

    private void dismissShowcaseView() {
        // The listener is removed before hiding so that this hide does not report a dismissal or
        // completion to the host.
        if (mShowcaseView != null && mShowcaseView.isShown()) {
            mShowcaseView.removeShowcaseListener(mShowcaseListener);
            mShowcaseView.hide();
        }
    }

    @Override
    public void onDestroy() {
        // The showcase is hidden and both references dropped before the parent destroys the
        // presenter.
        dismissShowcaseView();
        mShowcaseView = null;
        mShowcaseListener = null;

        super.onDestroy();
    }

    @Override
    public void buttonClicked(Button button) {
        //This is not needed here
    }
}
