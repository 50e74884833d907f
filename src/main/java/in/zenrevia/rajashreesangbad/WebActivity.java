/*
 * Shows a web page whose address and title arrive as intent extras. Before anything loads,
 * HttpHeaderFetcher checks the address; only status 200 loads it in the WebView, and any other
 * result shows the retry view. Swipe-to-refresh and the retry button both clear the error view and
 * start the same check again, but only when NetworkUtils reports a connection; otherwise the
 * no-internet view appears. MyChromeClient drives the circular progress overlay and reveals the
 * WebView at 100%. MyBrowser keeps links inside the WebView and replaces failed main-frame loads
 * with inline error HTML. Downloads go to DownloadManager once the storage permission check
 * passes.
 */
package in.zenrevia.rajashreesangbad;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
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
import android.widget.Toast;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Locale;

public class WebActivity extends BaseActivity {

   /**
    * Address of the page to show. fetchWebUrls sets it from the extras, and
    * MyBrowser.onReceivedError overwrites it with the WebView's current address.
    */
   private String url;
   private WebView myWebView;
   private TextView title;
   private SwipeRefreshLayout swipeLayout;
   private Button retryButton;
   private TextView noInternetText;
   private ImageView noInternetIV;
   private ProgressBar circularProgressBar;
   private TextView tvProgress;
   private RelativeLayout loadingLayout;


   // Method to fetch web URLs
   private void fetchWebUrls() {

      // Extras are null when the screen is opened without any; that case falls through to the
      // retry view at the end of the method.
      Bundle extras = getIntent().getExtras();
      if (extras != null) {
         // Each call reads the address from the extras again, so any address MyBrowser stored in
         // the field is replaced on every refresh or retry.
         url = extras.getString("url");

         String pushTitle = extras.getString("title");
         if (pushTitle != null)
            title.setText(pushTitle);
         else title.setText("DEAR LOTTERY SAMBAD");

         // A missing "url" extra skips the check and the early return, so the retry view is shown
         // instead.
         if (url != null) {
            HttpHeaderFetcher.fetchHeaderStatus(url, statusCode -> {
               // The status arrives later through the callback, and the screen may be closing by
               // then. Its views must not be updated in that case.
               if (!isFinishing() && !isDestroyed()) {
                  // runOnUiThread queues the view work on the main thread, because views may only
                  // be touched there. If the callback already runs on the main thread, the work
                  // runs at once.
                  runOnUiThread(() -> {
                     // Only an exact 200 counts as reachable. A 204, 301 or 503, for example, all
                     // lead to the retry view.
                     if (statusCode == 200) {
                        myWebView.loadUrl(url);
                        // This runs on every successful check, so each refresh installs a new set
                        // of clients and new scroll and download listeners on the same WebView.
                        setupWebView();
                     } else {
                        if (swipeLayout.isRefreshing()) {
                           swipeLayout.setRefreshing(false);
                        }
                        Alert_dialog_Try_Again();
                     }
                  });

               } else {
                  Log.w("WebActivity", "Activity was destroyed before response arrived.");
               }
            });
            // Returning here keeps the retry view below from replacing the page while the check is
            // still pending.
            return;
         }
      }

      Alert_dialog_Try_Again();
   }


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Fade-in for this screen's entry. The same pair is reused each time the screen closes.
      overridePendingTransition(R.anim.fadein, R.anim.fadeout);
      setContentView(R.layout.activity_web);

      // apply Insets on rootLayout
      applyInsets(findViewById(R.id.rootLayout));

