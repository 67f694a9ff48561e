/*
 * Fixed set of assistance levels, ordered from none to physical assistance.
 */
package renroVik.pointOfCare.utils;

public enum AssistanceLevelEnum {
    NONE,
    INDEPENDENT,
    SUPERVISION,
    PHYSICAL_ASSISTANCE
}
