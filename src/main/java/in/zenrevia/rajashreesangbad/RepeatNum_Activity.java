/*
 * Each tile passes its Remote Config key to openPage, which reads the URL on the tap and opens it
 * in WebActivity under the shared repeatNumb title with the fade transition.
 */
package in.zenrevia.rajashreesangbad;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Two tiles that open the second and third repeat number pages.
 */
public class RepeatNum_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.repeat_numbers);
        applyInsets(findViewById(R.id.rootLayout));
        setupToolbarAndBack(findViewById(R.id.toolbar));

        findViewById(R.id.SecondRepeat).setOnClickListener(v -> openPage("second_repeat_url"));
        findViewById(R.id.ThirdRepeat).setOnClickListener(v -> openPage("third_repeat_url"));
    }

    /**
     * The URL is read on each tap, so values activated after the screen opened are still picked
     * up.
     */
    private void openPage(String urlKey) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", FirebaseRemoteConfig.getInstance().getString(urlKey));
        intent.putExtra("title", getString(R.string.repeatNumb));
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
