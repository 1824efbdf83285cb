/*
 * Settings screen for the click that GameplayActivity.pocketBall plays when a ball is potted. It
 * reads SoundEffects to tick one of two buttons and writes the new value back on each tap, and
 * pocketBall rereads that value on every pot. The background follows BackgroundColour, and is
 * black in dark mode on API 28 and up.
 */
package com.cybevex.kellypool;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lets the user turn the game's sound effects on or off. The choice is stored as "YES" or "NO"
 * under "SoundEffects" in the app's private preferences, and a tick marks the current choice.
 */
public class SoundEffectsActivity extends AppCompatActivity {

    Button onButton;
    Button offButton;
    View backgroundView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_effects);

        onButton = findViewById(R.id.soundeffectsonbutton);
        offButton = findViewById(R.id.soundeffectsoffbutton);
        backgroundView = findViewById(R.id.soundeffectsbg);

        setTitle("Sound Effects");

        final SharedPreferences sharedPreferences = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        // One editor is shared by both click handlers. Each tap applies at once, so leaving the
        // screen needs no save step.
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        if (sharedPreferences.getString("KeepScreenOn", "").equals("YES")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        final Window window = getWindow();
        String savedColour = sharedPreferences.getString("BackgroundColour", "GREEN");
        // Same colour choice as the game table: anything but "RED" or "BLUE" keeps the default
        // resource.
        int colour = getResources().getColor(R.color.backgroundcolor);
        if (savedColour.equals("RED")) {
            colour = getResources().getColor(R.color.redbackground);
        } else if (savedColour.equals("BLUE")) {
            colour = getResources().getColor(R.color.bluebackground);
        }
        backgroundView.setBackgroundColor(colour);
        window.setNavigationBarColor(colour);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                backgroundView.setBackgroundColor(getResources().getColor(R.color.black));
                window.setStatusBarColor(getResources().getColor(R.color.black));
                window.setNavigationBarColor(getResources().getColor(R.color.black));
            }
        }

        //Show the saved choice selected
        if (sharedPreferences.getString("SoundEffects", "").equals("NO")) {
            // Only a stored "NO" ticks Off; "YES" or an unset value ticks On. The unticked button
            // keeps its layout text.
            offButton.setText("Off ✓");
        } else {
            onButton.setText("On ✓");
        }

        onButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both labels are rewritten on every tap, so exactly one carries the tick whatever
                // was shown before.
                onButton.setText("On ✓");
                offButton.setText("Off");
                editor.putString("SoundEffects", "YES");
                editor.apply();
            }
        });

        offButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButton.setText("On");
                offButton.setText("Off ✓");
                // Tapping the option already chosen writes the same value again, which changes
                // nothing.
                editor.putString("SoundEffects", "NO");
                editor.apply();
            }
        });
    }

}
