/*
 * Shows up to nine remembered player names, each with a switch, and saves the ones the user picks
 * as the names for the next round. onCreate first applies display settings from the shared
 * preferences file: keep-screen-on, background colour, the ad banner and night mode. It then reads
 * the numbered RememberedPlayerName/RememberedPlayerNumber pairs to fill nine slots: the nine
 * highest counts when more than nine names are stored, otherwise the first nine keys in stored
 * order. When the OK button is released and its animation ends, the checked switches are compared
 * with NumberOfPlayers. Too many selections are refused with a dialog; otherwise the names are
 * packed into UsedPlayerName1 to 9 and PlayerNamesActivity is started.
 */
package com.cybevex.kellypool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * All of the work happens in onCreate and in the OK button's touch listener; the listener reads
 * the labels and switches long after onCreate returns, which is why they are fields rather than
 * locals.
 */
public class RememberedNamesActivity extends AppCompatActivity {

    /**
     * Slot labels 1 to 9; each shows the name chosen for that slot, and its text is what gets
     * saved when the matching switch is checked.
     */
    TextView player1Label, player2Label, player3Label, player4Label, player5Label, player6Label, player7Label, player8Label, player9Label;
    /**
     * Switch i selects label i; switches for empty slots are hidden and disabled so the user
     * cannot turn them on.
     */
    Switch player1NameSwitch, player2NameSwitch, player3NameSwitch, player4NameSwitch, player5NameSwitch, player6NameSwitch, player7NameSwitch, player8NameSwitch, player9NameSwitch;
    /**
     * Driven by a touch listener rather than a click listener, so the submit logic runs when the
     * release animation finishes.
     */
    Button okButton;
    /**
     * Root view whose background comes from the BackgroundColour preference and is replaced with
     * black in night mode.
     */
    View rememberedNamesView;

