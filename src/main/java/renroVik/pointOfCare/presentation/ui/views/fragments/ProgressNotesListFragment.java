/*
 * Shows one resident's progress notes in a scrolling list, fetched through a presenter when the
 * view is built, on swipe-to-refresh and on reconnect. onCreate reads the resident id and name
 * from the fragment arguments. onViewCreated then binds the views, creates the presenter if
 * needed, points the adapter at the shared progressNoteModels list and starts the first fetch. The
 * presenter answers through the IBaseView callbacks, which either refill that list and notify the
 * adapter or show an error dialog. A header fades out while scrolling down and can return while
 * scrolling up; tapping it jumps to the top.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.ProgressNotesLocalRepository;
import renroVik.pointOfCare.presentation.adapters.ProgressNotesAdapter;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.IBaseView;
import renroVik.pointOfCare.presentation.ui.views.presenters.ProgressNotesPresenter;
import renroVik.pointOfCare.room.ResidentProgressNote;
import renroVik.pointOfCare.utils.DateComparator;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.network.InternetConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProgressNotesListFragment extends Fragment implements IBaseView<List<ResidentProgressNote>>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.progress_notes_list) RecyclerView progressNotesList;
    @BindView(R.id.progress_notes_swipe_refresh) SwipeRefreshLayout swipeContainer;
    @BindView(R.id.progress_note_header) TextView progressNotesHeader;
    @BindView(R.id.progress_notes_add) Button addNewProgress;

    private ProgressNotesLocalRepository repository;
    private AuthenticationLocalRepository authenticationRepository;
    private Unbinder unbinder;
    private ProgressNotesPresenter presenter;
    private ApiService apiServices;
    private Context context;
    private ProgressNotesAdapter progressNotesAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter is given this one list instance. Callbacks change it in place with clear and
     * addAll instead of replacing it, so the adapter always sees the current contents.
     */
    private List<ResidentProgressNote> progressNoteModels = new ArrayList<>();
    /**
     * Stays 0 when no arguments were supplied.
     */
    private int residentId;
    /**
     * Starts as an empty string and is overwritten only by a non-null argument, so the name put
     * into the new-note intent is never null.
     */
    private String residentName = "";

    /**
     * Stores the values under the keys "resident_id" and "resident_name" that onCreate reads back.
     * Because they are fragment arguments, the framework restores them if the fragment is
     * recreated.
     */
    public static ProgressNotesListFragment newInstance(String residentName, int residentId) {
        Bundle args = new Bundle();
        ProgressNotesListFragment fragment = new ProgressNotesListFragment();
        args.putInt("resident_id", residentId);
        args.putString("resident_name", residentName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        authenticationRepository = new AuthenticationLocalRepository();
        apiServices = ApiRestAdapter.createService(ApiService.class);
        // Without arguments the fragment keeps resident id 0 and an empty name.
        if(getArguments() != null) {
            residentId = getArguments().getInt("resident_id", 0);
            if(getArguments().getString("resident_name") != null)
                residentName = getArguments().getString("resident_name");
        }
        repository = new ProgressNotesLocalRepository();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_progress_notes_list,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The presenter may already exist from onResume or from an earlier view of this fragment,
        // so it is created only when the reference is null and is otherwise reused.
        if(presenter == null)
            presenter = new ProgressNotesPresenter(this, apiServices, InternetConnection.getInstance(), repository, authenticationRepository);
        presenter.registerNetworkListener();
        // Each new view gets a fresh adapter over the same list, so notes already loaded are shown
        // straight away.
        progressNotesAdapter = new ProgressNotesAdapter(progressNoteModels);
        layoutManager = new LinearLayoutManager(context);
        progressNotesList.setLayoutManager(layoutManager);
        progressNotesList.setAdapter(progressNotesAdapter);

        // Results come back through successRequest, or through errorRequest on failure.
        presenter.getProgressNotes(residentId);

        progressNotesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the user is scrolling down. The header then fades out over
                // 100 ms and is set to GONE when the fade ends.
                if(dy > 0) {
                    progressNotesHeader.animate().alpha(0).setDuration(100)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // The bound field is nulled by unbind in onDestroyView, and
                                    // the animation can end after that, so it is checked first.
                                    if(progressNotesHeader != null)
                                        progressNotesHeader.setVisibility(View.GONE);
                                }
                            });
                } else {
                    // On an upward scroll the header fades in only when the first visible row is
                    // past index 1. For example, at position 5 it fades in, while at position 0 or
                    // 1 it fades out. The fade-in sets no duration, so the animator's default is
                    // used.
                    if(layoutManager.findFirstVisibleItemPosition() > 1)
                        progressNotesHeader.animate().alpha(1)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    if(progressNotesHeader != null)
                                        progressNotesHeader.setVisibility(View.VISIBLE);
                                }
                            });
                    else
                        progressNotesHeader.animate().alpha(0).setDuration(100)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        if(progressNotesHeader != null)
                                            progressNotesHeader.setVisibility(View.GONE);
                                    }
                                });
                }
            }
        });

        setListeners();
    }

    private void setListeners() {
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void loadingView(boolean status) {

    }

    @Override
    public void stopUserInteractions(boolean stopInteractions) {

    }

    @Override
    public void successRequest(List<ResidentProgressNote> response) {
        progressNoteModels.clear();
        // DateComparator sorts the caller's list in place before the copy. Clearing first means
        // each fetch replaces the shown notes rather than appending to them.
        Collections.sort(response, new DateComparator());
        progressNoteModels.addAll(response);
        progressNotesAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorRequest(String response) {
        // Besides the dialog, a failed fetch empties the list, so notes from an earlier success do
        // not stay on screen.
        Utils.showErrorDialogProgressNote(context, response, addNewProgress);
        progressNoteModels.clear();
        progressNotesAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorRequest(int response) {
        // Same as the String variant, except the message is first resolved from a string resource
        // id.
        Utils.showErrorDialogProgressNote(context, getString(response), addNewProgress);
        progressNoteModels.clear();
        progressNotesAdapter.notifyDataSetChanged();
    }

    @Override
    public void notificationMessage(int response) {
        // Only the dialog is shown; the list is left unchanged.
        Utils.showErrorDialogProgressNote(context, getString(response), addNewProgress);
    }

    @Override
    public void logOutUser() {

    }

    @Override
    public void internetConnectionState(boolean wifiOn) {
        // Refetches on reconnect only while the fragment is visible.
        if (wifiOn && isVisible()) {
            presenter.getProgressNotes(residentId);
        }
    }

    @OnClick(R.id.progress_notes_add)
    public void openNewProgressNote() {
        // Disabled so repeated taps cannot start several activities. onResume enables it again
        // when notes may be modified.
        addNewProgress.setEnabled(false);
        Intent actionsIntent = new Intent(context, ActionsActivity.class);
        actionsIntent.putExtra("action_type", "progress_note_action");
        actionsIntent.putExtra("is_multiple_actions", false);

        // ActionsActivity receives lists of ids and names. This screen sends one entry in each
        // list, with is_multiple_actions set to false.
        ArrayList<Integer> integerList = new ArrayList<>();
        integerList.add(residentId);

        ArrayList<String> stringList = new ArrayList<>();
        stringList.add(residentName);
        actionsIntent.putIntegerArrayListExtra("resident_id_list", integerList);
        actionsIntent.putStringArrayListExtra("resident_name_list", stringList);

        context.startActivity(actionsIntent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is put to sleep but kept, so a rebuilt view can reuse it. unbind then
        // nulls every bound view field.
        if(presenter != null)
            presenter.sleep();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null)
            presenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing makes the same destroy call as onDestroy but leaves the presenter reference set.
        if(presenter != null)
            presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The button's visibility and enabled state follow the stored permission flag on every
        // resume. This also re-enables it after openNewProgressNote disabled it.
        if(HawkHelper.getCanModifyProgressNotes()) {
            addNewProgress.setVisibility(View.VISIBLE);
            addNewProgress.setEnabled(true);
        } else {
            addNewProgress.setVisibility(View.GONE);
            addNewProgress.setEnabled(false);
        }
        if(presenter == null)
            presenter = new ProgressNotesPresenter(this, apiServices, InternetConnection.getInstance(), repository, authenticationRepository);

        ((ResidentDetailsFragment)getParentFragment()).checkIfGoodFragment("progressNote");
    }

    @OnClick(R.id.progress_note_header)
    void scrollTop() {
        // Jumps straight to the first row, with no smooth-scroll animation.
        progressNotesList.scrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is hidden as soon as the request is started, not when its results
        // arrive.
        presenter.getProgressNotes(residentId);
        swipeContainer.setRefreshing(false);
    }
}
