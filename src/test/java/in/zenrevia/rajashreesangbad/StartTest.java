/*
 * Checks that the launcher splash opens MainActivity after three seconds and not before, and that
 * it finishes itself. MainActivity must then show the home fragment with draw times from Remote
 * Config. The try block serves a config that sets only morning_result_time_n, and closing it
 * activates an empty config for later tests.
 */
package in.zenrevia.rajashreesangbad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensMainScreenWithHomeDrawTimesAfterThreeSeconds() throws Exception {
        TestSupport.awaitAppStart();
        try (TestSupport site = new TestSupport().remoteConfig("{\"morning_result_time_n\":\"1:05\"}")) {
            ActivityController<Splash_Activity> splash = Robolectric.buildActivity(Splash_Activity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            // At 2900 ms nothing has started; another 200 ms (3100 in all) crosses the 3-second
            // mark.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
            assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.get().isFinishing());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Lets work MainActivity posted during setup run before the fragment and its views are
            // looked up.
            TestSupport.idle();
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.homeMenu) instanceof Home_Activity);
            // The morning time comes from the served config, while the day time, absent from the
            // served JSON, keeps the value "6:00".
            assertEquals("1:05", ((TextView) main.findViewById(R.id.morningN)).getText().toString());
            assertEquals("6:00", ((TextView) main.findViewById(R.id.dayN)).getText().toString());
        }
    }
}
