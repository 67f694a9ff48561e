/*
 * Pages through the residents of a location, with a header above a ViewPager showing the current
 * resident's name and location. onCreate blocks and dims touches, saves the resident id to Hawk
 * and asks ResidentPagerPresenter for the list. The presenter answers through the IBaseView
 * callbacks, where successRequest fills the shared list, installs a new ResidentsPagerAdapter and
 * re-enables touches. Page scrolling and the forward and back buttons keep the header in step with
 * the pager. The presenter is slept on pause and destroyed with the activity, and EventBus
 * registration runs from resume until destroy.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.repositories.local.ResidentListLocalRepository;
import renroVik.pointOfCare.presentation.adapters.ResidentsPagerAdapter;
import renroVik.pointOfCare.presentation.ui.utils.IntentUtils;
import renroVik.pointOfCare.presentation.ui.views.iview.IBaseView;
import renroVik.pointOfCare.presentation.ui.views.presenters.ResidentPagerPresenter;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResidentsPagerActivity extends BaseNavigationActivity implements ViewPager.OnPageChangeListener, IBaseView<List<ResidentDomainModel>> {

    /**
     * Intent extra keys read in onCreate and forwarded to the presenter.
     */
    public static final String LOCATION_ID = "location_id";
    public static final String RESIDENT_ID = "resident_id";

    @BindView(R.id.residents_pager)
    ViewPager residentsViewPager;
    @BindView(R.id.resident_detail_name)
    TextView residentName;
    @BindView(R.id.resident_detail_locationDetails)
    TextView residentLocationDetails;
    @BindView(R.id.resident_detail_forward)
    ImageButton forwardButton;
    @BindView(R.id.resident_detail_back)
    ImageButton backButton;
    @BindView(R.id.resident_back)
    ImageButton residentBack;
    @BindView(R.id.progress_layout)
    View progressLayout;
    @BindView(R.id.profile_view)
    LinearLayout profileView;

    private ResidentsPagerAdapter residentsPagerAdapter;

    /**
     * This same list is shared with the pager adapter. successRequest refills it and the page
     * callbacks index into it, so its entries line up with the adapter's pages.
     */
    private ArrayList<ResidentDomainModel> residentDomainModels = new ArrayList<>();

    private int residentId;
    private int locationId;
    private ResidentPagerPresenter presenter;
    private ResidentListLocalRepository repository;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_residents_pager);
        if (Build.VERSION.SDK_INT > 17) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // The window is made untouchable and dimmed before the residents load.
        stopUserInteractions(true);
        ButterKnife.bind(this);
        residentId = getIntent().getIntExtra(RESIDENT_ID, 0);
        Hawk.put("SAVE_RESIDENT_ID", residentId);
        // Missing extras give resident 0 and location -1.
        locationId = getIntent().getIntExtra(LOCATION_ID, -1);
        repository = new ResidentListLocalRepository();
        if (presenter == null) {
            presenter = new ResidentPagerPresenter(this, repository);
        }
        if (!Hawk.isBuilt())
            Hawk.init(this).build();
        super.hideMenu();
        // The listener is registered before any data arrives; its callbacks index
        // residentDomainModels, which stays empty until successRequest.
        residentsViewPager.addOnPageChangeListener(this);
        presenter.getResidentsList(locationId, residentId);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the leftmost visible page during a drag. Dragging from page 2 toward 3
        // keeps resident 2 in the header until page 3 settles, while dragging from 3 back toward 2
        // switches to resident 2 at once. An entry with a null full name leaves the header
        // unchanged.
        if (residentDomainModels.get(position).getFullName() != null) {
            residentName.setText(residentDomainModels.get(position).getFullName());
            residentLocationDetails.setText(residentDomainModels.get(position)
                    .getCurrentLocationName() + " - " + getResources().getString(R.string.room)
                    + residentDomainModels.get(position).getRoom());
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void successRequest(List<ResidentDomainModel> response) {
        // Records this screen as the last UI action in crash reports.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "ResidentPagerActivity");
        residentDomainModels.clear();
        residentDomainModels.addAll(response);
        // A fresh adapter wraps the same list on every response. The header shows the first
        // resident to match the page the new adapter opens on, and an empty response blanks both
        // texts.
        residentsPagerAdapter = new ResidentsPagerAdapter(getSupportFragmentManager(), residentDomainModels);
        residentLocationDetails.setText(residentDomainModels.size() != 0 ? residentDomainModels.get(0)
                .getCurrentLocationName() + "- " + getResources().getString(R.string.room)
                + residentDomainModels.get(0).getRoom() : "");
        residentName.setText(residentDomainModels.size() != 0 ? residentDomainModels.get(0).getFullName() : "");
        residentsViewPager.setAdapter(residentsPagerAdapter);
        residentsPagerAdapter.notifyDataSetChanged();
        // This is the only place that lifts the touch block set in onCreate.
        stopUserInteractions(false);
    }

    @Override
    public void errorRequest(int message) {
    }

    @Override
    public void errorRequest(String message) {
    }

    @Override
    public void notificationMessage(int messageId) {
        Utils.showNotificationDialog(this, getString(messageId), null);
    }

    @Override
    public void loadingView(boolean show) {
        if (show) {
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void stopUserInteractions(boolean stopInteractions) {
        if (stopInteractions) {
            // setFlags with a mask equal to the value sets both bits. NOT_TOUCHABLE makes the
            // window ignore touch events, and DIM_BEHIND darkens whatever lies behind it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void logOutUser() {

    }

    /**
     * Navigation menu callbacks that do nothing on this screen.
     */
    @Override
    protected void residentsList() {
    }

    @Override
    protected void messageOfTheDay() {
    }

    @Override
    protected void observationsRound() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On pause the presenter is only put to sleep; it is destroyed in onDestroy.
        if (presenter != null)
            presenter.sleep();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.destroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A presenter is rebuilt only if none exists, and it reuses the repository created in
        // onCreate.
        if (presenter == null) {
            presenter = new ResidentPagerPresenter(this, repository);
        }
        // The guard avoids EventBus's exception for double registration on repeated resumes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick(R.id.resident_back)
    public void residentBack() {
        this.finish();
    }

    @OnClick(R.id.resident_detail_forward)
    void nextResident() {
        // setCurrentItem clamps an index past the last page, so a tap on the final resident leaves
        // the pager where it is.
        if (residentsViewPager.getCurrentItem() != residentDomainModels.size()) {
            residentsViewPager.setCurrentItem(residentsViewPager.getCurrentItem() + 1);
            residentsPagerAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.resident_detail_back)
    void previousResident() {
        // At page 0 the tap is ignored.
        if (residentsViewPager.getCurrentItem() != 0) {
            residentsViewPager.setCurrentItem(residentsViewPager.getCurrentItem() - 1);
            residentsPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChangedEvent(BaseEvent event) {
        // A session-expired or access-denied event logs the user out.
        if (event.getType() == BaseEvent.TYPE_SESSION_EXPIRED || event.getType() == BaseEvent.TYPE_ACCESS_DENIED) {
            logoutSelected(false, this);
        }
    }

    @Override
    protected void homeSelected() {
        IntentUtils.startMainActivity(this);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    @Override
    protected void onSaveInstanceState(Bundle oldInstanceState) {
        super.onSaveInstanceState(oldInstanceState);
        // Clearing after super discards the state the framework just saved, including fragment
        // state. A recreated activity therefore receives an empty bundle and rebuilds the pager
        // from the intent extras.
        oldInstanceState.clear();
    }
}
