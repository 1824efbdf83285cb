/*
 * Checks the after-game replay screen. Each test starts from the preferences written in
 * afterAGame, with three named players and two balls each in Last Man Standing. It then drives the
 * screen with taps, menu clicks and GameFlowTest.dialogButton, and reads results back from shared
 * preferences and the next started screen.
 */
package com.cybevex.kellypool;

import static com.cybevex.kellypool.GameFlowTest.dialogButton;
import static com.cybevex.kellypool.Screens.next;
import static com.cybevex.kellypool.Screens.open;
import static com.cybevex.kellypool.Screens.store;
import static com.cybevex.kellypool.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ReplayTest {

    /**
     * Opened fresh before each test, after the preferences it reads are written.
     */
    ReplayPreferencesActivity replay;

    /** The after-game screen of a three-player Last Man Standing game of two balls each. */
    @Before
    public void afterAGame() {
        // apply updates the in-memory preferences at once, so the screen opened next already sees
        // these values.
        store().edit().putString("GameMode", "LastManStanding")
                .putString("NumberOfPlayers", "3").putString("NumberOfBalls", "2")
                .putString("Player1Name", "Ann").putString("Player2Name", "Bob").putString("Player3Name", "Cy")
                .apply();
        replay = open(ReplayPreferencesActivity.class);
    }

    @Test
    public void startInRandomOrderDealsAgainToTheSamePlayers() {
        tap(replay.findViewById(R.id.randomorderbutton));
        tap(replay.findViewById(R.id.startbutton));
        next(replay, PassToPlayerActivity.class);
        HashSet<String> names = new HashSet<>();
        // Each of the three slots must still hold one of the same names and a second ball,
        // whatever order the shuffle gave.
        for (int player = 1; player <= 3; player++) {
            names.add(store().getString("Player" + player + "Name", ""));
            assertNotEquals("", store().getString("Player" + player + "Number2", ""));
        }
        // Comparing sets lets the random order differ while requiring exactly the same three
        // names.
        assertEquals(new HashSet<>(Arrays.asList("Ann", "Bob", "Cy")), names);
        // No fourth player exists, so nothing may be dealt to one.
        assertEquals("", store().getString("Player4Number1", ""));
    }

    @Test
    public void removingPlayersDownToOneEndsTheReplay() {
        // Each player button removes that player, so the count goes 3, then 2, then 1.
        tap(replay.findViewById(R.id.player1button));
        assertEquals("2", store().getString("NumberOfPlayers", ""));
        tap(replay.findViewById(R.id.player3button));
        assertEquals("1", store().getString("NumberOfPlayers", ""));
        TextView heading = ShadowAlertDialog.getLatestDialog().findViewById(R.id.heading);
        assertEquals("Replay Not Possible", heading.getText().toString());
        // Back does not close this dialog; only its button leads on.
        ShadowAlertDialog.getLatestDialog().onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        dialogButton(R.id.DialogButton1);
        next(replay, HomeActivity.class);
    }

    @Test
    public void cancelFromTheMenuClearsThePlayersAndGoesHome() {
        shadowOf(replay).clickMenuItem(R.id.action_cancel);
        // DialogButton2 only closes the dialog and keeps the names; DialogButton1 on the second
        // try clears them.
        dialogButton(R.id.DialogButton2);
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals("Ann", store().getString("Player1Name", ""));
        shadowOf(replay).clickMenuItem(R.id.action_cancel);
        dialogButton(R.id.DialogButton1);
        // The default "x" means the name must be stored as an empty string, not removed.
        assertEquals("", store().getString("Player1Name", "x"));
        next(replay, HomeActivity.class);
    }
}
