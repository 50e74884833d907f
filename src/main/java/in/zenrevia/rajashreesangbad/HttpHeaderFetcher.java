/*
 * Checks a URL with an HTTP HEAD request on a new background thread and hands the response status
 * to a listener. fetchHeaderStatus returns at once, and the listener runs later on that worker
 * thread, so code that updates views must move back to the main thread itself.
 */
package in.zenrevia.rajashreesangbad;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHeaderFetcher {

    public static void fetchHeaderStatus(final String urlString, final HttpHeaderListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(urlString);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("HEAD");
                    connection.connect();

                    int status = connection.getResponseCode();

                    // Notify the listener of the status
                    if (listener != null) {
                        listener.onHeaderReceived(status);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        // Any IOException, including the MalformedURLException thrown for a
                        // malformed URL, reports -1, which no real HTTP status uses, so listeners
                        // can tell failure apart.
                        listener.onHeaderReceived(-1); // Return -1 on error
                    }
                }
            }
        }).start();
    }

    // Interface to handle the callback when the header status is received
    public interface HttpHeaderListener {
        void onHeaderReceived(int status);
    }
}
