/*
 * Keeps one Calendar as the chosen date, shows it as dd-MM-yyyy in dateSet and lets a
 * DatePickerDialog replace it. On search it opens WebActivity with Remote Config's
 * old_result_page_url plus the shown text as the date query. Toolbar, back and insets handling
 * come from BaseActivity.
 */
package in.zenrevia.rajashreesangbad;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a past date and opens its result page: old_result_page_url with ?date=dd-MM-yyyy.
 */
public class OldSearchActivity extends BaseActivity {
    /**
     * Starts at the current date and time; the picker sets only year, month and day, so the
     * time-of-day fields stay as they were at creation.
     */
    private final Calendar chosenDate = Calendar.getInstance();
    private TextView dateSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_old_search);
        applyInsets(findViewById(R.id.rootLayout));
        setupToolbarAndBack(findViewById(R.id.toolbar));

        RelativeLayout date = findViewById(R.id.date);
        TextView search = findViewById(R.id.search);
        dateSet = findViewById(R.id.dateSet);
        // Today's date shows until another one is chosen.
        showDate();

        // The dialog opens on the last chosen date; month is zero-based on both sides, so picking
        // 5 March 2024 arrives as (2024, 2, 5).
        date.setOnClickListener(v -> new DatePickerDialog(this, (picker, year, month, day) -> {
            chosenDate.set(year, month, day);
            showDate();
        }, chosenDate.get(Calendar.YEAR), chosenDate.get(Calendar.MONTH), chosenDate.get(Calendar.DAY_OF_MONTH)).show());

        search.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            // The query is taken from the label, not the Calendar, so the label format decides the
            // URL: a base of .../old.html and a label of 05-03-2024 give
            // .../old.html?date=05-03-2024.
            intent.putExtra("url", FirebaseRemoteConfig.getInstance().getString("old_result_page_url") + "?date=" + dateSet.getText());
            intent.putExtra("title", getString(R.string.oldr));
            startActivity(intent);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });
    }

    private void showDate() {
        // Locale.US keeps ASCII digits in the label and the query whatever language the screen is
        // shown in.
        dateSet.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(chosenDate.getTime()));
    }
}
