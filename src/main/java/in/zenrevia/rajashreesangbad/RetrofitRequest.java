package in.zenrevia.rajashreesangbad;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit for the winner list on the Remote Config address "winner_list_base_url";
 * its callbacks touch views, so they are delivered on the main thread.
 */
public class RetrofitRequest {

    /**
     * Each call builds a new instance from the current Remote Config address. Retrofit rejects a
     * base URL that does not end in a slash.
     */
    public static Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(FirebaseRemoteConfig.getInstance().getString("winner_list_base_url"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
