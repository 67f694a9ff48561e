/*
 * Lists the two ways an action can be marked: completed or not required.
 */
package renroVik.pointOfCare.models;

public enum  ActionMark {

    MARK_AS_COMPLETED,
    MARK_AS_NOT_REQUIRED
}
