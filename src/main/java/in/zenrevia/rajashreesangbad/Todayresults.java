/*
 * Shows four result entries (morning, day, evening, bumper) whose labels come from Firebase Remote
 * Config, and opens WebActivity with that entry's url and title when one is tapped. onCreate binds
 * the views and then calls applyRemoteConfig, which fills the texts, reads the ad flags and the
 * cooldown, and may load a banner. A tap goes from onClick to startLoading, which stores the
 * pending url and title and may start an interstitial load. It then either opens the page at once
 * or waits behind a progress dialog for 3 s before showAdThenOpenWebView. The interstitial is
 * shown only when more than AD_INTERVAL has passed since the last dismissal time kept in
 * SharedPreferences.
 */
package in.zenrevia.rajashreesangbad;

import static android.content.ContentValues.TAG;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class Todayresults extends BaseActivity implements View.OnClickListener {
    private TextView morningN, morTextE, dayN, eveN, eveTE, dayTextE, bumperTextB, bumperTextE;
    LinearLayout morning, day, night, BumperNight;
    private ProgressBar progressBar;
    Bundle bundle;
    /**
     * Written by startLoading and read later by openResultActivity, after the delay or the ad, so
     * they hold the choice from the latest tap.
     */
    private String pendingWebUrl, pendingTitle;
    private boolean showBannerAd = false;
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Stays true from the start of an interstitial request until a load callback or a show
     * outcome, so repeated taps do not start overlapping loads.
     */
    private boolean adIsLoading = false;
    /**
     * Non-null only from onAdLoaded until the ad is dismissed or fails to show, so one loaded ad
     * is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * This default applies only until applyRemoteConfig replaces it with the remote value.
     */
    private long AD_INTERVAL = 180000L; // 3 minutes in milliseconds
    private static final String AD_PREFS_KEY = "lastAdTime_TodayResult";
    private SharedPreferences sharedPreferences;
    private AlertDialog progressDialog;
    /**
     * Runs the 3 s delayed task, and onDestroy clears it.
     */
    private final Handler handler = new Handler();
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    private boolean showInterstitialAd;

    /**
     * Converts the container width from pixels to dp for the adaptive banner, e.g. 1080 px at
     * density 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // This is still 0 when called from onCreate, because layout has not run yet, so the screen
        // width is used instead.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getInlineAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Needs the text views and adContainerView already bound, because it writes to them directly.
     */
    private void applyRemoteConfig() {
        mFirebaseRemoteConfig = ((MyApplication) getApplication()).getRemoteConfig();
        // With a remote value of 0, the check now - last < 0 never holds, so every tap takes the
        // dialog path and a loaded ad is always eligible.
        AD_INTERVAL = mFirebaseRemoteConfig.getLong("admob_inst_ads_interval_millis");
        Log.d("FirebaseConfig", "AD INTERVAL: " + AD_INTERVAL);

        //Banner Ads
        long showBannerAdFlag = mFirebaseRemoteConfig.getLong("admob_today_banner_ads_active_value");
        // Only the value 1 enables the banner; 0 or any other value hides the container.
        showBannerAd = (showBannerAdFlag == 1);
        if (showBannerAd) {
            loadBanner();
        } else {
            adContainerView.setVisibility(View.GONE);
        }

        //Interstitial Ads
        long showInterstitialAdFlag = mFirebaseRemoteConfig.getLong("admob_today_inst_ads_active_value");
        // This flag only decides whether startLoading requests an interstitial. An ad that is
        // already loaded can still be shown.
        showInterstitialAd = (showInterstitialAdFlag == 1);

        // Set Texts
        String morningTime = mFirebaseRemoteConfig.getString("morning_result_time_n");
        String morningText = mFirebaseRemoteConfig.getString("morning_result_text_pm");
        morningN.setText(morningTime);
        morTextE.setText(morningText);

        String dayTime = mFirebaseRemoteConfig.getString("day_result_time_n");
        String dayText = mFirebaseRemoteConfig.getString("day_result_text_pm");
        dayN.setText(dayTime);
        dayTextE.setText(dayText);

        String eveTime = mFirebaseRemoteConfig.getString("evening_result_time_n");
        String eveText = mFirebaseRemoteConfig.getString("evening_result_text_pm");
        eveN.setText(eveTime);
        eveTE.setText(eveText);

        bumperTextB.setText(mFirebaseRemoteConfig.getString("bumper_result_text_b"));
        bumperTextE.setText(mFirebaseRemoteConfig.getString("bumper_result_text_e"));
    }

    /**
     * Builds a new AdView sized to the container; an empty or null unit id skips the load and
     * leaves the container empty.
     */
    private void loadBanner() {
        String adId = MyApplication.getBannerAdId();
        if (adId == null || adId.isEmpty()) {
            Log.e(TAG, "Banner Ad ID is null or empty! Skipping ad load.");
            return;
        }
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .build();
        // The configuration is built from an empty builder and applies to MobileAds as a whole,
        // not just to this view.
        MobileAds.setRequestConfiguration(configuration);

        adView = new AdView(this);
        adView.setAdUnitId(adId);
        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Passes the pending values under the keys url and title, which WebActivity reads from its
     * extras.
     */
    private void openResultActivity() {
        Intent intent = new Intent(this, WebActivity.class);
        bundle = new Bundle();
        bundle.putString("url", pendingWebUrl);
        bundle.putString("title", pendingTitle);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    private void setupBackPressedHandler() {
        // From API 34 the platform back dispatcher is used; older versions register an androidx
        // callback tied to this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    () -> {
                        // The isFinishing check avoids a second finish call and transition if back
                        // fires again while closing.
                        if (!isFinishing()) {
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        }
                    }
            );
        } else {
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (!isFinishing()) {
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                }
            };
            getOnBackPressedDispatcher().addCallback(this, callback);
        }
    }

    /**
     * Shows the interstitial only when one is loaded and strictly more than AD_INTERVAL has passed
     * since the stored dismissal time. A stored value of 0, meaning no ad has been dismissed yet,
     * always passes. Otherwise it opens the page directly.
     */
    private void showAdThenOpenWebView() {
        long lastAdTime = sharedPreferences.getLong(AD_PREFS_KEY, 0);
        long now = System.currentTimeMillis();

        if (mInterstitialAd != null && (now - lastAdTime > AD_INTERVAL)) {
            mInterstitialAd.show(Todayresults.this);
            // The page opens from the dismiss callback, so the user returns from the ad and then
            // lands on the result page, or from the failure callback when the ad cannot show. The
            // dismissal time is stored in shared prefs, so the cooldown still applies after the
            // activity is recreated.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the ad lets loadInstAd request a new one, since it returns early
                    // while an ad is held.
                    mInterstitialAd = null;
                    // Only a dismissal records a time, so an ad that fails to show does not start
                    // the cooldown.
                    sharedPreferences.edit().putLong(AD_PREFS_KEY, System.currentTimeMillis()).apply();
                    adIsLoading = false;
                    openResultActivity();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    mInterstitialAd = null;
                    adIsLoading = false;
                    openResultActivity();
                }
            });
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            openResultActivity();
        }
    }

    /**
     * The dialog is not cancelable, so the user cannot dismiss it during the 3 s wait. Its window
     * background is transparent, so only the inflated layout shows.
     */
    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.web_loading_dialog, null);
        progressBar = dialogLayout.findViewById(R.id.progressBar);
        builder.setView(dialogLayout);
        progressDialog = builder.create();
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * The interstitial load starts first, so it has the 3 s dialog delay to finish before
     * showAdThenOpenWebView checks for it.
     */
    private void startLoading(int option) {
        if (showInterstitialAd) {
            loadInstAd();
        }

        // onClick passes only 1 to 4; any other value would leave the url and title from the
        // previous tap.
        switch (option) {
            case 1:
                pendingWebUrl = mFirebaseRemoteConfig.getString("morning_url");
                pendingTitle = mFirebaseRemoteConfig.getString("morning_result_text_b");
                break;
            case 2:
                pendingWebUrl = mFirebaseRemoteConfig.getString("day_url");
                pendingTitle = mFirebaseRemoteConfig.getString("day_result_text_b");
                break;
            case 3:
                pendingWebUrl = mFirebaseRemoteConfig.getString("night_url");
                pendingTitle = mFirebaseRemoteConfig.getString("evening_result_text_b");
                break;
            case 4:
                pendingWebUrl = mFirebaseRemoteConfig.getString("bumper_url");
                pendingTitle = mFirebaseRemoteConfig.getString("bumper_result_text_b");
                break;
        }

        long lastAdTime = sharedPreferences.getLong(AD_PREFS_KEY, 0);
        long now = System.currentTimeMillis();
        // Inside the cooldown the page opens at once, because the ad check in
        // showAdThenOpenWebView also fails. For example, 60 s after a dismissal with a 180000 ms
        // interval, 60000 < 180000. Once the interval has passed or when no dismissal is stored,
        // the dialog path runs.
        if (now - lastAdTime < AD_INTERVAL) {
            showAdThenOpenWebView();
        } else {
            // The dialog is skipped while finishing, but the delayed task is still posted.
            if (!isFinishing()) {
                showProgressDialog();
            }

            // The delayed task fires 3000 ms later unless the activity is destroyed first.
            handler.postDelayed(() -> {
                // The null and showing checks cover the case where the dialog was never created or
                // was skipped because the activity was finishing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                showAdThenOpenWebView();
            }, 3000); // Delay of 3000 milliseconds (3 seconds)

        }

    }

    /**
     * Returns without loading while inside the cooldown, while an ad is already held, or while a
     * load is in flight, so each cooldown window requests at most one ad at a time.
     */
    public void loadInstAd() {
        long lastAdTime = sharedPreferences.getLong(AD_PREFS_KEY, 0);
        long now = System.currentTimeMillis();
        if (now - lastAdTime < AD_INTERVAL) {
            return;
        }

        if (mInterstitialAd != null) {
            return;
        }

        if (adIsLoading) {
            return;
        }

        // This is set before the id check, so the empty-id path must reset it, or later loads
        // would stay blocked.
        adIsLoading = true;

        String adId = MyApplication.getInterstitialAdId();
        if (adId == null || adId.isEmpty()) {
            Log.e(TAG, "Inst Ad ID is null or empty! Skipping ad load.");
            adIsLoading = false;
            return;
        }

        InterstitialAd.load(this, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                // A failed load clears both fields, so the next tap can try again.
                mInterstitialAd = null;
                adIsLoading = false;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                adIsLoading = false;
                Log.i(TAG, "onAdLoaded");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Taps on views other than the four entries leave option at -1 and are ignored.
        int option = -1;
        if (view.getId() == R.id.morning) {
            option = 1;
        } else if (view.getId() == R.id.day) {
            option = 2;
        } else if (view.getId() == R.id.night) {
            option = 3;
        } else if (view.getId() == R.id.BumperNight) {
            option = 4;
        }
        if (option != -1) {
            startLoading(option);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.today_results);

        // Apply system bars insets to prevent overlap
        View rootView = findViewById(R.id.rootLayout);
        applyInsets(rootView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });

        // The last-dismissal time is read from this file under AD_PREFS_KEY, so the cooldown
        // survives the activity being recreated.
        sharedPreferences = getSharedPreferences("AdPrefs", MODE_PRIVATE);

        // Initialize UI elements
        morning = findViewById(R.id.morning);
        day = findViewById(R.id.day);
        night = findViewById(R.id.night);
        BumperNight = findViewById(R.id.BumperNight);
        morningN = findViewById(R.id.morningN);
        morTextE = findViewById(R.id.morningTE);
        dayN = findViewById(R.id.dayN);
        dayTextE = findViewById(R.id.dayTE);
        eveN = findViewById(R.id.eveN);
        eveTE = findViewById(R.id.eveTE);
        bumperTextB = findViewById(R.id.BumperNightT);
        bumperTextE = findViewById(R.id.BumperNightTE);
        // The container must be found before applyRemoteConfig runs, because that call may hide it
        // or load a banner into it.
        adContainerView = findViewById(R.id.ad_view_container);

        // Remote Config
        applyRemoteConfig();

        //Listeners
        morning.setOnClickListener(this);
        day.setOnClickListener(this);
        night.setOnClickListener(this);
        BumperNight.setOnClickListener(this);

        // Back handling is registered after setup, and the toolbar's up button also finishes with
        // the same fade transition.
        setupBackPressedHandler();
    }


    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Releases the banner, which exists only if applyRemoteConfig enabled it and an ad unit id
        // was present.
        if (adView != null) {
            adView.destroy();
        }

        // A pending delayed task is dropped, and a dialog that is still showing is dismissed before
        // the window goes away.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses banner activity while the screen is not in the foreground; onResume reverses it
        // after the superclass resumes.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
