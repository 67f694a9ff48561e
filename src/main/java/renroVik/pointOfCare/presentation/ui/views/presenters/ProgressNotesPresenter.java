/*
 * Loads a resident's progress notes cache-first. The stored notes are sent to the view, then, when
 * online, notes fetched from the API are stored and sent again. The bearer token comes from Hawk
 * for workspace users and from the authentication repository for everyone else. Work runs on the
 * IO scheduler, results arrive on the main thread, and the subscription is registered through
 * manageViewDisposables.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import android.util.Log;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.ProgressNotesLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.IBaseView;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.room.ResidentProgressNote;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.network.InternetConnection;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProgressNotesPresenter extends BasePresenter<IBaseView<List<ResidentProgressNote>>> {

    private ApiService apiServices;
    private InternetConnection internetConnection;
    private ProgressNotesLocalRepository repository;
    private AuthenticationLocalRepository authenticationRepository;

    public ProgressNotesPresenter(IBaseView<List<ResidentProgressNote>> view, ApiService apiServices, InternetConnection internetConnection, ProgressNotesLocalRepository repository, AuthenticationLocalRepository authenticationRepository) {
        super(view);
        this.apiServices = apiServices;
        this.internetConnection = internetConnection;
        this.repository = repository;
        this.authenticationRepository = authenticationRepository;
    }

    public void getProgressNotes(int residentId) {
        getView().loadingView(true);
        String authenticationKey = null;
        if (Globals.IS_WORKSPACE_USER) {
            authenticationKey = Hawk.get("authorization_token_key");
        } else {
            if (authenticationRepository != null && authenticationRepository.getItems() != null) {
                authenticationKey = authenticationRepository.getItems().getAccessToken();
            }
        }
        // No request is made without a token or without stored authentication items, even for
        // workspace users whose token comes from Hawk.
        if (authenticationKey != null && authenticationRepository != null && authenticationRepository.getItems() != null) {
            String key = "bearer " + authenticationKey;
            // concat subscribes to the remote source only after the local one completes. The view
            // can therefore get two successRequest calls: cached notes first, then fresh ones.
            Observable.concat(getLocalProgressNotes(residentId), getProgressNotesRetrofit(key, residentId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomRxObserver<List<ResidentProgressNote>>() {

                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                    manageViewDisposables(disposable);
                }

                @Override
                public void onNext(List<ResidentProgressNote> value) {
                    super.onNext(value);
                    getView().successRequest(value);
                }

                @Override
                public void recallRequest(String token) {
                    // Repeats the whole load, including the token lookup, and does not use the
                    // token passed in.
                    getProgressNotes(residentId);
                }

                @Override
                public void addInQueue() {
                    // Posts a session-expired event instead of retrying the request.
                    EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Loading is hidden only on completion, after both sources have finished.
                    getView().loadingView(false);
                }
            });
        }
    }

    private ObservableSource<List<ResidentProgressNote>> getLocalProgressNotes(long id) {
        return Observable.fromCallable(() -> {
            List<ResidentProgressNote> items = repository.getItemsById(id);
            // A null result becomes an empty list, so the cached step always emits exactly once.
            if (items != null) {
                return items;
            } else {
                return new ArrayList<ResidentProgressNote>();
            }
        });
    }

    private Observable<List<ResidentProgressNote>> getProgressNotesRetrofit(String authorization_token, int residentId) {
        Log.e("REQUEST_COUNT", "get progress notes");
        // observeInternetOnce decides connectivity once; when offline the stream is empty, so only
        // the cached notes reach the view.
        return internetConnection.observeInternetOnce().switchMap(isConnected -> {
            if (isConnected) {
                String tenantId = Hawk.get("org_key");
                return apiServices.getProgressNotesForResident(authorization_token, residentId, tenantId).map(data -> {
                    Log.e("GET", String.valueOf(data.isSuccessful()));
                    // Only successful responses with data are cached, but the data is returned for
                    // emission whatever the success flag says.
                    if (data.isSuccessful() && data.getData() != null) {
                        repository.storeItems(data.getData());
                        Log.e("stored progress notes", String.valueOf(data.getData().size()));
                    }
                    return data.getData();
                });
            } else {
                return Observable.empty();
            }
        });
    }
}
