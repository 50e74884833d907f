/*
 * Exercises WinnerListActivity against a local server. setUp registers Picasso's provider, serves
 * two PNG images and points winner_list_base_url in Remote Config at the server root, so the list
 * JSON is fetched from there. serveList sets what the list endpoint answers, awaitAnswer waits for
 * the loader to go, and assertRetryWidget checks the retry state by its image's resource id.
 * tearDown closes the server, which activates an empty config again.
 */
package in.zenrevia.rajashreesangbad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WinnerListTest {
    /**
     * Served as the body of both image paths, so every row has a real image to decode.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
    private TestSupport site;

    @Before
    public void setUp() throws Exception {
        TestSupport.awaitAppStart();
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "in.zenrevia.rajashreesangbad.com.squareup.picasso");
        site = new TestSupport().page("/w1.png", 200, PNG).page("/w2.png", 200, PNG);
        // The root url ends with a slash, and the screen requests all_winner_list_new.json under
        // it.
        site.remoteConfig("{\"winner_list_base_url\":\"" + site.url("/") + "\"}");
    }

    @After
    public void tearDown() {
        site.close();
    }

    private void serveList(int status, String body) {
        site.page("/all_winner_list_new.json", status, body);
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.winnerList);
    }

    private static void awaitAnswer(Activity a) {
        TestSupport.waitFor(() -> a.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);
    }

    private static void assertRetryWidget(Activity a, int image) {
        assertEquals(View.VISIBLE, a.findViewById(R.id.retryButton).getVisibility());
        assertEquals(View.GONE, list(a).getVisibility());
        assertEquals(image, shadowOf(((ImageView) a.findViewById(R.id.noInternetIV)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aServedListBecomesOneRowPerEntryLoadingItsImage() {
        serveList(200, "[{\"win_img\":\"" + site.url("/w1.png") + "\"},{\"win_img\":\"" + site.url("/w2.png") + "\"}]");
        Activity a = Robolectric.buildActivity(WinnerListActivity.class).setup().get();
        // After 400 ms of looper time the loader's label reads 20%.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("20%", ((TextView) a.findViewById(R.id.tvProgress)).getText().toString());
        awaitAnswer(a);
        assertEquals(View.VISIBLE, list(a).getVisibility());
        // A JSON array of two entries gives two adapter items.
        assertEquals(2, list(a).getAdapter().getItemCount());
        // A RecyclerView creates and binds rows only once measured and laid out. A 720x1280 px
        // area holds both rows, and binding them starts their image loads.
        list(a).measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list(a).layout(0, 0, 720, 1280);
        assertEquals(2, list(a).getChildCount());
        // Each bound row fetches its win_img url with GET.
        TestSupport.waitFor(() -> site.requests.contains("GET /w1.png") && site.requests.contains("GET /w2.png"));
        ImageView first = list(a).getChildAt(0).findViewById(R.id.ivWiner);
        // Waits until the first row's image is no longer the error drawable.
        TestSupport.waitFor(() -> shadowOf(first.getDrawable()).getCreatedFromResId() != R.drawable.error);
    }

    @Test
    public void failuresShowTheirWidgetsAndRetryAndRefreshLoadAgain() {
        // A 500 answer to the list request shows the error widget and hides the list.
        serveList(500, "");
        Activity a = Robolectric.buildActivity(WinnerListActivity.class).setup().get();
        awaitAnswer(a);
        assertRetryWidget(a, R.drawable.ic_err);

        // A 200 answer with an empty body fails the same way as a 500.
        serveList(200, "");
        a.findViewById(R.id.retryButton).performClick();
        // Retry hides its button at once, before the new request answers.
        assertEquals(View.GONE, a.findViewById(R.id.retryButton).getVisibility());
        awaitAnswer(a);
        assertRetryWidget(a, R.drawable.ic_err);

        serveList(200, "[{\"win_img\":\"" + site.url("/w1.png") + "\"}]");
        // Pull-to-refresh is triggered through the listener stored in mListener and loads the list
        // again, this time with one entry.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(a.findViewById(R.id.swipe_container), "mListener").onRefresh();
        awaitAnswer(a);
        assertEquals(1, list(a).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list(a).getVisibility());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        // The count of list requests is taken before the offline screen is built, so it proves
        // that screen sent none.
        long listRequests = site.requests.stream().filter("GET /all_winner_list_new.json"::equals).count();
        Activity offline = Robolectric.buildActivity(WinnerListActivity.class).setup().get();
        // Offline, the no-internet widget shows right after setup, without waiting for any answer.
        assertRetryWidget(offline, R.drawable.ic_no_internet);
        assertEquals(listRequests, site.requests.stream().filter("GET /all_winner_list_new.json"::equals).count());
    }
}
