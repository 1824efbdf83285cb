/*
 * Drives the replay set-up screen: players pick a game mode, same or random turn order and a
 * number of balls, and can tap a name to drop that player before another round begins. onCreate
 * finds the views, restores saved choices and attaches touch listeners that share one
 * SharedPreferences file and one Editor, so each choice is stored once a tap's release animation
 * ends. Dropping a player calls decrementPlayerCount, which lowers NumberOfPlayers and narrows the
 * ball choices, or ends the replay at one player. The start button packs and optionally shuffles
 * the names, clears per-game ball keys and opens PassToPlayerActivity.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps the screen's views in fields rather than locals because the anonymous touch listeners
 * built in onCreate, and decrementPlayerCount later on, reach back to recolour, hide or re-enable
 * the same buttons. Apart from these references and the name snapshots, the activity holds no
 * state of its own; each choice lives in SharedPreferences, where the start handler reads it back.
 */
public class ReplayPreferencesActivity extends AppCompatActivity {

    // declaring all the view elements
    Button sinkBallsYouWinButton;
    /**
     * With sinkBallsYouWinButton this forms an exclusive pair for the GameMode key: releasing
     * either one paints it as chosen and the other as not chosen, then stores "SinkBallsYouWin" or
     * "LastManStanding".
     */
    Button lastManStandingButton;
    /**
     * With randomOrderButton this forms an exclusive pair for PlayerOrderSorting, which onCreate
     * resets to "SameOrder" on each visit and the start handler reads back when deciding whether
     * to shuffle the names.
     */
    Button sameOrderButton;
    Button randomOrderButton;
    /**
     * The six ball buttons act as one exclusive choice written to NumberOfBalls as the text "1" to
     * "6". Which of them are visible and clickable depends on how many players remain: onCreate
     * decides first from the filled name slots, then decrementPlayerCount decides again from
     * NumberOfPlayers after each removal.
     */
    Button ballNumber1Button;
    Button ballNumber2Button;
    Button ballNumber3Button;
    Button ballNumber4Button;
    Button ballNumber5Button;
    Button ballNumber6Button;
    /**
     * Player button k shows the name stored under PlayerkName. A release hides it, blanks that key
     * and lowers NumberOfPlayers, so an empty key is what drops the player from the next round.
     */
    Button player1Button;
    Button player2Button;
    Button player3Button;
    Button player4Button;
    Button player5Button;
    Button player6Button;
    Button player7Button;
    Button player8Button;
    Button player9Button;
    /**
     * This is the one button that moves on toward the game: its release handler rewrites the name
     * slots and the per-player ball keys before starting PassToPlayerActivity.
     */
    Button startButton;
    /**
     * Root layout of the screen; its background follows the saved BackgroundColour and is painted
     * black when the device is in night mode on Android 9 or later.
     */
    View replayPreferencesView;


    // declaring other useful variables
    String player1Name;
    /**
     * Snapshots taken once in onCreate and used only there, for button text and ball visibility.
     * Removing a player changes the stored key but not these fields, which is why the start
     * handler reads the preferences again instead of trusting them.
     */
    String player2Name;
    String player3Name;
    String player4Name;
    String player5Name;
    String player6Name;
    String player7Name;
    String player8Name;
    String player9Name;


    // the back button is disabled on this screen, only logging the press
    @Override
    public void onBackPressed() {
        // Leaving super.onBackPressed() uncalled is what keeps the activity open on a back press;
        // the menu's cancel action and the start button are the ways this screen leads elsewhere.
        Log.d("KELLY POOL", "BACK PRESSED");
    }


    // creating the activity
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // calling the parent implementation
        super.onCreate(savedInstanceState);

        // garbage collection which might help the app run better
        System.gc();

        // setting the content for this activity
        setContentView(R.layout.activity_replaypreferences);

        // logging the active activity for debugging
        Log.d("ACTIVE ACTIVITY", "REPLAY PREFERENCES");

        // Getting the shared preferences stored in a device
        final SharedPreferences shared = getSharedPreferences("com.example.kellypool",MODE_PRIVATE);

        // reading the keep screen on setting and resetting the player order sorting to the same order
        final SharedPreferences.Editor edit = shared.edit();
        // A missing KeepScreenOn key reads as "", so the screen can dim unless the stored text is
        // exactly "YES". The Editor made just above is captured by each listener in this method
        // and reused for many apply() calls; apply() updates the in-memory preferences at once and
        // writes to disk in the background, so later getString calls in this activity see each
        // choice straight away.
        String keepScreenOnPref = shared.getString("KeepScreenOn", "");
        // Each visit starts on same order whatever the last round used, which is why the
        // same-order button is painted white further down without reading the key; random order
        // has to be picked again every time.
        edit.putString("PlayerOrderSorting","SameOrder");
        // apply() returns immediately, so committing these two edits does not hold up building the
        // screen.
        edit.apply();

        // if keep screen on setting is set to be always on then
        if(keepScreenOnPref.equals("YES")) {
            // keeping the screen on as long as this activity is running
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // setting the navigation bar colour at the bottom of the screen
        final Window window = getWindow();
        // setNavigationBarColor exists only from Lollipop, so older devices keep the system
        // colour. This first colour stays only when BackgroundColour holds none of GREEN, RED or
        // BLUE; the branches below replace it, and night mode later turns it black.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(Color.parseColor("#529F36"));
        }

        // defining buttons for game mode (sink the balls you win or last man standing) and player order
        sinkBallsYouWinButton = findViewById(R.id.sinkballsyouwinbutton);
        // These lookups must follow setContentView, since findViewById searches the inflated
        // layout; the listeners below read these fields, so they are assigned before any listener
        // is attached.
        lastManStandingButton = findViewById(R.id.lastmanstandingbutton);
        sameOrderButton = findViewById(R.id.sameorderbutton);
        randomOrderButton = findViewById(R.id.randomorderbutton);

        // referencing the main layout element for background change
        replayPreferencesView = findViewById(R.id.ReplayPreferencesView);

