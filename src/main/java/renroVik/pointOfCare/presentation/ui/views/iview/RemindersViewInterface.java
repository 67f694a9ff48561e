package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.models.ReminderModel;

import java.util.List;

/**
 * Interface for communication between the reminders view and its presenter
 */
public interface RemindersViewInterface extends IBaseView<List<ReminderModel>> {
    /**
     * Called with the updated list of reminders.
     *
     */
    public void remindersUpdated(List<ReminderModel> result);
}
