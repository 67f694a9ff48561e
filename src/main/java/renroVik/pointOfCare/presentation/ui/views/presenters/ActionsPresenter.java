/*
 * Drives a resident's action screen. actionOpened turns an action key into a view call that opens
 * the matching chart and then updates the header. registerNetworkListener forwards connectivity
 * changes to the view on the main thread. Resident loads go through a debounced emitter built in
 * the constructor, so a burst of getResidentById calls collapses into one fetch from the sync
 * service. Results reach ResidentObserver, which passes the model to the view, retries through the
 * remote service when the base observer calls recallRequest, and posts a session-expired event
 * when it calls addInQueue. mResidentId is read when each request runs, so changing it affects
 * later fetches.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import android.util.Log;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.service.ResidentService;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.iview.ActionsViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.RxPresenter;
import renroVik.pointOfCare.utils.network.InternetConnection;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ActionsPresenter extends RxPresenter<ActionsViewInterface> {
    private static String TAG = "renroVik.pointOfCare.presentation.ui.views.presenters.ActionsPresenter";

    /**
     * Both services come from ServiceFactory with different repository kinds. The sync one serves
     * normal loads, and the remote one is used only for the retry in
     * ResidentObserver.recallRequest.
     */
    private final ResidentService mSyncService;
    private final ResidentService mRemoteService;
    /**
     * Set from inside Observable.create when the debounced stream is subscribed. getResidentById
     * pushes into it and rebuilds the stream when it is null or disposed.
     */
    private ObservableEmitter<Boolean> mResidentRequestEmitter;

    /**
     * Read each time a request executes rather than captured when the stream is built, so a value
     * set by setmResidentId applies to every later fetch.
     */
    private int mResidentId;

    public ActionsPresenter(ActionsViewInterface view, int residentId)
    {
        super(view);

        // The id and both services are assigned before initResidentRequestObservable, so a request
        // fired by the stream finds them ready.
        mResidentId = residentId;
        mSyncService = ServiceFactory.getResidentService(RepositoryFactory.SYNC);
        mRemoteService = ServiceFactory.getResidentService(RepositoryFactory.REMOTE);

        initResidentRequestObservable();
    }

    /**
     * Keys match exactly and case-sensitively, and a key not listed falls through the switch and
     * leaves the view untouched. Each branch opens the screen first and then sets the header icon
     * and title. For example, "weight_action" calls openWeight and then updateUI with icon_weight
     * and action_weight.
     */
    public void actionOpened(String action) {
        switch (action) {

            case "fluid_intake_action": {
                getView().openFluidIntake();
                getView().updateUI(R.drawable.icon_fluid_intake, R.string.action_fluid_intake);
                break;
            }

            case "food_intake_action": {
                getView().openFoodIntake();
                getView().updateUI(R.drawable.icon_food_intake, R.string.action_food_intake);
                break;
            }

            case "wound_action": {
                getView().openWound();
                getView().updateUI(R.drawable.icon_wound, R.string.action_activeWound);
                break;
            }

            case "blood_pressure_action": {
                getView().openBloodPressure();
                getView().updateUI(R.drawable.icon_blood_pressure, R.string.action_blood_pressure);
                break;
            }

            case "blood_glucose_action": {
                getView().openBloodGlucose();
                getView().updateUI(R.drawable.icon_blood_glucose, R.string.action_blood_glucose);
                break;
            }

            case "activities_action": {
                getView().openActivities();
                getView().updateUI(R.drawable.icon_activity, R.string.action_activities);
                break;
            }

            case "adl_action": {
                getView().openAdl();
                getView().updateUI(R.drawable.icon_adl, R.string.action_adl);
                break;
            }

            case "bowel_action": {
                getView().openBowel();
                getView().updateUI(R.drawable.icon_bowel, R.string.action_bowel);
                break;
            }

            case "behaviour_action": {
                getView().openBehaviour();
                getView().updateUI(R.drawable.icon_behaviour, R.string.action_behaviour);
                break;
            }

            case "restraint_action": {
                getView().openRestraint();
                getView().updateUI(R.drawable.icon_restraint, R.string.action_restraint);
                break;
            }

            case "urine_action": {
                getView().openUrine();
                getView().updateUI(R.drawable.icon_urine, R.string.action_urine);
                break;
            }

            case "weight_action": {
                getView().openWeight();
                getView().updateUI(R.drawable.icon_weight, R.string.action_weight);
                break;
            }

            case "infection_action": {
                getView().openInfection();
                getView().updateUI(R.drawable.icon_infection, R.string.action_infection);
                break;
            }

            case "must_action": {
                getView().openMust();
                getView().updateUI(R.drawable.icon_must, R.string.action_must);
                break;
            }

            case "vital_action": {
                getView().openVital();
                getView().updateUI(R.drawable.icon_vital, R.string.action_vital);
                break;
            }

            case "progress_note_action": {
                getView().openProgressNotes();
                getView().updateUI(R.drawable.icon_progress_notes, R.string.progress_notes);
                break;
            }

            // The three combined fluid keys share icon_fluid_c and differ only in the screen
            // opened and the title string.
            case "fluid_combined_action": {
                getView().openFluidCombined();
                getView().updateUI(R.drawable.icon_fluid_c, R.string.action_fluid_combined);
                break;
            }


            case "fluid_output_combined_action": {
                getView().openFluidOutputCombined();
                getView().updateUI(R.drawable.icon_fluid_c, R.string.action_fluid_output);
                break;
            }

            case "fluid_intake_combined_action": {
                getView().openFluidIntakeCombined();
                getView().updateUI(R.drawable.icon_fluid_c, R.string.action_fluid_intake);
                break;
            }


            case "news_action": {
                getView().openNews();
                getView().updateUI(R.drawable.icon_news, R.string.action_news);
                break;
            }

            case "sighting_action": {
                getView().opensighting();
                getView().updateUI(R.drawable.icon_sighting, R.string.action_sighting);
                break;
            }

            case "reposition_action": {
                getView().openReposition();
                getView().updateUI(R.drawable.icon_reposition, R.string.action_reposition);
                break;
            }
        }
    }

    public void registerNetworkListener() {

        // Connectivity is observed on the io scheduler and delivered on the main thread, so
        // internetConnected may touch views. The subscription goes to
        // manageLongLifeViewDisposables rather than the per-view set used for resident fetches.
        manageLongLifeViewDisposables(
                InternetConnection.getInstance()
                        .observeInternet()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(internetConnected -> getView().internetConnected(internetConnected))
        );
    }

    // Resident requests are debounced so that rapid repeated calls trigger a single fetch
    private void initResidentRequestObservable() {
        // Subscribing runs the create lambda at once, so mResidentRequestEmitter is set before
        // this method returns. debounce emits only after 300 ms pass with no newer value: calls at
        // 0, 100 and 200 ms yield one fetch at about 500 ms. This RxJava overload emits on the
        // computation scheduler, so executeResidentRequest starts off the main thread.
        manageViewDisposables(
                Observable.create((ObservableEmitter<Boolean> e) -> mResidentRequestEmitter = e)
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .subscribe(bool -> executeResidentRequest(mSyncService)));
    }

    public void getResidentById() {
        // The stream is rebuilt when the emitter is missing or disposed, since RxJava ignores
        // onNext on a disposed create emitter and the request would otherwise be lost.
        if (mResidentRequestEmitter == null || mResidentRequestEmitter.isDisposed())
            initResidentRequestObservable();

        mResidentRequestEmitter.onNext(true);
    }


    /**
     * The caller picks which service fetches. Each call creates a fresh ResidentObserver, so
     * overlapping fetches each deliver their own result to the view.
     */
    public void executeResidentRequest(ResidentService repository) {
        repository.getResident(mResidentId, new ResidentObserver());

    }

    /**
     * Unlike getResidentById, this fetches at once through the sync service and skips the
     * debounce.
     */
    public void setmResidentId(int residentId) {
        this.mResidentId = residentId;
        executeResidentRequest(mSyncService);
    }

    /**
     * Each override calls its CustomRxObserver super method first, keeping the base handling
     * before the presenter reacts.
     */
    private class ResidentObserver extends CustomRxObserver<ResidentDomainModel> {

        /**
         * Repeats the same resident request through the remote service instead of the sync one.
         */
        @Override
        public void recallRequest(String token) {
            executeResidentRequest(mRemoteService);
        }

        /**
         * Posts a session-expired BaseEvent with no payload on the default EventBus, leaving the
         * response to its subscribers.
         */
        @Override
        public void addInQueue() {
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        /**
         * Adding the disposable to the view set lets this fetch be cancelled together with the
         * view's other subscriptions.
         */
        @Override
        public void onSubscribe(Disposable disposable) {
            super.onSubscribe(disposable);
            manageViewDisposables(disposable);
        }

        /**
         * Logs the full name and hands the model to the view. RxJava forbids null items, so value
         * is always present here.
         */
        @Override
        public void onNext(ResidentDomainModel value) {
            super.onNext(value);
            Log.d(TAG, "Resident request success" + value.getFullName());

            getView().successRequest(value);
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }


        @Override
        public void onFinalError(Throwable e) {
            super.onFinalError(e);
        }
    }
}
