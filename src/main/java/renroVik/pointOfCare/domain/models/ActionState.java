/*
 * Schedule-time categories set by ActionItemDomainModel.updateStateBasedOnScheduleTime.
 */
package renroVik.pointOfCare.domain.models;

public enum ActionState {
    Missed,
    Late,
    Due,
    UpComing,
    TooOld
}
