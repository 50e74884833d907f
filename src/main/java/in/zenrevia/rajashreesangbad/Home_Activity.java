/*
 * Home screen fragment whose tiles either open a screen at once or pass through an interstitial-ad
 * gate before opening a result page. onViewCreated binds every tile to onClick and fills the time
 * labels and ad settings from Firebase Remote Config. Six tiles pass a code to startLoading, which
 * records the target in the pending fields, may start an ad load, and then calls
 * showAdThenOpenWebView either straight away or after a 3 second dialog. That method shows a
 * loaded ad or goes directly to openResultActivity, which launches the pending intent. The time of
 * the last dismissed ad, kept in SharedPreferences, decides both whether a new ad is loaded and
 * whether the wait happens.
 */
package in.zenrevia.rajashreesangbad;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Acts as the click listener for all twelve tiles itself, so onClick tells them apart by view id.
 */
public class Home_Activity extends Fragment implements View.OnClickListener {

    /**
     * Labels filled by applyRemoteConfig; they are fields because that method writes them after
     * onViewCreated has looked them up.
     */
    TextView morningN, morTextE, dayN, dayTextE, eveN, eveTE;
    private ProgressBar progressBar;
    private Intent pendingIntent; // To hold the main intent
    private String pendingWebUrl; // To hold the URL of the main intent
    private String pendingTitle;  // To hold the title of the main intent
    private AlertDialog progressDialog;
    /**
     * Created when the fragment is constructed, so posted tasks run on that thread's looper;
     * onDestroy clears every pending task from it.
     */
    private final Handler handler = new Handler();

    /**
     * Preference key holding the wall-clock time in milliseconds when the last interstitial from
     * this screen was dismissed; it reads as 0 before any dismissal, so the elapsed time is then
     * the full current epoch time, past any interval of minutes or hours.
     */
    private static final String AD_PREFS_KEY = "lastAdTime_Home";
    private SharedPreferences sharedPreferences;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Overwritten by applyRemoteConfig in onViewCreated, so the 3 minute value only holds before
     * that runs.
     */
    private long AD_INTERVAL = 3 * 60 * 1000L; // Default to 3 minutes
    /**
     * When false, startLoading never starts an ad load, but whether the 3 second dialog appears
     * still depends on elapsed time alone.
     */
    private boolean showInterstitialAd; // Flag to control whether to show interstitial ad

    private Bundle bundle;
    private InterstitialAd mInterstitialAd;
    /**
     * True from the moment loadInstAd commits to a load until a load or show callback clears it;
     * it stops a second load from starting while one is in flight.
     */
    private boolean adIsLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bundle = new Bundle();
        return inflater.inflate(R.layout.home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before any tap, since startLoading, showAdThenOpenWebView and loadInstAd all
        // read the last ad time from it.
        sharedPreferences = requireActivity().getSharedPreferences("AdPrefs", Context.MODE_PRIVATE);

        LinearLayout morning = view.findViewById(R.id.morning);
        LinearLayout day = view.findViewById(R.id.day);
        LinearLayout night = view.findViewById(R.id.night);

        FrameLayout searchResults = view.findViewById(R.id.searchResults);
        FrameLayout todayResults = view.findViewById(R.id.todayResults);
        FrameLayout yesterdayResults = view.findViewById(R.id.yesterdayResults);
        FrameLayout oldResults = view.findViewById(R.id.oldResults);
        FrameLayout bumper = view.findViewById(R.id.BumperResults);

        FrameLayout winnerList = view.findViewById(R.id.winnerList);
        FrameLayout tNc = view.findViewById(R.id.termsCondition);
        FrameLayout pVc = view.findViewById(R.id.privacyApp);

        FrameLayout repeatN = view.findViewById(R.id.repeatNum);


        morningN = view.findViewById(R.id.morningN);
        morTextE = view.findViewById(R.id.morningTE);
        dayN = view.findViewById(R.id.dayN);
        dayTextE = view.findViewById(R.id.dayTE);
        eveN = view.findViewById(R.id.eveN);
        eveTE = view.findViewById(R.id.eveTE);

        TextView searchResultsTxt = view.findViewById(R.id.searchResultsTxt);
        TextView todayTxt = view.findViewById(R.id.todayTxt);
        TextView yesterdayResultsTxt = view.findViewById(R.id.yesterdayResultsTxt);
        TextView bumperResultsTxt = view.findViewById(R.id.BumperResultsTxt);
        TextView oldResultsTxt = view.findViewById(R.id.oldResultsTxt);
        TextView repeatNumTxt = view.findViewById(R.id.repeatNumTxt);
        TextView winnerListTxt = view.findViewById(R.id.winnerListTxt);
        TextView termsConditionTxt = view.findViewById(R.id.termsConditionTxt);
        TextView privacyAppTxt = view.findViewById(R.id.privacyAppTxt);


        // A TextView set to marquee ellipsizing scrolls only while selected, so each tile label is
        // selected up front rather than waiting for focus.
        searchResultsTxt.setSelected(true);
        todayTxt.setSelected(true);
        yesterdayResultsTxt.setSelected(true);
        bumperResultsTxt.setSelected(true);
        oldResultsTxt.setSelected(true);

        repeatNumTxt.setSelected(true);
        winnerListTxt.setSelected(true);
        termsConditionTxt.setSelected(true);
        privacyAppTxt.setSelected(true);


        // Only values already activated in the singleton are read; nothing here fetches, so the
        // labels show whatever was last activated.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Has to come after the label lookups above, because applyRemoteConfig writes straight
        // into morningN and the other label fields.
        applyRemoteConfig(); // Apply initial remote config values

     morning.setOnClickListener(this);
        day.setOnClickListener(this);
        night.setOnClickListener(this);

        searchResults.setOnClickListener(this);
        todayResults.setOnClickListener(this);
        yesterdayResults.setOnClickListener(this);
        oldResults.setOnClickListener(this);
        bumper.setOnClickListener(this);

        winnerList.setOnClickListener(this);
        tNc.setOnClickListener(this);
        pVc.setOnClickListener(this);

        repeatN.setOnClickListener(this);


    }

