package in.zenrevia.rajashreesangbad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Reports a connection only when the active network uses Wi-Fi or cellular transport.
 */
public class NetworkUtils {

    public static boolean isInternetAvailable(Context context) {
        // Get the ConnectivityManager instance
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            // Get the network information for the current active network
            Network network = connectivityManager.getActiveNetwork();

            if (network != null) {
                // Get the network capabilities
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

                // Check for a Wi-Fi or cellular transport
                return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
            }
        }
        return false;
    }
}
