/*
 * Robolectric helpers and a manual test that boot the app as the launcher would. launch resolves
 * the package's launch Intent, builds that activity and idles the main looper so delayed work
 * runs, while open turns any captured Intent back into a live activity. The start test follows the
 * splash to the next screen, prints the text of each TextView in its view tree and saves a PNG of
 * the drawn window.
 */
package az.aazweb.spot.cashmailsystemadvisore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher would, under Robolectric: `mvn test -Dtest=Start`. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    static Activity open(Intent intent) throws Exception {
        // The class is loaded by name and must extend Activity, else asSubclass throws
        // ClassCastException; an Intent without a component fails with NullPointerException.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the launcher's activity and lets its splash animation run out. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Idling runs posted and delayed tasks due within five seconds synchronously, such as the
        // end of the splash animation.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return splash;
    }

    @Test
    public void start() throws Exception {
        // If the splash started nothing, open receives null and throws.
        Activity screen = open(shadowOf(launch()).getNextStartedActivity());
        View root = screen.getWindow().getDecorView();
        System.out.println(screen.getClass().getName());
        print(root);
        // Native graphics mode gives the decor view real laid-out sizes; a zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and PNG is lossless so the quality value
        // of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    /**
     * Depth-first walk: a TextView is treated as a leaf, and views that are neither TextView nor
     * ViewGroup print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
