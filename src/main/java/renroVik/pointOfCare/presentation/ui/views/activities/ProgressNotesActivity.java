/*
 * Shows the progress notes of one resident. onCreate reads the resident's name and id from the
 * launching intent, writes the name into the header and places a ProgressNotesListFragment for
 * that resident into the frame. While the screen is resumed, a connectivity stream recolours the
 * status bar and toggles the navigation menu. The activity stays registered with the default
 * EventBus from its first resume until it is destroyed, and logs out on session-expired or
 * access-denied events.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.presentation.ui.utils.IntentUtils;
import renroVik.pointOfCare.presentation.ui.views.fragments.ProgressNotesListFragment;
import renroVik.pointOfCare.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProgressNotesActivity extends BaseNavigationActivity {
    @BindView(R.id.progress_notes_name)
    TextView residentNameText;
    @BindView(R.id.progressNote_back)
    ImageButton progressNoteBack;
    private Disposable networkSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_progress_notes);
        // Above API 17, installs a thread policy that permits all operations, so main-thread disk
        // and network calls are not flagged.
        if (Build.VERSION.SDK_INT > 17) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        ButterKnife.bind(this);

        // The header and the list fragment both depend on resident_name; without it the frame
        // stays empty. The resident id defaults to 0 when the extra is absent.
        if (this.getIntent().getStringExtra("resident_name") != null) {
            residentNameText.setText(this.getIntent().getStringExtra("resident_name"));
        }
        if (this.getIntent().getStringExtra("resident_name") != null) {
            Utils.loadFragment(R.id.progress_notes_frame, getSupportFragmentManager(),
                    ProgressNotesListFragment.newInstance(this.getIntent().getStringExtra("resident_name"),
                            this.getIntent().getIntExtra("resident_id", 0)), false, ProgressNotesListFragment.class.getSimpleName());
        }
        super.hideMenu();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard keeps repeated resumes from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A new connectivity subscription is made on each resume and disposed in onPause, so only
        // one is live while the screen is visible. Results are observed on the main thread because
        // they change the window's status colour and the menu.
        networkSubscription = checkInternet()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((isConnected) -> {
                    Utils.setStatusColor(getWindow(), this, isConnected);
                    Utils.setNavigationMenu(isConnected, navigationView);
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (networkSubscription != null)
            networkSubscription.dispose();
    }

    @OnClick(R.id.progressNote_back)
    public void residentBack() {
        finish();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChangedEvent(BaseEvent event) {
        // Either auth failure event logs the user out from this screen.
        if (event.getType() == BaseEvent.TYPE_SESSION_EXPIRED || event.getType() == BaseEvent.TYPE_ACCESS_DENIED) {
            logoutSelected(false, this);
        }
    }

    /**
     * Navigation callbacks that have no action on this screen.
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
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only here means events are still delivered while the activity is paused or
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void homeSelected() {
        IntentUtils.startMainActivity(this);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }
}
