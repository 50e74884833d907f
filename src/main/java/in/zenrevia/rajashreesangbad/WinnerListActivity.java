/*
 * Downloads a list of winner entries through Retrofit and shows them in a RecyclerView. The first
 * load, swipe-to-refresh and the retry button all call getWinnerList, but only after NetworkUtils
 * reports a connection; offline, the no-internet view is shown instead. getWinnerList shows the
 * loading overlay, starts a timed progress animation and queues the request. Its callback either
 * builds a new adapter from the response or shows the retry view. Back and the toolbar arrow both
 * close the screen with a fade.
 */
package in.zenrevia.rajashreesangbad;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WinnerListActivity extends BaseActivity {

   private RecyclerView mRVWinner;
   private WinnerListAdapter adapter;
   private TextView noInternetText;
   private ImageView noInternetIV;
   private Button retryButton;
   private RelativeLayout loadingLayout;
   private ProgressBar circularProgressBar;
   private TextView tvProgress;

   /**
    * Replaced with a new copy of the response body on each success rather than changed in place,
    * and a new adapter is built around it.
    */
   List<WinnerListModels> list_data = new ArrayList<>();

   private SwipeRefreshLayout swipeLayout;
   private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
   TextView title;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      overridePendingTransition(R.anim.fadein, R.anim.fadeout);
      setContentView(R.layout.activity_winner);
      // apply Insets on rootLayout
      applyInsets(findViewById(R.id.rootLayout));

      //  Setup Toolbar and enable back button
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

      // Initialize views
      mRVWinner = findViewById(R.id.winnerList);
      noInternetText = findViewById(R.id.noInternetText);
      noInternetIV = findViewById(R.id.noInternetIV);
      retryButton = findViewById(R.id.retryButton);
      circularProgressBar = findViewById(R.id.circularProgressBar);
      tvProgress = findViewById(R.id.tvProgress);
      loadingLayout = findViewById(R.id.loadingLayout);
      swipeLayout = findViewById(R.id.swipe_container);

      // Setup RecyclerView layout
      mRVWinner.setLayoutManager(new LinearLayoutManager(this));
      // Initial data load
      if (NetworkUtils.isInternetAvailable(this)) {
         getWinnerList();
      } else {
         Alert_dialog_Internet();
      }

      // Setup SwipeRefreshLayout listener
      swipeLayout.setOnRefreshListener(() -> {
         if (NetworkUtils.isInternetAvailable(WinnerListActivity.this)) {
            noInternetText.setVisibility(View.GONE);
            noInternetIV.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
            // Unlike retry, refresh does not make the loading layout visible itself; getWinnerList
            // shows it via showLoading.
            getWinnerList();
         } else {
            // Stops the spinner before showing the no-internet view, because no request will
            // finish to stop it.
            swipeLayout.setRefreshing(false);
            Alert_dialog_Internet();
         }
      });

      // Setup Retry button listener
      retryButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Dims the button as press feedback. Both alert methods set it back to full opacity.
            retryButton.setAlpha(0.5f);
            if (NetworkUtils.isInternetAvailable(WinnerListActivity.this)) {
               // Retry shows the loading overlay itself before starting the request.
               loadingLayout.setVisibility(View.VISIBLE);
               noInternetText.setVisibility(View.GONE);
               noInternetIV.setVisibility(View.GONE);
               retryButton.setVisibility(View.GONE);
               getWinnerList();
            } else {
               Alert_dialog_Internet();
            }
         }
      });

      // Register back-press handling
      setupBackPressedHandler();
   }

   private void getWinnerList() {
      showLoading();
      // The progress shown is driven by time, not by the request. It can reach 100% while the
      // request is still pending, or keep running behind the hidden overlay after a fast response.
      simulateLoading();


      // API Call
      WinnerListRetrofitInterface service = RetrofitRequest.getRetrofitInstance().create(WinnerListRetrofitInterface.class);
      Call<List<WinnerListModels>> call = service.getAllWinnerListModels();
      // The request runs in the background. On Android, Retrofit delivers these callbacks on the
      // main thread, so the views are updated directly.
      call.enqueue(new Callback<List<WinnerListModels>>() {

         @Override
         public void onResponse(Call<List<WinnerListModels>> call, Response<List<WinnerListModels>> response) {

            // Success needs a 2xx status and a non-null body. An empty list still counts as
            // success and shows an empty list.
            if (response.isSuccessful() & response.body() != null) {

               if (swipeLayout.isRefreshing()) {
                  swipeLayout.setRefreshing(false);
               }
               hideLoading();
               mRVWinner.setVisibility(View.VISIBLE);

               list_data = new ArrayList<>(response.body());
               // Builds a new adapter for each response, so the list shows exactly the latest
               // response.
               adapter = new WinnerListAdapter(WinnerListActivity.this, list_data);
               mRVWinner.setAdapter(adapter);

            } else {
               // A non-2xx status or a missing body shows the same retry view as a network
               // failure.
               if (swipeLayout.isRefreshing()) {
                  swipeLayout.setRefreshing(false);
               }
               hideLoading();
               Alert_dialog_Try_Again();
            }
         }

         @Override
         public void onFailure(Call<List<WinnerListModels>> call, Throwable t) {

            // Reached on network errors or when the response cannot be converted into the model
            // list.
            if (swipeLayout.isRefreshing()) {
               swipeLayout.setRefreshing(false);
            }
            hideLoading();
            Alert_dialog_Try_Again();
         }
      });


   }

   /**
    * Hides both the list and the overlay, then shows the no-internet message, icon and retry
    * button.
    */
   private void Alert_dialog_Internet() {
      retryButton.setAlpha(1);
      loadingLayout.setVisibility(View.GONE);
      mRVWinner.setVisibility(View.GONE);
      noInternetText.setVisibility(View.VISIBLE);
      noInternetText.setText("ইন্টারনেট সংযোগ চালু নেই ! চালু করুন ।");
      noInternetIV.setVisibility(View.VISIBLE);
      noInternetIV.setImageResource(R.drawable.ic_no_internet);
      retryButton.setVisibility(View.VISIBLE);

   }

   // Method for Server Busy or failed request
   private void Alert_dialog_Try_Again() {
      // Same layout as the no-internet view, with the server-busy message and the error icon.
      retryButton.setAlpha(1);
      loadingLayout.setVisibility(View.GONE);
      mRVWinner.setVisibility(View.GONE);
      noInternetText.setVisibility(View.VISIBLE);
      noInternetText.setText("সার্ভার ব্যস্ত / ইন্টারনেট গতি কম ! পুনরায় চেষ্টা করুন ।");
      noInternetIV.setVisibility(View.VISIBLE);
      noInternetIV.setImageResource(R.drawable.ic_err);
      retryButton.setVisibility(View.VISIBLE);
   }


   // Show loading
   private void showLoading() {
      loadingLayout.setVisibility(View.VISIBLE);
   }

   // Hide loading
   private void hideLoading() {
      loadingLayout.setVisibility(View.GONE);
   }


   private void simulateLoading() {
      // Tied to the main looper so the runnable can update the progress views directly.
      Handler handler = new Handler(Looper.getMainLooper());
      // A one-element array, because the anonymous Runnable can only capture effectively final
      // locals but must change this count.
      int[] progress = {0};
      handler.post(new Runnable() {
         @Override
         public void run() {
            // Steps 0, 10, … 100, one every 200 ms. 100% appears after 2000 ms, then the value
            // becomes 110 and the chain stops posting itself.
            if (progress[0] <= 100) {
               circularProgressBar.setProgress(progress[0]);
               tvProgress.setText(String.format(Locale.US, "%d%%", progress[0]));
               progress[0] += 10;
               handler.postDelayed(this, 200); // Update every 200 ms
            }
         }
      });
   }


   // Setup back button behavior
   private void setupBackPressedHandler() {
      // Android 14+ using OnBackInvokedCallback
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         // Same back handling as the toolbar arrow. The isFinishing check stops a second finish
         // call if back arrives while the screen is already closing.
         getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                 OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                 () -> {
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
}
