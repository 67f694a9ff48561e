/*
 * Two static text helpers: one tests whether text is null or has no characters, the other parses
 * HTML with the Html.fromHtml overload the running platform version offers.
 */
package renroVik.pointOfCare.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
