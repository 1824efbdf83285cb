package com.cybevex.kellypool;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;

public class PlayerDetailsActivity extends AppCompatActivity {
    View contentView;

    // Player Details Buttons
    Button playerButton2;
    Button playerButton3;
    Button playerButton4;
    Button playerButton5;
    Button playerButton6;
    Button playerButton7;
    Button playerButton8;
    Button playerButton9;

    // Ball Edit Buttons
    Button ballButton1;
    Button ballButton2;
    Button ballButton3;
    Button ballButton4;
    Button ballButton5;
    Button ballButton6;

    Button backButton;

    /**
     * Gives every player and ball button the same dark background and white text; backButton is
     * left as it is. Every one of these fields must already hold a view before this runs, or the
     * first unset one throws a NullPointerException.
     */
    public void styleButtons () {
        // A six-digit hex string parses as fully opaque, so this is 0xFF2A2A2A.
        playerButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton7.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton8.setBackgroundColor(Color.parseColor("#2a2a2a"));
        playerButton9.setBackgroundColor(Color.parseColor("#2a2a2a"));

        // Text colour comes from the app's White resource, not a hex literal.
        playerButton2.setTextColor(getResources().getColor(R.color.White));
        playerButton3.setTextColor(getResources().getColor(R.color.White));
        playerButton4.setTextColor(getResources().getColor(R.color.White));
        playerButton5.setTextColor(getResources().getColor(R.color.White));
        playerButton6.setTextColor(getResources().getColor(R.color.White));
        playerButton7.setTextColor(getResources().getColor(R.color.White));
        playerButton8.setTextColor(getResources().getColor(R.color.White));
        playerButton9.setTextColor(getResources().getColor(R.color.White));

        // Ball buttons get the same two colours as the player buttons.
        ballButton1.setBackgroundColor(Color.parseColor("#2a2a2a"));
        ballButton2.setBackgroundColor(Color.parseColor("#2a2a2a"));
        ballButton3.setBackgroundColor(Color.parseColor("#2a2a2a"));
        ballButton4.setBackgroundColor(Color.parseColor("#2a2a2a"));
        ballButton5.setBackgroundColor(Color.parseColor("#2a2a2a"));
        ballButton6.setBackgroundColor(Color.parseColor("#2a2a2a"));


        ballButton1.setTextColor(getResources().getColor(R.color.White));
        ballButton2.setTextColor(getResources().getColor(R.color.White));
        ballButton3.setTextColor(getResources().getColor(R.color.White));
        ballButton4.setTextColor(getResources().getColor(R.color.White));
        ballButton5.setTextColor(getResources().getColor(R.color.White));
        ballButton6.setTextColor(getResources().getColor(R.color.White));
    }
}
