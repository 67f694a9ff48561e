/*
 * Shows the alerts layout for a resident. Each time it resumes, it reports "notification" to its
 * parent through checkIfGoodFragment.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import renroVik.pointOfCare.R;

public class AlertsFragment extends Fragment {

    /**
     * Stores the resident id and name in the arguments bundle.
     */
    public static AlertsFragment newInstance(String residentName, int residentId) {
        Bundle args = new Bundle();
        AlertsFragment fragment = new AlertsFragment();
        args.putInt("resident_id", residentId);
        args.putString("resident_name", residentName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alerts, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ResidentDetailsFragment) getParentFragment()).checkIfGoodFragment("notification");
    }
}
