/*
 * Exercises WebActivity and CommonWebActivity against a local TestSupport server. setUp serves
 * /ok.html with 200 and /busy.html with 500, and tearDown closes the server. Each screen first
 * sends a HEAD probe for its url. awaitProbe waits until the WebView was given a url or the retry
 * button shows, and assertWidget checks that retry state by the image's resource id and message.
 * Callbacks a real WebView would fire are called by hand through the shadow's recorded clients.
 */
package in.zenrevia.rajashreesangbad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

/** WebActivity and CommonWebActivity against a local site: the HEAD probe decides what shows. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private TestSupport site;

    @Before
    public void setUp() throws Exception {
        TestSupport.awaitAppStart();
        site = new TestSupport().page("/ok.html", 200, "<html>ok</html>").page("/busy.html", 500, "");
    }

    @After
    public void tearDown() {
        site.close();
    }

    private static Activity open(Class<? extends Activity> screen, String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null url or title is left out of the intent, so the screen finds the extra missing
        // rather than set to null.
        if (url != null) intent.putExtra("url", url);
        if (title != null) intent.putExtra("title", title);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static WebView webView(Activity a) {
        return a.findViewById(R.id.webView);
    }

    private static void awaitProbe(Activity a) {
        // Either outcome ends the wait, success or failure; waitFor throws after 10 s if neither
        // comes.
        TestSupport.waitFor(() -> shadowOf(webView(a)).getLastLoadedUrl() != null
                || a.findViewById(R.id.retryButton).getVisibility() == View.VISIBLE);
    }

    private static void assertWidget(Activity a, int image, String text) {
        assertEquals(View.VISIBLE, a.findViewById(R.id.retryButton).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.loadingLayout).getVisibility());
        // Compares the image by the drawable resource it was created from, since drawables have no
        // useful equality.
        assertEquals(image, shadowOf(((ImageView) a.findViewById(R.id.noInternetIV)).getDrawable()).getCreatedFromResId());
        assertEquals(text, ((TextView) a.findViewById(R.id.noInternetText)).getText().toString());
    }

    @Test
    public void pageAnswering200LoadsWithItsTitleAndTheLoaderGivesWayAt100() {
        // Both screens must behave the same for a 200 answer.
        for (Class<? extends Activity> screen : java.util.List.of(WebActivity.class, CommonWebActivity.class)) {
            Activity a = open(screen, site.url("/ok.html"), "Night Result");
            awaitProbe(a);
            assertEquals(site.url("/ok.html"), shadowOf(webView(a)).getLastLoadedUrl());
            assertEquals("Night Result", ((TextView) a.findViewById(R.id.title)).getText().toString());
            // The toolbar's own title is blank; the given title shows in the separate title
            // TextView.
            assertEquals("", ((androidx.appcompat.widget.Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
            assertEquals(View.VISIBLE, a.findViewById(R.id.loadingLayout).getVisibility());

            // Below 100 the percent label updates and the loader stays; at 100 the loader goes and
            // the WebView shows.
            shadowOf(webView(a)).getWebChromeClient().onProgressChanged(webView(a), 40);
            assertEquals("40%", ((TextView) a.findViewById(R.id.tvProgress)).getText().toString());
            assertEquals(View.VISIBLE, a.findViewById(R.id.loadingLayout).getVisibility());
            shadowOf(webView(a)).getWebChromeClient().onProgressChanged(webView(a), 100);
            assertEquals(View.GONE, a.findViewById(R.id.loadingLayout).getVisibility());
            assertEquals(View.VISIBLE, webView(a).getVisibility());
        }
        Activity untitled = open(WebActivity.class, site.url("/ok.html"), null);
        // With no title extra, WebActivity falls back to its fixed heading.
        assertEquals("DEAR LOTTERY SAMBAD", ((TextView) untitled.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void otherStatusesBadAddressesAndMissingUrlShowTheRetryWidget() {
        String busy = "সার্ভার ব্যস্ত / ইন্টারনেট গতি কম ! পুনরায় চেষ্টা করুন ।";
        // A path the server lacks (404), a 500, a refused connection on port 1 and an unparseable
        // url all end in the same busy message.
        for (String url : new String[]{site.url("/missing.html"), site.url("/busy.html"), "http://127.0.0.1:1/closed", "not an address"}) {
            Activity a = open(WebActivity.class, url, "t");
            awaitProbe(a);
            assertWidget(a, R.drawable.ic_err, busy);
            // No failed probe may lead to a page load.
            assertNull(shadowOf(webView(a)).getLastLoadedUrl());
        }
        Activity common = open(CommonWebActivity.class, site.url("/missing.html"), "t");
        awaitProbe(common);
        // CommonWebActivity's text for a failed probe carries a line break. With no url at all,
        // both screens show the single-line text without probing.
        assertWidget(common, R.drawable.ic_err, "সার্ভার ব্যস্ত / ইন্টারনেট গতি কম !\n পুনরায় চেষ্টা করুন ।");
        assertWidget(open(WebActivity.class, null, null), R.drawable.ic_err, busy);
        assertWidget(open(CommonWebActivity.class, null, "t"), R.drawable.ic_err, busy);
    }

    @Test
    public void withoutWifiOrCellularTheNoInternetWidgetShowsAndNothingIsFetched() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active default network, neither screen probes, so the server log stays empty.
        shadowOf(cm).setDefaultNetworkActive(false);
        for (Class<? extends Activity> screen : java.util.List.of(WebActivity.class, CommonWebActivity.class)) {
            assertWidget(open(screen, site.url("/ok.html"), "t"), R.drawable.ic_no_internet, "ইন্টারনেট সংযোগ চালু নেই ! চালু করুন ।");
        }
        assertTrue(site.requests.isEmpty());
    }

    @Test
    public void networkUtilsCountsOnlyWifiAndCellular() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Ethernet alone does not count as internet; adding the cellular transport to the same
        // capabilities makes the check pass.
        NetworkCapabilities ethernet = ShadowNetworkCapabilities.newInstance();
        shadowOf(ethernet).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ethernet);
        assertFalse(NetworkUtils.isInternetAvailable(app));
        shadowOf(ethernet).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ethernet);
        assertTrue(NetworkUtils.isInternetAvailable(app));
    }

    @Test
    public void retryAndPullToRefreshProbeAgainAndAPageErrorShowsTheErrorPage() {
        for (Class<? extends Activity> screen : java.util.List.of(WebActivity.class, CommonWebActivity.class)) {
            // The first probe gets 503; the page switches to 200 before retry, and the server
            // reads the page map on every request, so the second probe succeeds.
            site.page("/later.html", 503, "");
            Activity a = open(screen, site.url("/later.html"), "t");
            awaitProbe(a);
            site.page("/later.html", 200, "<html>up</html>");
            a.findViewById(R.id.retryButton).performClick();
            // Retry hides the message and shows the loader at once, before the new probe answers.
            assertEquals(View.GONE, a.findViewById(R.id.noInternetText).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.loadingLayout).getVisibility());
            awaitProbe(a);
            assertEquals(site.url("/later.html"), shadowOf(webView(a)).getLastLoadedUrl());

            // An error on a sub-resource leaves the page as it is, while a main-frame error
            // replaces it with inline error HTML.
            shadowOf(webView(a)).getWebViewClient().onReceivedError(webView(a), request(false), null);
            assertNull(shadowOf(webView(a)).getLastLoadDataWithBaseURL()); // a failed image keeps the page
            shadowOf(webView(a)).getWebViewClient().onReceivedError(webView(a), request(true), null);
            assertTrue(shadowOf(webView(a)).getLastLoadDataWithBaseURL().data.contains("Server Busy / Slow Internet!"));

            // Counting the requests so far picks out the one the refresh sends. The refresh is
            // triggered by calling the listener SwipeRefreshLayout keeps in mListener, as a swipe
            // would.
            int probes = site.requests.size();
            SwipeRefreshLayout swipe = a.findViewById(R.id.swipe_container);
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
            TestSupport.waitFor(() -> site.requests.size() > probes);
            // A refresh probes again with HEAD rather than loading the page directly.
            assertEquals("HEAD /later.html", site.requests.get(probes));
        }
    }

    private static WebResourceRequest request(boolean mainFrame) {
        // Every method of the proxy returns mainFrame, which serves isForMainFrame; a method with
        // another return type would fail on the cast.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    }

    @Test
    public void downloadsGoToDownloadManagerWithoutTheLegacyStoragePermission() {
        // Android 13 and later (the SDK here) never grant WRITE_EXTERNAL_STORAGE
        Activity a = open(WebActivity.class, site.url("/ok.html"), "t");
        awaitProbe(a);
        // A PDF link given to the download listener becomes one DownloadManager request titled
        // with the url's last path segment, result.pdf.
        shadowOf(webView(a)).getDownloadListener().onDownloadStart(site.url("/files/result.pdf"), "agent", null, "application/pdf", 10);
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("result.pdf", shadowOf(shadowOf(dm).getRequest(0)).getTitle().toString());
    }

    @Test
    public void webLinksStayInThePageAndPhoneLinksOpenTheirApp() {
        for (Class<? extends Activity> screen : java.util.List.of(WebActivity.class, CommonWebActivity.class)) {
            Activity a = open(screen, site.url("/ok.html"), "t");
            awaitProbe(a);
            // A tel: link is reported handled and starts an ACTION_VIEW intent with that number,
            // leaving the loaded page unchanged. A web link is loaded into the same WebView.
            assertTrue(shadowOf(webView(a)).getWebViewClient().shouldOverrideUrlLoading(webView(a), "tel:+919876543210"));
            Intent dial = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, dial.getAction());
            assertEquals("tel:+919876543210", dial.getDataString());
            assertEquals(site.url("/ok.html"), shadowOf(webView(a)).getLastLoadedUrl());

            shadowOf(webView(a)).getWebViewClient().shouldOverrideUrlLoading(webView(a), site.url("/later.html"));
            assertEquals(site.url("/later.html"), shadowOf(webView(a)).getLastLoadedUrl());
        }
    }

    @Test
    public void backClosesTheScreenWithTheFade() {
        // Must run before the screens are built, or they register no back callback for pressBack
        // to reach.
        TestSupport.enableOnBackInvokedCallbackAsTheManifestSays();
        for (Class<? extends Activity> screen : java.util.List.of(WebActivity.class, CommonWebActivity.class, Todayresults.class)) {
            Activity a = open(screen, site.url("/ok.html"), "t");
            a.overridePendingTransition(0, 0); // the fade of the opening, so only back's own counts
            TestSupport.pressBack(a);
            assertTrue(a.isFinishing());
            // After back the screen is finishing, and its pending enter animation is the fade-in.
            assertEquals(R.anim.fadein, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        }
    }
}
