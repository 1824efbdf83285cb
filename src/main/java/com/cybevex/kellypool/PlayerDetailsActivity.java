/*
 * Lets the user choose how many players (2 to 9) and how many balls each player gets (1 to 6),
 * then moves on to a screen for entering names. All the wiring happens in onCreate. It applies the
 * stored background colour and the system dark theme, may preselect the combination used most
 * often, and attaches a touch listener to every button. Player and ball listeners store their
 * choice as a string in a shared preferences file. The OK listener reads both values back, refuses
 * pairs that are out of range or need more than 15 balls, and counts each accepted pair.
 * styleButtons resets every selection button to the dark style before the chosen pair is
 * highlighted.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Holds the view references that onCreate's anonymous listeners and styleButtons share. The player
 * and ball choice is not kept in any field; it goes only into the preferences file opened in
 * onCreate. So the OK listener must read it back from there, not from this object. All fields are
 * set once by findViewById in onCreate and never reassigned, so the listeners always touch the
 * same buttons.
 */
public class PlayerDetailsActivity extends AppCompatActivity {

    /**
     * Root layout view. Its background follows the BackgroundColour preference, or turns black
     * when the system is in night mode. It is assigned before either colour block in onCreate
     * runs, and neither block checks it for null, so the layout must contain PlayerDetailsView.
     */
    View contentView;
    /**
     * Player-count buttons. The digit in each name is the count its listener writes to
     * NumberOfPlayers; for example, playerButton4 stores "4". No button exists for one player, so
     * the screen offers counts from 2 to 9. Any count outside that range that is found in
     * preferences is handled by the checks in the OK listener.
     */
    Button playerButton2;
    Button playerButton3;
    Button playerButton4;
    Button playerButton5;
    Button playerButton6;
    Button playerButton7;
    Button playerButton8;
    Button playerButton9;
    /**
     * Confirms the choice. Its listener validates the stored player and ball strings, updates the
     * per-combination usage counter and only then starts the names screen. In dark mode its
     * background is replaced by the rounded drawable and recoloured rather than set with
     * setBackgroundColor.
     */
    Button okButton;
    /**
     * Balls-per-player buttons; ballButtonN writes "N" to NumberOfBalls. Player listeners hide the
     * higher ones so that players × balls stays at or below 15. For example, choosing 6 players
     * leaves only buttons 1 and 2 visible, because 6 × 3 = 18 would need more balls than exist.
     */
    Button ballButton1;
    Button ballButton2;
    Button ballButton3;
    Button ballButton4;
    Button ballButton5;
    Button ballButton6;

