package in.zenrevia.rajashreesangbad;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit for the winner list on the Remote Config address "winner_list_base_url".
 */
public class RetrofitRequest {

    public static Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(FirebaseRemoteConfig.getInstance().getString("winner_list_base_url"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
