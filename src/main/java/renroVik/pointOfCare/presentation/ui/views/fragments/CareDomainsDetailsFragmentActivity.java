/*
 * Activity form of the care-domain detail screen: it reads the same keys from intent extras and
 * builds the same intervention-then-sub-domain expandable list in onCreate. It also runs an
 * inactivity logout timer. onResume and each user interaction made while the app is visible
 * re-post a delayed callback on a Handler, and onStop cancels it. If the callback fires and Hawk's
 * logged-in flag is true, LoginActivity is started with the stored username.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.presentation.adapters.CustomExpandableListAdapter;
import renroVik.pointOfCare.presentation.ui.views.activities.LoginActivity;
import renroVik.pointOfCare.presentation.utils.ActivityLifeCycleHandler;
import renroVik.pointOfCare.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CareDomainsDetailsFragmentActivity extends FragmentActivity {


    CustomExpandableListAdapter expandableListAdapter;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    List<String> expandableListTitle;
    HashMap<Integer, List<String>> expandableListDetail = new HashMap<>();
    @BindView(R.id.action_title_name)
    TextView title_name;
    @BindView(R.id.action_title_type)
    TextView title_type;
    @BindView(R.id.action_image_type)
    ImageView actionButton;
    String name;
    String residentName;
    HashMap<String, List<String>> subInterventions = new HashMap<>();
    ArrayList<String> subDomainList;

    public static final String SUB_INTERVENTIONS_LIST = "sub_interventions_list";
    public static final String INTERVENTIONS_LIST = "interventions_list";
    public static final String RESIDENT_NAME = "resident_name";
    public static final String CARE_DOMAIN_NAME = "care_domain_name";
    public static final String SUB_DOMAIN_LIST = "sub_domain_list";

    /**
     * Created along with the activity on the thread that builds it, so posted callbacks run on
     * that thread's looper.
     */
    private final DisconnectHandler mHandler = new DisconnectHandler(this);


    /**
     * Static with a WeakReference so a pending callback does not keep the activity strongly
     * reachable; handleMessage is empty because the handler is only used for posting the Runnable.
     */
    private static class DisconnectHandler extends Handler {

        private final WeakReference<CareDomainsDetailsFragmentActivity> mActivity;

        public DisconnectHandler(CareDomainsDetailsFragmentActivity host) {

            mActivity = new WeakReference<>(host);
        }

        @Override
        public void handleMessage(Message msg) {

        }
    }

    /**
     * The flag defaults to false, so nothing happens when no login state was ever stored.
     */
    private Runnable disconnectCallback = () ->
    {
        boolean userLoginStatus = Hawk.get("user_logged_key", false);
        if (userLoginStatus)
            logoutOnInactivity();
    };


    /**
     * Removing first keeps at most one pending timeout, so each call restarts the countdown from
     * now rather than stacking callbacks. It also passes the stored start date and the current
     * time to HawkHelper.storeListDate.
     */
    public void resetDisconnectTimer() {
        mHandler.removeCallbacks(disconnectCallback);
        mHandler.postDelayed(disconnectCallback, Utils.setLogoutTime());
        Date date = new Date();
        HawkHelper.storeListDate(HawkHelper.getStartDate(), date);
    }

    public void stopDisconnectTimer() {
        mHandler.removeCallbacks(disconnectCallback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in the window's
        // decor view.
        setContentView(R.layout.fragment_care_plan_details);

        // initData has to fill the fields before the views are filled and the list is built below.
        initData();
        ButterKnife.bind(this);


        title_name.setText(residentName);
        title_type.setText(name);

        actionButton.setOnClickListener(view -> finish());
        title_type.setOnClickListener(view -> finish());
        // Requires the INTERVENTIONS_LIST and SUB_DOMAIN_LIST extras; count is the position of the
        // first sub-domain group.
        int count = expandableListTitle.size();

        // Sub-domain groups are placed after the intervention groups
        for (Map.Entry<String, List<String>> entry : subInterventions.entrySet()) {
            String keyValue = entry.getKey();
            List<String> listValue = entry.getValue();
            // Example: with two interventions and subDomainList ["X","Y"], the entry for "Y" is
            // stored at group position 3; unmatched keys are skipped.
            for (int i = 0; i < subDomainList.size(); i++) {
                if (keyValue.equals(subDomainList.get(i))) {
                    expandableListDetail.put(count + i, listValue);
                }
            }
        }
        // A copy, so the list in the intent's extras is not lengthened on each creation.
        List<String> groupTitles = new ArrayList<>(expandableListTitle);
        // Sub-domain titles follow the interventions in list order, matching the positions used in
        // the map above.
        groupTitles.addAll(subDomainList);
        expandableListView.setDividerHeight(0);
        expandableListView.setDivider(null);
        expandableListAdapter = new CustomExpandableListAdapter(this,
                count, groupTitles, expandableListDetail);


        expandableListView.setAdapter(expandableListAdapter);
        try {
            // Expands each group so every child row is visible without tapping.
            for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }
        }catch (NullPointerException npe){
            Log.e("CareDomainDetail","Found Null pointer Exception ");
        }

        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) ->
        {
            return false;
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the inactivity countdown each time the screen comes to the foreground.
        resetDisconnectTimer();
    }

    /**
     * Without extras the fields keep their defaults: the lists are null and subInterventions is an
     * empty map.
     */
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            name = (bundle.getString(CARE_DOMAIN_NAME));
            residentName = (bundle.getString(RESIDENT_NAME));
            subInterventions = (HashMap<String, List<String>>) bundle.getSerializable(SUB_INTERVENTIONS_LIST);
            expandableListTitle = (bundle.getStringArrayList(INTERVENTIONS_LIST));
            subDomainList = bundle.getStringArrayList(SUB_DOMAIN_LIST);
        }
    }

    /**
     * Passes the username and login_flag true to LoginActivity; this activity is not finished
     * here.
     */
    protected void logoutOnInactivity() {
        Intent intent = new Intent(CareDomainsDetailsFragmentActivity.this, LoginActivity.class);
        intent.putExtra("user", HawkHelper.getUsername());
        intent.putExtra("login_flag", true);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling on stop means no logout fires while the screen is not visible.
        stopDisconnectTimer();
    }

    /**
     * @see android.app.Activity#onUserInteraction()
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Only resets the countdown while ActivityLifeCycleHandler reports the application as
        // visible.
        if (ActivityLifeCycleHandler.isApplicationVisible()) {
                resetDisconnectTimer();
        }
    }
}
