/*
 * Priority levels for queued jobs; the tutorial jobs use MID (500).
 */
package renroVik.pointOfCare.models.jobs;

public class Priority {
    public static int HIGH = 1000;
    public static int MID = 500;
    public static int LOW = 0;
}