        // setting same order button background to white default
        sameOrderButton.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // setting the background colour that the user previously selected
        String backgroundColour = shared.getString("BackgroundColour", "GREEN");
        // The default "GREEN" covers a missing key. A value outside GREEN, RED and BLUE, such as
        // "PURPLE", matches no branch, so the layout keeps its own background and the navigation
        // bar keeps the colour set above. The tests are case-sensitive, so "green" falls through
        // too.
        if(backgroundColour.equals("GREEN")) {
            // The same colour resource is applied to the root view and, inside the version check,
            // to the navigation bar, so the two stay matched.
            replayPreferencesView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));

            // using a different coded way to change the phone's toolbar
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Repeating the version check here keeps the navigation bar matching the chosen
                // background; the night-mode block at the end of onCreate overrides both with
                // black.
                window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
            }
        }
        else if(backgroundColour.equals("RED")) {
            replayPreferencesView.setBackgroundColor(getResources().getColor(R.color.redbackground));

            // using a different coded way to change the phone's toolbar
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
            }
        }
        else if(backgroundColour.equals("BLUE")){
            replayPreferencesView.setBackgroundColor(getResources().getColor(R.color.bluebackground));

            // using a different coded way to change the phone's toolbar
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
            }
        }



        // listening for player choice of player order sorting
        sameOrderButton.setOnTouchListener(new View.OnTouchListener() {
            // Each button field gets this same touch pattern. ACTION_DOWN shrinks the button to
            // 95% over 200 ms; ACTION_UP grows it back over 100 ms and applies the choice when
            // that animation ends; ACTION_CANCEL only restores the size. ACTION_UP carries no
            // bounds check, so lifting a finger after sliding it off the button still counts as a
            // choice. Other actions, such as moves, fall through the switch untouched.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // "scaleX" and "scaleY" name View properties that ObjectAnimator drives
                        // through setScaleX and setScaleY; 0.95f leaves the button at 95% of its
                        // size while it is held.
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(sameOrderButton, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(sameOrderButton, "scaleY", 0.95f);
                        // Pressing takes 200 ms and releasing 100 ms, so the action follows soon
                        // after the finger lifts.
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        // play(...).with(...) starts both animators together, so width and height
                        // shrink in step rather than one after the other.
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        // Given a single value, ofFloat treats it as the end value and starts from
                        // the property's current value, so a tap released before the shrink
                        // finished, say at 0.97, grows back from 0.97 to 1.
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(sameOrderButton, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(sameOrderButton, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            // The listener is attached after start(), but the end callback arrives
                            // on a later animation frame, so it is still called. Putting the work
                            // here means colours and the stored preference change about 100 ms
                            // after release, not at the moment of touch.
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                // In light mode the chosen button turns white and its partner
                                // #FFFF00; text colours are left as the layout set them.
                                sameOrderButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                randomOrderButton.setBackgroundColor(Color.parseColor("#FFFF00"));

                                // testing for dark theme
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    // Night mode is checked only on Android 9 and later; earlier
                                    // versions keep the light colours above. Masking uiMode with
                                    // UI_MODE_NIGHT_MASK isolates the night bits before comparing
                                    // with UI_MODE_NIGHT_YES. In night mode these four calls
                                    // overwrite the light colours: the chosen button white with
                                    // black text, the other #2a2a2a with white text.
                                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                                        sameOrderButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                        sameOrderButton.setTextColor(getResources().getColor(R.color.black));
                                        randomOrderButton.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        randomOrderButton.setTextColor(getResources().getColor(R.color.White));
                                    }
                                }

                                // Tapping same order again just rewrites "SameOrder"; the start
                                // handler reads this key with "SameOrder" as its default, so a
                                // missing key behaves the same.
                                edit.putString("PlayerOrderSorting","SameOrder");
                                edit.apply();
                            }

                        });

                        break;

                    // ACTION_CANCEL arrives when the system takes the gesture away, for example
                    // when a parent view intercepts it; the button returns to full size and no
                    // preference is stored.
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(sameOrderButton, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(sameOrderButton, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                // Returning true for every action marks the event handled, so View.onTouchEvent,
                // and with it the button's own pressed state and click callback, is skipped.
                return true;
            }
        });

        // listening for player choice of player order sorting
        randomOrderButton.setOnTouchListener(new View.OnTouchListener() {
            // Mirror of the same-order listener: the same scaling, but the release moves the
            // highlight onto this button and stores "RandomOrder".
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each listener animates only its own button, so pressing one button never
                        // scales another.
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(randomOrderButton, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(randomOrderButton, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(randomOrderButton, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(randomOrderButton, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                // Here the same-order button gets #FFFF00 and this one white, the
                                // reverse of the same-order handler.
                                sameOrderButton.setBackgroundColor(Color.parseColor("#FFFF00"));
                                randomOrderButton.setBackgroundColor(Color.parseColor("#FFFFFF"));

                                // testing for dark theme
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    // In night mode the same-order button drops to #2a2a2a with
                                    // white text while this one turns white with black text.
                                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                                        sameOrderButton.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        sameOrderButton.setTextColor(getResources().getColor(R.color.White));
                                        randomOrderButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                        randomOrderButton.setTextColor(getResources().getColor(R.color.black));
                                    }
                                }

                                // "RandomOrder" is the only value the start handler tests for; any
                                // other stored text, including "SameOrder", keeps the packed
                                // order.
                                edit.putString("PlayerOrderSorting","RandomOrder");
                                edit.apply();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(randomOrderButton, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(randomOrderButton, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });



        // colour indicator for the game mode chosen
        String gameMode = shared.getString("GameMode", "");
        // Restores the highlight from the stored GameMode. A missing key gives "", which matches
        // no case, so neither button is highlighted and nothing is written until a mode is tapped.
        // The string switch compares with equals, so spelling and case must match exactly.
        switch(gameMode) {
            // Sink-balls case: painted as chosen, then the same value is written back unchanged.
            case "SinkBallsYouWin":
                // play the sink balls you win game mode normal scenario originally
                sinkBallsYouWinButton.setBackgroundColor(Color.parseColor("#FFFFFF"));

                // testing for dark theme
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // In light mode only the chosen button is set, to white, and the other keeps
                    // the layout's background; in night mode both are set, chosen white with black
                    // text, the other #2a2a2a with white text.
                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                        sinkBallsYouWinButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        sinkBallsYouWinButton.setTextColor(getResources().getColor(R.color.black));
                        lastManStandingButton.setBackgroundColor(Color.parseColor("#2a2a2a"));
                        lastManStandingButton.setTextColor(getResources().getColor(R.color.White));
                    }
                }

                // updating preferences
                edit.putString("GameMode", "SinkBallsYouWin");
                // Writing back the value just read leaves the stored mode as it was for the two
                // current spellings.
                edit.apply();
                break;
            // Last-man-standing case, the mirror of the sink-balls case with the roles of the two
            // buttons swapped.
            case "LastManStanding":
                // play the last man standing game mode
                lastManStandingButton.setBackgroundColor(Color.parseColor("#FFFFFF"));

                // testing for dark theme
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                        sinkBallsYouWinButton.setBackgroundColor(Color.parseColor("#2a2a2a"));
                        sinkBallsYouWinButton.setTextColor(getResources().getColor(R.color.White));
                        lastManStandingButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        lastManStandingButton.setTextColor(getResources().getColor(R.color.black));
                    }
                }

                // updating preferences
                edit.putString("GameMode", "LastManStanding");
                edit.apply();
                break;

            // After this case runs once, the key holds "SinkBallsYouWin", so on the next visit the
            // first case matches instead of this one.
            case "SinkBallYouWin":
                // the older key value is treated as sink balls you win and stored under the new value
                sinkBallsYouWinButton.setBackgroundColor(Color.parseColor("#FFFFFF"));

                // testing for dark theme
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                        sinkBallsYouWinButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        sinkBallsYouWinButton.setTextColor(getResources().getColor(R.color.black));
                        lastManStandingButton.setBackgroundColor(Color.parseColor("#2a2a2a"));
                        lastManStandingButton.setTextColor(getResources().getColor(R.color.White));
                    }
                }

                // updating preferences
                edit.putString("GameMode", "SinkBallsYouWin");
                edit.apply();
                break;
        }



        // listening for a player choice of game mode
        sinkBallsYouWinButton.setOnTouchListener(new View.OnTouchListener() {
            // Same press-and-release scaling as the order buttons; tapping it while already chosen
            // repaints the same colours and stores the same value.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(sinkBallsYouWinButton, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(sinkBallsYouWinButton, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(sinkBallsYouWinButton, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(sinkBallsYouWinButton, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                // On Android, System.out output is routed to logcat, so these
                                // prints appear alongside the Log.d lines and have no effect on
                                // behaviour.
                                System.out.println("SINK BALLS YOU WIN BUTTON PRESSED!!!");

                                // Color.rgb(255, 255, 255) and Color.rgb(255, 255, 0) give the
                                // same ints as parseColor("#FFFFFF") and parseColor("#FFFF00"), so
                                // the mode buttons use the same chosen and not-chosen pair as the
                                // order buttons and the restore switch.
                                sinkBallsYouWinButton.setBackgroundColor(Color.rgb(255, 255, 255));
                                lastManStandingButton.setBackgroundColor(Color.rgb(255, 255, 0));

                                // testing for dark theme
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    // Night mode repaints both buttons so the chosen one is white
                                    // with black text and the other #2a2a2a with white text,
                                    // matching how onCreate draws a restored sink-balls mode.
                                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                                        sinkBallsYouWinButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                        sinkBallsYouWinButton.setTextColor(getResources().getColor(R.color.black));
                                        lastManStandingButton.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        lastManStandingButton.setTextColor(getResources().getColor(R.color.White));
                                    }
                                }

                                // Stores the current spelling, so a later visit's restore switch
                                // lands in its first case.
                                edit.putString("GameMode", "SinkBallsYouWin");
                                edit.apply();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(sinkBallsYouWinButton, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(sinkBallsYouWinButton, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Mirror of the sink-balls listener; its release moves the white highlight here and stores
        // "LastManStanding".
        lastManStandingButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(lastManStandingButton, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(lastManStandingButton, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(lastManStandingButton, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(lastManStandingButton, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                System.out.println("LAST MAN STANDING BUTTON PRESSED!!!");

                                // Reversed colours: the sink-balls button goes to #FFFF00 and this
                                // one to white.
                                sinkBallsYouWinButton.setBackgroundColor(Color.rgb(255, 255, 0));
                                lastManStandingButton.setBackgroundColor(Color.rgb(255, 255, 255));

                                // testing for dark theme
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                                        sinkBallsYouWinButton.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        sinkBallsYouWinButton.setTextColor(getResources().getColor(R.color.White));
                                        lastManStandingButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                        lastManStandingButton.setTextColor(getResources().getColor(R.color.black));
                                    }
                                }

                                // Overwrites whatever mode was restored or tapped earlier; the
                                // last release wins.
                                edit.putString("GameMode", "LastManStanding");
                                edit.apply();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(lastManStandingButton, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(lastManStandingButton, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });



        // defining the number of balls buttons
        ballNumber1Button = findViewById(R.id.ballnumber1);
        // The ball buttons are looked up here, but their visibility is decided only after the
        // player names are read further down.
        ballNumber2Button = findViewById(R.id.ballnumber2);
        ballNumber3Button = findViewById(R.id.ballnumber3);
        ballNumber4Button = findViewById(R.id.ballnumber4);
        ballNumber5Button = findViewById(R.id.ballnumber5);
        ballNumber6Button = findViewById(R.id.ballnumber6);

        // listening for a player choice of number of balls
        ballNumber1Button.setOnTouchListener(new View.OnTouchListener() {
            // No ball button is highlighted when the screen opens and NumberOfBalls is not written
            // anywhere in onCreate, so the value from the previous round stays stored until one of
            // these buttons is released.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(ballNumber1Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(ballNumber1Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(ballNumber1Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(ballNumber1Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                // All six backgrounds are written on each release, so the handler
                                // needs no record of the previous choice: whichever button was
                                // white before goes back to #FFFF00.
                                ballNumber1Button.setBackgroundColor(Color.rgb(255, 255, 255));
                                ballNumber2Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber3Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber4Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber5Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber6Button.setBackgroundColor(Color.rgb(255, 255, 0));

                                // testing for dark theme
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    // Night mode repaints all six again, the chosen one white with
                                    // black text and the rest #2a2a2a with white text, replacing
                                    // the light colours set just above.
                                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                                        ballNumber1Button.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                        ballNumber1Button.setTextColor(getResources().getColor(R.color.black));
                                        ballNumber2Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber2Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber3Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber3Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber4Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber4Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber5Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber5Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber6Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber6Button.setTextColor(getResources().getColor(R.color.White));
                                    }
                                }

                                // Stored as text rather than an int, like each value this screen
                                // writes. Ball 1 is made visible in every branch that sets ball
                                // visibility, so this choice is offered at any handled player
                                // count.
                                edit.putString("NumberOfBalls", "1");
                                edit.apply();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(ballNumber1Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(ballNumber1Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Ball 2 is hidden at start when the highest filled name slot is 8 or 9, and after a
        // removal when NumberOfPlayers falls to 8.
        ballNumber2Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(ballNumber2Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(ballNumber2Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(ballNumber2Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(ballNumber2Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                ballNumber1Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                // Only ball 2 goes white; the other five, ball 1 included, return
                                // to #FFFF00.
                                ballNumber2Button.setBackgroundColor(Color.rgb(255, 255, 255));
                                ballNumber3Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber4Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber5Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber6Button.setBackgroundColor(Color.rgb(255, 255, 0));

                                // testing for dark theme
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                                        ballNumber2Button.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                        ballNumber2Button.setTextColor(getResources().getColor(R.color.black));
                                        ballNumber1Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber1Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber3Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber3Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber4Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber4Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber5Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber5Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber6Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber6Button.setTextColor(getResources().getColor(R.color.White));
                                    }
                                }

                                // "2" replaces any earlier choice, such as a "1" stored by a
                                // previous tap.
                                edit.putString("NumberOfBalls", "2");
                                edit.apply();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(ballNumber2Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(ballNumber2Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Ball 3 is shown at start when no name sits beyond slot 5, and after a removal when
        // NumberOfPlayers is 2 to 5.
        ballNumber3Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(ballNumber3Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(ballNumber3Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(ballNumber3Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(ballNumber3Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                ballNumber1Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber2Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber3Button.setBackgroundColor(Color.rgb(255, 255, 255));
                                ballNumber4Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber5Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber6Button.setBackgroundColor(Color.rgb(255, 255, 0));

                                // testing for dark theme
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                                        ballNumber3Button.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                        ballNumber3Button.setTextColor(getResources().getColor(R.color.black));
                                        ballNumber1Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber1Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber2Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber2Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber4Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber4Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber5Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber5Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber6Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber6Button.setTextColor(getResources().getColor(R.color.White));
                                    }
                                }

                                // A stored "3" survives a later removal that hides ball 3, because
                                // the visibility changes in decrementPlayerCount never rewrite
                                // NumberOfBalls.
                                edit.putString("NumberOfBalls", "3");
                                edit.apply();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(ballNumber3Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(ballNumber3Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Ball 4 is shown at start only when slots 4 to 9 are all empty, and after a removal only
        // at a count of 2 or 3.
        ballNumber4Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(ballNumber4Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(ballNumber4Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(ballNumber4Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(ballNumber4Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                ballNumber1Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber2Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber3Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber4Button.setBackgroundColor(Color.rgb(255, 255, 255));
                                ballNumber5Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber6Button.setBackgroundColor(Color.rgb(255, 255, 0));

                                // testing for dark theme
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                                        ballNumber4Button.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                        ballNumber4Button.setTextColor(getResources().getColor(R.color.black));
                                        ballNumber1Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber1Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber2Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber2Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber3Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber3Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber5Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber5Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber6Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber6Button.setTextColor(getResources().getColor(R.color.White));
                                    }
                                }

                                // Example: with three players the user picks 4, then removes one
                                // player; the count becomes 2, all six buttons show, and "4" stays
                                // stored.
                                edit.putString("NumberOfBalls", "4");
                                edit.apply();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(ballNumber4Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(ballNumber4Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Ball 5 shares ball 4's visibility: shown at start when slots 4 to 9 are empty, and after
        // a removal at a count of 2 or 3.
        ballNumber5Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(ballNumber5Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(ballNumber5Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(ballNumber5Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(ballNumber5Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                ballNumber1Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber2Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber3Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber4Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber5Button.setBackgroundColor(Color.rgb(255, 255, 255));
                                ballNumber6Button.setBackgroundColor(Color.rgb(255, 255, 0));

                                // testing for dark theme
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                                        ballNumber5Button.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                        ballNumber5Button.setTextColor(getResources().getColor(R.color.black));
                                        ballNumber1Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber1Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber2Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber2Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber3Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber3Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber4Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber4Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber6Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber6Button.setTextColor(getResources().getColor(R.color.White));
                                    }
                                }

                                // With a count of 3, ball 5 is the highest choice on offer, since
                                // ball 6 is hidden for that count.
                                edit.putString("NumberOfBalls", "5");
                                edit.apply();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(ballNumber5Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(ballNumber5Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Ball 6 has the narrowest range: shown at start only when slots 3 to 9 are empty, and
        // after a removal only when NumberOfPlayers is 2.
        ballNumber6Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(ballNumber6Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(ballNumber6Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(ballNumber6Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(ballNumber6Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                ballNumber1Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber2Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber3Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber4Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber5Button.setBackgroundColor(Color.rgb(255, 255, 0));
                                ballNumber6Button.setBackgroundColor(Color.rgb(255, 255, 255));

                                // testing for dark theme
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                                        ballNumber6Button.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                        ballNumber6Button.setTextColor(getResources().getColor(R.color.black));
                                        ballNumber1Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber1Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber2Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber2Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber3Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber3Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber4Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber4Button.setTextColor(getResources().getColor(R.color.White));
                                        ballNumber5Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                                        ballNumber5Button.setTextColor(getResources().getColor(R.color.White));
                                    }
                                }

                                // "6" is the largest value any ball button writes.
                                edit.putString("NumberOfBalls", "6");
                                edit.apply();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(ballNumber6Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(ballNumber6Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });


        // defining the player name buttons and the start button
        player1Button = findViewById(R.id.player1button);
        // Player buttons and the start button are looked up before their listeners are set; their
        // text and visibility are filled in further down from the stored names.
        player2Button = findViewById(R.id.player2button);
        player3Button = findViewById(R.id.player3button);
        player4Button = findViewById(R.id.player4button);
        player5Button = findViewById(R.id.player5button);
        player6Button = findViewById(R.id.player6button);
        player7Button = findViewById(R.id.player7button);
        player8Button = findViewById(R.id.player8button);
        player9Button = findViewById(R.id.player9button);
        startButton = findViewById(R.id.startbutton);

        // listening for player name buttons to be pressed to remove that player and update the number of players
        player1Button.setOnTouchListener(new View.OnTouchListener() {
            // Releasing a player button removes that player: the button hides, its name key is
            // blanked and decrementPlayerCount lowers the count. Nothing on this screen puts a
            // blanked name back.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(player1Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(player1Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(player1Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(player1Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                System.out.println("PLAYER 1 BUTTON PRESSED!!!");

                                // making the player button not visible and not clickable
                                player1Button.setVisibility(View.INVISIBLE);
                                // INVISIBLE, unlike GONE, keeps the button's space in the layout,
                                // so the remaining name buttons do not shift position;
                                // clickability is switched off as well.
                                player1Button.setClickable(false);

                                // setting the name variable
                                edit.putString("Player1Name", "");
                                // The empty string is what the rest of this screen treats as no
                                // player: the start handler skips empty slots when packing, and
                                // the ball rules in onCreate test for it. apply() makes the blank
                                // visible to the start handler's getString straight away.
                                // decrementPlayerCount runs next, after the key is already blank.
                                edit.apply();

                                // updating number of players at game set up
                                decrementPlayerCount();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(player1Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(player1Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Same removal as player 1, for slot 2. Example: names A, B, C in slots 1 to 3 with
        // NumberOfPlayers "3"; removing B stores "" in slot 2, the count becomes "2", all six
        // balls show, and the start handler later packs C into slot 2.
        player2Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(player2Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(player2Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(player2Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(player2Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                System.out.println("PLAYER 2 BUTTON PRESSED!!!");

                                // making the player button not visible and not clickable
                                player2Button.setVisibility(View.INVISIBLE);
                                player2Button.setClickable(false);

                                // setting the name variable
                                edit.putString("Player2Name", "");
                                // The blank is stored at once; choosing cancel from the menu later
                                // blanks every name through resetPlayerData in any case.
                                edit.apply();

                                // updating number of players at game set up
                                decrementPlayerCount();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(player2Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(player2Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Removal for slot 3. decrementPlayerCount works from NumberOfPlayers, not from which
        // slots are filled, so its ball range can differ from the slot-based range set in
        // onCreate.
        player3Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(player3Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(player3Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(player3Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(player3Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                System.out.println("PLAYER 3 BUTTON PRESSED!!!");

                                // making the player button not visible and not clickable
                                player3Button.setVisibility(View.INVISIBLE);
                                player3Button.setClickable(false);

                                // setting the name variable
                                edit.putString("Player3Name", "");
                                // After this, slot 3 is empty; if slot 4 still holds a name, the
                                // start handler's packing moves it into slot 3.
                                edit.apply();

                                // updating number of players at game set up
                                decrementPlayerCount();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(player3Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(player3Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Removal for slot 4. When a removal leaves one player, decrementPlayerCount shows its
        // one-button dialog instead of changing the ball buttons.
        player4Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(player4Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(player4Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(player4Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(player4Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                System.out.println("PLAYER 4 BUTTON PRESSED!!!");

                                // making the player button not visible and not clickable
                                player4Button.setVisibility(View.INVISIBLE);
                                player4Button.setClickable(false);

                                // setting the name variable
                                edit.putString("Player4Name", "");
                                // Blanking slot 4 can change which slot is the highest filled one,
                                // but from now on the ball range comes from decrementPlayerCount's
                                // count, not from the slot test in onCreate.
                                edit.apply();

                                // updating number of players at game set up
                                decrementPlayerCount();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(player4Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(player4Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Removal for slot 5. Example: a count of "5" becomes "4", which keeps balls 1 to 3 on
        // offer.
        player5Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(player5Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(player5Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(player5Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(player5Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                System.out.println("PLAYER 5 BUTTON PRESSED!!!");

                                // making the player button not visible and not clickable
                                player5Button.setVisibility(View.INVISIBLE);
                                player5Button.setClickable(false);

                                // setting the name variable
                                edit.putString("Player5Name", "");
                                // Slot 5's name is gone from preferences now, so the start
                                // handler's fresh reads skip it.
                                edit.apply();

                                // updating number of players at game set up
                                decrementPlayerCount();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(player5Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(player5Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Removal for slot 6. Example: a count of "7" becomes "6", which keeps balls 1 and 2.
        player6Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(player6Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(player6Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(player6Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(player6Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                System.out.println("PLAYER 6 BUTTON PRESSED!!!");

                                // making the player button not visible and not clickable
                                player6Button.setVisibility(View.INVISIBLE);
                                player6Button.setClickable(false);

                                // setting the name variable
                                edit.putString("Player6Name", "");
                                // Each removal writes one key and commits it; removing several
                                // players in a row makes one apply() per player, and each also
                                // saves a new count.
                                edit.apply();

                                // updating number of players at game set up
                                decrementPlayerCount();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(player6Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(player6Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Removal for slot 7. Example: a count of "8" becomes "7", widening the choice from ball 1
        // alone to balls 1 and 2.
        player7Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(player7Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(player7Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(player7Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(player7Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                System.out.println("PLAYER 7 BUTTON PRESSED!!!");

                                // making the player button not visible and not clickable
                                player7Button.setVisibility(View.INVISIBLE);
                                player7Button.setClickable(false);

                                // setting the name variable
                                edit.putString("Player7Name", "");
                                edit.apply();

                                // updating number of players at game set up
                                decrementPlayerCount();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(player7Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(player7Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Removal for slot 8. Example: a count of "9" becomes "8", which shows ball 1 only.
        player8Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(player8Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(player8Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(player8Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(player8Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                System.out.println("PLAYER 8 BUTTON PRESSED!!!");

                                // making the player button not visible and not clickable
                                player8Button.setVisibility(View.INVISIBLE);
                                player8Button.setClickable(false);

                                // setting the name variable
                                edit.putString("Player8Name", "");
                                // With slot 8 blanked, a name still in slot 9 is moved into slot 8
                                // by the start handler's last packing stage.
                                edit.apply();

                                // updating number of players at game set up
                                decrementPlayerCount();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(player8Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(player8Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });

        // Removal for slot 9, using the same three steps as the other player buttons: hide, blank
        // Player9Name, decrement.
        player9Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(player9Button, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(player9Button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(player9Button, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(player9Button, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                System.out.println("PLAYER 9 BUTTON PRESSED!!!");

                                // making the player button not visible and not clickable
                                player9Button.setVisibility(View.INVISIBLE);
                                player9Button.setClickable(false);

                                // setting the name variable
                                edit.putString("Player9Name", "");
                                // Slot 9 has no later slots, so its blank needs no packing work
                                // when the round starts.
                                edit.apply();

                                // updating number of players at game set up
                                decrementPlayerCount();
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(player9Button, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(player9Button, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });



        // reading the player names and only showing buttons for players who are there
        player1Name = shared.getString("Player1Name","");
        // Missing keys read as "", which the tests below treat the same as a removed player.
        player2Name = shared.getString("Player2Name","");
        player3Name = shared.getString("Player3Name","");
        player4Name = shared.getString("Player4Name","");
        player5Name = shared.getString("Player5Name","");
        player6Name = shared.getString("Player6Name","");
        player7Name = shared.getString("Player7Name","");
        player8Name = shared.getString("Player8Name","");
        // All nine are read together, so every slot test below works from the same set of values.
        player9Name = shared.getString("Player9Name","");

        // showing each player's name on their button or hiding the button if there is no name
        if(!player1Name.equals("")){
            // A filled slot shows its stored name as the button text.
            player1Button.setText(player1Name);
        }
        else{
            // An empty slot is hidden and unclickable from the start, so only players still in the
            // game appear as buttons that can be tapped away.
            player1Button.setVisibility(View.INVISIBLE);
            player1Button.setClickable(false);
        }

        if(!player2Name.equals("")){
            player2Button.setText(player2Name);
        }
        else{
            player2Button.setVisibility(View.INVISIBLE);
            player2Button.setClickable(false);
        }

        if(!player3Name.equals("")){
            player3Button.setText(player3Name);
        }
        else{
            player3Button.setVisibility(View.INVISIBLE);
            player3Button.setClickable(false);
        }

        if(!player4Name.equals("")){
            player4Button.setText(player4Name);
        }
        else{
            player4Button.setVisibility(View.INVISIBLE);
            player4Button.setClickable(false);
        }

        if(!player5Name.equals("")){
            player5Button.setText(player5Name);
        }
        else{
            player5Button.setVisibility(View.INVISIBLE);
            player5Button.setClickable(false);
        }

        if(!player6Name.equals("")){
            player6Button.setText(player6Name);
        }
        else{
            player6Button.setVisibility(View.INVISIBLE);
            player6Button.setClickable(false);
        }

        if(!player7Name.equals("")){
            player7Button.setText(player7Name);
        }
        else{
            player7Button.setVisibility(View.INVISIBLE);
            player7Button.setClickable(false);
        }

        if(!player8Name.equals("")){
            player8Button.setText(player8Name);
        }
        else{
            player8Button.setVisibility(View.INVISIBLE);
            player8Button.setClickable(false);
        }

        if(!player9Name.equals("")){
            player9Button.setText(player9Name);
        }
        else{
            player9Button.setVisibility(View.INVISIBLE);
            player9Button.setClickable(false);
        }



        /*
         * Updating Ball Numbers On User Interface
         */
        // hiding the ball numbers that are too many for the number of players
        if((player8Name.equals(""))&&(player9Name.equals(""))) {
            // With the enclosing test on slots 8 and 9, these nested tests choose the ball range
            // from the highest filled slot, not from the number of players: a name in 8 or 9 gives
            // ball 1 only, in 6 or 7 balls 1 to 2, in 4 or 5 balls 1 to 3, in 3 balls 1 to 5,
            // otherwise all six. Example: names only in slots 1 and 9 show ball 1 only, while
            // decrementPlayerCount would show all six for a count of 2.
            if ((player6Name.equals("")) && (player7Name.equals(""))) {
                if ((player4Name.equals("")) && (player5Name.equals(""))) {
                    // Reached when slots 4 to 9 are empty; a name in slot 3 makes slot 3 the
                    // highest filled one.
                    if (!(player3Name.equals(""))) {
                        // hiding ball 6
                        ballNumber1Button.setVisibility(View.VISIBLE);
                        ballNumber2Button.setVisibility(View.VISIBLE);
                        ballNumber3Button.setVisibility(View.VISIBLE);
                        ballNumber4Button.setVisibility(View.VISIBLE);
                        ballNumber5Button.setVisibility(View.VISIBLE);
                        // Slot 3 filled: ball 6 is hidden and made unclickable, leaving balls 1 to
                        // 5.
                        ballNumber6Button.setVisibility(View.INVISIBLE);

                        ballNumber1Button.setClickable(true);
                        ballNumber2Button.setClickable(true);
                        ballNumber3Button.setClickable(true);
                        ballNumber4Button.setClickable(true);
                        ballNumber5Button.setClickable(true);
                        ballNumber6Button.setClickable(false);
                    } else {
                        // all balls are good to go in any order
                        ballNumber1Button.setVisibility(View.VISIBLE);
                        // Slots 3 to 9 are all empty here, which includes the case of no names at
                        // all, so all six balls are offered.
                        ballNumber2Button.setVisibility(View.VISIBLE);
                        ballNumber3Button.setVisibility(View.VISIBLE);
                        ballNumber4Button.setVisibility(View.VISIBLE);
                        ballNumber5Button.setVisibility(View.VISIBLE);
                        ballNumber6Button.setVisibility(View.VISIBLE);

                        ballNumber1Button.setClickable(true);
                        ballNumber2Button.setClickable(true);
                        ballNumber3Button.setClickable(true);
                        ballNumber4Button.setClickable(true);
                        ballNumber5Button.setClickable(true);
                        // Each branch sets visibility and clickability for all six buttons, so the
                        // outcome never depends on what the layout declared.
                        ballNumber6Button.setClickable(true);
                    }
                } else { // 4 or 5 exists but 6&7 empty
                    // hiding ball numbers 4, 5 and 6
                    ballNumber1Button.setVisibility(View.VISIBLE);
                    // A name in slot 4 or 5 with slots 6 to 9 empty: balls 4 to 6 are hidden.
                    ballNumber2Button.setVisibility(View.VISIBLE);
                    ballNumber3Button.setVisibility(View.VISIBLE);
                    ballNumber4Button.setVisibility(View.INVISIBLE);
                    ballNumber5Button.setVisibility(View.INVISIBLE);
                    ballNumber6Button.setVisibility(View.INVISIBLE);

                    ballNumber1Button.setClickable(true);
                    ballNumber2Button.setClickable(true);
                    ballNumber3Button.setClickable(true);
                    ballNumber4Button.setClickable(false);
                    ballNumber5Button.setClickable(false);
                    ballNumber6Button.setClickable(false);
                }
            } else { // 6 or 7 exists
                // hiding ball numbers 3, 4, 5 and 6
                ballNumber1Button.setVisibility(View.VISIBLE);
                // A name in slot 6 or 7 with slots 8 and 9 empty: balls 3 to 6 are hidden.
                ballNumber2Button.setVisibility(View.VISIBLE);
                ballNumber3Button.setVisibility(View.INVISIBLE);
                ballNumber4Button.setVisibility(View.INVISIBLE);
                ballNumber5Button.setVisibility(View.INVISIBLE);
                ballNumber6Button.setVisibility(View.INVISIBLE);

                ballNumber1Button.setClickable(true);
                ballNumber2Button.setClickable(true);
                ballNumber3Button.setClickable(false);
                ballNumber4Button.setClickable(false);
                ballNumber5Button.setClickable(false);
                ballNumber6Button.setClickable(false);
            }
        }
        else { // 8 or 9 exists
            // hiding ball numbers 2, 3, 4, 5 and 6
            ballNumber1Button.setVisibility(View.VISIBLE);
            // A name in slot 8 or 9 leaves only ball 1.
            ballNumber2Button.setVisibility(View.INVISIBLE);
            ballNumber3Button.setVisibility(View.INVISIBLE);
            ballNumber4Button.setVisibility(View.INVISIBLE);
            ballNumber5Button.setVisibility(View.INVISIBLE);
            ballNumber6Button.setVisibility(View.INVISIBLE);

            ballNumber1Button.setClickable(true);
            ballNumber2Button.setClickable(false);
            ballNumber3Button.setClickable(false);
            ballNumber4Button.setClickable(false);
            ballNumber5Button.setClickable(false);
            ballNumber6Button.setClickable(false);
        }



        // get the start button to send the user to allocating the balls to players
        startButton.setOnTouchListener(new View.OnTouchListener() {
            // The release handler gathers the remaining names from preferences, clears all name
            // and ball keys, packs the names into the lowest slots, shuffles them when random
            // order is stored, sets the turn to player 1 and opens PassToPlayerActivity. It does
            // not itself check how many names remain.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(startButton, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(startButton, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);
                        scaleDown.start();
                        break;

                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(startButton, "scaleX", 1);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(startButton, "scaleY", 1);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDown2 = new AnimatorSet();
                        scaleDown2.play(scaleDownX2).with(scaleDownY2);
                        scaleDown2.start();

                        //RUNS when button is let go
                        scaleDown2.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                System.out.println("START BUTTON PRESSED!!!");

                                // variables to receive the names for visible names
                                String player1NameVisible;
                                // Local copies that the packing below shifts around; the stored
                                // keys are rewritten from them once packing ends.
                                String player2NameVisible;
                                String player3NameVisible;
                                String player4NameVisible;
                                String player5NameVisible;
                                String player6NameVisible;
                                String player7NameVisible;
                                String player8NameVisible;
                                String player9NameVisible;

                                System.out.println("VISIBLE NAMES!!!");

                                // Read from preferences rather than the player name fields,
                                // because removals since onCreate changed only the stored keys;
                                // apply() already put those blanks in memory, so these reads see
                                // them.
                                player1NameVisible = shared.getString("Player1Name", "");
                                player2NameVisible = shared.getString("Player2Name", "");
                                player3NameVisible = shared.getString("Player3Name", "");
                                player4NameVisible = shared.getString("Player4Name", "");
                                player5NameVisible = shared.getString("Player5Name", "");
                                player6NameVisible = shared.getString("Player6Name", "");
                                player7NameVisible = shared.getString("Player7Name", "");
                                player8NameVisible = shared.getString("Player8Name", "");
                                // All nine reads finish before any key is blanked below, so
                                // clearing the keys loses nothing.
                                player9NameVisible = shared.getString("Player9Name", "");

                                // flushing out the associations of previous balls and players from previous game
                                // setting all names original to ""
                                edit.putString("Player1Name", "");
                                // All nine name keys are blanked first, so a slot the packing
                                // leaves empty ends up stored as "" even before the packed names
                                // are written back.
                                edit.putString("Player2Name", "");
                                edit.putString("Player3Name", "");
                                edit.putString("Player4Name", "");
                                edit.putString("Player5Name", "");
                                edit.putString("Player6Name", "");
                                edit.putString("Player7Name", "");
                                edit.putString("Player8Name", "");
                                edit.putString("Player9Name", "");

                                // setting all player balls preferences to empty
                                edit.putString("Player1Number1", "");
                                // The 54 PlayerkNumberj keys, six per slot, are cleared so no ball
                                // from the previous round stays tied to a slot whose player may
                                // now differ after packing or shuffling.
                                edit.putString("Player1Number2", "");
                                edit.putString("Player1Number3", "");
                                edit.putString("Player1Number4", "");
                                edit.putString("Player1Number5", "");
                                edit.putString("Player1Number6", "");

                                edit.putString("Player2Number1", "");
                                edit.putString("Player2Number2", "");
                                edit.putString("Player2Number3", "");
                                edit.putString("Player2Number4", "");
                                edit.putString("Player2Number5", "");
                                edit.putString("Player2Number6", "");

                                edit.putString("Player3Number1", "");
                                edit.putString("Player3Number2", "");
                                edit.putString("Player3Number3", "");
                                edit.putString("Player3Number4", "");
                                edit.putString("Player3Number5", "");
                                edit.putString("Player3Number6", "");

                                edit.putString("Player4Number1", "");
                                edit.putString("Player4Number2", "");
                                edit.putString("Player4Number3", "");
                                edit.putString("Player4Number4", "");
                                edit.putString("Player4Number5", "");
                                edit.putString("Player4Number6", "");

                                edit.putString("Player5Number1", "");
                                edit.putString("Player5Number2", "");
                                edit.putString("Player5Number3", "");
                                edit.putString("Player5Number4", "");
                                edit.putString("Player5Number5", "");
                                edit.putString("Player5Number6", "");

                                edit.putString("Player6Number1", "");
                                edit.putString("Player6Number2", "");
                                edit.putString("Player6Number3", "");
                                edit.putString("Player6Number4", "");
                                edit.putString("Player6Number5", "");
                                edit.putString("Player6Number6", "");

                                edit.putString("Player7Number1", "");
                                edit.putString("Player7Number2", "");
                                edit.putString("Player7Number3", "");
                                edit.putString("Player7Number4", "");
                                edit.putString("Player7Number5", "");
                                edit.putString("Player7Number6", "");

                                edit.putString("Player8Number1", "");
                                edit.putString("Player8Number2", "");
                                edit.putString("Player8Number3", "");
                                edit.putString("Player8Number4", "");
                                edit.putString("Player8Number5", "");
                                edit.putString("Player8Number6", "");

                                edit.putString("Player9Number1", "");
                                edit.putString("Player9Number2", "");
                                edit.putString("Player9Number3", "");
                                edit.putString("Player9Number4", "");
                                edit.putString("Player9Number5", "");
                                edit.putString("Player9Number6", "");
                                // One apply() commits the nine name blanks and the 54 ball blanks
                                // together.
                                edit.apply();



                                // shifting the remaining names up so the players fill the first slots without gaps
                                if (player1NameVisible.equals("")) {
                                    // Packing pass: for each slot from 1 to 8, an empty slot takes
                                    // the nearest later non-empty name and blanks the source, so
                                    // names end up in slots 1 to n in their original relative
                                    // order. Example: "", A, "", B becomes A, "", "", B after slot
                                    // 1, then A, B, "", "" after slot 2; slots 3 onward find
                                    // nothing left to pull.
                                    if (!player2NameVisible.equals("")) {
                                        player1NameVisible = player2NameVisible;
                                        player2NameVisible = "";
                                    }
                                    else if (!player3NameVisible.equals("")) {
                                        player1NameVisible = player3NameVisible;
                                        player3NameVisible = "";
                                    }
                                    else if (!player4NameVisible.equals("")) {
                                        player1NameVisible = player4NameVisible;
                                        player4NameVisible = "";
                                    }
                                    else if (!player5NameVisible.equals("")) {
                                        player1NameVisible = player5NameVisible;
                                        player5NameVisible = "";
                                    }
                                    else if (!player6NameVisible.equals("")) {
                                        player1NameVisible = player6NameVisible;
                                        player6NameVisible = "";
                                    }
                                    else if (!player7NameVisible.equals("")) {
                                        player1NameVisible = player7NameVisible;
                                        player7NameVisible = "";
                                    }
                                    else if (!player8NameVisible.equals("")) {
                                        player1NameVisible = player8NameVisible;
                                        player8NameVisible = "";
                                    }
                                    else if (!player9NameVisible.equals("")) {
                                        player1NameVisible = player9NameVisible;
                                        player9NameVisible = "";
                                    }
                                }
                                // Runs after slot 1 is settled, so a name pulled from slot 2 into
                                // slot 1 leaves slot 2 empty and lets it pull again from slot 3
                                // onward.
                                if (player2NameVisible.equals("")) {
                                    if (!player3NameVisible.equals("")) {
                                        player2NameVisible = player3NameVisible;
                                        player3NameVisible = "";
                                    }
                                    else if (!player4NameVisible.equals("")) {
                                        player2NameVisible = player4NameVisible;
                                        player4NameVisible = "";
                                    }
                                    else if (!player5NameVisible.equals("")) {
                                        player2NameVisible = player5NameVisible;
                                        player5NameVisible = "";
                                    }
                                    else if (!player6NameVisible.equals("")) {
                                        player2NameVisible = player6NameVisible;
                                        player6NameVisible = "";
                                    }
                                    else if (!player7NameVisible.equals("")) {
                                        player2NameVisible = player7NameVisible;
                                        player7NameVisible = "";
                                    }
                                    else if (!player8NameVisible.equals("")) {
                                        player2NameVisible = player8NameVisible;
                                        player8NameVisible = "";
                                    }
                                    else if (!player9NameVisible.equals("")) {
                                        player2NameVisible = player9NameVisible;
                                        player9NameVisible = "";
                                    }
                                }
                                // Each stage looks only at higher slots, so names only ever move
                                // toward lower slot numbers.
                                if (player3NameVisible.equals("")) {
                                    if (!player4NameVisible.equals("")) {
                                        player3NameVisible = player4NameVisible;
                                        player4NameVisible = "";
                                    }
                                    else if (!player5NameVisible.equals("")) {
                                        player3NameVisible = player5NameVisible;
                                        player5NameVisible = "";
                                    }
                                    else if (!player6NameVisible.equals("")) {
                                        player3NameVisible = player6NameVisible;
                                        player6NameVisible = "";
                                    }
                                    else if (!player7NameVisible.equals("")) {
                                        player3NameVisible = player7NameVisible;
                                        player7NameVisible = "";
                                    }
                                    else if (!player8NameVisible.equals("")) {
                                        player3NameVisible = player8NameVisible;
                                        player8NameVisible = "";
                                    }
                                    else if (!player9NameVisible.equals("")) {
                                        player3NameVisible = player9NameVisible;
                                        player9NameVisible = "";
                                    }
                                }
                                // By this stage slots 1 to 3 are filled whenever enough names
                                // exist, so only slots 5 to 9 remain as sources.
                                if (player4NameVisible.equals("")) {
                                    if (!player5NameVisible.equals("")) {
                                        player4NameVisible = player5NameVisible;
                                        player5NameVisible = "";
                                    }
                                    else if (!player6NameVisible.equals("")) {
                                        player4NameVisible = player6NameVisible;
                                        player6NameVisible = "";
                                    }
                                    else if (!player7NameVisible.equals("")) {
                                        player4NameVisible = player7NameVisible;
                                        player7NameVisible = "";
                                    }
                                    else if (!player8NameVisible.equals("")) {
                                        player4NameVisible = player8NameVisible;
                                        player8NameVisible = "";
                                    }
                                    else if (!player9NameVisible.equals("")) {
                                        player4NameVisible = player9NameVisible;
                                        player9NameVisible = "";
                                    }
                                }
                                if (player5NameVisible.equals("")) {
                                    if (!player6NameVisible.equals("")) {
                                        player5NameVisible = player6NameVisible;
                                        player6NameVisible = "";
                                    }
                                    else if (!player7NameVisible.equals("")) {
                                        player5NameVisible = player7NameVisible;
                                        player7NameVisible = "";
                                    }
                                    else if (!player8NameVisible.equals("")) {
                                        player5NameVisible = player8NameVisible;
                                        player8NameVisible = "";
                                    }
                                    else if (!player9NameVisible.equals("")) {
                                        player5NameVisible = player9NameVisible;
                                        player9NameVisible = "";
                                    }
                                }
                                if (player6NameVisible.equals("")) {
                                    if (!player7NameVisible.equals("")) {
                                        player6NameVisible = player7NameVisible;
                                        player7NameVisible = "";
                                    }
                                    else if (!player8NameVisible.equals("")) {
                                        player6NameVisible = player8NameVisible;
                                        player8NameVisible = "";
                                    }
                                    else if (!player9NameVisible.equals("")) {
                                        player6NameVisible = player9NameVisible;
                                        player9NameVisible = "";
                                    }
                                }
                                if (player7NameVisible.equals("")) {
                                    if (!player8NameVisible.equals("")) {
                                        player7NameVisible = player8NameVisible;
                                        player8NameVisible = "";
                                    }
                                    else if (!player9NameVisible.equals("")) {
                                        player7NameVisible = player9NameVisible;
                                        player9NameVisible = "";
                                    }
                                }
                                // The last stage needs one test, because slot 8 can only take from
                                // slot 9.
                                if ((player8NameVisible.equals(""))&&(!player9NameVisible.equals(""))) {
                                    player8NameVisible = player9NameVisible;
                                    player9NameVisible = "";
                                }

                                // setting the name variables in the shared preferences
                                edit.putString("Player1Name", player1NameVisible);
                                // Writes the packed order; in same-order mode these are the final
                                // names for the round.
                                edit.putString("Player2Name", player2NameVisible);
                                edit.putString("Player3Name", player3NameVisible);
                                edit.putString("Player4Name", player4NameVisible);
                                edit.putString("Player5Name", player5NameVisible);
                                edit.putString("Player6Name", player6NameVisible);
                                edit.putString("Player7Name", player7NameVisible);
                                edit.putString("Player8Name", player8NameVisible);
                                edit.putString("Player9Name", player9NameVisible);
                                edit.apply();

                                // Logs the packed names, before any shuffle.
                                System.out.println("OLD PLAYER 1 NAME: "+player1NameVisible);
                                System.out.println("OLD PLAYER 2 NAME: "+player2NameVisible);
                                System.out.println("OLD PLAYER 3 NAME: "+player3NameVisible);
                                System.out.println("OLD PLAYER 4 NAME: "+player4NameVisible);
                                System.out.println("OLD PLAYER 5 NAME: "+player5NameVisible);
                                System.out.println("OLD PLAYER 6 NAME: "+player6NameVisible);
                                System.out.println("OLD PLAYER 7 NAME: "+player7NameVisible);
                                System.out.println("OLD PLAYER 8 NAME: "+player8NameVisible);
                                System.out.println("OLD PLAYER 9 NAME: "+player9NameVisible);

                                // different methods of allocation that are chosen by the players
                                String playerOrderSorting = shared.getString("PlayerOrderSorting","SameOrder");
                                // Only the exact text "RandomOrder" triggers a shuffle; the
                                // default "SameOrder" covers a missing key.
                                if(playerOrderSorting.equals("RandomOrder")){
                                    System.out.println("RANDOM ORDER ALLOCATED BEING EXECUTED.");

                                    // randomly reordering the player names, which become the new player names
                                    // creating an array list to store player names in it for processing
                                    ArrayList<String> allPlayerNames = new ArrayList<>();
                                    // The list is built from the packed names in slot order,
                                    // skipping blanks, so its size equals the number of remaining
                                    // players.
                                    allPlayerNames.clear();
                                    // After packing, blanks can only sit after the last name, so
                                    // skipping them keeps the list in packed order before it is
                                    // shuffled.
                                    if(!(player1NameVisible.equals(""))){
                                        allPlayerNames.add(player1NameVisible);
                                    }
                                    if(!(player2NameVisible.equals(""))){
                                        allPlayerNames.add(player2NameVisible);
                                    }
                                    if(!(player3NameVisible.equals(""))){
                                        allPlayerNames.add(player3NameVisible);
                                    }
                                    if(!(player4NameVisible.equals(""))){
                                        allPlayerNames.add(player4NameVisible);
                                    }
                                    if(!(player5NameVisible.equals(""))){
                                        allPlayerNames.add(player5NameVisible);
                                    }
                                    if(!(player6NameVisible.equals(""))){
                                        allPlayerNames.add(player6NameVisible);
                                    }
                                    if(!(player7NameVisible.equals(""))){
                                        allPlayerNames.add(player7NameVisible);
                                    }
                                    if(!(player8NameVisible.equals(""))){
                                        allPlayerNames.add(player8NameVisible);
                                    }
                                    if(!(player9NameVisible.equals(""))){
                                        allPlayerNames.add(player9NameVisible);
                                    }

                                    System.out.println("BEFORE SORTING: "+allPlayerNames);
                                    // Collections.shuffle reorders the list in place with a
                                    // default source of randomness; with three names any of the
                                    // six orders can come out.
                                    Collections.shuffle(allPlayerNames);
                                    System.out.println("AFTER SORTING: "+allPlayerNames);

                                    // now the player names appear in a new random order
                                    int playerNameListLength = allPlayerNames.size();
                                    System.out.println("PLAYER NAME LIST LENGTH: "+playerNameListLength);

                                    // resetting all orders to empty strings to neutralise them for random reorder
                                    String newOrderPlayer1Name = "";
                                    // Slots default to "", so any slot beyond the number of
                                    // players is stored empty after the shuffle.
                                    String newOrderPlayer2Name = "";
                                    String newOrderPlayer3Name = "";
                                    String newOrderPlayer4Name = "";
                                    String newOrderPlayer5Name = "";
                                    String newOrderPlayer6Name = "";
                                    String newOrderPlayer7Name = "";
                                    String newOrderPlayer8Name = "";
                                    String newOrderPlayer9Name = "";

                                    // number of players are between 1-9
                                    // we keep going and going till the array list is left empty
                                    newOrderPlayer1Name = allPlayerNames.get(0);
                                    // Slot 1 is filled without a size check, so this path needs at
                                    // least one remaining name; with an empty list get(0) throws
                                    // IndexOutOfBoundsException.
                                    allPlayerNames.remove(0);
                                    // The size is read again after each removal so the next test
                                    // sees how many names are left.
                                    playerNameListLength = allPlayerNames.size();

                                    // Each later slot takes the new head of the list only while
                                    // names remain. Example with three names shuffled to C, A, B:
                                    // slots 1 to 3 get C, A, B, the list is then empty and slots 4
                                    // to 9 stay "".
                                    if(playerNameListLength!=0){
                                        newOrderPlayer2Name = allPlayerNames.get(0);
                                        allPlayerNames.remove(0);
                                        playerNameListLength = allPlayerNames.size();
                                    }
                                    if(playerNameListLength!=0){
                                        newOrderPlayer3Name = allPlayerNames.get(0);
                                        allPlayerNames.remove(0);
                                        playerNameListLength = allPlayerNames.size();
                                    }
                                    if(playerNameListLength!=0){
                                        newOrderPlayer4Name = allPlayerNames.get(0);
                                        allPlayerNames.remove(0);
                                        playerNameListLength = allPlayerNames.size();
                                    }
                                    if(playerNameListLength!=0){
                                        newOrderPlayer5Name = allPlayerNames.get(0);
                                        allPlayerNames.remove(0);
                                        playerNameListLength = allPlayerNames.size();
                                    }
                                    if(playerNameListLength!=0){
                                        newOrderPlayer6Name = allPlayerNames.get(0);
                                        allPlayerNames.remove(0);
                                        playerNameListLength = allPlayerNames.size();
                                    }
                                    if(playerNameListLength!=0){
                                        newOrderPlayer7Name = allPlayerNames.get(0);
                                        allPlayerNames.remove(0);
                                        playerNameListLength = allPlayerNames.size();
                                    }
                                    if(playerNameListLength!=0){
                                        newOrderPlayer8Name = allPlayerNames.get(0);
                                        allPlayerNames.remove(0);
                                        playerNameListLength = allPlayerNames.size();
                                    }
                                    if(playerNameListLength!=0){
                                        // Slot 9 is the last slot, so the size is not read again
                                        // afterwards.
                                        newOrderPlayer9Name = allPlayerNames.get(0);
                                        allPlayerNames.remove(0);
                                    }

                                    // setting the name variables in the shared preferences
                                    edit.putString("Player1Name", newOrderPlayer1Name);
                                    // These writes replace the packed names stored just before;
                                    // both apply() calls go through and the later values win.
                                    edit.putString("Player2Name", newOrderPlayer2Name);
                                    edit.putString("Player3Name", newOrderPlayer3Name);
                                    edit.putString("Player4Name", newOrderPlayer4Name);
                                    edit.putString("Player5Name", newOrderPlayer5Name);
                                    edit.putString("Player6Name", newOrderPlayer6Name);
                                    edit.putString("Player7Name", newOrderPlayer7Name);
                                    edit.putString("Player8Name", newOrderPlayer8Name);
                                    edit.putString("Player9Name", newOrderPlayer9Name);
                                    // Commits the shuffled order; without "RandomOrder" this block
                                    // is skipped and the packed order written earlier stands.
                                    edit.apply();
                                }

                                // starting with player 1 and with no balls allocated yet
                                edit.putString("CURRENTPLAYER", "1");
                                // Turn state for the new round, stored as text like everything
                                // else on this screen.
                                edit.putString("ALLOCATED", "NO");
                                // Committed in memory before startActivity, so the next screen
                                // sees "1" and "NO" if it reads these keys.
                                edit.apply();



                                // pass to the pass to player activity and then run player 1's turn
                                Intent intent = new Intent(ReplayPreferencesActivity.this, PassToPlayerActivity.class);
                                // startActivity is called without finish(), so this screen stays
                                // on the back stack beneath the next one.
                                startActivity(intent);
                            }

                        });

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(startButton, "scaleX", 1);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(startButton, "scaleY", 1);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDown3 = new AnimatorSet();
                        scaleDown3.play(scaleDownX3).with(scaleDownY3);
                        scaleDown3.start();
                        break;
                }
                return true;
            }
        });



        // testing for dark theme
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Night styling runs after the listeners and the restored choices, so it overrides
            // earlier colours: the bars and the root background turn black whatever
            // BackgroundColour said.
            if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                // setNavigationBarColor and setStatusBarColor both exist from Lollipop, which the
                // Android 9 check already covers.
                window.setNavigationBarColor(Color.parseColor("#000000"));
                window.setStatusBarColor(Color.parseColor("#000000"));

                // setting player buttons
                player1Button.setBackgroundResource(R.drawable.roundedcorners);
                // The cast holds only while roundedcorners inflates to a GradientDrawable, as a
                // shape drawable does; any other drawable type there would throw
                // ClassCastException.
                GradientDrawable drawable1 = (GradientDrawable)player1Button.getBackground();
                drawable1.setColor(Color.parseColor("#2a2a2a")); // Changes bg dynamically without erasing radius of corners
                player2Button.setBackgroundResource(R.drawable.roundedcorners);
                GradientDrawable drawable2 = (GradientDrawable)player2Button.getBackground();
                drawable2.setColor(Color.parseColor("#2a2a2a"));
                player3Button.setBackgroundResource(R.drawable.roundedcorners);
                GradientDrawable drawable3 = (GradientDrawable)player3Button.getBackground();
                drawable3.setColor(Color.parseColor("#2a2a2a"));
                player4Button.setBackgroundResource(R.drawable.roundedcorners);
                GradientDrawable drawable4 = (GradientDrawable)player4Button.getBackground();
                drawable4.setColor(Color.parseColor("#2a2a2a"));
                player5Button.setBackgroundResource(R.drawable.roundedcorners);
                GradientDrawable drawable5 = (GradientDrawable)player5Button.getBackground();
                drawable5.setColor(Color.parseColor("#2a2a2a"));
                player6Button.setBackgroundResource(R.drawable.roundedcorners);
                GradientDrawable drawable6 = (GradientDrawable)player6Button.getBackground();
                drawable6.setColor(Color.parseColor("#2a2a2a"));
                player7Button.setBackgroundResource(R.drawable.roundedcorners);
                GradientDrawable drawable7 = (GradientDrawable)player7Button.getBackground();
                drawable7.setColor(Color.parseColor("#2a2a2a"));
                player8Button.setBackgroundResource(R.drawable.roundedcorners);
                GradientDrawable drawable8 = (GradientDrawable)player8Button.getBackground();
                drawable8.setColor(Color.parseColor("#2a2a2a"));
                player9Button.setBackgroundResource(R.drawable.roundedcorners);
                GradientDrawable drawable9 = (GradientDrawable)player9Button.getBackground();
                drawable9.setColor(Color.parseColor("#2a2a2a"));
                startButton.setBackgroundResource(R.drawable.roundedcorners);
                GradientDrawable drawableStart = (GradientDrawable)startButton.getBackground();
                // The start button gets the same rounded #2a2a2a background as the player buttons.
                drawableStart.setColor(Color.parseColor("#2a2a2a"));
                // Text turns white so it reads against the #2a2a2a fills.
                player1Button.setTextColor(getResources().getColor(R.color.White));
                player2Button.setTextColor(getResources().getColor(R.color.White));
                player3Button.setTextColor(getResources().getColor(R.color.White));
                player4Button.setTextColor(getResources().getColor(R.color.White));
                player5Button.setTextColor(getResources().getColor(R.color.White));
                player6Button.setTextColor(getResources().getColor(R.color.White));
                player7Button.setTextColor(getResources().getColor(R.color.White));
                player8Button.setTextColor(getResources().getColor(R.color.White));
                player9Button.setTextColor(getResources().getColor(R.color.White));
                startButton.setTextColor(getResources().getColor(R.color.White));

                // setting the ball number buttons
                ballNumber1Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                // All six ball buttons start as not-chosen #2a2a2a here; a ball release later
                // turns the chosen one white.
                ballNumber2Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                ballNumber3Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                ballNumber4Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                ballNumber5Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                ballNumber6Button.setBackgroundColor(Color.parseColor("#2a2a2a"));
                ballNumber1Button.setTextColor(getResources().getColor(R.color.White));
                ballNumber2Button.setTextColor(getResources().getColor(R.color.White));
                ballNumber3Button.setTextColor(getResources().getColor(R.color.White));
                ballNumber4Button.setTextColor(getResources().getColor(R.color.White));
                ballNumber5Button.setTextColor(getResources().getColor(R.color.White));
                ballNumber6Button.setTextColor(getResources().getColor(R.color.White));

                // setting the order buttons
                randomOrderButton.setBackgroundColor(Color.parseColor("#2a2a2a"));
                // Only the random-order button is repainted; the same-order button keeps the white
                // set earlier, matching the "SameOrder" stored at the top of onCreate. The
                // game-mode buttons were already coloured in the restore switch.
                randomOrderButton.setTextColor(getResources().getColor(R.color.White));

                // setting the entire background
                replayPreferencesView.setBackgroundColor(Color.parseColor("#000000"));
            }
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // instantiating the menu to the replay menu
        getMenuInflater().inflate(R.menu.replaymenu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only action_cancel is handled here; other item ids go to the superclass.
        if (id == R.id.action_cancel) {
            // asking for an alertDialog
            Log.d("MENU BUTTON","CLOSE BUTTON PRESSED");

            // showing the custom alert dialogue
            showCancelReplayDialog();
            // Returning true marks the selection consumed, so the superclass does not also act on
            // it.
            return true;
        }
        // Anything not handled here goes to AppCompatActivity's default handling.
        return super.onOptionsItemSelected(item);
    }



    // creating a custom dialogue for the action cancel alert dialogue
    public void showCancelReplayDialog(){
        // Confirms leaving the replay. Yes clears the per-game player data and opens HomeActivity;
        // No only closes the dialog. Text, font and colours are all set in code, so they replace
        // whatever the layout defines.
        final AlertDialog alertDialog = new AlertDialog.Builder(ReplayPreferencesActivity.this).create();

        // setting up the action pop up alertDialog
        LayoutInflater inflater = getLayoutInflater();
        // A null parent is passed because the view is handed to the dialog through setView just
        // before show().
        View dialogLayoutReplay = inflater.inflate(R.layout.custom_dialog, null);

        // references to alertDialog elements
        TextView headingReplay = dialogLayoutReplay.findViewById(R.id.heading);
        TextView messageReplay = dialogLayoutReplay.findViewById(R.id.message);
        // DialogButton1 acts as Yes and DialogButton2 as No; the layout's ids are generic, and the
        // meanings come only from the texts and listeners set here.
        Button DialogButton1Replay = dialogLayoutReplay.findViewById(R.id.DialogButton1);
        Button DialogButton2Replay = dialogLayoutReplay.findViewById(R.id.DialogButton2);

        // updating the texts on here from here
        headingReplay.setText("Cancel Replay");
        // The \n in the message starts a new line in the dialog text.
        messageReplay.setText("Do you want to cancel this option to replay and go back to the home screen?\nAll progress will be lost.");
        DialogButton1Replay.setText("Yes");
        DialogButton2Replay.setText("No");

        // custom alert dialogue styling ----------------------------------------------------------------------------------------------------

        // defining colour variables
        int black = Color.parseColor("#000000"); // parsecolor() lets you apply hexcodes to java
        // golden is the same value the screen uses for not-chosen buttons, so the dialog matches
        // the light look.
        int golden = Color.parseColor("#FFFF00");

        // setting up non-standard fonts for the app titles
        Typeface arialRoundedMTBold = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");

        // applying typefaces
        headingReplay.setTypeface(arialRoundedMTBold);
        // createFromAsset loads the font file from the app's assets each time the dialog is built;
        // if the file is missing it throws.
        messageReplay.setTypeface(arialRoundedMTBold);
        DialogButton1Replay.setTypeface(arialRoundedMTBold);
        DialogButton2Replay.setTypeface(arialRoundedMTBold);

        // applying colour schemes
        headingReplay.setTextColor(black);
        messageReplay.setTextColor(black);
        DialogButton1Replay.setTextColor(black);
        DialogButton2Replay.setTextColor(black);
        // The background is set on the inflated view, so it colours the custom layout inside the
        // dialog window.
        dialogLayoutReplay.setBackgroundColor(golden);
        DialogButton1Replay.setBackgroundColor(golden);
        DialogButton2Replay.setBackgroundColor(golden);

        // testing for a dark theme
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later in night mode, white text on #2a2a2a replaces the
            // black-on-golden colours just set.
            if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                headingReplay.setTextColor(Color.parseColor("#FFFFFF"));
                messageReplay.setTextColor(Color.parseColor("#FFFFFF"));
                DialogButton1Replay.setTextColor(Color.parseColor("#FFFFFF"));
                DialogButton2Replay.setTextColor(Color.parseColor("#FFFFFF"));
                dialogLayoutReplay.setBackgroundColor(Color.parseColor("#2a2a2a"));
                DialogButton1Replay.setBackgroundColor(Color.parseColor("#2a2a2a"));
                DialogButton2Replay.setBackgroundColor(Color.parseColor("#2a2a2a"));
            }
        }

        // setting up interactions for interface elements
        DialogButton1Replay.setOnClickListener(new View.OnClickListener() {
            // Yes clears names, ball assignments, balls left, turn and ball count through
            // resetPlayerData before HomeActivity is opened.
            @Override
            public void onClick(View view) {
                // resetting all the player data
                resetPlayerData();

                // sending the user to the home activity
                Intent intent = new Intent(ReplayPreferencesActivity.this, HomeActivity.class);
                // HomeActivity is started on top of the back stack; this handler neither dismisses
                // the dialog nor finishes the activity.
                startActivity(intent);
            }
        });

        // No only dismisses; nothing stored changes, and removals already made on this screen stay
        // stored.
        DialogButton2Replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // closing the dialog on no
                alertDialog.dismiss();
            }
        });

        // The dialog is left cancelable, so a back press also closes it without any change.
        alertDialog.setView(dialogLayoutReplay);
        // show() makes the dialog visible; its buttons then act through the listeners set above.
        alertDialog.show();
    }



    // decrementing current player count
    private void decrementPlayerCount(){
        // Getting the shared preferences stored in a device
        final SharedPreferences shared = getSharedPreferences("com.example.kellypool",MODE_PRIVATE);

        // reading the current number of players
        final SharedPreferences.Editor edit = shared.edit();
        // Uses the same preferences file name as onCreate, so it reads and writes the same store;
        // this Editor commits only the NumberOfPlayers key it puts.
        String numberOfPlayers = shared.getString("NumberOfPlayers","");
        System.out.println("PLAYER COUNT 1 = "+numberOfPlayers);

        // NumberOfPlayers must hold a base-10 integer; the "" default for a missing key, or any
        // other non-numeric text, makes Integer.valueOf throw NumberFormatException, which nothing
        // here catches.
        int numberOfPlayersNew = Integer.valueOf(numberOfPlayers);
        System.out.println(numberOfPlayersNew);
        // There is no lower bound here: a stored "0" becomes -1 and is saved as "-1".
        numberOfPlayersNew = numberOfPlayersNew-1;
        numberOfPlayers = String.valueOf(numberOfPlayersNew);

        System.out.println("PLAYER COUNT 3 = "+numberOfPlayers);
        // The new count is saved before any branch below runs, so even the one-player case leaves
        // "1" stored.
        edit.putString("NumberOfPlayers",numberOfPlayers);
        edit.apply();

        // Tested first as an int; the other branches compare the string form, which String.valueOf
        // made from the same int, so both agree. Example: a stored "2" minus one gives 1 and shows
        // the dialog instead of changing the ball buttons.
        if(numberOfPlayersNew==1){
            // at least two players are required
            // custom alert dialogue (creating variable call inside declaration)
            AlertDialog alertDialog = new AlertDialog.Builder(ReplayPreferencesActivity.this).create();

            // setting up the action pop up alertDialog
            LayoutInflater inflater = getLayoutInflater();
            // custom_dialog_1btn supplies a heading, a message and a single button, matching the
            // three lookups below.
            View dialogLayout = inflater.inflate(R.layout.custom_dialog_1btn, null);

            // references to alertDialog elements
            TextView heading = dialogLayout.findViewById(R.id.heading);
            TextView message = dialogLayout.findViewById(R.id.message);
            Button DialogButton1 = dialogLayout.findViewById(R.id.DialogButton1);

            // updating the texts on here from here
            heading.setText("Replay Not Possible");
            message.setText("It seems you have only one player left, but Kelly Pool requires two players.\n\nGoing back to home screen now.");
            DialogButton1.setText("OK");

            // custom alert dialogue styling -----------------------------------------------------------------------------------------------------
            // defining colour variables
            int black = Color.parseColor("#000000"); // parsecolor() lets you apply hexcodes to java
            // The same colours and font as the cancel dialog, so both dialogs look alike.
            int golden = Color.parseColor("#FFFF00");

            // setting up non-standard fonts for the app titles
            Typeface arialRoundedMTBold = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");

            // applying typefaces
            heading.setTypeface(arialRoundedMTBold);
            message.setTypeface(arialRoundedMTBold);
            DialogButton1.setTypeface(arialRoundedMTBold);

            // applying colour schemes
            heading.setTextColor(black);
            message.setTextColor(black);
            DialogButton1.setTextColor(black);
            dialogLayout.setBackgroundColor(golden);
            DialogButton1.setBackgroundColor(golden);

            // testing for a dark theme
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Night styling mirrors the cancel dialog: white text on #2a2a2a.
                if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                    heading.setTextColor(Color.parseColor("#FFFFFF"));
                    message.setTextColor(Color.parseColor("#FFFFFF"));
                    DialogButton1.setTextColor(Color.parseColor("#FFFFFF"));
                    dialogLayout.setBackgroundColor(Color.parseColor("#2a2a2a"));
                    DialogButton1.setBackgroundColor(Color.parseColor("#2a2a2a"));
                }
            }

            // setting up interactions for interface elements
            DialogButton1.setOnClickListener(new View.OnClickListener() {
                // OK only opens HomeActivity; unlike the cancel dialog's Yes, it does not call
                // resetPlayerData, so the stored names and the count of "1" remain.
                @Override
                public void onClick(View view) {
                    // going back to the home activity
                    Intent intent = new Intent(ReplayPreferencesActivity.this, HomeActivity.class);
                    startActivity(intent);
                }
            });

            // OK is the only way out: the replay cannot go on with one player
            alertDialog.setCancelable(false);
            // setView must come before show() so the custom layout is what the dialog displays.
            alertDialog.setView(dialogLayout);
            // Shown over the screen right after the player button's release animation; the count
            // of "1" is already saved by then.
            alertDialog.show();
        }
        else if(numberOfPlayers.equals("2")){
            // showing all six ball numbers
            ballNumber1Button.setVisibility(View.VISIBLE);
            // Count 2: all six balls are offered. These branches only change visibility and
            // clickability; they neither clear NumberOfBalls nor repaint highlights, so a chosen
            // ball that becomes hidden stays stored and keeps its colour.
            ballNumber2Button.setVisibility(View.VISIBLE);
            ballNumber3Button.setVisibility(View.VISIBLE);
            ballNumber4Button.setVisibility(View.VISIBLE);
            ballNumber5Button.setVisibility(View.VISIBLE);
            ballNumber6Button.setVisibility(View.VISIBLE);

            ballNumber1Button.setClickable(true);
            ballNumber2Button.setClickable(true);
            ballNumber3Button.setClickable(true);
            ballNumber4Button.setClickable(true);
            ballNumber5Button.setClickable(true);
            ballNumber6Button.setClickable(true);
        }
        else if(numberOfPlayers.equals("3")) {
            // showing 1 to 5 inclusive of both numbers, hiding 6
            ballNumber1Button.setVisibility(View.VISIBLE);
            // Count 3: ball 6 is hidden, leaving 1 to 5.
            ballNumber2Button.setVisibility(View.VISIBLE);
            ballNumber3Button.setVisibility(View.VISIBLE);
            ballNumber4Button.setVisibility(View.VISIBLE);
            ballNumber5Button.setVisibility(View.VISIBLE);
            ballNumber6Button.setVisibility(View.INVISIBLE);

            ballNumber1Button.setClickable(true);
            ballNumber2Button.setClickable(true);
            ballNumber3Button.setClickable(true);
            ballNumber4Button.setClickable(true);
            ballNumber5Button.setClickable(true);
            ballNumber6Button.setClickable(false);
        }
        // 4 or 5 players
        else if((numberOfPlayers.equals("4"))||(numberOfPlayers.equals("5"))){
            // showing 1 to 3 inclusive of both numbers, hiding 4, 5 and 6
            ballNumber1Button.setVisibility(View.VISIBLE);
            // Counts 4 and 5 share one range, balls 1 to 3. Example: a stored "6" lowered to 5
            // lands here and hides balls 4 to 6.
            ballNumber2Button.setVisibility(View.VISIBLE);
            ballNumber3Button.setVisibility(View.VISIBLE);
            ballNumber4Button.setVisibility(View.INVISIBLE);
            ballNumber5Button.setVisibility(View.INVISIBLE);
            ballNumber6Button.setVisibility(View.INVISIBLE);

            ballNumber1Button.setClickable(true);
            ballNumber2Button.setClickable(true);
            ballNumber3Button.setClickable(true);
            ballNumber4Button.setClickable(false);
            ballNumber5Button.setClickable(false);
            ballNumber6Button.setClickable(false);
        }
        // 6 or 7 players
        else if((numberOfPlayers.equals("6"))||(numberOfPlayers.equals("7"))){
            // showing 1 to 2 inclusive of both numbers, hiding 3, 4, 5 and 6
            ballNumber1Button.setVisibility(View.VISIBLE);
            // Counts 6 and 7 share balls 1 and 2.
            ballNumber2Button.setVisibility(View.VISIBLE);
            ballNumber3Button.setVisibility(View.INVISIBLE);
            ballNumber4Button.setVisibility(View.INVISIBLE);
            ballNumber5Button.setVisibility(View.INVISIBLE);
            ballNumber6Button.setVisibility(View.INVISIBLE);

            ballNumber1Button.setClickable(true);
            ballNumber2Button.setClickable(true);
            ballNumber3Button.setClickable(false);
            ballNumber4Button.setClickable(false);
            ballNumber5Button.setClickable(false);
            ballNumber6Button.setClickable(false);
        }
        // 8 players
        else if((numberOfPlayers.equals("8"))){
            // showing 1, hiding 2 to 6
            ballNumber1Button.setVisibility(View.VISIBLE);
            // Count 8: ball 1 only. A count of 9 has no branch, since one decrement reaches 9 only
            // from a stored "10".
            ballNumber2Button.setVisibility(View.INVISIBLE);
            ballNumber3Button.setVisibility(View.INVISIBLE);
            ballNumber4Button.setVisibility(View.INVISIBLE);
            ballNumber5Button.setVisibility(View.INVISIBLE);
            ballNumber6Button.setVisibility(View.INVISIBLE);

            ballNumber1Button.setClickable(true);
            ballNumber2Button.setClickable(false);
            ballNumber3Button.setClickable(false);
            ballNumber4Button.setClickable(false);
            ballNumber5Button.setClickable(false);
            ballNumber6Button.setClickable(false);
        }
        else {
            // Reached for 0, negative counts and 9 or more; the ball buttons keep whatever state
            // they had.
            System.out.println("PLAYER COUNT IS 0 OR ANOTHER NUMBER");
        }
    }


    // clearing all stored player data
    private void resetPlayerData(){
        // going to reset player name data to the device
        final SharedPreferences shared = getSharedPreferences("com.example.kellypool",MODE_PRIVATE);
        // The same file as the rest of the activity; one Editor collects every reset and a single
        // apply() commits them together.
        final SharedPreferences.Editor edit = shared.edit();

        // flushing out the associations of previous balls and players from previous game
        // setting all names original to ""
        edit.putString("Player1Name", "");
        // Names are blanked to "", the value that marks an empty slot on this screen.
        edit.putString("Player2Name", "");
        edit.putString("Player3Name", "");
        edit.putString("Player4Name", "");
        edit.putString("Player5Name", "");
        edit.putString("Player6Name", "");
        edit.putString("Player7Name", "");
        edit.putString("Player8Name", "");
        edit.putString("Player9Name", "");

        // setting all player balls preferences to empty
        edit.putString("Player1Number1", "");
        // The same 54 ball keys that the start handler clears.
        edit.putString("Player1Number2", "");
        edit.putString("Player1Number3", "");
        edit.putString("Player1Number4", "");
        edit.putString("Player1Number5", "");
        edit.putString("Player1Number6", "");

        edit.putString("Player2Number1", "");
        edit.putString("Player2Number2", "");
        edit.putString("Player2Number3", "");
        edit.putString("Player2Number4", "");
        edit.putString("Player2Number5", "");
        edit.putString("Player2Number6", "");

        edit.putString("Player3Number1", "");
        edit.putString("Player3Number2", "");
        edit.putString("Player3Number3", "");
        edit.putString("Player3Number4", "");
        edit.putString("Player3Number5", "");
        edit.putString("Player3Number6", "");

        edit.putString("Player4Number1", "");
        edit.putString("Player4Number2", "");
        edit.putString("Player4Number3", "");
        edit.putString("Player4Number4", "");
        edit.putString("Player4Number5", "");
        edit.putString("Player4Number6", "");

        edit.putString("Player5Number1", "");
        edit.putString("Player5Number2", "");
        edit.putString("Player5Number3", "");
        edit.putString("Player5Number4", "");
        edit.putString("Player5Number5", "");
        edit.putString("Player5Number6", "");

        edit.putString("Player6Number1", "");
        edit.putString("Player6Number2", "");
        edit.putString("Player6Number3", "");
        edit.putString("Player6Number4", "");
        edit.putString("Player6Number5", "");
        edit.putString("Player6Number6", "");

        edit.putString("Player7Number1", "");
        edit.putString("Player7Number2", "");
        edit.putString("Player7Number3", "");
        edit.putString("Player7Number4", "");
        edit.putString("Player7Number5", "");
        edit.putString("Player7Number6", "");

        edit.putString("Player8Number1", "");
        edit.putString("Player8Number2", "");
        edit.putString("Player8Number3", "");
        edit.putString("Player8Number4", "");
        edit.putString("Player8Number5", "");
        edit.putString("Player8Number6", "");

        edit.putString("Player9Number1", "");
        edit.putString("Player9Number2", "");
        edit.putString("Player9Number3", "");
        edit.putString("Player9Number4", "");
        edit.putString("Player9Number5", "");
        edit.putString("Player9Number6", "");

        // resetting the balls left for each player
        edit.putString("Player1BallsLeft", "");
        // The balls-left keys are cleared only here; the start handler does not write them.
        edit.putString("Player2BallsLeft", "");
        edit.putString("Player3BallsLeft", "");
        edit.putString("Player4BallsLeft", "");
        edit.putString("Player5BallsLeft", "");
        edit.putString("Player6BallsLeft", "");
        edit.putString("Player7BallsLeft", "");
        edit.putString("Player8BallsLeft", "");
        // All nine slots get "", the same blank used for names.
        edit.putString("Player9BallsLeft", "");

        // resetting the current player to player 1
        edit.putString("CURRENTPLAYER","1");
        // clearing the number of balls
        edit.putString("NumberOfBalls","");
        // marking the balls as not allocated
        edit.putString("ALLOCATED","NO");

        // NumberOfPlayers, GameMode, PlayerOrderSorting, BackgroundColour and KeepScreenOn are not
        // among the keys written, so they keep their values.
        edit.apply();
    }
}
