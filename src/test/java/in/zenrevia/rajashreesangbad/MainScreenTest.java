/*
 * Drives MainActivity and the screens around it: the navigation drawer, the language menu, the
 * Remote Config update banner and marquee, the launch-count rating prompt, Rate_Me and the push
 * message service. Each test builds activities under Robolectric, advances the main looper and
 * reads started intents from the shadow, passing over permission requests. TestSupport serves the
 * pages and config values for each test and is closed after it.
 */
package in.zenrevia.rajashreesangbad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The store listing address that the rate, update, share, Error_Activity and Rate_Me paths all
     * lead to.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=in.zenrevia.rajashreesangbad";
    private TestSupport site;

    @Before
    public void setUp() throws Exception {
        TestSupport.awaitAppStart();
        site = new TestSupport();
    }

    @After
    public void tearDown() {
        site.close();
    }

    /**
     * Intents started during launch are left queued, so callers drain them or read them with next.
     */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        return main;
    }

    /**
     * Skips intents whose action ends in REQUEST_PERMISSIONS, as started by runtime permission
     * requests, and returns the first other intent, or null once the queue is empty.
     */
    private static Intent next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        while (intent != null && intent.getAction() != null && intent.getAction().endsWith("REQUEST_PERMISSIONS")) {
            intent = shadowOf(a).getNextStartedActivity();
        }
        return intent;
    }

    /**
     * Opens the drawer without animation, fires the menu item as a tap would, puts the first
     * non-permission intent in started[0] and requires the drawer to be closed once its slide
     * settles.
     */
    private static void drawerItem(MainActivity main, int item, Intent[] started) {
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        started[0] = next(main);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Lets the drawer's slide run its course: it moves on each frame's computeScroll. */
    private static void settle(DrawerLayout drawer) {
        // Twenty frames of 50 ms give the drawer one second of looper time, with computeScroll
        // after each frame to move it.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerItemsOpenTheirPagesAndCloseTheDrawer() {
        // Enables the back-invoked callback path, as the manifest declares, before the activity is
        // built.
        TestSupport.enableOnBackInvokedCallbackAsTheManifestSays();
        MainActivity main = main();
        while (next(main) != null) ;
        Intent[] started = new Intent[1];
        // items, files and titles are indexed together: item i must open CommonWebActivity on
        // files[i].html titled titles[i].
        String[][] pages = {{"t_and_c_page_url", "termsMl"}, {"pvc_page_url", "pvc"}, {"contact_page_url", "cont"}};
        int[] items = {R.id.nav_terms, R.id.nav_policy, R.id.nav_contact};
        String[] files = {"terms", "privacy", "contact"};
        int[] titles = {R.string.termsMl, R.string.pvc, R.string.cont};
        for (int i = 0; i < items.length; i++) {
            drawerItem(main, items[i], started);
            assertEquals(CommonWebActivity.class.getName(), started[0].getComponent().getClassName());
            assertEquals("http://127.0.0.1:8085/" + files[i] + ".html", started[0].getStringExtra("url"));
            assertEquals(main.getString(titles[i]), started[0].getStringExtra("title"));
        }
        drawerItem(main, R.id.nav_more, started);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", started[0].getDataString());
        for (int item : new int[]{R.id.rate_us, R.id.update}) {
            drawerItem(main, item, started);
            assertEquals(Intent.ACTION_VIEW, started[0].getAction());
            assertEquals(STORE, started[0].getDataString());
        }
        drawerItem(main, R.id.share, started);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        // Share wraps the send intent in a chooser; its text, held in EXTRA_INTENT, must name the
        // app and end with the store link.
        String text = started[0].<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("*Rajashree Sangbad*") && text.endsWith(STORE));

        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back closes the drawer and leaves the screen running.
        TestSupport.pressBack(main);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
    }

    @Test
    public void eachLanguageIsStoredAndTheMainScreenReopensInIt() {
        MainActivity main = main();
        // Each language item lives in the options menu; a click stores the code through
        // LocaleManager and starts MainActivity again, which is read back as reopen.
        Menu menu = shadowOf(main).getOptionsMenu();
        int[] items = {R.id.local_english, R.id.local_hindi, R.id.local_bangla, R.id.local_kannada, R.id.local_marathi,
                R.id.local_nepali, R.id.local_odia, R.id.local_assames, R.id.local_punjabi, R.id.local_tamil};
        int[] names = {R.string.text_english, R.string.text_hindi, R.string.text_bangla, R.string.text_kannada, R.string.text_marathi,
                R.string.text_nepali, R.string.text_odia, R.string.text_assames, R.string.text_punjabi, R.string.text_tamil};
        // The codes line up with items and names by index; "or" and "as" are the ISO codes for
        // Odia and Assamese.
        String[] codes = {"en", "hi", "bn", "kn", "mr", "ne", "or", "as", "pa", "ta"};
        Intent reopen = null;
        for (int i = 0; i < items.length; i++) {
            assertEquals(main.getString(names[i]), menu.findItem(items[i]).getTitle().toString());
            assertTrue(shadowOf(main).clickMenuItem(items[i]));
            assertEquals(codes[i], LocaleManager.getLanguagePref(main));
            reopen = next(main);
            assertEquals(MainActivity.class.getName(), reopen.getComponent().getClassName());
            // Only Hindi is checked by text: the reopened screen's today tile must show the Hindi
            // label.
            if (codes[i].equals("hi")) assertEquals("आज के परिणाम", todayTile(reopen));
        }
        // reopen holds the last intent started, the Tamil one, and an activity built from it must
        // have ta as its first locale.
        MainActivity tamil = Robolectric.buildActivity(MainActivity.class, reopen).setup().get();
        assertEquals("ta", tamil.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Switching back to English restores the English label, so the stored language follows
        // each choice.
        assertTrue(shadowOf(main).clickMenuItem(R.id.local_english));
        assertEquals("Today Results", todayTile(next(main)));
    }

    private static String todayTile(Intent reopen) {
        MainActivity shown = Robolectric.buildActivity(MainActivity.class, reopen).setup().get();
        TestSupport.idle();
        return ((TextView) shown.findViewById(R.id.todayTxt)).getText().toString();
    }

    @Test
    public void aNewerVersionShowsTheBannerAndUpdateScreenAndTheMarqueeTakesItsTextAndColour() {
        // update_version 2 counts as newer and 1 as the same version, as the second half shows.
        site.remoteConfig("{\"update_version\":\"2\",\"marquee_text\":\"Draw at 8\",\"marquee_txt_color\":\"#0D47A1\"}");
        MainActivity newer = main();
        TextView marquee = newer.findViewById(R.id.marqueeTxt);
        // The banner appears asynchronously, so the test waits for it before reading the started
        // Error_Activity intent.
        TestSupport.waitFor(() -> newer.findViewById(R.id.isUpdate).getVisibility() == View.VISIBLE);
        assertEquals(Error_Activity.class.getName(), next(newer).getComponent().getClassName());
        assertEquals("Draw at 8", marquee.getText().toString());
        assertEquals(Color.parseColor("#0D47A1"), marquee.getCurrentTextColor());
        newer.findViewById(R.id.isUpdate).performClick();
        assertEquals(STORE, next(newer).getDataString());

        // An unparseable colour still lets the marquee take its text, and a toast reporting an
        // unknown colour is shown.
        site.remoteConfig("{\"update_version\":\"1\",\"marquee_text\":\"Same version\",\"marquee_txt_color\":\"not a colour\"}");
        MainActivity same = main();
        TextView sameMarquee = same.findViewById(R.id.marqueeTxt);
        TestSupport.waitFor(() -> sameMarquee.getText().toString().equals("Same version"));
        assertEquals(View.GONE, same.findViewById(R.id.isUpdate).getVisibility());
        assertNull(next(same));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Unknown color"));
    }

    @Test
    public void offlineWithNoFetchTheMarqueeShowsTheBundledTextAndNoBanner() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default network inactive, the marquee keeps the bundled text after 500 ms and
        // no update path runs.
        shadowOf(cm).setDefaultNetworkActive(false);
        MainActivity offline = main();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Welcome! Results of every draw are published here as soon as they are out.",
                ((TextView) offline.findViewById(R.id.marqueeTxt)).getText().toString());
        assertEquals(View.GONE, offline.findViewById(R.id.isUpdate).getVisibility());
        assertNull(next(offline));
    }

    @Test
    public void theRatingPromptComesOnTheFifthLaunchLaterRestartsTheCountAndRateNowEndsIt() {
        // Four launches raise the count without a prompt; the fifth shows the AlertDialog with
        // rate_us_msg.
        for (int launch = 1; launch <= 4; launch++) main();
        assertNull(ShadowDialog.getLatestDialog());
        MainActivity fifth = main();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(fifth.getString(R.string.rate_us_msg), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // "Later" resets launch_count in rateus to 0; the default of -1 shows that the key is
        // really written.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertEquals(0, fifth.getSharedPreferences("rateus", Context.MODE_PRIVATE).getLong("launch_count", -1));

        ShadowDialog.reset();
        // Four more launches stay silent and the fifth prompts again, so the count restarted from
        // zero.
        for (int launch = 1; launch <= 4; launch++) main();
        assertNull(ShadowDialog.getLatestDialog());
        MainActivity again = main();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        while (next(again) != null) ;
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(STORE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        ShadowDialog.reset();
        // After "rate now", six more launches bring no prompt, so the prompt is off for good.
        for (int launch = 1; launch <= 6; launch++) main();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateMeOffersTheSameChoicesInTheFileRateUsReads() {
        // Rate_Me's later button writes the same rateus file and key, taking a count of 7 back to
        // 0, then finishes.
        Activity later = Robolectric.buildActivity(Rate_Me.class).setup().get();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("rateus", Context.MODE_PRIVATE).edit().putLong("launch_count", 7).commit();
        later.findViewById(R.id.later).performClick();
        assertTrue(later.isFinishing());
        assertEquals(0, app.getSharedPreferences("rateus", Context.MODE_PRIVATE).getLong("launch_count", -1));

        Activity now = Robolectric.buildActivity(Rate_Me.class).setup().get();
        assertEquals("Rate this app", ((androidx.appcompat.app.AppCompatActivity) now).getSupportActionBar().getTitle().toString());
        now.findViewById(R.id.now).performClick();
        assertEquals(STORE, shadowOf(now).getNextStartedActivity().getDataString());
        assertTrue(now.isFinishing());
        // After Rate_Me's "now", six app_launched calls show no dialog, so that button also ends
        // the prompt.
        for (int launch = 1; launch <= 6; launch++) Rate_Us.app_launched(now);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushMessagesWithANotificationBecomeOneThatOpensTheMainScreen() {
        FirebaseMessaging service = Robolectric.buildService(FirebaseMessaging.class).create().get();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // A message without a notification payload posts nothing.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        Bundle data = new Bundle();
        // The gcm.notification.* keys are how a RemoteMessage bundle carries the notification's
        // title and body.
        data.putString("gcm.notification.title", "Night result");
        data.putString("gcm.notification.body", "The 8 PM draw is out");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        // The notification uses a high-importance channel, cancels itself on tap and opens
        // MainActivity.
        assertEquals("notification_channel", shown.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("notification_channel").getImportance());
        assertEquals("Night result", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The 8 PM draw is out", shown.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        ShadowLog.clear();
        service.onNewToken("token-1");
        assertEquals("token-1", ShadowLog.getLogsForTag("NEW_TOKEN").get(0).msg);

        // System.out is captured and restored in finally, since the token fetch failure on launch
        // is printed there rather than logged.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            main();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Fetching FCM registration token failed"));
    }
}
