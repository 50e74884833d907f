/*
 * Sets up Firebase, Remote Config and the AdMob SDK once per process, on a single background
 * thread started in onCreate. Ad unit IDs live in public static fields that are assigned only when
 * the Remote Config fetch completes: test IDs in test mode, remote values on success, or
 * string-resource IDs on failure. Until then the fields and their getters return null. Locale
 * handling is applied to the base context and on every configuration change through LocaleManager.
 */
package in.zenrevia.rajashreesangbad;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Executors;

public class MyApplication extends Application {
    /**
     * Chooses test ad IDs over remote or fallback ones; onCreate resets it to false.
     */
    private static boolean isTestMode = false; // Test mode flag

    public static String INTERSTITIAL_AD_ID;
    public static String BANNER_AD_ID;
    public static String NATIVE_AD_ID;
    public static String APP_OPEN_AD_ID;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Static so that initializeAdMobIfNeeded can check it without an instance.
     */
    private static boolean isAdMobInitialized = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isTestMode = false;
        // Keeps the Firebase and AdMob setup off the main thread. Firebase setup is started first,
        // but AdMob does not wait for the fetch to finish.
        Executors.newSingleThreadExecutor().execute(() -> {
            initializeFirebase();
            initializeAdMobIfNeeded(this);
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleManager.setLocale(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale has to be applied to the base context before the Application uses any
        // resources.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    private void initializeFirebase() {
        try {
            // If this throws, Remote Config is never set up, so none of the ad ID fields are
            // assigned.
            FirebaseApp.initializeApp(this);
            Log.d("MyApplication", "Firebase initialized successfully.");
            initializeFirebaseRemoteConfig();
        } catch (Exception e) {
            Log.e("MyApplication", "Firebase initialization failed.", e);
        }
    }

    private void initializeFirebaseRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(settings);
        fetchRemoteConfigValues();
    }

    private void applyTestAdIds() {
        INTERSTITIAL_AD_ID = getString(R.string.test_interstitial);
        BANNER_AD_ID = getString(R.string.bannertest);
        NATIVE_AD_ID = getString(R.string.test_native_ads_id);
        APP_OPEN_AD_ID = getString(R.string.test_app_open_ad_id);
    }

    private void applyFallbackAdIds() {
        INTERSTITIAL_AD_ID = getString(R.string.real_interstitial);
        BANNER_AD_ID = getString(R.string.real_banner);
        NATIVE_AD_ID = getString(R.string.real_native_ads_id);
        APP_OPEN_AD_ID = getString(R.string.og_app_open_ad_id);
    }

    private void fetchRemoteConfigValues() {
        // The completion listener runs on the main thread, so the static ID fields are written
        // there.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.d("MyApplication", "RemoteConfig fetched successfully.");
                if (isTestMode) {
                    applyTestAdIds();
                } else {
                    loadAdIdsFromRemoteConfig();
                }
            } else {
                if (isTestMode) {
                    applyTestAdIds();
                } else {
                    applyFallbackAdIds();
                }
                Log.e("MyApplication", "Failed to fetch RemoteConfig. Using fallback IDs.");
            }
        });
    }

    /**
     * Reads the active values, which are the XML defaults for any key the server did not provide.
     */
    private void loadAdIdsFromRemoteConfig() {
        INTERSTITIAL_AD_ID = mFirebaseRemoteConfig.getString("interstitial_ad_id");
        BANNER_AD_ID = mFirebaseRemoteConfig.getString("banner_ad_id");
        NATIVE_AD_ID = mFirebaseRemoteConfig.getString("native_ad_id");
        APP_OPEN_AD_ID = mFirebaseRemoteConfig.getString("app_open_ad_id");
    }

    private void initializeAdMob() {
        if (!isAdMobInitialized) {
            MobileAds.initialize(this, initializationStatus -> {
                Log.d("MyApplication", "AdMob Initialized Successfully");
                // The flag is set only in the completion callback, so a call made before
                // initialization finishes still passes the check.
                isAdMobInitialized = true;
            });
        }
    }

    /**
     * The argument must be this app's MyApplication instance; any other Application type fails the
     * cast.
     */
    public static void initializeAdMobIfNeeded(Application application) {
        if (!isAdMobInitialized) {
            ((MyApplication) application).initializeAdMob();
        }
    }

    public static String getInterstitialAdId() {
        return INTERSTITIAL_AD_ID;
    }

    public static String getBannerAdId() {
        return BANNER_AD_ID;
    }

    public static String getNativeAdId() {
        return NATIVE_AD_ID;
    }

    public static String getAppOpenAdId() {
        return APP_OPEN_AD_ID;
    }

    /**
     * Returns null until the background thread reaches initializeFirebaseRemoteConfig.
     */
    public FirebaseRemoteConfig getRemoteConfig() {
        return mFirebaseRemoteConfig;
    }
}
