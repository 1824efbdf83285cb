/*
 * Collects one name per player for a game whose player count is stored in shared preferences as
 * the text "2" to "9", and shows only that many name rows. At start it collapses the unused rows,
 * may prefill names handed over under the UsedPlayerName keys, and applies the chosen background
 * and dark-mode colours. When the OK button is released, a short shrink-back animation plays. Its
 * end writes all nine fields to preferences and calls validateNamesAndSave, which reads them back,
 * rejects blank or repeated names with a toast, and blanks the unused name keys. A valid set opens
 * a confirmation dialog, then possibly a remember-names dialog, before this screen finishes and
 * PassToPlayerActivity starts.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Every method reaches the same preferences file by name, through five separate
 * getSharedPreferences calls. Renaming that file means changing all five together, or the screens
 * would read and write different stores.
 */
public class PlayerNamesActivity extends AppCompatActivity {

    // INITIALISE ATTRIBUTES FOR VIEW AND LAYOUT

    EditText player1Input;
    /**
     * Together with player1Input above, these are the nine name fields found in onCreate. A
     * field's number is the player number used in its preference key, its toast text and its
     * visibility rule.
     */
    EditText player2Input;
    EditText player3Input;
    EditText player4Input;
    EditText player5Input;
    EditText player6Input;
    EditText player7Input;
    EditText player8Input;
    EditText player9Input;
    /**
     * Labels pair with the inputs by number. updatePlayerFieldVisibility hides and collapses each
     * label in the same branch that hides its field, so a row is shown or hidden as a whole.
     */
    TextView player1Label;
    TextView player2Label;
    TextView player3Label;
    TextView player4Label;
    TextView player5Label;
    TextView player6Label;
    TextView player7Label;
    TextView player8Label;
    TextView player9Label;
    /**
     * The OK button has only a touch listener, which consumes every event. Saving and validation
     * start from the end of its release animation, not from a click listener.
     */
    Button okButton;
    /**
     * Root container of the screen. onCreate colours it from the BackgroundColour preference and
     * repaints it black in dark mode.
     */
    View namesView;

