/*
 * Builds the app's start screen: four menu buttons that each shrink while pressed and navigate
 * once their release animation ends. onCreate runs in a fixed order. It seeds first-run defaults,
 * wires the buttons and clears all per-game player keys in the shared preferences file. It then
 * sizes the icon and applies the stored background colour. Last, on Android P and above, it lets
 * night mode override colours set earlier. The two game-mode buttons share one editor with the
 * prefs clearing, writing GameMode just before PlayerDetailsActivity starts, so that screen can
 * read which mode was picked.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Each widget field is bound in onCreate right after setContentView and is null before that; the
 * touch listeners read these fields rather than their View argument.
 */
public class HomeActivity extends Activity
{
    Button sinkBallYouWinButton;
    Button lastManStandingButton;
    Button rulesButton;
    Button settingsButton;
    ImageView appIconImage;
    View homeActivityView;

    /**
     * Reads the display size in pixels and swaps in the imageview_height/imageview_width
     * dimensions only when the width is one of a fixed set; every other width keeps the layout's
     * own icon size.
     */
    public void sizeIconForDisplay()
    {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        Log.d("DEVICE WIDTH", Integer.toString(width));

        // Exact equality: a width that differs by even one pixel from these values is left alone.
        if (width == 1810 || width == 2413 || width == 3620 || width == 1196) {

            // Writing the layout params directly takes effect only because this runs from
            // onCreate, before the first layout pass; calling it later would also need a
            // requestLayout.
            appIconImage.getLayoutParams().height = (int)getResources().getDimension(R.dimen.imageview_height);
            appIconImage.getLayoutParams().width = (int)getResources().getDimension(R.dimen.imageview_width);
        }

    }

