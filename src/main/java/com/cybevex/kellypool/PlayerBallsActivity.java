/*
 * Shows one player's dealt balls from shared preferences, then passes control on when OK is
 * released. onCreate binds the views and calls loadPlayerBalls. For each dealt ball, that method
 * writes the ball's number to CURRENTBALL and calls the matching showBallN, which turns the number
 * into a drawable for its slot. onCreate then sizes the slots from the screen's pixel size and
 * applies the background and night-mode colours. Releasing OK plays a short scale animation whose
 * end calls advancePlayer, which either opens the next player's hand-off screen or, after the last
 * player, finishes and opens gameplay. CURRENTBALL is a scratch key shared by loadPlayerBalls and
 * the six showBall methods, so each write must be applied before the call that reads it.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the current player the numbered balls they were dealt, using one to six image slots. When
 * they press OK, it moves on to the next player or to gameplay. All game state is read from and
 * written to the "com.example.kellypool" shared preferences as strings.
 */
public class PlayerBallsActivity extends AppCompatActivity {
    /**
     * Heading above the balls. It is changed only when the player has exactly one ball, to the
     * one-ball string; with any other count it keeps the text from the layout.
     */
    TextView topTextView;
    /**
     * Six fixed slots, filled from the left. loadPlayerBalls fills slots 1 to N and makes the rest
     * INVISIBLE, and resizeBallImages gives all six the same square size.
     */
    ImageView ball1Image, ball2Image, ball3Image, ball4Image, ball5Image, ball6Image;
    /**
     * Released at most once per showing: the touch listener disables it on release, and onResume
     * enables it again.
     */
    Button okButton;
    /**
     * Root of the layout. Its background comes from BackgroundColour and is then replaced in night
     * mode on API 28 and up.
     */
    View rootView;

