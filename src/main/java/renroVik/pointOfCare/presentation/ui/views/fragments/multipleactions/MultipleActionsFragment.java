/*
 * Shows a grid of chart action buttons for the facility and sends taps on them to a
 * MultipleActionsPresenter, which is given this fragment as its view. The presenter is created in
 * onCreate. After the layout is inflated, onViewCreated binds the view fields and asks the
 * presenter for the facility chart list, whose reply arrives through setupFacilityChartList to
 * fill or hide the grid. A tap passes the button's resource id to presenter.openNewAction.
 * openAction swaps in a resident multi-selection screen, and openBottomSheetDialog offers three
 * fluid options that each end in openAction. The bound fields are usable only between
 * onViewCreated and onDestroyView.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments.multipleactions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.presentation.ui.views.fragments.MultipleSelectionResidentsFragment;
import renroVik.pointOfCare.presentation.ui.views.iview.MultipleActionsViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.ChartTypeUIMatcher;
import renroVik.pointOfCare.presentation.ui.views.presenters.MultipleActionsPresenter;
import renroVik.pointOfCare.utils.Utils;

import java.util.List;
import renroVik.pointOfCare.domain.models.chart.ChartType;

public class MultipleActionsFragment extends Fragment implements MultipleActionsViewInterface {

    private static final int SUMMARY_CARE_PLAN_POSITION = 1;

    @BindView(R.id.actions_grid_layout)
    GridLayout actionsGridLayout;
    @BindView(R.id.resident_empty_observations)
    TextView residentEmptyObservations;

    /**
     * Host activity captured in onCreate; it is the context for the bottom sheet dialog and for
     * Utils.setupActionsGrid, so both depend on onCreate having run first.
     */
    private Context context;

    private MultipleActionsPresenter presenter;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Reuses an existing presenter instead of building a second one that would also hold this
        // fragment as its view.
        if (presenter == null) {
            presenter = new MultipleActionsPresenter(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_multiple_actions, container, false);
    }

    @OnClick({R.id.resident_activity_text, R.id.resident_adl_text, R.id.resident_behaviour_text,
            R.id.resident_blood_text, R.id.resident_bowel_text, R.id.resident_empty_1, R.id.resident_fluid_combined_text,
            R.id.resident_fluid_text, R.id.resident_glucose_text, R.id.resident_food_text, R.id.resident_infection_text,
            R.id.resident_must_text, R.id.resident_news_text, R.id.resident_reposition_text, R.id.resident_restraint_text,
            R.id.resident_sighting_text, R.id.resident_urine_text, R.id.resident_vital_text, R.id.resident_wound_text,
            R.id.resident_weight_text})
    public void buttonClicked(Button button) {
        // Every id in the list above, including resident_empty_1, ends here, and the presenter
        // receives only the raw view id, so a new grid button needs its id added to this list to
        // react at all.
        presenter.openNewAction(button.getId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before the chart list request, because the reply path writes to
        // actionsGridLayout and residentEmptyObservations.
        unbinder = ButterKnife.bind(this, view);

        presenter.fetchFacilityChartList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.sleep();
        }
        // After unbind both bound fields are null, so setupFacilityChartList must not be reached
        // once the view is destroyed; the presenter is put to sleep just before this for that
        // reason.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void openAction(String type, int notesChartId) {
        // Replaces the content of main_frame with a resident multi-selection screen built for the
        // given action type and chart id, tagged with that fragment's simple class name.
        Utils.loadFragment(R.id.main_frame, getFragmentManager(),
                MultipleSelectionResidentsFragment.newInstance(type, notesChartId), true,
                MultipleSelectionResidentsFragment.class.getSimpleName());
    }

    @Override
    public void setupFacilityChartList(List<Integer> chartTypeIdList) {
        // Without permission to modify observations, only the empty-observations message is shown
        // and chartTypeIdList is not used at all.
        if (HawkHelper.getCanModifyObservations()) {
            residentEmptyObservations.setVisibility(View.GONE);
            actionsGridLayout.setVisibility(View.VISIBLE);
            // The grid is first configured from the chart type ids, then handed to
            // Utils.setupActionsGrid together with the fragment's context.
            ChartTypeUIMatcher.setupActionsGrid(chartTypeIdList, actionsGridLayout);
            Utils.setupActionsGrid(context, actionsGridLayout);
        } else {
            actionsGridLayout.setVisibility(View.GONE);
            residentEmptyObservations.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openBottomSheetDialog() {
        View view = getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_dialog, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        // If the dialog has no window, the NullPointerException is only logged; the content view
        // may then be unset, but the listeners below are still attached to the inflated view.
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(view);
        } catch (NullPointerException e) {
            Log.e("MultipleActionsFragment", "Found Null pointer Exception " + e.getLocalizedMessage());
        }
        LinearLayout fluidIntakeCombined = view.findViewById(R.id.fluid_intake_combined);
        // All three fluid options open resident selection with their own action type and the same
        // chart id, FLUID_COMBINED, then close the sheet.
        fluidIntakeCombined.setOnClickListener(v -> {
            openAction("fluid_intake_combined_action", ChartType.FLUID_COMBINED);
            dialog.dismiss();
        });
        LinearLayout fluidOutputCombined = view.findViewById(R.id.fluid_output_combined);
        fluidOutputCombined.setOnClickListener(v -> {
            openAction("fluid_output_combined_action", ChartType.FLUID_COMBINED);
            dialog.dismiss();

        });
        LinearLayout fluidCombined = view.findViewById(R.id.fluid_combined);
        fluidCombined.setOnClickListener(v -> {
            openAction("fluid_combined_action", ChartType.FLUID_COMBINED);
            dialog.dismiss();
        });

        // Shown only after all three options have their listeners, so any tap on the sheet reaches
        // a wired option.
        dialog.show();
    }
}
