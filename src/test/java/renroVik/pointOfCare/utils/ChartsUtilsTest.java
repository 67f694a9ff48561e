/*
 * Checks ChartsUtils.verifyTime on a window that wraps past midnight, where plain clock order
 * would misplace times such as 23:50 after 00:29.
 */
package renroVik.pointOfCare.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.LocalTime;
import org.junit.Test;

/** The charting time window, which the charts, the progress note and the mood screen check a picked time against. */
public class ChartsUtilsTest {

    /** At 00:29 with 12 hours back the window crosses midnight: 23:50 is inside, 12:00 and 00:45 are outside. */
    @Test
    public void aWindowAcrossMidnightAcceptsTheTimesInsideIt() {
        ChartsUtils charts = new ChartsUtils();
        LocalTime now = new LocalTime(0, 29);
        // Twelve hours back from 00:29 is 12:29, so the window runs from 12:29 to 00:29. 12:00
        // falls before it and 00:45 after it.
        assertTrue(charts.verifyTime(new LocalTime(23, 50), now, 12, 0));
        assertFalse(charts.verifyTime(new LocalTime(12, 0), now, 12, 0));
        assertFalse(charts.verifyTime(new LocalTime(0, 45), now, 12, 0));
    }
}
