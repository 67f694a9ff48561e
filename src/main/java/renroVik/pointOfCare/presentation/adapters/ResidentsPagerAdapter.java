/*
 * Pages through residents, creating one ResidentDetailsFragment per resident from its id and chart
 * states; a null list yields zero pages.
 */
package renroVik.pointOfCare.presentation.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.presentation.ui.views.fragments.ResidentDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class ResidentsPagerAdapter extends FragmentStatePagerAdapter {

    private List<ResidentDomainModel> residentsList;

    public ResidentsPagerAdapter(FragmentManager fm, List<ResidentDomainModel> residents) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed;
        // the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.residentsList = residents == null ? new ArrayList<>() : residents;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the pager holds no fragment for the position, so each call builds a
        // fresh instance.
        return ResidentDetailsFragment.newInstance(residentsList.get(position).getId(), residentsList.get(position).getResidentChartStates());
    }

    @Override
    public int getCount() {
        return residentsList.size();
    }

}