    /**
     * Checks the names stored under Player1Name to PlayerNName, where N is the NumberOfPlayers
     * value. It either shows one toast for the first problem found, or blanks the keys of players
     * above N and opens showReadyDialog. The editor gets pending writes only in the success
     * branches, so the single apply at the end commits nothing after a failed check. A count
     * outside "2" to "9" matches no branch, so the call shows nothing and writes nothing.
     */
    public void validateNamesAndSave ()
    {
        // This is the file the OK handler in onCreate has just written. Because apply updates the
        // in-memory values at once, the reads below already see the typed names, even before the
        // disk write finishes.
        SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        Editor prefsEditor = prefs.edit();

        // The count is kept as text, so every branch compares strings. A missing key yields "",
        // which none of them match.
        String numberOfPlayers = prefs.getString("NumberOfPlayers","");
        // All nine names are read whatever the count, but a branch for N players inspects only
        // player1 to playerN.
        String player1 = prefs.getString("Player1Name","");
        String player2 = prefs.getString("Player2Name","");
        String player3 = prefs.getString("Player3Name","");
        String player4 = prefs.getString("Player4Name","");
        String player5 = prefs.getString("Player5Name","");
        String player6 = prefs.getString("Player6Name","");
        String player7 = prefs.getString("Player7Name","");
        String player8 = prefs.getString("Player8Name","");
        String player9 = prefs.getString("Player9Name","");

        // At most one toast per call. Each branch is an if-else chain, so only the first failing
        // check produces a message.
        Toast notification;

        // VALIDATE NAMES

        // TWO PLAYERS
        if (numberOfPlayers.equals("2"))
        {
            // Blank means exactly the empty string. A name made only of spaces passes this check
            // and is compared as written. Checks run from player 1 upward, so when players 1 and 2
            // are both blank only the Player 1 message appears.
            if (player1.equals(""))
            {
                // PLAYER 1 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 1.", Toast.LENGTH_LONG);
                // The toast uses the long duration, and the user stays on this screen with the
                // fields unchanged, ready to edit.
                notification.show();
            }
            else if (player2.equals(""))
            {
                // PLAYER 2 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 2.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player1.equals(player2))
            {
                // DUPLICATE NAMES EXIST
                notification = Toast.makeText(PlayerNamesActivity.this, "Please provide a unique name for each player.", Toast.LENGTH_LONG);
                // Reached only when neither name is blank. equals is case-sensitive, so "Sam" and
                // "sam" count as different players.
                notification.show();
            }
            else
            {
                // ALL CHECKS PASSED - ALL NEEED PLAYER INFO PROVIDED - CLEAR ANY OLD DATA HELD FOR UNUSED PLAYERS
                prefsEditor.putString("Player3Name","");
                // Keys for players 3 to 9 are blanked so that leftover text from hidden fields, or
                // from an earlier larger game, does not outlive a two-player game. These puts,
                // like those in the other success branches, wait for the apply at the end of the
                // method.
                prefsEditor.putString("Player4Name","");
                prefsEditor.putString("Player5Name","");
                prefsEditor.putString("Player6Name","");
                prefsEditor.putString("Player7Name","");
                prefsEditor.putString("Player8Name","");
                prefsEditor.putString("Player9Name","");

                // ALERT USER THAT PLAYER NAMES DATA PROVIDED IS CORRECT
                showReadyDialog();
            }
        }

        // THREE PLAYERS
        else if (numberOfPlayers.equals("3"))
        {
            // Same order of checks as every branch: each name from 1 to N is tested for blank in
            // turn, then all pairs are tested for equality. With three players that is 3 pairs, so
            // the names "A", "B", "A" fail on player1 equals player3.
            if (player1.equals(""))
            {
                // PLAYER 1 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 1.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player2.equals(""))
            {
                // PLAYER 2 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 2.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player3.equals(""))
            {
                // PLAYER 3 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 3.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player1.equals(player2) || player1.equals(player3) || player2.equals(player3))
            {
                // DUPLICATE NAMES EXIST
                notification = Toast.makeText(PlayerNamesActivity.this, "Please provide a unique name for each player.", Toast.LENGTH_LONG);
                notification.show();
            }
            else
            {
                // ALL CHECKS PASSED - ALL NEEED PLAYER INFO PROVIDED - CLEAR ANY OLD DATA HELD FOR UNUSED PLAYERS
                prefsEditor.putString("Player4Name","");
                // Blanking starts at player 4 here. In every branch the first blanked key is the
                // one for player N plus one.
                prefsEditor.putString("Player5Name","");
                prefsEditor.putString("Player6Name","");
                prefsEditor.putString("Player7Name","");
                prefsEditor.putString("Player8Name","");
                prefsEditor.putString("Player9Name","");

                // ALERT USER THAT PLAYER NAMES DATA PROVIDED IS CORRECT
                showReadyDialog();
            }
        }

        // FOUR PLAYERS
        else if (numberOfPlayers.equals("4"))
        {
            // Four players give 4 times 3 over 2, that is 6, pair comparisons in the duplicate
            // test. Adding a player to a branch means adding one blank check and one comparison
            // against each earlier name.
            if (player1.equals(""))
            {
                // PLAYER 1 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 1.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player2.equals(""))
            {
                // PLAYER 2 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 2.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player3.equals(""))
            {
                // PLAYER 3 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 3.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player4.equals(""))
            {
                // PLAYER 4 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 4.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if ((player1.equals(player2)) || (player1.equals(player3)) || (player1.equals(player4))
                    || (player2.equals(player3)) || (player2.equals(player4)) || (player3.equals(player4)))
            {
                // DUPLICATE NAMES EXIST
                notification = Toast.makeText(PlayerNamesActivity.this, "Please provide a unique name for each player.", Toast.LENGTH_LONG);
                notification.show();
            }
            else
            {
                // ALL CHECKS PASSED - ALL NEEED PLAYER INFO PROVIDED - CLEAR ANY OLD DATA HELD FOR UNUSED PLAYERS
                prefsEditor.putString("Player5Name","");
                // Players 5 to 9 are cleared. Once applied, a four-player game has exactly four
                // non-empty name keys, since players 1 to 4 all passed the blank checks.
                prefsEditor.putString("Player6Name","");
                prefsEditor.putString("Player7Name","");
                prefsEditor.putString("Player8Name","");
                prefsEditor.putString("Player9Name","");

                // ALERT USER THAT PLAYER NAMES DATA PROVIDED IS CORRECT
                showReadyDialog();
            }
        }

        // FIVE PLAYERS
        else if (numberOfPlayers.equals("5"))
        {
            // Five players means five blank checks, then 10 pair comparisons. For example, the
            // names A, B, C, D, B pass every blank check and then fail on player2 equals player5.
            if (player1.equals(""))
            {
                // PLAYER 1 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 1.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player2.equals(""))
            {
                // PLAYER 2 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 2.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player3.equals(""))
            {
                // PLAYER 3 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 3.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player4.equals(""))
            {
                // PLAYER 4 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 4.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player5.equals(""))
            {
                // PLAYER 5 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 5.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if ((player1.equals(player2)) || (player1.equals(player3)) || (player1.equals(player4)) || (player1.equals(player5))
                    || (player2.equals(player3)) || (player2.equals(player4)) || (player2.equals(player5))
                    || (player3.equals(player4)) || (player3.equals(player5))
                    || (player4.equals(player5)))
            {
                // DUPLICATE NAMES EXIST
                notification = Toast.makeText(PlayerNamesActivity.this, "Please provide a unique name for each player.", Toast.LENGTH_LONG);
                notification.show();
            }
            else
            {
                // ALL CHECKS PASSED - ALL NEEED PLAYER INFO PROVIDED - CLEAR ANY OLD DATA HELD FOR UNUSED PLAYERS
                prefsEditor.putString("Player6Name","");
                // Players 6 to 9 lie above the count here, so their keys are blanked.
                prefsEditor.putString("Player7Name","");
                prefsEditor.putString("Player8Name","");
                prefsEditor.putString("Player9Name","");

                // ALERT USER THAT PLAYER NAMES DATA PROVIDED IS CORRECT
                showReadyDialog();
            }
        }

        // SIX PLAYERS
        else if (numberOfPlayers.equals("6"))
        {
            // Six players give 15 pairs in the duplicate condition. The pairs are grouped by the
            // lower-numbered player, so each pair appears once and no name is compared with
            // itself.
            if (player1.equals(""))
            {
                // PLAYER 1 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 1.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player2.equals(""))
            {
                // PLAYER 2 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 2.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player3.equals(""))
            {
                // PLAYER 3 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 3.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player4.equals(""))
            {
                // PLAYER 4 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 4.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player5.equals(""))
            {
                // PLAYER 5 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 5.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player6.equals(""))
            {
                // PLAYER 6 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 6.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if ((player1.equals(player2)) || (player1.equals(player3)) || (player1.equals(player4)) || (player1.equals(player5)) || (player1.equals(player6))
                    || (player2.equals(player3)) || (player2.equals(player4)) || (player2.equals(player5)) || (player2.equals(player6))
                    || (player3.equals(player4)) || (player3.equals(player5)) || (player3.equals(player6))
                    || (player4.equals(player5)) || (player4.equals(player6))
                    || (player5.equals(player6)))
            {
                // DUPLICATE NAMES EXIST
                notification = Toast.makeText(PlayerNamesActivity.this, "Please provide a unique name for each player.", Toast.LENGTH_LONG);
                notification.show();
            }
            else
            {
                // ALL CHECKS PASSED - ALL NEEED PLAYER INFO PROVIDED - CLEAR ANY OLD DATA HELD FOR UNUSED PLAYERS
                prefsEditor.putString("Player7Name","");
                // Only players 7, 8 and 9 are cleared. Player6Name keeps the name that has just
                // been checked.
                prefsEditor.putString("Player8Name","");
                prefsEditor.putString("Player9Name","");

                // ALERT USER THAT PLAYER NAMES DATA PROVIDED IS CORRECT
                showReadyDialog();
            }
        }
        // SEVEN PLAYERS
        else if (numberOfPlayers.equals("7"))
        {
            // Seven players give 21 pair comparisons. The || chain stops at the first match, so a
            // duplicate between players 1 and 2 is found after one comparison.
            if (player1.equals(""))
            {
                // PLAYER 1 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 1.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player2.equals(""))
            {
                // PLAYER 2 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 2.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player3.equals(""))
            {
                // PLAYER 3 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 3.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player4.equals(""))
            {
                // PLAYER 4 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 4.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player5.equals(""))
            {
                // PLAYER 5 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 5.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player6.equals(""))
            {
                // PLAYER 6 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 6.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player7.equals(""))
            {
                // PLAYER 7 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 7.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if ((player1.equals(player2)) || (player1.equals(player3)) || (player1.equals(player4)) || (player1.equals(player5)) || (player1.equals(player6)) || (player1.equals(player7))
                    || (player2.equals(player3)) || (player2.equals(player4)) || (player2.equals(player5)) || (player2.equals(player6)) || (player2.equals(player7))
                    || (player3.equals(player4)) || (player3.equals(player5)) || (player3.equals(player6)) || (player3.equals(player7))
                    || (player4.equals(player5)) || (player4.equals(player6)) || (player4.equals(player7))
                    || (player5.equals(player6)) || (player5.equals(player7))
                    || (player6.equals(player7)))
            {
                // DUPLICATE NAMES EXIST
                notification = Toast.makeText(PlayerNamesActivity.this, "Please provide a unique name for each player.", Toast.LENGTH_LONG);
                notification.show();
            }
            else
            {
                // ALL CHECKS PASSED - ALL NEEED PLAYER INFO PROVIDED - CLEAR ANY OLD DATA HELD FOR UNUSED PLAYERS
                prefsEditor.putString("Player8Name","");
                // Only players 8 and 9 lie above the count here.
                prefsEditor.putString("Player9Name","");

                // ALERT USER THAT PLAYER NAMES DATA PROVIDED IS CORRECT
                showReadyDialog();
            }
        }

        // EIGHT PLAYERS
        else if (numberOfPlayers.equals("8"))
        {
            // Eight players give 28 pair comparisons before the success branch, which clears only
            // Player9Name.
            if (player1.equals(""))
            {
                // PLAYER 1 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 1.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player2.equals(""))
            {
                // PLAYER 2 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 2.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player3.equals(""))
            {
                // PLAYER 3 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 3.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player4.equals(""))
            {
                // PLAYER 4 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 4.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player5.equals(""))
            {
                // PLAYER 5 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 5.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player6.equals(""))
            {
                // PLAYER 6 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 6.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player7.equals(""))
            {
                // PLAYER 7 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 7.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player8.equals(""))
            {
                // PLAYER 8 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 8.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if ((player1.equals(player2)) || (player1.equals(player3)) || (player1.equals(player4)) || (player1.equals(player5)) || (player1.equals(player6)) || (player1.equals(player7)) || (player1.equals(player8))
                    || (player2.equals(player3)) || (player2.equals(player4)) || (player2.equals(player5)) || (player2.equals(player6)) || (player2.equals(player7)) || (player2.equals(player8))
                    || (player3.equals(player4)) || (player3.equals(player5)) || (player3.equals(player6)) || (player3.equals(player7)) || (player3.equals(player8))
                    || (player4.equals(player5)) || (player4.equals(player6)) || (player4.equals(player7)) || (player4.equals(player8))
                    || (player5.equals(player6)) || (player5.equals(player7)) || (player5.equals(player8))
                    || (player6.equals(player7)) || (player6.equals(player8))
                    || (player7.equals(player8)))
            {
                // DUPLICATE NAMES EXIST
                notification = Toast.makeText(PlayerNamesActivity.this, "Please provide a unique name for each player.", Toast.LENGTH_LONG);
                notification.show();
            }
            else
            {
                // ALL CHECKS PASSED - ALL NEEED PLAYER INFO PROVIDED - CLEAR ANY OLD DATA HELD FOR UNUSED PLAYERS
                prefsEditor.putString("Player9Name","");

                // ALERT USER THAT PLAYER NAMES DATA PROVIDED IS CORRECT
                showReadyDialog();
            }
        }

        // NINE PLAYERS
        else if (numberOfPlayers.equals("9"))
        {
            // Nine players fill every field, so the success branch has no keys to blank and goes
            // straight to showReadyDialog. The duplicate test covers all 36 pairs.
            if (player1.equals(""))
            {
                // PLAYER 1 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 1.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player2.equals(""))
            {
                // PLAYER 2 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 2.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player3.equals(""))
            {
                // PLAYER 3 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 3.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player4.equals(""))
            {
                // PLAYER 4 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 4.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player5.equals(""))
            {
                // PLAYER 5 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 5.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player6.equals(""))
            {
                // PLAYER 6 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 6.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player7.equals(""))
            {
                // PLAYER 7 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 7.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player8.equals(""))
            {
                // PLAYER 8 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 8.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if (player9.equals(""))
            {
                // PLAYER 9 NAME BLANK
                notification = Toast.makeText(PlayerNamesActivity.this, "Please enter a name for Player 9.", Toast.LENGTH_LONG);
                notification.show();
            }
            else if ((player1.equals(player2)) || (player1.equals(player3)) || (player1.equals(player4)) || (player1.equals(player5)) || (player1.equals(player6)) || (player1.equals(player7)) || (player1.equals(player8)) || (player1.equals(player9))
                    || (player2.equals(player3)) || (player2.equals(player4)) || (player2.equals(player5)) || (player2.equals(player6)) || (player2.equals(player7)) || (player2.equals(player8)) || (player2.equals(player9))
                    || (player3.equals(player4)) || (player3.equals(player5)) || (player3.equals(player6)) || (player3.equals(player7)) || (player3.equals(player8)) || (player3.equals(player9))
                    || (player4.equals(player5)) || (player4.equals(player6)) || (player4.equals(player7)) || (player4.equals(player8)) || (player4.equals(player9))
                    || (player5.equals(player6)) || (player5.equals(player7)) || (player5.equals(player8)) || (player5.equals(player9))
                    || (player6.equals(player7)) || (player6.equals(player8)) || (player6.equals(player9))
                    || (player7.equals(player8)) || (player7.equals(player9))
                    || (player8.equals(player9)))
            {
                // DUPLICATE NAMES EXIST
                notification = Toast.makeText(PlayerNamesActivity.this, "Please provide a unique name for each player.", Toast.LENGTH_LONG);
                // The toast does not say which players clash. The same text is shown for any of
                // the 36 matches.
                notification.show();
            }
            else
            {
                // ALL CHECKS PASSED - ALL NEEED PLAYER INFO PROVIDED - ALERT USER THAT PLAYER NAMES DATA PROVIDED IS CORRECT
                showReadyDialog();
            }
        }

        // STORE THE OLD DATA CLEARED ABOVE FOR UNUSED PLAYERS
        prefsEditor.apply();
    }

    // DIALOG WHICH ALERTS USER THAT NAME DATA ENTERED IS CORRECT
    public void showReadyDialog()
    {
        // Builds the confirmation dialog from the custom_dialog layout. Yes either moves on to
        // PassToPlayerActivity or, when name remembering is not yet on, hands over to
        // showRememberNamesDialog. No only dismisses, leaving the typed names in the fields for
        // editing. prefs is final so the Yes listener can read it when the button is clicked.
        final SharedPreferences prefs = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        prefs.edit();

        // Created with create() rather than show() so the custom view can be attached with setView
        // before it is shown at the end of the method.
        final android.app.AlertDialog dialog = new AlertDialog.Builder(PlayerNamesActivity.this).create();
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent, so the layout root's size attributes are not resolved
        // against a container. The dialog window sizes the view once setView attaches it.
        View dialogLayout = inflater.inflate(R.layout.custom_dialog, null);
        TextView heading = dialogLayout.findViewById(R.id.heading);
        TextView message = dialogLayout.findViewById(R.id.message);
        // DialogButton1 acts as Yes and DialogButton2 as No. showRememberNamesDialog uses the same
        // ids in the same roles.
        Button yesButton = dialogLayout.findViewById(R.id.DialogButton1);
        Button noButton = dialogLayout.findViewById(R.id.DialogButton2);
        heading.setText("Ready To Start Passing");
        message.setText("Are you happy with all details entered and ready to start allocating numbers to players?");
        yesButton.setText("Yes");
        noButton.setText("No");

        // Light-mode colours: black text on a yellow dialog with yellow buttons. They are
        // overwritten below only in dark mode.
        int black = Color.parseColor("#000000");
        int yellow = Color.parseColor("#FFFF00");
        // The font is loaded from the app's assets on every call. createFromAsset throws when the
        // file is not found, so this name must match the packaged asset.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");

        // SET FONTS AND COLOURS FOR DIALOG LAYOUT
        heading.setTypeface(typeface);
        message.setTypeface(typeface);
        yesButton.setTypeface(typeface);
        noButton.setTypeface(typeface);
        heading.setTextColor(black);
        message.setTextColor(black);
        yesButton.setTextColor(black);
        noButton.setTextColor(black);
        dialogLayout.setBackgroundColor(yellow);
        yesButton.setBackgroundColor(yellow);
        noButton.setBackgroundColor(yellow);


        // Masking uiMode keeps only the night bits, so the comparison below is not disturbed by
        // other mode flags such as the UI type.
        int nightModeFlags = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK; // CHECKING IF DEVICE IS RUNNING INT DARK MODE
        // Dark colours apply only from API 28. On older versions the dialog stays yellow and black
        // whatever the system setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                heading.setTextColor(Color.parseColor("#FFFFFF"));
                message.setTextColor(Color.parseColor("#FFFFFF"));
                yesButton.setTextColor(Color.parseColor("#FFFFFF"));
                noButton.setTextColor(Color.parseColor("#FFFFFF"));
                dialogLayout.setBackgroundColor(Color.parseColor("#2a2a2a"));
                yesButton.setBackgroundColor(Color.parseColor("#2a2a2a"));
                noButton.setBackgroundColor(Color.parseColor("#2a2a2a"));
            }
        }
        // YES/OK BUTTON SELECTED - NO FURTHER INPUT OF NAMES REQUIRED - OPTION TO REMEMBER NAMES IF NAMES ARE NOT ALREADY REMEMBERED
        yesButton.setOnClickListener(new View.OnClickListener() {
            // Dismisses first, then picks the next step from the RememberedNamesEnabled flag.
            public void onClick(View arg0) {
                dialog.dismiss();

                // A missing flag counts as NO, so until a choice is stored the user is asked
                // whether to remember names. Any stored value other than exactly "NO" skips that
                // question.
                String remember = prefs.getString("RememberedNamesEnabled","NO");
                prefs.getString("RememberedPlayerName1","");

                if (remember.equals("NO")) // NAMES ARE NOT BEING REMEMBERED - OPTION TO USE NAMES VIA REMEMBER SERVICE
                {
                    // The remember dialog finishes this activity and starts the next screen
                    // itself, so this branch does nothing more.
                    showRememberNamesDialog();
                }
                else {
                    // NAMES REMEMBERED - ALREADY USING REMEMBER SERVICE
                    System.gc();
                    finish();
                    onStop();

                    // The next screen starts after finish. The names it needs are already in
                    // preferences, written by the OK handler and trimmed by validateNamesAndSave.
                    Intent i = new Intent(PlayerNamesActivity.this,PassToPlayerActivity.class);
                    startActivity(i);
                }

            }
        });

        // USER SELECTS NO - WANTS TO AMEND DATA
        noButton.setOnClickListener(new View.OnClickListener() {
            // No leaves the activity and fields as they are. This dialog writes nothing to
            // preferences.
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        // The view is attached before show, so the custom layout is what appears.
        dialog.setView(dialogLayout);
        dialog.show();
    }

    // DIALOG TO ASK USER IF THEY WANT THE APP TO REMEMBER PLAYER DATA FOR USE IN THE NEXT GAME
    public void showRememberNamesDialog()
    {
        // Asks whether to turn on name remembering. Both buttons end the same way, finishing this
        // screen and starting PassToPlayerActivity. They differ only in the value stored under
        // RememberedNamesEnabled, which showReadyDialog checks on the next valid set of names.
        final SharedPreferences prefs = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        // One editor is shared by both button listeners. Only the listener that runs puts its
        // value and applies it, so the stored flag reflects the last choice made.
        final Editor prefsEditor = prefs.edit();

        final android.app.AlertDialog dialog = new AlertDialog.Builder(PlayerNamesActivity.this).create();
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_dialog, null);
        TextView heading = dialogLayout.findViewById(R.id.heading);
        TextView message = dialogLayout.findViewById(R.id.message);
        Button yesButton = dialogLayout.findViewById(R.id.DialogButton1);
        Button noButton = dialogLayout.findViewById(R.id.DialogButton2);
        heading.setText("Remember Names");
        message.setText("Do you want the Kelly Pool app to remember all player names you use?\n\nThis will result in a quicker setup for new rounds in the future, if you play with the same people regularly.");
        yesButton.setText("Yes");
        noButton.setText("No");

        int black = Color.parseColor("#000000");
        int yellow = Color.parseColor("#FFFF00");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");

        // SET FONTS AND COLOURS FOR DIALOG LAYOUT
        heading.setTypeface(typeface);
        message.setTypeface(typeface);
        yesButton.setTypeface(typeface);
        noButton.setTypeface(typeface);
        heading.setTextColor(black);
        message.setTextColor(black);
        yesButton.setTextColor(black);
        noButton.setTextColor(black);
        dialogLayout.setBackgroundColor(yellow);
        yesButton.setBackgroundColor(yellow);
        noButton.setBackgroundColor(yellow);


        // Same dark-mode rule and colours as in showReadyDialog. The two blocks have to be changed
        // together if the dialog colours change.
        int nightModeFlags = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK; // CHECKING IF DEVICE IS RUNNING INT DARK MODE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                heading.setTextColor(Color.parseColor("#FFFFFF"));
                message.setTextColor(Color.parseColor("#FFFFFF"));
                yesButton.setTextColor(Color.parseColor("#FFFFFF"));
                noButton.setTextColor(Color.parseColor("#FFFFFF"));
                dialogLayout.setBackgroundColor(Color.parseColor("#2a2a2a"));
                yesButton.setBackgroundColor(Color.parseColor("#2a2a2a"));
                noButton.setBackgroundColor(Color.parseColor("#2a2a2a"));
            }
        }


        // YES BUTTON SELECTED - GO TO PASS TO PLAYER VIEW
        yesButton.setOnClickListener(new View.OnClickListener() {
            // Yes records YES, so later passes through showReadyDialog skip this question and go
            // straight to the next screen.
            public void onClick(View arg0) {
                dialog.dismiss();
                System.gc();
                finish();
                onStop();

                // The write is queued after finish. finish only asks for the activity to close, so
                // this listener runs to its end and the value is still applied.
                prefsEditor.putString("RememberedNamesEnabled","YES");
                prefsEditor.apply();

                Intent i = new Intent(PlayerNamesActivity.this,PassToPlayerActivity.class);
                startActivity(i);
            }
        });

        // NO BUTTON SELECTED - GO TO PASS TO PLAYER VIEW
        noButton.setOnClickListener(new View.OnClickListener() {
            // No records NO explicitly, so the question is asked again after the next valid set of
            // names.
            public void onClick(View arg0) {
                dialog.dismiss();
                System.gc();
                finish();
                onStop();

                prefsEditor.putString("RememberedNamesEnabled","NO");
                prefsEditor.apply();

                Intent i = new Intent(PlayerNamesActivity.this,PassToPlayerActivity.class);
                startActivity(i);
            }
        });

        // Attached and shown last, after both listeners are in place.
        dialog.setView(dialogLayout);
        dialog.show();
    }

    /**
     * Shows name rows 1 to N and hides the rest, where N is the NumberOfPlayers preference. Hidden
     * rows get INVISIBLE plus a layout height of zero, which keeps them out of sight and takes
     * away the space they would fill. Heights are only ever set to zero here and nothing restores
     * them, so the method fits a single run, as onCreate does, before any row needs to reappear.
     */
    public void updatePlayerFieldVisibility()
    {
        SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);

        // Declared final so the runnable below can capture it. The count is read once, before the
        // runnable runs.
        final String numberOfPlayers = prefs.getString("NumberOfPlayers","");

        // For "9", or any value outside "2" to "9", no branch changes a view, so all rows keep the
        // state the layout gives them.
        Runnable visibilityRunnable = new Runnable() {
            public void run() {

                // Hide name fields based on number of players provided.
                if (numberOfPlayers.equals("2"))
                {
                    // Set field display
                    player1Input.setVisibility(View.VISIBLE);
                    player2Input.setVisibility(View.VISIBLE);
                    // INVISIBLE alone would still reserve each row's space. The height changes
                    // below remove it.
                    player3Input.setVisibility(View.INVISIBLE);
                    player4Input.setVisibility(View.INVISIBLE);
                    player5Input.setVisibility(View.INVISIBLE);
                    player6Input.setVisibility(View.INVISIBLE);
                    player7Input.setVisibility(View.INVISIBLE);
                    player8Input.setVisibility(View.INVISIBLE);
                    player9Input.setVisibility(View.INVISIBLE);

                    // set height of hidden fields to zero, removing space for hidden fields
                    player3Input.getLayoutParams().height = 0;
                    // Changing the height field of the existing LayoutParams takes effect without
                    // a requestLayout, because this runs from onCreate before the first layout
                    // pass.
                    player4Input.getLayoutParams().height = 0;
                    player5Input.getLayoutParams().height = 0;
                    player6Input.getLayoutParams().height = 0;
                    player7Input.getLayoutParams().height = 0;
                    player8Input.getLayoutParams().height = 0;
                    player9Input.getLayoutParams().height = 0;

                    // Set label display
                    player1Label.setVisibility(View.VISIBLE);
                    // Labels are handled in a separate pass with the same cut-off as the fields. A
                    // change to the cut-off must be made in both passes, or a label and its field
                    // would disagree.
                    player2Label.setVisibility(View.VISIBLE);
                    player3Label.setVisibility(View.INVISIBLE);
                    player4Label.setVisibility(View.INVISIBLE);
                    player5Label.setVisibility(View.INVISIBLE);
                    player6Label.setVisibility(View.INVISIBLE);
                    player7Label.setVisibility(View.INVISIBLE);
                    player8Label.setVisibility(View.INVISIBLE);
                    player9Label.setVisibility(View.INVISIBLE);

                    // set height of hidden labels to zero, removing space for hidden labels
                    player3Label.getLayoutParams().height = 0;
                    player4Label.getLayoutParams().height = 0;
                    player5Label.getLayoutParams().height = 0;
                    player6Label.getLayoutParams().height = 0;
                    player7Label.getLayoutParams().height = 0;
                    player8Label.getLayoutParams().height = 0;
                    player9Label.getLayoutParams().height = 0;

                }

                else if (numberOfPlayers.equals("3"))
                {
                    // Set text field display
                    player1Input.setVisibility(View.VISIBLE);
                    // Three players: rows 1 to 3 are visible and collapsing starts at row 4. Each
                    // branch moves the cut-off by one, so the branch for N players hides 9 minus N
                    // rows, here 6.
                    player2Input.setVisibility(View.VISIBLE);
                    player3Input.setVisibility(View.VISIBLE);
                    player4Input.setVisibility(View.INVISIBLE);
                    player5Input.setVisibility(View.INVISIBLE);
                    player6Input.setVisibility(View.INVISIBLE);
                    player7Input.setVisibility(View.INVISIBLE);
                    player8Input.setVisibility(View.INVISIBLE);
                    player9Input.setVisibility(View.INVISIBLE);

                    // set height of hidden fields to zero, removing space for hidden fields
                    player4Input.getLayoutParams().height = 0;
                    player5Input.getLayoutParams().height = 0;
                    player6Input.getLayoutParams().height = 0;
                    player7Input.getLayoutParams().height = 0;
                    player8Input.getLayoutParams().height = 0;
                    player9Input.getLayoutParams().height = 0;

                    // Set label display
                    player1Label.setVisibility(View.VISIBLE);
                    player2Label.setVisibility(View.VISIBLE);
                    player3Label.setVisibility(View.VISIBLE);
                    player4Label.setVisibility(View.INVISIBLE);
                    player5Label.setVisibility(View.INVISIBLE);
                    player6Label.setVisibility(View.INVISIBLE);
                    player7Label.setVisibility(View.INVISIBLE);
                    player8Label.setVisibility(View.INVISIBLE);
                    player9Label.setVisibility(View.INVISIBLE);

                    // set height of hidden labels to zero, removing space for hidden labels
                    player4Label.getLayoutParams().height = 0;
                    player5Label.getLayoutParams().height = 0;
                    player6Label.getLayoutParams().height = 0;
                    player7Label.getLayoutParams().height = 0;
                    player8Label.getLayoutParams().height = 0;
                    player9Label.getLayoutParams().height = 0;
                }

                else if (numberOfPlayers.equals("4"))
                {
                    // Set text field display
                    player1Input.setVisibility(View.VISIBLE);
                    // Four players: rows 1 to 4 shown, rows 5 to 9 hidden and given zero height.
                    player2Input.setVisibility(View.VISIBLE);
                    player3Input.setVisibility(View.VISIBLE);
                    player4Input.setVisibility(View.VISIBLE);
                    player5Input.setVisibility(View.INVISIBLE);
                    player6Input.setVisibility(View.INVISIBLE);
                    player7Input.setVisibility(View.INVISIBLE);
                    player8Input.setVisibility(View.INVISIBLE);
                    player9Input.setVisibility(View.INVISIBLE);

                    // set height of hidden fields to zero, removing space for hidden fields
                    player5Input.getLayoutParams().height = 0;
                    player6Input.getLayoutParams().height = 0;
                    player7Input.getLayoutParams().height = 0;
                    player8Input.getLayoutParams().height = 0;
                    player9Input.getLayoutParams().height = 0;

                    // Set label display
                    player1Label.setVisibility(View.VISIBLE);
                    player2Label.setVisibility(View.VISIBLE);
                    player3Label.setVisibility(View.VISIBLE);
                    player4Label.setVisibility(View.VISIBLE);
                    player5Label.setVisibility(View.INVISIBLE);
                    player6Label.setVisibility(View.INVISIBLE);
                    player7Label.setVisibility(View.INVISIBLE);
                    player8Label.setVisibility(View.INVISIBLE);
                    player9Label.setVisibility(View.INVISIBLE);

                    // set height of hidden labels to zero, removing space for hidden labels
                    player5Label.getLayoutParams().height = 0;
                    player6Label.getLayoutParams().height = 0;
                    player7Label.getLayoutParams().height = 0;
                    player8Label.getLayoutParams().height = 0;
                    player9Label.getLayoutParams().height = 0;
                }

                else if (numberOfPlayers.equals("5"))
                {
                    // Set text field display
                    player1Input.setVisibility(View.VISIBLE);
                    // Five players: rows 6 to 9 are hidden and collapsed below.
                    player2Input.setVisibility(View.VISIBLE);
                    player3Input.setVisibility(View.VISIBLE);
                    player4Input.setVisibility(View.VISIBLE);
                    player5Input.setVisibility(View.VISIBLE);
                    player6Input.setVisibility(View.INVISIBLE);
                    player7Input.setVisibility(View.INVISIBLE);
                    player8Input.setVisibility(View.INVISIBLE);
                    player9Input.setVisibility(View.INVISIBLE);

                    // set height of hidden fields to zero, removing space for hidden fields
                    player6Input.getLayoutParams().height = 0;
                    player7Input.getLayoutParams().height = 0;
                    player8Input.getLayoutParams().height = 0;
                    player9Input.getLayoutParams().height = 0;

                    // Set label display
                    player1Label.setVisibility(View.VISIBLE);
                    player2Label.setVisibility(View.VISIBLE);
                    player3Label.setVisibility(View.VISIBLE);
                    player4Label.setVisibility(View.VISIBLE);
                    player5Label.setVisibility(View.VISIBLE);
                    player6Label.setVisibility(View.INVISIBLE);
                    player7Label.setVisibility(View.INVISIBLE);
                    player8Label.setVisibility(View.INVISIBLE);
                    player9Label.setVisibility(View.INVISIBLE);

                    // set height of hidden labels to zero, removing space for hidden labels
                    player6Label.getLayoutParams().height = 0;
                    player7Label.getLayoutParams().height = 0;
                    player8Label.getLayoutParams().height = 0;
                    player9Label.getLayoutParams().height = 0;
                }

                else if (numberOfPlayers.equals("6"))
                {
                    // Set text field display
                    player1Input.setVisibility(View.VISIBLE);
                    // Six players: only rows 7, 8 and 9 are hidden and collapsed.
                    player2Input.setVisibility(View.VISIBLE);
                    player3Input.setVisibility(View.VISIBLE);
                    player4Input.setVisibility(View.VISIBLE);
                    player5Input.setVisibility(View.VISIBLE);
                    player6Input.setVisibility(View.VISIBLE);
                    player7Input.setVisibility(View.INVISIBLE);
                    player8Input.setVisibility(View.INVISIBLE);
                    player9Input.setVisibility(View.INVISIBLE);

                    // set height of hidden fields to zero, removing space for hidden fields
                    player7Input.getLayoutParams().height = 0;
                    player8Input.getLayoutParams().height = 0;
                    player9Input.getLayoutParams().height = 0;

                    // Set label display
                    player1Label.setVisibility(View.VISIBLE);
                    player2Label.setVisibility(View.VISIBLE);
                    player3Label.setVisibility(View.VISIBLE);
                    player4Label.setVisibility(View.VISIBLE);
                    player5Label.setVisibility(View.VISIBLE);
                    player6Label.setVisibility(View.VISIBLE);
                    player7Label.setVisibility(View.INVISIBLE);
                    player8Label.setVisibility(View.INVISIBLE);
                    player9Label.setVisibility(View.INVISIBLE);

                    // set height of hidden labels to zero, removing space for hidden labels
                    player7Label.getLayoutParams().height = 0;
                    player8Label.getLayoutParams().height = 0;
                    player9Label.getLayoutParams().height = 0;
                }

                else if (numberOfPlayers.equals("7"))
                {
                    // Set text field display
                    player1Input.setVisibility(View.VISIBLE);
                    // Seven players: rows 8 and 9 are hidden and collapsed.
                    player2Input.setVisibility(View.VISIBLE);
                    player3Input.setVisibility(View.VISIBLE);
                    player4Input.setVisibility(View.VISIBLE);
                    player5Input.setVisibility(View.VISIBLE);
                    player6Input.setVisibility(View.VISIBLE);
                    player7Input.setVisibility(View.VISIBLE);
                    player8Input.setVisibility(View.INVISIBLE);
                    player9Input.setVisibility(View.INVISIBLE);

                    // set height of hidden fields to zero, removing space for hidden fields
                    player8Input.getLayoutParams().height = 0;
                    player9Input.getLayoutParams().height = 0;

                    // Set label display
                    player1Label.setVisibility(View.VISIBLE);
                    player2Label.setVisibility(View.VISIBLE);
                    player3Label.setVisibility(View.VISIBLE);
                    player4Label.setVisibility(View.VISIBLE);
                    player5Label.setVisibility(View.VISIBLE);
                    player6Label.setVisibility(View.VISIBLE);
                    player7Label.setVisibility(View.VISIBLE);
                    player8Label.setVisibility(View.INVISIBLE);
                    player9Label.setVisibility(View.INVISIBLE);

                    // set height of hidden labels to zero, removing space for hidden labels
                    player8Label.getLayoutParams().height = 0;
                    player9Label.getLayoutParams().height = 0;

                }

                else if (numberOfPlayers.equals("8"))
                {
                    // Set text field display
                    player1Input.setVisibility(View.VISIBLE);
                    player2Input.setVisibility(View.VISIBLE);
                    player3Input.setVisibility(View.VISIBLE);
                    player4Input.setVisibility(View.VISIBLE);
                    player5Input.setVisibility(View.VISIBLE);
                    player6Input.setVisibility(View.VISIBLE);
                    player7Input.setVisibility(View.VISIBLE);
                    player8Input.setVisibility(View.VISIBLE);
                    // Eight players: only row 9 is hidden and collapsed.
                    player9Input.setVisibility(View.INVISIBLE);

                    // set height of hidden fields to zero, removing space for hidden fields
                    player9Input.getLayoutParams().height = 0;

                    // Set label display
                    player1Label.setVisibility(View.VISIBLE);
                    player2Label.setVisibility(View.VISIBLE);
                    player3Label.setVisibility(View.VISIBLE);
                    player4Label.setVisibility(View.VISIBLE);
                    player5Label.setVisibility(View.VISIBLE);
                    player6Label.setVisibility(View.VISIBLE);
                    player7Label.setVisibility(View.VISIBLE);
                    player8Label.setVisibility(View.VISIBLE);
                    player9Label.setVisibility(View.INVISIBLE);

                    // set height of hidden labels to zero, removing space for hidden labels
                    player9Label.getLayoutParams().height = 0;


                }

                else if (numberOfPlayers.equals("9"))
                {
                    // All player fields are visible
                }
            }};

        // Views are changed on the UI thread only; called from it, this runs at once
        runOnUiThread(visibilityRunnable);
    }

    /**
     * The touch listener below handles presses without calling performClick, which this lint check
     * would otherwise flag.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, as for any activity, before the layout and window are touched.
        super.onCreate(savedInstanceState);

        System.gc();

        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_player_names);
        Log.d("ACTIVE ACTIVITY","PLAYER NAMES");

        Window window = this.getWindow();

        // Setting the navigation bar colour needs API 21. This green is a first value that the
        // BackgroundColour and dark-mode steps further down overwrite when they apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Bar color
            window.setNavigationBarColor(Color.parseColor("#529F36"));
        }

        // One prefs and editor pair serves the whole screen. The OK handler and the cleanup of
        // remembered names both write through this editor.
        final SharedPreferences prefs = getSharedPreferences("com.example.kellypool", Context.MODE_PRIVATE);
        final Editor prefsEditor = prefs.edit();

        // Keep screen on if user has enabled the option
        Runnable keepScreenOnRunnable = new Runnable() {
            public void run() { // Window flags are changed on the UI thread only
                // Only the exact value YES adds the flag. Nothing here clears it, so it lasts for
                // this window's lifetime.
                final String keepScreenOn = prefs.getString("KeepScreenOn","");
                if (keepScreenOn.equals("YES")) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        };
        runOnUiThread(keepScreenOnRunnable);

        // ADD ADVERT IF REMOVE ADS NOT PURCHASED
        String removeAds = prefs.getString("REMOVEADS", "");
        // Ads are requested unless REMOVEADS is exactly YES. A missing key gives "", so ads load
        // by default.
        if (!removeAds.equals("YES")) {
            // The adView must exist in activity_player_names. When ads are removed no request is
            // made, though the view stays in the layout.
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // Set field and label visibility, hide empty layout space
        player1Input = findViewById(R.id.player1textfield);
        // Views are looked up after setContentView and before updatePlayerFieldVisibility, which
        // reads these fields.
        player2Input = findViewById(R.id.player2textfield);
        player3Input = findViewById(R.id.player3textfield);
        player4Input = findViewById(R.id.player4textfield);
        player5Input = findViewById(R.id.player5textfield);
        player6Input = findViewById(R.id.player6textfield);
        player7Input = findViewById(R.id.player7textfield);
        player8Input = findViewById(R.id.player8textfield);
        player9Input = findViewById(R.id.player9textfield);

        player1Label = findViewById(R.id.player1label);
        player2Label = findViewById(R.id.player2label);
        player3Label = findViewById(R.id.player3label);
        player4Label = findViewById(R.id.player4label);
        player5Label = findViewById(R.id.player5label);
        player6Label = findViewById(R.id.player6label);
        player7Label = findViewById(R.id.player7label);
        player8Label = findViewById(R.id.player8label);
        player9Label = findViewById(R.id.player9label);

        // The OK button and root view are needed by the touch listener and the colour code below.
        okButton = findViewById(R.id.namesokbutton);
        namesView = findViewById(R.id.PlayerNamesView);

        // Must come after all eighteen lookups above. It runs before the remembered names are
        // filled in, so hidden rows can still receive text.
        updatePlayerFieldVisibility();

        // ANIMATE OKAY BUTTON FEEDBACK
        okButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch action drives a scale animation. Only ACTION_UP leads on to saving.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // A press shrinks the button to 95 percent in both axes.
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(okButton, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(okButton, "scaleY", 0.95f);
                        // 200 ms for the press, twice the 100 ms used to grow back on release or
                        // cancel.
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);

                        AnimatorSet scaleDownSet = new AnimatorSet();
                        scaleDownSet.play(scaleDownX).with(scaleDownY);

                        // X and Y are scaled together by one set, so the button shrinks evenly
                        // about its pivot.
                        scaleDownSet.start();
                    }
                    break;

                    // Release grows the button back to full size in 100 ms. Saving is tied to the
                    // end of this animation, so names are read only after the feedback finishes.
                    case MotionEvent.ACTION_UP: {
                        // Return Button To Normal Size
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(okButton, "scaleX", 1f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(okButton, "scaleY", 1f);
                        scaleDownX.setDuration(100);
                        scaleDownY.setDuration(100);

                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);

                        scaleDown.start();
                        // The listener is added after start(), but the set runs over later frames,
                        // so its end is still reported here.
                        scaleDown.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                // Retrieve and Store Player Names
                                String player1 = player1Input.getText().toString();
                                // Text is read from all nine fields, hidden ones included.
                                String player2 = player2Input.getText().toString();
                                String player3 = player3Input.getText().toString();
                                String player4 = player4Input.getText().toString();
                                String player5 = player5Input.getText().toString();
                                String player6 = player6Input.getText().toString();
                                String player7 = player7Input.getText().toString();
                                String player8 = player8Input.getText().toString();
                                String player9 = player9Input.getText().toString();

                                // All nine fields are stored whatever the player count, so hidden
                                // fields can carry leftover text into preferences. Validation only
                                // looks at the first NumberOfPlayers names, and clears the rest
                                // once they pass.
                                prefsEditor.putString("Player1Name",player1);
                                prefsEditor.putString("Player2Name",player2);
                                prefsEditor.putString("Player3Name",player3);
                                prefsEditor.putString("Player4Name",player4);
                                prefsEditor.putString("Player5Name",player5);
                                prefsEditor.putString("Player6Name",player6);
                                prefsEditor.putString("Player7Name",player7);
                                prefsEditor.putString("Player8Name",player8);
                                prefsEditor.putString("Player9Name",player9);
                                // Applied before validation because validateNamesAndSave reads the
                                // names from preferences, not from the fields.
                                prefsEditor.apply();

                                // Runs on the UI thread inside the animation callback, so its
                                // toasts and dialogs are shown directly.
                                validateNamesAndSave();
                            }
                        });


                    }
                    break;

                    // A cancelled gesture restores the size but does not save, so a press taken
                    // over by a parent view does not submit the names.
                    case MotionEvent.ACTION_CANCEL: {
                        // Return Button To Normal Size
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(okButton, "scaleX", 1f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(okButton, "scaleY", 1f);
                        scaleDownX.setDuration(100);
                        scaleDownY.setDuration(100);

                        AnimatorSet scaleDown = new AnimatorSet();
                        scaleDown.play(scaleDownX).with(scaleDownY);

                        // No listener is added here, which is the only difference from the release
                        // case.
                        scaleDown.start();
                    }
                }
                // Returning true consumes every event, including ones the switch does not match
                // such as ACTION_MOVE, so a click listener on this button would not fire.
                return true;
            }
        });


        // Names handed over under the UsedPlayerName keys are loaded once. The flag is reset to NO
        // below, so reopening this screen does not prefill again unless the flag is set to YES
        // anew.
        if (prefs.getString("RememberedNamesProvided","").equals("YES")) { // USING REMEMBER NAMES AND NAMES ARE PROVIDED
            // All nine are copied in, even into rows already collapsed. Text in a hidden row is
            // saved on OK and is blanked only if validation passes.
            player1Input.setText((prefs.getString("UsedPlayerName1","")));
            player2Input.setText((prefs.getString("UsedPlayerName2","")));
            player3Input.setText((prefs.getString("UsedPlayerName3","")));
            player4Input.setText((prefs.getString("UsedPlayerName4","")));
            player5Input.setText((prefs.getString("UsedPlayerName5","")));
            player6Input.setText((prefs.getString("UsedPlayerName6","")));
            player7Input.setText((prefs.getString("UsedPlayerName7","")));
            player8Input.setText((prefs.getString("UsedPlayerName8","")));
            player9Input.setText((prefs.getString("UsedPlayerName9","")));

            // CLEAN UP USED PLAYER NAMES
            prefsEditor.putString("UsedPlayerName1","");
            // The handed-over names are blanked once they are in the fields, so stale names cannot
            // be loaded a second time.
            prefsEditor.putString("UsedPlayerName2","");
            prefsEditor.putString("UsedPlayerName3","");
            prefsEditor.putString("UsedPlayerName4","");
            prefsEditor.putString("UsedPlayerName5","");
            prefsEditor.putString("UsedPlayerName6","");
            prefsEditor.putString("UsedPlayerName7","");
            prefsEditor.putString("UsedPlayerName8","");
            prefsEditor.putString("UsedPlayerName9","");
            // Reset together with the names, so the flag and the UsedPlayerName keys agree after
            // this apply.
            prefsEditor.putString("RememberedNamesProvided","NO");
            prefsEditor.apply();
        }

        // SET BACKGROUND COLOUR BASED ON USER PREFERRENCES
        String backgroundColour = prefs.getString("BackgroundColour","GREEN");
        // A missing key counts as GREEN. Any value other than GREEN, RED or BLUE leaves the
        // layout's background and the green bar set earlier.
        if (backgroundColour.equals("GREEN"))
        {
            // Each colour choice sets the screen background and, from API 21, the navigation bar
            // to the same resource colour.
            namesView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Bar color
                window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
            }
        }
        else if (backgroundColour.equals("RED"))
        {
            // Red choice: background and navigation bar both take the red resource colour.
            namesView.setBackgroundColor(getResources().getColor(R.color.redbackground));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Bar color
                window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
            }
        }
        else if (backgroundColour.equals("BLUE"))
        {
            // Blue choice, handled like the other two colours.
            namesView.setBackgroundColor(getResources().getColor(R.color.bluebackground));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Bar color
                window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
            }
        }

        // IF USER IS IN DARK MODE, SET BACKGROUND ACCORDINGLY
        int nightModeFlags = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK; // CHECKING IF DEVICE IS RUNNING INT DARK MODE
        // Dark mode is checked after the colour choice, so its black background and bars replace
        // any of the three colours. It applies only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                // The status bar is changed only in dark mode. In light mode it keeps the theme's
                // colour.
                window.setNavigationBarColor(Color.parseColor("#000000"));
                window.setStatusBarColor(Color.parseColor("#000000"));
                // The resource is swapped first so the fill colour below is set on the rounded
                // drawable, not on the button's default background.
                okButton.setBackgroundResource(R.drawable.roundedcorners);
                // The cast holds only while roundedcorners is a shape drawable. Any other drawable
                // type would throw ClassCastException here.
                GradientDrawable drawable = (GradientDrawable) okButton.getBackground();
                drawable.setColor(Color.parseColor("#2a2a2a"));
                okButton.setTextColor(getResources().getColor(R.color.White));
                // All nine fields are repainted, hidden ones too, with a dark grey background and
                // white text.
                player1Input.setBackgroundColor(Color.parseColor("#2a2a2a"));
                player2Input.setBackgroundColor(Color.parseColor("#2a2a2a"));
                player3Input.setBackgroundColor(Color.parseColor("#2a2a2a"));
                player4Input.setBackgroundColor(Color.parseColor("#2a2a2a"));
                player5Input.setBackgroundColor(Color.parseColor("#2a2a2a"));
                player6Input.setBackgroundColor(Color.parseColor("#2a2a2a"));
                player7Input.setBackgroundColor(Color.parseColor("#2a2a2a"));
                player8Input.setBackgroundColor(Color.parseColor("#2a2a2a"));
                player9Input.setBackgroundColor(Color.parseColor("#2a2a2a"));
                player1Input.setTextColor(Color.parseColor("#FFFFFF"));
                player2Input.setTextColor(Color.parseColor("#FFFFFF"));
                player3Input.setTextColor(Color.parseColor("#FFFFFF"));
                player4Input.setTextColor(Color.parseColor("#FFFFFF"));
                player5Input.setTextColor(Color.parseColor("#FFFFFF"));
                player6Input.setTextColor(Color.parseColor("#FFFFFF"));
                player7Input.setTextColor(Color.parseColor("#FFFFFF"));
                player8Input.setTextColor(Color.parseColor("#FFFFFF"));
                player9Input.setTextColor(Color.parseColor("#FFFFFF"));
                // Set last, replacing whichever BackgroundColour was applied above.
                namesView.setBackgroundColor(Color.parseColor("#000000"));
            }
        }
    }
}
