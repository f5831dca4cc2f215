/*
 * Shows a title-less splash layout, then waits four seconds on a background thread before opening
 * MainActivity and closing itself.
 */
package zone.www.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

public class Splash_screen extends AppCompatActivity {
    private Object Splash_screen;
    private static int SPLASH_TIME_OUT = 5000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, since window features cannot be requested once
        // content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash_screen);
        Thread t = new Thread() {

            public void run() {

                try {
                    // Sleeping on this worker thread keeps the UI thread free to draw the splash
                    // during the delay.
                    sleep(4000);
                    // Skips the launch if the splash was already closing during the wait.
                    if (isFinishing()) return;

                    Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back from MainActivity
                    // does not return here.
                    finish();
                } catch (InterruptedException e) {

                    e.printStackTrace();
                }

            }

        };

        t.start();
    }
}