    /**
     * Reads the interval, the ad switch and six label texts in one pass; the labels use the _n and
     * _pm keys, while startLoading reads each page title from the matching _b key on every tap.
     */
    private void applyRemoteConfig() {
        // Read the ad interval value from Remote Config
        AD_INTERVAL = mFirebaseRemoteConfig.getLong("admob_inst_ads_interval_millis");

        // Any value other than exactly 1, including the 0 that Remote Config returns for a key
        // with no value, turns ads off on this screen.
        showInterstitialAd =
                mFirebaseRemoteConfig.getLong("admob_home_inst_ads_active_value") == 1;

        // Get results timing and other configurations
        morningN.setText(mFirebaseRemoteConfig.getString("morning_result_time_n"));
        morTextE.setText(mFirebaseRemoteConfig.getString("morning_result_text_pm"));
        dayN.setText(mFirebaseRemoteConfig.getString("day_result_time_n"));
        dayTextE.setText(mFirebaseRemoteConfig.getString("day_result_text_pm"));
        eveN.setText(mFirebaseRemoteConfig.getString("evening_result_time_n"));
        eveTE.setText(mFirebaseRemoteConfig.getString("evening_result_text_pm"));
    }

    /**
     * Called with codes 1 to 6 from onClick: 1 to 3 are the morning, day and evening result pages,
     * 4 and 5 the yesterday and bumper pages, 6 the winner list. The target is stored in fields
     * because the launch may happen 3 seconds later inside a posted task or an ad callback.
     * Example with an interval of 180000: a last dismissal at 1000000 and a tap at 1100000 give
     * 100000, so the page opens at once; a tap at 1200000 gives 200000, so the dialog shows first.
     */
    private void startLoading(int which) {

        // Started before the wait so that an ad fetched during the 3 second dialog can be shown
        // when it ends; loadInstAd applies its own interval and duplicate checks.
        if (showInterstitialAd) {
            loadInstAd();
        }

        // Define the URL based on the clicked item
        switch (which) {
            case 1:
                pendingIntent = new Intent(getActivity(), WebActivity.class);
                pendingWebUrl = mFirebaseRemoteConfig.getString("morning_url");
                pendingTitle = mFirebaseRemoteConfig.getString("morning_result_text_b");
                break;
            case 2:
                pendingIntent = new Intent(getActivity(), WebActivity.class);
                pendingWebUrl = mFirebaseRemoteConfig.getString("day_url");
                pendingTitle = mFirebaseRemoteConfig.getString("day_result_text_b");
                break;
            case 3:
                pendingIntent = new Intent(getActivity(), WebActivity.class);
                pendingWebUrl = mFirebaseRemoteConfig.getString("night_url");
                pendingTitle = mFirebaseRemoteConfig.getString("evening_result_text_b");
                break;
            case 4:
                pendingIntent = new Intent(getActivity(), WebActivity.class);
                pendingWebUrl = mFirebaseRemoteConfig.getString( "yesterday_result_page_url");
                pendingTitle = getString(R.string.yesterdayr);
                break;
            case 5:
                pendingIntent = new Intent(getActivity(), WebActivity.class);
                pendingWebUrl = mFirebaseRemoteConfig.getString("bumper_result_page_url");
                pendingTitle = getString(R.string.bumperB);
                break;
            case 6:
                // The winner list opens its own activity, so URL and title are blank but are still
                // attached as extras by openResultActivity.
                pendingIntent = new Intent(getActivity(), WinnerListActivity.class);
                pendingWebUrl = "";
                pendingTitle = "";
                break;
        }

        // Show a progress dialog for 3 seconds before showing the ad
        long lastAdTimee = sharedPreferences.getLong(AD_PREFS_KEY, 0);
        long currentTimee = System.currentTimeMillis();

        // Strict less-than here against strict greater-than in showAdThenOpenWebView means an
        // elapsed time exactly equal to the interval takes the dialog path and then shows no ad.
        if ((currentTimee - lastAdTimee) < AD_INTERVAL) {
            // If the ad interval hasn't passed, directly open the WebView
            showAdThenOpenWebView();
        } else {
            // A finishing host skips the dialog, but the delayed task is still posted, and that
            // task checks the dialog before dismissing it.
            if (getActivity() != null && !getActivity().isFinishing()) {
                showProgressDialog();
            }

            // Post a delayed Runnable to show the ad after the progress dialog
            handler.postDelayed(() -> {
                // Ensure the dialog is still showing and the fragment is added before dismissing
                if (progressDialog != null && progressDialog.isShowing() && isAdded()) {
                    progressDialog.dismiss();
                }
                // Show the interstitial ad and then open the WebView
                showAdThenOpenWebView();
            }, 3000); // Delay for 3 seconds
        }
    }

