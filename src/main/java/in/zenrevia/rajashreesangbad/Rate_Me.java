/*
 * Shows a screen asking the user to rate the app, sharing the "rateus" preference flags with
 * Rate_Us. The "now" button opens the store listing and sets "dontshowagain", which makes
 * Rate_Us.app_launched return at once from then on. The "later" button zeroes the launch count
 * instead, so the prompt comes back after enough further launches. Both buttons close the
 * activity.
 */
package in.zenrevia.rajashreesangbad;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

public class Rate_Me extends BaseActivity {

    Toolbar toolbar;
    Button now,later;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, because window features
        // cannot be changed once content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_me);

        // The flags below go to the "rateus" file that Rate_Us reads.
        sharedPreferences = getSharedPreferences("rateus", Context.MODE_PRIVATE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The action bar was just installed from the toolbar, so requireNonNull only guards
        // against the layout lacking that toolbar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Rate this app");

        later = findViewById(R.id.later);

        now = findViewById(R.id.now);
        now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The store link is built from the package_name string resource, so it follows
                // whatever that resource holds.
                Rate_Me.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getResources().getString(R.string.package_name))));
                SharedPreferences.Editor editor = sharedPreferences.edit();

                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.apply();
                }

                Rate_Me.this.finish();

            }
        });

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Rate_Us adds one per launch and prompts at five, so resetting to 0 delays the
                // next prompt by five launches.
                editor.putLong("launch_count", 0);
                editor.apply();
                Rate_Me.this.finish();
            }
        });
    }
}
