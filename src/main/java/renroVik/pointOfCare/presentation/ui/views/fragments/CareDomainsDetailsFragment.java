/*
 * Shows one care domain for a resident as an expandable list whose groups are always expanded:
 * interventions come first, then sub-domains. newInstance packs the data into the fragment
 * arguments, and onCreate unpacks it through initData. onViewCreated then binds the views and
 * builds the group titles, plus a map from group position to child rows that only sub-domain
 * groups receive. It hands both to CustomExpandableListAdapter together with the intervention
 * count. Tapping the header image or the title finishes the host activity.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.adapters.CustomExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CareDomainsDetailsFragment extends Fragment {

    CustomExpandableListAdapter expandableListAdapter;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    List<String> expandableListTitle;
    /**
     * Keyed by group position, not by name; only sub-domain positions (count + index in
     * subDomainList) are ever put here.
     */
    HashMap<Integer, List<String>> expandableListDetail = new HashMap<>();

    @BindView(R.id.action_title_name)
    TextView title_name;
    @BindView(R.id.action_title_type)
    TextView title_type;
    @BindView(R.id.action_image_type)
    ImageView actionButton;
    String name;
    String residentName;
    /**
     * Keyed by sub-domain name; initData replaces this empty map with the one from the arguments.
     */
    HashMap<String, List<String>> subInterventions = new HashMap<>();
    ArrayList<String> subDomainList;

    public static final String SUB_INTERVENTIONS_LIST ="sub_interventions_list";
    public static final String INTERVENTIONS_LIST ="interventions_list";
    public static final String RESIDENT_NAME ="resident_name";
    public static final String CARE_DOMAIN_NAME ="care_domain_name";
    public static final String SUB_DOMAIN_LIST ="sub_domain_list";

    /**
     * The sub-intervention map travels as a Serializable because Bundle has no typed map setter;
     * the other values use the matching typed putters under the public key constants.
     */
    public static CareDomainsDetailsFragment newInstance(String residentName, int residentId, String careDomain,
                                                         HashMap<String, ArrayList<String>> subInterventions,
                                                         ArrayList<String> interventions, ArrayList<String> subDomains){
        Bundle bundle =new Bundle();
        CareDomainsDetailsFragment fragment = new CareDomainsDetailsFragment();

        bundle.putInt("resident_id",residentId);
        bundle.putString(RESIDENT_NAME,residentName);
        bundle.putString(CARE_DOMAIN_NAME ,careDomain);
        bundle.putStringArrayList(INTERVENTIONS_LIST,interventions);
        bundle.putSerializable(SUB_INTERVENTIONS_LIST, subInterventions);
        bundle.putStringArrayList(SUB_DOMAIN_LIST,subDomains);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Without arguments every field keeps its initial value, so the two lists stay null and
     * subInterventions stays empty.
     */
    public void initData(){
        try {
            if (getArguments() != null) {
                name =(getArguments().getString(CARE_DOMAIN_NAME));
                residentName =(getArguments().getString(RESIDENT_NAME));
             // Unchecked cast: newInstance stores a HashMap of ArrayList values, which satisfies
             // List<String> at runtime because of erasure.
             subInterventions =(HashMap<String, List<String>>)getArguments().getSerializable(SUB_INTERVENTIONS_LIST);
              expandableListTitle =(getArguments().getStringArrayList(INTERVENTIONS_LIST));
              subDomainList =getArguments().getStringArrayList(SUB_DOMAIN_LIST);
            }
        }catch (NullPointerException npe){
            Log.e("CareDomainDetail","Found Null pointer Exception ");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_care_plan_details, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);


        title_name.setText(residentName);
        title_type.setText(name);

        try {
            if (getActivity() != null) {
                actionButton.setOnClickListener(v -> getActivity().finish());
                title_type.setOnClickListener(v -> getActivity().finish());
            }
            // count is the number of intervention groups and also the position of the first
            // sub-domain group. When the arguments were missing the list is null, and the catch
            // below skips the whole list setup.
            int count = expandableListTitle.size();


            // Sub-domain groups are placed after the intervention groups
            for (Map.Entry<String, List<String>> entry : subInterventions.entrySet()) {
                String keyValue = entry.getKey();
                List<String> listValue = entry.getValue();
                // Example: interventions ["A","B"] give count 2; with subDomainList ["X","Y"], key
                // "Y" is stored at position 3. Keys absent from subDomainList are dropped, and a
                // name repeated in subDomainList gets the same child list at each of its
                // positions.
                for (int i = 0; i < subDomainList.size(); i++) {
                    if (keyValue.equals(subDomainList.get(i))) {
                        expandableListDetail.put(count + i, listValue);
                    }
                }
            }
            // This appends to a copy of the list taken from the arguments, after count is read.
            List<String> groupTitles = new ArrayList<>(expandableListTitle);
            // Appending in subDomainList order is what makes position count + i line up with the
            // keys written into expandableListDetail.
            groupTitles.addAll(subDomainList);
            // Removes the separators between rows entirely.
            expandableListView.setDividerHeight(0);
            expandableListView.setDivider(null);
            expandableListAdapter = new CustomExpandableListAdapter(getContext(),
                    count, groupTitles, expandableListDetail);
            expandableListView.setAdapter(expandableListAdapter);
            if (expandableListAdapter != null) {
                // Expands every group so all children show at once; the total comes from the
                // adapter after it has been set on the view.
                for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
                    expandableListView.expandGroup(i);
                }
            }
        }catch (NullPointerException npe){
            Log.e("CareDomainDetail","Found Null pointer Exception ");
        }
        // Returning false leaves child clicks unconsumed, so the list applies its default
        // handling.
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> false);

    }
}
