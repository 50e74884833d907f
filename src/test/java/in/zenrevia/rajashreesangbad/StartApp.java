/*
 * Runs the app's launch sequence under Robolectric with native graphics on a 360x640 dp xhdpi
 * screen. It builds the launcher Splash_Activity, advances the main looper past its timer, then
 * builds MainActivity from the intent the splash started. Along the way it prints each screen's
 * visible text and lists any further intents MainActivity started. Finally it renders
 * MainActivity's decor view into a PNG file.
 */
package in.zenrevia.rajashreesangbad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README: ./start.sh), not a test: launches Splash_Activity as Android would, lets
 * its 3-second timer pass, shows MainActivity, prints what it shows and saves target/start-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        print(splash);
        // Three seconds of looper time let the splash timer fire; without them
        // getNextStartedActivity returns null and MainActivity is built with no intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Remote Config is fetched in the background: give it a moment, as a device would.
        for (int i = 0; i < 40; i++) {
            // Forty rounds of 50 ms give about 2 s in all. The real sleep lets background threads
            // run, and the looper idle delivers what they post back to the main thread.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        print(main);
        // Drains the queue of started intents one by one until getNextStartedActivity returns
        // null.
        for (Intent asked; (asked = shadowOf(main).getNextStartedActivity()) != null; ) {
            System.out.println("MainActivity asked to open: " + asked);
        }
        View decor = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size from setup() at the configured
        // qualifiers; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        File png = new File("target/start-main.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void print(Activity activity) {
        System.out.println("Showing: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // Returning before the recursion skips a hidden or gone view together with all its
        // children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels are printed; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Walks depth-first in child order, so text prints in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
