// Stand-in for uk.co.deanwild:materialshowcaseview (not served by any registry): settings shared
// by the items of a MaterialShowcaseSequence. The app sets only the delay.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {

    private long mDelay = 0;

    public long getDelay() {
        return mDelay;
    }

    /**
     * Milliseconds each item of the sequence waits before it appears.
     */
    public void setDelay(long delay) {
        mDelay = delay;
    }
}
