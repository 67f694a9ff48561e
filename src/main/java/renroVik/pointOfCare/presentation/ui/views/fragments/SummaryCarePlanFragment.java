/*
 * Shows a resident's summary care plan as a vertical list of care domains, or an image and a
 * message when there is nothing to show. onCreate opens the database and API service, then init
 * reads the resident id and name from the arguments and builds the presenter once. onViewCreated
 * binds the views, asks the presenter to fetch, and wires the adapter to careDomainsList. The
 * presenter answers through updateCareDomains, which refills that shared list, or through
 * notificationMessage, which switches to the empty state; the remaining interface callbacks are
 * left empty.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.CareDomainDomainModel;
import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.domain.service.FacilityService;
import renroVik.pointOfCare.persistence.repositories.local.SummaryCarePlanLocalRepository;
import renroVik.pointOfCare.presentation.adapters.SummaryCarePlanAdapter;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.iview.SummaryInterfaceView;
import renroVik.pointOfCare.presentation.ui.views.presenters.SummaryCarePlanPresenter;
import renroVik.pointOfCare.room.AppDatabase;

import java.util.ArrayList;

/**
 * Serves as the SummaryInterfaceView the presenter reports to; a subclass can override init to put
 * in another presenter, and the presenter, service and data fields are protected so it can reach
 * them.
 */
public class SummaryCarePlanFragment extends Fragment implements SummaryInterfaceView {


    /**
     * ButterKnife.bind in onViewCreated sets these three views and unbind in onDestroyView nulls
     * them, so they hold views only between those two calls.
     */
    @BindView(R.id.care_domains_list)
    RecyclerView domainList;

    @BindView(R.id.empty_summary_view)
    TextView emptySummary;

    @BindView(R.id.empty_summary_img)
    ImageView emptyImg;

    /**
     * Set from getActivity() inside onCreate and then used for Hawk, the adapter, the layout
     * manager and the divider; it is null before onCreate runs.
     */
    private Context context;
    private Unbinder unbinder;
    /**
     * Stays 0 when there are no arguments or the key is absent, and the presenter is then built
     * with 0.
     */
    protected int residentId;
    protected String residentName;
    protected FacilityService service;
    protected SummaryCarePlanPresenter summaryCarePlanPresenter;
    private SummaryCarePlanAdapter summaryCarePlanAdapter;
    /**
     * Owned here and handed to the adapter by reference; updateCareDomains changes it in place, so
     * the adapter shows the new rows after notifyDataSetChanged.
     */
    private ArrayList<CareDomainDomainModel> careDomainsList = new ArrayList<>();

    protected AppDatabase db;
    protected ApiService apiService;
    protected SummaryCarePlanLocalRepository repository;

    ScrollView scrollView;

    /**
     * Stores the id and name under the same keys init reads back; a fragment made without this
     * factory keeps residentId 0 and residentName null.
     */
    public static SummaryCarePlanFragment newInstance(String residentName, int resId) {

        Bundle args = new Bundle();

        SummaryCarePlanFragment fragment = new SummaryCarePlanFragment();
        args.putInt("resident_id", resId);
        args.putString("resident_name", residentName);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The assignment inside the call also stores the activity in context. Hawk needs context
        // in init, and the presenter built there needs db and apiService, so these steps must run
        // before init.
        db = AppDatabase.getInstance(context = getActivity());
        apiService = ApiRestAdapter.createService(ApiService.class);
        init();
    }

