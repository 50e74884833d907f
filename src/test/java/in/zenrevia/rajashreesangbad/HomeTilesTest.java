/*
 * Runs MainActivity and Todayresults under Robolectric against the local site, taps tiles and
 * checks the started intent's screen and its url and title extras. Web result tiles pass through
 * an ad gate: with no recent ad time stored, a wait dialog holds the page for 3 s, and with a
 * fresh lastAdTime_Home in AdPrefs the page opens at once. Screen tiles open directly and carry an
 * activityName extra. Each test makes a new TestSupport and closes it afterwards.
 */
package in.zenrevia.rajashreesangbad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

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

/** Home tiles (Home_Activity in MainActivity) and Todayresults, with the ad gate between a tap and its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {
    /**
     * Per-test TestSupport whose remoteConfig(...) sets the values the screens read; two tests
     * declare a local String named site that hides this field, hence this.site below.
     */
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
     * Builds and resumes MainActivity, calls TestSupport.idle, then drains every intent started
     * during launch, so later reads see only what a tap starts.
     */
    private static Activity main() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /** Taps a tile outside the ad interval: the wait dialog shows for 3 s, then the page opens. */
    private static Intent tapAndWait(Activity a, int tile) {
        a.findViewById(tile).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Nothing may start while the dialog shows; the page intent appears only after the main
        // looper is advanced 3000 ms and the dialog has closed.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(wait.isShowing());
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertPage(Intent page, Class<?> screen, String url, String title) {
        assertEquals(screen.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
        assertEquals(title, page.getStringExtra("title"));
    }

    @Test
    public void everyHomeTileOpensItsScreen() {
        Activity main = main();
        String site = "http://127.0.0.1:8085/";
        assertPage(tapAndWait(main, R.id.morning), WebActivity.class, site + "morning.html", "Morning Result 1 PM");
        assertPage(tapAndWait(main, R.id.day), WebActivity.class, site + "day.html", "Day Result 6 PM");
        assertPage(tapAndWait(main, R.id.night), WebActivity.class, site + "night.html", "Night Result 8 PM");
        assertPage(tapAndWait(main, R.id.yesterdayResults), WebActivity.class, site + "yesterday.html", main.getString(R.string.yesterdayr));
        assertPage(tapAndWait(main, R.id.BumperResults), WebActivity.class, site + "bumper.html", main.getString(R.string.bumperB));
        // The winner list tile goes to its own screen, with empty url and title extras.
        assertPage(tapAndWait(main, R.id.winnerList), WinnerListActivity.class, "", "");

        // The arrays are indexed together: tile i must start screens[i] with names[i] as
        // activityName, with no wait, since the intent is read right after the click.
        int[] tiles = {R.id.searchResults, R.id.todayResults, R.id.oldResults, R.id.repeatNum};
        Class<?>[] screens = {Search_Results.class, Todayresults.class, OldSearchActivity.class, RepeatNum_Activity.class};
        int[] names = {R.string.search_result, R.string.todayr, R.string.oldr, R.string.repeatNumb};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            Intent screen = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), screen.getComponent().getClassName());
            assertEquals(main.getString(names[i]), screen.getStringExtra("activityName"));
        }
        // Terms and privacy go to CommonWebActivity, also without the wait.
        main.findViewById(R.id.termsCondition).performClick();
        assertPage(shadowOf(main).getNextStartedActivity(), CommonWebActivity.class, site + "terms.html", main.getString(R.string.termsMl));
        main.findViewById(R.id.privacyApp).performClick();
        assertPage(shadowOf(main).getNextStartedActivity(), CommonWebActivity.class, site + "privacy.html", main.getString(R.string.pvc));
    }

    @Test
    public void insideTheAdIntervalThePageOpensAtOnce() {
        // A last-ad time of now puts the tap inside the interval; commit writes it synchronously
        // before MainActivity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("AdPrefs", Context.MODE_PRIVATE).edit()
                .putLong("lastAdTime_Home", System.currentTimeMillis()).commit();
        Activity main = main();
        main.findViewById(R.id.night).performClick();
        assertPage(shadowOf(main).getNextStartedActivity(), WebActivity.class, "http://127.0.0.1:8085/night.html", "Night Result 8 PM");
        // A null latest dialog means no dialog was created at all in this test, not merely that
        // one closed.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withTheAdFlagOnAnInterstitialIsRequestedBeforeThePage() {
        // Turns the home interstitial on; the load fails with "No fill", which is logged under
        // AdMob, and the page still opens after the wait.
        site.remoteConfig("{\"admob_home_inst_ads_active_value\":\"1\"}");
        Activity main = main();
        // Clears the logs from launch so the match below comes from the tap only.
        ShadowLog.clear();
        Intent page = tapAndWait(main, R.id.day);
        assertTrue(ShadowLog.getLogsForTag("AdMob").stream().anyMatch(log -> log.msg.equals("Ad Failed to Load: No fill.")));
        assertPage(page, WebActivity.class, "http://127.0.0.1:8085/day.html", "Day Result 6 PM");
    }

    @Test
    public void todayResultsShowsRemoteConfigRowsThatOpenTheirPages() {
        // Remote Config supplies the day time label, the bumper row text (also that page's title)
        // and the banner flag.
        site.remoteConfig("{\"day_result_time_n\":\"6:15\",\"bumper_result_text_b\":\"Diwali Bumper\",\"admob_today_banner_ads_active_value\":\"1\"}");
        Activity today = Robolectric.buildActivity(Todayresults.class).setup().get();
        assertEquals("6:15", ((TextView) today.findViewById(R.id.dayN)).getText().toString());
        assertEquals("Diwali Bumper", ((TextView) today.findViewById(R.id.BumperNightT)).getText().toString());
        FrameLayout banner = today.findViewById(R.id.ad_view_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        String site = "http://127.0.0.1:8085/";
        assertPage(tapAndWait(today, R.id.morning), WebActivity.class, site + "morning.html", "Morning Result 1 PM");
        assertPage(tapAndWait(today, R.id.day), WebActivity.class, site + "day.html", "Day Result 6 PM");
        assertPage(tapAndWait(today, R.id.night), WebActivity.class, site + "night.html", "Night Result 8 PM");
        assertPage(tapAndWait(today, R.id.BumperNight), WebActivity.class, site + "bumper.html", "Diwali Bumper");

        // An empty config turns the banner off, leaving its container hidden and empty.
        this.site.remoteConfig("{}");
        Activity plain = Robolectric.buildActivity(Todayresults.class).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.ad_view_container).getVisibility());
        assertEquals(0, ((FrameLayout) plain.findViewById(R.id.ad_view_container)).getChildCount());
    }
}
