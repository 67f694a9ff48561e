/*
 * Base screen for activities with a side navigation drawer and toolbar. Subclasses call init once
 * the drawer, toolbar and navigation views are bound. init reads the user's full name, routes
 * drawer item taps back to this class, installs the toolbar as the action bar and attaches the
 * drawer toggle. A drawer selection closes the drawer and then calls an abstract hook (residents,
 * observations, message of the day, home) or a shared action such as tutorials, changing
 * organisation or an internet status dialog. Connectivity changes reported by the parent class
 * also refresh the drawer menu through Utils.setNavigationMenu.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.presentation.ui.utils.DeviceUtils;
import renroVik.pointOfCare.presentation.ui.utils.IntentUtils;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.network.InternetConnection;

import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public abstract class BaseNavigationActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * Created by setDrawerListeners and read by onOptionsItemSelected, so init must have run
     * before any options item reaches that method.
     */
    protected ActionBarDrawerToggle actionBarDrawerToggle;
    protected String username;
    /**
     * Filled in by ButterKnife binding; init, initToolbar and setDrawerListeners all use these
     * three views, so they need the binding to have run first.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.mainToolbar)
    Toolbar toolbar;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    private boolean hasAssistant = HawkHelper.hasAssistantSubscription();

    /**
     * initToolbar installs the support action bar before setDrawerListeners builds the toggle,
     * because the toggle's syncState draws its indicator on that action bar.
     */
    protected void init() {
        username = HawkHelper.getUserFullName();
        navigationView.setNavigationItemSelectedListener(this);
        initToolbar();
        setDrawerListeners();
    }


    /**
     * Rebuilds the drawer toggle. For non-workspace users on an app version code of 2300 or lower,
     * it first shows the menu tutorial on the toolbar's navigation icon.
     */
    public void navigationHome() {
        drawerLayout.addDrawerListener(null);
        if (!Globals.IS_WORKSPACE_USER) {
            if (DeviceUtils.getAppVersionCode() <= 2300)
                ShowCaseMenu();
        }
        setDrawerListeners();
    }

    /**
     * Turns off the home, up, custom-view and title display on the toolbar action bar, but only
     * for non-workspace users; workspace users keep what initToolbar set.
     */
    protected void hideMenu() {

        if (!Globals.IS_WORKSPACE_USER) {
            setSupportActionBar(toolbar);
            final ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Highlights the toolbar navigation icon with a delay of 100 ms. singleUse with the id "Next"
     * makes the showcase library remember the dismissal, so later calls do not show it again.
     */
    public void ShowCaseMenu() {
        MaterialShowcaseView sequence1 = new MaterialShowcaseView.Builder(BaseNavigationActivity.this)
                .setTarget(getToolbarNavigationIcon(toolbar))
                .setDismissText("GOT IT")
                .setContentText(Html.fromHtml(getResources().getString(R.string.tutorial_menuGuide)))
                .singleUse("Next")
                .setDelay(100)
                .show();

        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(300);
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "Next");
        sequence.setConfig(config);

    }

    /**
     * Finds the toolbar's navigation button by giving it a content description for a moment and
     * searching the toolbar for that text. Example: with no description set, it searches for
     * "navigationIcon" and then clears the description again. With "Open menu" already set, it
     * searches for that text and leaves it in place. Returns null if no view matches.
     */
    public static View getToolbarNavigationIcon(Toolbar toolbar) {
        //check if contentDescription previously was set
        boolean hadContentDescription = !TextUtils.isEmpty(toolbar.getNavigationContentDescription());
        String contentDescription = hadContentDescription ? (String) toolbar.getNavigationContentDescription() : "navigationIcon";
        toolbar.setNavigationContentDescription(contentDescription);
        ArrayList<View> potentialViews = new ArrayList<View>();
        //find the view based on it's content description, set programatically or with android:contentDescription
        toolbar.findViewsWithText(potentialViews, contentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        //Nav icon is always instantiated at this point because calling setNavigationContentDescription ensures its existence
        View navIcon = null;
        // Only the first match is used; any other views with the same description are ignored.
        if (potentialViews.size() > 0) {
            navIcon = potentialViews.get(0);
        }
        //Clear content description if not previously present
        if (!hadContentDescription)
            toolbar.setNavigationContentDescription(null);
        return navIcon;
    }

    /**
     * Enables the home and up button so the drawer toggle has an icon to drive, and hides the
     * default title. getSupportActionBar can return null; the resulting NullPointerException is
     * logged instead of crashing the screen.
     */
    protected void initToolbar() {
        try {
            setSupportActionBar(toolbar);
            final ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        } catch (NullPointerException e) {
            Log.e("BaseNavigation", "Found Null pointer Exception " + e.getLocalizedMessage());
        }

    }

    /**
     * Each call builds a new toggle and adds it as a drawer listener. It also fills the drawer
     * header with the user id stored in Hawk under "user_id" and wires the logout row.
     */
    protected void setDrawerListeners() {

        //ActionBarDrawerToggle calls onDrawerOpened upon successful opening, onDrawerClosed upon successful closing.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.start, R.string.start) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

        };
        actionBarDrawerToggle.setDrawerIndicatorEnabled(true);

        // Tints the toggle's hamburger/arrow drawable white.
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState sets the indicator to match whether the drawer is open right now.
        actionBarDrawerToggle.syncState();
        TextView tv = navigationView.findViewById(R.id.app_id);
        // The cast expects a CharSequence in Hawk. A missing key gives null, and setText(null)
        // leaves the text empty.
        tv.setText((CharSequence) Hawk.get("user_id"));
        LinearLayout logout=navigationView.findViewById(R.id.logout_layout);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes true to logoutSelected, while the session-expiry handler in
                // CareDomainsDetailsActivity passes false; then closes the drawer from the start
                // edge.
                logoutSelected(true,BaseNavigationActivity.this);
                drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START);
            }
        });
    }
    /**
     * The drawer toggle handles the home button first, so tapping it opens or closes the drawer;
     * other items fall through to the parent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        drawerLayout.closeDrawers();
        switch (id) {
            case R.id.nav_residents:
                residentsList();
                break;
            case R.id.nav_observations:
                observationsRound();
                break;
            case R.id.nav_message_of_the_day:
                messageOfTheDay();
                break;
            case R.id.nav_home:
                homeSelected();
                break;
            case R.id.nav_tutorials:
                startTutorialsListPage();
                break;
            case R.id.nav_change_org:
                changeOrganizationSelected();
                break;
            case R.id.nav_wifi:
                // The dialog reflects whether the InternetConnection singleton reports internet as
                // available at the moment of the tap.
                Utils.showInternetConnectionDialog(BaseNavigationActivity.this, InternetConnection.getInstance().isInternetAvailable());
                break;
        }

        return true;
    }

    /**
     * Asks for confirmation first. OK starts StartingActivity, calls organisationChanged and
     * finishes this screen; Cancel does nothing.
     */
    private void changeOrganizationSelected() {
        Utils.showOkCancelDialog(BaseNavigationActivity.this, getString(R.string.change_organization_alert),
                (dialog, which) -> {
                    startActivity(new Intent(BaseNavigationActivity.this, StartingActivity.class));
                    organisationChanged();
                    finish();
                }, (dialog, which) -> {

                });
    }

    private void startTutorialsListPage() {
        IntentUtils.startTutorialListActivity(BaseNavigationActivity.this);
    }

    /**
     * Adds to the parent's connectivity handling by updating the drawer menu items for the new
     * state.
     */
    @Override
    public void internetConnectionState(boolean wifiOn) {
        super.internetConnectionState(wifiOn);
        Utils.setNavigationMenu(wifiOn, navigationView);
    }

    /**
     * Subclasses implement these hooks for the drawer items with the matching ids.
     */
    protected abstract void messageOfTheDay();

    protected abstract void residentsList();

    protected abstract void observationsRound();

    protected abstract void homeSelected();
}
