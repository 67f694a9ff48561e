/*
 * Records a change to a resident's mood. updateResidentMood passes the chart and database to
 * Utils.InsertMoodInRoom, then calls Utils.SendMoods with the database and ApiService. It then
 * copies the new mood into the resident repository and tells the view to drop its loading state
 * and report success. The database and ApiService come through the BaseActionsPresenter
 * constructor, and this class keeps the repository.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.models.chart.MoodUpdate;
import renroVik.pointOfCare.persistence.repositories.local.ResidentLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.MoodUpdateViewInterface;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.Utils;

public class ModifyMoodPresenter extends BaseActionsPresenter<MoodUpdateViewInterface> {
    private ResidentLocalRepository residentRepository;

    public ModifyMoodPresenter(MoodUpdateViewInterface mView, ResidentLocalRepository residentRepository, AppDatabase db, ApiService apiService) {
        super(mView, db, apiService);
        this.residentRepository = residentRepository;
    }

    public void updateResidentMood(MoodUpdate chart) {
        Utils.InsertMoodInRoom(chart, db);
        Utils.SendMoods(db, apiService);
        // The repository is written after both Utils calls, and the view is released only after
        // that, so success is signalled last.
        updateCache(chart.getResidentId(), chart.getMoodType());
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }

    private void updateCache(int residentId, int residentMood) {
        residentRepository.setMood(residentMood, residentId);
    }
}