    /**
     * Builds the whole screen in one pass: layout, bar colours, keep-screen-on flag, ad request,
     * background and dark theme, the optional smart preselection, and finally every touch
     * listener. The annotation silences the lint warning for touch listeners that never call
     * performClick; none of the listeners attached below do, so accessibility clicks go through
     * the Button's default handling only.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only asks the runtime for a garbage collection. The platform is free to ignore the
        // request, and nothing later in onCreate depends on it having run.
        System.gc();
        // Must run before any findViewById call below. Until a content view is set those lookups
        // return null, and the first setBackgroundColor or setOnTouchListener on a button would
        // throw a NullPointerException.
        setContentView(R.layout.activity_player_details);

        // Debug log tag only; nothing reads it back.
        Log.d("ACTIVE ACTIVITY", "PLAYER DETAILS");

        // Kept in a local, not re-fetched, because the anonymous touch listeners further down
        // capture it and recolour the status and navigation bars through it whenever night mode is
        // active.
        Window window = getWindow();

        // setNavigationBarColor and setStatusBarColor exist only from API 21 (LOLLIPOP), hence the
        // guard; older devices keep the theme's bar colours. The navigation colour set here is a
        // starting value only. It is replaced a few lines down when BackgroundColour is GREEN, RED
        // or BLUE, and again by black in night mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(Color.parseColor("#529F36"));
            window.setStatusBarColor(Color.parseColor("#000000"));
        }

        // Private preferences file shared with the rest of the app. This activity reads display
        // settings from it (KeepScreenOn, REMOVEADS, BackgroundColour, SmartPlayerDetailsCheck,
        // RememberedNamesEnabled, RememberedPlayerName1). It both reads and writes
        // NumberOfPlayers, NumberOfBalls and the DetailsValue usage counters. The listeners
        // capture this final reference.
        final SharedPreferences prefs = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        // One editor is shared by every listener. Each group of puts is followed by apply(), which
        // updates the in-memory preferences at once and writes to disk in the background. That is
        // why the OK listener's prefs.getString calls already see the last button tapped, even if
        // the disk write has not finished.
        final SharedPreferences.Editor editor = prefs.edit();

        // Only ever adds FLAG_KEEP_SCREEN_ON; nothing in this activity clears it. Once the stored
        // value was "YES" when onCreate ran, the screen stays on for as long as this window is
        // showing, even if the setting changes meanwhile.
        Runnable keepScreenOnRunnable = new Runnable() {
            public void run() {
                //RESPOND TO THE KEEP SCREEN ON (WINDOW FLAGS ARE CHANGED ON THE UI THREAD ONLY)
                String KeepScreenOnCheck = prefs.getString("KeepScreenOn", "");
                // The comparison is exact and case-sensitive. "yes", "Yes" or a missing key (read
                // as "") all leave the flag off.
                if (KeepScreenOnCheck.equals("YES")) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        };
        // onCreate already runs on the main thread, so runOnUiThread executes the runnable
        // immediately instead of posting it. The flag is therefore set before the window is first
        // drawn.
        runOnUiThread(keepScreenOnRunnable);

        // Default "" means ads are requested unless the key holds exactly "YES".
        String removeads = prefs.getString("REMOVEADS", "");
        // Debug output; on Android, System.out ends up in logcat.
        System.out.println("REMOVE ADS CHECK - PLAYER DETAILS: " + removeads);
        // When ads are removed, the AdView from the layout stays in place but never receives a
        // request. The lookup itself is skipped too, so the layout's adView id is only needed when
        // ads are on.
        if (!removeads.equals("YES")) {
            AdView mAdView = findViewById(R.id.adView);
            // A plain request with no targeting options; the result is loaded asynchronously into
            // the view found above.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // The lookups below assume these ids exist in activity_player_details. A missing id gives
        // null, and the first colour or listener call on that field throws.
        okButton = findViewById(R.id.okbutton);

        // Ball buttons are looked up before the player buttons, but the order is irrelevant.
        // Nothing reads them until the colour blocks below, which need all fourteen selection
        // buttons assigned.
        ballButton1 = findViewById(R.id.ballnumber1);
        ballButton2 = findViewById(R.id.ballnumber2);
        ballButton3 = findViewById(R.id.ballnumber3);
        ballButton4 = findViewById(R.id.ballnumber4);
        ballButton5 = findViewById(R.id.ballnumber5);
        ballButton6 = findViewById(R.id.ballnumber6);

        // Player buttons 2 to 9; the layout has no playernumber1, matching the rule that a game
        // needs at least two players.
        playerButton2 = findViewById(R.id.playernumber2);
        playerButton3 = findViewById(R.id.playernumber3);
        playerButton4 = findViewById(R.id.playernumber4);
        playerButton5 = findViewById(R.id.playernumber5);
        playerButton6 = findViewById(R.id.playernumber6);
        playerButton7 = findViewById(R.id.playernumber7);
        playerButton8 = findViewById(R.id.playernumber8);
        playerButton9 = findViewById(R.id.playernumber9);

        // Root view recoloured by the background and dark-mode blocks that follow.
        contentView = findViewById(R.id.PlayerDetailsView);

        //RESPOND TO THE BACKGROUND COLOUR SELECTED
        String backgroundColourCheck = prefs.getString("BackgroundColour", "GREEN");
        // Default "GREEN" applies when the key is absent. Any other stored string leaves both the
        // layout's own background and the navigation colour set earlier. In each branch the
        // navigation bar is matched to the page background so the two read as one surface.
        if (backgroundColourCheck.equals("GREEN")) {
            contentView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
            }
        } else if (backgroundColourCheck.equals("RED")) {
            contentView.setBackgroundColor(getResources().getColor(R.color.redbackground));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
            }
        } else if (backgroundColourCheck.equals("BLUE")) {
            contentView.setBackgroundColor(getResources().getColor(R.color.bluebackground));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
            }
        }

        //IMPLEMENT DARK MODE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // uiMode packs several fields into one int. Masking with UI_MODE_NIGHT_MASK keeps only
            // the night bits, so the result equals exactly one of the three constants below. The
            // check only runs from API 28 (P), so older devices always get the light styling
            // whatever the system setting.
            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // Only the night case changes anything; the other two cases leave the colours from the
            // background block above.
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    // Night mode is not active, we're using the light theme
                    break;
                // In night mode the root view, the status bar and the navigation bar all become
                // black and every button dark grey, whatever BackgroundColour said. These greys
                // are only a baseline: when smart preselection runs below, it repaints the chosen
                // player and ball white.
                case Configuration.UI_MODE_NIGHT_YES:
                    // Night mode is active, we're using dark theme
                    window.setNavigationBarColor(Color.parseColor("#000000"));
                    window.setStatusBarColor(Color.parseColor("#000000"));
                    // All fourteen selection buttons get the same grey here, so with smart
                    // preselection off, no button looks selected in night mode until the user taps
                    // one.
                    playerButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    playerButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    playerButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    playerButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    playerButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    playerButton7.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    playerButton8.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    playerButton9.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    ballButton1.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    ballButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    ballButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    ballButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    ballButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    ballButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    // The rounded-corners drawable must be swapped in before the cast on the next
                    // line. The colour is then changed on that drawable rather than through
                    // setBackgroundColor. setBackgroundColor would replace the background with a
                    // plain ColorDrawable and lose the rounded shape.
                    okButton.setBackgroundResource(R.drawable.roundedcorners);
                    // The cast assumes R.drawable.roundedcorners inflates to a GradientDrawable (a
                    // shape resource). Any other drawable type makes this line throw
                    // ClassCastException and onCreate stop here.
                    GradientDrawable darkModeShape = (GradientDrawable) okButton.getBackground();
                    // Recolours the drawable instance now attached to okButton; the button keeps
                    // its rounded outline with a dark fill.
                    darkModeShape.setColor(Color.parseColor("#2a2a2a"));

                    // White text keeps every label readable on the dark grey set above; okButton
                    // gets the same text colour a few lines down.
                    playerButton2.setTextColor(getResources().getColor(R.color.White));
                    playerButton3.setTextColor(getResources().getColor(R.color.White));
                    playerButton4.setTextColor(getResources().getColor(R.color.White));
                    playerButton5.setTextColor(getResources().getColor(R.color.White));
                    playerButton6.setTextColor(getResources().getColor(R.color.White));
                    playerButton7.setTextColor(getResources().getColor(R.color.White));
                    playerButton8.setTextColor(getResources().getColor(R.color.White));
                    playerButton9.setTextColor(getResources().getColor(R.color.White));
                    ballButton1.setTextColor(getResources().getColor(R.color.White));
                    ballButton2.setTextColor(getResources().getColor(R.color.White));
                    ballButton3.setTextColor(getResources().getColor(R.color.White));
                    ballButton4.setTextColor(getResources().getColor(R.color.White));
                    ballButton5.setTextColor(getResources().getColor(R.color.White));
                    ballButton6.setTextColor(getResources().getColor(R.color.White));
                    okButton.setTextColor(getResources().getColor(R.color.White));
                    // Set last in this case, so it wins over whichever BackgroundColour branch ran
                    // above.
                    contentView.setBackgroundColor(Color.parseColor("#000000"));
                    break;
                // Treated like light mode: nothing is recoloured.
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    // We don't know what mode we're in, assume notnight
                    break;
            }
        }

        // When smart preselection is on, the screen opens with the most often confirmed
        // combination already highlighted and saved, so OK can be pressed at once. When it is off,
        // nothing is written here, and OK later uses whatever NumberOfPlayers and NumberOfBalls
        // were left in preferences from before.
        final String SmartPlayerDetailsCheck = prefs.getString("SmartPlayerDetailsCheck", "NO");
        // "Yes" and "YES" both count as enabled. The default "NO", and any other spelling, skip
        // the whole block.
        if (SmartPlayerDetailsCheck.equals("Yes") || SmartPlayerDetailsCheck.equals("YES")) {

            // One counter per allowed combination. The key is DetailsValue followed by the player
            // digit and then the ball digit; for example, DetailsValue53 means 5 players with 3
            // balls each. A missing key reads as 0. The OK listener increments one of these
            // counters each time a game is confirmed.
            int TwoPlayerOneBallCount = prefs.getInt("DetailsValue21", 0);
            int TwoPlayerTwoBallCount = prefs.getInt("DetailsValue22", 0);
            int TwoPlayerThreeBallCount = prefs.getInt("DetailsValue23", 0);
            int TwoPlayerFourBallCount = prefs.getInt("DetailsValue24", 0);
            int TwoPlayerFiveBallCount = prefs.getInt("DetailsValue25", 0);
            int TwoPlayerSixBallCount = prefs.getInt("DetailsValue26", 0);

            // Three players stop at 5 balls because 3 × 6 = 18 exceeds the 15 balls available. The
            // same limit sets the length of every group below.
            int ThreePlayerOneBallCount = prefs.getInt("DetailsValue31", 0);
            int ThreePlayerTwoBallCount = prefs.getInt("DetailsValue32", 0);
            int ThreePlayerThreeBallCount = prefs.getInt("DetailsValue33", 0);
            int ThreePlayerFourBallCount = prefs.getInt("DetailsValue34", 0);
            int ThreePlayerFiveBallCount = prefs.getInt("DetailsValue35", 0);

            // Four players: 4 × 3 = 12 fits and 4 × 4 = 16 does not, so there are only three
            // counters.
            int FourPlayerOneBallCount = prefs.getInt("DetailsValue41", 0);
            int FourPlayerTwoBallCount = prefs.getInt("DetailsValue42", 0);
            int FourPlayerThreeBallCount = prefs.getInt("DetailsValue43", 0);

            // Five players: 5 × 3 = 15 is exactly the limit, so three counters.
            int FivePlayerOneBallCount = prefs.getInt("DetailsValue51", 0);
            int FivePlayerTwoBallCount = prefs.getInt("DetailsValue52", 0);
            int FivePlayerThreeBallCount = prefs.getInt("DetailsValue53", 0);

            // Six players: 6 × 2 = 12 fits, while 6 × 3 = 18 would not.
            int SixPlayerOneBallCount = prefs.getInt("DetailsValue61", 0);
            int SixPlayerTwoBallCount = prefs.getInt("DetailsValue62", 0);

            // Seven players: 7 × 2 = 14 fits and 7 × 3 = 21 does not.
            int SevenPlayerOneBallCount = prefs.getInt("DetailsValue71", 0);
            int SevenPlayerTwoBallCount = prefs.getInt("DetailsValue72", 0);

            // Eight players allow one ball each, since 8 × 2 = 16.
            int EightPlayerOneBallCount = prefs.getInt("DetailsValue81", 0);

            // Nine players likewise allow one ball each, since 9 × 2 = 18.
            int NinePlayerOneBallCount = prefs.getInt("DetailsValue91", 0);

            // Find the most used combination; on a tie the one checked first wins
            int maxValue = 0;
            // Null means no counter has been positive so far. The check after the scan relies on
            // maxValue still being 0 whenever maxKey is null.
            String maxKey = null;

            // Strict > means a later counter must beat, not match, the best so far. Within each
            // player count the checks run from most balls down to one ball, and player counts go
            // from 2 up to 9. Example: counters 22 = 4 and 21 = 4 give "22", because 21 is checked
            // afterwards and 4 is not greater than 4.
            if (TwoPlayerSixBallCount > maxValue) {
                maxKey = "26";
                maxValue = TwoPlayerSixBallCount;
            }
            if (TwoPlayerFiveBallCount > maxValue) {
                maxKey = "25";
                maxValue = TwoPlayerFiveBallCount;
            }
            if (TwoPlayerFourBallCount > maxValue) {
                maxKey = "24";
                maxValue = TwoPlayerFourBallCount;
            }
            if (TwoPlayerThreeBallCount > maxValue) {
                maxKey = "23";
                maxValue = TwoPlayerThreeBallCount;
            }
            if (TwoPlayerTwoBallCount > maxValue) {
                maxKey = "22";
                maxValue = TwoPlayerTwoBallCount;
            }
            if (TwoPlayerOneBallCount > maxValue) {
                maxKey = "21";
                maxValue = TwoPlayerOneBallCount;
            }
            // Three-player checks begin here. Example: 26 = 2, 35 = 5, 43 = 5 ends with "35",
            // because 43 is checked later and only equals 5.
            if (ThreePlayerFiveBallCount > maxValue) {
                maxKey = "35";
                maxValue = ThreePlayerFiveBallCount;
            }
            if (ThreePlayerFourBallCount > maxValue) {
                maxKey = "34";
                maxValue = ThreePlayerFourBallCount;
            }
            if (ThreePlayerThreeBallCount > maxValue) {
                maxKey = "33";
                maxValue = ThreePlayerThreeBallCount;
            }
            if (ThreePlayerTwoBallCount > maxValue) {
                maxKey = "32";
                maxValue = ThreePlayerTwoBallCount;
            }
            if (ThreePlayerOneBallCount > maxValue) {
                maxKey = "31";
                maxValue = ThreePlayerOneBallCount;
            }
            // A four-player counter wins only if it is strictly higher than every two- and
            // three-player count already seen.
            if (FourPlayerThreeBallCount > maxValue) {
                maxKey = "43";
                maxValue = FourPlayerThreeBallCount;
            }
            if (FourPlayerTwoBallCount > maxValue) {
                maxKey = "42";
                maxValue = FourPlayerTwoBallCount;
            }
            if (FourPlayerOneBallCount > maxValue) {
                maxKey = "41";
                maxValue = FourPlayerOneBallCount;
            }

            // Example: 21 = 7 and 53 = 8 gives maxKey "53" with maxValue 8, so the screen opens
            // with 5 players and 3 balls selected.
            if (FivePlayerThreeBallCount > maxValue) {
                maxKey = "53";
                maxValue = FivePlayerThreeBallCount;
            }
            if (FivePlayerTwoBallCount > maxValue) {
                maxKey = "52";
                maxValue = FivePlayerTwoBallCount;
            }
            if (FivePlayerOneBallCount > maxValue) {
                maxKey = "51";
                maxValue = FivePlayerOneBallCount;
            }

            // Six-player counters are compared only against the running maximum; no earlier
            // counter is re-read.
            if (SixPlayerTwoBallCount > maxValue) {
                maxKey = "62";
                maxValue = SixPlayerTwoBallCount;
            }
            if (SixPlayerOneBallCount > maxValue) {
                maxKey = "61";
                maxValue = SixPlayerOneBallCount;
            }

            // Seven-player counters come after all six-player ones, so a seven-player tie with any
            // earlier pair loses.
            if (SevenPlayerTwoBallCount > maxValue) {
                maxKey = "72";
                maxValue = SevenPlayerTwoBallCount;
            }
            if (SevenPlayerOneBallCount > maxValue) {
                maxKey = "71";
                maxValue = SevenPlayerOneBallCount;
            }

            // Eight players have only one counter, so it is the sole candidate for that player
            // count.
            if (EightPlayerOneBallCount > maxValue) {
                maxKey = "81";
                maxValue = EightPlayerOneBallCount;
            }

            // Checked last, so "91" is chosen only when its count is strictly higher than every
            // other counter. Example: 91 = 3 with 21 = 3 keeps "21".
            if (NinePlayerOneBallCount > maxValue) {
                maxKey = "91";
                maxValue = NinePlayerOneBallCount;
            }

            // maxKey stays null when every count is 0. That is safe only because maxValue == 0 is
            // tested first in the condition below and short-circuits before equals() is called on
            // it.
            System.out.println("MAX VALUE: " + maxKey);
            // Debug output of the winning count; nothing reads it.
            System.out.println("MAX NUMBER: " + maxValue);

            // Reached when every counter is 0, for example before any game has been confirmed. The
            // branch then shows and saves 2 players with 1 ball, the same state that case "21"
            // produces.
            if (maxValue == 0 || maxKey.equals("")) {
                // Light styling: white marks the selected button and yellow the others. The night
                // check just below repaints these if needed.
                playerButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                // ballButton1 is the selected ball in this default, hence white.
                ballButton1.setBackgroundColor(Color.rgb(255, 255, 255));
                ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                // The night check is repeated because the yellow and white just set would
                // otherwise undo the dark theme applied earlier in onCreate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    switch (currentNightMode) {
                        case Configuration.UI_MODE_NIGHT_NO:
                            // Night mode is not active, we're using the light theme
                            break;
                        case Configuration.UI_MODE_NIGHT_YES:
                            // Night mode is active, we're using dark theme
                            styleButtons();
                            // styleButtons first resets every selection button to dark grey with
                            // white text. Only then are the chosen player and ball turned white
                            // with black text, so exactly two buttons stand out.
                            playerButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            playerButton2.setTextColor(getResources().getColor(R.color.black));
                            ballButton1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            ballButton1.setTextColor(getResources().getColor(R.color.black));
                            break;
                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                            // We don't know what mode we're in, assume notnight
                            break;
                    }
                }

                // With 2 players every ball button stays visible, since 2 × 6 = 12 fits within 15.
                ballButton1.setVisibility(View.VISIBLE);
                ballButton1.setClickable(true);

                ballButton2.setVisibility(View.VISIBLE);
                ballButton2.setClickable(true);

                ballButton3.setVisibility(View.VISIBLE);
                ballButton3.setClickable(true);

                ballButton4.setVisibility(View.VISIBLE);
                ballButton4.setClickable(true);

                ballButton5.setVisibility(View.VISIBLE);
                ballButton5.setClickable(true);

                ballButton6.setVisibility(View.VISIBLE);
                ballButton6.setClickable(true);

                // Storing the default means OK finds a valid pair even if the user taps nothing.
                editor.putString("NumberOfPlayers", "2");
                editor.putString("NumberOfBalls", "1");
                // Both strings are committed together by this single apply().
                editor.apply();

            } else {

                // This switch is only reached when maxValue > 0, which means one of the if-blocks
                // above assigned maxKey, so maxKey is never null here. Every key those blocks
                // can assign has a case below.
                switch (maxKey) {
                    // Each case combines what one player listener and one ball listener would do:
                    // it highlights the player button named by the first digit and the ball button
                    // named by the second. It also shows the ball buttons allowed for that player
                    // count and saves both values. Case "21" reaches the same state as the
                    // all-zero default.
                    case "21":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton2.setTextColor(getResources().getColor(R.color.black));
                                    ballButton1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton1.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.VISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.VISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.VISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "2");
                        editor.putString("NumberOfBalls", "1");
                        editor.apply();
                        break;
                    // Two players, two balls: ballButton2 is white, every other ball and player
                    // button except playerButton2 is yellow, and all six ball buttons stay
                    // available because 2 × 6 = 12.
                    case "22":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton2.setTextColor(getResources().getColor(R.color.black));
                                    ballButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton2.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.VISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.VISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.VISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "2");
                        editor.putString("NumberOfBalls", "2");
                        editor.apply();
                        break;
                    // Two players, three balls: 2 × 3 = 6 of the 15 balls are in play, and
                    // ballButton3 is the highlighted ball.
                    case "23":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton2.setTextColor(getResources().getColor(R.color.black));
                                    ballButton3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton3.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.VISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.VISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.VISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "2");
                        editor.putString("NumberOfBalls", "3");
                        editor.apply();
                        break;
                    // Two players, four balls: 8 balls in play; only the highlighted ball button
                    // differs from the neighbouring cases.
                    case "24":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton2.setTextColor(getResources().getColor(R.color.black));
                                    ballButton4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton4.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.VISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.VISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.VISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "2");
                        editor.putString("NumberOfBalls", "4");
                        editor.apply();
                        break;
                    // Two players, five balls: 10 balls in play, with ballButton5 highlighted.
                    case "25":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton2.setTextColor(getResources().getColor(R.color.black));
                                    ballButton5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton5.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.VISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.VISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.VISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "2");
                        editor.putString("NumberOfBalls", "5");
                        editor.apply();
                        break;
                    // Two players, six balls: 12 balls in play. This is the largest ball count,
                    // and only 2 players allow it.
                    case "26":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 255));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton2.setTextColor(getResources().getColor(R.color.black));
                                    ballButton6.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton6.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.VISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.VISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.VISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "2");
                        editor.putString("NumberOfBalls", "6");
                        editor.apply();
                        break;
                    // Three-player cases highlight playerButton3 and hide ballButton6, since 3 × 6
                    // = 18 would exceed 15 while 3 × 5 = 15 is still allowed.
                    case "31":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton3.setTextColor(getResources().getColor(R.color.black));
                                    ballButton1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton1.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.VISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.VISIBLE);
                        ballButton5.setClickable(true);

                        // INVISIBLE rather than GONE, so the hidden button keeps its space and the
                        // remaining buttons do not shift in the layout.
                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        // Saved as strings, the same format the player and ball listeners write
                        // and the OK checks compare against.
                        editor.putString("NumberOfPlayers", "3");
                        editor.putString("NumberOfBalls", "1");
                        editor.apply();
                        break;
                    // Three players, two balls: 6 balls in play, with ballButton2 highlighted.
                    case "32":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton3.setTextColor(getResources().getColor(R.color.black));
                                    ballButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton2.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.VISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.VISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "3");
                        editor.putString("NumberOfBalls", "2");
                        editor.apply();
                        break;
                    // Three players, three balls: 9 balls in play.
                    case "33":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton3.setTextColor(getResources().getColor(R.color.black));
                                    ballButton3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton3.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.VISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.VISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "3");
                        editor.putString("NumberOfBalls", "3");
                        editor.apply();
                        break;
                    // Three players, four balls: 12 balls in play, with ballButton4 highlighted.
                    case "34":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton3.setTextColor(getResources().getColor(R.color.black));
                                    ballButton4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton4.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.VISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.VISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "3");
                        editor.putString("NumberOfBalls", "4");
                        editor.apply();
                        break;
                    // Three players, five balls: exactly 15, the upper limit. The OK check still
                    // accepts it, because 5 balls with 3 players is not among the refused pairs.
                    case "35":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton3.setTextColor(getResources().getColor(R.color.black));
                                    ballButton5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton5.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.VISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.VISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "3");
                        editor.putString("NumberOfBalls", "5");
                        editor.apply();
                        break;
                    // Four-player cases keep ball buttons 1 to 3, because 4 × 3 = 12 fits and 4 ×
                    // 4 = 16 does not.
                    case "41":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton4.setTextColor(getResources().getColor(R.color.black));
                                    ballButton1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton1.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        // Buttons 4 to 6 are hidden together here, the same three the four-player
                        // listener hides.
                        ballButton4.setVisibility(View.INVISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.INVISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "4");
                        editor.putString("NumberOfBalls", "1");
                        editor.apply();
                        break;
                    // Four players, two balls: 8 balls in play.
                    case "42":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton4.setTextColor(getResources().getColor(R.color.black));
                                    ballButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton2.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.INVISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.INVISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "4");
                        editor.putString("NumberOfBalls", "2");
                        editor.apply();
                        break;
                    // Four players, three balls: 12 balls in play, the most four players can use.
                    case "43":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton4.setTextColor(getResources().getColor(R.color.black));
                                    ballButton3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton3.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.INVISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.INVISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "4");
                        editor.putString("NumberOfBalls", "3");
                        editor.apply();
                        break;
                    // Five-player cases share the four-player layout of ball buttons 1 to 3, since
                    // 5 × 3 = 15 is exactly the limit.
                    case "51":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton5.setTextColor(getResources().getColor(R.color.black));
                                    ballButton1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton1.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.INVISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.INVISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "5");
                        editor.putString("NumberOfBalls", "1");
                        editor.apply();
                        break;
                    // Five players, two balls: 10 balls in play.
                    case "52":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton5.setTextColor(getResources().getColor(R.color.black));
                                    ballButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton2.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.INVISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.INVISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "5");
                        editor.putString("NumberOfBalls", "2");
                        editor.apply();
                        break;
                    // Five players, three balls: exactly 15 balls, the largest accepted total for
                    // five players.
                    case "53":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton5.setTextColor(getResources().getColor(R.color.black));
                                    ballButton3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton3.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.VISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.INVISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.INVISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "5");
                        editor.putString("NumberOfBalls", "3");
                        editor.apply();
                        break;
                    // Six-player cases leave only ball buttons 1 and 2, since 6 × 3 = 18.
                    case "61":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton6.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton6.setTextColor(getResources().getColor(R.color.black));
                                    ballButton1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton1.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        // Hiding starts one button earlier than in the five-player cases:
                        // ballButton3 onward.
                        ballButton3.setVisibility(View.INVISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.INVISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.INVISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "6");
                        editor.putString("NumberOfBalls", "1");
                        editor.apply();
                        break;
                    // Six players, two balls: 12 balls in play.
                    case "62":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton6.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton6.setTextColor(getResources().getColor(R.color.black));
                                    ballButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton2.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.INVISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.INVISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.INVISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "6");
                        editor.putString("NumberOfBalls", "2");
                        editor.apply();
                        break;
                    // Seven players keep two ball buttons, since 7 × 2 = 14 fits.
                    case "71":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton7.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton7.setTextColor(getResources().getColor(R.color.black));
                                    ballButton1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton1.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.INVISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.INVISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.INVISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "7");
                        editor.putString("NumberOfBalls", "1");
                        editor.apply();
                        break;
                    // Seven players, two balls: 14 balls in play, one short of the limit.
                    case "72":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton7.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton7.setTextColor(getResources().getColor(R.color.black));
                                    ballButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton2.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.VISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.INVISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.INVISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.INVISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "7");
                        editor.putString("NumberOfBalls", "2");
                        editor.apply();
                        break;
                    // Eight players leave only ballButton1, because 8 × 2 = 16.
                    case "81":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 255));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton8.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton8.setTextColor(getResources().getColor(R.color.black));
                                    ballButton1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton1.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }

                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        // From here on every ball button except the first is hidden.
                        ballButton2.setVisibility(View.INVISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.INVISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.INVISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.INVISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        editor.putString("NumberOfPlayers", "8");
                        editor.putString("NumberOfBalls", "1");
                        editor.apply();
                        break;
                    // Nine players with one ball each: 9 balls in play. ballButton1 stays visible
                    // and highlighted.
                    case "91":
                        playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                        playerButton9.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton1.setBackgroundColor(Color.rgb(255, 255, 255));
                        ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                        ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            switch (currentNightMode) {
                                case Configuration.UI_MODE_NIGHT_NO:
                                    // Night mode is not active, we're using the light theme
                                    break;
                                case Configuration.UI_MODE_NIGHT_YES:
                                    // Night mode is active, we're using dark theme
                                    styleButtons();
                                    playerButton9.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    playerButton9.setTextColor(getResources().getColor(R.color.black));
                                    ballButton1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    ballButton1.setTextColor(getResources().getColor(R.color.black));
                                    // Debug trace of this branch only; it has no effect on the
                                    // screen.
                                    System.out.println("VALUE 91 - DARK MODE ENABLED APPLIED SMART PLAYER DETAILS PREFERENCE");
                                    break;
                                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                    // We don't know what mode we're in, assume notnight
                                    break;
                            }
                        }


                        ballButton1.setVisibility(View.VISIBLE);
                        ballButton1.setClickable(true);

                        ballButton2.setVisibility(View.INVISIBLE);
                        ballButton2.setClickable(true);

                        ballButton3.setVisibility(View.INVISIBLE);
                        ballButton3.setClickable(true);

                        ballButton4.setVisibility(View.INVISIBLE);
                        ballButton4.setClickable(true);

                        ballButton5.setVisibility(View.INVISIBLE);
                        ballButton5.setClickable(true);

                        ballButton6.setVisibility(View.INVISIBLE);
                        ballButton6.setClickable(true);

                        // The saved pair, 9 players with 1 ball, passes every OK check, since no
                        // refused pair uses 1 ball.
                        editor.putString("NumberOfPlayers", "9");
                        editor.putString("NumberOfBalls", "1");
                        editor.apply();
                        System.out.println("CASE VALUE 91 - END");
                        break;
                }

            }

        }

        // Every touch listener in this file follows one pattern. A press shrinks the button to 95%
        // over 200 ms. A release restores it over 100 ms and applies the selection only when that
        // restore finishes. A cancelled gesture restores the size without selecting. Returning
        // true consumes the whole gesture, so the Button's own click handling never runs.
        playerButton2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // getAction() is compared unmasked, so multi-touch pointer actions and ACTION_MOVE
                // match no case and are simply consumed.
                switch (motionEvent.getAction()) {
                    // A press gives visual feedback only; the selection and the preference write
                    // wait for ACTION_UP.
                    case MotionEvent.ACTION_DOWN:
                        // ofFloat with a single value animates from the view's current scale. A
                        // quick re-press therefore continues from wherever the previous animation
                        // left the button.
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(playerButton2, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(playerButton2, "scaleY", 0.95f);
                        // The two axes share one duration and are played together below, so the
                        // button shrinks uniformly.
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    // ACTION_UP selects wherever the finger is lifted, because the touch position
                    // is never checked against the button's bounds.
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(playerButton2, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(playerButton2, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        // The set is started before its end listener is attached. The end callback
                        // still fires, because a 100 ms animation finishes on a later frame, after
                        // addListener has run.
                        ScaleDowner.start();

                        // The end callback runs on the main thread, so the view and window changes
                        // below are made from the thread that owns them.
                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Debug output only.
                                System.out.println("PLAYER 2 BUTTON PRESSED!!!");
                                // Light styling is applied first. When night mode is active, the
                                // block below overwrites these colours with the dark scheme.
                                playerButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                                playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));

                                // Unlike the smart-preselection path, this does not call
                                // styleButtons. Only the player row is repainted, so the ball row
                                // keeps whatever colours it had.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            // In the dark scheme the chosen player is white with
                                            // black text, and the other seven are dark grey with
                                            // white text. The bars are set back to black as well.
                                            playerButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            playerButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton7.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton8.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton9.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton2.setTextColor(getResources().getColor(R.color.black));
                                            playerButton3.setTextColor(getResources().getColor(R.color.White));
                                            playerButton4.setTextColor(getResources().getColor(R.color.White));
                                            playerButton5.setTextColor(getResources().getColor(R.color.White));
                                            playerButton6.setTextColor(getResources().getColor(R.color.White));
                                            playerButton7.setTextColor(getResources().getColor(R.color.White));
                                            playerButton8.setTextColor(getResources().getColor(R.color.White));
                                            playerButton9.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }

                                // Two players can use up to 6 balls each (2 × 6 = 12). Every ball
                                // button is therefore shown and made clickable again, undoing any
                                // hiding left by a larger player count picked earlier.
                                ballButton1.setVisibility(View.VISIBLE);
                                ballButton1.setClickable(true);

                                ballButton2.setVisibility(View.VISIBLE);
                                ballButton2.setClickable(true);

                                ballButton3.setVisibility(View.VISIBLE);
                                ballButton3.setClickable(true);

                                ballButton4.setVisibility(View.VISIBLE);
                                ballButton4.setClickable(true);

                                ballButton5.setVisibility(View.VISIBLE);
                                ballButton5.setClickable(true);

                                ballButton6.setVisibility(View.VISIBLE);
                                ballButton6.setClickable(true);

                                // Only the player count is written. NumberOfBalls keeps its
                                // previous value even if a larger player choice had hidden that
                                // ball button, so the OK checks are what catch an oversize pair.
                                editor.putString("NumberOfPlayers", "2");
                                editor.apply();
                            }
                        });
                        break;
                    // Restores full size only; no selection is made and no preference is written.
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(playerButton2, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(playerButton2, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }

                // Consuming ACTION_DOWN is what lets this listener receive the later UP or CANCEL
                // of the same gesture.
                return true;
            }
        });

        // Same press and release pattern as the two-player listener; this one selects 3 players.
        playerButton3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(playerButton3, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(playerButton3, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(playerButton3, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(playerButton3, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                System.out.println("PLAYER 3 BUTTON PRESSED!!!");
                                // playerButton3 becomes white and every other player button
                                // yellow; the ball row is not recoloured here.
                                playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton3.setBackgroundColor(Color.rgb(255, 255, 255));
                                playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            // Dark scheme for the player row with playerButton3 as
                                            // the highlighted one.
                                            playerButton3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            playerButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton7.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton8.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton9.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton3.setTextColor(getResources().getColor(R.color.black));
                                            playerButton2.setTextColor(getResources().getColor(R.color.White));
                                            playerButton4.setTextColor(getResources().getColor(R.color.White));
                                            playerButton5.setTextColor(getResources().getColor(R.color.White));
                                            playerButton6.setTextColor(getResources().getColor(R.color.White));
                                            playerButton7.setTextColor(getResources().getColor(R.color.White));
                                            playerButton8.setTextColor(getResources().getColor(R.color.White));
                                            playerButton9.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }

                                ballButton1.setVisibility(View.VISIBLE);
                                ballButton1.setClickable(true);

                                ballButton2.setVisibility(View.VISIBLE);
                                ballButton2.setClickable(true);

                                ballButton3.setVisibility(View.VISIBLE);
                                ballButton3.setClickable(true);

                                ballButton4.setVisibility(View.VISIBLE);
                                ballButton4.setClickable(true);

                                ballButton5.setVisibility(View.VISIBLE);
                                ballButton5.setClickable(true);

                                // 3 × 6 = 18 exceeds 15, so ballButton6 is hidden and made
                                // unclickable, while buttons 1 to 5 are shown again.
                                ballButton6.setVisibility(View.INVISIBLE);
                                ballButton6.setClickable(false);

                                // Example: if NumberOfBalls still holds "6" from an earlier tap,
                                // OK refuses 3 players × 6 balls with the 15-ball Toast until a
                                // smaller ball count is chosen.
                                editor.putString("NumberOfPlayers", "3");
                                editor.apply();
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(playerButton3, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(playerButton3, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // Same pattern again; this listener selects 4 players.
        playerButton4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(playerButton4, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(playerButton4, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(playerButton4, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(playerButton4, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                System.out.println("PLAYER 4 BUTTON PRESSED!!!");
                                playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton4.setBackgroundColor(Color.rgb(255, 255, 255));
                                playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            // Night styling with playerButton4 white and
                                            // black-texted, the rest dark grey with white text.
                                            playerButton4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            playerButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton7.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton8.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton9.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton4.setTextColor(getResources().getColor(R.color.black));
                                            playerButton3.setTextColor(getResources().getColor(R.color.White));
                                            playerButton2.setTextColor(getResources().getColor(R.color.White));
                                            playerButton5.setTextColor(getResources().getColor(R.color.White));
                                            playerButton6.setTextColor(getResources().getColor(R.color.White));
                                            playerButton7.setTextColor(getResources().getColor(R.color.White));
                                            playerButton8.setTextColor(getResources().getColor(R.color.White));
                                            playerButton9.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }

                                ballButton1.setVisibility(View.VISIBLE);
                                ballButton1.setClickable(true);

                                ballButton2.setVisibility(View.VISIBLE);
                                ballButton2.setClickable(true);

                                ballButton3.setVisibility(View.VISIBLE);
                                ballButton3.setClickable(true);

                                // 4 × 4 = 16 is over the limit, so buttons 4 to 6 are hidden and
                                // made unclickable; 4 × 3 = 12 keeps buttons 1 to 3.
                                ballButton4.setVisibility(View.INVISIBLE);
                                ballButton4.setClickable(false);

                                ballButton5.setVisibility(View.INVISIBLE);
                                ballButton5.setClickable(false);

                                ballButton6.setVisibility(View.INVISIBLE);
                                ballButton6.setClickable(false);

                                // Example: a stored ball count of "4", "5" or "6" now fails the
                                // 15-ball check on OK, since 4 × 4 = 16 is the smallest of those
                                // products.
                                editor.putString("NumberOfPlayers", "4");
                                editor.apply();
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(playerButton4, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(playerButton4, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // Same pattern; this listener selects 5 players.
        playerButton5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(playerButton5, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(playerButton5, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(playerButton5, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(playerButton5, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                System.out.println("PLAYER 5 BUTTON PRESSED!!!");
                                playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton5.setBackgroundColor(Color.rgb(255, 255, 255));
                                playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            // Night styling highlights playerButton5 the same way
                                            // as the other player listeners.
                                            playerButton5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            playerButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton7.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton8.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton9.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton5.setTextColor(getResources().getColor(R.color.black));
                                            playerButton3.setTextColor(getResources().getColor(R.color.White));
                                            playerButton4.setTextColor(getResources().getColor(R.color.White));
                                            playerButton2.setTextColor(getResources().getColor(R.color.White));
                                            playerButton6.setTextColor(getResources().getColor(R.color.White));
                                            playerButton7.setTextColor(getResources().getColor(R.color.White));
                                            playerButton8.setTextColor(getResources().getColor(R.color.White));
                                            playerButton9.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }

                                ballButton1.setVisibility(View.VISIBLE);
                                ballButton1.setClickable(true);

                                ballButton2.setVisibility(View.VISIBLE);
                                ballButton2.setClickable(true);

                                ballButton3.setVisibility(View.VISIBLE);
                                ballButton3.setClickable(true);

                                // 5 × 3 = 15 is the most allowed, so the same three ball buttons
                                // stay visible as for 4 players.
                                ballButton4.setVisibility(View.INVISIBLE);
                                ballButton4.setClickable(false);

                                ballButton5.setVisibility(View.INVISIBLE);
                                ballButton5.setClickable(false);

                                ballButton6.setVisibility(View.INVISIBLE);
                                ballButton6.setClickable(false);

                                // Five players with 3 balls stored gives exactly 15 and is
                                // accepted; with 4 stored, 20 is refused on OK.
                                editor.putString("NumberOfPlayers", "5");
                                editor.apply();
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(playerButton5, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(playerButton5, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // Same pattern; this listener selects 6 players.
        playerButton6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(playerButton6, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(playerButton6, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(playerButton6, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(playerButton6, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                System.out.println("PLAYER 6 BUTTON PRESSED!!!");
                                playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton6.setBackgroundColor(Color.rgb(255, 255, 255));
                                playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            // Night styling highlights playerButton6.
                                            playerButton6.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            playerButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton7.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton8.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton9.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton6.setTextColor(getResources().getColor(R.color.black));
                                            playerButton3.setTextColor(getResources().getColor(R.color.White));
                                            playerButton4.setTextColor(getResources().getColor(R.color.White));
                                            playerButton5.setTextColor(getResources().getColor(R.color.White));
                                            playerButton2.setTextColor(getResources().getColor(R.color.White));
                                            playerButton7.setTextColor(getResources().getColor(R.color.White));
                                            playerButton8.setTextColor(getResources().getColor(R.color.White));
                                            playerButton9.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }

                                ballButton1.setVisibility(View.VISIBLE);
                                ballButton1.setClickable(true);

                                ballButton2.setVisibility(View.VISIBLE);
                                ballButton2.setClickable(true);

                                // 6 × 3 = 18, so everything from ballButton3 upward is hidden and
                                // made unclickable.
                                ballButton3.setVisibility(View.INVISIBLE);
                                ballButton3.setClickable(false);

                                ballButton4.setVisibility(View.INVISIBLE);
                                ballButton4.setClickable(false);

                                ballButton5.setVisibility(View.INVISIBLE);
                                ballButton5.setClickable(false);

                                ballButton6.setVisibility(View.INVISIBLE);
                                ballButton6.setClickable(false);

                                // Example: a stored "3" balls becomes an 18-ball pair that OK
                                // refuses; "1" or "2" are accepted.
                                editor.putString("NumberOfPlayers", "6");
                                editor.apply();
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(playerButton6, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(playerButton6, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // Same pattern; this listener selects 7 players.
        playerButton7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(playerButton7, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(playerButton7, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(playerButton7, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(playerButton7, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                System.out.println("PLAYER 7 BUTTON PRESSED!!!");
                                playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton7.setBackgroundColor(Color.rgb(255, 255, 255));
                                playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            // Night styling highlights playerButton7.
                                            playerButton7.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            playerButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton8.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton9.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton7.setTextColor(getResources().getColor(R.color.black));
                                            playerButton3.setTextColor(getResources().getColor(R.color.White));
                                            playerButton4.setTextColor(getResources().getColor(R.color.White));
                                            playerButton5.setTextColor(getResources().getColor(R.color.White));
                                            playerButton6.setTextColor(getResources().getColor(R.color.White));
                                            playerButton2.setTextColor(getResources().getColor(R.color.White));
                                            playerButton8.setTextColor(getResources().getColor(R.color.White));
                                            playerButton9.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }
                                // 7 × 2 = 14 fits and 7 × 3 = 21 does not, leaving two ball
                                // buttons visible.
                                ballButton1.setVisibility(View.VISIBLE);
                                ballButton1.setClickable(true);

                                ballButton2.setVisibility(View.VISIBLE);
                                ballButton2.setClickable(true);

                                ballButton3.setVisibility(View.INVISIBLE);
                                ballButton3.setClickable(false);

                                ballButton4.setVisibility(View.INVISIBLE);
                                ballButton4.setClickable(false);

                                ballButton5.setVisibility(View.INVISIBLE);
                                ballButton5.setClickable(false);

                                ballButton6.setVisibility(View.INVISIBLE);
                                ballButton6.setClickable(false);

                                // Seven players are accepted on OK only with 1 or 2 balls stored.
                                editor.putString("NumberOfPlayers", "7");
                                editor.apply();
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(playerButton7, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(playerButton7, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // Same pattern; this listener selects 8 players.
        playerButton8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(playerButton8, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(playerButton8, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(playerButton8, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(playerButton8, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                System.out.println("PLAYER 8 BUTTON PRESSED!!!");
                                playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton8.setBackgroundColor(Color.rgb(255, 255, 255));
                                playerButton9.setBackgroundColor(Color.rgb(255, 255, 0));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            // Night styling highlights playerButton8.
                                            playerButton8.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            playerButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton7.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton9.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton8.setTextColor(getResources().getColor(R.color.black));
                                            playerButton3.setTextColor(getResources().getColor(R.color.White));
                                            playerButton4.setTextColor(getResources().getColor(R.color.White));
                                            playerButton5.setTextColor(getResources().getColor(R.color.White));
                                            playerButton6.setTextColor(getResources().getColor(R.color.White));
                                            playerButton7.setTextColor(getResources().getColor(R.color.White));
                                            playerButton2.setTextColor(getResources().getColor(R.color.White));
                                            playerButton9.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }
                                // 8 × 2 = 16 exceeds 15, so only one ball per player remains
                                // possible; ballButton1 is the only one shown.
                                ballButton1.setVisibility(View.VISIBLE);
                                ballButton1.setClickable(true);

                                ballButton2.setVisibility(View.INVISIBLE);
                                ballButton2.setClickable(false);

                                ballButton3.setVisibility(View.INVISIBLE);
                                ballButton3.setClickable(false);

                                ballButton4.setVisibility(View.INVISIBLE);
                                ballButton4.setClickable(false);

                                ballButton5.setVisibility(View.INVISIBLE);
                                ballButton5.setClickable(false);

                                ballButton6.setVisibility(View.INVISIBLE);
                                ballButton6.setClickable(false);

                                // Any stored ball count other than "1" makes OK refuse this player
                                // count.
                                editor.putString("NumberOfPlayers", "8");
                                editor.apply();
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(playerButton8, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(playerButton8, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // Same pattern; this listener selects 9 players, the highest count on this screen.
        playerButton9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(playerButton9, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(playerButton9, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(playerButton9, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(playerButton9, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                System.out.println("PLAYER 9 BUTTON PRESSED!!!");
                                playerButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton6.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton7.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton8.setBackgroundColor(Color.rgb(255, 255, 0));
                                playerButton9.setBackgroundColor(Color.rgb(255, 255, 255));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            // Night styling highlights playerButton9.
                                            playerButton9.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            playerButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton7.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton8.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            playerButton9.setTextColor(getResources().getColor(R.color.black));
                                            playerButton2.setTextColor(getResources().getColor(R.color.White));
                                            playerButton3.setTextColor(getResources().getColor(R.color.White));
                                            playerButton4.setTextColor(getResources().getColor(R.color.White));
                                            playerButton5.setTextColor(getResources().getColor(R.color.White));
                                            playerButton6.setTextColor(getResources().getColor(R.color.White));
                                            playerButton7.setTextColor(getResources().getColor(R.color.White));
                                            playerButton8.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }
                                // 9 × 2 = 18, so balls 2 to 6 are hidden and only ballButton1
                                // stays usable.
                                ballButton1.setVisibility(View.VISIBLE);
                                ballButton1.setClickable(true);

                                ballButton2.setVisibility(View.INVISIBLE);
                                ballButton2.setClickable(false);

                                ballButton3.setVisibility(View.INVISIBLE);
                                ballButton3.setClickable(false);

                                ballButton4.setVisibility(View.INVISIBLE);
                                ballButton4.setClickable(false);

                                ballButton5.setVisibility(View.INVISIBLE);
                                ballButton5.setClickable(false);

                                ballButton6.setVisibility(View.INVISIBLE);
                                ballButton6.setClickable(false);

                                // Nine players pass OK only with "1" ball stored.
                                editor.putString("NumberOfPlayers", "9");
                                editor.apply();
                                System.out.println("9 PLAYER BUTTON PRESSED - END");
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(playerButton9, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(playerButton9, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // Ball listeners follow the same press and release pattern. They only repaint the ball row
        // and write NumberOfBalls; they never change which ball buttons are visible, and they
        // never check the current player count.
        ballButton1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(ballButton1, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(ballButton1, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(ballButton1, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(ballButton1, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // ballButton1 becomes white and the other five yellow, whether or
                                // not they are currently hidden.
                                ballButton1.setBackgroundColor(Color.rgb(255, 255, 255));
                                ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            // Dark scheme for the ball row only: the chosen ball
                                            // is white with black text, the rest dark grey with
                                            // white text.
                                            ballButton1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            ballButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton1.setTextColor(getResources().getColor(R.color.black));
                                            ballButton2.setTextColor(getResources().getColor(R.color.White));
                                            ballButton3.setTextColor(getResources().getColor(R.color.White));
                                            ballButton4.setTextColor(getResources().getColor(R.color.White));
                                            ballButton5.setTextColor(getResources().getColor(R.color.White));
                                            ballButton6.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }

                                // "1" always passes the OK product check, since even 9 players × 1
                                // ball is only 9.
                                editor.putString("NumberOfBalls", "1");
                                editor.apply();
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(ballButton1, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(ballButton1, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // Same pattern as the first ball listener; this one selects 2 balls.
        ballButton2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(ballButton2, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(ballButton2, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(ballButton2, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(ballButton2, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Light styling with ballButton2 white and the rest yellow.
                                ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton2.setBackgroundColor(Color.rgb(255, 255, 255));
                                ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            // Night styling with ballButton2 highlighted.
                                            ballButton1.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            ballButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton1.setTextColor(getResources().getColor(R.color.White));
                                            ballButton2.setTextColor(getResources().getColor(R.color.black));
                                            ballButton3.setTextColor(getResources().getColor(R.color.White));
                                            ballButton4.setTextColor(getResources().getColor(R.color.White));
                                            ballButton5.setTextColor(getResources().getColor(R.color.White));
                                            ballButton6.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }

                                // Products over 15 are not blocked here. For example, 2 balls with
                                // 8 players stored gives 16, and the OK listener refuses it.
                                editor.putString("NumberOfBalls", "2");
                                editor.apply();
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(ballButton2, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(ballButton2, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // Same pattern; this listener selects 3 balls.
        ballButton3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(ballButton3, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(ballButton3, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(ballButton3, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(ballButton3, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Light styling with ballButton3 highlighted.
                                ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton3.setBackgroundColor(Color.rgb(255, 255, 255));
                                ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            ballButton1.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            ballButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton1.setTextColor(getResources().getColor(R.color.White));
                                            ballButton2.setTextColor(getResources().getColor(R.color.White));
                                            ballButton3.setTextColor(getResources().getColor(R.color.black));
                                            ballButton4.setTextColor(getResources().getColor(R.color.White));
                                            ballButton5.setTextColor(getResources().getColor(R.color.White));
                                            ballButton6.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }

                                // 3 balls allow up to 5 players (3 × 5 = 15); with 6 or more
                                // players stored, OK refuses the pair.
                                editor.putString("NumberOfBalls", "3");
                                editor.apply();
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(ballButton3, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(ballButton3, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // Same pattern; this listener selects 4 balls.
        ballButton4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(ballButton4, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(ballButton4, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(ballButton4, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(ballButton4, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton4.setBackgroundColor(Color.rgb(255, 255, 255));
                                ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            ballButton1.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            ballButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton1.setTextColor(getResources().getColor(R.color.White));
                                            ballButton2.setTextColor(getResources().getColor(R.color.White));
                                            ballButton3.setTextColor(getResources().getColor(R.color.White));
                                            ballButton4.setTextColor(getResources().getColor(R.color.black));
                                            ballButton5.setTextColor(getResources().getColor(R.color.White));
                                            ballButton6.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }

                                // 4 balls allow at most 3 players (4 × 3 = 12, while 4 × 4 = 16).
                                editor.putString("NumberOfBalls", "4");
                                editor.apply();
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(ballButton4, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(ballButton4, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // Same pattern; this listener selects 5 balls.
        ballButton5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(ballButton5, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(ballButton5, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(ballButton5, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(ballButton5, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton5.setBackgroundColor(Color.rgb(255, 255, 255));
                                ballButton6.setBackgroundColor(Color.rgb(255, 255, 0));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            ballButton1.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            ballButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton1.setTextColor(getResources().getColor(R.color.White));
                                            ballButton2.setTextColor(getResources().getColor(R.color.White));
                                            ballButton3.setTextColor(getResources().getColor(R.color.White));
                                            ballButton4.setTextColor(getResources().getColor(R.color.White));
                                            ballButton5.setTextColor(getResources().getColor(R.color.black));
                                            ballButton6.setTextColor(getResources().getColor(R.color.White));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }

                                // 5 balls allow at most 3 players (5 × 3 = 15).
                                editor.putString("NumberOfBalls", "5");
                                editor.apply();
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(ballButton5, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(ballButton5, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // Same pattern; this listener selects 6 balls.
        ballButton6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(ballButton6, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(ballButton6, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(ballButton6, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(ballButton6, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ballButton1.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton2.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton3.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton4.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton5.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballButton6.setBackgroundColor(Color.rgb(255, 255, 255));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (currentNightMode) {
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            // Night mode is not active, we're using the light theme
                                            break;
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            // Night mode is active, we're using dark theme
                                            window.setNavigationBarColor(Color.parseColor("#000000"));
                                            window.setStatusBarColor(Color.parseColor("#000000"));
                                            ballButton1.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                            ballButton6.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            ballButton1.setTextColor(getResources().getColor(R.color.White));
                                            ballButton2.setTextColor(getResources().getColor(R.color.White));
                                            ballButton3.setTextColor(getResources().getColor(R.color.White));
                                            ballButton4.setTextColor(getResources().getColor(R.color.White));
                                            ballButton5.setTextColor(getResources().getColor(R.color.White));
                                            ballButton6.setTextColor(getResources().getColor(R.color.black));
                                            break;
                                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                            // We don't know what mode we're in, assume notnight
                                            break;
                                    }
                                }

                                // 6 balls fit only with 2 players (2 × 6 = 12); 3 players would
                                // already need 18.
                                editor.putString("NumberOfBalls", "6");
                                editor.apply();
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(ballButton6, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(ballButton6, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                return true;
            }
        });

        // The OK listener is the only path out of this screen. It validates the stored choice,
        // updates the usage counter that smart preselection reads, and then starts one of the two
        // names activities.
        okButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator SmallScaleDown = ObjectAnimator.ofFloat(okButton, "scaleX", 0.95f);
                        ObjectAnimator SmallScaleDownY = ObjectAnimator.ofFloat(okButton, "scaleY", 0.95f);
                        SmallScaleDown.setDuration(200);
                        SmallScaleDownY.setDuration(200);
                        AnimatorSet SmallScaleDowner = new AnimatorSet();
                        SmallScaleDowner.play(SmallScaleDown).with(SmallScaleDownY);
                        SmallScaleDowner.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator ScaleDown = ObjectAnimator.ofFloat(okButton, "scaleX", 1.0f);
                        ObjectAnimator ScaleDownY = ObjectAnimator.ofFloat(okButton, "scaleY", 1.0f);
                        ScaleDown.setDuration(100);
                        ScaleDownY.setDuration(100);
                        AnimatorSet ScaleDowner = new AnimatorSet();
                        ScaleDowner.play(ScaleDown).with(ScaleDownY);
                        ScaleDowner.start();

                        // Every check runs after the release animation, so an invalid choice shows
                        // its Toast only once the button is back to full size.
                        ScaleDowner.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Values come from preferences rather than fields because each
                                // button listener stores its choice only there. "" means that
                                // value has never been written.
                                String getNumberOfPlayers = prefs.getString("NumberOfPlayers", "");
                                String getNumberOfBalls = prefs.getString("NumberOfBalls", "");

                                System.out.println("OK BUTTON ON PLAYER DETAILS - START");

                                System.out.println("NUMBER OF PLAYERS: " + getNumberOfPlayers);
                                System.out.println("NUMBER OF BALLS: " + getNumberOfBalls);

                                // Writes back the same two strings just read, so the stored values
                                // are unchanged by this step.
                                editor.putString("NumberOfPlayers", getNumberOfPlayers);
                                editor.putString("NumberOfBalls", getNumberOfBalls);

                                // Commits the unchanged values before any check, so the stored
                                // choice is the same whether or not validation passes.
                                editor.apply();

                                //IF STATEMENT TO ENSURE THE TOTAL NUMBER OF BALLS IS 15
                                if (getNumberOfPlayers.equals("10")) {
                                    // The checks run in this order and stop at the first match, so
                                    // only one Toast appears. "10" cannot come from this screen's
                                    // buttons, but it is refused if found in preferences.
                                    Toast.makeText(PlayerDetailsActivity.this, "You can only have a maximum of 9 players.", Toast.LENGTH_LONG).show();
                                } else if (getNumberOfBalls.equals("7") || getNumberOfBalls.equals("8") || getNumberOfBalls.equals("9")) {
                                    // Ball counts above 6 are refused before the product check
                                    // below, so this message is shown first; for example, 7 balls
                                    // with 2 players.
                                    Toast.makeText(PlayerDetailsActivity.this, "There is a limit of 6 balls for each player. Please choose 1-6 balls for each player.", Toast.LENGTH_LONG).show();
                                } else if (getNumberOfBalls.equals("2") && getNumberOfPlayers.equals("8") ||
                                        getNumberOfBalls.equals("3") && getNumberOfPlayers.equals("8") ||
                                        getNumberOfBalls.equals("3") && getNumberOfPlayers.equals("6") ||
                                        getNumberOfBalls.equals("3") && getNumberOfPlayers.equals("7") ||
                                        getNumberOfBalls.equals("3") && getNumberOfPlayers.equals("8") ||
                                        getNumberOfBalls.equals("4") && getNumberOfPlayers.equals("4") ||
                                        getNumberOfBalls.equals("4") && getNumberOfPlayers.equals("5") ||
                                        getNumberOfBalls.equals("4") && getNumberOfPlayers.equals("6") ||
                                        getNumberOfBalls.equals("4") && getNumberOfPlayers.equals("7") ||
                                        getNumberOfBalls.equals("4") && getNumberOfPlayers.equals("8") ||
                                        getNumberOfBalls.equals("5") && getNumberOfPlayers.equals("4") ||
                                        getNumberOfBalls.equals("5") && getNumberOfPlayers.equals("5") ||
                                        getNumberOfBalls.equals("5") && getNumberOfPlayers.equals("6") ||
                                        getNumberOfBalls.equals("5") && getNumberOfPlayers.equals("7") ||
                                        getNumberOfBalls.equals("5") && getNumberOfPlayers.equals("8") ||
                                        getNumberOfBalls.equals("6") && getNumberOfPlayers.equals("3") ||
                                        getNumberOfBalls.equals("6") && getNumberOfPlayers.equals("4") ||
                                        getNumberOfBalls.equals("6") && getNumberOfPlayers.equals("5") ||
                                        getNumberOfBalls.equals("6") && getNumberOfPlayers.equals("6") ||
                                        getNumberOfBalls.equals("6") && getNumberOfPlayers.equals("7") ||
                                        getNumberOfBalls.equals("6") && getNumberOfPlayers.equals("8") ||
                                        getNumberOfBalls.equals("7") && getNumberOfPlayers.equals("3") ||
                                        getNumberOfBalls.equals("7") && getNumberOfPlayers.equals("4") ||
                                        getNumberOfBalls.equals("7") && getNumberOfPlayers.equals("5") ||
                                        getNumberOfBalls.equals("7") && getNumberOfPlayers.equals("6") ||
                                        getNumberOfBalls.equals("7") && getNumberOfPlayers.equals("7") ||
                                        getNumberOfBalls.equals("7") && getNumberOfPlayers.equals("8") ||
                                        getNumberOfBalls.equals("8") && getNumberOfPlayers.equals("2") ||
                                        getNumberOfBalls.equals("8") && getNumberOfPlayers.equals("3") ||
                                        getNumberOfBalls.equals("8") && getNumberOfPlayers.equals("4") ||
                                        getNumberOfBalls.equals("8") && getNumberOfPlayers.equals("5") ||
                                        getNumberOfBalls.equals("8") && getNumberOfPlayers.equals("6") ||
                                        getNumberOfBalls.equals("8") && getNumberOfPlayers.equals("7") ||
                                        getNumberOfBalls.equals("8") && getNumberOfPlayers.equals("8") ||
                                        getNumberOfBalls.equals("9") && getNumberOfPlayers.equals("2") ||
                                        getNumberOfBalls.equals("9") && getNumberOfPlayers.equals("3") ||
                                        getNumberOfBalls.equals("9") && getNumberOfPlayers.equals("4") ||
                                        getNumberOfBalls.equals("9") && getNumberOfPlayers.equals("5") ||
                                        getNumberOfBalls.equals("9") && getNumberOfPlayers.equals("6") ||
                                        getNumberOfBalls.equals("9") && getNumberOfPlayers.equals("7") ||
                                        getNumberOfBalls.equals("9") && getNumberOfPlayers.equals("8") ||
                                        getNumberOfBalls.equals("2") && getNumberOfPlayers.equals("9") ||
                                        getNumberOfBalls.equals("3") && getNumberOfPlayers.equals("9") ||
                                        getNumberOfBalls.equals("4") && getNumberOfPlayers.equals("9") ||
                                        getNumberOfBalls.equals("5") && getNumberOfPlayers.equals("9") ||
                                        getNumberOfBalls.equals("6") && getNumberOfPlayers.equals("9")) {
                                    // Each listed pair multiplies to more than the 15 balls
                                    // available. Examples: 4 balls × 4 players = 16, 3 × 6 = 18, 2
                                    // × 8 = 16, 2 × 9 = 18.
                                    Toast.makeText(PlayerDetailsActivity.this, "There are only 15 balls that can be allocated to players.\nPlease choose a lower player or ball count.", Toast.LENGTH_LONG).show();
                                } else if (getNumberOfPlayers.equals("0") || getNumberOfPlayers.equals("1")) {
                                    // Example: players "1" with balls "3" gets past the product
                                    // list, since it has no pair with 1 player, and stops here.
                                    Toast.makeText(PlayerDetailsActivity.this, "You need at least 2 players to play Kelly Pool.", Toast.LENGTH_LONG).show();
                                } else if (getNumberOfBalls.equals("0")) {
                                    // Players "3" with balls "0" reaches this Toast. No product
                                    // check is needed, since 0 balls never exceed 15.
                                    Toast.makeText(PlayerDetailsActivity.this, "You need at least 1 ball for each player.\nPlease choose a value between 1 and 6.", Toast.LENGTH_LONG).show();
                                } else if (getNumberOfPlayers.equals("")) {
                                    // An empty player value falls through every earlier test,
                                    // because "" matches none of the compared strings.
                                    Toast.makeText(PlayerDetailsActivity.this, "You need at least 2 players to play Kelly Pool.\nPlease choose a value between 1 and 8.", Toast.LENGTH_LONG).show();
                                } else if (getNumberOfBalls.equals("")) {
                                    // Last refusal: an empty ball value with a valid player count.
                                    // Past this point both strings hold something other than the
                                    // refused values.
                                    Toast.makeText(PlayerDetailsActivity.this, "You need at least 1 ball for each player.\nPlease choose a value between 1 and 6.", Toast.LENGTH_LONG).show();
                                } else {

                                    // For player and ball values drawn from the button digits,
                                    // this branch is reached only with a product of at most 15,
                                    // and each such pair has one of the counters read here. Every
                                    // counter is read fresh from preferences, so counts from
                                    // earlier confirmations are kept.
                                    int TwoPlayerOneBallCount = prefs.getInt("DetailsValue21", 0);
                                    int TwoPlayerTwoBallCount = prefs.getInt("DetailsValue22", 0);
                                    int TwoPlayerThreeBallCount = prefs.getInt("DetailsValue23", 0);
                                    int TwoPlayerFourBallCount = prefs.getInt("DetailsValue24", 0);
                                    int TwoPlayerFiveBallCount = prefs.getInt("DetailsValue25", 0);
                                    int TwoPlayerSixBallCount = prefs.getInt("DetailsValue26", 0);

                                    int ThreePlayerOneBallCount = prefs.getInt("DetailsValue31", 0);
                                    int ThreePlayerTwoBallCount = prefs.getInt("DetailsValue32", 0);
                                    int ThreePlayerThreeBallCount = prefs.getInt("DetailsValue33", 0);
                                    int ThreePlayerFourBallCount = prefs.getInt("DetailsValue34", 0);
                                    int ThreePlayerFiveBallCount = prefs.getInt("DetailsValue35", 0);

                                    int FourPlayerOneBallCount = prefs.getInt("DetailsValue41", 0);
                                    int FourPlayerTwoBallCount = prefs.getInt("DetailsValue42", 0);
                                    int FourPlayerThreeBallCount = prefs.getInt("DetailsValue43", 0);

                                    int FivePlayerOneBallCount = prefs.getInt("DetailsValue51", 0);
                                    int FivePlayerTwoBallCount = prefs.getInt("DetailsValue52", 0);
                                    int FivePlayerThreeBallCount = prefs.getInt("DetailsValue53", 0);

                                    int SixPlayerOneBallCount = prefs.getInt("DetailsValue61", 0);
                                    int SixPlayerTwoBallCount = prefs.getInt("DetailsValue62", 0);

                                    int SevenPlayerOneBallCount = prefs.getInt("DetailsValue71", 0);
                                    int SevenPlayerTwoBallCount = prefs.getInt("DetailsValue72", 0);

                                    int EightPlayerOneBallCount = prefs.getInt("DetailsValue81", 0);

                                    int NinePlayerOneBallCount = prefs.getInt("DetailsValue91", 0);

                                    // Nested switches on the strings pick the one counter to
                                    // increment. A pair with no case, such as a value no button
                                    // here produces, leaves every counter unchanged, but the
                                    // saving below still runs.
                                    switch (getNumberOfPlayers) {
                                        // Two players is the only count with a counter for every
                                        // ball value from 1 to 6.
                                        case "2":
                                            switch (getNumberOfBalls) {
                                                case "1":
                                                    // Example: confirming 2 players with 1 ball when
                                                    // DetailsValue21 was 4 stores 5, which smart
                                                    // preselection compares against next time this
                                                    // screen opens.
                                                    TwoPlayerOneBallCount++;
                                                    break;
                                                case "2":
                                                    TwoPlayerTwoBallCount++;
                                                    break;
                                                case "3":
                                                    TwoPlayerThreeBallCount++;
                                                    break;
                                                case "4":
                                                    TwoPlayerFourBallCount++;
                                                    break;
                                                case "5":
                                                    TwoPlayerFiveBallCount++;
                                                    break;
                                                case "6":
                                                    TwoPlayerSixBallCount++;
                                                    break;
                                            }
                                            break;
                                        // Three players have counters only up to 5 balls, matching
                                        // the 15-ball limit.
                                        case "3":
                                            switch (getNumberOfBalls) {
                                                case "1":
                                                    ThreePlayerOneBallCount++;
                                                    break;
                                                case "2":
                                                    ThreePlayerTwoBallCount++;
                                                    break;
                                                case "3":
                                                    ThreePlayerThreeBallCount++;
                                                    break;
                                                case "4":
                                                    ThreePlayerFourBallCount++;
                                                    break;
                                                case "5":
                                                    ThreePlayerFiveBallCount++;
                                                    break;
                                            }
                                            break;
                                        // Four players count only 1 to 3 balls.
                                        case "4":
                                            switch (getNumberOfBalls) {
                                                case "1":
                                                    FourPlayerOneBallCount++;
                                                    break;
                                                case "2":
                                                    FourPlayerTwoBallCount++;
                                                    break;
                                                case "3":
                                                    FourPlayerThreeBallCount++;
                                                    break;
                                            }
                                            break;
                                        // Five players also count only 1 to 3 balls; 5 × 3 = 15.
                                        case "5":
                                            switch (getNumberOfBalls) {
                                                case "1":
                                                    FivePlayerOneBallCount++;
                                                    break;
                                                case "2":
                                                    FivePlayerTwoBallCount++;
                                                    break;
                                                case "3":
                                                    FivePlayerThreeBallCount++;
                                                    break;
                                            }
                                            break;
                                        // Six players count 1 or 2 balls.
                                        case "6":
                                            switch (getNumberOfBalls) {
                                                case "1":
                                                    SixPlayerOneBallCount++;
                                                    break;
                                                case "2":
                                                    SixPlayerTwoBallCount++;
                                                    break;
                                            }
                                            break;
                                        // Seven players count 1 or 2 balls.
                                        case "7":
                                            switch (getNumberOfBalls) {
                                                case "1":
                                                    SevenPlayerOneBallCount++;
                                                    break;
                                                case "2":
                                                    SevenPlayerTwoBallCount++;
                                                    break;
                                            }
                                            break;
                                        // Eight players have a single counter for 1 ball.
                                        case "8":
                                            switch (getNumberOfBalls) {
                                                case "1":
                                                    EightPlayerOneBallCount++;
                                                    break;
                                            }
                                            break;
                                        // Nine players have a single counter for 1 ball; the
                                        // println traces the new value.
                                        case "9":
                                            switch (getNumberOfBalls) {
                                                case "1":
                                                    NinePlayerOneBallCount++;
                                                    System.out.println("VALUE91: " + NinePlayerOneBallCount);
                                                    break;
                                            }
                                            break;
                                    }

                                    // The choice is written again with the counters so that one
                                    // apply() below saves everything together.
                                    editor.putString("NumberOfPlayers", getNumberOfPlayers);
                                    editor.putString("NumberOfBalls", getNumberOfBalls);

                                    // Every counter is written back, not just the changed one. The
                                    // others are rewritten with the values read above, leaving
                                    // them unchanged.
                                    editor.putInt("DetailsValue26", TwoPlayerSixBallCount);
                                    editor.putInt("DetailsValue25", TwoPlayerFiveBallCount);
                                    editor.putInt("DetailsValue24", TwoPlayerFourBallCount);
                                    editor.putInt("DetailsValue23", TwoPlayerThreeBallCount);
                                    editor.putInt("DetailsValue22", TwoPlayerTwoBallCount);
                                    editor.putInt("DetailsValue21", TwoPlayerOneBallCount);

                                    editor.putInt("DetailsValue35", ThreePlayerFiveBallCount);
                                    editor.putInt("DetailsValue34", ThreePlayerFourBallCount);
                                    editor.putInt("DetailsValue33", ThreePlayerThreeBallCount);
                                    editor.putInt("DetailsValue32", ThreePlayerTwoBallCount);
                                    editor.putInt("DetailsValue31", ThreePlayerOneBallCount);

                                    editor.putInt("DetailsValue43", FourPlayerThreeBallCount);
                                    editor.putInt("DetailsValue42", FourPlayerTwoBallCount);
                                    editor.putInt("DetailsValue41", FourPlayerOneBallCount);

                                    editor.putInt("DetailsValue53", FivePlayerThreeBallCount);
                                    editor.putInt("DetailsValue52", FivePlayerTwoBallCount);
                                    editor.putInt("DetailsValue51", FivePlayerOneBallCount);

                                    editor.putInt("DetailsValue62", SixPlayerTwoBallCount);
                                    editor.putInt("DetailsValue61", SixPlayerOneBallCount);

                                    editor.putInt("DetailsValue72", SevenPlayerTwoBallCount);
                                    editor.putInt("DetailsValue71", SevenPlayerOneBallCount);

                                    editor.putInt("DetailsValue81", EightPlayerOneBallCount);

                                    // DetailsValue91 is saved like the rest; the debug line below
                                    // prints the value just queued.
                                    editor.putInt("DetailsValue91", NinePlayerOneBallCount);

                                    System.out.println("VALUE91 AFTER SAVING: " + NinePlayerOneBallCount);

                                    // A single apply() queues both strings and all nineteen
                                    // counters as one batch.
                                    editor.apply();

                                    // Again only a request to the runtime; the flow below does not
                                    // rely on it.
                                    System.gc();

                                    onStop();

                                    // The remembered-names screen needs two things: the feature
                                    // switched on ("YES"; the default is "NO") and a non-empty
                                    // first stored name. Otherwise the plain names screen opens.
                                    String RememberedNames = prefs.getString("RememberedNamesEnabled", "NO");
                                    String FirstRememberedPlayerName = prefs.getString("RememberedPlayerName1", "");

                                    Intent intent;
                                    // Both conditions are exact string matches, so a stored "Yes"
                                    // for RememberedNamesEnabled selects PlayerNamesActivity.
                                    if (RememberedNames.equals("YES") && !FirstRememberedPlayerName.equals("")) {
                                        intent = new Intent(PlayerDetailsActivity.this, RememberedNamesActivity.class);
                                    } else {
                                        intent = new Intent(PlayerDetailsActivity.this, PlayerNamesActivity.class);
                                    }
                                    // No finish() call follows the start of the next activity.
                                    startActivity(intent);
                                }
                            }
                        });
                        break;
                    // A cancelled OK press only restores the size; no validation runs and nothing
                    // is written.
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator ScaleUp = ObjectAnimator.ofFloat(okButton, "scaleX", 1.0f);
                        ObjectAnimator ScaleUpY = ObjectAnimator.ofFloat(okButton, "scaleY", 1.0f);
                        ScaleUp.setDuration(100);
                        ScaleUpY.setDuration(100);
                        AnimatorSet ScaleUpper = new AnimatorSet();
                        ScaleUpper.play(ScaleUp).with(ScaleUpY);
                        ScaleUpper.start();
                        break;
                }
                // Consumes every event of the gesture, as in the other listeners.
                return true;
            }
        });
    }

    /**
     * Gives every player and ball button the same dark background and white text; okButton is
     * left as it is. Every one of these fields must already hold a view before this runs, or the
     * first unset one throws a NullPointerException.
     */
    public void styleButtons () {
        // Player row first. The order has no visible effect, since the caller is still on the main
        // thread and nothing is drawn until onCreate returns.
        playerButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton7.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton8.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton9.setBackgroundColor(Color.parseColor("#2a2a2a"));

        // White text keeps labels readable on the grey. Callers then switch the selected buttons
        // to black text on white.
        playerButton2.setTextColor(getResources().getColor(R.color.White));
        playerButton3.setTextColor(getResources().getColor(R.color.White));
        playerButton4.setTextColor(getResources().getColor(R.color.White));
        playerButton5.setTextColor(getResources().getColor(R.color.White));
        playerButton6.setTextColor(getResources().getColor(R.color.White));
        playerButton7.setTextColor(getResources().getColor(R.color.White));
        playerButton8.setTextColor(getResources().getColor(R.color.White));
        playerButton9.setTextColor(getResources().getColor(R.color.White));

        // The ball row gets the same grey, including buttons that are currently hidden, so a
        // button revealed later by a player choice shows the dark style.
        ballButton1.setBackgroundColor(Color.parseColor("#2a2a2a"));
        ballButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
        ballButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
        ballButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
        ballButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
        ballButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));


        // Last group; after this the caller repaints only the selected player and ball buttons.
        ballButton1.setTextColor(getResources().getColor(R.color.White));
        ballButton2.setTextColor(getResources().getColor(R.color.White));
        ballButton3.setTextColor(getResources().getColor(R.color.White));
        ballButton4.setTextColor(getResources().getColor(R.color.White));
        ballButton5.setTextColor(getResources().getColor(R.color.White));
        ballButton6.setTextColor(getResources().getColor(R.color.White));
    }
}
