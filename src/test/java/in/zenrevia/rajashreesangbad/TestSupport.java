package in.zenrevia.rajashreesangbad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.w3c.dom.Element;

/** A local HTTP server of the test's own, and waits for the app's background work. */
final class TestSupport implements AutoCloseable {
    /**
     * Port 0 lets the system pick a free port. url() reads the chosen port back.
     */
    private final HttpServer server;
    /**
     * Maps a path to {Integer status, byte[] body}. Calling page() again for a path replaces its
     * answer, which tests use to change a page mid-test.
     */
    private final Map<String, Object[]> pages = new ConcurrentHashMap<>();
    /**
     * Entries read "METHOD URI", for example "HEAD /later.html". Copy-on-write lets the test
     * thread read while the server thread appends.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();

    TestSupport() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            Object[] page = pages.get(exchange.getRequestURI().getPath());
            int status = page == null ? 404 : (int) page[0];
            byte[] body = page == null ? new byte[0] : (byte[]) page[1];
            // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body
            // of any length. HEAD requests and empty bodies must use -1.
            boolean noBody = body.length == 0 || exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(status, noBody ? -1 : body.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // Ends the exchange also when no body stream was opened.
            exchange.close();
        });
        server.start();
    }

    TestSupport page(String path, int status, String body) {
        pages.put(path, new Object[]{status, body.getBytes(StandardCharsets.UTF_8)});
        return this;
    }

    TestSupport page(String path, int status, byte[] body) {
        pages.put(path, new Object[]{status, body});
        return this;
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Serves json as the Remote Config backend and activates it, as a fetch on the device would. */
    TestSupport remoteConfig(String json) {
        // The fetch is pointed at this server through the remoteconfig.url property. The call then
        // blocks until fetchAndActivate completes.
        page("/remote_config.json", 200, json);
        System.setProperty("remoteconfig.url", url("/remote_config.json"));
        awaitTask(FirebaseRemoteConfig.getInstance().fetchAndActivate());
        return this;
    }

    /** Activates an empty config, so later tests see the defaults again, and stops the server. */
    @Override
    public void close() {
        // Order matters: the empty fetch still needs the property and the running server, so both
        // go only after it.
        remoteConfig("{}");
        System.clearProperty("remoteconfig.url");
        server.stop(0);
    }

    /**
     * MyApplication sets Remote Config up on a worker thread: wait until its defaults are in and its
     * first fetch has handed out the ad unit ids.
     */
    static FirebaseRemoteConfig awaitAppStart() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Ready means the config exists, morning_url has a non-empty value, and the interstitial
        // ad id is set.
        waitFor(() -> app.getRemoteConfig() != null && !app.getRemoteConfig().getString("morning_url").isEmpty()
                && MyApplication.getInterstitialAdId() != null);
        return app.getRemoteConfig();
    }

    static void awaitTask(Task<?> task) {
        // isComplete also holds for a failed task, so a failed fetch ends the wait too. The idle
        // then runs its listeners.
        waitFor(task::isComplete);
        idle();
    }

    /** Runs the main looper until the condition holds, as background work posts back to it. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        // Ten seconds of wall clock. A condition that never holds fails with "timed out" instead
        // of hanging the suite.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The idle runs main looper work, and the 5 ms sleep gives the worker threads time.
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever was posted along with the condition turning true.
        idle();
    }

    /**
     * Android's package parser takes android:enableOnBackInvokedCallback from the manifest's
     * &lt;application&gt;; Robolectric's for SDK 35 does not read it, so it is set from there.
     */
    static void enableOnBackInvokedCallbackAsTheManifestSays() {
        try {
            Element application = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("application").item(0);
            ShadowApplication.setEnableOnBackInvokedCallback(
                    Boolean.parseBoolean(application.getAttribute("android:enableOnBackInvokedCallback")));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Back as the system gives it to the top OnBackInvokedCallback; the screen must be made after
     * enableOnBackInvokedCallbackAsTheManifestSays(), or it registered none.
     */
    static void pressBack(Activity activity) {
        // Only the most recently registered callback is invoked.
        activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher().getTopCallback().onBackInvoked();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