    /**
     * The OK button's touch listener consumes every event and never calls performClick, which is
     * the case this lint suppression covers.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.gc();
        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.activity_remembered_names);

        Log.d("ACTIVE ACTIVITY", "REMEMBERED NAMES");

        // window and androidVersion are reused by the background colour and dark mode steps
        // further down.
        Window window = this.getWindow();
        int androidVersion = Build.VERSION.SDK_INT;
        if(androidVersion >= Build.VERSION_CODES.LOLLIPOP){
            // Initial navigation bar colour; it survives only when BackgroundColour matches none
            // of the three handled values and night mode is off, because later steps overwrite it.
            window.setNavigationBarColor(Color.parseColor("#529F36"));
        }

        // Each id must exist in activity_remembered_names; a missing one leaves the field null and
        // fails at its first use.
        player1Label = findViewById(R.id.rememberedplayer1label);
        player2Label = findViewById(R.id.rememberedplayer2label);
        player3Label = findViewById(R.id.rememberedplayer3label);
        player4Label = findViewById(R.id.rememberedplayer4label);
        player5Label = findViewById(R.id.rememberedplayer5label);
        player6Label = findViewById(R.id.rememberedplayer6label);
        player7Label = findViewById(R.id.rememberedplayer7label);
        player8Label = findViewById(R.id.rememberedplayer8label);
        player9Label = findViewById(R.id.rememberedplayer9label);
        player1NameSwitch = findViewById(R.id.player1nameswitch);
        player2NameSwitch = findViewById(R.id.player2nameswitch);
        player3NameSwitch = findViewById(R.id.player3nameswitch);
        player4NameSwitch = findViewById(R.id.player4nameswitch);
        player5NameSwitch = findViewById(R.id.player5nameswitch);
        player6NameSwitch = findViewById(R.id.player6nameswitch);
        player7NameSwitch = findViewById(R.id.player7nameswitch);
        player8NameSwitch = findViewById(R.id.player8nameswitch);
        player9NameSwitch = findViewById(R.id.player9nameswitch);
        okButton = findViewById(R.id.rememberednamesokbutton);
        rememberedNamesView = findViewById(R.id.RememberedNamesView);

        //SETUP BACKGROUND COLOURS
        SharedPreferences sp = this.getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        // Only the exact string YES keeps the screen on; a missing key returns the empty default
        // and the flag is left unset.
        if(sp.getString("KeepScreenOn", "").equals("YES")){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // A missing key defaults to GREEN. Any other unrecognised value matches no branch, which
        // leaves the layout's own background and the navigation bar colour set above.
        String backgroundColour = sp.getString("BackgroundColour", "GREEN");
        // Each recognised colour sets both the view background and, on API 21 and above, the
        // navigation bar to the same colour resource.
        if(backgroundColour.equals("GREEN")){
            rememberedNamesView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
            if(androidVersion >= Build.VERSION_CODES.LOLLIPOP){
                window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
            }
        }else if(backgroundColour.equals("RED")){
            rememberedNamesView.setBackgroundColor(getResources().getColor(R.color.redbackground));
            if(androidVersion >= Build.VERSION_CODES.LOLLIPOP){
                window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
            }
        }else if(backgroundColour.equals("BLUE")){
            rememberedNamesView.setBackgroundColor(getResources().getColor(R.color.bluebackground));
            if(androidVersion >= Build.VERSION_CODES.LOLLIPOP){
                window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
            }
        }

        //CHECK IF USER HAS REMOVED ADS
        String removeAds = sp.getString("REMOVEADS", "");
        AdView mAdView;
        // The banner gets an ad request unless REMOVEADS is exactly YES; when ads are removed the
        // adView in the layout is never looked up or loaded.
        if(removeAds.equals("YES")){
            //REMOVE ADS IS YES SO DON'T LOAD THE AD BANNER
            System.out.println("REMOVE ADS - REMEMBERED NAMES = YES");
        }else{
            //REMOVE ADS IS NO SO SHOW ADBANNER
            mAdView = findViewById(R.id.adView);
            // A plain request with no extra targeting; loadAd is asynchronous, so the banner fills
            // in whenever the ad arrives.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            System.out.println("REMOVE ADS - REMEMBERED NAMES = NO");
        }

        // nm and qty are filled in parallel from keys numbered from 1 upward, so position k holds
        // the name and count stored at index k+1 until the sorting below.
        ArrayList<String> nm = new ArrayList<>();
        ArrayList<Integer> qty = new ArrayList<>();
        // Reading stops at the first index whose name is empty, so a gap ends the list even when
        // later indexes still hold names; at most 1000 names are read.
        for (int x = 1; x <= 1000; x++) {
            String PlayerName = "";
            // An absent key gives the empty default, which the check below treats as the end of
            // the list.
            if (!sp.getString("RememberedPlayerName" + x, "").isEmpty()) {
                PlayerName = sp.getString("RememberedPlayerName" + x, "");
            }
            if (!PlayerName.equals("")) {
                int PlayerNameQty = 0;
                // A missing or zero count is kept as 0 and the name is still added; the matching
                // loop below skips count 0, so such names can never win a slot there.
                if(!(sp.getInt("RememberedPlayerNumber" + x, 0) == 0)){
                    PlayerNameQty = sp.getInt("RememberedPlayerNumber" + x, 0);
                }
                nm.add(PlayerName);
                qty.add(PlayerNameQty);
            }else if(PlayerName.equals("")){
                break;
            }
        }
        System.out.println("BEFORE SORTING: " + nm);
        System.out.println("BEFORE SORTING: " + qty);
        Collections.sort(nm, String.CASE_INSENSITIVE_ORDER);
        // Counts are ordered highest first; for example, stored counts [3, 7, 1, 7] become [7, 7,
        // 3, 1]. This makes qty.get(0) the largest count not yet given a slot. Sorting breaks the
        // pairing with names, so the loop below finds names again by matching counts.
        Collections.sort(qty, Collections.reverseOrder());
        System.out.println("AFTER SORTING: " + nm);
        System.out.println("AFTER SORTING: " + qty);
        // psize is the number of names read before the first gap.
        int psize = qty.size();
        System.out.println("NUMBER OF PLAYERS REMEMBERED: " + psize);
        String p1 = "", p2 = "", p3 = "", p4 = "", p5 = "", p6 = "", p7 = "", p8 = "", p9 = "";
        // With more than nine names, slots go to the nine highest counts. With nine or fewer,
        // every stored name among keys 1 to 9 is shown in stored order and counts play no part.
        if(psize > 9){
            // Walks j down from 1000 and removes index j whenever the list is longer than j, which
            // cuts qty to its first nine entries. With 12 counts, j = 11, 10 and 9 each remove the
            // last element, leaving indexes 0 to 8. Because j is an int, remove(j) removes by
            // position, not by value.
            for(int j = 1000; j>=9; j--){//NOTE THE 9 HERE IS HOW MANY PLAYER NAMES YOU WANT TO BE SHOWN BY DEFAULT
                System.out.println("PLAYER NAME USED QTY SIZE: " + qty.size());
                System.out.println("J: " + j);
                if(qty.size() > j){
                    qty.remove(j);
                    System.out.println("REMOVED: " + j);
                }
            }
            System.out.println("----------------------");
            //FILL THE SLOTS WITH THE MOST USED NAMES, RESTARTING THE SEARCH AFTER EACH MATCH
            for(int i = 1; i<=1000; i++){
                // Each pass reads one stored name/count pair by index i; sp2 opens the same
                // preferences file as sp. If no name matches the current target, the scan runs out
                // at index 1000 and the remaining slots stay empty.
                String PlayerName = ""; Integer PlayerNumber = 0;
                SharedPreferences sp2 = this.getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
                SharedPreferences.Editor spe2 = sp2.edit();
                PlayerName = sp2.getString("RememberedPlayerName" + i, "");
                PlayerNumber = sp2.getInt("RememberedPlayerNumber" + i, 0);
                System.out.println("PlayerName" + i + ": " + PlayerName);
                System.out.println("PlayerNumber" + i + ": " + PlayerNumber);
                // A name with no recorded count cannot match any target and is passed over.
                if(PlayerNumber.equals(0)){
                    continue;
                }
                System.out.println(qty);
                // Once all nine target counts have been placed, qty is empty and the search stops.
                if(!qty.isEmpty()){
                    // The target is the largest count still unplaced, and a name is placed only
                    // when its count equals the target exactly.
                    int highestCount = qty.get(0);
                    System.out.println(PlayerNumber + " == " + highestCount);
                    if(PlayerNumber.equals(highestCount)){
                        System.out.println("FOUND A MATCH");
                        // A match goes into the first empty slot among p1 to p8, provided the name
                        // is not already in an earlier slot. The head of qty is then removed, so
                        // the next target becomes the next largest count.
                        if(p1.equals("")){
                            p1 = PlayerName;
                            System.out.println("P1NAME: " + p1);
                            if(!qty.isEmpty()){qty.remove(0); System.out.println("REMOVED PLAYER NAME USED QTY");}
                            // Setting i to 0 lets the loop's increment restart the scan at index
                            // 1, so each new target is searched across every stored name. Example:
                            // if the names begin Ann 3, Bob 7, Cat 7 and the targets begin 7, 7,
                            // 3, the first scan puts Bob in p1. The second scan passes Bob as
                            // already placed and puts Cat in p2, and the third puts Ann in p3.
                            i = 0;
                        }else if(p2.equals("") && !p1.equals(PlayerName)){
                            p2 = PlayerName;
                            System.out.println("P2NAME: " + p2);
                            if(!qty.isEmpty()){qty.remove(0); System.out.println("REMOVED PLAYER NAME USED QTY");}
                            i = 0;
                        }else if(p3.equals("") && !p1.equals(PlayerName) && !p2.equals(PlayerName)){
                            p3 = PlayerName;
                            System.out.println("P3NAME: " + p3);
                            if(!qty.isEmpty()){qty.remove(0); System.out.println("REMOVED PLAYER NAME USED QTY");}
                            i = 0;
                        }else if(p4.equals("") && !p1.equals(PlayerName) && !p2.equals(PlayerName) && !p3.equals(PlayerName)){
                            p4 = PlayerName;
                            System.out.println("P4NAME: " + p4);
                            if(!qty.isEmpty()){qty.remove(0); System.out.println("REMOVED PLAYER NAME USED QTY");}
                            i = 0;
                        }else if(p5.equals("") && !p1.equals(PlayerName) && !p2.equals(PlayerName) && !p3.equals(PlayerName) && !p4.equals(PlayerName)){
                            p5 = PlayerName;
                            System.out.println("P5NAME: " + p5);
                            if(!qty.isEmpty()){qty.remove(0); System.out.println("REMOVED PLAYER NAME USED QTY");}
                            i = 0;
                        }else if(p6.equals("") && !p1.equals(PlayerName) && !p2.equals(PlayerName) && !p3.equals(PlayerName) && !p4.equals(PlayerName) && !p5.equals(PlayerName)){
                            p6 = PlayerName;
                            System.out.println("P6NAME: " + p6);
                            if(!qty.isEmpty()){qty.remove(0); System.out.println("REMOVED PLAYER NAME USED QTY");}
                            i = 0;
                        }else if(p7.equals("") && !p1.equals(PlayerName) && !p2.equals(PlayerName) && !p3.equals(PlayerName) && !p4.equals(PlayerName) && !p5.equals(PlayerName) && !p6.equals(PlayerName)){
                            p7 = PlayerName;
                            System.out.println("P7NAME: " + p7);
                            if(!qty.isEmpty()){qty.remove(0); System.out.println("REMOVED PLAYER NAME USED QTY");}
                            i = 0;
                        }else if(p8.equals("") && !p1.equals(PlayerName) && !p2.equals(PlayerName) && !p3.equals(PlayerName) && !p4.equals(PlayerName) && !p5.equals(PlayerName) && !p6.equals(PlayerName) && !p7.equals(PlayerName)){
                            p8 = PlayerName;
                            System.out.println("P8NAME: " + p8);
                            if(!qty.isEmpty()){qty.remove(0); System.out.println("REMOVED PLAYER NAME USED QTY");}
                            i = 0;
                        }else if(p1.equals(PlayerName) || p2.equals(PlayerName) || p3.equals(PlayerName) || p4.equals(PlayerName) || p5.equals(PlayerName) || p6.equals(PlayerName) || p7.equals(PlayerName) || p8.equals(PlayerName)){
                            // A name whose count matches but which already sits in p1 to p8 is
                            // passed over, so one name never fills two slots even when several
                            // names share a count; the scan continues with later indexes.
                            continue;
                        }else if(!p1.equals(PlayerName) && !p2.equals(PlayerName) && !p3.equals(PlayerName) && !p4.equals(PlayerName) && !p5.equals(PlayerName) && !p6.equals(PlayerName) && !p7.equals(PlayerName) && !p8.equals(PlayerName)){
                            // Reached only when p1 to p8 are all filled and the name is new. The
                            // ninth placement therefore ends the search at once instead of
                            // restarting the scan.
                            p9 = PlayerName;
                            System.out.println("P9NAME: " + p9);
                            if(!qty.isEmpty()){qty.remove(0); System.out.println("REMOVED PLAYER NAME USED QTY");}
                            break;
                        }
                    }
                }else{
                    // An empty qty means every target count has been given a slot.
                    break;
                }
            }
        }else{
            //9 OR LESS PLAYER NAME REMEMBERED SO PUT THEM ALL ON THE SCREEN
            System.out.println("9 OR LESS NAMES IN MEMORY THEREFORE SHOW ALL OF THEM!!!");
            // Copies keys 1 to 9 straight into the slots in stored order, with no ranking by
            // count; an empty or absent key leaves its slot empty.
            if(!sp.getString("RememberedPlayerName1", "").isEmpty()){p1 = sp.getString("RememberedPlayerName1", "");}
            if(!sp.getString("RememberedPlayerName2", "").isEmpty()){p2 = sp.getString("RememberedPlayerName2", "");}
            if(!sp.getString("RememberedPlayerName3", "").isEmpty()){p3 = sp.getString("RememberedPlayerName3", "");}
            if(!sp.getString("RememberedPlayerName4", "").isEmpty()){p4 = sp.getString("RememberedPlayerName4", "");}
            if(!sp.getString("RememberedPlayerName5", "").isEmpty()){p5 = sp.getString("RememberedPlayerName5", "");}
            if(!sp.getString("RememberedPlayerName6", "").isEmpty()){p6 = sp.getString("RememberedPlayerName6", "");}
            if(!sp.getString("RememberedPlayerName7", "").isEmpty()){p7 = sp.getString("RememberedPlayerName7", "");}
            if(!sp.getString("RememberedPlayerName8", "").isEmpty()){p8 = sp.getString("RememberedPlayerName8", "");}
            if(!sp.getString("RememberedPlayerName9", "").isEmpty()){p9 = sp.getString("RememberedPlayerName9", "");}
        }

        // Slot 1 is only ever written, never hidden, so when no name is stored its label keeps the
        // layout's text and its switch stays usable.
        if(!p1.equals("")){player1Label.setText(p1);}
        // For an empty slot, the label and switch are hidden and the switch disabled. INVISIBLE
        // keeps their space in the layout, so the rows below do not move up.
        if(!p2.equals("")){player2Label.setText(p2);}else{player2Label.setVisibility(View.INVISIBLE); player2NameSwitch.setVisibility(View.INVISIBLE); player2NameSwitch.setEnabled(false);}
        if(!p3.equals("")){player3Label.setText(p3);}else{player3Label.setVisibility(View.INVISIBLE); player3NameSwitch.setVisibility(View.INVISIBLE); player3NameSwitch.setEnabled(false);}
        if(!p4.equals("")){player4Label.setText(p4);}else{player4Label.setVisibility(View.INVISIBLE); player4NameSwitch.setVisibility(View.INVISIBLE); player4NameSwitch.setEnabled(false);}
        if(!p5.equals("")){player5Label.setText(p5);}else{player5Label.setVisibility(View.INVISIBLE); player5NameSwitch.setVisibility(View.INVISIBLE); player5NameSwitch.setEnabled(false);}
        if(!p6.equals("")){player6Label.setText(p6);}else{player6Label.setVisibility(View.INVISIBLE); player6NameSwitch.setVisibility(View.INVISIBLE); player6NameSwitch.setEnabled(false);}
        if(!p7.equals("")){player7Label.setText(p7);}else{player7Label.setVisibility(View.INVISIBLE); player7NameSwitch.setVisibility(View.INVISIBLE); player7NameSwitch.setEnabled(false);}
        if(!p8.equals("")){player8Label.setText(p8);}else{player8Label.setVisibility(View.INVISIBLE); player8NameSwitch.setVisibility(View.INVISIBLE); player8NameSwitch.setEnabled(false);}
        if(!p9.equals("")){player9Label.setText(p9);}else{player9Label.setVisibility(View.INVISIBLE); player9NameSwitch.setVisibility(View.INVISIBLE); player9NameSwitch.setEnabled(false);}

        // A press plays a shrink animation and a release plays a grow animation. Only a release
        // (ACTION_UP) goes on to read and save the selection; a cancelled gesture just restores
        // the size.
        okButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    // The press shrinks the button to 95 percent on both axes over 200 ms, with
                    // both animators run together in one AnimatorSet.
                    case MotionEvent.ACTION_DOWN:
                        //SCALE BUTTON DOWN
                        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(okButton, "scaleX", 0.95f);
                        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(okButton, "scaleY", 0.95f);
                        scaleDownX.setDuration(200);
                        scaleDownY.setDuration(200);
                        AnimatorSet scaleDownOkButton = new AnimatorSet();
                        scaleDownOkButton.play(scaleDownX).with(scaleDownY);
                        scaleDownOkButton.start();
                        break;
                    // The release scales the button back to full size over 100 ms. The switches
                    // are read and the names saved only in the end callback of this animation.
                    case MotionEvent.ACTION_UP:
                        //SCALE BUTTON UP
                        ObjectAnimator scaleDownX2 = ObjectAnimator.ofFloat(okButton, "scaleX", 1f);
                        ObjectAnimator scaleDownY2 = ObjectAnimator.ofFloat(okButton, "scaleY", 1f);
                        scaleDownX2.setDuration(100);
                        scaleDownY2.setDuration(100);
                        AnimatorSet scaleDownOkButton2 = new AnimatorSet();
                        scaleDownOkButton2.play(scaleDownX2).with(scaleDownY2);
                        scaleDownOkButton2.start();
                        scaleDownOkButton2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Preferences are fetched again through the application context;
                                // it is the same file onCreate used.
                                SharedPreferences sp = getApplicationContext().getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
                                SharedPreferences.Editor spe = sp.edit();
                                // Counts the checked switches. Switches of hidden slots are
                                // disabled, so the user cannot add to this count through them.
                                int switchesOn = 0;
                                if(player1NameSwitch.isChecked()){switchesOn+=1;}
                                if(player2NameSwitch.isChecked()){switchesOn+=1;}
                                if(player3NameSwitch.isChecked()){switchesOn+=1;}
                                if(player4NameSwitch.isChecked()){switchesOn+=1;}
                                if(player5NameSwitch.isChecked()){switchesOn+=1;}
                                if(player6NameSwitch.isChecked()){switchesOn+=1;}
                                if(player7NameSwitch.isChecked()){switchesOn+=1;}
                                if(player8NameSwitch.isChecked()){switchesOn+=1;}
                                if(player9NameSwitch.isChecked()){switchesOn+=1;}
                                // NumberOfPlayers is stored as a string, and a missing key counts
                                // as one player. A value that is not a whole number makes parseInt
                                // throw NumberFormatException.
                                String numberOfPlayers = sp.getString("NumberOfPlayers", "1");
                                int playerCount = Integer.parseInt(numberOfPlayers);
                                System.out.println("NUMBER OF PLAYERS INT: " + playerCount);
                                System.out.println("NUMBER OF SWITCHES ENABLED: " + switchesOn);
                                // More checked names than players shows a dialog and saves
                                // nothing. Equal or fewer, including none at all, goes on to save.
                                // Example: with NumberOfPlayers 4, five checked switches bring up
                                // the dialog, while three are saved.
                                if(switchesOn > playerCount){
                                    System.out.println("TOO MANY SWITCHES ENABLED");
                                    // Built from the custom one-button layout. Its button only
                                    // dismisses the dialog, leaving the user on this screen to
                                    // change the switches.
                                    final AlertDialog dialog = new AlertDialog.Builder(RememberedNamesActivity.this).create();
                                    LayoutInflater inflater = getLayoutInflater();
                                    View convertView = inflater.inflate(R.layout.custom_dialog_1btn, null);
                                    TextView txtHeading = convertView.findViewById(R.id.heading);
                                    TextView txtMessage = convertView.findViewById(R.id.message);
                                    Button buttonOK = convertView.findViewById(R.id.DialogButton1);
                                    txtHeading.setText("Too Many Names");
                                    txtMessage.setText("You have selected more player names above then you have players in this round.\nPlease either deselect names above, or go back to the previous screen to increase the number of players.");
                                    buttonOK.setText("OK");
                                    int blackTextColour = Color.parseColor("#000000");
                                    int yellowBckgColour = Color.parseColor("#FFFF00");
                                    // The font is loaded from the assets folder each time the
                                    // dialog is built, so the file name must match the asset
                                    // exactly.
                                    Typeface typefaceArial = Typeface.createFromAsset(getAssets(), "arialroundedmtbold.ttf");
                                    txtHeading.setTypeface(typefaceArial);
                                    txtMessage.setTypeface(typefaceArial);
                                    buttonOK.setTypeface(typefaceArial);
                                    txtHeading.setTextColor(blackTextColour);
                                    txtMessage.setTextColor(blackTextColour);
                                    buttonOK.setTextColor(blackTextColour);
                                    convertView.setBackgroundColor(yellowBckgColour);
                                    buttonOK.setBackgroundColor(yellowBckgColour);
                                    // On API 28 and above, night mode replaces the
                                    // yellow-and-black scheme with white text on dark gray; the
                                    // other modes keep the colours set just above.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                        switch (nightModeFlags) {
                                            case Configuration.UI_MODE_NIGHT_YES:
                                                int darkGrayTextColour = Color.parseColor("#FFFFFF");
                                                int darkGrayBckgColour = Color.parseColor("#2a2a2a");
                                                txtHeading.setTextColor(darkGrayTextColour);
                                                txtMessage.setTextColor(darkGrayTextColour);
                                                buttonOK.setTextColor(darkGrayTextColour);
                                                convertView.setBackgroundColor(darkGrayBckgColour);
                                                buttonOK.setBackgroundColor(darkGrayBckgColour);
                                                break;
                                            case Configuration.UI_MODE_NIGHT_NO:
                                                break;
                                            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                                                break;
                                        }
                                    }
                                    buttonOK.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.setView(convertView);
                                    dialog.show();
                                }else{
                                    // Checked names are packed into un1 to un9 in switch order
                                    // with no gaps: each checked label goes into the first empty
                                    // un slot. Example: with switches 2, 5 and 7 checked, un1 gets
                                    // label 2, un2 gets label 5, un3 gets label 7, and un4 to un9
                                    // stay empty.
                                    String un1 = "";
                                    if(player1NameSwitch.isChecked()){
                                        un1 = player1Label.getText().toString();
                                    }
                                    String un2 = "";
                                    // Every block below walks from un1 upward to the first empty
                                    // slot. Switch k can reach at most unk, since no more than k-1
                                    // names can have been placed before it.
                                    if(player2NameSwitch.isChecked()){
                                        // For switch 2, un2 is used only when un1 already holds
                                        // switch 1's name; otherwise label 2 moves up into un1.
                                        if(!un1.equals("")){
                                            un2 = player2Label.getText().toString();
                                        }else{
                                            un1 = player2Label.getText().toString();
                                        }
                                    }
                                    String un3 = "";
                                    if(player3NameSwitch.isChecked()){
                                        if(un1.equals("")){
                                            un1 = player3Label.getText().toString();
                                        }else{
                                            if(!un2.equals("")){
                                                un3 = player3Label.getText().toString();
                                            }else{
                                                un2 = player3Label.getText().toString();
                                            }
                                        }
                                    }
                                    String un4 = "";
                                    if(player4NameSwitch.isChecked()){
                                        if(un1.equals("")){
                                            un1 = player4Label.getText().toString();
                                        }else{
                                            if(un2.equals("")){
                                                un2 = player4Label.getText().toString();
                                            }else{
                                                if(!un3.equals("")){
                                                    un4 = player4Label.getText().toString();
                                                }else{
                                                    un3 = player4Label.getText().toString();
                                                }
                                            }
                                        }
                                    }
                                    String un5 = "";
                                    if(player5NameSwitch.isChecked()){
                                        if(un1.equals("")){
                                            un1 = player5Label.getText().toString();
                                        }else{
                                            if(un2.equals("")){
                                                un2 = player5Label.getText().toString();
                                            }else{
                                                if(un3.equals("")){
                                                    un3 = player5Label.getText().toString();
                                                }else{
                                                    if(!un4.equals("")){
                                                        un5 = player5Label.getText().toString();
                                                    }else{
                                                        un4 = player5Label.getText().toString();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    String un6 = "";
                                    if(player6NameSwitch.isChecked()){
                                        if(un1.equals("")){
                                            un1 = player6Label.getText().toString();
                                        }else{
                                            if(un2.equals("")){
                                                un2 = player6Label.getText().toString();
                                            }else{
                                                if(un3.equals("")){
                                                    un3 = player6Label.getText().toString();
                                                }else{
                                                    if(un4.equals("")){
                                                        un4 = player6Label.getText().toString();
                                                    }else{
                                                        if(!un5.equals("")){
                                                            un6 = player6Label.getText().toString();
                                                        }else{
                                                            un5 = player6Label.getText().toString();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    String un7 = "";
                                    if(player7NameSwitch.isChecked()){
                                        if(un1.equals("")){
                                            un1 = player7Label.getText().toString();
                                        }else{
                                            if(un2.equals("")){
                                                un2 = player7Label.getText().toString();
                                            }else{
                                                if(un3.equals("")){
                                                    un3 = player7Label.getText().toString();
                                                }else{
                                                    if(un4.equals("")){
                                                        un4 = player7Label.getText().toString();
                                                    }else{
                                                        if(un5.equals("")){
                                                            un5 = player7Label.getText().toString();
                                                        }else{
                                                            if(!un6.equals("")){
                                                                un7 = player7Label.getText().toString();
                                                            }else{
                                                                un6 = player7Label.getText().toString();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    String un8 = "";
                                    if(player8NameSwitch.isChecked()){
                                        if(un1.equals("")){
                                            un1 = player8Label.getText().toString();
                                        }else{
                                            if(un2.equals("")){
                                                un2 = player8Label.getText().toString();
                                            }else{
                                                if(un3.equals("")){
                                                    un3 = player8Label.getText().toString();
                                                }else{
                                                    if(un4.equals("")){
                                                        un4 = player8Label.getText().toString();
                                                    }else{
                                                        if(un5.equals("")){
                                                            un5 = player8Label.getText().toString();
                                                        }else{
                                                            if(un6.equals("")){
                                                                un6 = player8Label.getText().toString();
                                                            }else{
                                                                if(!un7.equals("")){
                                                                    un8 = player8Label.getText().toString();
                                                                }else{
                                                                    un7 = player8Label.getText().toString();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    String un9 = "";
                                    // Switch 9 lands in un9 only when un1 to un8 are already
                                    // filled, which means all nine switches are checked.
                                    if(player9NameSwitch.isChecked()){
                                        if(un1.equals("")){
                                            un1 = player9Label.getText().toString();
                                        }else{
                                            if(un2.equals("")){
                                                un2 = player9Label.getText().toString();
                                            }else{
                                                if(un3.equals("")){
                                                    un3 = player9Label.getText().toString();
                                                }else{
                                                    if(un4.equals("")){
                                                        un4 = player9Label.getText().toString();
                                                    }else{
                                                        if(un5.equals("")){
                                                            un5 = player9Label.getText().toString();
                                                        }else{
                                                            if(un6.equals("")){
                                                                un6 = player9Label.getText().toString();
                                                            }else{
                                                                if(un7.equals("")){
                                                                    un7 = player9Label.getText().toString();
                                                                }else{
                                                                    if(un8.equals("")){
                                                                        un8 = player9Label.getText().toString();
                                                                    }else{
                                                                        un9 = player9Label.getText().toString();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    System.out.println("USED PLAYER NAME 1: " + un1);
                                    System.out.println("USED PLAYER NAME 2: " + un2);
                                    System.out.println("USED PLAYER NAME 3: " + un3);
                                    System.out.println("USED PLAYER NAME 4: " + un4);
                                    System.out.println("USED PLAYER NAME 5: " + un5);
                                    System.out.println("USED PLAYER NAME 6: " + un6);
                                    System.out.println("USED PLAYER NAME 7: " + un7);
                                    System.out.println("USED PLAYER NAME 8: " + un8);
                                    System.out.println("USED PLAYER NAME 9: " + un9);
                                    // All nine keys are written on every save, so positions that
                                    // are not used are overwritten with empty strings rather than
                                    // keeping names from an earlier save.
                                    spe.putString("UsedPlayerName1", un1);
                                    spe.putString("UsedPlayerName2", un2);
                                    spe.putString("UsedPlayerName3", un3);
                                    spe.putString("UsedPlayerName4", un4);
                                    spe.putString("UsedPlayerName5", un5);
                                    spe.putString("UsedPlayerName6", un6);
                                    spe.putString("UsedPlayerName7", un7);
                                    spe.putString("UsedPlayerName8", un8);
                                    spe.putString("UsedPlayerName9", un9);
                                    // The flag is written in the same edit as the names, so both
                                    // are applied together.
                                    spe.putString("RememberedNamesProvided", "YES");
                                    // apply() updates the in-memory preferences at once and writes
                                    // to disk in the background, so the activity started next sees
                                    // the new values when it reads the same file.
                                    spe.apply();
                                    // PlayerNamesActivity is started only on this path, after the
                                    // names have been stored; the too-many-names path stays on
                                    // this screen.
                                    Intent intent = new Intent(RememberedNamesActivity.this, PlayerNamesActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                        break;
                    // A cancelled gesture, such as a parent view taking over the touch, restores
                    // the button size without submitting anything.
                    case MotionEvent.ACTION_CANCEL:
                        //SCALE BUTTON UP
                        ObjectAnimator scaleDownX3 = ObjectAnimator.ofFloat(okButton, "scaleX", 1f);
                        ObjectAnimator scaleDownY3 = ObjectAnimator.ofFloat(okButton, "scaleY", 1f);
                        scaleDownX3.setDuration(100);
                        scaleDownY3.setDuration(100);
                        AnimatorSet scaleDownOkButton3 = new AnimatorSet();
                        scaleDownOkButton3.play(scaleDownX3).with(scaleDownY3);
                        scaleDownOkButton3.start();
                        break;
                }
                // Returning true consumes every event, including ACTION_DOWN, so the later UP or
                // CANCEL events of the same gesture keep arriving at this listener and the
                // button's own click handling is not used.
                return true;
            }
        });

        // DARK MODE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, which are then
            // compared with the three night constants.
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    // This block runs after the background colour setup, so in night mode black
                    // replaces the chosen background and navigation bar colours, and the status
                    // bar turns black too.
                    window.setNavigationBarColor(Color.parseColor("#000000"));
                    window.setStatusBarColor(Color.parseColor("#000000"));
                    // The background is replaced with the rounded-corner drawable first so that
                    // getBackground() returns it. The cast then needs that drawable to be a shape
                    // (GradientDrawable), or it throws ClassCastException.
                    okButton.setBackgroundResource(R.drawable.roundedcorners);
                    GradientDrawable okButtonDrawable = (GradientDrawable) okButton.getBackground();
                    okButtonDrawable.setColor(Color.parseColor("#2a2a2a"));
                    okButton.setTextColor(getResources().getColor(R.color.White));
                    rememberedNamesView.setBackgroundColor(Color.parseColor("#000000"));
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    //SET TO LIGHT MODE
                    break;
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    break;
            }
        }
    }
}
