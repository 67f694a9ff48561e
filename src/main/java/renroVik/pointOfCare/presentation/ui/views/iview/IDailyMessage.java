/*
 * Two button callbacks for a daily message: mark as read, or remind later.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

public interface IDailyMessage {

      void onMarkAsReadClicked();

      void onRemindLaterClicked();

}
