/*
 * Builds three screens directly under Robolectric and checks what their controls start:
 * Error_Activity's two buttons, OldSearchActivity's date picker and search, and
 * RepeatNum_Activity's two tiles. No TestSupport instance is made here; the expected URLs are the
 * local site addresses, read once app start has completed.
 */
package in.zenrevia.rajashreesangbad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MissingScreensTest {
    /**
     * Waits for app start before each test, so the Remote Config URLs read by the screens below
     * are in place.
     */
    @Before
    public void appStarted() {
        TestSupport.awaitAppStart();
    }

    @Test
    public void errorScreenNowOpensStoreAndLaterCloses() {
        Activity error = Robolectric.buildActivity(Error_Activity.class).setup().get();
        error.findViewById(R.id.now).performClick();
        Intent store = shadowOf(error).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=in.zenrevia.rajashreesangbad", store.getDataString());
        // "now" finishes right after starting the store intent.
        assertTrue(error.isFinishing());

        Activity again = Robolectric.buildActivity(Error_Activity.class).setup().get();
        again.findViewById(R.id.later).performClick();
        assertTrue(again.isFinishing());
        // "later" finishes without starting anything.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void oldSearchOpensTheChosenDatesPage() {
        Activity old = Robolectric.buildActivity(OldSearchActivity.class).setup().get();
        old.findViewById(R.id.date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 is March, counting from zero, so this date shows as 05-03-2024.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's callback update the label before it is read.
        TestSupport.idle();
        assertEquals("05-03-2024", ((TextView) old.findViewById(R.id.dateSet)).getText().toString());

        old.findViewById(R.id.search).performClick();
        Intent page = shadowOf(old).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // Search appends the label unchanged as the date query.
        assertEquals("http://127.0.0.1:8085/old.html?date=05-03-2024", page.getStringExtra("url"));
        assertEquals(old.getString(R.string.oldr), page.getStringExtra("title"));
    }

    @Test
    public void repeatTilesOpenTheirPages() {
        Activity repeat = Robolectric.buildActivity(RepeatNum_Activity.class).setup().get();
        repeat.findViewById(R.id.SecondRepeat).performClick();
        Intent second = shadowOf(repeat).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), second.getComponent().getClassName());
        // Each tile reads its own key, so the two tiles open different pages.
        assertEquals("http://127.0.0.1:8085/second_repeat.html", second.getStringExtra("url"));
        repeat.findViewById(R.id.ThirdRepeat).performClick();
        assertEquals("http://127.0.0.1:8085/third_repeat.html", shadowOf(repeat).getNextStartedActivity().getStringExtra("url"));
    }
}
