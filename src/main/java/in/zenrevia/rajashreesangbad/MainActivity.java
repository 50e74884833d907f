/*
 * Main screen that hosts the home content, a navigation drawer, a scrolling marquee and an update
 * banner, all driven by Firebase Remote Config. onCreate wires things in a fixed order: views and
 * the installed version code come first, then Remote Config is set up and fetched, and the fetch
 * callback compares the remote version code against the installed one and restyles the marquee.
 * Drawer items and toolbar menu items route to web pages, store links, sharing or a locale change,
 * and each click handler closes the drawer afterwards. Back presses close an open drawer first and
 * otherwise end the whole app.
 */
package in.zenrevia.rajashreesangbad;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {
    /**
     * Remote Config key holding the newest published version code, compared against
     * versionCodeThis.
     */
    private static final String VERSION_CODE_KEY = "update_version";

    DrawerLayout drawerLayout;
    androidx.appcompat.app.ActionBarDrawerToggle toggle;
   Toolbar toolbar;
    private NavigationView navigationView;
    Bundle bundle;
    /**
     * Installed version code, filled by getAppVersionCode; it stays 0 if the package lookup fails.
     */
    int versionCodeThis;
    SharedPreferences sharedPreferences;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private TextView marqueeTxt;


    /**
     * Update banner; it is shown or hidden by appVersionUpdate, animated and clickable once
     * initializeUI has run.
     */
    LinearLayout isUpadte;

    /**
     * Shows the banner and opens Error_Activity only when the remote code is strictly higher. For
     * example, installed 12 and remote 13 shows it, while 13 against 13 hides it.
     */
    private void appVersionUpdate(int lastVCode){

        if (lastVCode>versionCodeThis){
            isUpadte.setVisibility(View.VISIBLE);
            startActivity(new Intent(getBaseContext(), Error_Activity.class));
        }else {
            isUpadte.setVisibility(View.GONE);
        }

    }

    /**
     * Reads whichever marquee value is currently active, so before any fetch succeeds this is the
     * default value.
     */
    private void applyRemoteConfig() {
        String message = mFirebaseRemoteConfig.getString("marquee_text");
        marqueeTxt.setText(message);
    }

    private void checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request; 1 is the request code.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }
    }

    /**
     * The listener is bound to this activity, so it is dropped if the activity stops before the
     * fetch completes.
     */
    private void fetchRemoteConfigValues() {
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull Task task) {
               if (task.isSuccessful()){

                   // Remote Config stores numbers as long; the cast keeps only the int range that
                   // versionCode uses.
                   final int lastVCode = (int) mFirebaseRemoteConfig.getLong(VERSION_CODE_KEY);
                   runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           appVersionUpdate(lastVCode);
                       }
                   });

                   // Color.parseColor throws on a malformed value such as a missing '#', and the
                   // exception text is then shown as a toast instead of crashing the callback.
                   try {
                       String marqueeColor = mFirebaseRemoteConfig.getString("marquee_txt_color");
                       marqueeTxt.setTextColor(Color.parseColor(marqueeColor));
                   } catch (Exception e) {
                       Toast.makeText(getBaseContext(), e+"", Toast.LENGTH_LONG).show();
                   }
               }
                // This runs whether or not the fetch succeeded, so on failure the marquee keeps
                // showing the previously active or default text.
                if (NetworkUtils.isInternetAvailable(MainActivity.this)) {
                    applyRemoteConfig();
                }
            }
        });
    }

    private void getAppVersionCode() {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            // Reads the legacy int versionCode; it has to be set before
            // initializeFirebaseRemoteConfig, which uses it as the update_version default.
            versionCodeThis = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("MainActivity", "Failed to get app version code", e);
        }
    }

    private void initializeFirebaseRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Defaulting update_version to the installed code means that, with no fetched value,
        // appVersionUpdate compares equal numbers and hides the banner.
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(VERSION_CODE_KEY, versionCodeThis);
        mFirebaseRemoteConfig.setDefaultsAsync(defaults);

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Fills the marquee straight away from defaults or previously activated values, without
        // waiting for the fetch.
        applyRemoteConfig();
    }

    private void initializeUI() {
        sharedPreferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);
        isUpadte = findViewById(R.id.isUpdate);
        marqueeTxt = findViewById(R.id.marqueeTxt);
        // A TextView with marquee ellipsizing only scrolls while it is selected or focused.
        marqueeTxt.setSelected(true);
        startBackgroundColorAnimation(isUpadte);
        // Replaces whatever is in the homeMenu container, so it is never stacked twice.
        getSupportFragmentManager().beginTransaction().replace(R.id.homeMenu, new Home_Activity()).commit();
        isUpadte.setOnClickListener(v -> onRateUsClick());
    }

    /**
     * Starts a fresh MainActivity so that the new locale is applied when its layout is inflated.
     */
    private void setNewLocale(String language) {
        LocaleManager.setNewLocale(this, language);
        startActivity(new Intent(this, MainActivity.class));
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }
    }


    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The first four items return straight away; rate_us, update and share fall
                // through to the final return true, which marks the item as selected.
                if (item.getItemId() == R.id.nav_terms) {
                    onTermClick();
                    return true;
                }
                if (item.getItemId() ==R.id.nav_policy){
                    onPvcClick();
                    return true;
                }
                if (item.getItemId() ==R.id.nav_more){
                    onMoreAppClick();
                    return true;
                }
                if (item.getItemId() ==R.id.nav_contact){
                    onContClick();
                    return true;
                }
                if (item.getItemId()==R.id.rate_us){
                    onRateUsClick();
                }
                if (item.getItemId()==R.id.update){
                    onRateUsClick();
                }
                if (item.getItemId()==R.id.share){
                    shareThisAppWithFriends();
                }
                return true;
            }
        });
        // This second toggle is the one whose syncState draws the toolbar's drawer icon in step
        // with the drawer's open or closed state.
        androidx.appcompat.app.ActionBarDrawerToggle mDrawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(
                this, drawerLayout, toolbar,
                R.string.drawer_open,
                R.string.drawer_close) {

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {

                super.onDrawerOpened(drawerView);
            }
        };
        drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
    }

    private void setupBackPressedHandler() {
        // From API 34 the platform dispatcher is used; older versions go through the AndroidX
        // dispatcher. Both branches behave the same way.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getOnBackInvokedDispatcher()
                    .registerOnBackInvokedCallback(
                            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                            () -> {
                                if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                                    drawerLayout.closeDrawers();
                                } else {
                                    // finishAffinity closes every activity in this task, and
                                    // System.exit then ends the process.
                                    finishAffinity();
                                    System.exit(0);
                                    moveTaskToBack(true);
                                }
                            }
                    );
        } else {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.closeDrawers();
                    } else {
                        finishAffinity();
                        System.exit(0);
                        moveTaskToBack(true);
                    }
                }
            });
        }
    }

    private void setupNavigationDrawer() {
        drawerLayout = findViewById(R.id.drawerLayout);
        // The toolbar must already be set, which onCreate does before calling this method.
        toggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);

        navigationView = findViewById(R.id.nav_view);
        setUpNavigationView();
    }

    private void startBackgroundColorAnimation(View view) {
        // The animator sets the colour through setBackgroundColor by property name. It cycles
        // yellow, white, cyan and then back again.
        ObjectAnimator animator = ObjectAnimator.ofInt(view, "backgroundColor", Color.YELLOW, Color.WHITE, Color.CYAN);
        animator.setDuration(500);
        // ArgbEvaluator blends each colour channel separately; plain int interpolation between
        // packed ARGB values would pass through unrelated colours.
        animator.setEvaluator(new ArgbEvaluator());
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void onContClick() {
        Intent intent = new Intent(this,CommonWebActivity.class);
        bundle = new Bundle();
        // CommonWebActivity receives its page through the "url" and "title" extras; here the URL
        // is read from Remote Config.
        bundle.putString("url", mFirebaseRemoteConfig.getString("contact_page_url"));
        bundle.putString("title",getString(R.string.cont));
        intent.putExtras(bundle);
        startActivity(intent);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swaps the default transition for the app's fade animations.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_main);
        // setContentView must run before any findViewById; applyInsets gets the root layout.
        applyInsets(findViewById(R.id.rootLayout));
        toolbar =findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        checkNotificationPermission();
        // This order matters: the version code feeds the Remote Config defaults, and initializeUI
        // must have found the banner and marquee before the fetch callback touches them.
        getAppVersionCode();
        initializeUI();
        setupNavigationDrawer();
        // Initialize Firebase Remote Config
        initializeFirebaseRemoteConfig();
        fetchRemoteConfigValues();

        // Fetch the FCM token after a 500ms delay
        new Handler().postDelayed(() -> {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        System.out.println("Fetching FCM registration token failed");
                        return;
                    }
                    // Get new FCM registration token
                    String token = task.getResult();
                    // The token is only printed to standard output.
                    System.out.println(token);
                }
            });
        }, 500);

        setupBackPressedHandler();
        Rate_Us.app_launched(this);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    public void onMoreAppClick() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Opens the developer's store page through any app that can view the URL.
        i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
        startActivity(i);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Maps each locale menu item to its language code, for example local_odia gives "or",
        // which is passed to setNewLocale. Any other item goes to the superclass.
        String language;
        if (item.getItemId() == R.id.local_english) {
            language = "en";
        } else if (item.getItemId() == R.id.local_hindi) {
            language = "hi";
        } else if (item.getItemId() == R.id.local_bangla) {
            language = "bn";
        } else if (item.getItemId() == R.id.local_kannada) {
            language = "kn";
        } else if (item.getItemId() == R.id.local_marathi) {
            language = "mr";
        } else if (item.getItemId() == R.id.local_nepali) {
            language = "ne";
        } else if (item.getItemId() == R.id.local_odia) {
            language = "or";
        } else if (item.getItemId() == R.id.local_assames) {
            language = "as";
        } else if (item.getItemId() == R.id.local_punjabi) {
            language = "pa";
        } else if (item.getItemId() == R.id.local_tamil) {
            language = "ta";
        } else {
            return super.onOptionsItemSelected(item);
        }
        setNewLocale(language);
        return true;
    }

    public void onPvcClick() {
        Intent intent = new Intent(this,CommonWebActivity.class);
        bundle = new Bundle();
        // Same pattern as onContClick, reading the pvc_page_url key.
        bundle.putString("url", mFirebaseRemoteConfig.getString("pvc_page_url"));
        bundle.putString("title",getString(R.string.pvc));
        intent.putExtras(bundle);
        startActivity(intent);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }
    }


    public void onRateUsClick() {
        // The store URL is built from the package_name string resource, not from getPackageName.
        startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id="+getResources().getString(R.string.package_name))));
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }
    }


    public void onTermClick() {
        Intent intent = new Intent(this,CommonWebActivity.class);
        bundle = new Bundle();
        // Same pattern as onContClick, reading the t_and_c_page_url key.
        bundle.putString("url",mFirebaseRemoteConfig.getString("t_and_c_page_url"));
        bundle.putString("title",getString(R.string.termsMl));
        intent.putExtras(bundle);
        startActivity(intent);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }
    }


    public void shareThisAppWithFriends() {
        // The share text is a fixed message with the app name and a store link built from
        // package_name inserted into it.
        String shareMessage = "প্রিয় বন্ধুরা!\n" + "তোমাদের প্রিয় নতুন ডিয়ার লটারী সংবাদ এপ্স এখন আরও সুন্দর এবং খুব সহজ ও দ্রুত নাগাল্যান্ড ও পশ্চিমবঙ্গ রাজ্য লটারী রেজাল্ট প্রকাশ করা হচ্ছে , সকাল ১১:৫৫ / বিকাল ৪:০০ / রাত ৮:০০ | এই *" +
                getResources().getString(R.string.app_name) +
                "* App টি উপহার দিচ্ছি সম্পূর্ণ বিনামূল্যে, এখুনি ডাউনলোড করে উপভোগ করো এই সুন্দর App টির মজা, আশা করছি তোমাদের পছন্দ হবেই | তোমার দিন শুভ হোক বন্ধু ..\n\nhttps://play.google.com/store/apps/details?id=" +
                getResources().getString(R.string.package_name);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        sharingIntent.setType("text/plain");
        // The chooser lets the user pick the target app for the plain-text share.
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }
    }
}
