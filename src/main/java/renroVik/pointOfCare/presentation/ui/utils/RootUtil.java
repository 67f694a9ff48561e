/*
 * Two static checks joined by a short-circuit or: the build tags are read first, and the file
 * probes run only if they do not already give a match.
 */
package renroVik.pointOfCare.presentation.ui.utils;

import android.os.Build;

import java.io.File;

/**
 * Tells whether the device looks rooted: a build signed with test keys, or an su binary in one of
 * the places root tools install it.
 */
public class RootUtil {

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
    };

    public static boolean isDeviceRooted() {
        return isBuiltWithTestKeys() || hasSuBinary();
    }

    private static boolean isBuiltWithTestKeys() {
        String buildTags = Build.TAGS;
        // Build.TAGS can be null, so the guard treats a null value as not test-keys.
        return buildTags != null && buildTags.contains("test-keys");
    }

    private static boolean hasSuBinary() {
        for (String path : SU_PATHS) {
            // Only existence is tested, not whether the file can run; the loop stops at the first
            // path found.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
