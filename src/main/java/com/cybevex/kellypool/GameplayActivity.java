/*
 * Runs the table screen of a game whose whole state lives in the "com.example.kellypool"
 * preferences. onCreate recounts each player's PlayerXBallsLeft from the dealt slots, colours the
 * screen and gives every ball view its own touch listener. The sinkBallN methods forward to
 * pocketBall, which clears the potted ball's slot and lowers its holder's count. At zero it calls
 * playerHasNoBallsLeft, which applies the game mode and, once there is a winner, calls
 * announceWinner. No game data is kept in fields, so each step rereads what the previous one
 * wrote, and writes must be applied before the next step reads.
 */
package com.cybevex.kellypool;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The game table. The fifteen balls are shown, and a player taps a ball when it is potted. Each
 * ball's touch listener calls that ball's method once; the method hides the ball and takes it from
 * the player holding it (Player{X}Number{M} in the "com.example.kellypool" preferences). In Sink
 * Ball(s) You Win the first player with no balls left wins; in Last Man Standing such a player is
 * out, and the last player still holding balls wins.
 */
public class GameplayActivity extends AppCompatActivity {

    /**
     * Ball views in number order, found once in onCreate. The touch listeners reach them through
     * these package-visible fields to animate them, and pocketBall hides the potted one.
     */
    ImageView ballImage1;
    ImageView ballImage2;
    ImageView ballImage3;
    ImageView ballImage4;
    ImageView ballImage5;
    ImageView ballImage6;
    ImageView ballImage7;
    ImageView ballImage8;
    ImageView ballImage9;
    ImageView ballImage10;
    ImageView ballImage11;
    ImageView ballImage12;
    ImageView ballImage13;
    ImageView ballImage14;
    ImageView ballImage15;
    View gameplayView;

    /**
     * Back is only logged and super is not called, so the back key does not leave the game; the
     * winner dialog's OK leaves instead.
     */
    @Override
    public void onBackPressed() {
        Log.d("KELLY POOL", "BACK PRESSED");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gameplay);
        Log.d("ACTIVE ACTIVITY", "GAMEPLAY");

        SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Only the exact string "YES" keeps the screen on; an unset value does not.
        if (prefs.getString("KeepScreenOn", "").equals("YES")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        ballImage1 = findViewById(R.id.gameplayball1);
        ballImage2 = findViewById(R.id.gameplayball2);
        ballImage3 = findViewById(R.id.gameplayball3);
        ballImage4 = findViewById(R.id.gameplayball4);
        ballImage5 = findViewById(R.id.gameplayball5);
        ballImage6 = findViewById(R.id.gameplayball6);
        ballImage7 = findViewById(R.id.gameplayball7);
        ballImage8 = findViewById(R.id.gameplayball8);
        ballImage9 = findViewById(R.id.gameplayball9);
        ballImage10 = findViewById(R.id.gameplayball10);
        ballImage11 = findViewById(R.id.gameplayball11);
        ballImage12 = findViewById(R.id.gameplayball12);
        ballImage13 = findViewById(R.id.gameplayball13);
        ballImage14 = findViewById(R.id.gameplayball14);
        ballImage15 = findViewById(R.id.gameplayball15);
        gameplayView = findViewById(R.id.GameplayView);

        // Each listener gets its own one-shot flag, so a ball counts only once.
        ballImage1.setOnTouchListener(new BallOneTouchListener(this, new String[]{"NO"}));
        ballImage2.setOnTouchListener(new BallTwoTouchListener(this, new String[]{"NO"}));
        ballImage3.setOnTouchListener(new Ball3TouchListener(this, new String[]{"NO"}));
        ballImage4.setOnTouchListener(new BallFourTouchListener(this, new String[]{"NO"}));
        ballImage5.setOnTouchListener(new Ball5TouchListener(this, new String[]{"NO"}));
        ballImage6.setOnTouchListener(new BallSixTouchListener(this, new String[]{"NO"}));
        ballImage7.setOnTouchListener(new Ball7TouchListener(this, new String[]{"NO"}));
        ballImage8.setOnTouchListener(new BallEightTouchListener(this, new String[]{"NO"}));
        ballImage9.setOnTouchListener(new Ball9TouchListener(this, new String[]{"NO"}));
        ballImage10.setOnTouchListener(new BallTenTouchListener(this, new String[]{"NO"}));
        ballImage11.setOnTouchListener(new BallElevenTouchListener(this, new String[]{"NO"}));
        ballImage12.setOnTouchListener(new Ball12TouchListener(this, new String[]{"NO"}));
        ballImage13.setOnTouchListener(new Ball13TouchListener(this, new String[]{"NO"}));
        ballImage14.setOnTouchListener(new Ball14TouchListener(this, new String[]{"NO"}));
        ballImage15.setOnTouchListener(new Ball15TouchListener(this, new String[]{"NO"}));

        // Each player starts with as many balls as were dealt to them. Potted balls are blanked
        // in their slots, so counting again gives the same figure.
        int numberOfPlayers = Integer.parseInt(prefs.getString("NumberOfPlayers", "0"));
        int numberOfBalls = Integer.parseInt(prefs.getString("NumberOfBalls", "0"));
        // Missing counts default to "0", so with no deal both loops are skipped and no BallsLeft
        // key is written. Example: Ann's slots hold "1" and "2", so Player1BallsLeft becomes "2".
        for (int player = 1; player <= numberOfPlayers; player++) {
            int ballsLeft = 0;
            for (int slot = 1; slot <= numberOfBalls; slot++) {
                if (!prefs.getString("Player" + player + "Number" + slot, "").equals("")) {
                    ballsLeft++;
                }
            }
            // Kept as a string like every value here, because pocketBall and playerHasNoBallsLeft
            // parse it back with Integer.parseInt.
            editor.putString("Player" + player + "BallsLeft", String.valueOf(ballsLeft));
        }
        // apply() updates the in-memory preferences at once, so the first tap can read the counts
        // before the disk write ends.
        editor.apply();

        Window window = getWindow();
        // Anything but "RED" or "BLUE", including the "GREEN" default, keeps the backgroundcolor
        // resource.
        String backgroundColour = prefs.getString("BackgroundColour", "GREEN");
        int colour = getResources().getColor(R.color.backgroundcolor);
        if (backgroundColour.equals("RED")) {
            colour = getResources().getColor(R.color.redbackground);
        } else if (backgroundColour.equals("BLUE")) {
            colour = getResources().getColor(R.color.bluebackground);
        }
        gameplayView.setBackgroundColor(colour);
        window.setNavigationBarColor(colour);

        // Dark mode is checked only from API 28. There it overrides the chosen colour with black
        // for the view and both system bars, and gives ball 8 its dark-mode image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                window.setNavigationBarColor(Color.parseColor("#000000"));
                window.setStatusBarColor(Color.parseColor("#000000"));
                gameplayView.setBackgroundColor(Color.parseColor("#000000"));
                ballImage8.setImageResource(R.drawable.ball8smalldarkmode);
            }
        }
    }

    /**
     * One method per ball, so a listener needs no number: each passes its own view and ball number
     * to pocketBall.
     */
    public void sinkBall1() { pocketBall(ballImage1, 1); }

    public void sinkBall2() { pocketBall(ballImage2, 2); }

    public void sinkBall3() { pocketBall(ballImage3, 3); }

    public void sinkBall4() { pocketBall(ballImage4, 4); }

    public void sinkBall5() { pocketBall(ballImage5, 5); }

    public void sinkBall6() { pocketBall(ballImage6, 6); }

    public void sinkBall7() { pocketBall(ballImage7, 7); }

    public void sinkBall8() { pocketBall(ballImage8, 8); }

    public void sinkBall9() { pocketBall(ballImage9, 9); }

    public void sinkBall10() { pocketBall(ballImage10, 10); }

    public void sinkBall11() { pocketBall(ballImage11, 11); }

    public void sinkBall12() { pocketBall(ballImage12, 12); }

    public void sinkBall13() { pocketBall(ballImage13, 13); }

    public void sinkBall14() { pocketBall(ballImage14, 14); }

    public void sinkBall15() { pocketBall(ballImage15, 15); }

    /**
     * Hides the potted ball and takes it from the player holding it. A ball that nobody holds is
     * only hidden.
     */
    public void pocketBall(ImageView ballImage, int ball) {
        // Hidden before any lookup, so this happens even when the preferences hold no deal.
        ballImage.setVisibility(View.INVISIBLE);

        SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // The click plays on every call when SoundEffects is "YES", before the holder is found, so
        // an unheld ball clicks too.
        if (prefs.getString("SoundEffects", "").equals("YES")) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }

        int numberOfPlayers = Integer.parseInt(prefs.getString("NumberOfPlayers", "0"));
        int numberOfBalls = Integer.parseInt(prefs.getString("NumberOfBalls", "0"));
        // Matches the ball number as text in every player's slots. The first match returns, so one
        // call changes at most one slot.
        for (int player = 1; player <= numberOfPlayers; player++) {
            for (int slot = 1; slot <= numberOfBalls; slot++) {
                if (prefs.getString("Player" + player + "Number" + slot, "").equals(String.valueOf(ball))) {
                    // Example: Player1BallsLeft is "2" and ball 2 sits in Player1Number2; that
                    // slot is blanked and the count becomes "1".
                    int ballsLeft = Integer.parseInt(prefs.getString("Player" + player + "BallsLeft", "0")) - 1;
                    editor.putString("Player" + player + "Number" + slot, "");
                    editor.putString("Player" + player + "BallsLeft", String.valueOf(ballsLeft));
                    // Applied before playerHasNoBallsLeft runs, because that method rereads
                    // BallsLeft from the preferences to count the players still in; otherwise the
                    // emptied player would still count.
                    editor.apply();
                    if (ballsLeft == 0) {
                        playerHasNoBallsLeft(player, numberOfPlayers);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Sink Ball(s) You Win: this player wins. Last Man Standing: this player is out, and when one
     * player alone still holds balls, that player wins.
     */
    public void playerHasNoBallsLeft(int player, int numberOfPlayers) {
        // Any GameMode other than the two Sink Ball spellings, unset included, takes the Last Man
        // Standing path below.
        SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        String gameMode = prefs.getString("GameMode", "");

        if (gameMode.equals("SinkBallYouWin") || gameMode.equals("SinkBallsYouWin")) {
            announceWinner(player, false);
            return;
        }

        // Shown for every player who runs out in this mode, including the one whose exit decides
        // the game.
        Toast.makeText(this, prefs.getString("Player" + player + "Name", "") + " is out!", Toast.LENGTH_SHORT).show();

        // Counts players whose BallsLeft parses above zero; a missing key reads "0" and counts as
        // out. Example: three players hold one ball each. Once Ann and Cy have potted theirs, only
        // Bob is above zero, so playersLeft is 1 and lastPlayer is 2.
        int playersLeft = 0;
        int lastPlayer = 0;
        for (int other = 1; other <= numberOfPlayers; other++) {
            if (Integer.parseInt(prefs.getString("Player" + other + "BallsLeft", "0")) > 0) {
                playersLeft++;
                lastPlayer = other;
            }
        }
        // With two or more left, play goes on; with zero left, nobody is announced.
        if (playersLeft == 1) {
            SharedPreferences.Editor editor = prefs.edit();
            // Written before the dialog so the screens opened from OK can find the winner.
            // GameFlowTest checks that RemainingPlayersBallsActivity takes its title from
            // CURRENTPLAYER.
            editor.putString("CURRENTPLAYER", String.valueOf(lastPlayer));
            editor.apply();
            announceWinner(lastPlayer, true);
        }
    }

    /**
     * Names the winner in the one-button dialog. OK opens ReplayPreferencesActivity; in Last Man
     * Standing the winner's remaining balls are shown on top of it first.
     */
    public void announceWinner(int winner, final boolean showRemainingBalls) {
        SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);

        // create() builds the dialog without showing it, so the custom layout is set and styled
        // before show() at the end.
        final AlertDialog dialog = new AlertDialog.Builder(GameplayActivity.this).create();
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_dialog_1btn, null);

        TextView heading = dialogLayout.findViewById(R.id.heading);
        TextView message = dialogLayout.findViewById(R.id.message);
        Button button1 = dialogLayout.findViewById(R.id.DialogButton1);

        heading.setText("We Have A Winner");
        message.setText(prefs.getString("Player" + winner + "Name", "") + " wins!");
        button1.setText("OK");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");
        heading.setTypeface(typeface);
        message.setTypeface(typeface);
        button1.setTypeface(typeface);

        // The golden colour covers the panel and the button in light mode. Dark mode on API 28 and
        // up swaps both for dark grey with white text.
        int golden = Color.parseColor("#FFFF00");
        dialogLayout.setBackgroundColor(golden);
        button1.setBackgroundColor(golden);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                heading.setTextColor(Color.parseColor("#FFFFFF"));
                message.setTextColor(Color.parseColor("#FFFFFF"));
                button1.setTextColor(Color.parseColor("#FFFFFF"));
                dialogLayout.setBackgroundColor(Color.parseColor("#2a2a2a"));
                button1.setBackgroundColor(Color.parseColor("#2a2a2a"));
            }
        }

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first so the dialog is not left attached to a finishing activity.
                dialog.dismiss();
                Intent replayIntent = new Intent(GameplayActivity.this, ReplayPreferencesActivity.class);
                if (showRemainingBalls) {
                    // startActivities puts the last intent on top, so
                    // RemainingPlayersBallsActivity shows first with ReplayPreferencesActivity
                    // beneath it.
                    startActivities(new Intent[]{replayIntent, new Intent(GameplayActivity.this, RemainingPlayersBallsActivity.class)});
                } else {
                    startActivity(replayIntent);
                }
                // Finishing takes the table off the back stack, so going back from the next
                // screens does not return to it.
                finish();
            }
        });

        // Not cancelable, so back and outside taps cannot close it; OK is what moves on.
        dialog.setCancelable(false);
        dialog.setView(dialogLayout);
        dialog.show();
    }
}
