/*
 * Shows the tutorial intro screen, data-bound to a view model, and passes its start, skip and
 * remind-later events on to the host activity. onCreate only reads the tutorial id; init builds
 * the view model from onCreateView, so a new one is made each time the view is recreated. The
 * fragment is the view model's callback from onResume until onPause, and each forwarded event
 * checks the activity callback, which onDestroy clears, for null.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.databinding.FragmentTutorialPresentationBinding;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialPresentationCallback;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel;

public class TutorialPresentationFragment extends Fragment implements TutorialPresentationCallback {

    /**
     * MVVM Classes
     */
    private TutorialPresentationViewModel TutorialPresentationViewModel;
    private FragmentTutorialPresentationBinding mBinding;

    /**
     * Stays 0 when there are no arguments or they lack the key.
     */
    private int mTutorialId = 0;
    private TutorialPresentationCallback mActivityCallback;

    public static TutorialPresentationFragment createFragment(int tutorialId) {
        TutorialPresentationFragment fragment = new TutorialPresentationFragment();

        Bundle args = new Bundle();
        args.putInt("tutorial_id", tutorialId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null && args.containsKey("tutorial_id")) {
            mTutorialId = args.getInt("tutorial_id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on onCreateView having built the view model, which the fragment lifecycle runs
        // before onResume.
        TutorialPresentationViewModel.registerCallback(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        TutorialPresentationViewModel.unregisterAllCallbacks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the most recent view model that init built.
        TutorialPresentationViewModel.destroy();
        mActivityCallback = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Throws when the host activity does not implement TutorialPresentationCallback, so a
            // wrong host fails on attach.
            mActivityCallback = (TutorialPresentationCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + TutorialPresentationCallback.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create the data binding for this view
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_presentation, container, false);

        init();

        return mBinding.getRoot();
    }

    private void init() {
        // mTutorialId has to be read in onCreate before this runs; it is 0 when the arguments
        // lacked the key.
        TutorialPresentationViewModel = new TutorialPresentationViewModel(mTutorialId);
        mBinding.setTutorialPresentationViewModel(TutorialPresentationViewModel);
        mBinding.executePendingBindings();
    }

    @Override
    public void onStartTutorial() {
        // Null after onDestroy, so a late event is dropped instead of being sent to the activity;
        // the two handlers below check the same way.
        if (mActivityCallback != null) {
            mActivityCallback.onStartTutorial();
        }
    }

    @Override
    public void onSkipTutorial() {
        if (mActivityCallback != null) {
            mActivityCallback.onSkipTutorial();
        }

    }

    @Override
    public void onRemindLaterTutorial() {
        if (mActivityCallback != null) {
            mActivityCallback.onRemindLaterTutorial();
        }

    }

}
