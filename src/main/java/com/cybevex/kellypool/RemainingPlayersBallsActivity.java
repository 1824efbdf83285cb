/*
 * Shows the ball numbers held by the player named in CURRENTPLAYER as up to six ball images, sized
 * to the screen and coloured from stored settings, and closes when the OK button is pressed. All
 * state lives in one SharedPreferences file. onCreate calls showRemainingBalls, which copies each
 * stored ball number into CURRENTBALL and then calls the matching setBallNImage; that method reads
 * the key back and posts the drawable change to the UI thread. flagLabelUpdate must run before the
 * label Runnable in onCreate, because it raises the UPDATELABEL flag that the Runnable consumes
 * and resets. Colour steps later in onCreate override earlier ones.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class RemainingPlayersBallsActivity extends AppCompatActivity {

    /**
     * Gets the single-ball wording only when onCreate finds UPDATELABEL raised; otherwise it keeps
     * the text the layout gives it.
     */
    TextView topTextView;
    /**
     * The six image fields are slots filled in number order: slot k shows the k-th stored ball of
     * the current player. In the cases showRemainingBalls handles, slots past the count are made
     * invisible rather than removed.
     */
    ImageView ball1Image;
    ImageView ball2Image;
    ImageView ball3Image;
    ImageView ball4Image;
    ImageView ball5Image;
    ImageView ball6Image;
    /**
     * Its touch listener runs the press animation and finishes the activity after release; its
     * click listener finishes directly when a click arrives by a route other than touch.
     */
    Button okButton;
    /**
     * Root of the layout; its background comes from the BackgroundColour preference and is then
     * replaced with black in dark mode on API 28 and above.
     */
    View rootView;


    /**
     * Sets up the screen in a fixed order: find the views, fill the balls, wire the button, raise
     * and consume the label flag, set the title, then apply background, image sizes, ads and dark
     * mode. The navigation bar and background are coloured more than once, so the last assignment
     * wins, and the dark-mode block must stay last for its black to override a stored colour
     * choice.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        System.gc();

        Log.d("ACTIVE ACTIVITY", "REMAININGBALLS");

        // Kept in a local so the navigation and status bars can be recoloured several times in
        // this method, each later call replacing the earlier colour.
        Window window = this.getWindow();

        // setNavigationBarColor exists only from API 21, which is why this check is repeated
        // before each later call. This first colour stays only if BackgroundColour matches none of
        // GREEN, RED and BLUE and dark mode does not apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(Color.parseColor("#529F36"));
        }

        // Must precede every findViewById call below; before the layout is inflated those lookups
        // return null, and the first use of a field would then throw.
        setContentView(R.layout.activity_remaining_players_balls);


        // Each id must exist in activity_remaining_players_balls, because the fields are used from
        // here on with no null checks.
        topTextView = findViewById(R.id.remainingballstextview);
        ball1Image = findViewById(R.id.ball1image);
        ball2Image = findViewById(R.id.ball2image);
        ball3Image = findViewById(R.id.ball3image);
        ball4Image = findViewById(R.id.ball4image);
        ball5Image = findViewById(R.id.ball5image);
        ball6Image = findViewById(R.id.ball6image);
        okButton = findViewById(R.id.remainingballsokbutton);
        rootView = findViewById(R.id.RemainingPlayersBallsView);

        // Needs the six image fields assigned above, since it calls setVisibility on them at once.
        // The drawables arrive later: each setBallNImage posts its change from a worker thread,
        // and those posts run only after onCreate returns and frees the UI thread.
        showRemainingBalls();

        // Reached when the button is clicked by a route other than touch, such as performClick
        // from accessibility services or a keyboard; taps are consumed by the touch listener
        // below, which does its own finish.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                System.gc();

                finish();

            }

        });


        // Because onTouch returns true for every event, the button's own touch handling is skipped
        // and a tap never becomes a click. This listener is therefore the path that closes the
        // screen on a tap.
        okButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only DOWN, UP and CANCEL are handled; MOVE and any other action fall through
                // with no animation, but the return below still consumes them.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        // With a single value, ofFloat animates from the view's current scale to
                        // 0.95, so a new press while a release is running starts from wherever
                        // that animation had reached.
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(okButton, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(okButton, "scaleY", 0.95f);

                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);

                        // play(...).with(...) starts both axes together so the button shrinks
                        // evenly. The press takes 200 ms and the release 100 ms, so the button
                        // springs back faster than it shrank.
                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);

                        scaleDown.start();

                        break;

                    }

                    case MotionEvent.ACTION_UP: {


                        // Scales back to 1 from whatever value the press animation reached, so
                        // lifting the finger early still ends at full size.
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(okButton, "scaleX", 1f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(okButton, "scaleY", 1f);

                        scaleDownX.setDuration(100);
                        scaleDownY.setDuration(100);

                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);

                        scaleDown.start();

                        // Adding the listener after start() is still in time: the set runs over
                        // the next 100 ms on this thread's animation frames, so it cannot end
                        // before this line. Finishing in onAnimationEnd lets the button spring
                        // back visibly before the screen closes.
                        scaleDown.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                System.gc();

                                finish();

                            }
                        });

                        break;

                    }

                    // A cancelled gesture, for example when a parent view takes over the touch,
                    // only restores the scale; no end listener is attached, so the activity stays
                    // open.
                    case MotionEvent.ACTION_CANCEL: {


                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(okButton, "scaleX", 1f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(okButton, "scaleY", 1f);

                        scaleDownX.setDuration(100);
                        scaleDownY.setDuration(100);

                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);

                        scaleDown.start();

                        break;

                    }
                }
                // Returning true claims the gesture from ACTION_DOWN onward, which is what lets
                // this listener receive the UP or CANCEL that follows.
                return true;
            }
        });


        // flagLabelUpdate and updateTitle run on this UI thread, so the flag is raised before it is
        // read below.
        flagLabelUpdate();

        updateTitle();


        // Every method here opens the same file by this name. getSharedPreferences returns one
        // cached instance per name within the process, so a value applied through ed can be read
        // back through prSet at once.
        final SharedPreferences prSet = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        final SharedPreferences.Editor ed = prSet.edit();

        // UPDATELABEL works as a one-shot flag. It is raised by flagLabelUpdate when the shown
        // player has exactly one ball left, and it is consumed here. KeepScreenOn is read in the
        // same Runnable, which changes the label and window on the UI thread.
        Runnable labelAndScreenOnRunnable = new Runnable() {
            public void run() {

                // flagLabelUpdate ran just above, synchronously on this thread, and apply updates
                // the in-memory values before returning, so a raised flag is visible here. Any
                // value other than YES, including a missing key, leaves the layout text.
                String getUpdateLabel = prSet.getString("UPDATELABEL", "");

                if (getUpdateLabel.equals("YES")) {

                    // The reset comes before the screen is shown, so the single-ball wording
                    // appears only on the showing that raised the flag; a later opening has to be
                    // flagged again by flagLabelUpdate.
                    ed.putString("UPDATELABEL", "NO");
                    ed.apply();
                    topTextView.setText("Your remaining ball is");

                }

                // The flag is added to this window only, so the screen stays on while this
                // activity is in front and the effect goes with the window when the activity
                // finishes.
                String getKeepScreenOn = prSet.getString("KeepScreenOn", "");

                if (getKeepScreenOn.equals("YES")) {

                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

            }

        };
        // onCreate already runs on the UI thread, so runOnUiThread executes the Runnable
        // synchronously here, before the background colour is chosen, rather than at a later time.
        runOnUiThread(labelAndScreenOnRunnable);


        // A missing key reads as GREEN, so the green background is used until another colour is
        // stored. A stored value other than the three handled keeps the layout background and the
        // earlier navigation bar colour.
        String getBackgroundSet = prSet.getString("BackgroundColour", "GREEN");

        // Each branch gives the root view and the navigation bar the same colour resource, so the
        // bar matches the screen.
        if (getBackgroundSet.equals("GREEN")) {

            rootView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
            }

        } else if (getBackgroundSet.equals("RED")) {

            rootView.setBackgroundColor(getResources().getColor(R.color.redbackground));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
            }

        } else if (getBackgroundSet.equals("BLUE")) {

            rootView.setBackgroundColor(getResources().getColor(R.color.bluebackground));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
            }

        }


        //Size the ball images for known screen resolutions

        int imageWidthSet=0;

        // Every branch below sets width and height to the same value, and both staying 0 means no
        // rule matched.
        int imageHeightSet=0;

        // getSize reports the area available to the app in pixels, which can leave out system
        // bars, so a height may be smaller than the panel's full height; the table below tests
        // those reported values.
        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();

        display.getSize(size);

        // Width and height are tested as a pair in the exact rules and width alone in the
        // fallback. Every listed pair has height greater than width, so in landscape no exact pair
        // can match and only a width of 720, 1080 or 1440 gets a size.
        @SuppressLint("NewApi") int width2 = size.x;
        @SuppressLint("NewApi") int height2 = size.y;

        Log.d("DEVICE WIDTH", Integer.toString(width2));
        Log.d("DEVICE HEIGHT", Integer.toString(height2));

        // Model and manufacturer are only logged; they play no part in choosing the image size.
        String deviceName = android.os.Build.MODEL;
        String deviceMan = android.os.Build.MANUFACTURER;

        Log.d("DEVICE Name", deviceName);
        Log.d("DEVICE Manufacturer", deviceMan);


        // Pairs are tested in order and the first match wins. Pairs that share a width mostly
        // share a size: width 1080 with height 1920, 1794, 2088 or 2304 all give 300.
        if (height2 == 1920 && width2 == 1080) {

            imageWidthSet=300;
            imageHeightSet=300;

        } else if (height2 == 2560 && width2 == 1440) {

            // Width 1440 gives 420 for heights 2560, 2392 and 2621, the same size the fallback
            // gives any other height at that width.
            imageWidthSet=420;
            imageHeightSet=420;

        } else if (height2 == 2392 && width2 == 1440) {

            imageWidthSet=420;
            imageHeightSet=420;

        } else if (height2 == 3840 && width2 == 2160) {

            // Width 2160 gives 650, the largest size in the table, for heights 3840 and 3648;
            // other heights at 2160 match nothing, since the fallback has no 2160 entry.
            imageWidthSet=650;
            imageHeightSet=650;

        } else if (height2 == 3648 && width2 == 2160) {

            imageWidthSet=650;
            imageHeightSet=650;

        } else if (height2 == 534 && width2 == 320) {

            // The narrowest width in the table, 320, gives 80 for heights 534, 568 and 570 only.
            imageWidthSet=80;
            imageHeightSet=80;

        } else if (height2 == 568 && width2 == 320) {

            imageWidthSet=80;
            imageHeightSet=80;

        } else if (height2 == 570 && width2 == 320) {

            imageWidthSet=80;
            imageHeightSet=80;

        } else if (height2 == 640 && width2 == 360) {

            // Width 360 gives 90 for the four listed heights, 640, 720, 740 and 760; any other
            // height at 360 matches nothing here or in the fallback.
            imageWidthSet=90;
            imageHeightSet=90;

        } else if (height2 == 720 && width2 == 360) {

            imageWidthSet=90;
            imageHeightSet=90;

        } else if (height2 == 740 && width2 == 360) {

            imageWidthSet=90;
            imageHeightSet=90;

        } else if (height2 == 760 && width2 == 360) {

            imageWidthSet=90;
            imageHeightSet=90;

        } else if (height2 == 667 && width2 == 375) {

            // Width 375 gives 100, but only for heights 667 and 812.
            imageWidthSet=100;
            imageHeightSet=100;

        } else if (height2 == 812 && width2 == 375) {

            imageWidthSet=100;
            imageHeightSet=100;

        } else if (height2 == 732 && width2 == 412) {

            // Widths 412 and 414 both give 110, each for its listed heights only.
            imageWidthSet=110;
            imageHeightSet=110;

        } else if (height2 == 846 && width2 == 412) {

            imageWidthSet=110;
            imageHeightSet=110;

        } else if (height2 == 736 && width2 == 414) {

            imageWidthSet=110;
            imageHeightSet=110;

        } else if (height2 == 1280 && width2 == 720) {

            imageWidthSet=200;
            imageHeightSet=200;

        } else if (height2 == 1280 && width2 == 800) {

            // Width 800 is the one width whose size depends on the height: 1280 gives 230 while
            // 1184 gives 220. Any other height at 800 has no fallback entry, so the layout size is
            // kept.
            imageWidthSet=230;
            imageHeightSet=230;

        } else if (height2 == 1794 && width2 == 1080) {

            imageWidthSet=300;
            imageHeightSet=300;

        } else if (height2 == 1184 && width2 == 800) {

            imageWidthSet=220;
            imageHeightSet=220;

        } else if (height2 == 2088 && width2 == 1080) {

            imageWidthSet=300;
            imageHeightSet=300;

        } else if (height2 == 2621 && width2 == 1440) {

            imageWidthSet=420;
            imageHeightSet=420;

        } else if (height2 == 2304 && width2 == 1080) {

            imageWidthSet=300;
            imageHeightSet=300;

        } else {

            // Reached when no exact pair matched. Only three widths have a fallback: a 1080 x 2400
            // display matches no pair above and gets 300 here, while a display 1200 pixels wide
            // gets nothing and both sizes stay 0.
            if (width2 == 720) {

                imageWidthSet=200;
                imageHeightSet=200;

            } else if (width2 == 1080) {

                imageWidthSet=300;
                imageHeightSet=300;

            } else if (width2 == 1440) {

                imageWidthSet=420;
                imageHeightSet=420;

            }
        }

        // When both sizes are 0, the layout's own dimensions are kept. The params are changed
        // during onCreate, before the first layout pass, so the new sizes are used without a
        // requestLayout call.
        if (imageWidthSet != 0 || imageHeightSet != 0 ) {

            // These widths and heights are pixels, not dp, so the same number gives a different
            // physical size on displays of different density.
            ball1Image.getLayoutParams().width = imageWidthSet;
            ball1Image.getLayoutParams().height = imageHeightSet;

            ball2Image.getLayoutParams().width = imageWidthSet;
            ball2Image.getLayoutParams().height = imageHeightSet;

            ball3Image.getLayoutParams().width = imageWidthSet;
            ball3Image.getLayoutParams().height = imageHeightSet;

            ball4Image.getLayoutParams().width = imageWidthSet;
            ball4Image.getLayoutParams().height = imageHeightSet;

            ball5Image.getLayoutParams().width = imageWidthSet;
            ball5Image.getLayoutParams().height = imageHeightSet;

            ball6Image.getLayoutParams().width = imageWidthSet;
            ball6Image.getLayoutParams().height = imageHeightSet;

        }


        //Show ads unless they have been removed
        String getRemoveAds = prSet.getString("REMOVEADS", "");

        // Ads load unless REMOVEADS is exactly YES; a missing key reads as empty, so ads are
        // shown. When skipped, the AdView from the layout stays in place but no request is made.
        if (!getRemoveAds.equals("YES")) {

            AdView mAdView = findViewById(R.id.adView);
            // A default request with no extra settings; loadAd runs asynchronously and fills the
            // view when a response arrives.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }


        //Dark mode colours
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // uiMode packs several fields, so masking with UI_MODE_NIGHT_MASK keeps only the night
            // bits for the comparison below. The block runs only from API 28, so older versions
            // keep the colours chosen above even under a dark system theme.
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

            switch (nightModeFlags) {

                // Only the night case is handled; NIGHT_NO and NIGHT_UNDEFINED keep the earlier
                // colours. Because this runs after the BackgroundColour branch, black here
                // replaces any stored colour.
                case Configuration.UI_MODE_NIGHT_YES:

                    window.setNavigationBarColor(Color.parseColor("#000000"));
                    window.setStatusBarColor(Color.parseColor("#000000"));

                    // The background is replaced with the roundedcorners drawable before it is
                    // tinted. The cast below needs that drawable to inflate to a GradientDrawable,
                    // such as a shape resource, or it throws ClassCastException.
                    okButton.setBackgroundResource(R.drawable.roundedcorners);
                    GradientDrawable gd = (GradientDrawable) okButton.getBackground();
                    // setColor changes the fill of the drawable now set on the button to dark
                    // grey, and the text takes the White colour resource.
                    gd.setColor(Color.parseColor("#2a2a2a"));
                    okButton.setTextColor(getResources().getColor(R.color.White));

                    rootView.setBackgroundColor(Color.parseColor("#000000"));

                    break;

            }

        }

    }


    //Each ball is passed through CURRENTBALL to the matching setBallImage method
    public void showRemainingBalls() {

        System.gc();

        // ed is shared by every branch below. Each putString is applied before the matching
        // setBallNImage call, so that method's read of CURRENTBALL sees the new value.
        final SharedPreferences prSet = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        final SharedPreferences.Editor ed = prSet.edit();

        // Read once. The blocks below compare it with 1 to 9 in separate if statements, and at
        // most one can match. Any other value, including a missing key, runs none of them, so
        // every image keeps its layout drawable and stays visible.
        final String currentPlayer = prSet.getString("CURRENTPLAYER", "");
        // One count for whichever player is current, not a per-player key. The handled range
        // shrinks with player number: players 1 and 2 take 1 to 6, player 3 up to 5, players 4 and
        // 5 up to 3, players 6 and 7 up to 2, players 8 and 9 only 1. Other counts leave the
        // images as the layout has them.
        final String getNumberOfBalls = prSet.getString("NumberOfBalls", "");

        // Worked example, player 1 with NumberOfBalls 3: Player1Number1, Player1Number2 and
        // Player1Number3 pass through CURRENTBALL into slots 1, 2 and 3, and slots 4 to 6 are
        // hidden. A stored number outside 1 to 15 leaves its slot with the layout drawable.
        if (currentPlayer.equals("1")) {

            if (getNumberOfBalls.equals("1")) {

                // The number is passed through CURRENTBALL instead of as an argument;
                // setBall1Image reads that key, so each put must stay directly before its call.
                ed.putString("CURRENTBALL", prSet.getString("Player1Number1", ""));
                ed.apply();

                setBall1Image();

                // INVISIBLE, not GONE, so hidden slots keep their space and the visible slots stay
                // where they would be with all six shown. The order in which the five slots are
                // hidden has no effect.
                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);
                ball2Image.setVisibility(View.INVISIBLE);




            } else if (getNumberOfBalls.equals("2")) {

                ed.putString("CURRENTBALL", prSet.getString("Player1Number1", ""));
                ed.apply();

                setBall1Image();

                // Overwriting CURRENTBALL does not change slot 1, because setBall1Image copied the
                // previous value into a final local before starting its thread and never reads the
                // key again.
                ed.putString("CURRENTBALL", prSet.getString("Player1Number2", ""));
                ed.apply();

                setBall2Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("3")) {

                ed.putString("CURRENTBALL", prSet.getString("Player1Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number3", ""));
                ed.apply();

                setBall3Image();

                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("4")) {

                ed.putString("CURRENTBALL", prSet.getString("Player1Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number3", ""));
                ed.apply();

                setBall3Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number4", ""));
                ed.apply();

                setBall4Image();

                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("5")) {

                ed.putString("CURRENTBALL", prSet.getString("Player1Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number3", ""));
                ed.apply();

                setBall3Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number4", ""));
                ed.apply();

                setBall4Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number5", ""));
                ed.apply();

                setBall5Image();

                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("6")) {

                ed.putString("CURRENTBALL", prSet.getString("Player1Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number3", ""));
                ed.apply();

                setBall3Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number4", ""));
                ed.apply();

                setBall4Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number5", ""));
                ed.apply();

                setBall5Image();

                ed.putString("CURRENTBALL", prSet.getString("Player1Number6", ""));
                ed.apply();

                setBall6Image();

            }
        }

        // Player 2 uses the same mapping as player 1 with the Player2NumberK keys, over the same
        // range of 1 to 6 balls.
        if (currentPlayer.equals("2")) {

            if (getNumberOfBalls.equals("1")) {

                ed.putString("CURRENTBALL", prSet.getString("Player2Number1", ""));
                ed.apply();

                setBall1Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);
                ball2Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("2")) {

                ed.putString("CURRENTBALL", prSet.getString("Player2Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number2", ""));
                ed.apply();

                setBall2Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("3")) {

                ed.putString("CURRENTBALL", prSet.getString("Player2Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number3", ""));
                ed.apply();

                setBall3Image();

                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("4")) {

                ed.putString("CURRENTBALL", prSet.getString("Player2Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number3", ""));
                ed.apply();

                setBall3Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number4", ""));
                ed.apply();

                setBall4Image();

                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("5")) {

                ed.putString("CURRENTBALL", prSet.getString("Player2Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number3", ""));
                ed.apply();

                setBall3Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number4", ""));
                ed.apply();

                setBall4Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number5", ""));
                ed.apply();

                setBall5Image();

                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("6")) {

                ed.putString("CURRENTBALL", prSet.getString("Player2Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number3", ""));
                ed.apply();

                setBall3Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number4", ""));
                ed.apply();

                setBall4Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number5", ""));
                ed.apply();

                setBall5Image();

                ed.putString("CURRENTBALL", prSet.getString("Player2Number6", ""));
                ed.apply();

                setBall6Image();

            }
        }

        // Player 3 stops at 5 balls; a count of 6 matches no branch here and leaves all six images
        // as in the layout.
        if (currentPlayer.equals("3")) {

            if (getNumberOfBalls.equals("1")) {

                ed.putString("CURRENTBALL", prSet.getString("Player3Number1", ""));
                ed.apply();

                setBall1Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);
                ball2Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("2")) {

                ed.putString("CURRENTBALL", prSet.getString("Player3Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player3Number2", ""));
                ed.apply();

                setBall2Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("3")) {

                ed.putString("CURRENTBALL", prSet.getString("Player3Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player3Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player3Number3", ""));
                ed.apply();

                setBall3Image();

                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("4")) {

                ed.putString("CURRENTBALL", prSet.getString("Player3Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player3Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player3Number3", ""));
                ed.apply();

                setBall3Image();

                ed.putString("CURRENTBALL", prSet.getString("Player3Number4", ""));
                ed.apply();

                setBall4Image();

                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("5")) {

                ed.putString("CURRENTBALL", prSet.getString("Player3Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player3Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player3Number3", ""));
                ed.apply();

                setBall3Image();

                ed.putString("CURRENTBALL", prSet.getString("Player3Number4", ""));
                ed.apply();

                setBall4Image();

                ed.putString("CURRENTBALL", prSet.getString("Player3Number5", ""));
                ed.apply();

                setBall5Image();

                ball6Image.setVisibility(View.INVISIBLE);

            }

        }


        // Players 4 and 5 have branches for 1 to 3 balls only, hiding the same slots as the other
        // players' branches for those counts.
        if (currentPlayer.equals("4")) {

            if (getNumberOfBalls.equals("1")) {

                ed.putString("CURRENTBALL", prSet.getString("Player4Number1", ""));
                ed.apply();

                setBall1Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);
                ball2Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("2")) {

                ed.putString("CURRENTBALL", prSet.getString("Player4Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player4Number2", ""));
                ed.apply();

                setBall2Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("3")) {

                ed.putString("CURRENTBALL", prSet.getString("Player4Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player4Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player4Number3", ""));
                ed.apply();

                setBall3Image();

                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            }
        }

        if (currentPlayer.equals("5")) {

            if (getNumberOfBalls.equals("1")) {

                ed.putString("CURRENTBALL", prSet.getString("Player5Number1", ""));
                ed.apply();

                setBall1Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);
                ball2Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("2")) {

                ed.putString("CURRENTBALL", prSet.getString("Player5Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player5Number2", ""));
                ed.apply();

                setBall2Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("3")) {

                ed.putString("CURRENTBALL", prSet.getString("Player5Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player5Number2", ""));
                ed.apply();

                setBall2Image();

                ed.putString("CURRENTBALL", prSet.getString("Player5Number3", ""));
                ed.apply();

                setBall3Image();

                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            }

        }

        // Player 6 handles 1 or 2 balls; larger counts change nothing.
        if (currentPlayer.equals("6")) {

            if (getNumberOfBalls.equals("1")) {

                ed.putString("CURRENTBALL", prSet.getString("Player6Number1", ""));
                ed.apply();

                setBall1Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);
                ball2Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("2")) {

                ed.putString("CURRENTBALL", prSet.getString("Player6Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player6Number2", ""));
                ed.apply();

                setBall2Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);

            }

        }


        // Player 7 handles the same two counts as player 6.
        if (currentPlayer.equals("7")) {

            if (getNumberOfBalls.equals("1")) {

                ed.putString("CURRENTBALL", prSet.getString("Player7Number1", ""));
                ed.apply();

                setBall1Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);
                ball2Image.setVisibility(View.INVISIBLE);

            } else if (getNumberOfBalls.equals("2")) {

                ed.putString("CURRENTBALL", prSet.getString("Player7Number1", ""));
                ed.apply();

                setBall1Image();

                ed.putString("CURRENTBALL", prSet.getString("Player7Number2", ""));
                ed.apply();

                setBall2Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);


            }

        }


        // Players 8 and 9 handle a single ball only: slot 1 shows their Number1 value and the
        // other five slots are hidden.
        if (currentPlayer.equals("8")) {

            if (getNumberOfBalls.equals("1")) {

                ed.putString("CURRENTBALL", prSet.getString("Player8Number1", ""));
                ed.apply();

                setBall1Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);
                ball2Image.setVisibility(View.INVISIBLE);

            }

        }


        if (currentPlayer.equals("9")) {

            if (getNumberOfBalls.equals("1")) {

                ed.putString("CURRENTBALL", prSet.getString("Player9Number1", ""));
                ed.apply();

                setBall1Image();

                ball3Image.setVisibility(View.INVISIBLE);
                ball4Image.setVisibility(View.INVISIBLE);
                ball5Image.setVisibility(View.INVISIBLE);
                ball6Image.setVisibility(View.INVISIBLE);
                ball2Image.setVisibility(View.INVISIBLE);

            }

        }

    }


    /**
     * Shows the ball whose number is in CURRENTBALL on the first slot: 1 to 15 pick the matching
     * small drawable, and 8 switches to the dark-mode drawable in night mode from API 28. Any
     * other value, including a missing key, changes nothing. The work goes to a new thread that
     * only compares the string and posts the image change back to the UI thread.
     */
    public void setBall1Image() {

        SharedPreferences prSet = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);

        // Read on the caller's thread before the worker starts and captured as final.
        // showRemainingBalls overwrites CURRENTBALL right after this returns, so reading inside
        // the thread could see the next ball's number.
        final String getCurrentBall = prSet.getString("CURRENTBALL", "");

        // The thread does no blocking work; each branch just posts a Runnable. Posts from another
        // thread run only after the UI thread finishes its current work, so during onCreate the
        // image appears after onCreate returns.
        new Thread(new Runnable() {
            public void run() {
                // Comparisons are exact string matches, so a value such as 01, or one with spaces,
                // falls through all fifteen branches and the slot keeps its previous drawable.
                if (getCurrentBall.equals("1")) {
                    // The branch only posts; the ImageView is touched inside the posted Runnable
                    // on the UI thread, since changing a view from the worker thread throws
                    // CalledFromWrongThreadException.
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball1Image.setImageResource(R.drawable.ball1small);
                        }
                    });

                } else if (getCurrentBall.equals("2")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball1Image.setImageResource(R.drawable.ball2small);
                        }
                    });

                } else if (getCurrentBall.equals("3")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball1Image.setImageResource(R.drawable.ball3small);
                        }
                    });

                } else if (getCurrentBall.equals("4")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball1Image.setImageResource(R.drawable.ball4small);
                        }
                    });

                } else if (getCurrentBall.equals("5")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball1Image.setImageResource(R.drawable.ball5small);
                        }
                    });

                } else if (getCurrentBall.equals("6")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball1Image.setImageResource(R.drawable.ball6small);
                        }
                    });

                } else if (getCurrentBall.equals("7")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball1Image.setImageResource(R.drawable.ball7small);
                        }
                    });

                } else if (getCurrentBall.equals("8")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            // Ball 8 first gets the normal drawable, and the night check may
                            // replace it within the same Runnable, so only the final image is
                            // drawn.
                            ball1Image.setImageResource(R.drawable.ball8small);

                            // Night mode is checked when the Runnable runs, not when setBall1Image
                            // was called; below API 28 the normal drawable stays regardless of
                            // theme.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                int nightModeFlags = RemainingPlayersBallsActivity.this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                                switch (nightModeFlags) {
                                    case Configuration.UI_MODE_NIGHT_YES:
                                        ball1Image.setImageResource(R.drawable.ball8smalldarkmode);
                                        break;
                                }
                            }
                        }
                    });

                } else if (getCurrentBall.equals("9")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball1Image.setImageResource(R.drawable.ball9small);
                        }
                    });

                } else if (getCurrentBall.equals("10")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball1Image.setImageResource(R.drawable.ball10small);
                        }
                    });

                } else if (getCurrentBall.equals("11")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball1Image.setImageResource(R.drawable.ball11small);
                        }
                    });

                } else if (getCurrentBall.equals("12")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball1Image.setImageResource(R.drawable.ball12small);
                        }
                    });

                } else if (getCurrentBall.equals("13")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball1Image.setImageResource(R.drawable.ball13small);
                        }
                    });

                } else if (getCurrentBall.equals("14")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball1Image.setImageResource(R.drawable.ball14small);
                        }
                    });

                } else if (getCurrentBall.equals("15")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball1Image.setImageResource(R.drawable.ball15small);
                        }
                    });
                }
            }
        }).start();
    }



    /**
     * Same mapping as setBall1Image for the second slot; it reads CURRENTBALL at call time, so the
     * caller must write the second stored number to that key just before calling it.
     */
    public void setBall2Image() {

        SharedPreferences prSet = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);

        final String getCurrentBall = prSet.getString("CURRENTBALL", "");

        // Each call starts its own thread, so when several slots are set in a row the posts may
        // arrive in any order; the result is the same, because each thread writes a different
        // ImageView.
        new Thread(new Runnable() {
            public void run() {
                if (getCurrentBall.equals("1")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball2Image.setImageResource(R.drawable.ball1small);
                        }
                    });

                } else if (getCurrentBall.equals("2")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball2Image.setImageResource(R.drawable.ball2small);
                        }
                    });

                } else if (getCurrentBall.equals("3")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball2Image.setImageResource(R.drawable.ball3small);
                        }
                    });

                } else if (getCurrentBall.equals("4")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball2Image.setImageResource(R.drawable.ball4small);
                        }
                    });

                } else if (getCurrentBall.equals("5")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball2Image.setImageResource(R.drawable.ball5small);
                        }
                    });

                } else if (getCurrentBall.equals("6")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball2Image.setImageResource(R.drawable.ball6small);
                        }
                    });

                } else if (getCurrentBall.equals("7")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball2Image.setImageResource(R.drawable.ball7small);
                        }
                    });

                } else if (getCurrentBall.equals("8")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            // The normal ball 8 image is set before the night check so that it is
                            // what stays below API 28 or outside night mode.
                            ball2Image.setImageResource(R.drawable.ball8small);

                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                int nightModeFlags = RemainingPlayersBallsActivity.this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                                switch (nightModeFlags) {
                                    case Configuration.UI_MODE_NIGHT_YES:
                                        ball2Image.setImageResource(R.drawable.ball8smalldarkmode);
                                        break;
                                }
                            }
                        }
                    });

                } else if (getCurrentBall.equals("9")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball2Image.setImageResource(R.drawable.ball9small);
                        }
                    });

                } else if (getCurrentBall.equals("10")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball2Image.setImageResource(R.drawable.ball10small);
                        }
                    });

                } else if (getCurrentBall.equals("11")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball2Image.setImageResource(R.drawable.ball11small);
                        }
                    });

                } else if (getCurrentBall.equals("12")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball2Image.setImageResource(R.drawable.ball12small);
                        }
                    });

                } else if (getCurrentBall.equals("13")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball2Image.setImageResource(R.drawable.ball13small);
                        }
                    });

                } else if (getCurrentBall.equals("14")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball2Image.setImageResource(R.drawable.ball14small);
                        }
                    });

                } else if (getCurrentBall.equals("15")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball2Image.setImageResource(R.drawable.ball15small);
                        }
                    });
                }
            }
        }).start();
    }


    /**
     * Third-slot version of the same mapping. showRemainingBalls calls it only for counts of 3 or
     * more; for smaller counts this slot is hidden instead and keeps its layout drawable.
     */
    public void setBall3Image() {

        SharedPreferences prSet = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);

        // If a caller does not write CURRENTBALL first, this reads whatever the previous call left
        // there, and the slot repeats that ball.
        final String getCurrentBall = prSet.getString("CURRENTBALL", "");

        new Thread(new Runnable() {
            public void run() {
                if (getCurrentBall.equals("1")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball3Image.setImageResource(R.drawable.ball1small);
                        }
                    });

                } else if (getCurrentBall.equals("2")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball3Image.setImageResource(R.drawable.ball2small);
                        }
                    });

                } else if (getCurrentBall.equals("3")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball3Image.setImageResource(R.drawable.ball3small);
                        }
                    });

                } else if (getCurrentBall.equals("4")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball3Image.setImageResource(R.drawable.ball4small);
                        }
                    });

                } else if (getCurrentBall.equals("5")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball3Image.setImageResource(R.drawable.ball5small);
                        }
                    });

                } else if (getCurrentBall.equals("6")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball3Image.setImageResource(R.drawable.ball6small);
                        }
                    });

                } else if (getCurrentBall.equals("7")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball3Image.setImageResource(R.drawable.ball7small);
                        }
                    });

                } else if (getCurrentBall.equals("8")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball3Image.setImageResource(R.drawable.ball8small);

                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                int nightModeFlags = RemainingPlayersBallsActivity.this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                                switch (nightModeFlags) {
                                    case Configuration.UI_MODE_NIGHT_YES:
                                        // In night mode ball 8 ends on ball8smalldarkmode; every
                                        // other number uses the same drawable in either theme.
                                        ball3Image.setImageResource(R.drawable.ball8smalldarkmode);
                                        break;

                                }
                            }
                        }
                    });

                } else if (getCurrentBall.equals("9")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball3Image.setImageResource(R.drawable.ball9small);
                        }
                    });

                } else if (getCurrentBall.equals("10")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball3Image.setImageResource(R.drawable.ball10small);
                        }
                    });

                } else if (getCurrentBall.equals("11")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball3Image.setImageResource(R.drawable.ball11small);
                        }
                    });

                } else if (getCurrentBall.equals("12")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball3Image.setImageResource(R.drawable.ball12small);
                        }
                    });

                } else if (getCurrentBall.equals("13")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball3Image.setImageResource(R.drawable.ball13small);
                        }
                    });

                } else if (getCurrentBall.equals("14")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball3Image.setImageResource(R.drawable.ball14small);
                        }
                    });

                } else if (getCurrentBall.equals("15")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball3Image.setImageResource(R.drawable.ball15small);
                        }
                    });
                }
            }
        }).start();
    }


    /**
     * Fourth-slot version, called only for counts of 4 or more, which only players 1 to 3 have.
     */
    public void setBall4Image() {

        SharedPreferences prSet = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);

        final String getCurrentBall = prSet.getString("CURRENTBALL", "");

        new Thread(new Runnable() {
            public void run() {
                // The fifteen tests form an else-if chain, so each call makes at most one post.
                // For CURRENTBALL 12, eleven comparisons fail and ball12small is posted for
                // ball4Image.
                if (getCurrentBall.equals("1")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball4Image.setImageResource(R.drawable.ball1small);
                        }
                    });

                } else if (getCurrentBall.equals("2")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball4Image.setImageResource(R.drawable.ball2small);
                        }
                    });

                } else if (getCurrentBall.equals("3")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball4Image.setImageResource(R.drawable.ball3small);
                        }
                    });

                } else if (getCurrentBall.equals("4")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball4Image.setImageResource(R.drawable.ball4small);
                        }
                    });

                } else if (getCurrentBall.equals("5")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball4Image.setImageResource(R.drawable.ball5small);
                        }
                    });

                } else if (getCurrentBall.equals("6")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball4Image.setImageResource(R.drawable.ball6small);
                        }
                    });

                } else if (getCurrentBall.equals("7")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball4Image.setImageResource(R.drawable.ball7small);
                        }
                    });

                } else if (getCurrentBall.equals("8")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball4Image.setImageResource(R.drawable.ball8small);

                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                int nightModeFlags = RemainingPlayersBallsActivity.this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                                switch (nightModeFlags) {
                                    case Configuration.UI_MODE_NIGHT_YES:
                                        ball4Image.setImageResource(R.drawable.ball8smalldarkmode);
                                        break;

                                }
                            }
                        }
                    });

                } else if (getCurrentBall.equals("9")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball4Image.setImageResource(R.drawable.ball9small);
                        }
                    });

                } else if (getCurrentBall.equals("10")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball4Image.setImageResource(R.drawable.ball10small);
                        }
                    });

                } else if (getCurrentBall.equals("11")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball4Image.setImageResource(R.drawable.ball11small);
                        }
                    });

                } else if (getCurrentBall.equals("12")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball4Image.setImageResource(R.drawable.ball12small);
                        }
                    });

                } else if (getCurrentBall.equals("13")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball4Image.setImageResource(R.drawable.ball13small);
                        }
                    });

                } else if (getCurrentBall.equals("14")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball4Image.setImageResource(R.drawable.ball14small);
                        }
                    });

                } else if (getCurrentBall.equals("15")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball4Image.setImageResource(R.drawable.ball15small);
                        }
                    });
                }
            }
        }).start();
    }


    /**
     * Fifth-slot version, reached only for counts of 5 or 6, from players 1 to 3.
     */
    public void setBall5Image() {

        SharedPreferences prSet = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);

        // Read once: later writes to CURRENTBALL, such as the sixth ball for a count of 6, do not
        // reach this slot.
        final String getCurrentBall = prSet.getString("CURRENTBALL", "");

        new Thread(new Runnable() {
            public void run() {
                if (getCurrentBall.equals("1")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball5Image.setImageResource(R.drawable.ball1small);
                        }
                    });

                } else if (getCurrentBall.equals("2")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball5Image.setImageResource(R.drawable.ball2small);
                        }
                    });

                } else if (getCurrentBall.equals("3")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball5Image.setImageResource(R.drawable.ball3small);
                        }
                    });

                } else if (getCurrentBall.equals("4")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball5Image.setImageResource(R.drawable.ball4small);
                        }
                    });

                } else if (getCurrentBall.equals("5")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball5Image.setImageResource(R.drawable.ball5small);
                        }
                    });

                } else if (getCurrentBall.equals("6")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball5Image.setImageResource(R.drawable.ball6small);
                        }
                    });

                } else if (getCurrentBall.equals("7")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball5Image.setImageResource(R.drawable.ball7small);
                        }
                    });

                } else if (getCurrentBall.equals("8")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball5Image.setImageResource(R.drawable.ball8small);

                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                int nightModeFlags = RemainingPlayersBallsActivity.this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                                switch (nightModeFlags) {
                                    case Configuration.UI_MODE_NIGHT_YES:
                                        ball5Image.setImageResource(R.drawable.ball8smalldarkmode);
                                        break;

                                }
                            }
                        }
                    });

                } else if (getCurrentBall.equals("9")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball5Image.setImageResource(R.drawable.ball9small);
                        }
                    });

                } else if (getCurrentBall.equals("10")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball5Image.setImageResource(R.drawable.ball10small);
                        }
                    });

                } else if (getCurrentBall.equals("11")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball5Image.setImageResource(R.drawable.ball11small);
                        }
                    });

                } else if (getCurrentBall.equals("12")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball5Image.setImageResource(R.drawable.ball12small);
                        }
                    });

                } else if (getCurrentBall.equals("13")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball5Image.setImageResource(R.drawable.ball13small);
                        }
                    });

                } else if (getCurrentBall.equals("14")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball5Image.setImageResource(R.drawable.ball14small);
                        }
                    });

                } else if (getCurrentBall.equals("15")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball5Image.setImageResource(R.drawable.ball15small);
                        }
                    });
                }
            }
        }).start();
    }


    /**
     * Sixth-slot version, called only in the six-ball branches of players 1 and 2, where no slot
     * is hidden.
     */
    public void setBall6Image() {

        SharedPreferences prSet = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);

        // For a count of 6 this is the last value written to CURRENTBALL, so the key still holds
        // the sixth stored number after showRemainingBalls returns.
        final String getCurrentBall = prSet.getString("CURRENTBALL", "");

        new Thread(new Runnable() {
            public void run() {
                if (getCurrentBall.equals("1")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball6Image.setImageResource(R.drawable.ball1small);
                        }
                    });

                } else if (getCurrentBall.equals("2")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball6Image.setImageResource(R.drawable.ball2small);
                        }
                    });

                } else if (getCurrentBall.equals("3")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball6Image.setImageResource(R.drawable.ball3small);
                        }
                    });

                } else if (getCurrentBall.equals("4")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball6Image.setImageResource(R.drawable.ball4small);
                        }
                    });

                } else if (getCurrentBall.equals("5")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball6Image.setImageResource(R.drawable.ball5small);
                        }
                    });

                } else if (getCurrentBall.equals("6")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball6Image.setImageResource(R.drawable.ball6small);
                        }
                    });

                } else if (getCurrentBall.equals("7")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ball6Image.setImageResource(R.drawable.ball7small);
                        }
                    });

                } else if (getCurrentBall.equals("8")) {
                    // As in the other slots, the dark-mode choice for ball 8 is made on the UI
                    // thread when the posted Runnable runs.
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball6Image.setImageResource(R.drawable.ball8small);

                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                int nightModeFlags = RemainingPlayersBallsActivity.this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                                switch (nightModeFlags) {
                                    case Configuration.UI_MODE_NIGHT_YES:
                                        ball6Image.setImageResource(R.drawable.ball8smalldarkmode);
                                        break;

                                }
                            }
                        }
                    });

                } else if (getCurrentBall.equals("9")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball6Image.setImageResource(R.drawable.ball9small);
                        }
                    });

                } else if (getCurrentBall.equals("10")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball6Image.setImageResource(R.drawable.ball10small);
                        }
                    });

                } else if (getCurrentBall.equals("11")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball6Image.setImageResource(R.drawable.ball11small);
                        }
                    });

                } else if (getCurrentBall.equals("12")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball6Image.setImageResource(R.drawable.ball12small);
                        }
                    });

                } else if (getCurrentBall.equals("13")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball6Image.setImageResource(R.drawable.ball13small);
                        }
                    });

                } else if (getCurrentBall.equals("14")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball6Image.setImageResource(R.drawable.ball14small);
                        }
                    });

                } else if (getCurrentBall.equals("15")) {
                    RemainingPlayersBallsActivity.this.runOnUiThread(new Runnable() {
                        public void run() {

                            ball6Image.setImageResource(R.drawable.ball15small);
                        }
                    });
                }
            }
        }).start();
    }




    /**
     * Sets the screen title to the current player's name, read from the shared preferences on the
     * UI thread. All nine names are read even though only one is used.
     */
    public void updateTitle() {

        // Player names are stored per player under PlayerNName, with N from 1 to 9 matching the
        // values CURRENTPLAYER can take.
        final SharedPreferences preferences = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);

        // When called from onCreate this runs at once on the calling UI thread, so the title is
        // set before onCreate continues.
        runOnUiThread(new Runnable() {
            public void run() {

                String endP1 = preferences.getString("Player1Name", "");
                String endP2 = preferences.getString("Player2Name", "");
                String endP3 = preferences.getString("Player3Name", "");
                String endP4 = preferences.getString("Player4Name", "");
                String endP5 = preferences.getString("Player5Name", "");
                String endP6 = preferences.getString("Player6Name", "");
                String endP7 = preferences.getString("Player7Name", "");
                String endP8 = preferences.getString("Player8Name", "");
                String endP9 = preferences.getString("Player9Name", "");

                String currentPlayer;

                currentPlayer = preferences.getString("CURRENTPLAYER", "");

                // For example, CURRENTPLAYER 3 sets the title to the Player3Name value. A stored
                // name is used as it stands, even if blank; only a CURRENTPLAYER outside 1 to 9
                // gives the fixed text.
                if (currentPlayer.equals("1")) {

                        RemainingPlayersBallsActivity.this.setTitle(endP1);

                } else if (currentPlayer.equals("2")) {

                        RemainingPlayersBallsActivity.this.setTitle(endP2);

                } else if (currentPlayer.equals("3")) {

                        RemainingPlayersBallsActivity.this.setTitle(endP3);

                } else if (currentPlayer.equals("4")) {

                        RemainingPlayersBallsActivity.this.setTitle(endP4);

                } else if (currentPlayer.equals("5")) {

                        RemainingPlayersBallsActivity.this.setTitle(endP5);

                } else if (currentPlayer.equals("6")) {

                        RemainingPlayersBallsActivity.this.setTitle(endP6);

                } else if (currentPlayer.equals("7")) {

                        RemainingPlayersBallsActivity.this.setTitle(endP7);

                } else if (currentPlayer.equals("8")) {

                        RemainingPlayersBallsActivity.this.setTitle(endP8);

                } else if (currentPlayer.equals("9")) {

                        RemainingPlayersBallsActivity.this.setTitle(endP9);

                } else {

                        // Used when CURRENTPLAYER is missing or holds any value other than 1 to 9.
                        RemainingPlayersBallsActivity.this.setTitle("Remaining Player Balls");
                }

            }

        });

    }


    /**
     * Raises UPDATELABEL when the PlayerNBallsLeft value of the player in CURRENTPLAYER, the one
     * shown, is exactly the string "1".
     * Values such as "01" or " 1", and missing keys read as "", do not count. The work runs on the
     * UI thread, at once when called from it.
     */
    public void flagLabelUpdate() {

        System.gc();

        // The Runnable captures preferences and ed. Because runOnUiThread runs it synchronously
        // when called from onCreate, the apply has already updated the in-memory values when this
        // method returns.
        final SharedPreferences preferences = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        final SharedPreferences.Editor ed = preferences.edit();

        runOnUiThread(new Runnable() {
            public void run() {

                // All nine counts are read as strings; only the one paired with CURRENTPLAYER
                // affects the result.
                String endP1L = preferences.getString("Player1BallsLeft", "");
                String endP2L = preferences.getString("Player2BallsLeft", "");
                String endP3L = preferences.getString("Player3BallsLeft", "");
                String endP4L = preferences.getString("Player4BallsLeft", "");
                String endP5L = preferences.getString("Player5BallsLeft", "");
                String endP6L = preferences.getString("Player6BallsLeft", "");
                String endP7L = preferences.getString("Player7BallsLeft", "");
                String endP8L = preferences.getString("Player8BallsLeft", "");
                String endP9L = preferences.getString("Player9BallsLeft", "");
                // In the test below && binds tighter than ||, so it reads as nine player-and-count
                // pairs, any one of which raises the flag. For example, CURRENTPLAYER 4 with
                // Player4BallsLeft 1 raises it, while Player2BallsLeft 1 alone does not when
                // player 4 is shown.
                String currentP = preferences.getString("CURRENTPLAYER", "");

                //Flag the label update when the shown player has one ball left
                if (currentP.equals("1") && endP1L.equals("1") || currentP.equals("2") && endP2L.equals("1") || currentP.equals("3") && endP3L.equals("1") || currentP.equals("4") && endP4L.equals("1") || currentP.equals("5") && endP5L.equals("1") || currentP.equals("6") && endP6L.equals("1") || currentP.equals("7") && endP7L.equals("1") || currentP.equals("8") && endP8L.equals("1") || currentP.equals("9") && endP9L.equals("1")) {

                    // Only YES is written here; the reset to NO is done by the reader in onCreate,
                    // so a failed test leaves the key as it was.
                    ed.putString("UPDATELABEL", "YES");
                    ed.apply();

                }
            }
        });
    }
}
