/*
 * Lets the user pick a green, red or blue screen background and remembers the choice in private
 * SharedPreferences under BackgroundColour. onCreate first fills the fields from the layout and
 * styles the buttons, then reads the saved settings to apply the keep-screen-on flag and the
 * stored colour. One shared editor is captured by three click listeners; each listener repaints
 * the background and navigation bar, moves the check mark and saves its colour name. A stored
 * value other than GREEN, RED or BLUE matches no branch, so no button is marked and the layout's
 * own background shows.
 */
package com.cybevex.kellypool;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class BackgroundSelectionActivity extends AppCompatActivity {

    /**
     * The three buttons act as a single-choice selector: the chosen one shows a check mark as its
     * text and the others show nothing.
     */
    Button greenButton;
    Button redButton;
    Button blueButton;
    /**
     * Its colour is repainted on each choice, and the window's navigation bar is set to match it.
     */
    View backgroundView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views in it.
        setContentView(R.layout.activity_background_selection);

        greenButton = findViewById(R.id.greenbutton);
        redButton = findViewById(R.id.redbutton);
        blueButton = findViewById(R.id.bluebutton);

        backgroundView = findViewById(R.id.backgroundselectionbg);

        setTitle(getResources().getString(R.string.changebackground));

        //Black status and navigation bars if dark mode on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so other uiMode
            // bits such as the UI type do not affect the comparison.
            int nightModeFlags = getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK;
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                final Window window = getWindow();
                // The status bar stays black, but the saved-colour branch below runs later on the
                // same API levels and sets the navigation bar again, so at launch that bar ends up
                // in the saved colour.
                window.setStatusBarColor(Color.parseColor("#000000"));
                window.setNavigationBarColor(Color.parseColor("#000000"));
            }
        }

        // Size 20 sets how large the check mark text is drawn.
        greenButton.setTextSize(20);
        greenButton.setTextColor(getResources().getColor(R.color.white));

        redButton.setTextSize(20);
        redButton.setTextColor(getResources().getColor(R.color.white));

        blueButton.setTextSize(20);
        blueButton.setTextColor(getResources().getColor(R.color.white));

        //Saved settings
        final SharedPreferences sharedPreferences = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);

        //Now we need to edit the saved settings
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        // With the empty default a missing setting leaves the flag off; only the exact string YES
        // keeps the screen awake while this activity is shown.
        String screenon = sharedPreferences.getString("KeepScreenOn", "");
        if (screenon.equals("YES")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        //Get previously saved colour
        String savedColour = sharedPreferences.getString("BackgroundColour", "GREEN");

        //Check which colour to display by default (green if no saved one)
        if (savedColour.equals("GREEN")) {
            //Set background colour to green
            backgroundView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
            //Show green selected
            greenButton.setText("✓");

            //Set lollipop navbar colour
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The navigation bar is matched to the saved colour here; the redbackground and
                // bluebackground branches below do the same with their own resources.
                final Window window = getWindow();
                window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
            }
        } else if (savedColour.equals("RED")) {
            //Set background colour to red
            backgroundView.setBackgroundColor(getResources().getColor(R.color.redbackground));
            //Show red selected
            redButton.setText("✓");

            //Set lollipop navbar colour
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final Window window = getWindow();
                window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
            }
        } else if (savedColour.equals("BLUE")) {
            //Set background colour to blue
            backgroundView.setBackgroundColor(getResources().getColor(R.color.bluebackground));
            //Show blue selected
            blueButton.setText("✓");

            //Set lollipop navbar colour
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final Window window = getWindow();
                window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
            }
        }

        //Button Listeners
        greenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler sets its own check mark and clears the other two, so exactly one
                // button stays marked whatever was selected before.
                greenButton.setText("✓");
                redButton.setText("");
                blueButton.setText("");

                //Set background colour to green
                backgroundView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));

                //Set lollipop navbar colour
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    final Window window = getWindow();
                    // The navigation bar first follows the chosen colour so the bottom of the
                    // screen matches the background.
                    window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
                }

                // Set background black if dark mode on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    int nightModeFlags = getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;
                    // In night mode both the background and the navigation bar are replaced with
                    // black. For example, choosing green at night shows black, yet GREEN is still
                    // saved, so the green shows once night mode is off.
                    if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                        backgroundView.setBackgroundColor(getResources().getColor(R.color.black));

                        //Set lollipop navbar colour
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            final Window window = getWindow();
                            window.setNavigationBarColor(getResources().getColor(R.color.black));
                        }
                    }
                }

                //Save settings to application
                editor.putString("BackgroundColour", "GREEN");
                // apply writes GREEN in the background without blocking the click; onCreate reads
                // this value on the next launch to restore the choice.
                editor.apply();
            }
        });

        // Same steps as the green handler, using redbackground and saving RED.
        redButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                greenButton.setText("");
                redButton.setText("✓");
                blueButton.setText("");

                //Set background colour to red
                backgroundView.setBackgroundColor(getResources().getColor(R.color.redbackground));

                //Set lollipop navbar colour
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    final Window window = getWindow();
                    window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
                }

                // Set background black if dark mode on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    int nightModeFlags = getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;
                    if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                        backgroundView.setBackgroundColor(getResources().getColor(R.color.black));

                        //Set lollipop navbar colour
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            final Window window = getWindow();
                            window.setNavigationBarColor(getResources().getColor(R.color.black));
                        }
                    }
                }

                //Save settings to application
                editor.putString("BackgroundColour", "RED");
                editor.apply();
            }
        });

        // Same steps as the green handler, using bluebackground and saving BLUE.
        blueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                greenButton.setText("");
                redButton.setText("");
                blueButton.setText("✓");

                //Set background colour to blue
                backgroundView.setBackgroundColor(getResources().getColor(R.color.bluebackground));

                //Set lollipop navbar colour
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    final Window window = getWindow();
                    window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
                }

                // Set background black if dark mode on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    int nightModeFlags = getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;
                    if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                        backgroundView.setBackgroundColor(getResources().getColor(R.color.black));

                        //Set lollipop navbar colour
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            final Window window = getWindow();
                            window.setNavigationBarColor(getResources().getColor(R.color.black));
                        }
                    }
                }

                //Save settings to application
                editor.putString("BackgroundColour", "BLUE");
                editor.apply();
            }
        });
    }

}
