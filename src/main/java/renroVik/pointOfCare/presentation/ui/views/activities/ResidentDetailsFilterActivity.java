/*
 * Presents filter choices for a resident detail section in a RecyclerView. onCreate reads the
 * section type and the chart list from the intent, builds one or two FilterSectionsItem groups and
 * hands them to ResidentFiltersAdapter. Selections live in the adapter. The apply button asks the
 * adapter for chosen charts or a date range and closes the screen through onBackPressed only when
 * one is present, while the close icon leaves without that check.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.adapters.ResidentFiltersAdapter;
import renroVik.pointOfCare.presentation.adapters.assistant.FilterSectionsItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResidentDetailsFilterActivity extends Activity {

    public Unbinder unbinder;
    @BindView(R.id.actions_filter_view)
    RecyclerView filtersList;
    @BindView(R.id.action_bar_title)
    TextView actionBarTitle;
    @BindView(R.id.close_icon)
    ImageButton closeIcon;
    @BindView(R.id.apply_filters_button)
    Button applyFilter;

    private Context context;
    private ResidentFiltersAdapter adapter;
    private int sectionType;

    /**
     * This raw list is replaced in onCreate by the CHART_TO_FILTER extra.
     */
    ArrayList chartsList = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resident_actions_filter);
        if (Build.VERSION.SDK_INT > 17) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        unbinder = ButterKnife.bind(this);

        // SECTION_ID decides which groups appear; a missing extra gives 0.
        sectionType = getIntent().getIntExtra("SECTION_ID", 0);
        chartsList = getIntent().getParcelableArrayListExtra("CHART_TO_FILTER");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // A MISSED section gets two groups, with the date group holding the single entry "%" ahead
        // of the charts group. Any other type shows charts only.
        if (sectionType == ResidentFiltersAdapter.MISSED) {
            dateList.add("%");
            adapter = new ResidentFiltersAdapter(Arrays.asList(setDateSection(dateList), setChartsSection(chartsList)), sectionType, this);
        } else {
            adapter = new ResidentFiltersAdapter(Arrays.asList(setChartsSection(chartsList)), sectionType, this);
        }

        filtersList.setLayoutManager(layoutManager);
        filtersList.setAdapter(adapter);
        closeIcon.setOnClickListener(view -> onBackPressed());

        // Hawk is built here only if no earlier code has built it.
        if (!Hawk.isBuilt())
            Hawk.init(this).build();

        applyFilter.setOnClickListener(view -> {
            boolean selectedChart = adapter.getSelectedCharts();
            boolean dateRange = adapter.getDateRange();
            // The screen closes only when the adapter reports a chart selection or a date range;
            // otherwise the tap does nothing.
            if ((selectedChart) || (dateRange)) {
                this.onBackPressed();
            }
        });
    }


    /**
     * This field is initialised when the instance is constructed, so it already exists when
     * onCreate adds to it, even though it is declared below.
     */
    List<String> dateList = new ArrayList<>();

    private static FilterSectionsItem setDateSection(List<String> dateId) {
        return new FilterSectionsItem("MISSED DATE", dateId);
    }

    private static FilterSectionsItem setChartsSection(List<String> chartsList) {
        return new FilterSectionsItem("CHARTS", chartsList);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
