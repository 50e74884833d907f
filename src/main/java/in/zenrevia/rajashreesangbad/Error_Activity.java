/*
 * Shows the update notice after a fade-in. "now" starts a view intent for the store listing built
 * from the package_name string and then finishes, and "later" only finishes.
 */
package in.zenrevia.rajashreesangbad;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Tells that a newer version is out: "now" opens the store page, "later" closes the screen.
 */
public class Error_Activity extends BaseActivity {
    TextView now, later;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.error_activity);

        now = findViewById(R.id.now);
        later = findViewById(R.id.later);

        now.setOnClickListener(v -> {
            // Finishing after the start leaves the store on top and takes this notice off the back
            // stack.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getResources().getString(R.string.package_name))));
            finish();
        });
        later.setOnClickListener(v -> finish());
    }
}
