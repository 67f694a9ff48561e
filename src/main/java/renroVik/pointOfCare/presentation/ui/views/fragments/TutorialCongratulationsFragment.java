/*
 * Shows the tutorial-complete screen through a data-bound view model and passes the view model's
 * finish event on to the host activity. onCreate reads the tutorial id, builds the view model and
 * calls completeTutorial straight away, before any view exists; onCreateView then binds the layout
 * to that same view model. The fragment is registered as the view model's callback from onStart
 * until onStop, and onDestroy destroys the view model and drops the activity reference. The host
 * must implement TutorialCongratulationsCallback.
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
import renroVik.pointOfCare.databinding.FragmentTutorialCongratulationsBinding;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialCongratulationsCallback;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialCongratulationsViewModel;

public class TutorialCongratulationsFragment extends Fragment implements TutorialCongratulationsCallback {

    /**
     * MVVM Classes
     */
    private TutorialCongratulationsViewModel mViewModel;
    private FragmentTutorialCongratulationsBinding mBinding;

    /**
     * Stays 0 when there are no arguments or they lack the key.
     */
    private int mTutorialId = 0;
    private TutorialCongratulationsCallback mActivityCallback;

    public static TutorialCongratulationsFragment createFragment(int tutorialId) {
        TutorialCongratulationsFragment fragment = new TutorialCongratulationsFragment();

        Bundle args = new Bundle();
        args.putInt("tutorial_id", tutorialId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Throws when the activity lacks the callback, because onTutorialFinished calls it
            // without a null check.
            mActivityCallback = (TutorialCongratulationsCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + TutorialCongratulationsCallback.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null && args.containsKey("tutorial_id")) {
            mTutorialId = args.getInt("tutorial_id");
        }
        // Built in onCreate, which runs before onCreateView, because init binds this instance to
        // the layout.
        mViewModel = new TutorialCongratulationsViewModel(mTutorialId);

        mViewModel.completeTutorial();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers for view model events on start; onStop removes every registered callback.
        mViewModel.registerCallback(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewModel.unregisterAllCallbacks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewModel.destroy();
        // Cleared so that the destroyed fragment keeps no reference to the activity.
        mActivityCallback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Create the data binding for this view
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_congratulations, container, false);

        init();

        return mBinding.getRoot();
    }

    private void init() {

        // executePendingBindings applies the view model to the layout now instead of on the next
        // frame.
        mBinding.setTutorialCongratulationsViewModel(mViewModel);
        mBinding.executePendingBindings();
    }

    @Override
    public void onTutorialFinished() {
        mActivityCallback.onTutorialFinished();
    }

}
