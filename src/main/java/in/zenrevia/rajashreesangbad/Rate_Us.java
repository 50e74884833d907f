/*
 * Counts app launches in the "rateus" preferences and, once the threshold is reached, offers a
 * dialog that can open the store listing. app_launched is meant to run once per launch. The dialog
 * buttons write through the same editor that app_launched creates.
 */
package in.zenrevia.rajashreesangbad;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

class Rate_Us {
    /**
     * With zero days the time check passes whenever the clock has not gone back before the stored
     * first launch, so only the launch count gates the prompt.
     */
    private static final int DAYS_UNTIL_PROMPT = 0;
    /**
     * The stored count starts at 0 and the fifth call makes it 5, which shows the prompt; every
     * later launch shows it again until "later" or "rate now" is chosen.
     */
    private static final int LAUNCHES_UNTIL_PROMPT = 5;

    static void app_launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("rateus", 0);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Get 'launch_count'. 0 is default value.
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of the first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means no first launch was recorded, so this call records the current time.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Show prompt after certain Launches and Days since the first launch.
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // The trailing 1000L makes the final multiplication use long arithmetic.
            if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000L)) {
                showRateDialog(context, editor);
            }
        }
        // show() returns without waiting, so this apply stores the count before any button is
        // pressed; the buttons then write through the same editor and commit.
        editor.apply();
    }

    private static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getResources().getString(R.string.package_name))));
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Zeroing the count means five more launches pass before the dialog reappears.
                editor.putLong("launch_count", 0);
                editor.commit();
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setMessage(context.getResources().getString(R.string.rate_us_msg));
        dialog.show();

    }
}
