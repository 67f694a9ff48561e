/*
 * Lists the available tutorials through TutorialListViewModel and starts the chosen one. The
 * activity registers itself as the view model's item callback while it is in the foreground, and
 * refetches the list on each resume. Selecting an item hands its id to
 * IntentUtils.startTutorialActivity.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.databinding.ActivityTutorialListBinding;
import renroVik.pointOfCare.presentation.ui.utils.IntentUtils;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialListItemCallback;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListViewModel;

public class TutorialListActivity extends BaseActivity implements TutorialListItemCallback {

    private ActivityTutorialListBinding mBinding;
    private TutorialListViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // The binding is created here, so initToolbar below can read mainToolbar from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial_list);

        mViewModel = new TutorialListViewModel();
        mBinding.setTutorialListViewModel(mViewModel);
        initToolbar();
        mBinding.executePendingBindings();
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.mainToolbar);
        // The navigation icon behaves like the back key.
        mBinding.mainToolbar.setNavigationOnClickListener(view -> onBackPressed());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.tutorials);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Register and fetch on every resume, so the list is reloaded each time the screen
        // returns, for example after a tutorial closes.
        mViewModel.registerCallback(this);
        mViewModel.fetchTutorials();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping callbacks on pause keeps the view model from calling into an activity that is
        // not in the foreground.
        mViewModel.unregisterAllCallbacks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is destroyed after super.onDestroy and then released.
        mViewModel.destroy();
        mViewModel = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onStartTutorial(Integer tutorialId) {
        IntentUtils.startTutorialActivity(this, tutorialId);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }
}
