/*
 * Serves as the shared base for chart presenters. The constructor rejects any view that does not
 * implement ActionViewInterface, which lets later code cast getView() to it. verifyTime reads
 * facility data off the main thread and checks the selected time against the facility's progress
 * note past allowance. On the main thread it then shows either a zero-padded time or an error.
 * sendChart stores a chart in the Room database and then sends stored observations through the API
 * service.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.models.chart.BaseApiChart;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.ActionViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.RxPresenter;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.room.Facility;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.Utils;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.LocalTime;

public abstract class BaseActionsPresenter<V> extends RxPresenter<V> {

    protected ApiService apiService;
    protected AppDatabase db;

    protected BaseActionsPresenter(V view, AppDatabase database, ApiService apiService) {
        super(view);

        // The check runs once at construction so that the casts of getView() in verifyTime cannot
        // fail later.
        if (!(view instanceof ActionViewInterface)) {
            throw new MPOCException("The interface must be a subclass of " + ActionViewInterface.class.getName());
        }

        db = database;
        this.apiService = apiService;
    }

    public void verifyTime(ChartsUtils chartUtils, LocalTime timeSelected, LocalTime timeCurrent,
                           FacilityLocalRepository repository) {
        // The repository read runs on the computation scheduler and the callbacks on the main
        // thread; a failure is only logged and the view is not told.
        getFacilityInfo(repository)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Facility facility) -> {
                    // The facility allowance and 0 go to ChartsUtils.verifyTime, and the same pair
                    // is passed to the error message. A valid 9:05 is shown as "09:05".
                    if (chartUtils.verifyTime(timeSelected, timeCurrent, facility.getProgressNoteTimePastAllowance(), 0)) {
                        ((ActionViewInterface) getView()).updateTimeView(formatTime(timeSelected.getHourOfDay()) + ":" + formatTime(timeSelected.getMinuteOfHour()));
                    } else {
                        ((ActionViewInterface) getView()).errorTimeFrame(R.string.error_time_interval, facility.getProgressNoteTimePastAllowance(), 0);
                    }
                }, (Throwable throwable) -> Log.e(BaseActionsPresenter.class.getSimpleName(), "Facility lookup failed", throwable));
    }

    private Observable<Facility> getFacilityInfo(FacilityLocalRepository repository) {
        return Observable.fromCallable(() -> repository.getItems());
    }

    public String formatTime(int value) {
        // Values of 10 and above are returned as they are; smaller ones get a leading zero, e.g. 7
        // gives "07".
        if (value > 9) {
            return String.valueOf(value);
        } else {
            return "0" + String.valueOf(value);
        }
    }

    public boolean isExpired(String expirationDate) {
        if (expirationDate == null) {
            return false;
        }

        long currentTime = System.currentTimeMillis();
        // The text must be a millisecond epoch count; non-numeric text throws
        // NumberFormatException. Expiry is strict: equal to the current time is not expired.
        long expirationDateTime = Long.parseLong(expirationDate);

        return currentTime > expirationDateTime;
    }

    protected <T extends BaseApiChart> void sendChart(int chartType, T chartData) {
        // The chart is inserted before the send call, so the send runs with the new chart already
        // stored.
        Utils.InsertObservationInRoom(chartType, chartData, db);
        Utils.SendObservations(db, apiService);
    }
}