    /**
     * super is not called, so the back key only logs and the home screen cannot be left with it.
     */
    @Override
    public void onBackPressed() {
        Log.d("KELLY POOL","BACK PRESSED");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        System.gc();
        setContentView(R.layout.activity_home);
        Log.d("ACTIVE ACTIVITY", "HOME");
        // The same preferences file name is used by LastManStandingShortcut, so values written
        // here and there share one store.
        final SharedPreferences sharedPreferences = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        // A missing key reads as "", which fails the "DONE" test, so defaults are written once per
        // install and never overwrite later changes from settings.
        String firstTimeUser = sharedPreferences.getString("FIRSTTIMEUSER", "");
        if (!firstTimeUser.equals("DONE")) {
            Log.d("FIRST TIME USER", "YES");
            editor.putString("FIRSTTIMEUSER", "DONE");
            editor.putString("SoundEffects","YES");
            editor.putString("KeepScreenOn","YES");
            // apply() writes to disk in the background but updates the in-memory prefs at once, so
            // the read just below already sees "YES" on a first run.
            editor.apply();
        }

        String keepScreenOnPreference = sharedPreferences.getString("KeepScreenOn", "");
        if (keepScreenOnPreference.equals("YES"))   { getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); }

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // This green holds only if the stored background colour matches none of the branches
            // further down; GREEN, RED and BLUE each replace both bar colours.
            window.setStatusBarColor(Color.parseColor("#529F36"));
            window.setNavigationBarColor(Color.parseColor("#529F36"));
        }

        sinkBallYouWinButton = findViewById(R.id.sinkballsyouwin);
        lastManStandingButton = findViewById(R.id.lastmanstanding);
        rulesButton = findViewById(R.id.rules);
        settingsButton = findViewById(R.id.settings);
        appIconImage = findViewById(R.id.AppIconImage);
        homeActivityView = findViewById(R.id.HomeActivityView);



        // Each button follows the same scheme: shrink to 95% over 200 ms on press, restore over
        // 100 ms on release or cancel, and act only after the release animation has ended.
        sinkBallYouWinButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {

                ObjectAnimator scaleY;
                ObjectAnimator scaleX;
                AnimatorSet set;

                // Pointer and move events fall through to the final return true, so the button
                // keeps the gesture and never runs its own click handling.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        scaleX = ObjectAnimator.ofFloat(sinkBallYouWinButton, "scaleX", 0.95f);
                        scaleY = ObjectAnimator.ofFloat(sinkBallYouWinButton, "scaleY", 0.95f);
                        scaleX.setDuration(200);
                        scaleY.setDuration(200);
                        set = new AnimatorSet();
                        set.play(scaleX).with(scaleY);
                        set.start();

                        return true;
                    case MotionEvent.ACTION_UP:

                        scaleX = ObjectAnimator.ofFloat(sinkBallYouWinButton, "scaleX", 1.00f);
                        scaleY = ObjectAnimator.ofFloat(sinkBallYouWinButton, "scaleY", 1.00f);
                        scaleX.setDuration(100);
                        scaleY.setDuration(100);
                        AnimatorSet set3 = new AnimatorSet();
                        set3.play(scaleX).with(scaleY);
                        set3.start();

                        // Navigation waits for the 100 ms restore to end, so the button is back at
                        // full size before the next screen opens.
                        set3.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // GameMode is applied before startActivity, and since apply()
                                // updates memory immediately, PlayerDetailsActivity sees
                                // "SinkBallYouWin" when it reads the same file.
                                editor.putString("GameMode","SinkBallYouWin");
                                editor.apply();
                                Intent sinkBallYouWinIntent = new Intent(HomeActivity.this, PlayerDetailsActivity.class);
                                startActivity(sinkBallYouWinIntent);
                            }
                        });
                        return true;
                    // A cancel (for example, when a parent takes over the gesture) only restores
                    // the scale; no mode is written and nothing opens.
                    case MotionEvent.ACTION_CANCEL:

                        scaleX = ObjectAnimator.ofFloat(sinkBallYouWinButton, "scaleX", 1.00f);
                        scaleY = ObjectAnimator.ofFloat(sinkBallYouWinButton, "scaleY", 1.00f);
                        scaleX.setDuration(100);
                        scaleY.setDuration(100);
                        set = new AnimatorSet();
                        set.play(scaleX).with(scaleY);
                        set.start();

                        return true;

                }
                return true;
            }
        });

        // Identical to the button above except that it records "LastManStanding" as the game mode.
        lastManStandingButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {

                ObjectAnimator scaleY;
                ObjectAnimator scaleX;
                AnimatorSet set;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        scaleX = ObjectAnimator.ofFloat(lastManStandingButton, "scaleX", 0.95f);
                        scaleY = ObjectAnimator.ofFloat(lastManStandingButton, "scaleY", 0.95f);
                        scaleX.setDuration(200);
                        scaleY.setDuration(200);
                        set = new AnimatorSet();
                        set.play(scaleX).with(scaleY);
                        set.start();

                        return true;
                    case MotionEvent.ACTION_UP:

                        scaleX = ObjectAnimator.ofFloat(lastManStandingButton, "scaleX", 1.00f);
                        scaleY = ObjectAnimator.ofFloat(lastManStandingButton, "scaleY", 1.00f);
                        scaleX.setDuration(100);
                        scaleY.setDuration(100);
                        AnimatorSet set3 = new AnimatorSet();
                        set3.play(scaleX).with(scaleY);
                        set3.start();

                        set3.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // This is the same key and value LastManStandingShortcut writes,
                                // so both entry points leave PlayerDetailsActivity in the same
                                // mode.
                                editor.putString("GameMode","LastManStanding");
                                editor.apply();
                                Intent lastManStandingIntent = new Intent(HomeActivity.this, PlayerDetailsActivity.class);
                                startActivity(lastManStandingIntent);
                            }
                        });



                        return true;
                    case MotionEvent.ACTION_CANCEL:

                        scaleX = ObjectAnimator.ofFloat(lastManStandingButton, "scaleX", 1.00f);
                        scaleY = ObjectAnimator.ofFloat(lastManStandingButton, "scaleY", 1.00f);
                        scaleX.setDuration(100);
                        scaleY.setDuration(100);
                        set = new AnimatorSet();
                        set.play(scaleX).with(scaleY);
                        set.start();

                        return true;

                }
                return true;
            }
        });

        // The rules button opens RulesActivity after the release animation and writes no
        // preferences.
        rulesButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {

                ObjectAnimator scaleY;
                ObjectAnimator scaleX;
                AnimatorSet set;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        scaleX = ObjectAnimator.ofFloat(rulesButton, "scaleX", 0.95f);
                        scaleY = ObjectAnimator.ofFloat(rulesButton, "scaleY", 0.95f);
                        scaleX.setDuration(200);
                        scaleY.setDuration(200);
                        set = new AnimatorSet();
                        set.play(scaleX).with(scaleY);
                        set.start();

                        return true;
                    case MotionEvent.ACTION_UP:

                        scaleX = ObjectAnimator.ofFloat(rulesButton, "scaleX", 1.00f);
                        scaleY = ObjectAnimator.ofFloat(rulesButton, "scaleY", 1.00f);
                        scaleX.setDuration(100);
                        scaleY.setDuration(100);
                        AnimatorSet set3 = new AnimatorSet();
                        set3.play(scaleX).with(scaleY);
                        set3.start();

                        set3.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                Intent rulesIntent = new Intent(HomeActivity.this, RulesActivity.class);
                                startActivity(rulesIntent);
                            }
                        });



                        return true;
                    case MotionEvent.ACTION_CANCEL:

                        scaleX = ObjectAnimator.ofFloat(rulesButton, "scaleX", 1.00f);
                        scaleY = ObjectAnimator.ofFloat(rulesButton, "scaleY", 1.00f);
                        scaleX.setDuration(100);
                        scaleY.setDuration(100);
                        set = new AnimatorSet();
                        set.play(scaleX).with(scaleY);
                        set.start();

                        return true;

                }
                return true;
            }
        });

        // The settings button opens SettingsActivity after the release animation and writes no
        // preferences.
        settingsButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {

                ObjectAnimator scaleY;
                ObjectAnimator scaleX;
                AnimatorSet set;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        scaleX = ObjectAnimator.ofFloat(settingsButton, "scaleX", 0.95f);
                        scaleY = ObjectAnimator.ofFloat(settingsButton, "scaleY", 0.95f);
                        scaleX.setDuration(200);
                        scaleY.setDuration(200);
                        set = new AnimatorSet();
                        set.play(scaleX).with(scaleY);
                        set.start();

                        return true;
                    case MotionEvent.ACTION_UP:

                        scaleX = ObjectAnimator.ofFloat(settingsButton, "scaleX", 1.00f);
                        scaleY = ObjectAnimator.ofFloat(settingsButton, "scaleY", 1.00f);
                        scaleX.setDuration(100);
                        scaleY.setDuration(100);
                        AnimatorSet set3 = new AnimatorSet();
                        set3.play(scaleX).with(scaleY);
                        set3.start();

                        set3.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                Intent settingsIntent = new Intent(HomeActivity.this, SettingsActivity.class);
                                startActivity(settingsIntent);
                            }
                        });



                        return true;
                    case MotionEvent.ACTION_CANCEL:

                        scaleX = ObjectAnimator.ofFloat(settingsButton, "scaleX", 1.00f);
                        scaleY = ObjectAnimator.ofFloat(settingsButton, "scaleY", 1.00f);
                        scaleX.setDuration(100);
                        scaleY.setDuration(100);
                        set = new AnimatorSet();
                        set.play(scaleX).with(scaleY);
                        set.start();

                        return true;

                }
                return true;
            }
        });

        // These resets run on every creation of this activity, so returning home wipes the
        // previous game's names; they are applied in order after the first-run block and do not
        // touch SoundEffects or KeepScreenOn.
        editor.putString("Player1Name", "");
        editor.putString("Player2Name", "");
        editor.putString("Player3Name", "");
        editor.putString("Player4Name", "");
        editor.putString("Player5Name", "");
        editor.putString("Player6Name", "");
        editor.putString("Player7Name", "");
        editor.putString("Player8Name", "");
        editor.apply();

        // Number slots are cleared in a shrinking count per player (6, 6, 5, 3, 3, 2, 2 and 1), 28
        // keys in all; any key outside these stays as it was.
        editor.putString("Player1Number1", "");
        editor.putString("Player1Number2", "");
        editor.putString("Player1Number3", "");
        editor.putString("Player1Number4", "");
        editor.putString("Player1Number5", "");
        editor.putString("Player1Number6", "");
        editor.putString("Player2Number1", "");
        editor.putString("Player2Number2", "");
        editor.putString("Player2Number3", "");
        editor.putString("Player2Number4", "");
        editor.putString("Player2Number5", "");
        editor.putString("Player2Number6", "");
        editor.putString("Player3Number1", "");
        editor.putString("Player3Number2", "");
        editor.putString("Player3Number3", "");
        editor.putString("Player3Number4", "");
        editor.putString("Player3Number5","");
        editor.putString("Player4Number1", "");
        editor.putString("Player4Number2", "");
        editor.putString("Player4Number3", "");
        editor.putString("Player5Number1", "");
        editor.putString("Player5Number2", "");
        editor.putString("Player5Number3", "");
        editor.putString("Player6Number1", "");
        editor.putString("Player6Number2", "");
        editor.putString("Player7Number1", "");
        editor.putString("Player7Number2", "");
        editor.putString("Player8Number1", "");
        editor.apply();

        // Both values are stored as strings, so readers compare "NO" and "1" as text rather than
        // as a boolean or an int.
        editor.putString("ALLOCATED", "NO");
        editor.putString("CURRENTPLAYER", "1");
        editor.apply();

        // Eight used-name slots, one per player, are blanked together with the flag below, so no
        // earlier names are treated as provided.
        editor.putString("UsedPlayerName1", "");
        editor.putString("UsedPlayerName2", "");
        editor.putString("UsedPlayerName3", "");
        editor.putString("UsedPlayerName4", "");
        editor.putString("UsedPlayerName5", "");
        editor.putString("UsedPlayerName6", "");
        editor.putString("UsedPlayerName7", "");
        editor.putString("UsedPlayerName8", "");

        editor.putString("RememberedNamesProvided","NO");
        editor.apply();

        // This must run after the findViewById calls, because appIconImage is null until then.
        sizeIconForDisplay();

        // An unset key defaults to "GREEN", so a fresh install takes the first branch; any other
        // stored value matches no branch and keeps the layout background and the hard-coded green
        // bars.
        String getBackgroundColour = sharedPreferences.getString("BackgroundColour", "GREEN");
        if (getBackgroundColour.equals("GREEN"))
        {
            homeActivityView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
            // Only green uses the regular icon; red, blue and night mode all switch to the
            // dark-mode icon.
            appIconImage.setImageResource(R.drawable.appicon);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                // The bars are recoloured to match the chosen background, replacing the green set
                // earlier in onCreate.
                window.setStatusBarColor(getResources().getColor(R.color.backgroundcolor));
                window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
            }
        }

        else if(getBackgroundColour.equals("RED"))
        {
            homeActivityView.setBackgroundColor(getResources().getColor(R.color.redbackground));
            appIconImage.setImageResource(R.drawable.appicondarkmode);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                window.setStatusBarColor(getResources().getColor(R.color.redbackground));
                window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
            }
        }

        else if(getBackgroundColour.equals("BLUE"))
        {
            homeActivityView.setBackgroundColor(getResources().getColor(R.color.bluebackground));
            appIconImage.setImageResource(R.drawable.appicondarkmode);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                window.setStatusBarColor(getResources().getColor(R.color.bluebackground));
                window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
            }
        }

        // On P and above, night mode is applied last and overrides the bars, background and icon
        // chosen from BackgroundColour; in day mode nothing here changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            // Masking isolates the night bits of uiMode; UI_MODE_NIGHT_NO and
            // UI_MODE_NIGHT_UNDEFINED match no case and keep the earlier colours.
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:


                    window.setNavigationBarColor(Color.parseColor("#000000"));
                    window.setStatusBarColor(Color.parseColor("#000000"));

                    // The cast requires roundedcorners to inflate as a shape drawable (a
                    // GradientDrawable); any other type there would throw ClassCastException.
                    sinkBallYouWinButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable)sinkBallYouWinButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));

                    lastManStandingButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable)lastManStandingButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));

                    rulesButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable)rulesButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));

                    settingsButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable)settingsButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));

                    // White text is set so the labels stay readable on the #2a2a2a button fill.
                    sinkBallYouWinButton.setTextColor(getResources().getColor(R.color.White));
                    lastManStandingButton.setTextColor(getResources().getColor(R.color.White));
                    rulesButton.setTextColor(getResources().getColor(R.color.White));
                    settingsButton.setTextColor(getResources().getColor(R.color.White));

                    // The pure black background replaces whichever of the three colours was set
                    // above.
                    homeActivityView.setBackgroundColor(Color.parseColor("#000000"));
                    appIconImage.setImageResource(R.drawable.appicondarkmode);
                    break;
            }
        }

    }

}