    public void init() {
        // Builds Hawk storage only when it is not already built in this process, so a second
        // screen does not initialise it again.
        if(!Hawk.isBuilt()) Hawk.init(context).build();
        if (getArguments() != null) {
            residentId = getArguments().getInt("resident_id", 0);
            // A missing name leaves residentName as it was, which is null the first time through.
            if (getArguments().getString("resident_name") != null) {
                residentName = getArguments().getString("resident_name");
            }

        }

        // The null check keeps one presenter across repeated init calls; the facility service
        // comes from the LOCAL repository factory and the summary service from SYNC.
        if (summaryCarePlanPresenter == null)
            summaryCarePlanPresenter = new SummaryCarePlanPresenter(
                    this, residentId, ServiceFactory.getFacilityService(RepositoryFactory.LOCAL),
                    ServiceFactory.getSummaryService(RepositoryFactory.SYNC),db,apiService);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_summary_care_plan, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the three view fields; every line below needs domainList to be set.
        unbinder = ButterKnife.bind(this, view);
        summaryCarePlanPresenter.fetchSummaryCarePlan();
        summaryCarePlanAdapter = new SummaryCarePlanAdapter(context, residentId,residentName, careDomainsList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        domainList.setLayoutManager(layoutManager);
        domainList.setAdapter(summaryCarePlanAdapter);
        domainList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Tells RecyclerView that changes to the content do not change the list's own size, so it
        // can skip a full relayout on updates.
        domainList.setHasFixedSize(true);
        // Finishes any running item animations at once; the null check covers a list that has no
        // item animator.
        if (domainList.getItemAnimator() != null) {
            domainList.getItemAnimator().endAnimations();
        }
    }

    /**
     * As a child of ResidentDetailsFragment, onResume reports "summary" to it. The tutorial hosts
     * this screen directly in TutorialActivity, with no parent to tell.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getParentFragment() instanceof ResidentDetailsFragment)
            ((ResidentDetailsFragment)getParentFragment()).checkIfGoodFragment("summary");
    }

    /**
     * The list is cleared in place, never replaced, so the adapter keeps seeing it. A null model
     * leaves the list empty but still shows the list view.
     */
    @Override
    public void updateCareDomains(SummaryCarePlanDomainModel careDomains) {
        final ArrayList<CareDomainDomainModel> domains = new ArrayList<>();
        careDomainsList.clear();
        if(careDomains!=null) {
            // Copies each care domain into a temporary list and adds them with one addAll; a model
            // with no care domains leaves the list empty.
            for (int i = 0; i < careDomains.getCareDomains().size(); i++) {
                domains.add(careDomains.getCareDomains().get(i));
            }
            careDomainsList.addAll(domains);
        }
        // The list is shown and the empty text hidden even when nothing was added; emptyImg keeps
        // the visibility that notificationMessage gave it.
        domainList.setVisibility(View.VISIBLE);
        emptySummary.setVisibility(View.INVISIBLE);
        summaryCarePlanAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Puts the presenter to sleep, then releases the view bindings; a second unbind throws
        // IllegalStateException, as the binding class shows.
        super.onDestroyView();
        if (summaryCarePlanPresenter != null) {
            summaryCarePlanPresenter.sleep();
        }

        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed here and also in onPause, so destroy can run more than once
        // on the same instance.
        super.onDestroy();
        if (summaryCarePlanPresenter != null) {
            summaryCarePlanPresenter.destroy();
        }
    }

    /**
     * This screen leaves this callback and the other empty ones below empty; only
     * updateCareDomains and notificationMessage change the UI.
     */
    @Override
    public void stopUserInteractions(boolean stop) {

    }

    @Override
    public void loadingView(boolean isLoading) {

    }

    @Override
    public void dialogProgressLost() {

    }

    @Override
    public void submitObservation() {

    }

    @Override
    public void success() {

    }

    @Override
    public void updateTimeView(String time) {

    }

    @Override
    public void onPause() {
        // Destroys the presenter on each pause; the field still points at it afterwards, so init
        // will not build another.
        super.onPause();
        if (summaryCarePlanPresenter != null) {
            summaryCarePlanPresenter.destroy();
        }
    }

    @Override
    public void closeScreen() {

    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

    }

    @Override
    public void openCareDomain(String flowSheetDomainModel) {

    }

    @Override
    public void errorTimeFrame(int previousTimeFrame, int currentTimeFrame, int nextTimeFrame) {

    }

    @Override
    public void notificationMessage(int msgId) {
        // Switches to the empty state by hiding the list and showing the image and the text. The
        // text is the string resource for msgId followed directly, with no separator, by the
        // presenter's message for this resident.
        domainList.setVisibility(View.INVISIBLE);
        emptyImg.setVisibility(View.VISIBLE);
        emptySummary.setVisibility(View.VISIBLE);
        emptySummary.setText(getString(msgId)+summaryCarePlanPresenter.getSummaryCarePlanMsg(residentId));
    }
}
