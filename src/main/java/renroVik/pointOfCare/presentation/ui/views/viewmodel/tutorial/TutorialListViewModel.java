/*
 * View model of the tutorial list. fetchTutorials subscribes to the service, and each list
 * delivered through onNext replaces the rows. Old rows are destroyed and new row view models are
 * built, with this registered as their callback and the bound property notified. A row's start
 * click reaches onStartTutorial here and is relayed to this view model's own callbacks. destroy
 * tears down the rows before the base clears subscriptions and callbacks.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial;

import androidx.databinding.Bindable;

import renroVik.pointOfCare.BR;
import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.domain.service.TutorialService;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.BaseViewModel;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialListItemCallback;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The tutorial list screen. It loads the tutorials (the stored list first, then the server's) and
 * makes one row view model of each. A row's start click comes back here and is passed on to the
 * registered callbacks.
 */
public class TutorialListViewModel extends BaseViewModel<TutorialListItemCallback>
        implements TutorialListItemCallback {

    private final TutorialService mTutorialService;

    /**
     * Starts empty, so binding before any load shows no rows and the first destroyItemViewModels
     * does nothing.
     */
    private List<TutorialListItemViewModel> mTutorialListItemViewModels = new ArrayList<>();

    public TutorialListViewModel() {
        // sync policy: the stored list, then the server's list, which is stored in turn
        mTutorialService = ServiceFactory.getTutorialService(RepositoryFactory.SYNC);
    }

    @Bindable
    public List<TutorialListItemViewModel> getTutorialListItemViewModels() {
        return mTutorialListItemViewModels;
    }

    public void fetchTutorials() {
        // onNext may run more than once. For example, a stored list of 3 builds 3 rows; a server
        // list of 4 then destroys those and builds 4.
        mTutorialService.getTutorials(new CustomRxObserver<List<TutorialDomainModel>>() {
            @Override
            public void recallRequest(String authorizationKey) {
                fetchTutorials();
            }

            @Override
            public void addInQueue() {
                //Nothing to do
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription goes into the view pool so destroy disposes it, which stops
                // later onNext calls from rebuilding rows.
                super.onSubscribe(d);
                manageViewDisposables(d);
            }

            @Override
            public void onNext(List<TutorialDomainModel> tutorials) {
                super.onNext(tutorials);
                setTutorials(tutorials);
            }
        });
    }

    private void setTutorials(List<TutorialDomainModel> tutorials) {
        // Old rows are destroyed first, which drops their registration of this, so clicks on stale
        // rows no longer reach here.
        destroyItemViewModels();
        List<TutorialListItemViewModel> itemViewModels = new ArrayList<>();
        for (TutorialDomainModel tutorial : tutorials) {
            TutorialListItemViewModel itemViewModel = new TutorialListItemViewModel(tutorial);
            itemViewModel.registerCallback(this);
            itemViewModels.add(itemViewModel);
        }
        // A new list object is assigned, not the old one mutated, so the bound getter returns a
        // fresh list after the notification.
        mTutorialListItemViewModels = itemViewModels;
        notifyPropertyChanged(BR.tutorialListItemViewModels);
    }

    private void destroyItemViewModels() {
        for (TutorialListItemViewModel itemViewModel : mTutorialListItemViewModels) {
            itemViewModel.destroy();
        }
    }

    @Override
    public void onStartTutorial(Integer tutorialId) {
        // Relays the row's id unchanged to every callback registered on this list view model.
        executeCallbackMethods(TutorialListItemCallback.class, "onStartTutorial", tutorialId);
    }

    @Override
    public void destroy() {
        // Rows first, so their callbacks are cleared before this view model's own subscriptions
        // and callbacks.
        destroyItemViewModels();
        super.destroy();
    }
}
