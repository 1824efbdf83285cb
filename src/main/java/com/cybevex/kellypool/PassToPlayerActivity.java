/*
 * Shows which player should take the device next and, when a new deal is flagged, deals the
 * fifteen numbered balls among the named players. Persistent state lives in one SharedPreferences
 * file that every method opens by the same name. onCreate binds the views; if ALLOCATED is "NO" it
 * runs resetAndAllocateBalls, which draws each ball once in random order and passes it through the
 * CurrentBall key to the assignBallFor...Game method chosen by NumberOfBalls. It then sets
 * ALLOCATED to "YES" and tallies names in rememberPlayerNames. showPassToPlayer fills the label
 * and button and calls adjustTextSize; releasing the button opens PlayerBallsActivity.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Activity whose three view fields are bound in onCreate. showPassToPlayer and adjustTextSize
 * dereference label and button, so they can only run after that binding. Back presses are
 * swallowed, so the button is the only way forward from this screen.
 */
public class PassToPlayerActivity extends AppCompatActivity {

    /**
     * Heading that receives "Pass to <name>"; adjustTextSize is the only code here that changes
     * its text size, and it leaves the size alone for widths it does not list.
     */
    TextView label;
    Button button;
    /**
     * Root layout of the screen; onCreate paints its background from the BackgroundColour
     * preference and, in night mode, paints it black over that choice.
     */
    View rootView;

