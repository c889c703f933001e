/*
 * Robolectric tests that run the app's screens in-process: each builds an activity through its
 * lifecycle, clicks views and reads the Intent the shadow recorded, since no real screen starts.
 * Helpers open, clicked and text keep the tests short, and Start supplies the launcher and
 * Intent-based openers. Coverage runs from splash to menu to pages, then the key screen's serial
 * id, refused codes, locked links and phone dial, and the price screen's share flow.
 */
package az.aazweb.spot.cashmailsystemadvisore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static <T extends Activity> T open(Class<T> type) {
        // setup() drives create, start, resume and visible, so views and the toolbar exist before
        // a test reads them.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static Intent clicked(Activity activity, int id) {
        // A click launches nothing here; the started Intent is queued on the shadow and returned,
        // or null if the click started nothing.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView or a subclass such as EditText or Button, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Launch, menu and pages

    @Test
    public void launcherOpensSplashWhichOpensMenuAndFinishes() throws Exception {
        // Start.launch advances the main looper by five seconds so the splash's delayed work has
        // run before the checks.
        Activity splash = Start.launch();
        assertEquals(Transition.class, splash.getClass());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows the splash called finish after starting the menu.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        MainActivity menu = open(MainActivity.class);
        // The two arrays are parallel: index i pairs a button with the screen it must open.
        int[] buttons = {R.id.page1, R.id.page2, R.id.page3, R.id.page7, R.id.cle};
        Class<?>[] screens = {Page1.class, Page2.class, Page3.class, Page7.class, AlreadyTheKey.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i].getName(), clicked(menu, buttons[i]).getComponent().getClassName());
        }
    }

    @Test
    public void pagesOpenWithToolbarAndRetourClosesThem() throws Exception {
        MainActivity menu = open(MainActivity.class);
        for (int button : new int[] {R.id.page1, R.id.page2, R.id.page3, R.id.page7}) {
            // Start.open turns the captured Intent back into a live page, passing the Intent to
            // it.
            AppCompatActivity page = (AppCompatActivity) Start.open(clicked(menu, button));
            assertEquals("Cash Mail System", page.getSupportActionBar().getTitle());
            // Page7 is only checked for its title; the other three must close when buttonr is
            // clicked.
            if (button != R.id.page7) {
                page.findViewById(R.id.buttonr).performClick();
                assertTrue(page.isFinishing());
            }
        }
    }

    // AlreadyTheKey

    @Test
    public void serialIdIsPickedOnceStoredAndKept() {
        AlreadyTheKey first = open(AlreadyTheKey.class);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(first);
        String stored = settings.getString("numserie", null);
        // The stored id is an A followed by three digits, for example A042.
        assertTrue(stored.matches("A\\d{3}"));
        assertEquals("id: " + stored, text(first, R.id.serialnum));
        // A second instance must show the stored id alone, without the id: prefix, and leave the
        // preference unchanged.
        assertEquals(stored, text(open(AlreadyTheKey.class), R.id.serialnum));
        assertEquals(stored, settings.getString("numserie", null));
    }

    @Test
    public void wrongAndEmptyCodesAreRefusedAndLinksStayLocked() {
        AlreadyTheKey key = open(AlreadyTheKey.class);
        ((EditText) key.findViewById(R.id.mdp)).setText("0000000000");
        key.findViewById(R.id.button1).performClick();
        key.findViewById(R.id.button12).performClick();
        for (int[] pair : new int[][] {{R.id.notif, R.id.keylink}, {R.id.notif2, R.id.formlink}}) {
            assertEquals("Code incorecte", text(key, pair[0]));
            // 0xffff0000 is opaque red in ARGB.
            assertEquals(0xffff0000, ((TextView) key.findViewById(pair[0])).getCurrentTextColor());
            // Each pair links a notice to the link it guards; after a refused code that link stays
            // disabled.
            assertFalse(key.findViewById(pair[1]).isEnabled());
        }
    }

    @Test
    public void keyPriceButtonOpensKeyprice() {
        Intent intent = clicked(open(AlreadyTheKey.class), R.id.button0);
        assertEquals(Keyprice.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void contactDialsTheNumber() {
        // Both dial buttons, on AlreadyTheKey and on Keyprice, must target the same number;
        // ACTION_DIAL opens the dialer without placing the call.
        for (Intent dial : new Intent[] {clicked(open(AlreadyTheKey.class), R.id.propo), clicked(open(Keyprice.class), R.id.contac)}) {
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:+10005550100", dial.getDataString());
        }
    }

    // Keyprice

    @Test
    public void shareSendsTextClosesAndShowsShareCodeAfterwards() {
        Keyprice first = open(Keyprice.class);
        // The share code text is empty until a share has happened.
        assertEquals("", text(first, R.id.charecode));
        Intent send = clicked(first, R.id.chare);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text must contain the app's package id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=az.aazweb.spot.cashmailsystemadvisore"));
        assertTrue(first.isFinishing());
        // A fresh Keyprice shows the code, so the first instance must leave state that a new
        // instance reads.
        assertEquals("Code de Partage: B114Z892", text(open(Keyprice.class), R.id.charecode));
    }
}
