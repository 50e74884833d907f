/*
 * Screen where the user enters a 4 or 5 character number, picks one of three draw times, and is
 * sent to a web page of results for that pair. Firebase Remote Config is read once in onCreate. It
 * sets the ad interval, the banner and interstitial switches and the radio labels, and later
 * supplies the search URLs and page titles. A valid submit goes through startLoading, which fills
 * the pending fields, then showAdThenOpenWebView, which may show a preloaded interstitial before
 * openResultActivity reads those fields. The time of the last dismissed interstitial sits in
 * shared preferences and is read by loadInstAd, startLoading and showAdThenOpenWebView to space
 * ads out.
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
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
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

public class Search_Results extends BaseActivity {

    /**
     * IVerr is the warning icon next to the draw-time choice; ic_cancel resets the form.
     */
    ImageView ic_cancel, IVerr;

    // Remote Config
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    // Banner Ad
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Set from Remote Config; when false the ad container is hidden and no banner is requested.
     */
    private boolean showBannerAd = false;

    // Interstitial Ad
    private boolean showInterstitialAd;
    /**
     * Holds a loaded interstitial until it is shown; both show callbacks set it back to null, so
     * the next search needs a fresh load.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * True while an interstitial request is in flight, so repeated submits do not start a second
     * load; every load and show callback resets it.
     */
    private boolean adIsLoading = false;

    /**
     * Store named AdPrefs; a missing AD_PREFS_KEY entry reads as 0, so a first search counts as
     * past the interval.
     */
    private SharedPreferences sharedPreferences;

    // Prefs key for the time the last interstitial ad was shown
    private static final String AD_PREFS_KEY = "lastAdTime_TodaySearch";

    // Interstitial Ad Interval Time (3 Minutes)
    // Fetched from Firebase: admob_inst_ads_interval_millis
    private long AD_INTERVAL = 180000L;
    
    // Variables for tracking pending action
    private String pendingWebUrl;
    /**
     * Title handed to WebActivity, taken from Remote Config for the chosen draw time.
     */
    private String pendingTitle;
    /**
     * 1, 2 or 3 for morning, day or evening, passed on as the options extra.
     */
    private int pendingOptions;

    // Views
    LinearLayout firstWarn, send_button;
    EditText send_text;
    TextView radioErr;
    RadioButton eveButton, morButton, dayButton;
    RadioGroup radioGroup;
    
    // Loading Dialog
    private AlertDialog progressDialog;
    /**
     * Runs the delayed task in startLoading; onDestroy clears its queue.
     */
    private final Handler handler = new Handler();
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_scan_results);
        applyInsets(findViewById(R.id.rootLayout));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar up arrow closes the screen with the same fade used on entry.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });

        // Shared Preferences
        sharedPreferences = getSharedPreferences("AdPrefs", MODE_PRIVATE);

        adContainerView = findViewById(R.id.ad_view_container);
        firstWarn = findViewById(R.id.firstWarn);
        send_button = findViewById(R.id.send_button_id);
        send_text = findViewById(R.id.send_text_id);
        radioErr = findViewById(R.id.radioErr);
        morButton = findViewById(R.id.morButton);
        dayButton = findViewById(R.id.dayButton);
        eveButton = findViewById(R.id.eveButton);
        radioGroup = findViewById(R.id.radioGroup);
        ic_cancel = findViewById(R.id.ic_cancel);
        IVerr = findViewById(R.id.IVerr);

        // Set focus
        send_text.requestFocus();

        // Initialize Remote Config
        applyRemoteConfig();

        // Clears the number, the error icon, the error text and the draw-time choice together.
        ic_cancel.setOnClickListener(view -> {

            // Deleting data in EditText
            send_text.getText().clear();

            // Hide Error warning img
            IVerr.setVisibility(View.GONE);

            // Hide Error warning
            radioErr.setText("");

            // clearCheck makes the group report -1 to the checked-change listener, which that
            // listener ignores.
            if (morButton.isChecked() || dayButton.isChecked() || eveButton.isChecked()) {
                radioGroup.clearCheck();
            }
        });

        // Accepts only an entry of 4 or 5 characters with a draw time checked. For example, 1234
        // with the day time calls startLoading(2), 123 with any choice gets Invalid Number, and an
        // empty box gets the digit prompt.
        send_button.setOnClickListener(view -> {

            if (morButton.isChecked()) {
                if (send_text.getText().toString().length() > 3 && send_text.getText().toString().length() < 6) {
                    // Dims the button while the request runs; onStart restores full opacity.
                    send_button.setAlpha(.5f);
                    startLoading(1);
                } else {
                    if (send_text.getText().toString().length() == 0) {
                        send_text.setError("Enter 4 or 5 Digit Number.");
                    } else if (send_text.getText().toString().length() > 5 || send_text.getText().toString().length() < 4) {
                        send_text.setError("Invalid Number.");
                    }
                }
            } else if (dayButton.isChecked()) {
                if (send_text.getText().toString().length() > 3 && send_text.getText().toString().length() < 6) {
                    send_button.setAlpha(.5f);
                    startLoading(2);
                } else {
                    if (send_text.getText().toString().length() == 0) {
                        send_text.setError("Enter 4 or 5 Digit Number.");
                    } else if (send_text.getText().toString().length() > 5 || send_text.getText().toString().length() < 4) {
                        send_text.setError("Invalid Number.");
                    }
                }
            } else if (eveButton.isChecked()) {
                if (send_text.getText().toString().length() > 3 && send_text.getText().toString().length() < 6) {
                    send_button.setAlpha(.5f);
                    startLoading(3);
                } else {
                    if (send_text.getText().toString().length() == 0) {
                        send_text.setError("Enter 4 or 5 Digit Number.");
                    } else if (send_text.getText().toString().length() > 5 || send_text.getText().toString().length() < 4) {
                        send_text.setError("Invalid Number.");
                    }
                }
            } else if (send_text.getText().toString().length() == 0) {
                send_text.setError("Enter 4 or 5 Digit Number.");
            } else if (send_text.getText().toString().length() > 5 || send_text.getText().toString().length() < 4) {
                send_text.setError("Invalid Number.");
            } else if (!(morButton.isChecked() || dayButton.isChecked() || eveButton.isChecked())) {
                // Reached only with a 4 or 5 character entry and no time chosen, since the
                // branches above catch every other length.
                radioError();
            }
        });

        // On radio button click
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                // Any real choice clears both warnings; the -1 sent by clearCheck fails this test.
                if (checkedId == R.id.morButton || checkedId == R.id.dayButton || checkedId == R.id.eveButton) {

                    // Hide  Error warning img
                    IVerr.setVisibility(View.GONE);

                    // Hide Error warning
                    radioErr.setText("");
                    // A null error removes the error popup left on the text box by an earlier
                    // submit.
                    send_text.setError(null);
                }
            }
        });

        // Handle Back Press Safely
        setupBackPressedHandler();
    }

    private void setupBackPressedHandler() {
        // API 34 and later use the platform back callback; older versions use the androidx
        // dispatcher, which is tied to this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    () -> {
                        // The isFinishing check stops a second back gesture from repeating finish
                        // and the transition while the screen is already closing.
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

    private void applyRemoteConfig() {
        // Uses the Remote Config instance held by MyApplication; this screen only reads its
        // current values and does not fetch.
        mFirebaseRemoteConfig = ((MyApplication) getApplication()).getRemoteConfig();
        
        // Update Interval from Remote Config
        AD_INTERVAL = mFirebaseRemoteConfig.getLong("admob_inst_ads_interval_millis");
        Log.d("FirebaseConfig", "AD INTERVAL: " + AD_INTERVAL);

        // Check banner ad
        showBannerAd = mFirebaseRemoteConfig.getLong("admob_search_result_banner_ads_active_value") == 1;
        // The flag must equal exactly 1; any other value turns the banner off.
        if (showBannerAd) {
            loadBanner();
        } else {
            adContainerView.setVisibility(View.GONE);
        }

        // Get if interstitial Ads will show or not
        showInterstitialAd = mFirebaseRemoteConfig.getLong("admob_search_result_inst_ads_active_value") == 1;

        // Labels come from Remote Config, so the displayed draw times can change without an app
        // update.
        morButton.setText(mFirebaseRemoteConfig.getString("morning_result_time"));
        dayButton.setText(mFirebaseRemoteConfig.getString("day_result_time"));
        eveButton.setText(mFirebaseRemoteConfig.getString("evening_result_time"));
    }

    private void loadBanner() {
        String bannerId = MyApplication.getBannerAdId();

        // Returning here leaves adView null, so onPause, onResume and onDestroy skip it.
        if (bannerId == null || bannerId.isEmpty()) {
            Log.e(TAG, "Banner Ad ID is null or empty! Skipping ad load.");
            return;
        }

        // A builder with no options set, so the Mobile Ads SDK gets default request settings.
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();

        RequestConfiguration requestConfiguration = builder.build();

        MobileAds.setRequestConfiguration(requestConfiguration);

        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(bannerId);
        // Clearing the container first keeps a single banner in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Initiate a generic request to load it with an ad.
        AdSize adSize = getAdSize();
        // The inline adaptive size uses the width worked out in getAdSize.
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // getWidth is 0 before the first layout pass, which is normally the case when this runs
        // from onCreate, so the screen width is used instead.
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp; a 1080 px screen at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getInlineAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Reads the pending fields set by startLoading, so it must run after that method.
     */
    private void openResultActivity() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        bundle.putString("url", pendingWebUrl);
        bundle.putString("title", pendingTitle);
        bundle.putInt("options", pendingOptions);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Shown only when a valid-length number is submitted without a draw time; choosing a time or
     * pressing clear hides it.
     */
    private void radioError() {
        // Turn on radio Error warning img
        IVerr.setVisibility(View.VISIBLE);

        // For showing radio Error warning
        radioErr.setVisibility(View.VISIBLE);
        radioErr.setText("Select Draw Time");
    }

    private void showAdThenOpenWebView() {
        // Uses the same stored time as startLoading. With an interval of 180000 and an ad shown
        // 200000 ms ago, 200000 > 180000, so a loaded ad is shown.
        long lastAdShown = sharedPreferences.getLong(AD_PREFS_KEY, 0);
        long currentTime = System.currentTimeMillis();

        if (mInterstitialAd != null && (currentTime - lastAdShown) > AD_INTERVAL) {
            mInterstitialAd.show(Search_Results.this);
            // The callback is set after show(), so the result page opens once the user closes the
            // ad, or at once if it fails to show. The shown ad is cleared and its time saved so the
            // next search waits a full interval.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    mInterstitialAd = null;
                    // Save the time when ad was shown
                    sharedPreferences.edit().putLong(AD_PREFS_KEY, System.currentTimeMillis()).apply();
                    adIsLoading = false;
                    openResultActivity();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    mInterstitialAd = null;
                    adIsLoading = false;
                    openResultActivity();
                }
            });
        } else {
            // Either no ad is loaded or the interval has not passed, so the result page opens at
            // once.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            openResultActivity();
        }
    }
    
    /**
     * Builds a dialog from web_loading_dialog that back and outside touches cannot dismiss, and
     * keeps it in progressDialog so the delayed task and onDestroy can close it.
     */
    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.web_loading_dialog, null);
        
        progressBar = view.findViewById(R.id.progressBar);
        builder.setView(view);
        progressDialog = builder.create();
        
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void startLoading(int option) {
        // The interstitial load starts before the 3 second wait, giving it that time to finish;
        // loadInstAd itself returns early inside the interval.
        if (showInterstitialAd) {
            loadInstAd();
        }
        
        // Store URL and Title based on option
        switch (option) {
            case 1:
                // The typed text is added as the q query parameter after the configured base URL.
                pendingWebUrl = mFirebaseRemoteConfig.getString("morning_search_url") + "?q=" + send_text.getText().toString();
                pendingTitle = mFirebaseRemoteConfig.getString("morning_check_e");
                pendingOptions = 1;
                break;
            case 2:
                pendingWebUrl = mFirebaseRemoteConfig.getString("day_search_url") + "?q=" + send_text.getText().toString();
                pendingTitle = mFirebaseRemoteConfig.getString("day_check_e");
                pendingOptions = 2;
                break;
            case 3:
                pendingWebUrl = mFirebaseRemoteConfig.getString("evening_search_url") + "?q=" + send_text.getText().toString();
                pendingTitle = mFirebaseRemoteConfig.getString("evening_check_e");
                pendingOptions = 3;
                break;
        }
        
        // Inside the interval no ad can be shown, so there is no wait. For example, an ad
        // dismissed 60000 ms ago with an interval of 180000 opens the page at once through
        // showAdThenOpenWebView.
        long lastAdShown = sharedPreferences.getLong(AD_PREFS_KEY, 0);
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastAdShown < AD_INTERVAL) {
            showAdThenOpenWebView();
        } else {
            // Show fake progress dialog for 3 seconds then check ad availability
            if (!isFinishing()) {
                // The dialog is skipped when the activity is already closing, but the delayed task
                // is still posted.
                showProgressDialog();
            }
            // After 3000 ms the dialog closes and the ad check runs; onDestroy removes this task
            // if the screen closes first.
            handler.postDelayed(() -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                showAdThenOpenWebView();
            }, 3000);
        }
    }

    /**
     * Requests an interstitial only when the interval has passed, none is held and none is
     * loading. The callback puts the result in mInterstitialAd, which showAdThenOpenWebView checks
     * later.
     */
    public void loadInstAd() {
        long lastAdShown = sharedPreferences.getLong(AD_PREFS_KEY, 0);

        if (System.currentTimeMillis() - lastAdShown < AD_INTERVAL) return;
        if (mInterstitialAd != null) return; 
        if (adIsLoading) return;
        
        // The flag is set before the ID check so that path is covered too, and each exit path
        // resets it.
        adIsLoading = true;
        String interstitialAdId = MyApplication.getInterstitialAdId();
        
        if (interstitialAdId == null || interstitialAdId.isEmpty()) {
             Log.e(TAG, "Inst Ad ID is null or empty! Skipping ad load.");
             adIsLoading = false;
             return;
        }
        
        InterstitialAd.load(this, interstitialAdId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                        adIsLoading = false;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        adIsLoading = false;
                        Log.i(TAG, "onAdLoaded");
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restores the submit button that the click handler dimmed, for example when the user
        // returns from the result page.
        send_button.setAlpha(1f);
    }

    @Override
    public void onPause() {
        // Only a banner created by loadBanner exists here; it is paused before the activity's own
        // pause and resumed after its resume.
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

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        // The delayed task is dropped and the dialog dismissed here, so neither outlives the
        // activity if it closes during the 3 second wait.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
