/*
 * Drives the Search_Results screen under Robolectric. The helpers type into the number field and
 * read its error, and the tests press the send button and check either the errors shown or the
 * WebActivity intent that follows. setUp waits for the app's Remote Config start-up before
 * building the activity.
 */
package in.zenrevia.rajashreesangbad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {
    private ActivityController<Search_Results> controller;
    private Activity search;

    @Before
    public void setUp() {
        TestSupport.awaitAppStart();
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist.
        controller = Robolectric.buildActivity(Search_Results.class).setup();
        search = controller.get();
    }

    private void enter(String number) {
        ((EditText) search.findViewById(R.id.send_text_id)).setText(number);
    }

    private CharSequence numberError() {
        return ((EditText) search.findViewById(R.id.send_text_id)).getError();
    }

    @Test
    public void aTicketNumberAndDrawTimeOpenThatDrawsSearch() {
        assertEquals("6:00 PM", ((RadioButton) search.findViewById(R.id.dayButton)).getText().toString());
        enter("04521");
        ((RadioButton) search.findViewById(R.id.eveButton)).setChecked(true);
        View send = search.findViewById(R.id.send_button_id);
        send.performClick();
        // The click dims the button to half alpha at once; the resume cycle below must bring it
        // back to full.
        assertEquals(0.5f, send.getAlpha(), 0);
        // The intent is only started once the main looper advances; 3000 ms of looper time lets
        // that delayed step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent page = shadowOf(search).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The evening button plus number 04521 gives the evening search page with the number as
        // its q parameter, opened with title and options extras.
        assertEquals("http://127.0.0.1:8085/search/evening.html?q=04521", page.getStringExtra("url"));
        assertEquals("8 PM Ticket Check", page.getStringExtra("title"));
        assertEquals(3, page.getIntExtra("options", 0));

        // Leaving and returning to the screen is what restores the button's full alpha.
        controller.pause().stop().restart().start().resume();
        assertEquals(1f, send.getAlpha(), 0);
    }

    @Test
    public void badNumbersAndAMissingDrawTimeShowTheirErrorsAndCancelClearsAll() {
        View send = search.findViewById(R.id.send_button_id);
        TextView radioErr = search.findViewById(R.id.radioErr);
        send.performClick();
        // An empty field gets the length message, while 3 and 6 digits both get "Invalid Number.".
        // The 6-digit case has a draw time selected, so the number is checked before the draw
        // time.
        assertEquals("Enter 4 or 5 Digit Number.", numberError().toString());
        enter("123");
        send.performClick();
        assertEquals("Invalid Number.", numberError().toString());
        enter("123456");
        ((RadioButton) search.findViewById(R.id.morButton)).setChecked(true);
        send.performClick();
        assertEquals("Invalid Number.", numberError().toString());
        ((RadioGroup) search.findViewById(R.id.radioGroup)).clearCheck();

        // A valid 4-digit number with no draw time shows the radio error text and the IVerr icon
        // instead of an error on the number.
        enter("1234");
        send.performClick();
        assertEquals("Select Draw Time", radioErr.getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.IVerr).getVisibility());
        // Cancel empties the number field and removes the draw-time error and icon together.
        search.findViewById(R.id.ic_cancel).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.send_text_id)).getText().toString());
        assertEquals("", radioErr.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.IVerr).getVisibility());

        // Sets both errors again, first for an empty number and then for a missing draw time.
        // Checking a radio button then clears the draw-time error and icon, and the number has no
        // error left.
        send.performClick();
        enter("1234");
        send.performClick();
        ((RadioButton) search.findViewById(R.id.dayButton)).setChecked(true);
        assertEquals("", radioErr.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.IVerr).getVisibility());
        assertNull(numberError());
        search.findViewById(R.id.ic_cancel).performClick();
        // Cancel also unchecks the group (-1). No failed attempt in this test started any
        // activity.
        assertEquals(-1, ((RadioGroup) search.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
