/*
 * Launch screen that shows its layout for 3 seconds and then opens MainActivity.
 */
package in.zenrevia.rajashreesangbad;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Splash_Activity extends AppCompatActivity {

    ImageView imageView;


    private void GoToMainScreen() {

        Intent intent = new Intent(Splash_Activity.this, MainActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so back from MainActivity does not return
        // here.
        finish();

    }

    private void initSetTimer() {
        // The Handler uses the main thread's looper, so the Runnable calls GoToMainScreen on the
        // UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GoToMainScreen();
            }
        }, 3000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_activity);

        imageView = findViewById(R.id.imageView);

        initSetTimer();

    }

}