    /**
     * Starts a fresh deal: clears the drawn flags and every player slot, then draws the fifteen
     * balls one at a time and hands each to the assign method for the configured balls-per-player
     * count. Each assign method fills the first free slot of the first named player, so players
     * are filled one after another, not round-robin. It must run only when a new deal is wanted,
     * because it overwrites every slot key. onCreate guards it with the ALLOCATED flag.
     */
    public void resetAndAllocateBalls() {

        // Every method opens this same file name, so the keys written here (Number1..15,
        // CurrentBall, PlayerNNumberM) are the ones the assign methods and later screens read
        // back.
        SharedPreferences sharedPreferences = this.getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        //Reset table balls
        for (int i = 1; i < 16; i++) {
            // Marks every ball 1 to 15 as "NO", meaning not yet drawn. The draw loop below needs
            // all fifteen at "NO": it only ends after fifteen successful draws, so a ball left at
            // "YES" from an earlier deal would make it retry forever.
            editor.putString("Number" + i, "NO");
            editor.apply();
        }
        editor.putString("Number2", "NO");
        editor.putString("Number3", "NO");
        editor.putString("Number4", "NO");
        editor.putString("Number5", "NO");
        editor.putString("Number6", "NO");
        editor.putString("Number7", "NO");
        editor.putString("Number8", "NO");
        editor.putString("Number9", "NO");
        editor.putString("Number10", "NO");
        editor.putString("Number11", "NO");
        editor.putString("Number12", "NO");
        editor.putString("Number13", "NO");
        editor.putString("Number14", "NO");
        editor.putString("Number15", "NO");

        //Reset player 1 allocated balls

        editor.putString("Player1Number1", "");
        // An empty string is the free-slot marker that every assign method tests with equals("").
        // For each player these resets cover at least the highest slot any assign method writes:
        // players 1 and 2 up to six, player 3 up to five, players 4 and 5 three, players 6 and 7
        // two, players 8 and 9 one. A slot left non-empty from a previous deal would be skipped,
        // and that player would keep an old ball.
        editor.putString("Player1Number2", "");
        editor.putString("Player1Number3", "");
        editor.putString("Player1Number4", "");
        editor.putString("Player1Number5", "");
        editor.putString("Player1Number6", "");

        //Reset player 2 allocated balls

        editor.putString("Player2Number1", "");
        // Player 2 uses the same six slot keys as player 1, because assignBallForSixBallGame fills
        // slots 1 to 6 of both players.
        editor.putString("Player2Number2", "");
        editor.putString("Player2Number3", "");
        editor.putString("Player2Number4", "");
        editor.putString("Player2Number5", "");
        editor.putString("Player2Number6", "");

        //Reset player 3 allocated balls

        editor.putString("Player3Number1", "");
        // Player 3 can be written up to slot 5, by assignBallForFiveBallGame. Clearing slot 6 as
        // well does no harm.
        editor.putString("Player3Number2", "");
        editor.putString("Player3Number3", "");
        editor.putString("Player3Number4", "");
        editor.putString("Player3Number5", "");
        editor.putString("Player3Number6", "");

        //Reset player 4 allocated balls

        editor.putString("Player4Number1", "");
        // Players 4 and 5 are only reached by the three-ball and two-ball methods, so three slots
        // each are enough.
        editor.putString("Player4Number2", "");
        editor.putString("Player4Number3", "");

        //Reset player 5 allocated balls

        editor.putString("Player5Number1", "");
        editor.putString("Player5Number2", "");
        editor.putString("Player5Number3", "");

        //Reset player 6 allocated balls

        editor.putString("Player6Number1", "");
        // Players 6 and 7 are only reached by the two-ball and one-ball methods, so two slots each
        // are enough.
        editor.putString("Player6Number2", "");

        //Reset player 7 allocated balls

        editor.putString("Player7Number1", "");
        editor.putString("Player7Number2", "");

        //Reset player 8 allocated balls

        editor.putString("Player8Number1", "");

        //Reset player 9 allocated ball

        editor.putString("Player9Number1", "");

        // Queues the staged resets. apply() updates the in-memory preferences at once and writes
        // to disk in the background, so the getString calls in the loop below already see "NO" and
        // "".
        editor.apply();

        //Allocate balls

        for (int i = 1; i < 16; i++) {
            // Picks a ball number. nextInt(15) returns 0 to 14, so adding 1 gives 1 to 15, which
            // matches the keys Number1 to Number15, and each value is equally likely on every try.
            // The loop counter i counts successful draws, not tries. Example: if the first three
            // tries give 7, 3 and 7, the third try finds Number7 already "YES", i is lowered by
            // one, and the next try repeats that draw. The loop therefore ends only after all
            // fifteen balls have been drawn exactly once.
            Integer generatedNumber = new Random().nextInt(15) + 1;

            // The flags are read again on every pass because earlier passes changed them. This
            // works only because each apply() above makes the write visible to these reads at
            // once.
            String number1 = sharedPreferences.getString("Number1", "");
            String number2 = sharedPreferences.getString("Number2", "");
            String number3 = sharedPreferences.getString("Number3", "");
            String number4 = sharedPreferences.getString("Number4", "");
            String number5 = sharedPreferences.getString("Number5", "");
            String number6 = sharedPreferences.getString("Number6", "");
            String number7 = sharedPreferences.getString("Number7", "");
            String number8 = sharedPreferences.getString("Number8", "");
            String number9 = sharedPreferences.getString("Number9", "");
            String number10 = sharedPreferences.getString("Number10", "");
            String number11 = sharedPreferences.getString("Number11", "");
            String number12 = sharedPreferences.getString("Number12", "");
            String number13 = sharedPreferences.getString("Number13", "");
            String number14 = sharedPreferences.getString("Number14", "");
            String number15 = sharedPreferences.getString("Number15", "");

            // NumberOfBalls selects the assign method. Any value other than "1" to "6", including
            // an empty or missing one, still marks each ball as drawn but gives no ball to any
            // player.
            String numberOfBalls = sharedPreferences.getString("NumberOfBalls","");

            if (generatedNumber.equals(1)) {
                // Only one of the fifteen blocks matches the drawn number. The matching block
                // marks the ball as drawn, stores it in CurrentBall and calls the assign method.
                // CurrentBall must be applied before the call, because the assign methods read the
                // ball back from preferences rather than taking it as a parameter.
                if (number1.equals("NO")) {
                    editor.putString("Number1", "YES");
                    editor.apply();

                    // At most one of these six checks is true for a given NumberOfBalls. Each
                    // writes the same CurrentBall, so only the method called differs.
                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "1");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "1");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "1");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "1");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "1");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "1");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    // The ball was already drawn, so this pass does not count: lowering i here and
                    // the loop's i++ cancel out, and the next pass draws again for the same slot
                    // in the sequence.
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(2)) {
                // Same steps as for ball 1, using key Number2 and CurrentBall "2". All fifteen
                // blocks have the same layout, so any change to the behaviour has to be repeated
                // in each of them.
                if (number2.equals("NO")) {
                    editor.putString("Number2", "YES");
                    editor.apply();

                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "2");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "2");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "2");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "2");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "2");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "2");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(3)) {
                if (number3.equals("NO")) {
                    editor.putString("Number3", "YES");
                    editor.apply();

                    // Worked example for the three-ball case: with Player1Name and Player2Name
                    // set, the first three balls drawn fill Player1Number1 to 3, the next three
                    // fill Player2Number1 to 3, and every later draw (including ball 3 if it comes
                    // seventh or later) finds no free slot with a name, so nothing is written.
                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "3");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "3");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "3");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "3");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "3");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "3");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(4)) {
                if (number4.equals("NO")) {
                    editor.putString("Number4", "YES");
                    editor.apply();

                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "4");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    // Worked example for the two-ball case with three named players: if ball 4 is
                    // the fifth ball drawn, player 1 already holds two balls and player 2 holds
                    // one, so it lands in Player2Number2.
                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "4");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "4");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "4");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "4");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "4");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(5)) {
                if (number5.equals("NO")) {
                    editor.putString("Number5", "YES");
                    editor.apply();

                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "5");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "5");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "5");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "5");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "5");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "5");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(6)) {
                if (number6.equals("NO")) {
                    editor.putString("Number6", "YES");
                    editor.apply();

                    // In the one-ball case each named player gets only the first ball that reaches
                    // them. With four players, the first four draws are dealt and the other eleven
                    // balls stay only as "YES" flags.
                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "6");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "6");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "6");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "6");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "6");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "6");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    // As in every block, a repeat of an already-drawn number just retries. Tries
                    // are unbounded, but each try draws one of the balls still at "NO" with
                    // probability (balls left)/15, so the loop ends with probability one.
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(7)) {
                if (number7.equals("NO")) {
                    editor.putString("Number7", "YES");
                    editor.apply();

                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "7");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "7");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "7");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "7");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "7");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "7");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(8)) {
                if (number8.equals("NO")) {
                    editor.putString("Number8", "YES");
                    editor.apply();

                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "8");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "8");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "8");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "8");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "8");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "8");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(9)) {
                if (number9.equals("NO")) {
                    editor.putString("Number9", "YES");
                    editor.apply();

                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "9");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "9");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "9");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "9");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "9");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "9");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(10)) {
                if (number10.equals("NO")) {
                    editor.putString("Number10", "YES");
                    editor.apply();

                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "10");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "10");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "10");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "10");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "10");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "10");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(11)) {
                if (number11.equals("NO")) {
                    editor.putString("Number11", "YES");
                    editor.apply();

                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "11");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "11");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "11");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "11");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "11");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "11");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(12)) {
                if (number12.equals("NO")) {
                    editor.putString("Number12", "YES");
                    editor.apply();

                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "12");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "12");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "12");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "12");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "12");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "12");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(13)) {
                // The string written to CurrentBall always equals the number in the Number key
                // marked "YES" in the same block, so a player's slot and the table flag always
                // name the same ball.
                if (number13.equals("NO")) {
                    editor.putString("Number13", "YES");
                    editor.apply();

                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "13");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "13");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "13");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "13");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "13");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "13");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(14)) {
                if (number14.equals("NO")) {
                    editor.putString("Number14", "YES");
                    editor.apply();

                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "14");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "14");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "14");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "14");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "14");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "14");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }

            if (generatedNumber.equals(15)) {
                // Last block. Because each block checks a different generatedNumber, at most one
                // block runs per pass, and a pass with no free ball for that number always ends in
                // one of these else branches.
                if (number15.equals("NO")) {
                    editor.putString("Number15", "YES");
                    editor.apply();

                    if (numberOfBalls.equals("1")) {
                        editor.putString("CurrentBall", "15");
                        editor.apply();
                        assignBallForOneBallGame();
                    }

                    if (numberOfBalls.equals("2")) {
                        editor.putString("CurrentBall", "15");
                        editor.apply();
                        assignBallForTwoBallGame();
                    }

                    if (numberOfBalls.equals("3")) {
                        editor.putString("CurrentBall", "15");
                        editor.apply();
                        assignBallForThreeBallGame();
                    }

                    if (numberOfBalls.equals("4")) {
                        editor.putString("CurrentBall", "15");
                        editor.apply();
                        assignBallForFourBallGame();
                    }

                    if (numberOfBalls.equals("5")) {
                        editor.putString("CurrentBall", "15");
                        editor.apply();
                        assignBallForFiveBallGame();
                    }

                    if (numberOfBalls.equals("6")) {
                        editor.putString("CurrentBall", "15");
                        editor.apply();
                        assignBallForSixBallGame();
                    }
                }
                else {
                    i = i - 1;
                }
            }
        }
    }

    /**
     * Gives the ball in CurrentBall to the first free slot of up to three named players with five
     * slots each, filling player 1 before player 2 and player 2 before player 3. Three players
     * times five slots uses all fifteen balls, so with three names every ball is dealt. With two
     * names, ten are dealt and the last five drawn go to no one.
     */
    public void assignBallForFiveBallGame() {

        SharedPreferences sharedPreferences = this.getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Read back rather than passed in, so a caller must apply CurrentBall before calling, as
        // resetAndAllocateBalls does.
        String currentBall = sharedPreferences.getString("CurrentBall", "");

        // All slot values are read once, before any write. That is enough because the method
        // writes at most one slot per call.
        String player1Ball1 = sharedPreferences.getString("Player1Number1", "");
        String player1Ball2 = sharedPreferences.getString("Player1Number2", "");
        String player1Ball3 = sharedPreferences.getString("Player1Number3", "");
        String player1Ball4 = sharedPreferences.getString("Player1Number4", "");
        String player1Ball5 = sharedPreferences.getString("Player1Number5", "");

        String player2Ball1 = sharedPreferences.getString("Player2Number1", "");
        String player2Ball2 = sharedPreferences.getString("Player2Number2", "");
        String player2Ball3 = sharedPreferences.getString("Player2Number3", "");
        String player2Ball4 = sharedPreferences.getString("Player2Number4", "");
        String player2Ball5 = sharedPreferences.getString("Player2Number5", "");

        String player3Ball1 = sharedPreferences.getString("Player3Number1", "");
        String player3Ball2 = sharedPreferences.getString("Player3Number2", "");
        String player3Ball3 = sharedPreferences.getString("Player3Number3", "");
        String player3Ball4 = sharedPreferences.getString("Player3Number4", "");
        String player3Ball5 = sharedPreferences.getString("Player3Number5", "");

        // An empty name means the player is not in the game. Each branch below requires both a
        // free slot and a name, so an unnamed player is passed over and the next named player
        // receives the ball.
        String player1Name = sharedPreferences.getString("Player1Name","");
        String player2Name = sharedPreferences.getString("Player2Name","");
        String player3Name = sharedPreferences.getString("Player3Name","");

        //Assign player 1

        if  (player1Ball1.equals("") && !player1Name.equals("")) {
            // The else-if chain writes at most one slot per call, in order player 1 slots 1 to 5,
            // then player 2, then player 3. If every slot with a name is taken, no branch matches
            // and the ball stays unassigned.
            editor.putString("Player1Number1", currentBall);
            editor.apply();
            Log.d("Player1Number1",currentBall);
        }
        else if  (player1Ball2.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number2", currentBall);
            editor.apply();
            Log.d("Player1Number2",currentBall);
        }
        else if  (player1Ball3.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number3", currentBall);
            editor.apply();
            Log.d("Player1Number3",currentBall);
        }
        else if  (player1Ball4.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number4", currentBall);
            editor.apply();
            Log.d("Player1Number4",currentBall);
        }
        else if  (player1Ball5.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number5", currentBall);
            editor.apply();
            Log.d("Player1Number5",currentBall);
        }

        //Assign player 2

        else if  (player2Ball1.equals("") && !player2Name.equals("")) {
            // Reached only when player 1 has all five slots filled or has no name. Example: with
            // Player1Name empty, the first five balls drawn go straight to Player2Number1 to 5.
            editor.putString("Player2Number1", currentBall);
            editor.apply();
            Log.d("Player2Number1",currentBall);
        }
        else if  (player2Ball2.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number2", currentBall);
            editor.apply();
            Log.d("Player2Number2",currentBall);
        }
        else if  (player2Ball3.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number3", currentBall);
            editor.apply();
            Log.d("Player2Number3",currentBall);
        }
        else if  (player2Ball4.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number4", currentBall);
            editor.apply();
            Log.d("Player2Number4",currentBall);
        }
        else if  (player2Ball5.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number5", currentBall);
            editor.apply();
            Log.d("Player2Number5",currentBall);
        }

        //Assign player 3

        else if  (player3Ball1.equals("") && !player3Name.equals("")) {
            // Player 3 is last in the chain. Once its fifth slot is filled, any remaining draws
            // for this game size are only marked as drawn in the table flags.
            editor.putString("Player3Number1", currentBall);
            editor.apply();
            Log.d("Player3Number1",currentBall);
        }
        else if  (player3Ball2.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number2", currentBall);
            editor.apply();
            Log.d("Player3Number2",currentBall);
        }
        else if  (player3Ball3.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number3", currentBall);
            editor.apply();
            Log.d("Player3Number3",currentBall);
        }
        else if  (player3Ball4.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number4", currentBall);
            editor.apply();
            Log.d("Player3Number4",currentBall);
        }
        else if  (player3Ball5.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number5", currentBall);
            editor.apply();
            Log.d("Player3Number5",currentBall);
        }
    }

    /**
     * Gives the ball in CurrentBall to the first free slot among three named players with four
     * slots each. At most twelve balls are dealt, so at least three of the fifteen drawn always
     * remain unassigned. Example: with two named players, eight balls are dealt and seven are not.
     */
    public void assignBallForFourBallGame() {

        SharedPreferences sharedPreferences = this.getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Same handshake as the other assign methods: the caller stores the ball under CurrentBall
        // first, and it is read here.
        String currentBall = sharedPreferences.getString("CurrentBall", "");

        String player1Ball1 = sharedPreferences.getString("Player1Number1", "");
        String player1Ball2 = sharedPreferences.getString("Player1Number2", "");
        String player1Ball3 = sharedPreferences.getString("Player1Number3", "");
        String player1Ball4 = sharedPreferences.getString("Player1Number4", "");

        String player2Ball1 = sharedPreferences.getString("Player2Number1", "");
        String player2Ball2 = sharedPreferences.getString("Player2Number2", "");
        String player2Ball3 = sharedPreferences.getString("Player2Number3", "");
        String player2Ball4 = sharedPreferences.getString("Player2Number4", "");

        String player3Ball1 = sharedPreferences.getString("Player3Number1", "");
        String player3Ball2 = sharedPreferences.getString("Player3Number2", "");
        String player3Ball3 = sharedPreferences.getString("Player3Number3", "");
        String player3Ball4 = sharedPreferences.getString("Player3Number4", "");

        String player1Name = sharedPreferences.getString("Player1Name","");
        String player2Name = sharedPreferences.getString("Player2Name","");
        String player3Name = sharedPreferences.getString("Player3Name","");

        //Assign player 1

        if  (player1Ball1.equals("") && !player1Name.equals("")) {
            // Player 1's four slots are filled in order before any other player receives a ball,
            // because this chain always tests player 1 first.
            editor.putString("Player1Number1", currentBall);
            editor.apply();
            Log.d("Player1Number1",currentBall);
        }
        else if  (player1Ball2.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number2", currentBall);
            editor.apply();
            Log.d("Player1Number2",currentBall);
        }
        else if  (player1Ball3.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number3", currentBall);
            editor.apply();
            Log.d("Player1Number3",currentBall);
        }
        else if  (player1Ball4.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number4", currentBall);
            editor.apply();
            Log.d("Player1Number4",currentBall);
        }

        //Assign player 2

        else if  (player2Ball1.equals("") && !player2Name.equals("")) {
            // Reached only when player 1 is full or unnamed; with a name present, balls five to
            // eight of the draw land here.
            editor.putString("Player2Number1", currentBall);
            editor.apply();
            Log.d("Player2Number1",currentBall);
        }
        else if  (player2Ball2.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number2", currentBall);
            editor.apply();
            Log.d("Player2Number2",currentBall);
        }
        else if  (player2Ball3.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number3", currentBall);
            editor.apply();
            Log.d("Player2Number3",currentBall);
        }
        else if  (player2Ball4.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number4", currentBall);
            editor.apply();
            Log.d("Player2Number4",currentBall);
        }

        //Assign player 3

        else if  (player3Ball1.equals("") && !player3Name.equals("")) {
            // Player 3's slots are the last the chain can fill; slot 5 and above are never touched
            // in this game size.
            editor.putString("Player3Number1", currentBall);
            editor.apply();
            Log.d("Player3Number1",currentBall);
        }
        else if  (player3Ball2.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number2", currentBall);
            editor.apply();
            Log.d("Player3Number2",currentBall);
        }
        else if  (player3Ball3.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number3", currentBall);
            editor.apply();
            Log.d("Player3Number3",currentBall);
        }
        else if  (player3Ball4.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number4", currentBall);
            editor.apply();
            Log.d("Player3Number4",currentBall);
        }
    }

    /**
     * Gives the ball in CurrentBall to the first of up to nine named players who has no ball yet.
     * Each player holds one slot, so with n named players the first n draws are dealt and the rest
     * are not. Example: with names for players 1, 2 and 5, the draws go to player 1, player 2,
     * then player 5, because the unnamed players 3 and 4 are skipped.
     */
    public void assignBallForOneBallGame() {

        SharedPreferences sharedPreferences = this.getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String currentBall = sharedPreferences.getString("CurrentBall", "");

        String player1Ball1 = sharedPreferences.getString("Player1Number1", "");
        String player2Ball1 = sharedPreferences.getString("Player2Number1", "");
        String player3Ball1 = sharedPreferences.getString("Player3Number1", "");
        String player4Ball1 = sharedPreferences.getString("Player4Number1", "");
        String player5Ball1 = sharedPreferences.getString("Player5Number1", "");
        String player6Ball1 = sharedPreferences.getString("Player6Number1", "");
        String player7Ball1 = sharedPreferences.getString("Player7Number1", "");
        String player8Ball1 = sharedPreferences.getString("Player8Number1", "");
        String player9Ball1 = sharedPreferences.getString("Player9Number1", "");

        String player1Name = sharedPreferences.getString("Player1Name","");
        String player2Name = sharedPreferences.getString("Player2Name","");
        String player3Name = sharedPreferences.getString("Player3Name","");
        String player4Name = sharedPreferences.getString("Player4Name","");
        String player5Name = sharedPreferences.getString("Player5Name","");
        String player6Name = sharedPreferences.getString("Player6Name","");
        String player7Name = sharedPreferences.getString("Player7Name","");
        String player8Name = sharedPreferences.getString("Player8Name","");
        String player9Name = sharedPreferences.getString("Player9Name","");

        // Unlike the other assign methods, this one reports each assignment with System.out, not
        // Log.d; the preference writes themselves are identical.
        if  (player1Ball1.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number1", currentBall);
            editor.apply();
            System.out.println("Player1Number1: " + currentBall);
        }
        else if  (player2Ball1.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number1", currentBall);
            editor.apply();
            System.out.println("Player2Number1: " + currentBall);
        }
        else if (player3Ball1.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number1", currentBall);
            editor.apply();
            System.out.println("Player3Number1: " + currentBall);
        }
        else if (player4Ball1.equals("") && !player4Name.equals("")) {
            editor.putString("Player4Number1", currentBall);
            editor.apply();
            System.out.println("Player4Number1: " + currentBall);
        }
        else if (player5Ball1.equals("") && !player5Name.equals("")) {
            editor.putString("Player5Number1", currentBall);
            editor.apply();
            System.out.println("Player5Number1: " + currentBall);
        }
        else if (player6Ball1.equals("") && !player6Name.equals("")) {
            editor.putString("Player6Number1", currentBall);
            editor.apply();
            System.out.println("Player6Number1: " + currentBall);
        }
        else if (player7Ball1.equals("") && !player7Name.equals("")) {
            editor.putString("Player7Number1", currentBall);
            editor.apply();
            System.out.println("Player7Number1: " + currentBall);
        }
        else if (player8Ball1.equals("") && !player8Name.equals("")) {
            editor.putString("Player8Number1", currentBall);
            editor.apply();
            System.out.println("Player8Number1: " + currentBall);
        }
        else if (player9Ball1.equals("") && !player9Name.equals("")) {
            editor.putString("Player9Number1", currentBall);
            editor.apply();
            System.out.println("Player9Number1: " + currentBall);
        }

    }

    /**
     * Gives the ball in CurrentBall to the first free slot of player 1 and then player 2, six
     * slots each. Players 3 to 9 are never read here, so in this game size they get no balls even
     * if named. With both players named, twelve balls are dealt and the last three drawn are not.
     */
    public void assignBallForSixBallGame() {

        SharedPreferences sharedPreferences = this.getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String currentBall = sharedPreferences.getString("CurrentBall", "");

        String player1Ball1 = sharedPreferences.getString("Player1Number1", "");
        String player1Ball2 = sharedPreferences.getString("Player1Number2", "");
        String player1Ball3 = sharedPreferences.getString("Player1Number3", "");
        String player1Ball4 = sharedPreferences.getString("Player1Number4", "");
        String player1Ball5 = sharedPreferences.getString("Player1Number5", "");
        String player1Ball6 = sharedPreferences.getString("Player1Number6", "");

        String player2Ball1 = sharedPreferences.getString("Player2Number1", "");
        String player2Ball2 = sharedPreferences.getString("Player2Number2", "");
        String player2Ball3 = sharedPreferences.getString("Player2Number3", "");
        String player2Ball4 = sharedPreferences.getString("Player2Number4", "");
        String player2Ball5 = sharedPreferences.getString("Player2Number5", "");
        String player2Ball6 = sharedPreferences.getString("Player2Number6", "");

        // Only two names are read, matching the two players this method can fill.
        String player1Name = sharedPreferences.getString("Player1Name","");
        String player2Name = sharedPreferences.getString("Player2Name","");

        //Assign player 1

        if  (player1Ball1.equals("") && !player1Name.equals("")) {
            // Player 1 takes the first six balls drawn when named; an unnamed player 1 sends every
            // ball to player 2.
            editor.putString("Player1Number1", currentBall);
            editor.apply();
            Log.d("Player1Number1",currentBall);
        }
        else if  (player1Ball2.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number2", currentBall);
            editor.apply();
            Log.d("Player1Number2",currentBall);
        }
        else if  (player1Ball3.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number3", currentBall);
            editor.apply();
            Log.d("Player1Number3",currentBall);
        }
        else if  (player1Ball4.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number4", currentBall);
            editor.apply();
            Log.d("Player1Number4",currentBall);
        }
        else if  (player1Ball5.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number5", currentBall);
            editor.apply();
            Log.d("Player1Number5",currentBall);
        }
        else if  (player1Ball6.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number6", currentBall);
            editor.apply();
            Log.d("Player1Number6",currentBall);
        }

        //Assign player 2

        else if  (player2Ball1.equals("") && !player2Name.equals("")) {
            // Reached once player 1 holds six balls or has no name; after player 2's sixth slot no
            // branch matches.
            editor.putString("Player2Number1", currentBall);
            editor.apply();
            Log.d("Player2Number1",currentBall);
        }
        else if  (player2Ball2.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number2", currentBall);
            editor.apply();
            Log.d("Player2Number2",currentBall);
        }
        else if  (player2Ball3.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number3", currentBall);
            editor.apply();
            Log.d("Player2Number3",currentBall);
        }
        else if  (player2Ball4.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number4", currentBall);
            editor.apply();
            Log.d("Player2Number4",currentBall);
        }
        else if  (player2Ball5.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number5", currentBall);
            editor.apply();
            Log.d("Player2Number5",currentBall);
        }
        else if  (player2Ball6.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number6", currentBall);
            editor.apply();
            Log.d("Player2Number6",currentBall);
        }

    }

    /**
     * Gives the ball in CurrentBall to the first free slot among five named players with three
     * slots each. Five times three is fifteen, so with all five named every ball is dealt.
     * Example: with players 1, 3 and 4 named, draws 1 to 3 go to player 1, 4 to 6 to player 3, 7
     * to 9 to player 4, and 10 to 15 to no one.
     */
    public void assignBallForThreeBallGame() {

        SharedPreferences sharedPreferences = this.getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String currentBall = sharedPreferences.getString("CurrentBall", "");

        String player1Ball1 = sharedPreferences.getString("Player1Number1", "");
        String player1Ball2 = sharedPreferences.getString("Player1Number2", "");
        String player1Ball3 = sharedPreferences.getString("Player1Number3", "");

        String player2Ball1 = sharedPreferences.getString("Player2Number1", "");
        String player2Ball2 = sharedPreferences.getString("Player2Number2", "");
        String player2Ball3 = sharedPreferences.getString("Player2Number3", "");

        String player3Ball1 = sharedPreferences.getString("Player3Number1", "");
        String player3Ball2 = sharedPreferences.getString("Player3Number2", "");
        String player3Ball3 = sharedPreferences.getString("Player3Number3", "");

        String player4Ball1 = sharedPreferences.getString("Player4Number1", "");
        String player4Ball2 = sharedPreferences.getString("Player4Number2", "");
        String player4Ball3 = sharedPreferences.getString("Player4Number3", "");

        String player5Ball1 = sharedPreferences.getString("Player5Number1", "");
        String player5Ball2 = sharedPreferences.getString("Player5Number2", "");
        String player5Ball3 = sharedPreferences.getString("Player5Number3", "");

        String player1Name = sharedPreferences.getString("Player1Name","");
        String player2Name = sharedPreferences.getString("Player2Name","");
        String player3Name = sharedPreferences.getString("Player3Name","");
        String player4Name = sharedPreferences.getString("Player4Name","");
        String player5Name = sharedPreferences.getString("Player5Name","");

        //Assign player 1

        if  (player1Ball1.equals("") && !player1Name.equals("")) {
            // The chain tries player 1's slots 1 to 3 first; the blank lines inside some branches
            // do not change the flow.
            editor.putString("Player1Number1", currentBall);
            editor.apply();
            Log.d("Player1Number1",currentBall);

        }
        else if  (player1Ball2.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number2", currentBall);
            editor.apply();
            Log.d("Player1Number2",currentBall);
        }
        else if (player1Ball3.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number3", currentBall);
            editor.apply();
            Log.d("Player1Number3",currentBall);

        }

        //Assign player 2

        else if  (player2Ball1.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number1", currentBall);
            editor.apply();
            Log.d("Player2Number1",currentBall);
        }
        else if  (player2Ball2.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number2", currentBall);
            editor.apply();
            Log.d("Player2Number2",currentBall);

        }
        else if (player2Ball3.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number3", currentBall);
            editor.apply();
            Log.d("Player2Number3",currentBall);

        }

        //Assign player 3

        else if  (player3Ball1.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number1", currentBall);
            editor.apply();
            Log.d("Player3Number1",currentBall);

        }
        else if  (player3Ball2.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number2", currentBall);
            editor.apply();
            Log.d("Player3Number2",currentBall);

        }
        else if (player3Ball3.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number3", currentBall);
            editor.apply();
            Log.d("Player3Number3",currentBall);

        }

        //Assign player 4

        else if  (player4Ball1.equals("") && !player4Name.equals("")) {
            // Players 4 and 5 are reached only in this method and in the two-ball and one-ball
            // methods, which is why their reset covers three slots.
            editor.putString("Player4Number1", currentBall);
            editor.apply();
            Log.d("Player4Number1",currentBall);

        }
        else if  (player4Ball2.equals("") && !player4Name.equals("")) {
            editor.putString("Player4Number2", currentBall);
            editor.apply();
            Log.d("Player4Number2",currentBall);

        }
        else if (player4Ball3.equals("") && !player4Name.equals("")) {
            editor.putString("Player4Number3", currentBall);
            editor.apply();
            Log.d("Player4Number3",currentBall);

        }

        //Assign player 5

        else if  (player5Ball1.equals("") && !player5Name.equals("")) {
            // Player 5 is the last link; after its third slot all further draws for this game size
            // stay unassigned.
            editor.putString("Player5Number1", currentBall);
            editor.apply();
            Log.d("Player5Number1",currentBall);

        }
        else if  (player5Ball2.equals("") && !player5Name.equals("")) {
            editor.putString("Player5Number2", currentBall);
            editor.apply();
            Log.d("Player5Number2",currentBall);

        }
        else if (player5Ball3.equals("") && !player5Name.equals("")) {
            editor.putString("Player5Number3", currentBall);
            editor.apply();
            Log.d("Player5Number3",currentBall);

        }

    }

    /**
     * Gives the ball in CurrentBall to the first free slot among seven named players with two
     * slots each. Up to fourteen balls are dealt, so at least one drawn ball always stays
     * unassigned. Example: with four named players, draws 1 to 8 go two each to those players in
     * player order, and draws 9 to 15 go to no one.
     */
    public void assignBallForTwoBallGame() {

        SharedPreferences sharedPreferences = this.getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String currentBall = sharedPreferences.getString("CurrentBall", "");

        String player1Ball1 = sharedPreferences.getString("Player1Number1", "");
        String player1Ball2 = sharedPreferences.getString("Player1Number2", "");
        String player2Ball1 = sharedPreferences.getString("Player2Number1", "");
        String player2Ball2 = sharedPreferences.getString("Player2Number2", "");
        String player3Ball1 = sharedPreferences.getString("Player3Number1", "");
        String player3Ball2 = sharedPreferences.getString("Player3Number2", "");
        String player4Ball1 = sharedPreferences.getString("Player4Number1", "");
        String player4Ball2 = sharedPreferences.getString("Player4Number2", "");
        String player5Ball1 = sharedPreferences.getString("Player5Number1", "");
        String player5Ball2 = sharedPreferences.getString("Player5Number2", "");
        String player6Ball1 = sharedPreferences.getString("Player6Number1", "");
        String player6Ball2 = sharedPreferences.getString("Player6Number2", "");
        String player7Ball1 = sharedPreferences.getString("Player7Number1", "");
        String player7Ball2 = sharedPreferences.getString("Player7Number2", "");

        String player1Name = sharedPreferences.getString("Player1Name","");
        String player2Name = sharedPreferences.getString("Player2Name","");
        String player3Name = sharedPreferences.getString("Player3Name","");
        String player4Name = sharedPreferences.getString("Player4Name","");
        String player5Name = sharedPreferences.getString("Player5Name","");
        String player6Name = sharedPreferences.getString("Player6Name","");
        String player7Name = sharedPreferences.getString("Player7Name","");

        //Assign player 1

        if  (player1Ball1.equals("") && !player1Name.equals("")) {
            // Player 1's two slots are filled first; every later player is reached only after all
            // earlier named players hold two balls.
            editor.putString("Player1Number1", currentBall);
            editor.apply();
            Log.d("Player1Number1",currentBall);
        }
        else if  (player1Ball2.equals("") && !player1Name.equals("")) {
            editor.putString("Player1Number2", currentBall);
            editor.apply();
            Log.d("Player1Number2",currentBall);
        }

        //Assign player 2

        else if  (player2Ball1.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number1", currentBall);
            editor.apply();
            Log.d("Player2Number1",currentBall);
        }
        else if  (player2Ball2.equals("") && !player2Name.equals("")) {
            editor.putString("Player2Number2", currentBall);
            editor.apply();
            Log.d("Player2Number2",currentBall);
        }

        //Assign player 3

        else if  (player3Ball1.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number1", currentBall);
            editor.apply();
            Log.d("Player3Number1",currentBall);
        }
        else if  (player3Ball2.equals("") && !player3Name.equals("")) {
            editor.putString("Player3Number2", currentBall);
            editor.apply();
            Log.d("Player3Number2",currentBall);
        }

        //Assign player 4

        else if  (player4Ball1.equals("") && !player4Name.equals("")) {
            editor.putString("Player4Number1", currentBall);
            editor.apply();
            Log.d("Player4Number1",currentBall);
        }
        else if  (player4Ball2.equals("") && !player4Name.equals("")) {
            editor.putString("Player4Number2", currentBall);
            editor.apply();
            Log.d("Player4Number2",currentBall);
        }

        //Assign player 5

        else if  (player5Ball1.equals("") && !player5Name.equals("")) {
            editor.putString("Player5Number1", currentBall);
            editor.apply();
            Log.d("Player5Number1",currentBall);
        }
        else if  (player5Ball2.equals("") && !player5Name.equals("")) {
            editor.putString("Player5Number2", currentBall);
            editor.apply();
            Log.d("Player5Number2",currentBall);
        }

        //Assign player 6

        else if  (player6Ball1.equals("") && !player6Name.equals("")) {
            editor.putString("Player6Number1", currentBall);
            editor.apply();
            Log.d("Player6Number1",currentBall);
        }
        else if  (player6Ball2.equals("") && !player6Name.equals("")) {
            editor.putString("Player6Number2", currentBall);
            editor.apply();
            Log.d("Player6Number2",currentBall);
        }

        //Assign player 7

        else if  (player7Ball1.equals("") && !player7Name.equals("")) {
            // Player 7 is the last player this game size deals to; players 8 and 9 are not read
            // even if named.
            editor.putString("Player7Number1", currentBall);
            editor.apply();
            Log.d("Player7Number1",currentBall);
        }
        else if  (player7Ball2.equals("") && !player7Name.equals("")) {
            editor.putString("Player7Number2", currentBall);
            editor.apply();
            Log.d("Player7Number2",currentBall);
        }

    }

    /**
     * Shows whose turn it is. It finds the name for the number stored in CURRENTPLAYER, writes it
     * into the label and button, saves it as CURRENTNAME and resizes the label. It uses the bound
     * views, so it must run after onCreate's findViewById calls.
     */
    public void showPassToPlayer() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Defaults to "1", so before any turn has been recorded the first player is shown.
        String currentPlayer = sharedPreferences.getString("CURRENTPLAYER","1");
        String currentPlayerName;
        String passToText;
        String iAmText;

        for (int i=1;i<=9;i++) {
            if (currentPlayer.equals(""+i)) {
                currentPlayerName = sharedPreferences.getString("Player" + i + "Name","");
                passToText = "Pass to " + currentPlayerName;
                iAmText = "I am "+currentPlayerName;
                label.setText(passToText);
                button.setText(iAmText);
                // CURRENTNAME must be applied before adjustTextSize runs, because that method
                // reads the name length from preferences, not from a parameter; apply() makes the
                // value readable at once.
                editor.putString("CURRENTNAME",currentPlayerName);
                editor.apply();
                adjustTextSize();
            }
        }

    }

    /**
     * Keeps a running tally of every player name used in a deal. Names are stored in slots
     * RememberedPlayerName1 to 1000, with a play count in RememberedPlayerNumber of the same
     * index. For each non-empty current name, the scan stops at the first slot holding that name
     * and adds one to its count, or at the first empty slot and stores the name there with count
     * 1. onCreate calls it once per new deal, right after the balls are allocated.
     */
    public void rememberPlayerNames() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // All nine names are read before any tally is written. The tally keys are separate from
        // the name keys, so these values stay accurate through the whole method.
        String playerName1 = sharedPreferences.getString("Player1Name","");
        String playerName2 = sharedPreferences.getString("Player2Name","");
        String playerName3 = sharedPreferences.getString("Player3Name","");
        String playerName4 = sharedPreferences.getString("Player4Name","");
        String playerName5 = sharedPreferences.getString("Player5Name","");
        String playerName6 = sharedPreferences.getString("Player6Name","");
        String playerName7 = sharedPreferences.getString("Player7Name","");
        String playerName8 = sharedPreferences.getString("Player8Name","");
        String playerName9 = sharedPreferences.getString("Player9Name","");

        //Player1

        if (!playerName1.equals("")) {
            // The scan relies on names being stored contiguously from slot 1, since it treats the
            // first empty slot as the end of the list. Example: with slots 1 and 2 holding "Ann"
            // and "Bob", the name "Bob" matches at i = 2, while "Cy" passes both and is stored at
            // i = 3. If all 1000 slots are filled and none match, the loop ends without a write.
            for (int i=1;i<=1000;i++) {
                String nameToCheck = "";
                // A missing key reads as "", so nameToCheck stays "" for unused slots, and that
                // value selects the store-new-name branch below.
                if(!sharedPreferences.getString("RememberedPlayerName"+i, "").isEmpty()) {
                    nameToCheck = sharedPreferences.getString("RememberedPlayerName"+i, "");
                }
                // Names are compared exactly with equals, so names that differ in case or spacing
                // get separate tally slots.
                if (!nameToCheck.equals("")&& nameToCheck.equals(playerName1)) {
                    int numberOfTimes=0;

                    // A missing or zero count leaves numberOfTimes at 0, so the increment gives 1.
                    // Example: a stored count of 3 becomes 4.
                    if(sharedPreferences.getInt("RememberedPlayerNumber"+i,0)!=0) {
                        numberOfTimes = sharedPreferences.getInt("RememberedPlayerNumber"+i,0);
                    }
                    numberOfTimes +=1;
                    editor.putInt("RememberedPlayerNumber"+i,numberOfTimes);
                    editor.apply();
                    System.out.println("INCREASED COUNT FOR REMEMBERED NAME 1 = "+playerName1+ " - "+numberOfTimes);
                    // The break stops the scan after the first match, so a name is never counted
                    // twice in one call.
                    break;
                }
                else if (nameToCheck.equals("")) {
                    // The first empty slot becomes the new end of the list, and its count starts
                    // at 1 because this deal is the name's first use.
                    editor.putString("RememberedPlayerName"+i,playerName1);
                    editor.putInt("RememberedPlayerNumber"+i,1);
                    editor.apply();
                    System.out.println("ADD NEW NAME TO REMEMBER - NAME 1 = "+playerName1);
                    break;
                }
            }
        }

        //Player2

        if (!playerName2.equals("")) {
            // Player 2's name runs through the same scan. Because apply() above is visible to
            // these reads at once, a name shared with player 1 finds player 1's entry and its
            // count goes up to 2 instead of creating a second slot.
            for (int i=1;i<=1000;i++) {
                String nameToCheck = "";
                if(!sharedPreferences.getString("RememberedPlayerName"+i, "").isEmpty()) {
                    nameToCheck = sharedPreferences.getString("RememberedPlayerName"+i, "");
                }
                if (!nameToCheck.equals("")&& nameToCheck.equals(playerName2)) {
                    int numberOfTimes=0;

                    if(sharedPreferences.getInt("RememberedPlayerNumber"+i,0)!=0) {
                        numberOfTimes = sharedPreferences.getInt("RememberedPlayerNumber"+i,0);
                    }
                    numberOfTimes +=1;
                    editor.putInt("RememberedPlayerNumber"+i,numberOfTimes);
                    editor.apply();
                    System.out.println("INCREASED COUNT FOR REMEMBERED NAME 2 = "+playerName2+ " - "+numberOfTimes);
                    break;
                }
                else if (nameToCheck.equals("")) {
                    editor.putString("RememberedPlayerName"+i,playerName2);
                    editor.putInt("RememberedPlayerNumber"+i,1);
                    editor.apply();
                    System.out.println("ADD NEW NAME TO REMEMBER - NAME 2 = "+playerName2);
                    break;
                }
            }
        }

        //Player3

        if (!playerName3.equals("")) {
            // Each player's block is independent and skipped for an empty name, so unused player
            // positions leave the tally untouched.
            for (int i=1;i<=1000;i++) {
                String nameToCheck = "";
                if(!sharedPreferences.getString("RememberedPlayerName"+i, "").isEmpty()) {
                    nameToCheck = sharedPreferences.getString("RememberedPlayerName"+i, "");
                }
                if (!nameToCheck.equals("")&& nameToCheck.equals(playerName3)) {
                    int numberOfTimes=0;

                    if(sharedPreferences.getInt("RememberedPlayerNumber"+i,0)!=0) {
                        numberOfTimes = sharedPreferences.getInt("RememberedPlayerNumber"+i,0);
                    }
                    numberOfTimes +=1;
                    editor.putInt("RememberedPlayerNumber"+i,numberOfTimes);
                    editor.apply();
                    System.out.println("INCREASED COUNT FOR REMEMBERED NAME 3 = "+playerName3+ " - "+numberOfTimes);
                    break;
                }
                else if (nameToCheck.equals("")) {
                    editor.putString("RememberedPlayerName"+i,playerName3);
                    editor.putInt("RememberedPlayerNumber"+i,1);
                    editor.apply();
                    System.out.println("ADD NEW NAME TO REMEMBER - NAME 3 = "+playerName3);
                    break;
                }
            }
        }

        //Player4

        if (!playerName4.equals("")) {
            // Player 4 uses the same scan; a new name stored by an earlier player in this call
            // counts as an occupied slot, so player 4's new name goes into the next free slot
            // after it.
            for (int i=1;i<=1000;i++) {
                String nameToCheck = "";
                if(!sharedPreferences.getString("RememberedPlayerName"+i, "").isEmpty()) {
                    nameToCheck = sharedPreferences.getString("RememberedPlayerName"+i, "");
                }
                if (!nameToCheck.equals("")&& nameToCheck.equals(playerName4)) {
                    int numberOfTimes=0;

                    if(sharedPreferences.getInt("RememberedPlayerNumber"+i,0)!=0) {
                        numberOfTimes = sharedPreferences.getInt("RememberedPlayerNumber"+i,0);
                    }
                    numberOfTimes +=1;
                    editor.putInt("RememberedPlayerNumber"+i,numberOfTimes);
                    editor.apply();
                    System.out.println("INCREASED COUNT FOR REMEMBERED NAME 4 = "+playerName4+ " - "+numberOfTimes);
                    break;
                }
                else if (nameToCheck.equals("")) {
                    editor.putString("RememberedPlayerName"+i,playerName4);
                    editor.putInt("RememberedPlayerNumber"+i,1);
                    editor.apply();
                    System.out.println("ADD NEW NAME TO REMEMBER - NAME 4 = "+playerName4);
                    break;
                }
            }
        }

        //Player5

        if (!playerName5.equals("")) {
            for (int i=1;i<=1000;i++) {
                String nameToCheck = "";
                if(!sharedPreferences.getString("RememberedPlayerName"+i, "").isEmpty()) {
                    nameToCheck = sharedPreferences.getString("RememberedPlayerName"+i, "");
                }
                if (!nameToCheck.equals("")&& nameToCheck.equals(playerName5)) {
                    int numberOfTimes=0;

                    if(sharedPreferences.getInt("RememberedPlayerNumber"+i,0)!=0) {
                        numberOfTimes = sharedPreferences.getInt("RememberedPlayerNumber"+i,0);
                    }
                    numberOfTimes +=1;
                    editor.putInt("RememberedPlayerNumber"+i,numberOfTimes);
                    editor.apply();
                    System.out.println("INCREASED COUNT FOR REMEMBERED NAME 5 = "+playerName5+ " - "+numberOfTimes);
                    break;
                }
                else if (nameToCheck.equals("")) {
                    editor.putString("RememberedPlayerName"+i,playerName5);
                    editor.putInt("RememberedPlayerNumber"+i,1);
                    editor.apply();
                    System.out.println("ADD NEW NAME TO REMEMBER - NAME 5 = "+playerName5);
                    break;
                }
            }
        }

        //Player6

        if (!playerName6.equals("")) {
            // Same scan for player 6; the 1000-slot limit applies to all players together, since
            // every block scans the same keys.
            for (int i=1;i<=1000;i++) {
                String nameToCheck = "";
                if(!sharedPreferences.getString("RememberedPlayerName"+i, "").isEmpty()) {
                    nameToCheck = sharedPreferences.getString("RememberedPlayerName"+i, "");
                }
                if (!nameToCheck.equals("")&& nameToCheck.equals(playerName6)) {
                    int numberOfTimes=0;

                    if(sharedPreferences.getInt("RememberedPlayerNumber"+i,0)!=0) {
                        numberOfTimes = sharedPreferences.getInt("RememberedPlayerNumber"+i,0);
                    }
                    numberOfTimes +=1;
                    editor.putInt("RememberedPlayerNumber"+i,numberOfTimes);
                    editor.apply();
                    System.out.println("INCREASED COUNT FOR REMEMBERED NAME 6 = "+playerName6+ " - "+numberOfTimes);
                    break;
                }
                else if (nameToCheck.equals("")) {
                    editor.putString("RememberedPlayerName"+i,playerName6);
                    editor.putInt("RememberedPlayerNumber"+i,1);
                    editor.apply();
                    System.out.println("ADD NEW NAME TO REMEMBER - NAME 6 = "+playerName6);
                    break;
                }
            }
        }

        //Player7

        if (!playerName7.equals("")) {
            for (int i=1;i<=1000;i++) {
                String nameToCheck = "";
                if(!sharedPreferences.getString("RememberedPlayerName"+i, "").isEmpty()) {
                    nameToCheck = sharedPreferences.getString("RememberedPlayerName"+i, "");
                }
                if (!nameToCheck.equals("")&& nameToCheck.equals(playerName7)) {
                    int numberOfTimes=0;

                    if(sharedPreferences.getInt("RememberedPlayerNumber"+i,0)!=0) {
                        numberOfTimes = sharedPreferences.getInt("RememberedPlayerNumber"+i,0);
                    }
                    numberOfTimes +=1;
                    editor.putInt("RememberedPlayerNumber"+i,numberOfTimes);
                    editor.apply();
                    System.out.println("INCREASED COUNT FOR REMEMBERED NAME 7 = "+playerName7+ " - "+numberOfTimes);
                    break;
                }
                else if (nameToCheck.equals("")) {
                    editor.putString("RememberedPlayerName"+i,playerName7);
                    editor.putInt("RememberedPlayerNumber"+i,1);
                    editor.apply();
                    System.out.println("ADD NEW NAME TO REMEMBER - NAME 7 = "+playerName7);
                    break;
                }
            }
        }

        //Player8

        if (!playerName8.equals("")) {
            for (int i=1;i<=1000;i++) {
                String nameToCheck = "";
                if(!sharedPreferences.getString("RememberedPlayerName"+i, "").isEmpty()) {
                    nameToCheck = sharedPreferences.getString("RememberedPlayerName"+i, "");
                }
                if (!nameToCheck.equals("")&& nameToCheck.equals(playerName8)) {
                    int numberOfTimes=0;

                    if(sharedPreferences.getInt("RememberedPlayerNumber"+i,0)!=0) {
                        numberOfTimes = sharedPreferences.getInt("RememberedPlayerNumber"+i,0);
                    }
                    numberOfTimes +=1;
                    editor.putInt("RememberedPlayerNumber"+i,numberOfTimes);
                    editor.apply();
                    System.out.println("INCREASED COUNT FOR REMEMBERED NAME 8 = "+playerName8+ " - "+numberOfTimes);
                    break;
                }
                else if (nameToCheck.equals("")) {
                    editor.putString("RememberedPlayerName"+i,playerName8);
                    editor.putInt("RememberedPlayerNumber"+i,1);
                    editor.apply();
                    System.out.println("ADD NEW NAME TO REMEMBER - NAME 8 = "+playerName8);
                    break;
                }
            }
        }

        //Player9

        if (!playerName9.equals("")) {
            // Player 9 is last. After this block, every non-empty name from this deal has either
            // increased its count by one or taken a new slot, unless all 1000 slots were full.
            for (int i=1;i<=1000;i++) {
                String nameToCheck = "";
                if(!sharedPreferences.getString("RememberedPlayerName"+i, "").isEmpty()) {
                    nameToCheck = sharedPreferences.getString("RememberedPlayerName"+i, "");
                }
                if (!nameToCheck.equals("")&& nameToCheck.equals(playerName9)) {
                    int numberOfTimes=0;

                    if(sharedPreferences.getInt("RememberedPlayerNumber"+i,0)!=0) {
                        numberOfTimes = sharedPreferences.getInt("RememberedPlayerNumber"+i,0);
                    }
                    numberOfTimes +=1;
                    editor.putInt("RememberedPlayerNumber"+i,numberOfTimes);
                    editor.apply();
                    System.out.println("INCREASED COUNT FOR REMEMBERED NAME 9 = "+playerName9+ " - "+numberOfTimes);
                    break;
                }
                else if (nameToCheck.equals("")) {
                    editor.putString("RememberedPlayerName"+i,playerName9);
                    editor.putInt("RememberedPlayerNumber"+i,1);
                    editor.apply();
                    System.out.println("ADD NEW NAME TO REMEMBER - NAME 9 = "+playerName9);
                    break;
                }
            }
        }

    }

    /**
     * Sets the label's text size from the display width in pixels, the device model and the length
     * of CURRENTNAME. Names of ten or more characters use the smaller size of each pair. Sizes go
     * through TextView.setTextSize(float), which uses scaled-pixel units. Widths not listed below
     * leave the size unchanged.
     */
    public void adjustTextSize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // size.x holds the reported display width in pixels. Only exact matches with the widths
        // tested below change the label.
        display.getSize(size);
        int width = size.x;
        Log.d("DEVICE WIDTH",Integer.toString(width));

        // The model string is used for the check below; the manufacturer is only logged.
        String deviceName = android.os.Build.MODEL;
        String manufacturer = android.os.Build.MANUFACTURER;

        Log.d("DEVICE Name", deviceName);
        Log.d("DEVICE Manufacturer", manufacturer);

        SharedPreferences sharedPreferences = this.getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        // The length of the name stored by showPassToPlayer decides the size. A missing name reads
        // as "", whose length of 0 falls into the below-ten branches.
        String currentName = sharedPreferences.getString("CURRENTNAME","");

        // This model check runs before the width switch and does not stop it. For these models at
        // width 1280, which the switch does not list, the size set here stays. At a width the
        // switch does list, such as 720, the switch overwrites this size.
        if (deviceName.equals("GT-I9305") || deviceName.equals("GT-I9300")) {
            if (width == 1280) {
                // Names of one to nine characters get 60 here, names of ten or more 50. Since the
                // two conditions cover every length, one branch is always taken.
                if (currentName.length() < 10) {
                    label.setTextSize(60);
                    Log.d("TEXT SIZE","60");
                }
                else if (currentName.length() == 10 || (currentName.length() > 10)) {
                    label.setTextSize(50);
                    Log.d("TEXT SIZE","50");
                }
            }
            else {
                // For these models at any width but 1280, short names get 20 and names of ten or
                // more get 30.
                if (currentName.length() < 10) {
                    label.setTextSize(20);
                    Log.d("TEXT SIZE","20");
                }
                else if (currentName.length() == 10 || (currentName.length() > 10)) {
                    label.setTextSize(30);
                    Log.d("TEXT SIZE","30");
                }
            }
        }

        // Only these exact pixel widths have a case. Example: at width 1080, an eleven-character
        // name gets 30 and "Ann" gets 50. At width 1081 nothing is set and the label keeps its
        // layout size.
        switch (width) {
            case 720:
                // The inner check repeats the outer test, so every name of ten or more characters
                // gets 40 at this width and shorter names get 50.
                if (currentName.length() >= 10) {
                    if (currentName.length() == 10 || (currentName.length() > 10)) {
                        label.setTextSize(40);
                        Log.d("TEXT SIZE","40");
                    }
                }
                else {
                    label.setTextSize(50);
                    Log.d("TEXT SIZE","50");
                }
                break;
            case 800:
                if (currentName.length() >= 10) {
                    if (currentName.length() == 10 || (currentName.length() > 10)) {
                        label.setTextSize(40);
                        Log.d("TEXT SIZE","40");
                    }
                }
                else {
                    label.setTextSize(50);
                    Log.d("TEXT SIZE","50");
                }
                break;
            case 1080:
                if (currentName.length() >= 10) {
                    if (currentName.length() == 10 || (currentName.length() > 10)) {
                        label.setTextSize(30);
                        Log.d("TEXT SIZE","30");
                    }
                }
                else {
                    label.setTextSize(50);
                    Log.d("TEXT SIZE","50");
                }
                break;
            // From this case on, the order of the test is reversed, short names first, but the
            // rule is the same: the shorter name gets the larger size.
            case 1196:
                if (currentName.length() < 10) {
                    label.setTextSize(60);
                    Log.d("TEXT SIZE","60");
                }
                else if (currentName.length() == 10 || (currentName.length() > 10)) {
                    label.setTextSize(50);
                    Log.d("TEXT SIZE","50");
                }
                break;
            case 1440:
                if (currentName.length() < 10) {
                    label.setTextSize(60);
                    Log.d("TEXT SIZE","60");
                }
                else if (currentName.length() == 10 || (currentName.length() > 10)) {
                    label.setTextSize(40);
                    Log.d("TEXT SIZE","40");
                }
                break;
            // The largest widths listed use 70 for short names and 50 for long ones.
            case 1810:
                if (currentName.length() < 10) {
                    label.setTextSize(70);
                    Log.d("TEXT SIZE","70");
                }
                else if (currentName.length() == 10 || (currentName.length() > 10)) {
                    label.setTextSize(50);
                    Log.d("TEXT SIZE","50");
                }
                break;
            case 2160:
                if (currentName.length() < 10) {
                    label.setTextSize(60);
                    Log.d("TEXT SIZE","60");
                }
                else if (currentName.length() == 10 || (currentName.length() > 10)) {
                    label.setTextSize(40);
                    Log.d("TEXT SIZE","40");
                }
                break;
            case 2413:
                if (currentName.length() < 10) {
                    label.setTextSize(70);
                    Log.d("TEXT SIZE","70");
                }
                else if (currentName.length() == 10 || (currentName.length() > 10)) {
                    label.setTextSize(50);
                    Log.d("TEXT SIZE","50");
                }
                break;
            case 3620:
                if (currentName.length() < 10) {
                    label.setTextSize(70);
                    Log.d("TEXT SIZE","70");
                }
                else if (currentName.length() == 10 || (currentName.length() > 10)) {
                    label.setTextSize(50);
                    Log.d("TEXT SIZE","50");
                }
                break;
            // Unlisted widths fall through with no change, so the size may be the layout default
            // or the one set by the model check above.
            default:
                break;
        }
    }

    /**
     * Only logs. It does not call the superclass, so the back button never closes this screen, and
     * the player has to go on through the button.
     */
    @Override
    public void onBackPressed() {
        Log.d("KELLY POOL", "BACK PRESSED");
    }

    /**
     * Builds the screen. It binds the views, deals a new game once when ALLOCATED is "NO", then
     * applies screen-on, ads, the name display, the button's touch handling and the colours. The
     * colour steps run last in a fixed order, so the night-mode block overrides the chosen
     * background and navigation bar colour. The lint suppression covers the touch listener, which
     * handles touches without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks the VM to run garbage collection; the runtime is free to ignore the request.
        System.gc();

        setContentView(R.layout.activity_pass_to_player);

        Log.d("ACTIVE ACTIVITY","HOME");

        Window window = getWindow();

        // setNavigationBarColor exists only from API 21, hence the version check. The colour set
        // here is replaced below by the background-colour choice when that preference matches one
        // of the three known values.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            window.setNavigationBarColor(Color.parseColor("#529F36"));
        }

        // These must be bound before showPassToPlayer and adjustTextSize run, because both
        // dereference label and button.
        label = findViewById(R.id.passtoplayerlabel);
        button = findViewById(R.id.passtoplayerbutton);
        rootView = findViewById(R.id.PassToPlayerView);

        SharedPreferences sharedPreferences = this.getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // ALLOCATED works as a one-shot flag. Only the exact value "NO" starts a deal, so a
        // missing key ("") or "YES" leaves the existing deal alone, and re-creating this activity
        // does not deal again.
        String allocationDone = sharedPreferences.getString("ALLOCATED","");

        if (allocationDone.equals("NO")) {
            // Allocation runs before the flag is set to "YES". If it never returned, the flag
            // would stay "NO" and the next launch would try again.
            resetAndAllocateBalls();
            editor.putString("ALLOCATED","YES");
            editor.apply();
            // Names are tallied only on this new-deal path, so each deal counts a player once no
            // matter how often the screen is shown.
            rememberPlayerNames();
        }

        String keepScreenOn = sharedPreferences.getString("KeepScreenOn","");

        if(keepScreenOn.equals("YES")) {
            // FLAG_KEEP_SCREEN_ON lasts only while this window is visible; it is set only when the
            // preference is exactly "YES".
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        String noAds = sharedPreferences.getString("REMOVEADS","");

        // The banner is requested unless REMOVEADS is exactly "YES"; when ads are off, the AdView
        // keeps its layout state and no request is made.
        if (!noAds.equals("YES")) {
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // Runs after the views are bound and after any new deal, so CURRENTNAME and the label size
        // reflect the current player.
        showPassToPlayer();

        // Handles the raw touch stream instead of a click, so navigation happens only on
        // ACTION_UP. Each event starts its own short scale animation on the button.
        button.setOnTouchListener(new View.OnTouchListener() {


            // Presses shrink the button to 95% over 200 ms. A release restores it over 100 ms and
            // then navigates. A cancelled gesture restores it without navigating. Other actions,
            // such as ACTION_MOVE, change nothing.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ObjectAnimator scaleDownX;
                ObjectAnimator scaleDownY;
                AnimatorSet scaleDown;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        scaleDownX = ObjectAnimator.ofFloat(button, "scaleX", 0.95f);
                        scaleDownY = ObjectAnimator.ofFloat(button, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);

                        scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);

                        scaleDown.start();

                        break;
                    case MotionEvent.ACTION_UP:
                        // Restores the button to full size over 100 ms, half the press time, so
                        // the release feels quicker than the press.
                        scaleDownX = ObjectAnimator.ofFloat(button, "scaleX", 1.0f);
                        scaleDownY = ObjectAnimator.ofFloat(button, "scaleY", 1.0f);
                        scaleDownX.setDuration(100);
                        scaleDownY.setDuration(100);

                        scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);

                        scaleDown.start();
                        // The listener is attached just after start(), and the end callback fires
                        // when the 100 ms animation finishes, so the screen change waits until the
                        // button is back to full size.
                        scaleDown.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // finish() removes this screen from the back stack and
                                // startActivity then opens PlayerBallsActivity, so going back from
                                // there does not return here.
                                finish();
                                Intent passToPlayerIntent = new Intent(PassToPlayerActivity.this, PlayerBallsActivity.class);
                                startActivity(passToPlayerIntent);
                            }
                        });

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture restores the scale but never navigates, so the
                        // player must press and release again.
                        scaleDownX = ObjectAnimator.ofFloat(button, "scaleX", 1.0f);
                        scaleDownY = ObjectAnimator.ofFloat(button, "scaleY", 1.0f);
                        scaleDownX.setDuration(100);
                        scaleDownY.setDuration(100);

                        scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);

                        scaleDown.start();
                        break;
                }
                // Returning true consumes every event, so the button's own press handling and
                // click listeners never see these touches.
                return true;
            }
        });

        // A missing preference defaults to "GREEN". A value other than the three handled below
        // leaves the root background and navigation bar as set earlier.
        String backgroundColour = sharedPreferences.getString("BackgroundColour","GREEN");

        if (backgroundColour.equals("GREEN")) {
            // Uses the same colour resource for the root view and the navigation bar, and colours
            // the bar only on API 21 and above.
            rootView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
            }
        }

        else if (backgroundColour.equals("RED")) {
            // The red theme follows the same pattern, with both surfaces taken from the
            // redbackground resource.
            rootView.setBackgroundColor(getResources().getColor(R.color.redbackground));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
            }
        }

        else if (backgroundColour.equals("BLUE")) {
            // The blue theme follows the same pattern, with the bluebackground resource.
            rootView.setBackgroundColor(getResources().getColor(R.color.bluebackground));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
            }
        }

        //Dark mode

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Runs only from API 28. UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, so
            // the switch sees exactly one of the three night-mode constants.
            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    // In night mode, black bars and a black root replace whatever background
                    // colour was chosen above, because this block runs after it.
                    window.setNavigationBarColor(Color.parseColor("#000000"));
                    window.setStatusBarColor(Color.parseColor("#000000"));
                    button.setBackgroundResource(R.drawable.roundedcorners);
                    // The cast requires the roundedcorners drawable to inflate as a
                    // GradientDrawable; setColor then tints the fill while keeping its shape.
                    GradientDrawable shape =  (GradientDrawable) button.getBackground();
                    shape.setColor(Color.parseColor("#2a2a2a"));
                    button.setTextColor(getResources().getColor(R.color.White));
                    rootView.setBackgroundColor(Color.parseColor("#000000"));
                    break;
                // Day mode and undefined mode change nothing, so the chosen background colour
                // stays.
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    break;
            }
        }

    }

}
