/*
 * Shows one web page, whose address and toolbar title arrive as intent extras, inside a WebView
 * with pull-to-refresh, a percentage loader and an error panel with a retry button. onCreate binds
 * the views, then either starts fetchWebUrls or shows the offline panel, and swipe and retry go
 * through the same connectivity check and fetch. fetchWebUrls asks HttpHeaderFetcher for the
 * page's HTTP status and, back on the main thread, loads the page only for status 200, otherwise
 * showing the error panel. MyChromeClient reveals the WebView and hides the loader when progress
 * reaches 100, and MyBrowser keeps navigation inside the view and swaps a failed main page for
 * inline error HTML.
 */
package in.zenrevia.rajashreesangbad;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Locale;

public class CommonWebActivity extends BaseActivity {
    private SwipeRefreshLayout swipeLayout;
    private WebView myWebView;
    private ProgressBar circularProgressBar;

    /**
     * Address of the page shown; set from the extras in fetchWebUrls and overwritten with the
     * WebView's current address when a main-frame load fails.
     */
    String url;
    TextView title;
    private Button retryButton;
    private RelativeLayout loadingLayout;
    private TextView tvProgress;
    private TextView noInternetText;
    private ImageView noInternetIV;

    /**
     * Offline state: hides the loader and WebView and shows the no-internet text, icon and retry
     * button. The alpha reset undoes the 0.5 dimming applied when retry is tapped.
     */
    private void Alert_dialog_Internet() {
        retryButton.setAlpha(1f);
        loadingLayout.setVisibility(View.GONE);
        myWebView.setVisibility(View.GONE);
        noInternetText.setVisibility(View.VISIBLE);
        noInternetText.setText("ইন্টারনেট সংযোগ চালু নেই ! চালু করুন ।");
        noInternetIV.setVisibility(View.VISIBLE);
        noInternetIV.setImageResource(R.drawable.ic_no_internet);
        retryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same panel as Alert_dialog_Internet but with the error icon and the server-busy text;
     * reached when the intent carries no extras or no url.
     */
    private void Alert_dialog_Try_Again() {
        retryButton.setAlpha(1f);
        loadingLayout.setVisibility(View.GONE);
        myWebView.setVisibility(View.GONE);
        noInternetText.setVisibility(View.VISIBLE);
        noInternetText.setText("সার্ভার ব্যস্ত / ইন্টারনেট গতি কম ! পুনরায় চেষ্টা করুন ।");
        noInternetIV.setVisibility(View.VISIBLE);
        noInternetIV.setImageResource(R.drawable.ic_err);
        retryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reads url and title from the intent extras on every call, so a refresh or retry reloads the
     * same page. With a url it returns right after starting the status check, and the outcome is
     * applied later in the callback; without one it falls through to the try-again panel.
     */
    private void fetchWebUrls() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // This local shadows the field; the field is updated on the next line, and the local
            // is what the callbacks capture and load.
            String url = extras.getString("url");
            this.url = url;
            title.setText(extras.getString("title"));
            if (url != null) {
                // Check the page's HTTP status before loading it into the WebView
                HttpHeaderFetcher.fetchHeaderStatus(url, new HttpHeaderFetcher.HttpHeaderListener() {
                    @Override
                    public void onHeaderReceived(final int statusCode) {
                        // View changes are posted to the main looper so they run on the UI thread
                        // whichever thread delivers the status.
                        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Only exactly 200 loads the page; a redirect such as 301 or any
                                // error code shows the error panel instead.
                                if (statusCode == 200) {
                                    myWebView.loadUrl(url);
                                    setupWebView();
                                    Log.d(TAG, "URL STATUS NEW: " + statusCode);
                                }else{
                                    Log.d(TAG, "URL STATUS NEW: " + statusCode);
                                    // The swipe spinner is stopped here because no page load
                                    // starts that would stop it in onPageFinished or
                                    // onProgressChanged.
                                    if (swipeLayout.isRefreshing()) {
                                        swipeLayout.setRefreshing(false);
                                    }
                                    loadingLayout.setVisibility(View.GONE);
                                    myWebView.setVisibility(View.GONE);
                                    noInternetText.setVisibility(View.VISIBLE);
                                    noInternetText.setText("সার্ভার ব্যস্ত / ইন্টারনেট গতি কম !\n পুনরায় চেষ্টা করুন ।");
                                    noInternetIV.setVisibility(View.VISIBLE);
                                    noInternetIV.setImageResource(R.drawable.ic_err);
                                    retryButton.setAlpha(1f);
                                    retryButton.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                });
                return;
            }
        }
        Alert_dialog_Try_Again();
    }
    /**
     * On Android 14 and later back goes to the platform OnBackInvokedDispatcher; earlier versions
     * use the AndroidX dispatcher bound to this activity's lifecycle. Both end with the same fade,
     * and the isFinishing check keeps a repeated back event from calling finish and the transition
     * twice.
     */
    private void setupBackPressedHandler() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    () -> {
                        if (!isFinishing()) {
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        }
                    });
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
    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    private void setupWebView() {
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        myWebView.getSettings().setBuiltInZoomControls(true);
        myWebView.getSettings().setDisplayZoomControls(false);
        myWebView.clearCache(true);
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setSaveFormData(true);

        myWebView.setWebViewClient(new MyBrowser());
        myWebView.setWebChromeClient(new MyChromeClient());
        myWebView.setOnScrollChangeListener(new WebView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pull-to-refresh only when the page is scrolled to the top
                swipeLayout.setEnabled(scrollY == 0);
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_web);
        View rootView = findViewById(R.id.rootLayout);
        applyInsets(rootView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar up arrow closes the page with the same fade as back, without going through
        // the back handlers.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });

        title = findViewById(R.id.title);
        swipeLayout = findViewById(R.id.swipe_container);
        noInternetText = findViewById(R.id.noInternetText);
        noInternetIV = findViewById(R.id.noInternetIV);
        myWebView = findViewById(R.id.webView);
        retryButton = findViewById(R.id.retryButton);
        circularProgressBar = findViewById(R.id.circularProgressBar);
        tvProgress = findViewById(R.id.tvProgress);
        loadingLayout = findViewById(R.id.loadingLayout);

        // Pull-to-refresh checks connectivity first: when online it clears the error panel and
        // refetches, leaving the spinner running until a load finishes or fails; when offline it
        // stops the spinner and shows the offline panel.
        swipeLayout.setOnRefreshListener(() -> {
            if (NetworkUtils.isInternetAvailable(this)) {
                noInternetText.setVisibility(View.GONE);
                noInternetIV.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                fetchWebUrls();
            }else {
                swipeLayout.setRefreshing(false);
                Alert_dialog_Internet();
            }
        });

        // Initial load; the status check runs only when NetworkUtils reports a connection.
        if (NetworkUtils.isInternetAvailable(this)) {
            fetchWebUrls();
        }else {
            Alert_dialog_Internet();
        }

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the button as tap feedback; both panel methods and the non-200 branch
                // restore full opacity.
                retryButton.setAlpha(0.5f);
                if (NetworkUtils.isInternetAvailable(CommonWebActivity.this)) {
                    // Unlike swipe refresh, retry shows the centred loader while the status check
                    // and page load run.
                    loadingLayout.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    noInternetIV.setVisibility(View.GONE);
                    retryButton.setVisibility(View.GONE);
                    fetchWebUrls();
                } else {
                    Alert_dialog_Internet();
                }
            }
        });
        setupBackPressedHandler();
    }

    /**
     * Keeps navigation in this WebView, stops the swipe spinner when a page finishes and replaces
     * failed main-frame loads with inline error HTML.
     */
    private class MyBrowser extends WebViewClient {

        /**
         * Every web navigation is loaded inside this WebView rather than handed to another app;
         * phone, mail and app links go to their apps.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String request) {
            if (!openOutsideWebView(request)) {
                view.loadUrl(request);
            }
            // Returning true tells the WebView the URL was handled here, whether it was loaded in
            // the view or opened outside.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (swipeLayout.isRefreshing()) {
                swipeLayout.setRefreshing(false);
            }
        }

        /**
         * Clears the view with about:blank, then writes self-contained error HTML whose image is
         * read from the app's drawable resources through the android_res path.
         */
        void loadErrorPage(WebView webView) {
            webView.loadUrl("about:blank");
            webView.loadDataWithBaseURL(null, "<html><head>  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">  <style type=\"text/css\">       #btn{       color:white;       background-color:#4285f4;        border:none;        padding:5px 32px;        margin-top:10px;       text-decoration:none;        }       #div1{        width:auto;        height:auto;        margin-left:10px;        }    </style></head><body><br><br><br><br><div align=\"center\">    <img src=\"file:///android_res/drawable/error_img.png\" width=\"75px\" height=\"75px\" alt=\"this is image\"/><br>    <p>Oops,<br> Server Busy / Slow Internet!</p> </div><div id=\"div1\">  <th>Suggestions:<th>    <ul>        <li>Your data speed may be slow</li>      <li>Make sure you have a data connection</li>       <li>Reload this web page later</li>    </ul></div></body></html>", "text/html", "UTF-8", null);
            webView.invalidate();
        }

        /**
         * Only a failed main page is replaced with the error HTML; a failed image, script or
         * stylesheet leaves the page as it is. The failing address is kept in url.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (!request.isForMainFrame()) {
                return;
            }
            url = myWebView.getUrl();
            loadErrorPage(view);
        }
    }

    /**
     * Drives the circular loader and its percentage label from the page's load progress.
     */
    private class MyChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            circularProgressBar.setProgress(newProgress);

            // Locale.US keeps the digits Western, so progress 42 shows as 42% whatever the device
            // locale.
            tvProgress.setText(String.format(Locale.US, "%d%%", newProgress));
            // At 100 both loaders are hidden and the page is shown; this is the only place that
            // makes the WebView visible again after an error panel hid it.
            if (newProgress == 100) {
                if (swipeLayout.isRefreshing()){
                    swipeLayout.setRefreshing(false);
                }
                loadingLayout.setVisibility(View.GONE);
                myWebView.setVisibility(View.VISIBLE);
            }
        }
    }
}
