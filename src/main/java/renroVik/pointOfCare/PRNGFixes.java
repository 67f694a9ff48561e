/*
 * apply() has an empty body, so calling it changes nothing, and the private constructor prevents
 * instances.
 */
package renroVik.pointOfCare;

/**
 * Fixes for the weak default SecureRandom of Android 4.1 to 4.3 (API 16 to 18). The app's minimum
 * is API 21, where the platform's PRNG is sound, so there is nothing to install.
 */
public final class PRNGFixes {

    private PRNGFixes() {
    }

    public static void apply() {
        // nothing to fix on API 21 and above
    }
}
