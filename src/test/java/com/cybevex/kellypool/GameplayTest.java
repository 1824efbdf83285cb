/*
 * Unit tests for GameplayActivity under Robolectric. Each starts from the same two-player Sink
 * Ball You Win deal, written to the preferences before the activity opens. A custom AudioManager
 * shadow replaces playSoundEffect with a counter, so tests can check when pocketBall plays its
 * click. The checks cover a held and an unheld pot, a repeated tap, sound turned off, a win and
 * the plural mode name.
 */
package com.cybevex.kellypool;

import static com.cybevex.kellypool.Screens.next;
import static com.cybevex.kellypool.Screens.open;
import static com.cybevex.kellypool.Screens.store;
import static com.cybevex.kellypool.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameplayTest.CountingAudioManager.class)
public class GameplayTest {

    /** Counts the platform sound effects played. */
    @Implements(AudioManager.class)
    public static class CountingAudioManager extends ShadowAudioManager {
        /**
         * Static because Robolectric creates the shadow instance itself; deal resets it before
         * each test.
         */
        static int played;

        @Implementation
        protected void playSoundEffect(int effectType) {
            played++;
        }
    }

    GameplayActivity game;

    /** Sink Ball You Win, two players: Ann holds 1 and 2, Bob holds 3 and 4. */
    @Before
    public void deal() {
        CountingAudioManager.played = 0;
        SharedPreferences.Editor editor = store().edit();
        editor.putString("GameMode", "SinkBallYouWin").putString("SoundEffects", "YES");
        editor.putString("NumberOfPlayers", "2").putString("NumberOfBalls", "2");
        editor.putString("Player1Name", "Ann").putString("Player2Name", "Bob");
        editor.putString("Player1Number1", "1").putString("Player1Number2", "2");
        editor.putString("Player2Number1", "3").putString("Player2Number2", "4");
        editor.apply();
        // Opened only after the deal is stored, so onCreate's recount sets Player1BallsLeft and
        // Player2BallsLeft to "2".
        game = open(GameplayActivity.class);
    }

    @Test
    public void pottingAHeldBallTakesItFromItsPlayerAndAnUnheldOneChangesNoPlayer() {
        assertEquals("2", store().getString("Player1BallsLeft", ""));
        tap(game.ballImage2);
        assertEquals(View.INVISIBLE, game.ballImage2.getVisibility());
        assertEquals("1", store().getString("Player1BallsLeft", ""));
        assertEquals("", store().getString("Player1Number2", ""));
        assertEquals(1, CountingAudioManager.played);

        // Ball 15 sits in no slot, so it is hidden but both counts stay as they were.
        tap(game.ballImage15);
        assertEquals(View.INVISIBLE, game.ballImage15.getVisibility());
        assertEquals("1", store().getString("Player1BallsLeft", ""));
        assertEquals("2", store().getString("Player2BallsLeft", ""));
    }

    @Test
    public void aSecondTapOnAPottedBallChangesNothing() {
        tap(game.ballImage3);
        // pocketBall plays the click before looking up the holder, so a count of one shows the
        // second tap never reached it.
        tap(game.ballImage3);
        assertEquals("1", store().getString("Player2BallsLeft", ""));
        assertEquals(1, CountingAudioManager.played);
    }

    @Test
    public void noSoundPlaysWhenSoundEffectsAreOff() {
        // Written after the activity opened; pocketBall rereads SoundEffects on each pot, so the
        // change takes effect.
        store().edit().putString("SoundEffects", "NO").apply();
        tap(game.ballImage1);
        assertEquals(0, CountingAudioManager.played);
    }

    @Test
    public void theFirstPlayerWithNoBallsLeftWinsAndOkOpensReplay() {
        // Ann drops to one ball, while Bob's 3 and 4 take him to zero first, so Bob wins.
        tap(game.ballImage1);
        tap(game.ballImage3);
        tap(game.ballImage4);
        TextView message = ShadowAlertDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals("Bob wins!", message.getText().toString());
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.DialogButton1).performClick();
        assertTrue(game.isFinishing());
        next(game, ReplayPreferencesActivity.class);
    }

    @Test
    public void sinkBallsYouWinIsTheSameMode() {
        // Ann pots both her balls and reaches zero; the plural name wins just like the singular
        // one.
        store().edit().putString("GameMode", "SinkBallsYouWin").apply();
        tap(game.ballImage1);
        tap(game.ballImage2);
        TextView message = ShadowAlertDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals("Ann wins!", message.getText().toString());
    }
}
