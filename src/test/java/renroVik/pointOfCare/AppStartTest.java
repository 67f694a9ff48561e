/*
 * Starts the manifest's launcher activity under Robolectric with BackendStandIn running, then
 * checks the first screen. setUp starts BackendStandIn before each test, and launch() finds the
 * launcher through the package manager and brings it to the resumed state. One test then prints
 * the visible texts and writes a PNG of the screen; the other taps submit with nothing typed and
 * reads the refusal dialog. Native graphics mode is what lets screenshot draw real pixels into the
 * bitmap.
 */
package renroVik.pointOfCare;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stub.server.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the application named in the manifest and the manifest's launcher activity, as a device
 * starts them, against the backend stand-in. {@code mvn -B -ntp test -Dtest=AppStartTest} prints what the
 * launch screen holds and writes target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
    }

    private Activity launch() throws Exception {
        // The package manager gives the intent a device launcher would send; it is null when no
        // activity is marked as the launcher, which the next assertion reports.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        // The class is loaded by the name in the intent's component; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the views are laid out
        // and can be drawn.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void startsAtTheOrganisationKeyScreen() throws Exception {
        Activity activity = launch();
        // The content frame's first child is the layout the activity set, so printing and drawing
        // leave out the window decor.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Launch screen " + activity.getClass().getSimpleName() + ":");
        printTexts(root);
        screenshot(root, new File("target/app-start.png"));

        assertEquals("StartingActivity", activity.getClass().getSimpleName());
        assertNotNull(activity.findViewById(R.id.start_edt_activation_first));
    }

    @Test
    public void refusesAnEmptyOrganisationKey() throws Exception {
        Activity activity = launch();
        activity.findViewById(R.id.start_btn_submit).performClick();
        // The click's work is posted to the main looper, which Robolectric runs only when idled;
        // the dialog exists only after this.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.activation_code_empty),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    private static void printTexts(View view) {
        // A view that is not visible hides its whole subtree, so the recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Typed text comes first. An empty EditText falls back to its hint in brackets, so the
            // hint Key prints [Key]. Any other empty view gives an empty string, which is not
            // printed.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : view instanceof EditText && text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void screenshot(View root, File file) throws Exception {
        // createBitmap refuses a zero size, so a view that was never measured still gets at least
        // one pixel each way: width 0 and height 800 give a 1x800 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
