/*
 * A splash screen that, after a fixed delay, records LastManStanding as the game mode and opens
 * PlayerDetailsActivity directly. It uses the same preferences file and key as HomeActivity's
 * matching button.
 */
package com.cybevex.kellypool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

public class LastManStandingShortcut extends Activity
{

    /**
     * The delay is in milliseconds, so the splash layout stays visible for 2.5 seconds.
     */
    final int splashDelayMillis = 2500;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        Log.d("ACTIVE ACTIVITY", "SPLASH SCREEN");
        // requestWindowFeature must come before setContentView; calling it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#529F36"));
            window.setNavigationBarColor(Color.parseColor("#529F36"));
        }

        setContentView(R.layout.activity_splash_screen);

        // The no-argument Handler binds to the current thread's looper, which in onCreate is the
        // main thread, so the runnable can start activities.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                System.gc();
                SharedPreferences sharedPreferences = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("GameMode", "LastManStanding");
                editor.apply();

                Intent intent = new Intent(LastManStandingShortcut.this, PlayerDetailsActivity.class);
                startActivity(intent);
                // finish() removes the splash from the back stack, so pressing back from
                // PlayerDetailsActivity does not return to it.
                finish();
            }
        }, splashDelayMillis);

    }

}
