/*
 * Drives one full Last Man Standing game across the app's screens under Robolectric, from the home
 * screen through the deal and play to the after-game screens. It checks the preferences each step
 * leaves behind. dialogButton and pot wrap two patterns the test repeats on top of the Screens
 * helpers.
 */
package com.cybevex.kellypool;

import static com.cybevex.kellypool.Screens.next;
import static com.cybevex.kellypool.Screens.open;
import static com.cybevex.kellypool.Screens.store;
import static com.cybevex.kellypool.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {

    /**
     * Clicks a button inside the most recently shown dialog, then calls Screens.settle before the
     * next assertion.
     */
    static void dialogButton(int id) {
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        Screens.settle();
    }

    /**
     * Maps a stored ball number to its view by resource name, so "7" resolves to
     * R.id.gameplayball7. This lets the test pot whichever balls the deal stored.
     */
    static void pot(GameplayActivity game, String ball) {
        int id = game.getResources().getIdentifier("gameplayball" + ball, "id", game.getPackageName());
        tap(game.findViewById(id));
    }

    @Test
    public void aWholeGameOfLastManStandingFromHomeToReplay() {
        HomeActivity home = open(HomeActivity.class);
        tap(home.findViewById(R.id.lastmanstanding));
        PlayerDetailsActivity details = next(home, PlayerDetailsActivity.class);
        tap(details.findViewById(R.id.playernumber3));
        tap(details.findViewById(R.id.ballnumber1));
        tap(details.findViewById(R.id.okbutton));

        PlayerNamesActivity names = next(details, PlayerNamesActivity.class);
        ((EditText) names.findViewById(R.id.player1textfield)).setText("Ann");
        ((EditText) names.findViewById(R.id.player2textfield)).setText("Bob");
        ((EditText) names.findViewById(R.id.player3textfield)).setText("Cy");
        tap(names.findViewById(R.id.namesokbutton));
        dialogButton(R.id.DialogButton1);
        dialogButton(R.id.DialogButton2);

        PassToPlayerActivity pass = next(names, PassToPlayerActivity.class);
        // Three players with one ball each: the first slots must hold three different numbers, so
        // no ball went to two players.
        Set<String> dealt = new HashSet<>();
        for (int player = 1; player <= 3; player++) {
            dealt.add(store().getString("Player" + player + "Number1", ""));
        }
        assertEquals(3, dealt.size());
        String[] players = {"Ann", "Bob", "Cy"};
        android.app.Activity screen = pass;
        // On each turn, the pass screen names the player and the balls screen's OK advances
        // CURRENTPLAYER to the next player. The last OK opens the game.
        for (int player = 1; player <= 3; player++) {
            assertTrue(((TextView) screen.findViewById(R.id.passtoplayerlabel)).getText().toString().contains(players[player - 1]));
            tap(screen.findViewById(R.id.passtoplayerbutton));
            PlayerBallsActivity balls = next(screen, PlayerBallsActivity.class);
            tap(balls.findViewById(R.id.ballsokbutton));
            if (player < 3) {
                assertEquals(String.valueOf(player + 1), store().getString("CURRENTPLAYER", ""));
                screen = next(balls, PassToPlayerActivity.class);
            } else {
                screen = next(balls, GameplayActivity.class);
            }
        }
        GameplayActivity game = (GameplayActivity) screen;
        // Set by GameplayActivity.onCreate's recount of Ann's one filled slot.
        assertEquals("1", store().getString("Player1BallsLeft", ""));

        // Ann's only ball empties her hand. Bob and Cy still hold theirs, so she is only out and
        // no winner is named.
        pot(game, store().getString("Player1Number1", ""));
        assertEquals("Ann is out!", ShadowToast.getTextOfLatestToast());
        // Potting Cy's ball leaves Bob alone above zero, so playerHasNoBallsLeft writes
        // CURRENTPLAYER "2" and names Bob.
        pot(game, store().getString("Player3Number1", ""));
        assertEquals("2", store().getString("CURRENTPLAYER", ""));
        assertEquals("Bob wins!", ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        dialogButton(R.id.DialogButton1);
        assertTrue(game.isFinishing());
        // The remaining balls are shown on top of the after-game screen.
        RemainingPlayersBallsActivity remaining = next(game, RemainingPlayersBallsActivity.class);
        next(game, ReplayPreferencesActivity.class);
        assertEquals("Bob", remaining.getTitle().toString());
        assertNotNull(((ImageView) remaining.findViewById(R.id.ball1image)).getDrawable());
        assertEquals("Your remaining ball is", ((TextView) remaining.findViewById(R.id.remainingballstextview)).getText().toString());
        // The title follows CURRENTPLAYER when set again once the window is up.
        store().edit().putString("CURRENTPLAYER", "3").apply();
        remaining.updateTitle();
        Screens.settle();
        assertEquals("Cy", remaining.getSupportActionBar().getTitle().toString());
        tap(remaining.findViewById(R.id.remainingballsokbutton));
        assertTrue(remaining.isFinishing());
    }
}
