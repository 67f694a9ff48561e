/*
 * Names int codes 0 to 7 for reposition options; without @Retention it gets class retention.
 */
package renroVik.pointOfCare.domain.models.chart.reposition;

public @interface RepositionOption {

    int NONE = 0;
    int LEFT = 1;
    int RIGHT = 2;
    int BACK = 3;
    int FRONT = 4;
    int MOBILISED = 5;
    int TILT = 6;
    int UP_TO_SIT = 7;
}