    /**
     * Sets slot 1 to the drawable for the number stored in CURRENTBALL. The value is read
     * synchronously, so the caller must have applied the new CURRENTBALL first.
     * SharedPreferences.apply updates the in-memory map at once, so a getString right after it
     * sees the new value. Values outside "1" to "15", including the empty default, match no branch
     * and leave the slot's current image.
     */
    public void showBall1() {
        final SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        // Example: after loadPlayerBalls applies "12", this reads "12" and the "12" branch below
        // sets ball12small.
        final String currentBall = prefs.getString("CURRENTBALL", "");
        if(currentBall.equals("1")) {
            // runOnUiThread runs the body at once when called on the UI thread, as it is from
            // loadPlayerBalls, and posts it otherwise. The drawable is fixed by the branch taken,
            // so a later change to CURRENTBALL cannot alter what this slot shows.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball1small);
                }
            });
        } else if(currentBall.equals("2")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball2small);
                }
            });
        } else if(currentBall.equals("3")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball3small);
                }
            });
        } else if(currentBall.equals("4")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball4small);
                }
            });
        } else if(currentBall.equals("5")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball5small);
                }
            });
        } else if(currentBall.equals("6")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball6small);
                }
            });
        } else if(currentBall.equals("7")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball7small);
                }
            });
        } else if(currentBall.equals("8")) {
            // Ball 8 first gets its standard image. On API 28 and up the body then checks the
            // night-mode flag and may swap in the dark variant; below API 28 the standard image
            // always stays.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball8small);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // UI_MODE_NIGHT_MASK isolates the night bits of uiMode, so other uiMode
                        // flags do not affect the equality test below.
                        int currentNightMode = getResources().getConfiguration().uiMode
                                & Configuration.UI_MODE_NIGHT_MASK;
                        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                            // Night mode is active, we're using dark theme
                            ball1Image.setImageResource(R.drawable.ball8smalldarkmode);
                        }
                    }
                }
            });
        } else if(currentBall.equals("9")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball9small);
                }
            });
        } else if(currentBall.equals("10")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball10small);
                }
            });
        } else if(currentBall.equals("11")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball11small);
                }
            });
        } else if(currentBall.equals("12")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball12small);
                }
            });
        } else if(currentBall.equals("13")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball13small);
                }
            });
        } else if(currentBall.equals("14")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball14small);
                }
            });
        } else if(currentBall.equals("15")) {
            // Fifteen is the last number handled; a value such as "0" or "16" falls past every
            // branch.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball1Image.setImageResource(R.drawable.ball15small);
                }
            });
        }
    }

    /**
     * Same mapping as showBall1, but for slot 2. loadPlayerBalls calls it only after applying the
     * player's second ball to CURRENTBALL, so the value read here is the second ball, not the
     * first.
     */
    public void showBall2() {
        final SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        final String currentBall = prefs.getString("CURRENTBALL", "");
        // The tests compare exact strings, so a stored value such as "03" or " 3" selects no
        // branch and slot 2 keeps whatever image it had.
        if(currentBall.equals("1")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball1small);
                }
            });
        } else if(currentBall.equals("2")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball2small);
                }
            });
        } else if(currentBall.equals("3")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball3small);
                }
            });
        } else if(currentBall.equals("4")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball4small);
                }
            });
        } else if(currentBall.equals("5")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball5small);
                }
            });
        } else if(currentBall.equals("6")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball6small);
                }
            });
        } else if(currentBall.equals("7")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball7small);
                }
            });
        } else if(currentBall.equals("8")) {
            // Dark-mode choice for ball 8 in slot 2. It is decided from the current configuration
            // each time this method runs, not cached.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball8small);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        int currentNightMode = getResources().getConfiguration().uiMode
                                & Configuration.UI_MODE_NIGHT_MASK;
                        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                            // Night mode is active, we're using dark theme
                            ball2Image.setImageResource(R.drawable.ball8smalldarkmode);
                        }
                    }
                }
            });
        } else if(currentBall.equals("9")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball9small);
                }
            });
        } else if(currentBall.equals("10")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball10small);
                }
            });
        } else if(currentBall.equals("11")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball11small);
                }
            });
        } else if(currentBall.equals("12")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball12small);
                }
            });
        } else if(currentBall.equals("13")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball13small);
                }
            });
        } else if(currentBall.equals("14")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball14small);
                }
            });
        } else if(currentBall.equals("15")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball2Image.setImageResource(R.drawable.ball15small);
                }
            });
        }
    }

    /**
     * Slot 3 variant, given the third stored ball. A count branch that stops before three balls
     * never calls it, and hides slot 3 instead.
     */
    public void showBall3() {
        final SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        final String currentBall = prefs.getString("CURRENTBALL", "");
        // An empty CURRENTBALL, which is what getString returns for a missing PlayerNNumber3,
        // reaches none of these branches.
        if(currentBall.equals("1")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball1small);
                }
            });
        } else if(currentBall.equals("2")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball2small);
                }
            });
        } else if(currentBall.equals("3")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball3small);
                }
            });
        } else if(currentBall.equals("4")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball4small);
                }
            });
        } else if(currentBall.equals("5")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball5small);
                }
            });
        } else if(currentBall.equals("6")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball6small);
                }
            });
        } else if(currentBall.equals("7")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball7small);
                }
            });
        } else if(currentBall.equals("8")) {
            // Ball 8 in slot 3: the standard drawable is set, then replaced by the dark one when
            // night mode is on and the API level is 28 or above.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball8small);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        int currentNightMode = getResources().getConfiguration().uiMode
                                & Configuration.UI_MODE_NIGHT_MASK;
                        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                            // Night mode is active, we're using dark theme
                            ball3Image.setImageResource(R.drawable.ball8smalldarkmode);
                        }
                    }
                }
            });
        } else if(currentBall.equals("9")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball9small);
                }
            });
        } else if(currentBall.equals("10")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball10small);
                }
            });
        } else if(currentBall.equals("11")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball11small);
                }
            });
        } else if(currentBall.equals("12")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball12small);
                }
            });
        } else if(currentBall.equals("13")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball13small);
                }
            });
        } else if(currentBall.equals("14")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball14small);
                }
            });
        } else if(currentBall.equals("15")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball3Image.setImageResource(R.drawable.ball15small);
                }
            });
        }
    }

    /**
     * Slot 4 variant. In loadPlayerBalls it is reached only by players 1 to 3 when their ball
     * count is four or more.
     */
    public void showBall4() {
        final SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        final String currentBall = prefs.getString("CURRENTBALL", "");
        // CURRENTBALL holds the fourth ball here because loadPlayerBalls applies it just before
        // this call.
        if(currentBall.equals("1")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball1small);
                }
            });
        } else if(currentBall.equals("2")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball2small);
                }
            });
        } else if(currentBall.equals("3")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball3small);
                }
            });
        } else if(currentBall.equals("4")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball4small);
                }
            });
        } else if(currentBall.equals("5")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball5small);
                }
            });
        } else if(currentBall.equals("6")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball6small);
                }
            });
        } else if(currentBall.equals("7")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball7small);
                }
            });
        } else if(currentBall.equals("8")) {
            // Night-mode handling for ball 8 in slot 4, the same two-step set as in the other
            // slots.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball8small);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        int currentNightMode = getResources().getConfiguration().uiMode
                                & Configuration.UI_MODE_NIGHT_MASK;
                        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                            // Night mode is active, we're using dark theme
                            ball4Image.setImageResource(R.drawable.ball8smalldarkmode);
                        }
                    }
                }
            });
        } else if(currentBall.equals("9")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball9small);
                }
            });
        } else if(currentBall.equals("10")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball10small);
                }
            });
        } else if(currentBall.equals("11")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball11small);
                }
            });
        } else if(currentBall.equals("12")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball12small);
                }
            });
        } else if(currentBall.equals("13")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball13small);
                }
            });
        } else if(currentBall.equals("14")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball14small);
                }
            });
        } else if(currentBall.equals("15")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball4Image.setImageResource(R.drawable.ball15small);
                }
            });
        }
    }

    /**
     * Slot 5 variant. It is reached by players 1 to 3 with a count of "5", and by players 1 and 2
     * with a count of "6".
     */
    public void showBall5() {
        final SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        final String currentBall = prefs.getString("CURRENTBALL", "");
        // Each number string selects exactly one drawable resource, so at most one branch runs and
        // at most one image is set.
        if(currentBall.equals("1")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball1small);
                }
            });
        } else if(currentBall.equals("2")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball2small);
                }
            });
        } else if(currentBall.equals("3")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball3small);
                }
            });
        } else if(currentBall.equals("4")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball4small);
                }
            });
        } else if(currentBall.equals("5")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball5small);
                }
            });
        } else if(currentBall.equals("6")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball6small);
                }
            });
        } else if(currentBall.equals("7")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball7small);
                }
            });
        } else if(currentBall.equals("8")) {
            // Ball 8 in slot 5 uses the dark drawable only when night mode is on and the API level
            // is at least 28.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball8small);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        int currentNightMode = getResources().getConfiguration().uiMode
                                & Configuration.UI_MODE_NIGHT_MASK;
                        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                            // Night mode is active, we're using dark theme
                            ball5Image.setImageResource(R.drawable.ball8smalldarkmode);
                        }
                    }
                }
            });
        } else if(currentBall.equals("9")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball9small);
                }
            });
        } else if(currentBall.equals("10")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball10small);
                }
            });
        } else if(currentBall.equals("11")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball11small);
                }
            });
        } else if(currentBall.equals("12")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball12small);
                }
            });
        } else if(currentBall.equals("13")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball13small);
                }
            });
        } else if(currentBall.equals("14")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball14small);
                }
            });
        } else if(currentBall.equals("15")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball5Image.setImageResource(R.drawable.ball15small);
                }
            });
        }
    }

    /**
     * Slot 6 variant, filled only for players 1 and 2 when NumberOfBalls is "6". Every other
     * handled count hides slot 6 instead.
     */
    public void showBall6() {
        final SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        final String currentBall = prefs.getString("CURRENTBALL", "");
        // CURRENTBALL here is the sixth ball, the last value loadPlayerBalls writes; it stays
        // stored after the screen is built.
        if(currentBall.equals("1")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball1small);
                }
            });
        } else if(currentBall.equals("2")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball2small);
                }
            });
        } else if(currentBall.equals("3")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball3small);
                }
            });
        } else if(currentBall.equals("4")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball4small);
                }
            });
        } else if(currentBall.equals("5")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball5small);
                }
            });
        } else if(currentBall.equals("6")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball6small);
                }
            });
        } else if(currentBall.equals("7")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball7small);
                }
            });
        } else if(currentBall.equals("8")) {
            // Ball 8 in slot 6, with the same dark-mode swap as the other five slots.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball8small);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        int currentNightMode = getResources().getConfiguration().uiMode
                                & Configuration.UI_MODE_NIGHT_MASK;
                        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                            // Night mode is active, we're using dark theme
                            ball6Image.setImageResource(R.drawable.ball8smalldarkmode);
                        }
                    }
                }
            });
        } else if(currentBall.equals("9")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball9small);
                }
            });
        } else if(currentBall.equals("10")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball10small);
                }
            });
        } else if(currentBall.equals("11")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball11small);
                }
            });
        } else if(currentBall.equals("12")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball12small);
                }
            });
        } else if(currentBall.equals("13")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball13small);
                }
            });
        } else if(currentBall.equals("14")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ball6Image.setImageResource(R.drawable.ball14small);
                }
            });
        } else if(currentBall.equals("15")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // After the last branch, no fallback image is set, so unmatched values leave
                    // the slot unchanged.
                    ball6Image.setImageResource(R.drawable.ball15small);
                }
            });
        }
    }

    /**
     * Reads CURRENTPLAYER and NumberOfBalls, sets the title to that player's name, and fills image
     * slots 1 to N with that player's ball numbers. Slots above N are hidden. The views are
     * changed on the UI thread; called from it, as onCreate does, the work is done on return.
     */
    public void loadPlayerBalls() {
        // The editor is created once and reused for every CURRENTBALL write below. Each put is
        // followed by its own apply, so the next showBallN reads that value and not the previous
        // one.
        final SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        // Both keys are read before the runnable, which captures these final copies. Missing keys
        // give the empty string, which matches no player or count branch, so the title and slots
        // stay as laid out.
        final String currentPlayer = prefs.getString("CURRENTPLAYER", "");
        final String numberOfBalls = prefs.getString("NumberOfBalls", "");

        // All view changes and showBallN calls happen inside this one runnable. The runOnUiThread
        // calls inside the showBall methods therefore run inline, in the order written.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Player branches run from "1" to "9", and each reads that player's own
                // PlayerNName and PlayerNNumberK keys. The handled counts shrink as the player
                // number rises: players 1 and 2 take 1 to 6 balls, player 3 takes 1 to 5, players
                // 4 and 5 take 1 to 3, players 6 and 7 take 1 or 2, and players 8 and 9 take 1. A
                // count that a branch does not list sets only the title.
                if(currentPlayer.equals("1")) {
                    final String currentPlayerName = prefs.getString("Player1Name", "");
                    // The stored name is used as is; a missing Player1Name gives an empty title.
                    setTitle(currentPlayerName);

                    if(numberOfBalls.equals("1")) {
                        final String firstBall = prefs.getString("Player1Number1", "");
                        // Only the one-ball branches replace the heading text; every multi-ball
                        // branch keeps the layout's text.
                        topTextView.setText(getResources().getString(R.string.oneballtext));
                        // Write, apply, then show. Without apply the value would stay pending in
                        // the editor, and showBall1 would read whatever CURRENTBALL held before,
                        // such as a ball from an earlier player.
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        // INVISIBLE keeps the hidden slots' space in the layout, so the visible
                        // slot keeps its position.
                        ball2Image.setVisibility(View.INVISIBLE);
                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("2")) {
                        // Example with NumberOfBalls "2", Player1Number1 "3" and Player1Number2
                        // "11": CURRENTBALL becomes "3" and slot 1 shows ball3small, then it
                        // becomes "11" and slot 2 shows ball11small. CURRENTBALL is left holding
                        // "11" afterwards.
                        final String firstBall = prefs.getString("Player1Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        // The second ball overwrites CURRENTBALL only after showBall1 has already
                        // chosen slot 1's drawable, so slot 1 is unaffected.
                        final String secondBall = prefs.getString("Player1Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        // Slots 3 to 6 are hidden for two balls, so exactly two images remain
                        // visible.
                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("3")) {
                        // Three balls: the same write-apply-show sequence repeated for slots 1 to
                        // 3.
                        final String firstBall = prefs.getString("Player1Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player1Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player1Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("4")) {
                        // Four balls follow the same sequence for slots 1 to 4; only slots 5 and 6
                        // are hidden.
                        final String firstBall = prefs.getString("Player1Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player1Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player1Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        final String fourthBall = prefs.getString("Player1Number4", "");
                        editor.putString("CURRENTBALL", fourthBall);
                        editor.apply();
                        showBall4();

                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("5")) {
                        // Five balls fill slots 1 to 5; only slot 6 is hidden afterwards.
                        final String firstBall = prefs.getString("Player1Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player1Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player1Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        final String fourthBall = prefs.getString("Player1Number4", "");
                        editor.putString("CURRENTBALL", fourthBall);
                        editor.apply();
                        showBall4();

                        final String fifthBall = prefs.getString("Player1Number5", "");
                        editor.putString("CURRENTBALL", fifthBall);
                        editor.apply();
                        showBall5();

                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("6")) {
                        // Six balls fill every slot, so this branch hides nothing and all six
                        // showBall methods run in order.
                        final String firstBall = prefs.getString("Player1Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player1Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player1Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        final String fourthBall = prefs.getString("Player1Number4", "");
                        editor.putString("CURRENTBALL", fourthBall);
                        editor.apply();
                        showBall4();

                        final String fifthBall = prefs.getString("Player1Number5", "");
                        editor.putString("CURRENTBALL", fifthBall);
                        editor.apply();
                        showBall5();

                        final String sixthBall = prefs.getString("Player1Number6", "");
                        editor.putString("CURRENTBALL", sixthBall);
                        editor.apply();
                        showBall6();
                    }
                } else if(currentPlayer.equals("2")) {
                    // Player 2 follows player 1's structure exactly, reading the Player2 keys
                    // instead.
                    final String currentPlayerName = prefs.getString("Player2Name", "");
                    setTitle(currentPlayerName);

                    if(numberOfBalls.equals("1")){
                        final String firstBall = prefs.getString("Player2Number1", "");
                        topTextView.setText(getResources().getString(R.string.oneballtext));
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        ball2Image.setVisibility(View.INVISIBLE);
                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("2")){
                        // Same pattern as player 1's two-ball case, with Player2Number1 and
                        // Player2Number2 applied in turn.
                        final String firstBall = prefs.getString("Player2Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player2Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("3")){
                        final String firstBall = prefs.getString("Player2Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player2Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player2Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("4")){
                        final String firstBall = prefs.getString("Player2Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player2Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player2Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        final String fourthBall = prefs.getString("Player2Number4", "");
                        editor.putString("CURRENTBALL", fourthBall);
                        editor.apply();
                        showBall4();

                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("5")){
                        final String firstBall = prefs.getString("Player2Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player2Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player2Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        final String fourthBall = prefs.getString("Player2Number4", "");
                        editor.putString("CURRENTBALL", fourthBall);
                        editor.apply();
                        showBall4();

                        final String fifthBall = prefs.getString("Player2Number5", "");
                        editor.putString("CURRENTBALL", fifthBall);
                        editor.apply();
                        showBall5();

                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("6")){
                        // Player 2's six-ball case writes CURRENTBALL six times, each time just
                        // before the showBall method for that slot.
                        final String firstBall = prefs.getString("Player2Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player2Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player2Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        final String fourthBall = prefs.getString("Player2Number4", "");
                        editor.putString("CURRENTBALL", fourthBall);
                        editor.apply();
                        showBall4();

                        final String fifthBall = prefs.getString("Player2Number5", "");
                        editor.putString("CURRENTBALL", fifthBall);
                        editor.apply();
                        showBall5();

                        final String sixthBall = prefs.getString("Player2Number6", "");
                        editor.putString("CURRENTBALL", sixthBall);
                        editor.apply();
                        showBall6();
                    }
                } else if(currentPlayer.equals("3")) {
                    // Player 3 handles counts "1" to "5". A stored count of "6" matches none of
                    // its branches and only sets the title.
                    final String currentPlayerName = prefs.getString("Player3Name", "");
                    setTitle(currentPlayerName);

                    if(numberOfBalls.equals("1")) {
                        final String firstBall = prefs.getString("Player3Number1", "");
                        topTextView.setText(getResources().getString(R.string.oneballtext));
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        ball2Image.setVisibility(View.INVISIBLE);
                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("2")) {
                        final String firstBall = prefs.getString("Player3Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player3Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("3")) {
                        final String firstBall = prefs.getString("Player3Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player3Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player3Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("4")) {
                        final String firstBall = prefs.getString("Player3Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player3Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player3Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        final String fourthBall = prefs.getString("Player3Number4", "");
                        editor.putString("CURRENTBALL", fourthBall);
                        editor.apply();
                        showBall4();

                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("5")) {
                        // Five balls for player 3: slots 1 to 5 are filled from Player3Number1 to
                        // Player3Number5.
                        final String firstBall = prefs.getString("Player3Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player3Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player3Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        final String fourthBall = prefs.getString("Player3Number4", "");
                        editor.putString("CURRENTBALL", fourthBall);
                        editor.apply();
                        showBall4();

                        final String fifthBall = prefs.getString("Player3Number5", "");
                        editor.putString("CURRENTBALL", fifthBall);
                        editor.apply();
                        showBall5();

                        ball6Image.setVisibility(View.INVISIBLE);
                    }
                } else if(currentPlayer.equals("4")) {
                    // Players 4 and 5 handle one to three balls; larger counts leave the slots as
                    // laid out.
                    final String currentPlayerName = prefs.getString("Player4Name", "");
                    setTitle(currentPlayerName);

                    if(numberOfBalls.equals("1")) {
                        final String firstBall = prefs.getString("Player4Number1", "");
                        topTextView.setText(getResources().getString(R.string.oneballtext));
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        ball2Image.setVisibility(View.INVISIBLE);
                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("2")) {
                        final String firstBall = prefs.getString("Player4Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player4Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("3")) {
                        // Three balls for player 4: slots 1 to 3 are filled and slots 4 to 6
                        // hidden.
                        final String firstBall = prefs.getString("Player4Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player4Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player4Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    }
                } else if(currentPlayer.equals("5")) {
                    // Player 5 uses the same three count branches as player 4, reading the Player5
                    // keys.
                    final String currentPlayerName = prefs.getString("Player5Name", "");
                    setTitle(currentPlayerName);

                    if(numberOfBalls.equals("1")) {
                        final String firstBall = prefs.getString("Player5Number1", "");
                        topTextView.setText(getResources().getString(R.string.oneballtext));
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        ball2Image.setVisibility(View.INVISIBLE);
                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("2")) {
                        final String firstBall = prefs.getString("Player5Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player5Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("3")) {
                        final String firstBall = prefs.getString("Player5Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player5Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        final String thirdBall = prefs.getString("Player5Number3", "");
                        editor.putString("CURRENTBALL", thirdBall);
                        editor.apply();
                        showBall3();

                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    }
                } else if(currentPlayer.equals("6")) {
                    // Players 6 and 7 handle one or two balls only.
                    final String currentPlayerName = prefs.getString("Player6Name", "");
                    setTitle(currentPlayerName);

                    if(numberOfBalls.equals("1")) {
                        final String firstBall = prefs.getString("Player6Number1", "");
                        topTextView.setText(getResources().getString(R.string.oneballtext));
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        ball2Image.setVisibility(View.INVISIBLE);
                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("2")) {
                        // Two balls for player 6 fill slots 1 and 2 and hide the other four.
                        final String firstBall = prefs.getString("Player6Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player6Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    }
                } else if(currentPlayer.equals("7")) {
                    // Player 7 mirrors player 6, reading the Player7 keys.
                    final String currentPlayerName = prefs.getString("Player7Name", "");
                    setTitle(currentPlayerName);

                    if(numberOfBalls.equals("1")) {
                        final String firstBall = prefs.getString("Player7Number1", "");
                        topTextView.setText(getResources().getString(R.string.oneballtext));
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        ball2Image.setVisibility(View.INVISIBLE);
                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    } else if(numberOfBalls.equals("2")) {
                        final String firstBall = prefs.getString("Player7Number1", "");
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        final String secondBall = prefs.getString("Player7Number2", "");
                        editor.putString("CURRENTBALL", secondBall);
                        editor.apply();
                        showBall2();

                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    }
                } else if(currentPlayer.equals("8")) {
                    // Players 8 and 9 have only the one-ball branch, so any other count sets just
                    // the title.
                    final String currentPlayerName = prefs.getString("Player8Name", "");
                    setTitle(currentPlayerName);

                    if(numberOfBalls.equals("1")) {
                        final String firstBall = prefs.getString("Player8Number1", "");
                        topTextView.setText(getResources().getString(R.string.oneballtext));
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        ball2Image.setVisibility(View.INVISIBLE);
                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    }
                } else if(currentPlayer.equals("9")) {
                    // Player 9 is the last player branch; a CURRENTPLAYER outside "1" to "9" skips
                    // them all.
                    final String currentPlayerName = prefs.getString("Player9Name", "");
                    setTitle(currentPlayerName);

                    if(numberOfBalls.equals("1")) {
                        final String firstBall = prefs.getString("Player9Number1", "");
                        topTextView.setText(getResources().getString(R.string.oneballtext));
                        editor.putString("CURRENTBALL", firstBall);
                        editor.apply();
                        showBall1();

                        ball2Image.setVisibility(View.INVISIBLE);
                        ball3Image.setVisibility(View.INVISIBLE);
                        ball4Image.setVisibility(View.INVISIBLE);
                        ball5Image.setVisibility(View.INVISIBLE);
                        ball6Image.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Moves on after OK is released. If CURRENTPLAYER equals NumberOfPlayers, it finishes this
     * screen and opens GameplayActivity. Otherwise it writes the next player number and opens
     * PassToPlayerActivity without finishing this screen. The reads and navigation run on a newly
     * started thread.
     */
    public void advancePlayer() {
        final SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        // The work runs on a fresh thread, so advancePlayer returns to the animation callback
        // right away.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String currentPlayer = prefs.getString("CURRENTPLAYER", "");
                final String numberOfPlayers = prefs.getString("NumberOfPlayers", "");

                // Exact string equality. Example: with NumberOfPlayers "4", a CURRENTPLAYER of "4"
                // goes to gameplay, while "2" takes the else branch and stores "3".
                if(numberOfPlayers.equals(currentPlayer)) {
                    // Finishing removes this screen from the back stack, so leaving gameplay does
                    // not return to this player's balls.
                    finish();
                    startActivity(new Intent(PlayerBallsActivity.this, GameplayActivity.class));
                } else {
                    // Steps the player number by one, from "1" up to "8". A value of "9", or any
                    // other unmatched value, leaves CURRENTPLAYER unchanged, though apply and the
                    // next screen still follow.
                    if(currentPlayer.equals("1")) {
                        editor.putString("CURRENTPLAYER", "2");
                    } else if(currentPlayer.equals("2")) {
                        editor.putString("CURRENTPLAYER", "3");
                    } else if(currentPlayer.equals("3")) {
                        editor.putString("CURRENTPLAYER", "4");
                    } else if(currentPlayer.equals("4")) {
                        editor.putString("CURRENTPLAYER", "5");
                    } else if(currentPlayer.equals("5")) {
                        editor.putString("CURRENTPLAYER", "6");
                    } else if(currentPlayer.equals("6")) {
                        editor.putString("CURRENTPLAYER", "7");
                    } else if(currentPlayer.equals("7")) {
                        editor.putString("CURRENTPLAYER", "8");
                    } else if(currentPlayer.equals("8")) {
                        editor.putString("CURRENTPLAYER", "9");
                    }
                    // apply updates the in-memory value at once, so the next screen reading
                    // CURRENTPLAYER sees the new player even before the write reaches disk.
                    editor.apply();

                    // This path does not finish the activity. If the user comes back to it,
                    // onResume enables OK again.
                    startActivity(new Intent(PlayerBallsActivity.this, PassToPlayerActivity.class));
                }
            }
        }).start();
    }

    /**
     * Picks one square pixel size for all six slots from the display size in pixels. It first
     * checks a table of exact height and width pairs, then a few width-only fallbacks. If nothing
     * matches, the layout's own sizes stay.
     */
    public void resizeBallImages() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize fills size with the display's width and height in pixels. Every pair in the
        // table below has the height larger than the width, so a landscape reading can match only
        // a width-only fallback.
        display.getSize(size);

        int deviceHeight = size.y;
        int deviceWidth = size.x;

        // The logged values are the same numbers the table below is matched against.
        Log.d("DEVICE HEIGHT", Integer.toString(deviceHeight));
        Log.d("DEVICE WIDTH", Integer.toString(deviceWidth));

        // Zero marks "no match". Every branch sets both values together, so the later nonzero test
        // is true exactly when some branch matched.
        int ballHeight = 0;
        int ballWidth = 0;

        // Branches are tested in order and the first match wins. Within each condition, && binds
        // tighter than ||, so every height-and-width pair is tested as a unit.
        if(deviceHeight == 1920 && deviceWidth == 1080) {
            ballHeight = 300;
            ballWidth = 300;
        } else if(deviceHeight == 2560 && deviceWidth == 1440 || deviceHeight == 2392 && deviceWidth == 1440) {
            ballHeight = 420;
            ballWidth = 420;
        } else if(deviceHeight == 3840 && deviceWidth == 2160 || deviceHeight == 3648 && deviceWidth == 2160) {
            ballHeight = 650;
            ballWidth = 650;
        } else if(deviceHeight == 534 && deviceWidth == 320 || deviceHeight == 568 && deviceWidth == 320 || deviceHeight == 570 && deviceWidth == 320) {
            ballHeight = 80;
            ballWidth = 80;
        } else if(deviceHeight == 640 && deviceWidth == 360 || deviceHeight == 720 && deviceWidth == 360 || deviceHeight == 740 && deviceWidth == 360 || deviceHeight == 760 && deviceWidth == 360) {
            ballHeight = 90;
            ballWidth = 90;
        } else if(deviceHeight == 667 && deviceWidth == 375 || deviceHeight == 812 && deviceWidth == 375) {
            ballHeight = 100;
            ballWidth = 100;
        } else if(deviceHeight == 732 && deviceWidth == 412 || deviceHeight == 846 && deviceWidth == 412 || deviceHeight == 736 && deviceWidth == 414) {
            ballHeight = 110;
            ballWidth = 110;
        } else if(deviceHeight == 1280 && deviceWidth == 720) {
            ballHeight = 200;
            ballWidth = 200;
        } else if(deviceHeight == 1280 && deviceWidth == 800) {
            ballHeight = 230;
            ballWidth = 230;
        } else if(deviceHeight == 1794 && deviceWidth == 1080) {
            ballHeight = 300;
            ballWidth = 300;
        } else if(deviceHeight == 1184 && deviceWidth == 800) {
            ballHeight = 220;
            ballWidth = 220;
        } else if(deviceHeight == 2088 && deviceWidth == 1080) {
            ballHeight = 300;
            ballWidth = 300;
        } else if(deviceHeight == 2621 && deviceWidth == 1440) {
            ballHeight = 420;
            ballWidth = 420;
        } else if(deviceHeight == 2304 && deviceWidth == 1080) {
            ballHeight = 300;
            ballWidth = 300;
        } else if(deviceWidth == 720) {
            ballHeight = 200;
            ballWidth = 200;
        } else if(deviceWidth == 1080) {
            ballHeight = 300;
            ballWidth = 300;
        } else if(deviceWidth == 1440) {
            ballHeight = 420;
            ballWidth = 420;
        }

        // When nothing matched, the slots keep the sizes from the layout.
        if(ballHeight != 0 || ballWidth != 0) {
            // The existing LayoutParams objects are changed in place. Run from onCreate before the
            // first layout pass, the new sizes are used when the views are first measured.
            ball1Image.getLayoutParams().width = ballWidth;
            ball1Image.getLayoutParams().height = ballHeight;
            ball2Image.getLayoutParams().width = ballWidth;
            ball2Image.getLayoutParams().height = ballHeight;
            ball3Image.getLayoutParams().width = ballWidth;
            ball3Image.getLayoutParams().height = ballHeight;
            ball4Image.getLayoutParams().width = ballWidth;
            ball4Image.getLayoutParams().height = ballHeight;
            ball5Image.getLayoutParams().width = ballWidth;
            ball5Image.getLayoutParams().height = ballHeight;
            ball6Image.getLayoutParams().width = ballWidth;
            ball6Image.getLayoutParams().height = ballHeight;
        }
    }

    /**
     * super is not called, so the back button only logs and this screen stays open; leaving it
     * goes through OK.
     */
    @Override
    public void onBackPressed() {
        Log.d("KELLY POOL", "BACK PRESSED");
    }

    /** OK is disabled once released; it works again if this screen comes back to the front. */
    @Override
    protected void onResume() {
        super.onResume();
        // okButton is bound in onCreate, which always runs before the first onResume, so it is not
        // null here.
        okButton.setEnabled(true);
    }

    /**
     * The lint suppression covers the touch listener below, which handles presses itself without
     * calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // System.gc only requests a collection; the runtime may ignore it.
        System.gc();

        Log.d("ACTIVE ACTIVITY", "PLAYERSBALLS");

        // The layout must be set before any findViewById call below, or those calls find no views.
        setContentView(R.layout.activity_player_balls);
        final Window window = getWindow();
        // Sets an initial navigation bar colour. The background colour branch and the night-mode
        // block further down may replace it, and the last one applied wins.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            String hexColor = "#529F36";
            window.setNavigationBarColor(Color.parseColor(hexColor));
        }

        SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        // Only the exact value "YES" keeps the screen on; any other or missing value leaves the
        // flag off.
        if(prefs.getString("KeepScreenOn", "").equals("YES")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Ads are requested unless REMOVEADS is exactly "YES". When it is, the ad view stays in
        // the layout but never loads.
        if(!prefs.getString("REMOVEADS", "").equals("YES")) {
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }

        // All view fields are bound here, before loadPlayerBalls and resizeBallImages use them.
        topTextView = findViewById(R.id.toptextview);
        ball1Image = findViewById(R.id.ball1image);
        ball2Image = findViewById(R.id.ball2image);
        ball3Image = findViewById(R.id.ball3image);
        ball4Image = findViewById(R.id.ball4image);
        ball5Image = findViewById(R.id.ball5image);
        ball6Image = findViewById(R.id.ball6image);
        okButton = findViewById(R.id.ballsokbutton);
        rootView = findViewById(R.id.PlayerBallsView);

        // The title, text and images are set before this returns, and can only be drawn after
        // onCreate has finished.
        loadPlayerBalls();
        // Sizing only touches layout params, so its result does not depend on the images set by
        // loadPlayerBalls.
        resizeBallImages();

        // A missing BackgroundColour defaults to "GREEN". A stored value other than the three
        // below changes neither the root background nor the navigation bar set above. Example:
        // "RED" paints both with redbackground, unless night mode overrides them further down.
        String backgroundColourString = prefs.getString("BackgroundColour", "GREEN");
        if(backgroundColourString.equals("GREEN")) {
            rootView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
            }
        } else if(backgroundColourString.equals("RED")) {
            rootView.setBackgroundColor(getResources().getColor(R.color.redbackground));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
            }
        } else if(backgroundColourString.equals("BLUE")) {
            rootView.setBackgroundColor(getResources().getColor(R.color.bluebackground));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
            }
        }

        // This touch listener drives the whole OK interaction. It returns true for every event, so
        // the button's own click handling never runs.
        okButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        // Press shrinks the button to 95 percent on both axes over 200 ms, with
                        // the two animators played together as one set.
                        ObjectAnimator downScaleX = ObjectAnimator.ofFloat(okButton, "scaleX", 0.95f);
                        ObjectAnimator downScaleY = ObjectAnimator.ofFloat(okButton, "scaleY", 0.95f);
                        downScaleX.setDuration(200);
                        downScaleY.setDuration(200);

                        AnimatorSet downScale = new AnimatorSet();
                        downScale.play(downScaleX).with(downScaleY);

                        downScale.start();

                        break;

                    case MotionEvent.ACTION_UP:
                        // Each animator is given only an end value, so it starts from the current
                        // scale. A release during the 200 ms press animation therefore grows the
                        // button from wherever it has reached.
                        ObjectAnimator upScaleX = ObjectAnimator.ofFloat(okButton, "scaleX", 1f);
                        ObjectAnimator upScaleY = ObjectAnimator.ofFloat(okButton, "scaleY", 1f);
                        upScaleX.setDuration(100);
                        upScaleY.setDuration(100);

                        AnimatorSet upScale = new AnimatorSet();
                        upScale.play(upScaleX).with(upScaleY);

                        upScale.start();
                        // A disabled button passes no more touches to this listener, so a quick
                        // second tap cannot advance the player again.
                        okButton.setEnabled(false);

                        // The listener is added after start(), but the 100 ms set cannot finish
                        // before this handler returns on the UI thread, so onAnimationEnd is still
                        // delivered. Only the first release schedules an advancePlayer call.
                        upScale.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // This runs on the UI thread when the release set ends, so
                                // navigation begins only after the button is back to full size.
                                super.onAnimationEnd(animation);

                                advancePlayer();
                            }
                        });

                        break;

                    // A cancelled gesture, such as one taken over by a parent view, restores the
                    // scale but neither disables OK nor advances the player.
                    case MotionEvent.ACTION_CANCEL: {
                        ObjectAnimator cancelScaleX = ObjectAnimator.ofFloat(okButton, "scaleX", 1f);
                        ObjectAnimator cancelScaleY = ObjectAnimator.ofFloat(okButton, "scaleY", 1f);
                        cancelScaleX.setDuration(100);
                        cancelScaleY.setDuration(100);

                        AnimatorSet cancelScale = new AnimatorSet();
                        cancelScale.play(cancelScaleX).with(cancelScaleY);

                        cancelScale.start();

                        break;
                    }

                }
                // ACTION_MOVE and any other actions fall through the switch unhandled but are
                // still consumed here.
                return true;
            }
        });

        // Night mode on API 28 and up overrides the colours chosen above, whatever
        // BackgroundColour says. It recolours the navigation and status bars, the root view and
        // the OK button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int currentNightMode = getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                // Night mode is active, we're using dark theme
                window.setNavigationBarColor(Color.parseColor("#000000"));
                // The status bar colour is set only here, so outside night mode it keeps the
                // theme's colour.
                window.setStatusBarColor(Color.parseColor("#000000"));
                // The button gets a fresh background from the roundedcorners resource, replacing
                // the layout's background for this screen.
                okButton.setBackgroundResource(R.drawable.roundedcorners);
                // The cast needs roundedcorners to inflate as a GradientDrawable; setColor then
                // changes the fill of that instance only.
                GradientDrawable drawable = (GradientDrawable) okButton.getBackground();
                drawable.setColor(Color.parseColor("#2a2a2a"));
                // The text colour comes from the White colour resource. Outside night mode the
                // layout's own button styling is left untouched.
                okButton.setTextColor(getResources().getColor(R.color.White));

                // The root background is set last in this block, so night mode wins over whichever
                // BackgroundColour branch ran above.
                rootView.setBackgroundColor(Color.parseColor("#000000"));

            }
        }
    }
}