      // Setup Toolbar and enable back button
      Toolbar toolbar = findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);
      if (getSupportActionBar() != null) {
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }
      // for onPressed Back button toolbar
      toolbar.setNavigationOnClickListener(v -> {
         finish();
         overridePendingTransition(R.anim.fadein, R.anim.fadeout);
      });

      // Initialize UI views

      title = findViewById(R.id.title);
      swipeLayout = findViewById(R.id.swipe_container);
      noInternetText = findViewById(R.id.noInternetText);
      noInternetIV = findViewById(R.id.noInternetIV);
      myWebView = findViewById(R.id.webView);
      retryButton = findViewById(R.id.retryButton);
      circularProgressBar = findViewById(R.id.circularProgressBar);
      tvProgress = findViewById(R.id.tvProgress);
      loadingLayout = findViewById(R.id.loadingLayout);

      // Request storage permission for downloads
      checkStoragePermission();

      // Set up SwipeRefreshLayout
      swipeLayout.setOnRefreshListener(() -> {
         // A refresh only starts when there is a connection. Offline, the spinner is stopped first
         // so it does not keep turning behind the no-internet view.
         if (NetworkUtils.isInternetAvailable(WebActivity.this)) {
            resetUI();
            fetchWebUrls();
         } else {
            if (swipeLayout.isRefreshing()) {
               swipeLayout.setRefreshing(false);
            }
            showNoInternetDialog();
         }
      });

      // Set up Retry button
      retryButton.setOnClickListener(v -> {
         // Dims the button as press feedback. showNoInternetDialog and Alert_dialog_Try_Again set
         // it back to full opacity.
         retryButton.setAlpha(0.5f);
         if (NetworkUtils.isInternetAvailable(WebActivity.this)) {
            resetUI();
            fetchWebUrls();
         } else {
            showNoInternetDialog();
         }
      });
      // Initial check and load
      if (NetworkUtils.isInternetAvailable(this)) {
         // The first load uses the same path as refresh and retry, minus resetUI, because the
         // loading overlay is assumed visible from the layout.
         fetchWebUrls();
      } else {
         showNoInternetDialog();
      }
      // Register back-press handling
      setupBackPressedHandler();
   }

   // Method to set up WebView Settings and Listeners
   @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
   private void setupWebView() {

      WebSettings webSettings = myWebView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      webSettings.setLoadsImagesAutomatically(true);
      webSettings.setBuiltInZoomControls(true);
      webSettings.setDisplayZoomControls(false);
      // Every load goes to the network, so a refresh never shows a cached copy of the page.
      webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      webSettings.setDomStorageEnabled(true);
      webSettings.setUseWideViewPort(true);
      webSettings.setSaveFormData(true);

      myWebView.setWebViewClient(new MyBrowser());
      myWebView.setWebChromeClient(new MyChromeClient());

      // Handle scroll for SwipeRefreshLayout
      myWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
         @Override
         public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Pull-to-refresh is allowed only at the very top of the page. At scrollY 240, a
            // downward swipe scrolls the page instead of refreshing it.
            swipeLayout.setEnabled(scrollY == 0);
         }
      });

      // The lambda's url parameter hides the field, so the download uses the clicked link, not the
      // page address.
      myWebView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
         if (isStoragePermissionGranted()) {
            downloadFile(url, userAgent, contentDisposition, mimeType);
         } else {
            requestStoragePermission();
         }
      });
   }

   // Setup back button behavior
   private void setupBackPressedHandler() {

      // Android 14+ using OnBackInvokedCallback
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         // Android 14 and above use the platform back callback. Older versions use the AndroidX
         // dispatcher, which ties the callback to this activity's lifecycle. On either path, back
         // closes the screen and does not step back through the WebView's history.
         getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                 OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                 () -> {
                    // Skips a second finish and transition if back arrives while the screen is
                    // already closing.
                    if (!isFinishing()) {
                       finish();
                       overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                 });
      } else {
         // For Android 13 and below
         OnBackPressedCallback callback =
                 new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                       if (!isFinishing()) {  // Prevent multiple finish calls
                          finish();
                          overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                       }
                    }
                 };

         // Add callback to the dispatcher
         getOnBackPressedDispatcher()
                 .addCallback(this, callback);
      }
   }

   // Chrome client to update progress
   private class MyChromeClient extends WebChromeClient {

      @Override
      public void onProgressChanged(WebView view, int newProgress) {
         // newProgress runs from 0 to 100, and the label shows the same value. For example, 45
         // becomes "45%".
         circularProgressBar.setProgress(newProgress);
         tvProgress.setText(String.format(Locale.US, "%d%%", newProgress));

         // The WebView stays hidden until a load reports 100. resetUI only brings back the
         // overlay, so this is the point where the page, or the inline error HTML, becomes
         // visible.
         if (newProgress == 100) {
            if (swipeLayout.isRefreshing()) {
               swipeLayout.setRefreshing(false);
            }
            loadingLayout.setVisibility(View.GONE);
            myWebView.setVisibility(View.VISIBLE);
         }
      }
   }

   // Handle loading errors
   private class MyBrowser extends WebViewClient {

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

         // A failed image, script or stylesheet leaves the page; only the main frame's error
         // replaces it with the error HTML.
         if (!request.isForMainFrame()) {
            return;
         }
         // Stores the address of the page that failed. fetchWebUrls reads the address from the
         // extras again on the next refresh.
         url = myWebView.getUrl();
         loadErrorPage(view);
      }

      @Override
      public boolean shouldOverrideUrlLoading(final WebView view, String url) {
         // Web links are loaded inside this same WebView; returning true stops the system from
         // handing them to an external browser. Phone, mail and app links go to their apps.
         if (!openOutsideWebView(url)) {
            view.loadUrl(url);
         }
         return true;
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
         super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
         super.onPageFinished(view, url);

         // Stops the refresh spinner when a page finishes, as well as when progress reaches 100,
         // whichever happens first.
         if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
         }
      }

      void loadErrorPage(WebView view) {
         String customErrorPageHtml = "<html>" +
                 "<head>" +
                 "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                 "  <style type=\"text/css\">" +
                 "       #btn{" +
                 "       color:white;" +
                 "       background-color:#4285f4;" +
                 "        border:none;" +
                 "        padding:5px 32px;" +
                 "        margin-top:10px;" +
                 "       text-decoration:none;" +
                 "        }" +
                 "       #div1{" +
                 "        width:auto;" +
                 "        height:auto;" +
                 "        margin-left:10px;" +
                 "        }" +
                 "    </style>" +

                 "</head>" +
                 "<body>" +
                 "<br><br><br><br>" +
                 "<div align=\"center\">" +
                 "    <img src=\"file:///android_res/drawable/error_img.png\" width=\"75px\" height=\"75px\" alt=\"this is image\"/>" +
                 "<br>" +
                 "    <p>Oops,<br> Server Busy / Slow Internet!</p> " +
                 "</div>" +
                 "<div id=\"div1\">" +
                 "  <th>Suggestions:<th>" +
                 "    <ul>" +

                 "        <li>Your data speed may be slow</li>" +
                 "      <li>Make sure you have a data connection</li>" +
                 "       <li>Reload this web page later</li>" +

                 "    </ul>" +

                 "</div>" +

                 "</body>" +
                 "</html>";

         // Clear WebView and load custom HTML content
         view.loadUrl("about:blank");
         // The blank page loaded first clears the failed content. The error HTML then loads as
         // data with no base URL, so it does not need a network connection.
         view.loadDataWithBaseURL(null, customErrorPageHtml, "text/html", "UTF-8", null);
         view.invalidate();

      }
   }

   // Show No-Internet UI
   private void showNoInternetDialog() {
      // Shows the no-internet message, icon and retry button, and hides both the page and the
      // loading overlay. Alert_dialog_Try_Again uses the same layout and differs only in its
      // message and icon.
      retryButton.setAlpha(1);
      loadingLayout.setVisibility(View.GONE);
      myWebView.setVisibility(View.GONE);
      noInternetText.setVisibility(View.VISIBLE);
      noInternetText.setText("ইন্টারনেট সংযোগ চালু নেই ! চালু করুন ।");
      noInternetIV.setVisibility(View.VISIBLE);
      noInternetIV.setImageResource(R.drawable.ic_no_internet);
      retryButton.setVisibility(View.VISIBLE);
   }

   // Retry widget Method when Server Busy or Slow Internet!
   private void Alert_dialog_Try_Again() {
      retryButton.setAlpha(1);
      loadingLayout.setVisibility(View.GONE);
      myWebView.setVisibility(View.GONE);
      noInternetText.setVisibility(View.VISIBLE);
      noInternetText.setText("সার্ভার ব্যস্ত / ইন্টারনেট গতি কম ! পুনরায় চেষ্টা করুন ।");
      noInternetIV.setVisibility(View.VISIBLE);
      noInternetIV.setImageResource(R.drawable.ic_err);
      retryButton.setVisibility(View.VISIBLE);
   }

   /**
    * Undoes the error views and brings back the loading overlay. The WebView is made visible again
    * only when MyChromeClient sees 100%.
    */
   private void resetUI() {
      noInternetText.setVisibility(View.GONE);
      noInternetIV.setVisibility(View.GONE);
      retryButton.setVisibility(View.GONE);
      loadingLayout.setVisibility(View.VISIBLE);
   }

   private void downloadFile(String url, String userAgent, String contentDisposition, String mimeType) {

      // DownloadManager runs the transfer outside this activity, so it keeps going if the screen
      // closes.
      DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
      request.setMimeType(mimeType);

      // Sends the WebView's user agent, so the server sees the same client that offered the file.
      request.addRequestHeader("User-Agent", userAgent);
      request.setDescription("Downloading file...");
      // guessFileName is called twice with the same inputs, so the title and the saved file always
      // get the same name. For example, ".../report.pdf" with no Content-Disposition gives
      // "report.pdf".
      request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
      request.allowScanningByMediaScanner();
      // The notification stays visible during the download and remains after it completes.
      request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

      request.setDestinationInExternalPublicDir(
              Environment.DIRECTORY_DOWNLOADS,
              URLUtil.guessFileName(url, contentDisposition, mimeType));
      DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
      dm.enqueue(request);
      Toast.makeText(getApplicationContext(), "Downloading File...", Toast.LENGTH_LONG).show();

   }

   // Check if permission is already granted
   private boolean isStoragePermissionGranted() {
      // Uses the platform check directly, which requires API 23 or higher. From Android 13 the
      // legacy storage permission is never granted, and DownloadManager needs none for Downloads.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
              || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED;
   }

   // Request permission
   private void requestStoragePermission() {
      // Asks for the legacy write permission with request code 1, the same code
      // checkStoragePermission uses.
      requestPermissions(
              new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
              1);
   }

   // CheckStoragePermission
   private void checkStoragePermission() {
      // Runs once from onCreate, so the prompt appears before any download is attempted if the
      // permission is not held.
      if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_DENIED) {
         requestPermissions(
                 new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                 1);
      }
   }

   @Override
   protected void onDestroy() {

      if (myWebView != null) {
         // If the WebView is attached to a parent view, remove it
         ViewGroup parent = (ViewGroup) myWebView.getParent();
         if (parent != null) {
            parent.removeView(myWebView);
         }

         myWebView.stopLoading();
         myWebView.clearHistory();
         myWebView.clearCache(true);
         myWebView.loadUrl("about:blank");
         // Plain default clients replace MyChromeClient and MyBrowser, so a late callback no
         // longer touches this activity's views.
         myWebView.setWebChromeClient(new WebChromeClient());
         myWebView.setWebViewClient(new WebViewClient());
         myWebView.removeAllViews();
         myWebView.destroy();
         // Cleared after destroy so the destroyed WebView is not used again.
         myWebView = null;
      }
      super.onDestroy();
   }
}
