package in.zenrevia.rajashreesangbad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.net.URISyntaxException;

/**
 * Base of every screen but the splash: opens in the language stored by LocaleManager and pads the
 * given root by the system bars.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped before super, so every resource this screen loads comes from
        // the language LocaleManager stored. Wrapping it any later leaves the screen in the system
        // language.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    protected void applyInsets(View view) {
        // The padding is replaced, not added to, so any padding the layout gives this view is lost
        // once insets arrive. Returning the insets unconsumed lets children still see them.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return windowInsets;
        });
    }

    /** Sets the toolbar with the up arrow; it and back close the screen with the fade transition. */
    protected void setupToolbarAndBack(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> finishWithFade());
        // From Android 14 back goes through OnBackInvokedDispatcher. Older versions use the
        // AndroidX dispatcher, tied to this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::finishWithFade);
        } else {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finishWithFade();
                }
            });
        }
    }

    /**
     * Hands a link that a WebView cannot load (tel:, mailto:, intent:) to the app that handles it,
     * as a browser would, and returns false for http and https links.
     */
    protected boolean openOutsideWebView(String url) {
        if (URLUtil.isNetworkUrl(url)) {
            return false;
        }
        try {
            // URI_INTENT_SCHEME lets an intent: link carry a whole Intent. BROWSABLE, plus
            // clearing the component and selector, limits it to activities that accept links from
            // a browser.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (URISyntaxException | ActivityNotFoundException e) {
            Log.w("BaseActivity", "No app opens " + url, e);
        }
        // True even when no app opened the link, so the WebView never tries to load that scheme
        // itself.
        return true;
    }

    private void finishWithFade() {
        // Toolbar and back can both fire, so this keeps finish and the transition from running
        // twice.
        if (!isFinishing()) {
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }
}
