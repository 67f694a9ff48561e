/*
 * Displays a resident's profile as an expandable list. The group titles and per-title bodies
 * arrive in the arguments packed by newInstance, together with the resident model serialized to
 * JSON. onCreate calls init to unpack those arguments, and onViewCreated then binds the views and
 * hands the lists and the JSON to a UserProfileAdapter, so the data must be in place before the
 * view is built. Expanding a group collapses the one expanded before it, and each resume reports
 * "profile" to an enclosing ResidentDetailsFragment.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.presentation.adapters.UserProfileAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Show fragment for showing resident's profile bodies
 */
public class UserProfileFragment extends Fragment {
    private Context context;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.empty_profile_img)
    ImageView profileEmpty;
    @BindView(R.id.empty_profile_view)
    TextView emptyProfile;
    private Unbinder unbinder;
    private UserProfileAdapter userProfileAdapter;
    protected int residentId;
    protected String residentName;
    /**
     * These start empty and are replaced in init. A missing argument key leaves them null, since
     * getStringArrayList and getSerializable return null for absent keys.
     */
    List<String> listDataHeader = new ArrayList<>();
    HashMap<String, List<String>> listDataChild = new HashMap<>();
    private String userProfileMsg;
    /**
     * Holds the JSON text of the ResidentDomainModel, passed unparsed to the adapter. Gson writes
     * the string "null" when newInstance received a null model.
     */
    String indi;
    public static Gson gson = new Gson();

    /**
     * The bundle keys written here must match those read back in init. The child map travels as a
     * Serializable and the model as JSON text, so the fragment can be recreated from its arguments
     * alone.
     */
    public static UserProfileFragment newInstance(ResidentDomainModel residentDomainModel, String residentName,
                                                  int residentId, ArrayList<String> expandableTitles, HashMap<String,
            List<String>> expandableChilds, String userProfileMsg) {
        Bundle bundle = new Bundle();
        UserProfileFragment userProfileFragment = new UserProfileFragment();
        bundle.putInt("resident_id", residentId);
        bundle.putString("resident_name", residentName);
        bundle.putStringArrayList("user_profile_names", expandableTitles);
        bundle.putSerializable("user_profile_bodies", expandableChilds);
        bundle.putString("user_profile_msg", userProfileMsg);
        bundle.putString("user_Indicators", gson.toJson(residentDomainModel));
        userProfileFragment.setArguments(bundle);
        return userProfileFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is captured before init runs because Hawk initialization needs a Context.
        context = getActivity();
        init();

    }

    public void init() {
        // Hawk is built only when it is not already built, so repeated fragment creation reuses
        // the existing storage.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }

        if (getArguments() != null) {
            // Defaults to 0 when the key is absent.
            residentId = getArguments().getInt("resident_id", 0);
            if (getArguments().getString("resident_name") != null) {
                residentName = getArguments().getString("resident_name");
            }

            listDataHeader = getArguments().getStringArrayList("user_profile_names");
            listDataChild = (HashMap<String, List<String>>) getArguments().getSerializable("user_profile_bodies");
            userProfileMsg = getArguments().getString("user_profile_msg");
            indi = getArguments().getString("user_Indicators");

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        userProfileAdapter = new UserProfileAdapter(context, listDataHeader,
                listDataChild, indi);
        expandableListView.setAdapter(userProfileAdapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Remembers the last expanded group, with -1 meaning none yet. For example, expanding
            // group 2 and then group 5 collapses group 2 and stores 5, while re-expanding 5
            // collapses nothing.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousGroup)
                    expandableListView.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });

    }

    /**
     * Runs on every resume, so the parent is told each time this page comes back to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The tutorial hosts this screen directly in TutorialActivity, with no parent to tell.
        if (getParentFragment() instanceof ResidentDetailsFragment)
            ((ResidentDetailsFragment) getParentFragment()).checkIfGoodFragment("profile");
    }

}