    private void showAdThenOpenWebView() {
        long lastAdTime = sharedPreferences.getLong(AD_PREFS_KEY, 0);
        long currentTime = System.currentTimeMillis();

        // Show ad if conditions are met
        if (mInterstitialAd != null && (currentTime - lastAdTime) > AD_INTERVAL) {
            // The ad is shown before the callback is set, so openResultActivity runs once the user
            // closes the ad, or when it fails to show, not when it appears.
            mInterstitialAd.show(requireActivity());
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                // Writing the time only on dismissal restarts the interval from when the user
                // closed the ad; a failed show writes nothing, so the next tap still counts as
                // due.
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Reset the ad instance after it's closed
                    mInterstitialAd = null;
                    // Update the last ad show time in SharedPreferences
                    sharedPreferences.edit().putLong(AD_PREFS_KEY, System.currentTimeMillis()).apply();

                    adIsLoading = false;
                    openResultActivity(); // Open the WebView
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // An ad that cannot show, or was shown already, is dropped and the page opens
                    mInterstitialAd = null;
                    adIsLoading = false;
                    openResultActivity();
                }
            });

        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            openResultActivity(); // Open the WebView if the ad isn't ready or interval hasn't passed
        }
    }

    /**
     * Needs pendingIntent from startLoading; it adds url and title extras to that same intent
     * object in a fresh bundle. If the host is finishing or gone, nothing launches and the pending
     * fields wait for the next tap to overwrite them.
     */
    private void openResultActivity() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Intent intent = pendingIntent;
            bundle = new Bundle();
            bundle.putString("url", pendingWebUrl);
            bundle.putString("title", pendingTitle);
            intent.putExtras(bundle);
            startActivity(intent);
            // The fade pair replaces the default activity transition for this launch only; the
            // direct launches in onClick keep the default.
            requireActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else {
            Log.w("Home_Fragment", "Activity is finishing. Skipping transition.");
        }
    }

    /**
     * Builds a fresh dialog from the web_loading_dialog layout on each call and stores it in
     * progressDialog so the delayed task and onDestroy can dismiss it.
     */
    private void showProgressDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View view = getLayoutInflater().inflate(R.layout.web_loading_dialog, null);
        progressBar = view.findViewById(R.id.progressBar);
        builder.setView(view);
        progressDialog = builder.create();
        // Set a transparent background for the dialog
        if (progressDialog.getWindow() != null) {
            // A transparent window background leaves only the inflated layout visible instead of
            // the default dialog frame.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The dialog cannot be cancelled by the user; only the delayed runnable or onDestroy
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Starts at most one load: it returns early when the interval has not passed, when an ad is
     * already held, or when a load is in flight. The ad reaches mInterstitialAd only when
     * onAdLoaded fires later, so no caller can show it in the same call.
     */
    public void loadInstAd() {

        long lastAdTime = sharedPreferences.getLong(AD_PREFS_KEY, 0);
        long currentTime = System.currentTimeMillis();

        // Check if ad needs to be reloaded
        if ((currentTime - lastAdTime) < AD_INTERVAL) {
            return; // If the interval hasn't passed, don't load another ad
        }

        if (mInterstitialAd != null) {
            return;
        }

        if (adIsLoading) {
            return;
        }

        // Set before the ID check so the flag covers the whole attempt; the skip path below resets
        // it, so a missing ID does not block later attempts.
        adIsLoading = true;
        // Load a new interstitial ad if the interval has passed
        String Inst_adID = MyApplication.getInterstitialAdId();
        if (Inst_adID == null || Inst_adID.isEmpty()) {
            Log.e("AdError", "Inst Ad ID is null or empty! Skipping ad load.");
            adIsLoading = false;  // Reset the flag since ad loading is skipped
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous; its outcome arrives only through these callbacks, and both of
        // them clear adIsLoading.
        InterstitialAd.load(requireContext(), Inst_adID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("AdMob", "Ad Failed to Load: " + loadAdError.getMessage());
                        mInterstitialAd = null;  // Clear the ad if it fails to load
                        adIsLoading = false;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        adIsLoading = false;
                        Log.i("AdMob", "Interstitial Ad Loaded Successfully");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The 3 second wait ends with the fragment, so its task never reaches a detached fragment
        // and its dialog never outlives the window.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The six ad-gated tiles hand a code to startLoading; the rest build an intent at once,
     * carrying either an activityName extra or a url and title pair taken from Remote Config and
     * string resources.
     */
    @Override
    public void onClick(View v) {
        // This local bundle shadows the field of the same name and serves only the direct launches
        // below.
        Bundle bundle = new Bundle();
        if (v.getId() == R.id.morning) {
            startLoading(1);
        } else if (v.getId() == R.id.day) {
            startLoading(2);
        } else if (v.getId() == R.id.night) {
            startLoading(3);
        } else if (v.getId() == R.id.searchResults) {
            Intent intent = new Intent(getActivity(), Search_Results.class);
            bundle.putString("activityName", getString(R.string.search_result));
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (v.getId() == R.id.todayResults) {
            Intent intent = new Intent(getActivity(), Todayresults.class);
            bundle.putString("activityName", getString(R.string.todayr));
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (v.getId() == R.id.yesterdayResults) {
             startLoading(4);


        } else if (v.getId() == R.id.oldResults) {
            Intent intent = new Intent(getActivity(), OldSearchActivity.class);
            bundle.putString("activityName", getString(R.string.oldr));
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (v.getId() == R.id.BumperResults) {
            startLoading(5);

        } else if (v.getId() == R.id.winnerList) {
            startLoading(6);

        } else if (v.getId() == R.id.privacyApp) {
            Intent intent = new Intent(getActivity(), CommonWebActivity.class);
            bundle.putString("url", mFirebaseRemoteConfig.getString("pvc_page_url"));
            bundle.putString("title", getString(R.string.pvc));
            intent.putExtras(bundle);
            startActivity(intent);


        } else if (v.getId() == R.id.termsCondition) {
            Intent intent = new Intent(getActivity(), CommonWebActivity.class);
            bundle.putString("url", mFirebaseRemoteConfig.getString("t_and_c_page_url"));
            bundle.putString("title", getString(R.string.termsMl));
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (v.getId() == R.id.repeatNum) {
            Intent intent = new Intent(getActivity(), RepeatNum_Activity.class);
            bundle.putString("activityName", getString(R.string.repeatNumb));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
