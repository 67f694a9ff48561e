/*
 * Forwarding screen for a resident's care domain. onCreate reads from its launching intent the
 * resident name and id, the care domain name, the interventions list, the sub-domain list and the
 * sub-interventions map. It then starts CareDomainsDetailsFragmentActivity with the same values
 * under the same keys. While registered on the default EventBus, it logs the user out when a
 * session-expired or access-denied event arrives.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.presentation.ui.views.fragments.CareDomainsDetailsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.CareDomainsDetailsFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareDomainsDetailsActivity extends BaseActivity {

    /**
     * These intent extra keys are reused unchanged when forwarding to
     * CareDomainsDetailsFragmentActivity, so the sender and both activities must agree on them.
     */
    public static final String RESIDENT_NAME = "resident_name";
    public static final String RESIDENT_ID = "resident_id";
    public static final String CARE_DOMAIN_NAME = "care_domain_name";
    public static final String INTERVENTIONS_LIST = "interventions_list";
    public static final String SUB_DOMAIN_LIST = "sub_domain_list";
    public static final String SUB_INTERVENTIONS_LIST = "sub_interventions_list";

    String name;
    ArrayList<String> expandableListTitle;
    ArrayList<String> subDomainList;
    /**
     * onCreate replaces this empty map with the intent's value, which is null if the extra was not
     * sent.
     */
    HashMap<String, ArrayList<String>> subInterventions = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.care_domain_details);
        if (Build.VERSION.SDK_INT > 17) {
            StrictMode.ThreadPolicy policy =
                    new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        name = getIntent().getStringExtra(CARE_DOMAIN_NAME);
        expandableListTitle = getIntent().getStringArrayListExtra(INTERVENTIONS_LIST);
        // The extra must be a HashMap or this cast throws ClassCastException; the key and list
        // element types are not checked here.
        subInterventions = (HashMap<String, ArrayList<String>>) getIntent().getSerializableExtra(SUB_INTERVENTIONS_LIST);
        subDomainList = getIntent().getStringArrayListExtra(SUB_DOMAIN_LIST);

        CareDomainsDetailsFragment
                .newInstance(getIntent().getStringExtra(RESIDENT_NAME), getIntent().getIntExtra(RESIDENT_ID, 0), name, subInterventions, expandableListTitle, subDomainList);
        startCareDomainFragmentActivity();
    }

    private void startCareDomainFragmentActivity() {
        Intent intent = new Intent(this, CareDomainsDetailsFragmentActivity.class);
        intent.putExtra(RESIDENT_NAME, getIntent().getStringExtra(RESIDENT_NAME));
        // A missing resident id is forwarded as 0, the same default used when it is read.
        intent.putExtra(RESIDENT_ID, getIntent().getIntExtra(RESIDENT_ID, 0));
        intent.putExtra(CARE_DOMAIN_NAME, name);
        intent.putExtra(SUB_INTERVENTIONS_LIST, subInterventions);
        intent.putExtra(INTERVENTIONS_LIST, expandableListTitle);
        intent.putExtra(SUB_DOMAIN_LIST, subDomainList);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check stops repeated onResume calls from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChangedEvent(BaseEvent event) {
        if (event.getType() == BaseEvent.TYPE_SESSION_EXPIRED) {
            logoutSelected(false, this);
        } else if (event.getType() == BaseEvent.TYPE_ACCESS_DENIED) {
            logoutSelected(false, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check means destroy still works when registration never happened, with no unregister
        // call for an unknown subscriber.
        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

    }
}
