/*
 * Shows the residents that can take a given chart and lets the user pick several of them, then
 * opens the actions screen for the selection. Each resume asks the presenter for residents, whose
 * results come back through the view-interface callbacks. successResidents keeps the residents
 * eligible for chartID in residents and asks for a location filter. locationFilteredResidents then
 * refills filteredResidents, the list the adapter displays. Toolbar search, location events from
 * EventBus and the done button all send the full residents list back to the presenter, while the
 * adapter reports the selection count through residentsSelected.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.presentation.adapters.MultipleSelectionAdapter;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.MultipleSelectionViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.MultipleSelectionPresenter;
import renroVik.pointOfCare.utils.ResidentsSelectionInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultipleSelectionResidentsFragment extends Fragment implements MultipleSelectionViewInterface, ResidentsSelectionInterface {

	private Unbinder unbinder;
	private String actionType;
	private Context context;
	private int chartID;
	private List<ResidentDomainModel> residents = new ArrayList<>();
	private List<ResidentDomainModel> filteredResidents = new ArrayList<>();
	private MultipleSelectionAdapter adapter;
	private MultipleSelectionPresenter presenter;
	@BindView(R.id.multiple_selection_list)
	ListView multipleResidentsList;
	@BindView(R.id.multiple_selection_done)
	Button doneButton;

	// Top bar and Search declarations
	private Toolbar toolbar;
	private ImageButton toolbarSearchBtn;
	private MaterialSearchView toolbarSearchView;
	private TextView toolbarTitle;

	public int locationId = -1;

	/**
	 * The two argument keys must match the ones onCreate reads back; chartID drives every
	 * eligibility check below.
	 */
	public static MultipleSelectionResidentsFragment newInstance(String actionType, int chartId) {
		Bundle args = new Bundle();
		args.putString("action_type", actionType);
		args.putInt("key_chart_id", chartId);
		MultipleSelectionResidentsFragment fragment = new MultipleSelectionResidentsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// EventBus throws if the same subscriber is registered twice, so both onAttach and
		// onResume check isRegistered first.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			actionType = getArguments().getString("action_type");
			chartID = getArguments().getInt("key_chart_id");
		}
		context = getActivity();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The presenter is built once and reused, even after onPause has called destroy on it, and
		// residents are reloaded on every resume.
		if (presenter == null)
			presenter = new MultipleSelectionPresenter(MultipleSelectionResidentsFragment.this);
		presenter.getResidents();
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
			return inflater.inflate(R.layout.fragment_multiple_selection_residents, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		unbinder = ButterKnife.bind(this, view);
		initTopBarUi();
		setListeners();
		// initial filteredResidents
		adapter = new MultipleSelectionAdapter(context, R.layout.residents_list_item, filteredResidents, this);
		multipleResidentsList.setAdapter(adapter);

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (presenter != null)
			presenter.sleep();
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
		// Nulls the views bound in onViewCreated, so no callback may touch multipleResidentsList
		// or doneButton after this.
		unbinder.unbind();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (presenter != null)
			presenter.destroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (presenter != null)
			presenter.destroy();
	}

	// ----------------- Initializations Methods --------------- //

	private void initTopBarUi() {
		try {
			// The toolbar belongs to the host activity, not to this fragment's layout; if a lookup
			// yields null, the error is logged and the remaining toolbar fields stay unset.
			toolbar = getActivity().findViewById(R.id.mainToolbar);
			toolbarSearchBtn = toolbar.findViewById(R.id.search_icon);
			toolbarSearchView = toolbar.findViewById(R.id.searchView);
			toolbarTitle = toolbar.findViewById(R.id.action_bar_title);
			toolbarSearchBtn.setVisibility(View.VISIBLE);
			toolbarSearchView.setVoiceSearch(false);
			toolbarSearchView.showVoice(false);
		} catch (NullPointerException npEx) {
			Log.e("MultipleSelection", "Found Null pointer Exception ");
		}
	}

	private void initSearch() {
		// Called from successResidents, so typing has no effect until the first load arrives; each
		// reload installs a fresh listener in place of the old one.
		toolbarSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
			//pressed enter on Android
			@Override
			public boolean onQueryTextSubmit(String query) {
				try {
					// Submitting only hides the keyboard and moves focus to the list; the
					// filtering already happened while typing. Returning true marks the submit as
					// handled.
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(toolbarSearchView.getWindowToken(), 0);
					multipleResidentsList.requestFocus();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// typing in the search box
				presenter.filterResidentsByLocationAndQuery(residents, newText);
				return true;
			}
		});
	}

	private void setListeners() {
		// This must run after ButterKnife.bind, because setOnClickListener in the binding makes
		// the button clickable; the button stays inert until residentsSelected reports at least
		// one pick.
		doneButton.setClickable(false);
		multipleResidentsList.setItemsCanFocus(false);

		// A long press only marks the row as selected and consumes the event by returning true.
		multipleResidentsList.setOnItemLongClickListener((adapterView, view, i, l) -> {
			view.setSelected(true);
			return true;
		});

		//search icon clicked
		toolbarSearchBtn.setOnClickListener(view -> {
			// The search view replaces the icon and title, and the home/up control and title are
			// switched off while searching.
			toolbarSearchBtn.setVisibility(View.GONE);
			toolbarTitle.setVisibility(View.GONE);
			toolbarSearchView.setVisibility(View.VISIBLE);
			toolbarSearchView.showSearch(true);
			toolbarSearchView.setAnimationDuration(5);
			toolbarSearchView.setVoiceSearch(false);
			toolbarSearchView.showVoice(false);
			toolbarSearchView.setSubmitOnClick(true);
			MainActivity mainActivity = (MainActivity) getActivity();
			if (mainActivity != null && mainActivity.getSupportActionBar() != null) {
				mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
				mainActivity.getSupportActionBar().setHomeButtonEnabled(false);
				mainActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
			}
		});

		toolbarSearchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
			@Override
			public void onSearchViewShown() {
			}

			@Override
			public void onSearchViewClosed() {
				// Restores the toolbar to its browsing state: white background, residents title,
				// search icon, and the menu indicator as the home button.
				MainActivity mainActivity = (MainActivity) getActivity();
				if (mainActivity != null) {
					mainActivity.setSupportActionBar(toolbar);
					toolbar.setBackgroundColor(Color.WHITE);
					toolbarSearchBtn.setVisibility(View.VISIBLE);
					toolbarTitle.setVisibility(View.VISIBLE);
					toolbarTitle.setText(R.string.residents);

					ActionBar actionBar = mainActivity.getSupportActionBar();
					if (actionBar != null) {
						actionBar.setDisplayHomeAsUpEnabled(true);
						actionBar.setHomeButtonEnabled(true);
						actionBar.setDisplayShowTitleEnabled(false);
						actionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_dehaze_24_white);
					}
				}
				// search closed
			}
		});
	}

	// ------------------- IView Methods ------------------- //

	@Override
	public void successResidents(List<ResidentDomainModel> residentDomainModelList) {
		// Both lists are cleared first so a reload on resume does not duplicate rows.
		residents.clear();
		filteredResidents.clear();
		for (ResidentDomainModel residentDomainModel : residentDomainModelList) {
			// A resident with no chart states is always kept; one with states is kept only for an
			// entry whose chart id equals chartID and which is enabled both for the facility and
			// itself. For example, with chartID 5, states [id 3 enabled] drop the resident, while
			// an empty state list keeps it.
			if (residentDomainModel.getResidentChartStates() != null && residentDomainModel.getResidentChartStates().size() > 0) {
				for (ResidentChartStatusDomainModel chart : residentDomainModel.getResidentChartStates()) {
					if (chart.getChartId() == chartID && chart.isEnabledForFacility() && chart.isEnabled()) {
						residents.add(residentDomainModel);
						updateAdapterWithResidents(residentDomainModel);
					}
				}
			} else {
				residents.add(residentDomainModel);
				updateAdapterWithResidents(residentDomainModel);
			}
		}
		// locationId is -1 until a location event sets it, so the first load uses that value and
		// later reloads reuse the last chosen position.
		presenter.filterResidentsByLocation(residents, locationId);
		initSearch();
	}

	@Override
	public void filteredResidents(ArrayList<Integer> resIds, ArrayList<String> resNames, ArrayList<String> resImgUrls, ArrayList<Integer> residentDailyFluids, ArrayList<Integer> resHeights) {
		// The extra keys and the action type from the arguments are what ActionsActivity receives
		// for the selected residents.
		Intent intent = new Intent(context, ActionsActivity.class);
		intent.putExtra("action_type", actionType);
		intent.putExtra("is_multiple_actions", true);
		intent.putIntegerArrayListExtra("resident_id_list", resIds);
		intent.putStringArrayListExtra("resident_name_list", resNames);
		intent.putStringArrayListExtra("resident_urls", resImgUrls);
		intent.putIntegerArrayListExtra("daily_fluid", residentDailyFluids);
		intent.putIntegerArrayListExtra("resident_height", resHeights);
		startActivity(intent);
	}

	@Override
	public void locationFilteredResidents(List<ResidentDomainModel> residentDomainModelList) {
		// Notifies right after clearing so the list empties before rows are re-added; the same
		// chart eligibility rule as in successResidents is applied again to the presenter's
		// result.
		filteredResidents.clear();
		adapter.notifyDataSetChanged();
		if (residentDomainModelList.size() == 0)
			updateAdapterWithResidents(null);
		for (ResidentDomainModel residentDomainModel : residentDomainModelList) {
			if (residentDomainModel.getResidentChartStates() != null && residentDomainModel.getResidentChartStates().size() > 0) {
				for (ResidentChartStatusDomainModel chart : residentDomainModel.getResidentChartStates()) {
					if (chart.getChartId() == chartID && chart.isEnabledForFacility() && chart.isEnabled()) {
						updateAdapterWithResidents(residentDomainModel);
					}
				}
			} else {
				updateAdapterWithResidents(residentDomainModel);
			}
		}

	}

	/**
	 * A null resident is ignored; each added resident triggers its own notifyDataSetChanged.
	 */
	private void updateAdapterWithResidents(ResidentDomainModel residentDomainModel) {
		if (residentDomainModel != null) {
			filteredResidents.add(residentDomainModel);
			adapter.notifyDataSetChanged();
		}
	}

	// ----------------- Listeners Methods -------------------- //

	@OnClick(R.id.multiple_selection_done)
	public void doneButtonPressed() {
		if (toolbarSearchView.isSearchOpen()) // hide soft keyboard
			toolbarSearchView.closeSearch();
		toolbarSearchView.setVisibility(View.GONE);
		// The whole residents list is passed, not only the visible rows, so the presenter decides
		// which residents are selected.
		presenter.filterSelectedResidents(residents);
	}


	// ------------------- ResidentsSelectionInterface Methods ------------------ //

	@Override
	public void residentsSelected(int counter) {
		// For example, counter 2 gives the active colour and a clickable button, while counter 0
		// turns the button grey and ignores taps.
		doneButton.setBackgroundColor(ContextCompat.getColor(context, counter > 0 ? R.color.active_pressed_icon : R.color.light_grey));
		doneButton.setClickable(counter > 0);
	}

	// EventBus
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChangedLocationEvent(BaseEvent baseEvent) {
		Log.e("EVENTBUS", "RECEIVED");
		// Only residents-list events carrying extras are handled; they arrive on the main thread,
		// where the adapter must be updated.
		if (BaseEvent.TYPE_RESIDENTS_LIST == baseEvent.getType()) {
			if (baseEvent.getExtras() != null) {
				Log.e("EVENTBUS", "REQUESTED");
				int position = baseEvent.getExtras().getInt("residents_list_spinner_position");
				// Storing the spinner position keeps the chosen location for the next
				// successResidents reload.
				locationId = position;
				presenter.filterResidentsByLocation(residents, position);
				adapter.notifyDataSetChanged();
			}
		}
	}

}
