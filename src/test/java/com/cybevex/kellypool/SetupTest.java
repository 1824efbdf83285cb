/*
 * Checks game setup, from choosing the numbers of players and balls through naming the players and
 * picking remembered names to dealing each player's secret balls. choose taps count buttons whose
 * ids it looks up by name at run time, then OK, and enterNames fills up to three name fields and
 * taps OK. Tests either drive a screen from the one before or write the preferences it reads and
 * open it directly. They check results in shared preferences, toasts, dialogs and the next started
 * screen.
 */
package com.cybevex.kellypool;

import static com.cybevex.kellypool.GameFlowTest.dialogButton;
import static com.cybevex.kellypool.Screens.next;
import static com.cybevex.kellypool.Screens.open;
import static com.cybevex.kellypool.Screens.store;
import static com.cybevex.kellypool.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Choosing the players and balls, naming the players, and dealing their secret balls. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {

    /**
     * Opens a fresh details screen and picks players, then balls, then OK; the order matters, as
     * the nine-player case shows.
     */
    static PlayerDetailsActivity choose(int players, int balls) {
        PlayerDetailsActivity details = open(PlayerDetailsActivity.class);
        // The id is found by name, so choose(3, 2) taps playernumber3 and then ballnumber2.
        tap(details.findViewById(details.getResources().getIdentifier("playernumber" + players, "id", details.getPackageName())));
        tap(details.findViewById(details.getResources().getIdentifier("ballnumber" + balls, "id", details.getPackageName())));
        tap(details.findViewById(R.id.okbutton));
        return details;
    }

    static void enterNames(PlayerNamesActivity names, String... players) {
        // Only three fields exist, so passing more than three names throws
        // ArrayIndexOutOfBoundsException.
        int[] fields = {R.id.player1textfield, R.id.player2textfield, R.id.player3textfield};
        for (int i = 0; i < players.length; i++) {
            ((EditText) names.findViewById(fields[i])).setText(players[i]);
        }
        // Fields past the given names keep whatever they held before.
        tap(names.findViewById(R.id.namesokbutton));
    }

    @Test
    public void playerDetailsStoresTheCountsAndOpensTheNamesScreen() {
        PlayerDetailsActivity details = choose(3, 2);
        assertEquals("3", store().getString("NumberOfPlayers", ""));
        assertEquals("2", store().getString("NumberOfBalls", ""));
        next(details, PlayerNamesActivity.class);
    }

    @Test
    public void moreThanFifteenBallsInAllShowsItsToastAndStays() {
        // 3 players with 6 balls each need 18 balls, more than 15, so a toast shows and no screen
        // starts.
        PlayerDetailsActivity details = choose(3, 6);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("There are only 15 balls"));
        assertNull(shadowOf(details).getNextStartedActivity());
        // Two balls each, then nine players: the nine-player button hides the ball buttons.
        details = open(PlayerDetailsActivity.class);
        // 2 balls then 9 players also need 18; OK must still refuse, even with the ball buttons
        // hidden.
        tap(details.findViewById(R.id.ballnumber2));
        tap(details.findViewById(R.id.playernumber9));
        tap(details.findViewById(R.id.okbutton));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("There are only 15 balls"));
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void smartPlayerDetailsChoosesTheMostConfirmedPairAndSettingsSaysItIsOn() {
        // DetailsValue42 counts 3 and DetailsValue21 counts 1, so the screen must preselect 4
        // players and 2 balls, the pair with the higher count, and paint both buttons white.
        store().edit().putString("SmartPlayerDetailsCheck", "YES").putInt("DetailsValue42", 3).putInt("DetailsValue21", 1).apply();
        PlayerDetailsActivity details = open(PlayerDetailsActivity.class);
        assertEquals(Color.WHITE, ((ColorDrawable) details.findViewById(R.id.playernumber4).getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) details.findViewById(R.id.ballnumber2).getBackground()).getColor());

        SettingsActivity settings = open(SettingsActivity.class);
        tap(settings.findViewById(R.id.smartplayerdetailsbutton));
        TextView message = ShadowAlertDialog.getLatestDialog().findViewById(R.id.message);
        // With SmartPlayerDetailsCheck set to YES, the settings dialog must say the option is on.
        assertTrue(message.getText().toString().endsWith("You currently have it turned on."));
    }

    @Test
    public void namesAreCheckedThenTheReadyDialogLeadsOnThroughTheRememberPrompt() {
        store().edit().putString("NumberOfPlayers", "3").putString("NumberOfBalls", "2").apply();
        PlayerNamesActivity names = open(PlayerNamesActivity.class);
        // An empty second name gives a toast naming Player 2, and no dialog opens.
        enterNames(names, "Ann", "", "Cy");
        assertEquals("Please enter a name for Player 2.", ShadowToast.getTextOfLatestToast());
        // A repeated name is refused with its own toast.
        enterNames(names, "Ann", "Cy", "Cy");
        assertEquals("Please provide a unique name for each player.", ShadowToast.getTextOfLatestToast());
        enterNames(names, "Ann", "Bob", "Cy");
        TextView heading = ShadowAlertDialog.getLatestDialog().findViewById(R.id.heading);
        assertEquals("Ready To Start Passing", heading.getText().toString());
        // DialogButton1 in the ready dialog leads to the Remember Names prompt, and yes there
        // stores RememberedNamesEnabled before passing starts.
        dialogButton(R.id.DialogButton1);
        heading = ShadowAlertDialog.getLatestDialog().findViewById(R.id.heading);
        assertEquals("Remember Names", heading.getText().toString());
        dialogButton(R.id.DialogButton1);
        assertEquals("YES", store().getString("RememberedNamesEnabled", ""));
        next(names, PassToPlayerActivity.class);
    }

    @Test
    public void namesLeftInHiddenFieldsAreClearedOnceTheNamesPass() {
        // Only two players, yet a third name is typed into the hidden field.
        store().edit().putString("NumberOfPlayers", "2").apply();
        PlayerNamesActivity names = open(PlayerNamesActivity.class);
        enterNames(names, "Ann", "Bob", "Cy");
        assertEquals("Ready To Start Passing", ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(R.id.heading)).getText().toString());
        // The default "x" shows Player3Name was written as an empty string, not left out.
        assertEquals("", store().getString("Player3Name", "x"));
    }

    @Test
    public void rememberedNamesAreListedAndTwoChosenFillTheNamesScreen() {
        // Remembering is on with three names for a two-player game, so the list offers more names
        // than are needed.
        store().edit().putString("RememberedNamesEnabled", "YES").putString("NumberOfPlayers", "2")
                .putString("RememberedPlayerName1", "Ann").putInt("RememberedPlayerNumber1", 2)
                .putString("RememberedPlayerName2", "Bob").putInt("RememberedPlayerNumber2", 1)
                .putString("RememberedPlayerName3", "Cy").putInt("RememberedPlayerNumber3", 1).apply();
        // With remembering on, OK on the details screen leads to the remembered names list instead
        // of the names screen.
        PlayerDetailsActivity details = choose(2, 3);
        RememberedNamesActivity remembered = next(details, RememberedNamesActivity.class);
        assertEquals("Ann", ((TextView) remembered.findViewById(R.id.rememberedplayer1label)).getText().toString());
        assertEquals("Cy", ((TextView) remembered.findViewById(R.id.rememberedplayer3label)).getText().toString());

        ((Switch) remembered.findViewById(R.id.player1nameswitch)).setChecked(true);
        ((Switch) remembered.findViewById(R.id.player2nameswitch)).setChecked(true);
        ((Switch) remembered.findViewById(R.id.player3nameswitch)).setChecked(true);
        // Three names picked for two players gives the Too Many Names dialog and no new screen.
        tap(remembered.findViewById(R.id.rememberednamesokbutton));
        TextView heading = ShadowAlertDialog.getLatestDialog().findViewById(R.id.heading);
        assertEquals("Too Many Names", heading.getText().toString());
        assertNull(shadowOf(remembered).getNextStartedActivity());

        ((Switch) remembered.findViewById(R.id.player2nameswitch)).setChecked(false);
        tap(remembered.findViewById(R.id.rememberednamesokbutton));
        // With Ann and Cy picked, the names screen fills its fields in list order, skipping Bob.
        PlayerNamesActivity names = next(remembered, PlayerNamesActivity.class);
        assertEquals("Ann", ((EditText) names.findViewById(R.id.player1textfield)).getText().toString());
        assertEquals("Cy", ((EditText) names.findViewById(R.id.player2textfield)).getText().toString());
    }

    @Test
    public void passingDealsDistinctBallsAndEachPlayerSeesTheirOwn() {
        // ALLOCATED NO and CURRENTPLAYER 1 make the pass screen deal the balls when it opens.
        store().edit().putString("NumberOfPlayers", "3").putString("NumberOfBalls", "2")
                .putString("ALLOCATED", "NO").putString("CURRENTPLAYER", "1")
                .putString("Player1Name", "Ann").putString("Player2Name", "Bob").putString("Player3Name", "Cy").apply();
        PassToPlayerActivity pass = open(PassToPlayerActivity.class);
        Set<Integer> dealt = new HashSet<>();
        for (int player = 1; player <= 3; player++) {
            for (int slot = 1; slot <= 2; slot++) {
                // parseInt throws NumberFormatException if any slot was left empty.
                int ball = Integer.parseInt(store().getString("Player" + player + "Number" + slot, ""));
                assertTrue(ball >= 1 && ball <= 15);
                dealt.add(ball);
            }
        }
        // 3 players × 2 balls gives 6 slots; 6 distinct values means no ball was dealt twice.
        assertEquals(6, dealt.size());
        assertTrue(((TextView) pass.findViewById(R.id.passtoplayerlabel)).getText().toString().contains("Ann"));

        tap(pass.findViewById(R.id.passtoplayerbutton));
        PlayerBallsActivity balls = next(pass, PlayerBallsActivity.class);
        ImageView first = balls.findViewById(R.id.ball1image);
        int ball = Integer.parseInt(store().getString("Player1Number1", ""));
        // The first image must come from the small drawable named after Ann's first ball, so ball
        // 7 would use ball7small.
        assertEquals(balls.getResources().getIdentifier("ball" + ball + "small", "drawable", balls.getPackageName()),
                shadowOf(first.getDrawable()).getCreatedFromResId());
        // With 2 balls each, the second ball image is shown.
        assertEquals(View.VISIBLE, balls.findViewById(R.id.ball2image).getVisibility());
        // A quick second tap on OK moves on by one player only, once.
        View ok = balls.findViewById(R.id.ballsokbutton);
        long now = SystemClock.uptimeMillis();
        // Two full taps share one timestamp with no idling between them, so the second arrives
        // before the first has moved on; CURRENTPLAYER must still go only from 1 to 2.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ok.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        }
        Screens.settle();
        assertEquals("2", store().getString("CURRENTPLAYER", ""));
        next(balls, PassToPlayerActivity.class);
        // next took the one started intent, so none is left, proving the double tap started only
        // one screen.
        assertNull(shadowOf(balls).getNextStartedActivity());

        // Shown again once the window is up, the balls and title follow the player in turn.
        store().edit().putString("NumberOfBalls", "1").apply();
        // loadPlayerBalls is called directly after NumberOfBalls drops to 1, so it shows the
        // current player, Bob, with only one ball image.
        balls.loadPlayerBalls();
        Screens.settle();
        assertEquals("Bob", balls.getTitle().toString());
        assertEquals(View.INVISIBLE, balls.findViewById(R.id.ball2image).getVisibility());
    }
}
