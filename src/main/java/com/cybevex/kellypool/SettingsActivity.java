/*
 * Builds a settings screen of nine buttons. Each button has a touch listener that shrinks it on
 * press and restores it on release or cancel, and acts only once the release animation has
 * finished. Some buttons open other activities or an external store page. The remember-names,
 * keep-screen-on and smart-details buttons instead open a two-button dialog that writes a YES or
 * NO string into one private SharedPreferences file, through a single Editor shared by all
 * listeners. onCreate reads the same file to decide whether to keep the screen on, whether to
 * request a banner ad and which background colour to use. onResume repeats the background and
 * dark-mode styling, and on API 28 (P) and later dark mode overrides the saved colour with fixed
 * dark values.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Activity holding the settings menu. Every behaviour is set up inside onCreate as anonymous
 * listeners that close over its local settings and editor, so the class keeps only view references
 * as fields. onResume reuses those fields, so it depends on onCreate having assigned them with
 * findViewById first.
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * The nine menu buttons. onCreate looks each one up and attaches its own touch listener, and
     * the dark-mode branches in onCreate and onResume restyle all nine. A new button therefore has
     * to be added in all three places to look and behave like the rest.
     */
    Button soundEffectsButton, changeBackgroundButton, rememberPlayerNamesButton, keepScreenOnButton, smartPlayerDetailsButton, removeAdsButton, moreAppsButton, provideFeedbackButton, legalInformationButton;
    /**
     * Label that shows the version text; it is written once in onCreate and never changed
     * afterwards.
     */
    TextView versionNumberView;
    /**
     * Root view of the layout. Its background is recoloured from the saved BackgroundColour value,
     * or set to a fixed dark value when the system is in night mode.
     */
    View settingsView;

    /**
     * Replaces the default back behaviour. super is not called, so the back key does not finish
     * this activity; instead HomeActivity is started on top of it with a plain intent that carries
     * no flags or extras.
     */
    @Override
    public void onBackPressed() {
        Log.d("KELLY POOL", "BACK PRESSED");
        Intent intent = new Intent(SettingsActivity.this, HomeActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the whole screen in a fixed order: look up views, open preferences, apply the stored
     * settings (screen-on flag, ads, background colour), attach the nine touch listeners, then
     * apply dark-mode styling last so it overrides the colour chosen earlier. The annotation
     * silences the lint warning for touch listeners that never call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; before the layout is set, those lookups find
        // no views and return null.
        setContentView(R.layout.activity_settings);

        // Each lookup must match an id in activity_settings. An id that is not in this layout
        // yields null, and the later setText or setOnTouchListener call on it throws.
        versionNumberView = findViewById(R.id.versionnumber);

        soundEffectsButton = findViewById(R.id.soundeffectsbutton);
        changeBackgroundButton = findViewById(R.id.changebackgroundbutton);
        rememberPlayerNamesButton = findViewById(R.id.rememberplayernamesbutton);
        keepScreenOnButton = findViewById(R.id.keepscreenonbutton);
        smartPlayerDetailsButton = findViewById(R.id.smartplayerdetailsbutton);
        removeAdsButton = findViewById(R.id.removeadsbutton);
        moreAppsButton = findViewById(R.id.moreappsbydeveloperbutton);
        provideFeedbackButton = findViewById(R.id.providefeedbackbutton);
        legalInformationButton = findViewById(R.id.legalinformationbutton);

        // Kept as a field because onResume also recolours this view, outside the scope of
        // onCreate's locals.
        settingsView = findViewById(R.id.SettingsView);

        // Opens the app's private preferences file by name. Every key this screen reads or writes
        // lives here: KeepScreenOn, REMOVEADS, BackgroundColour, RememberedNamesEnabled,
        // SmartPlayerDetailsCheck and the counter and name keys. Other screens must use the same
        // name to see these values.
        SharedPreferences settings = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        // One Editor is created here and captured by every dialog button below. Each button calls
        // apply, which commits whatever edits are pending on this editor and schedules the disk
        // write in the background. Later taps keep reusing this same object after earlier applies.
        SharedPreferences.Editor editor = settings.edit();

        // The logged string carries a prefix that the on-screen text does not, so the two version
        // literals here must be changed together.
        String versionNumberText = "VNT: " + "Version 2.3.9";
        Log.i("MSG", "" + versionNumberText);
        versionNumberView.setText("Version 2.3.9");

        // Stored values are the strings YES and NO, not booleans. The empty default means a key
        // that was never written matches neither, and only an exact YES adds the keep-screen-on
        // flag. The flag is set only at creation: choosing an option in the Keep Screen On dialog
        // writes the preference but does not add or clear this flag on the current window.
        String checkKeepScreenOn = settings.getString("KeepScreenOn", "");
        if (checkKeepScreenOn.equals("YES")) {
            // Screen stays on
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Ads are skipped only for an exact YES. A missing key reads as empty and falls to the
        // else branch, so a request is made by default. The AdView stays in the layout either way;
        // the YES branch simply never calls loadAd on it.
        String removeAdsCheck = settings.getString("REMOVEADS", "");
        if (removeAdsCheck.equals("YES")) {
            // Do not add adView
        } else {
            // Builds a default request with no extras and starts loading it into the layout's
            // AdView. The result arrives asynchronously and does not block the rest of onCreate.
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // The window reference and SDK_INT are reused by the colour branches below and by the
        // dark-mode block at the end of onCreate.
        Window window = this.getWindow();
        final int SDK_INT = Build.VERSION.SDK_INT;
        // setNavigationBarColor exists only from API 21 (LOLLIPOP), so each call is guarded. This
        // first call is a fallback that stays in place when the saved colour matches none of the
        // three names below.
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(Color.parseColor("#529F36"));
        }

        // Defaults to GREEN when the key is absent. Exact, case-sensitive matches pick one of
        // three colour resources for both the root background and the navigation bar. Any other
        // string, such as "green" or "PURPLE", leaves the layout's own background and the fallback
        // bar colour set above.
        String savedBackgroundColour = settings.getString("BackgroundColour", "GREEN");
        if (savedBackgroundColour.equals("GREEN")) {
            settingsView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
            if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
            }
        } else if (savedBackgroundColour.equals("RED")) {
            settingsView.setBackgroundColor(getResources().getColor(R.color.redbackground));
            if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
            }
        } else if (savedBackgroundColour.equals("BLUE")) {
            settingsView.setBackgroundColor(getResources().getColor(R.color.bluebackground));
            if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
            }
        }

        // Sound Effects Button
        soundEffectsButton.setOnTouchListener(new View.OnTouchListener() {
            // Every button's handler follows this shape. ACTION_DOWN scales the button to 95% over
            // 200 ms. ACTION_UP scales it back to 100% over 100 ms and acts only once that
            // animation ends. ACTION_CANCEL only scales it back. ACTION_MOVE and other actions
            // fall through the switch untouched.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // getAction is not masked with ACTION_MASK, so secondary-finger events such as
                // ACTION_POINTER_DOWN and ACTION_POINTER_UP never equal the three constants below
                // and leave the scale unchanged.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // ObjectAnimator drives the View properties scaleX and scaleY by name.
                        // Scaling happens around the view's pivot, which defaults to its centre,
                        // so the button shrinks in place without changing the layout of its
                        // neighbours.
                        ObjectAnimator scaleXAnimationDown = ObjectAnimator.ofFloat(soundEffectsButton, "scaleX", 0.95f);
                        ObjectAnimator scaleYAnimationDown = ObjectAnimator.ofFloat(soundEffectsButton, "scaleY", 0.95f);
                        // The press takes 200 ms and the release 100 ms. With a single target
                        // value, ofFloat starts from the property's current value, so a quick tap
                        // that lifts after 80 ms grows back from a partial scale near 0.98 rather
                        // than jumping to 0.95 first.
                        scaleXAnimationDown.setDuration(200);
                        scaleYAnimationDown.setDuration(200);

                        // play(...).with(...) starts both axis animators at the same moment, so
                        // width and height shrink in step.
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleXAnimationDown).with(scaleYAnimationDown);

                        scaleDown.start();

                        break;
                    // ACTION_UP arrives when the finger lifts, even if it has slid off the button,
                    // so the action below runs for any release that the system did not cancel.
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleXAnimationUp = ObjectAnimator.ofFloat(soundEffectsButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp = ObjectAnimator.ofFloat(soundEffectsButton, "scaleY", 1f);
                        scaleXAnimationUp.setDuration(100);
                        scaleYAnimationUp.setDuration(100);

                        AnimatorSet scaleUp = new AnimatorSet();
                        scaleUp.play(scaleXAnimationUp).with(scaleYAnimationUp);

                        scaleUp.start();

                        // The listener is attached right after start. That still works because the
                        // set only finishes after its 100 ms run on later animation frames, and
                        // onAnimationEnd then fires on the main thread, where starting activities
                        // and showing dialogs is allowed.
                        scaleUp.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Only a hint to the runtime to collect garbage; it may be
                                // ignored, and nothing below depends on its result.
                                System.gc();

                                // A plain method call, not a lifecycle transition. This activity
                                // is not finished, so it stays on the back stack under
                                // SoundEffectsActivity, and the system still delivers its own
                                // onStop and, on return, onResume.
                                SettingsActivity.this.onStop();

                                // Started with no flags or extras, so the new screen stacks on top
                                // of this one and back returns here.
                                Intent intent = new Intent(SettingsActivity.this, SoundEffectsActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    // ACTION_CANCEL comes when a parent takes over the gesture or the touch is
                    // aborted. The button is restored to full size, but no listener is attached
                    // and nothing opens.
                    case MotionEvent.ACTION_CANCEL:
                        // Named with a 2 suffix because all cases of one switch share a single
                        // block scope in Java, and scaleXAnimationUp from the ACTION_UP case is
                        // still declared here.
                        ObjectAnimator scaleXAnimationUp2 = ObjectAnimator.ofFloat(soundEffectsButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp2 = ObjectAnimator.ofFloat(soundEffectsButton, "scaleY", 1f);
                        scaleXAnimationUp2.setDuration(100);
                        scaleYAnimationUp2.setDuration(100);

                        AnimatorSet scaleUp2 = new AnimatorSet();
                        scaleUp2.play(scaleXAnimationUp2).with(scaleYAnimationUp2);

                        scaleUp2.start();

                        break;
                }

                // Returning true consumes every event, including unmatched ones, so the Button's
                // own pressed state and click handling never see them. The scale animation is the
                // only press feedback, and the ACTION_UP branch is the only trigger.
                return true;
            }
        });

        // Change Background Button
        changeBackgroundButton.setOnTouchListener(new View.OnTouchListener() {
            // Same press-and-release pattern as the sound effects button, with the lint
            // suppression also repeated on this method; only the destination differs.
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleXAnimationDown = ObjectAnimator.ofFloat(changeBackgroundButton, "scaleX", 0.95f);
                        ObjectAnimator scaleYAnimationDown = ObjectAnimator.ofFloat(changeBackgroundButton, "scaleY", 0.95f);
                        scaleXAnimationDown.setDuration(200);
                        scaleYAnimationDown.setDuration(200);

                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleXAnimationDown).with(scaleYAnimationDown);

                        scaleDown.start();

                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleXAnimationUp = ObjectAnimator.ofFloat(changeBackgroundButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp = ObjectAnimator.ofFloat(changeBackgroundButton, "scaleY", 1f);
                        scaleXAnimationUp.setDuration(100);
                        scaleYAnimationUp.setDuration(100);

                        AnimatorSet scaleUp = new AnimatorSet();
                        scaleUp.play(scaleXAnimationUp).with(scaleYAnimationUp);

                        scaleUp.start();

                        // Opens BackgroundSelectionActivity without finishing this activity, so
                        // returning lands back here. onResume then rereads BackgroundColour, which
                        // is how a value saved while the picker was open appears on this screen.
                        scaleUp.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                System.gc();

                                SettingsActivity.this.onStop();

                                Intent intent = new Intent(SettingsActivity.this, BackgroundSelectionActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleXAnimationUp2 = ObjectAnimator.ofFloat(changeBackgroundButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp2 = ObjectAnimator.ofFloat(changeBackgroundButton, "scaleY", 1f);
                        scaleXAnimationUp2.setDuration(100);
                        scaleYAnimationUp2.setDuration(100);

                        AnimatorSet scaleUp2 = new AnimatorSet();
                        scaleUp2.play(scaleXAnimationUp2).with(scaleYAnimationUp2);

                        scaleUp2.start();

                        break;
                }

                return true;
            }
        });

        // Remember Player Names Button
        rememberPlayerNamesButton.setOnTouchListener(new View.OnTouchListener() {
            // Instead of opening a screen, release shows a Yes/No dialog that sets
            // RememberedNamesEnabled. Choosing No also blanks the stored player entries.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleXAnimationDown = ObjectAnimator.ofFloat(rememberPlayerNamesButton, "scaleX", 0.95f);
                        ObjectAnimator scaleYAnimationDown = ObjectAnimator.ofFloat(rememberPlayerNamesButton, "scaleY", 0.95f);
                        scaleXAnimationDown.setDuration(200);
                        scaleYAnimationDown.setDuration(200);

                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleXAnimationDown).with(scaleYAnimationDown);

                        scaleDown.start();

                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleXAnimationUp = ObjectAnimator.ofFloat(rememberPlayerNamesButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp = ObjectAnimator.ofFloat(rememberPlayerNamesButton, "scaleY", 1f);
                        scaleXAnimationUp.setDuration(100);
                        scaleYAnimationUp.setDuration(100);

                        AnimatorSet scaleUp = new AnimatorSet();
                        scaleUp.play(scaleXAnimationUp).with(scaleYAnimationUp);

                        scaleUp.start();

                        scaleUp.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Unlike the navigation buttons, there is no gc hint, onStop call
                                // or finish here. The dialog is shown over this activity, which
                                // has to keep running for the dialog's window to attach to it.
                                super.onAnimationEnd(animation);

                                // create() builds the dialog without showing it. The custom view
                                // is attached with setView just before show. dialog is final so
                                // the button listeners below can dismiss it.
                                final AlertDialog dialog = new AlertDialog.Builder(SettingsActivity.this).create();
                                LayoutInflater inflater = getLayoutInflater();
                                // Inflated with a null parent because the dialog, not this
                                // activity's layout, becomes its container. The layout must supply
                                // heading, message and the two DialogButton ids, or the lookups
                                // return null and the setText calls below throw.
                                View dialogLayout = inflater.inflate(R.layout.custom_dialog, null);
                                TextView heading = dialogLayout.findViewById(R.id.heading);
                                TextView message = dialogLayout.findViewById(R.id.message);
                                Button button1 = dialogLayout.findViewById(R.id.DialogButton1);
                                Button button2 = dialogLayout.findViewById(R.id.DialogButton2);

                                heading.setText("Remember Player Names");

                                // Read at tap time from settings, so the text reflects the latest
                                // saved choice, including one made earlier in this same session.
                                // YES and NO append a sentence about the current state; a key
                                // never written (empty default) shows the question alone.
                                String rememberedNamesCheck = settings.getString("RememberedNamesEnabled", "");
                                if (rememberedNamesCheck.equals("YES")) {
                                    message.setText("Do you want the Kelly Pool app to remember all player names you use?" + "\n\n" + "This will result in a quicker setup for new rounds in the future, if you play with the same people regularly." + "\n\nYou currently have it turned on.");
                                } else if (rememberedNamesCheck.equals("NO")) {
                                    message.setText("Do you want the Kelly Pool app to remember all player names you use?" + "\n\n" + "This will result in a quicker setup for new rounds in the future, if you play with the same people regularly." + "\n\nYou currently have it turned off.");
                                } else {
                                    message.setText("Do you want the Kelly Pool app to remember all player names you use?" + "\n\n" + "This will result in a quicker setup for new rounds in the future, if you play with the same people regularly.");
                                }

                                // Whatever the current state, button1 maps to YES and button2 to
                                // NO in the listeners below.
                                button1.setText("Yes");
                                button2.setText("No");

                                // Light styling is applied first from blackColor and yellowColor.
                                // The dark-mode switch below overwrites the same seven properties,
                                // so both sets must cover the same views.
                                int blackColor = Color.parseColor("#000000");
                                int yellowColor = Color.parseColor("#FFFF00");

                                // The typeface is loaded from the assets folder on every tap.
                                // createFromAsset throws when the named file is absent, so this
                                // name must match a font shipped in assets.
                                Typeface fontType = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");
                                heading.setTypeface(fontType);
                                message.setTypeface(fontType);
                                button1.setTypeface(fontType);
                                button2.setTypeface(fontType);

                                heading.setTextColor(blackColor);
                                message.setTextColor(blackColor);
                                button1.setTextColor(blackColor);
                                button2.setTextColor(blackColor);
                                dialogLayout.setBackgroundColor(yellowColor);
                                button1.setBackgroundColor(yellowColor);
                                button2.setBackgroundColor(yellowColor);

                                // Dark styling is checked only on API 28 (P) and later; on older
                                // versions the light colours stay even if the system is in night
                                // mode.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night
                                    // bits, giving NIGHT_YES, NIGHT_NO or NIGHT_UNDEFINED. Only
                                    // NIGHT_YES changes anything; UNDEFINED matches no case and
                                    // keeps the light colours.
                                    int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                    switch (nightModeFlags) {
                                        case Configuration.UI_MODE_NIGHT_YES:
                                            int nightWhiteColor = Color.parseColor("#FFFFFF");
                                            int colorBackground = Color.parseColor("#2a2a2a");

                                            heading.setTextColor(nightWhiteColor);
                                            message.setTextColor(nightWhiteColor);
                                            button1.setTextColor(nightWhiteColor);
                                            button2.setTextColor(nightWhiteColor);
                                            dialogLayout.setBackgroundColor(colorBackground);
                                            button1.setBackgroundColor(colorBackground);
                                            button2.setBackgroundColor(colorBackground);
                                            break;
                                        case Configuration.UI_MODE_NIGHT_NO:
                                            break;
                                    }
                                }

                                button1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.d("REMEMBERED PLAYER NAMES", "ON");
                                        // Turning the option on writes only the flag; no stored
                                        // names are touched.
                                        editor.putString("RememberedNamesEnabled", "YES");
                                        editor.apply();
                                        dialog.dismiss();
                                    }
                                });

                                button2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.d("REMEMBERED PLAYER NAMES", "OFF");
                                        // NO is written and applied before the dialog closes and
                                        // before the clearing loop. Later reads of
                                        // RememberedNamesEnabled on this screen see NO even while
                                        // the loop's entries are still being queued.
                                        editor.putString("RememberedNamesEnabled", "NO");
                                        editor.apply();
                                        dialog.dismiss();

                                        // CLEAR OUT THE REMEMBERED PLAYER 1 TO PLAYER 1000 KEY-VALUE PAIRS WHEN TURNED OFF
                                        for (int i = 1; i <= 1000; i++) {
                                            // Runs for i from 1 to 1000 inclusive, which is 2000
                                            // keys in all, e.g. RememberedPlayerName1 through
                                            // RememberedPlayerName1000 and the matching number
                                            // keys. Names are overwritten with empty strings and
                                            // numbers with 0 (they are read with getInt) rather
                                            // than removed, so the keys stay in the file.
                                            // Suffixes above 1000 are not touched.
                                            editor.putString("RememberedPlayerName" + i, "");
                                            editor.putInt("RememberedPlayerNumber" + i, 0);
                                            editor.apply();
                                        }

                                    }
                                });

                                // setView must be called before show so the custom layout fills
                                // the dialog instead of its default content.
                                dialog.setView(dialogLayout);
                                dialog.show();

                            }
                        });

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleXAnimationUp2 = ObjectAnimator.ofFloat(rememberPlayerNamesButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp2 = ObjectAnimator.ofFloat(rememberPlayerNamesButton, "scaleY", 1f);
                        scaleXAnimationUp2.setDuration(100);
                        scaleYAnimationUp2.setDuration(100);

                        AnimatorSet scaleUp2 = new AnimatorSet();
                        scaleUp2.play(scaleXAnimationUp2).with(scaleYAnimationUp2);

                        scaleUp2.start();

                        break;
                }

                return true;
            }
        });

        // Keep Screen On Button
        keepScreenOnButton.setOnTouchListener(new View.OnTouchListener() {
            // Release opens a Yes/No dialog for KeepScreenOn. Three branches build the same dialog
            // and differ only in the sentence about the current state.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleXAnimationDown = ObjectAnimator.ofFloat(keepScreenOnButton, "scaleX", 0.95f);
                        ObjectAnimator scaleYAnimationDown = ObjectAnimator.ofFloat(keepScreenOnButton, "scaleY", 0.95f);
                        scaleXAnimationDown.setDuration(200);
                        scaleYAnimationDown.setDuration(200);

                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleXAnimationDown).with(scaleYAnimationDown);

                        scaleDown.start();

                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleXAnimationUp = ObjectAnimator.ofFloat(keepScreenOnButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp = ObjectAnimator.ofFloat(keepScreenOnButton, "scaleY", 1f);
                        scaleXAnimationUp.setDuration(100);
                        scaleYAnimationUp.setDuration(100);

                        AnimatorSet scaleUp = new AnimatorSet();
                        scaleUp.play(scaleXAnimationUp).with(scaleYAnimationUp);

                        scaleUp.start();

                        scaleUp.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                // Read fresh on each tap. YES, NO and any other value, including a
                                // key never written, choose among the three branches below.
                                String checkKeepScreenOn2 = settings.getString("KeepScreenOn", "");
                                if (checkKeepScreenOn2.equals("YES")) {
                                    final AlertDialog dialog = new AlertDialog.Builder(SettingsActivity.this).create();
                                    LayoutInflater inflater = getLayoutInflater();
                                    View dialogLayout = inflater.inflate(R.layout.custom_dialog, null);
                                    TextView heading = dialogLayout.findViewById(R.id.heading);
                                    TextView message = dialogLayout.findViewById(R.id.message);
                                    Button button1 = dialogLayout.findViewById(R.id.DialogButton1);
                                    Button button2 = dialogLayout.findViewById(R.id.DialogButton2);

                                    heading.setText("Keep Screen On");
                                    // Here the current-state sentence follows a single newline,
                                    // unlike the blank-line spacing used in the other dialogs'
                                    // messages.
                                    message.setText("Do you want to keep the screen turned on while using the app?" + "\n" + "You currently have it turned on.");
                                    button1.setText("Yes");
                                    button2.setText("No");

                                    int blackColor = Color.parseColor("#000000");
                                    int yellowColor = Color.parseColor("#FFFF00");

                                    Typeface fontType = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");
                                    heading.setTypeface(fontType);
                                    message.setTypeface(fontType);
                                    button1.setTypeface(fontType);
                                    button2.setTypeface(fontType);

                                    heading.setTextColor(blackColor);
                                    message.setTextColor(blackColor);
                                    button1.setTextColor(blackColor);
                                    button2.setTextColor(blackColor);
                                    dialogLayout.setBackgroundColor(yellowColor);
                                    button1.setBackgroundColor(yellowColor);
                                    button2.setBackgroundColor(yellowColor);

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                        switch (nightModeFlags) {
                                            case Configuration.UI_MODE_NIGHT_YES:
                                                int nightWhiteColor = Color.parseColor("#FFFFFF");
                                                int colorBackground = Color.parseColor("#2a2a2a");

                                                heading.setTextColor(nightWhiteColor);
                                                message.setTextColor(nightWhiteColor);
                                                button1.setTextColor(nightWhiteColor);
                                                button2.setTextColor(nightWhiteColor);
                                                dialogLayout.setBackgroundColor(colorBackground);
                                                button1.setBackgroundColor(colorBackground);
                                                button2.setBackgroundColor(colorBackground);
                                                break;
                                            case Configuration.UI_MODE_NIGHT_NO:
                                                break;
                                        }
                                    }

                                    button1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Log.d("KEEP SCREEN ON", "ON");
                                            // Only the preference changes here. The window flag is
                                            // added only in onCreate, so a new choice takes effect
                                            // the next time onCreate runs.
                                            editor.putString("KeepScreenOn", "YES");
                                            editor.apply();
                                            dialog.dismiss();
                                        }
                                    });

                                    button2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Log.d("KEEP SCREEN ON", "OFF");
                                            // Writing NO does not clear FLAG_KEEP_SCREEN_ON from
                                            // this window if onCreate added it earlier.
                                            editor.putString("KeepScreenOn", "NO");
                                            editor.apply();
                                            dialog.dismiss();
                                        }
                                    });

                                    dialog.setView(dialogLayout);
                                    dialog.show();
                                } else if (checkKeepScreenOn2.equals("NO")) {
                                    // Same dialog as the YES branch; only the message sentence
                                    // reports the opposite state, and both buttons write the same
                                    // values.
                                    final AlertDialog dialog = new AlertDialog.Builder(SettingsActivity.this).create();
                                    LayoutInflater inflater = getLayoutInflater();
                                    View dialogLayout = inflater.inflate(R.layout.custom_dialog, null);
                                    TextView heading = dialogLayout.findViewById(R.id.heading);
                                    TextView message = dialogLayout.findViewById(R.id.message);
                                    Button button1 = dialogLayout.findViewById(R.id.DialogButton1);
                                    Button button2 = dialogLayout.findViewById(R.id.DialogButton2);

                                    heading.setText("Keep Screen On");
                                    message.setText("Do you want to keep the screen turned on while using the app?" + "\n" + "You currently have it turned off.");
                                    button1.setText("Yes");
                                    button2.setText("No");

                                    int blackColor = Color.parseColor("#000000");
                                    int yellowColor = Color.parseColor("#FFFF00");

                                    Typeface fontType = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");
                                    heading.setTypeface(fontType);
                                    message.setTypeface(fontType);
                                    button1.setTypeface(fontType);
                                    button2.setTypeface(fontType);

                                    heading.setTextColor(blackColor);
                                    message.setTextColor(blackColor);
                                    button1.setTextColor(blackColor);
                                    button2.setTextColor(blackColor);
                                    dialogLayout.setBackgroundColor(yellowColor);
                                    button1.setBackgroundColor(yellowColor);
                                    button2.setBackgroundColor(yellowColor);

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                        switch (nightModeFlags) {
                                            case Configuration.UI_MODE_NIGHT_YES:
                                                int nightWhiteColor = Color.parseColor("#FFFFFF");
                                                int colorBackground = Color.parseColor("#2a2a2a");

                                                heading.setTextColor(nightWhiteColor);
                                                message.setTextColor(nightWhiteColor);
                                                button1.setTextColor(nightWhiteColor);
                                                button2.setTextColor(nightWhiteColor);
                                                dialogLayout.setBackgroundColor(colorBackground);
                                                button1.setBackgroundColor(colorBackground);
                                                button2.setBackgroundColor(colorBackground);
                                                break;
                                            case Configuration.UI_MODE_NIGHT_NO:
                                                break;
                                        }
                                    }

                                    button1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Log.d("KEEP SCREEN ON", "ON");
                                            editor.putString("KeepScreenOn", "YES");
                                            editor.apply();
                                            dialog.dismiss();
                                        }
                                    });

                                    button2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Log.d("KEEP SCREEN ON", "OFF");
                                            editor.putString("KeepScreenOn", "NO");
                                            editor.apply();
                                            dialog.dismiss();
                                        }
                                    });

                                    dialog.setView(dialogLayout);
                                    dialog.show();
                                } else {
                                    // Fallback for a KeepScreenOn value that is neither YES nor
                                    // NO, such as the empty default on first use. The message
                                    // omits the current-state sentence, and the buttons write the
                                    // same values as in the other branches.
                                    final AlertDialog dialog = new AlertDialog.Builder(SettingsActivity.this).create();
                                    LayoutInflater inflater = getLayoutInflater();
                                    View dialogLayout = inflater.inflate(R.layout.custom_dialog, null);
                                    TextView heading = dialogLayout.findViewById(R.id.heading);
                                    TextView message = dialogLayout.findViewById(R.id.message);
                                    Button button1 = dialogLayout.findViewById(R.id.DialogButton1);
                                    Button button2 = dialogLayout.findViewById(R.id.DialogButton2);

                                    heading.setText("Keep Screen On");
                                    message.setText("Do you want to keep the screen turned on while using the app?");
                                    button1.setText("Yes");
                                    button2.setText("No");

                                    int blackColor = Color.parseColor("#000000");
                                    int yellowColor = Color.parseColor("#FFFF00");

                                    Typeface fontType = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");
                                    heading.setTypeface(fontType);
                                    message.setTypeface(fontType);
                                    button1.setTypeface(fontType);
                                    button2.setTypeface(fontType);

                                    heading.setTextColor(blackColor);
                                    message.setTextColor(blackColor);
                                    button1.setTextColor(blackColor);
                                    button2.setTextColor(blackColor);
                                    dialogLayout.setBackgroundColor(yellowColor);
                                    button1.setBackgroundColor(yellowColor);
                                    button2.setBackgroundColor(yellowColor);

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                        switch (nightModeFlags) {
                                            case Configuration.UI_MODE_NIGHT_YES:
                                                int nightWhiteColor = Color.parseColor("#FFFFFF");
                                                int colorBackground = Color.parseColor("#2a2a2a");

                                                heading.setTextColor(nightWhiteColor);
                                                message.setTextColor(nightWhiteColor);
                                                button1.setTextColor(nightWhiteColor);
                                                button2.setTextColor(nightWhiteColor);
                                                dialogLayout.setBackgroundColor(colorBackground);
                                                button1.setBackgroundColor(colorBackground);
                                                button2.setBackgroundColor(colorBackground);
                                                break;
                                            case Configuration.UI_MODE_NIGHT_NO:
                                                break;
                                        }
                                    }

                                    button1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Log.d("KEEP SCREEN ON", "ON");
                                            editor.putString("KeepScreenOn", "YES");
                                            editor.apply();
                                            dialog.dismiss();
                                        }
                                    });

                                    button2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Log.d("KEEP SCREEN ON", "OFF");
                                            editor.putString("KeepScreenOn", "NO");
                                            editor.apply();
                                            dialog.dismiss();
                                        }
                                    });

                                    dialog.setView(dialogLayout);
                                    dialog.show();
                                }

                            }
                        });
                        break;
                    // Restores the scale only; the dialog opens solely from the ACTION_UP path.
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleXAnimationUp2 = ObjectAnimator.ofFloat(keepScreenOnButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp2 = ObjectAnimator.ofFloat(keepScreenOnButton, "scaleY", 1f);
                        scaleXAnimationUp2.setDuration(100);
                        scaleYAnimationUp2.setDuration(100);

                        AnimatorSet scaleUp2 = new AnimatorSet();
                        scaleUp2.play(scaleXAnimationUp2).with(scaleYAnimationUp2);

                        scaleUp2.start();

                        break;
                }

                return true;
            }
        });

        // Smart Player Details Button
        smartPlayerDetailsButton.setOnTouchListener(new View.OnTouchListener() {
            // Release opens an On/Off dialog for SmartPlayerDetailsCheck. Turning it off also
            // zeroes a fixed set of counter keys, which is why the dialog text warns that
            // switching off and on again resets the values.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleXAnimationDown = ObjectAnimator.ofFloat(smartPlayerDetailsButton, "scaleX", 0.95f);
                        ObjectAnimator scaleYAnimationDown = ObjectAnimator.ofFloat(smartPlayerDetailsButton, "scaleY", 0.95f);
                        scaleXAnimationDown.setDuration(200);
                        scaleYAnimationDown.setDuration(200);

                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleXAnimationDown).with(scaleYAnimationDown);

                        scaleDown.start();

                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleXAnimationUp = ObjectAnimator.ofFloat(smartPlayerDetailsButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp = ObjectAnimator.ofFloat(smartPlayerDetailsButton, "scaleY", 1f);
                        scaleXAnimationUp.setDuration(100);
                        scaleYAnimationUp.setDuration(100);

                        AnimatorSet scaleUp = new AnimatorSet();
                        scaleUp.play(scaleXAnimationUp).with(scaleYAnimationUp);

                        scaleUp.start();

                        scaleUp.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                // Switches on the string returned by getString. The empty default
                                // sends a key that was never written to the default case instead
                                // of handing the switch a null, which a String switch cannot
                                // accept.
                                switch (settings.getString("SmartPlayerDetailsCheck", "")) {
                                    case "YES":
                                        final AlertDialog dialog = new AlertDialog.Builder(SettingsActivity.this).create();
                                        LayoutInflater inflater = getLayoutInflater();
                                        View dialogLayout = inflater.inflate(R.layout.custom_dialog, null);
                                        TextView heading = dialogLayout.findViewById(R.id.heading);
                                        TextView message = dialogLayout.findViewById(R.id.message);
                                        Button button1 = dialogLayout.findViewById(R.id.DialogButton1);
                                        Button button2 = dialogLayout.findViewById(R.id.DialogButton2);

                                        heading.setText("Smart Player Details");
                                        // YES branch: the message ends by saying the feature is
                                        // on. The button labels are On and Off rather than the Yes
                                        // and No used by the other dialogs.
                                        message.setText("Smart Player Details keeps record of the player count and ball count figures you use and will auto suggest to you your most popular preference.\n\nTurning Smart Player Details off and on again will reset the values." + "\n\nDo you want to turn on the smart player details feature? " + "You currently have it turned on.");
                                        button1.setText("On");
                                        button2.setText("Off");

                                        int blackColor = Color.parseColor("#000000");
                                        int yellowColor = Color.parseColor("#FFFF00");

                                        Typeface fontType = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");
                                        heading.setTypeface(fontType);
                                        message.setTypeface(fontType);
                                        button1.setTypeface(fontType);
                                        button2.setTypeface(fontType);

                                        heading.setTextColor(blackColor);
                                        message.setTextColor(blackColor);
                                        button1.setTextColor(blackColor);
                                        button2.setTextColor(blackColor);
                                        dialogLayout.setBackgroundColor(yellowColor);
                                        button1.setBackgroundColor(yellowColor);
                                        button2.setBackgroundColor(yellowColor);

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                            switch (nightModeFlags) {
                                                case Configuration.UI_MODE_NIGHT_YES:
                                                    int nightWhiteColor = Color.parseColor("#FFFFFF");
                                                    int colorBackground = Color.parseColor("#2a2a2a");

                                                    heading.setTextColor(nightWhiteColor);
                                                    message.setTextColor(nightWhiteColor);
                                                    button1.setTextColor(nightWhiteColor);
                                                    button2.setTextColor(nightWhiteColor);
                                                    dialogLayout.setBackgroundColor(colorBackground);
                                                    button1.setBackgroundColor(colorBackground);
                                                    button2.setBackgroundColor(colorBackground);
                                                    break;
                                                case Configuration.UI_MODE_NIGHT_NO:
                                                    break;
                                            }
                                        }

                                        button1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Log.d("SMARTPLAYERDETAILS", "ON");
                                                // On writes only the flag and leaves the counters as
                                                // they are. After an Off they are all zero, so
                                                // counting starts again from nothing.
                                                editor.putString("SmartPlayerDetailsCheck", "YES");
                                                editor.apply();
                                                dialog.dismiss();
                                            }
                                        });

                                        button2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Log.d("SMARTPLAYERDETAILS", "OFF");
                                                // Off zeroes 22 keys: DetailsValue21 to 26, 31 to
                                                // 35, 41 to 43, 51 to 53, 61 and 62, 71 and 72, and
                                                // 81. It then writes NO, and a single apply commits
                                                // all of it together. A counter key missing from
                                                // this list in any of the three cases would survive
                                                // an off and on cycle.
                                                editor.putInt("DetailsValue26", 0);
                                                editor.putInt("DetailsValue25", 0);
                                                editor.putInt("DetailsValue24", 0);
                                                editor.putInt("DetailsValue23", 0);
                                                editor.putInt("DetailsValue22", 0);
                                                editor.putInt("DetailsValue21", 0);
                                                editor.putInt("DetailsValue35", 0);
                                                editor.putInt("DetailsValue34", 0);
                                                editor.putInt("DetailsValue33", 0);
                                                editor.putInt("DetailsValue32", 0);
                                                editor.putInt("DetailsValue31", 0);
                                                editor.putInt("DetailsValue43", 0);
                                                editor.putInt("DetailsValue42", 0);
                                                editor.putInt("DetailsValue41", 0);
                                                editor.putInt("DetailsValue53", 0);
                                                editor.putInt("DetailsValue52", 0);
                                                editor.putInt("DetailsValue51", 0);
                                                editor.putInt("DetailsValue62", 0);
                                                editor.putInt("DetailsValue61", 0);
                                                editor.putInt("DetailsValue72", 0);
                                                editor.putInt("DetailsValue71", 0);
                                                editor.putInt("DetailsValue81", 0);
                                                editor.putString("SmartPlayerDetailsCheck", "NO");
                                                editor.apply();
                                                dialog.dismiss();
                                            }
                                        });

                                        dialog.setView(dialogLayout);
                                        dialog.show();
                                        break;
                                    case "NO":
                                        // Separate names (dialog2, inflater2, button1st and so on)
                                        // are needed because every case of a switch shares one
                                        // block scope in Java; declaring dialog or inflater again
                                        // here would not compile.
                                        final AlertDialog dialog2 = new AlertDialog.Builder(SettingsActivity.this).create();
                                        LayoutInflater inflater2 = getLayoutInflater();
                                        View dialogLayout2 = inflater2.inflate(R.layout.custom_dialog, null);
                                        TextView heading2 = dialogLayout2.findViewById(R.id.heading);
                                        TextView message2 = dialogLayout2.findViewById(R.id.message);
                                        Button button1st = dialogLayout2.findViewById(R.id.DialogButton1);
                                        Button button2nd = dialogLayout2.findViewById(R.id.DialogButton2);

                                        heading2.setText("Smart Player Details");
                                        message2.setText("Smart Player Details keeps record of the player count and ball count figures you use and will auto suggest to you your most popular preference.\n\nTurning Smart Player Details off and on again will reset the values." + "\n\nDo you want to turn on the smart player details feature? " + "You currently have it turned off.");
                                        button1st.setText("On");
                                        button2nd.setText("Off");

                                        int blackColor2 = Color.parseColor("#000000");
                                        int yellowColor2 = Color.parseColor("#FFFF00");

                                        Typeface fontType2 = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");
                                        heading2.setTypeface(fontType2);
                                        message2.setTypeface(fontType2);
                                        button1st.setTypeface(fontType2);
                                        button2nd.setTypeface(fontType2);

                                        heading2.setTextColor(blackColor2);
                                        message2.setTextColor(blackColor2);
                                        button1st.setTextColor(blackColor2);
                                        button2nd.setTextColor(blackColor2);
                                        dialogLayout2.setBackgroundColor(yellowColor2);
                                        button1st.setBackgroundColor(yellowColor2);
                                        button2nd.setBackgroundColor(yellowColor2);

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                            switch (nightModeFlags) {
                                                case Configuration.UI_MODE_NIGHT_YES:
                                                    int nightWhiteColor = Color.parseColor("#FFFFFF");
                                                    int colorBackground = Color.parseColor("#2a2a2a");

                                                    heading2.setTextColor(nightWhiteColor);
                                                    message2.setTextColor(nightWhiteColor);
                                                    button1st.setTextColor(nightWhiteColor);
                                                    button2nd.setTextColor(nightWhiteColor);
                                                    dialogLayout2.setBackgroundColor(colorBackground);
                                                    button1st.setBackgroundColor(colorBackground);
                                                    button2nd.setBackgroundColor(colorBackground);
                                                    break;
                                                case Configuration.UI_MODE_NIGHT_NO:
                                                    break;
                                            }
                                        }

                                        button1st.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Log.d("SMARTPLAYERDETAILS", "ON");
                                                editor.putString("SmartPlayerDetailsCheck", "YES");
                                                editor.apply();
                                                dialog2.dismiss();
                                            }
                                        });

                                        button2nd.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Log.d("SMARTPLAYERDETAILS", "OFF");
                                                editor.putInt("DetailsValue26", 0);
                                                editor.putInt("DetailsValue25", 0);
                                                editor.putInt("DetailsValue24", 0);
                                                editor.putInt("DetailsValue23", 0);
                                                editor.putInt("DetailsValue22", 0);
                                                editor.putInt("DetailsValue21", 0);
                                                editor.putInt("DetailsValue35", 0);
                                                editor.putInt("DetailsValue34", 0);
                                                editor.putInt("DetailsValue33", 0);
                                                editor.putInt("DetailsValue32", 0);
                                                editor.putInt("DetailsValue31", 0);
                                                editor.putInt("DetailsValue43", 0);
                                                editor.putInt("DetailsValue42", 0);
                                                editor.putInt("DetailsValue41", 0);
                                                editor.putInt("DetailsValue53", 0);
                                                editor.putInt("DetailsValue52", 0);
                                                editor.putInt("DetailsValue51", 0);
                                                editor.putInt("DetailsValue62", 0);
                                                editor.putInt("DetailsValue61", 0);
                                                editor.putInt("DetailsValue72", 0);
                                                editor.putInt("DetailsValue71", 0);
                                                editor.putInt("DetailsValue81", 0);
                                                editor.putString("SmartPlayerDetailsCheck", "NO");
                                                editor.apply();
                                                dialog2.dismiss();
                                            }
                                        });

                                        dialog2.setView(dialogLayout2);
                                        dialog2.show();
                                        break;
                                    default:
                                        // Default case: any value other than YES or NO, for
                                        // example the empty string on first use, shows the
                                        // description without a current-state sentence. Its
                                        // buttons behave exactly as in the other two cases.
                                        final AlertDialog dialog3 = new AlertDialog.Builder(SettingsActivity.this).create();
                                        LayoutInflater inflater3 = getLayoutInflater();
                                        View dialogLayout3 = inflater3.inflate(R.layout.custom_dialog, null);
                                        TextView heading3 = dialogLayout3.findViewById(R.id.heading);
                                        TextView message3 = dialogLayout3.findViewById(R.id.message);
                                        Button button1rd = dialogLayout3.findViewById(R.id.DialogButton1);
                                        Button button2rd = dialogLayout3.findViewById(R.id.DialogButton2);

                                        heading3.setText("Smart Player Details");
                                        message3.setText("Smart Player Details keeps record of the player count and ball count figures you use and will auto suggest to you your most popular preference.\n\nTurning Smart Player Details off and on again will reset the values." + "\n\nDo you want to turn on the smart player details feature?");
                                        button1rd.setText("On");
                                        button2rd.setText("Off");

                                        int blackColor3 = Color.parseColor("#000000");
                                        int yellowColor3 = Color.parseColor("#FFFF00");

                                        Typeface fontType3 = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");
                                        heading3.setTypeface(fontType3);
                                        message3.setTypeface(fontType3);
                                        button1rd.setTypeface(fontType3);
                                        button2rd.setTypeface(fontType3);

                                        heading3.setTextColor(blackColor3);
                                        message3.setTextColor(blackColor3);
                                        button1rd.setTextColor(blackColor3);
                                        button2rd.setTextColor(blackColor3);
                                        dialogLayout3.setBackgroundColor(yellowColor3);
                                        button1rd.setBackgroundColor(yellowColor3);
                                        button2rd.setBackgroundColor(yellowColor3);

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                            switch (nightModeFlags) {
                                                case Configuration.UI_MODE_NIGHT_YES:
                                                    int nightWhiteColor = Color.parseColor("#FFFFFF");
                                                    int colorBackground = Color.parseColor("#2a2a2a");

                                                    heading3.setTextColor(nightWhiteColor);
                                                    message3.setTextColor(nightWhiteColor);
                                                    button1rd.setTextColor(nightWhiteColor);
                                                    button2rd.setTextColor(nightWhiteColor);
                                                    dialogLayout3.setBackgroundColor(colorBackground);
                                                    button1rd.setBackgroundColor(colorBackground);
                                                    button2rd.setBackgroundColor(colorBackground);
                                                    break;
                                                case Configuration.UI_MODE_NIGHT_NO:
                                                    break;
                                            }
                                        }

                                        button1rd.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Log.d("SMARTPLAYERDETAILS", "ON");
                                                editor.putString("SmartPlayerDetailsCheck", "YES");
                                                editor.apply();
                                                dialog3.dismiss();
                                            }
                                        });

                                        button2rd.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Log.d("SMARTPLAYERDETAILS", "OFF");
                                                editor.putInt("DetailsValue26", 0);
                                                editor.putInt("DetailsValue25", 0);
                                                editor.putInt("DetailsValue24", 0);
                                                editor.putInt("DetailsValue23", 0);
                                                editor.putInt("DetailsValue22", 0);
                                                editor.putInt("DetailsValue21", 0);
                                                editor.putInt("DetailsValue35", 0);
                                                editor.putInt("DetailsValue34", 0);
                                                editor.putInt("DetailsValue33", 0);
                                                editor.putInt("DetailsValue32", 0);
                                                editor.putInt("DetailsValue31", 0);
                                                editor.putInt("DetailsValue43", 0);
                                                editor.putInt("DetailsValue42", 0);
                                                editor.putInt("DetailsValue41", 0);
                                                editor.putInt("DetailsValue53", 0);
                                                editor.putInt("DetailsValue52", 0);
                                                editor.putInt("DetailsValue51", 0);
                                                editor.putInt("DetailsValue62", 0);
                                                editor.putInt("DetailsValue61", 0);
                                                editor.putInt("DetailsValue72", 0);
                                                editor.putInt("DetailsValue71", 0);
                                                editor.putInt("DetailsValue81", 0);
                                                editor.putString("SmartPlayerDetailsCheck", "NO");
                                                editor.apply();
                                                dialog3.dismiss();
                                            }
                                        });

                                        dialog3.setView(dialogLayout3);
                                        dialog3.show();
                                        break;
                                }
                            }
                        });

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // Suffix 3 rather than 2 is just another unused name in this switch's
                        // shared scope; it behaves like the cancel branches of the other buttons.
                        ObjectAnimator scaleXAnimationUp3 = ObjectAnimator.ofFloat(smartPlayerDetailsButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp3 = ObjectAnimator.ofFloat(smartPlayerDetailsButton, "scaleY", 1f);
                        scaleXAnimationUp3.setDuration(100);
                        scaleYAnimationUp3.setDuration(100);

                        AnimatorSet scaleUp3 = new AnimatorSet();
                        scaleUp3.play(scaleXAnimationUp3).with(scaleYAnimationUp3);

                        scaleUp3.start();

                        break;
                }

                return true;
            }
        });

        // Remove Ads Button
        removeAdsButton.setOnTouchListener(new View.OnTouchListener() {
            // Unlike the first two navigation buttons, this one calls finish before starting
            // RemoveAdsActivity. This instance leaves the back stack, and back from the new screen
            // does not return to it.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleXAnimationDown = ObjectAnimator.ofFloat(removeAdsButton, "scaleX", 0.95f);
                        ObjectAnimator scaleYAnimationDown = ObjectAnimator.ofFloat(removeAdsButton, "scaleY", 0.95f);
                        scaleXAnimationDown.setDuration(200);
                        scaleYAnimationDown.setDuration(200);

                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleXAnimationDown).with(scaleYAnimationDown);

                        scaleDown.start();

                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleXAnimationUp = ObjectAnimator.ofFloat(removeAdsButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp = ObjectAnimator.ofFloat(removeAdsButton, "scaleY", 1f);
                        scaleXAnimationUp.setDuration(100);
                        scaleYAnimationUp.setDuration(100);

                        AnimatorSet scaleUp = new AnimatorSet();
                        scaleUp.play(scaleXAnimationUp).with(scaleYAnimationUp);

                        scaleUp.start();

                        scaleUp.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                System.gc();

                                // finish only marks the activity for removal. The statements after
                                // it still run, so the direct onStop call and startActivity
                                // execute before the activity is torn down.
                                finish();
                                SettingsActivity.this.onStop();

                                // REMOVEADS is checked only in onCreate, so a value saved later
                                // affects the ad on a fresh creation of this activity, not on this
                                // finishing instance.
                                Intent intent = new Intent(SettingsActivity.this, RemoveAdsActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    // The cancel branch neither finishes nor navigates, so an aborted press leaves
                    // the screen as it was.
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleXAnimationUp2 = ObjectAnimator.ofFloat(removeAdsButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp2 = ObjectAnimator.ofFloat(removeAdsButton, "scaleY", 1f);
                        scaleXAnimationUp2.setDuration(100);
                        scaleYAnimationUp2.setDuration(100);

                        AnimatorSet scaleUp2 = new AnimatorSet();
                        scaleUp2.play(scaleXAnimationUp2).with(scaleYAnimationUp2);

                        scaleUp2.start();

                        break;
                }

                return true;
            }
        });

        // More Apps By Developer Button
        moreAppsButton.setOnTouchListener(new View.OnTouchListener() {
            // Opens the store's developer page in an external app, finishing this activity first
            // as the remaining navigation buttons do.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleXAnimationDown = ObjectAnimator.ofFloat(moreAppsButton, "scaleX", 0.95f);
                        ObjectAnimator scaleYAnimationDown = ObjectAnimator.ofFloat(moreAppsButton, "scaleY", 0.95f);
                        scaleXAnimationDown.setDuration(200);
                        scaleYAnimationDown.setDuration(200);

                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleXAnimationDown).with(scaleYAnimationDown);

                        scaleDown.start();

                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleXAnimationUp = ObjectAnimator.ofFloat(moreAppsButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp = ObjectAnimator.ofFloat(moreAppsButton, "scaleY", 1f);
                        scaleXAnimationUp.setDuration(100);
                        scaleYAnimationUp.setDuration(100);

                        AnimatorSet scaleUp = new AnimatorSet();
                        scaleUp.play(scaleXAnimationUp).with(scaleYAnimationUp);

                        scaleUp.start();

                        scaleUp.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                System.gc();

                                // Called before the view intent is fired, so after leaving the
                                // store app the user does not come back to this settings instance.
                                finish();
                                SettingsActivity.this.onStop();

                                try {
                                    // The market: scheme is tried first. If no installed app
                                    // handles it, startActivity throws ActivityNotFoundException,
                                    // and the catch retries with an https address that a browser
                                    // can open.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example%20Developer&hl=en")));
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en")));
                                }
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleXAnimationUp2 = ObjectAnimator.ofFloat(moreAppsButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp2 = ObjectAnimator.ofFloat(moreAppsButton, "scaleY", 1f);
                        scaleXAnimationUp2.setDuration(100);
                        scaleYAnimationUp2.setDuration(100);

                        AnimatorSet scaleUp2 = new AnimatorSet();
                        scaleUp2.play(scaleXAnimationUp2).with(scaleYAnimationUp2);

                        scaleUp2.start();

                        break;
                }

                return true;
            }
        });

        // Provide Feedback Button
        provideFeedbackButton.setOnTouchListener(new View.OnTouchListener() {
            // Same finishing navigation as Remove Ads, leading to ProvideFeedbackActivity with a
            // plain intent.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleXAnimationDown = ObjectAnimator.ofFloat(provideFeedbackButton, "scaleX", 0.95f);
                        ObjectAnimator scaleYAnimationDown = ObjectAnimator.ofFloat(provideFeedbackButton, "scaleY", 0.95f);
                        scaleXAnimationDown.setDuration(200);
                        scaleYAnimationDown.setDuration(200);

                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleXAnimationDown).with(scaleYAnimationDown);

                        scaleDown.start();

                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleXAnimationUp = ObjectAnimator.ofFloat(provideFeedbackButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp = ObjectAnimator.ofFloat(provideFeedbackButton, "scaleY", 1f);
                        scaleXAnimationUp.setDuration(100);
                        scaleYAnimationUp.setDuration(100);

                        AnimatorSet scaleUp = new AnimatorSet();
                        scaleUp.play(scaleXAnimationUp).with(scaleYAnimationUp);

                        scaleUp.start();

                        scaleUp.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                System.gc();

                                // finish comes before onStop and startActivity here, in the same
                                // order as the Remove Ads and store handlers.
                                finish();
                                SettingsActivity.this.onStop();

                                Intent intent = new Intent(SettingsActivity.this, ProvideFeedbackActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleXAnimationUp2 = ObjectAnimator.ofFloat(provideFeedbackButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp2 = ObjectAnimator.ofFloat(provideFeedbackButton, "scaleY", 1f);
                        scaleXAnimationUp2.setDuration(100);
                        scaleYAnimationUp2.setDuration(100);

                        AnimatorSet scaleUp2 = new AnimatorSet();
                        scaleUp2.play(scaleXAnimationUp2).with(scaleYAnimationUp2);

                        scaleUp2.start();

                        break;
                }

                return true;
            }
        });

        // Legal Information Button
        legalInformationButton.setOnTouchListener(new View.OnTouchListener() {
            // Last of the nine handlers. Like the three before it, it finishes this activity
            // before starting LegalInfoActivity.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ObjectAnimator scaleXAnimationDown = ObjectAnimator.ofFloat(legalInformationButton, "scaleX", 0.95f);
                        ObjectAnimator scaleYAnimationDown = ObjectAnimator.ofFloat(legalInformationButton, "scaleY", 0.95f);
                        scaleXAnimationDown.setDuration(200);
                        scaleYAnimationDown.setDuration(200);

                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleXAnimationDown).with(scaleYAnimationDown);

                        scaleDown.start();

                        break;
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator scaleXAnimationUp = ObjectAnimator.ofFloat(legalInformationButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp = ObjectAnimator.ofFloat(legalInformationButton, "scaleY", 1f);
                        scaleXAnimationUp.setDuration(100);
                        scaleYAnimationUp.setDuration(100);

                        AnimatorSet scaleUp = new AnimatorSet();
                        scaleUp.play(scaleXAnimationUp).with(scaleYAnimationUp);

                        scaleUp.start();

                        scaleUp.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                System.gc();

                                finish();
                                SettingsActivity.this.onStop();

                                Intent intent = new Intent(SettingsActivity.this, LegalInfoActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ObjectAnimator scaleXAnimationUp2 = ObjectAnimator.ofFloat(legalInformationButton, "scaleX", 1f);
                        ObjectAnimator scaleYAnimationUp2 = ObjectAnimator.ofFloat(legalInformationButton, "scaleY", 1f);
                        scaleXAnimationUp2.setDuration(100);
                        scaleYAnimationUp2.setDuration(100);

                        AnimatorSet scaleUp2 = new AnimatorSet();
                        scaleUp2.play(scaleXAnimationUp2).with(scaleYAnimationUp2);

                        scaleUp2.start();

                        break;
                }

                return true;
            }
        });

        // Runs after all listeners and the background colour are set, so in night mode it
        // overrides both. The bars and root background get fixed dark values, and each button gets
        // the roundedcorners drawable filled with one shared hex value and white text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    // The status bar colour is set only in this dark-mode branch; in light mode it
                    // keeps whatever the theme provides.
                    window.setNavigationBarColor(Color.parseColor("#000000"));
                    window.setStatusBarColor(Color.parseColor("#000000"));
                    // setBackgroundResource swaps in the roundedcorners drawable, and the cast
                    // assumes that resource inflates to a GradientDrawable (a shape). Any other
                    // drawable type throws ClassCastException here. setColor then fills the
                    // drawable just assigned.
                    soundEffectsButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) soundEffectsButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    changeBackgroundButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) changeBackgroundButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    rememberPlayerNamesButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) rememberPlayerNamesButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    keepScreenOnButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) keepScreenOnButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    smartPlayerDetailsButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) smartPlayerDetailsButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    removeAdsButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) removeAdsButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    moreAppsButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) moreAppsButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    provideFeedbackButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) provideFeedbackButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    legalInformationButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) legalInformationButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    // White text keeps the labels readable on the dark button fill set just above.
                    soundEffectsButton.setTextColor(getResources().getColor(R.color.White));
                    changeBackgroundButton.setTextColor(getResources().getColor(R.color.White));
                    rememberPlayerNamesButton.setTextColor(getResources().getColor(R.color.White));
                    keepScreenOnButton.setTextColor(getResources().getColor(R.color.White));
                    smartPlayerDetailsButton.setTextColor(getResources().getColor(R.color.White));
                    removeAdsButton.setTextColor(getResources().getColor(R.color.White));
                    moreAppsButton.setTextColor(getResources().getColor(R.color.White));
                    provideFeedbackButton.setTextColor(getResources().getColor(R.color.White));
                    legalInformationButton.setTextColor(getResources().getColor(R.color.White));
                    // Replaces the saved BackgroundColour applied earlier in onCreate, so in night
                    // mode the colour choice has no visible effect on this screen.
                    settingsView.setBackgroundColor(Color.parseColor("#000000"));
                    break;
                // Light mode changes nothing, leaving the layout's button styles and the saved
                // background colour in place.
                case Configuration.UI_MODE_NIGHT_NO:
                    break;
            }
        }

    }

    /**
     * Runs after onCreate and each time the activity returns to the front, for example after
     * SoundEffectsActivity or BackgroundSelectionActivity closes. It repeats only the colour and
     * dark-mode styling; the screen-on flag, ads and listeners are left as onCreate set them.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Window window = this.getWindow();
        final int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Same fallback bar colour as in onCreate, kept only when the saved colour matches
            // none of GREEN, RED or BLUE.
            window.setNavigationBarColor(Color.parseColor("#529F36"));
        }
        // Reopened by name rather than kept in a field. The name must match the one used in
        // onCreate, or the lookup below falls back to GREEN.
        SharedPreferences settings = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);

        // Reread on every resume so a value saved while another screen was on top is shown. For
        // example, a stored RED switches the root view and navigation bar to
        // R.color.redbackground.
        String savedBackgroundColour = settings.getString("BackgroundColour", "GREEN");
        if (savedBackgroundColour.equals("GREEN")) {
            settingsView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
            if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
            }
        } else if (savedBackgroundColour.equals("RED")) {
            settingsView.setBackgroundColor(getResources().getColor(R.color.redbackground));
            if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
            }
        } else if (savedBackgroundColour.equals("BLUE")) {
            settingsView.setBackgroundColor(getResources().getColor(R.color.bluebackground));
            if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
            }
        }

        // As in onCreate, this comes after the colour step so night mode wins over the saved
        // colour on every resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    window.setNavigationBarColor(Color.parseColor("#000000"));
                    window.setStatusBarColor(Color.parseColor("#000000"));
                    soundEffectsButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) soundEffectsButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    changeBackgroundButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) changeBackgroundButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    rememberPlayerNamesButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) rememberPlayerNamesButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    keepScreenOnButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) keepScreenOnButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    smartPlayerDetailsButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) smartPlayerDetailsButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    removeAdsButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) removeAdsButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    moreAppsButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) moreAppsButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    provideFeedbackButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) provideFeedbackButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    legalInformationButton.setBackgroundResource(R.drawable.roundedcorners);
                    ((GradientDrawable) legalInformationButton.getBackground()).setColor(Color.parseColor("#2a2a2a"));
                    soundEffectsButton.setTextColor(getResources().getColor(R.color.White));
                    changeBackgroundButton.setTextColor(getResources().getColor(R.color.White));
                    rememberPlayerNamesButton.setTextColor(getResources().getColor(R.color.White));
                    keepScreenOnButton.setTextColor(getResources().getColor(R.color.White));
                    smartPlayerDetailsButton.setTextColor(getResources().getColor(R.color.White));
                    removeAdsButton.setTextColor(getResources().getColor(R.color.White));
                    moreAppsButton.setTextColor(getResources().getColor(R.color.White));
                    provideFeedbackButton.setTextColor(getResources().getColor(R.color.White));
                    legalInformationButton.setTextColor(getResources().getColor(R.color.White));
                    // Replaces the root background colour applied just above from
                    // BackgroundColour.
                    settingsView.setBackgroundColor(Color.parseColor("#000000"));
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    break;
            }
        }

    }

}
