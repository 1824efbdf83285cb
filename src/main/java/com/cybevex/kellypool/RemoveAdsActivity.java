/*
 * Runs the screen where the user buys, or restores, a one-time in-app product that stops the
 * banner ad from loading. onCreate reads the shared preferences for keep-screen-on, ad removal and
 * background colour. It then builds a Play Billing client whose purchase listener receives the
 * outcome of any purchase flow. The pay button queries the product's details and launches that
 * flow, while the restore button queries purchases the account already owns and checks them
 * itself. Both paths end in a one-button dialog, and the success and restore dialogs store
 * "REMOVEADS" = "YES", which onCreate reads on later launches to skip loading the banner.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveAdsActivity extends AppCompatActivity {
    /**
     * Banner view. onCreate assigns and loads it only when ad removal is not stored, so otherwise
     * it stays null, which is why the success and restore dialogs check it before clearing it.
     */
    AdView adView;
    /**
     * Both buttons are driven by touch listeners set in onCreate rather than by click listeners,
     * and each starts its billing work only when its release animation ends.
     */
    Button payButton,restoreButton;
    //Declare Billing Client
    private BillingClient billingClient;
    /**
     * Root view of the layout. Its background comes from the "BackgroundColour" preference and is
     * replaced with black in night mode on API 28 and above.
     */
    View removeAdsView;

    //METHOD PARSE JSON TO MAP TO STORE IN KEYS AND VALUES
    private HashMap<String, Object> parseJsonToMap(String strJson) throws JSONException {
        // Copies each top-level key of a JSON object string into a map. Nested objects and arrays
        // stay as org.json values and numbers stay boxed, so callers call toString on each value.
        // Input that is not a single JSON object makes the JSONObject constructor throw
        // JSONException, which is passed on to the caller.
        HashMap<String, Object> result = new HashMap<String, Object>();
        JSONObject json = new JSONObject(strJson);
        // Key order from keys() is not relied on, and the HashMap is unordered anyway, so the
        // restore loop scans every key rather than expecting one at a given position.
        Iterator<String> it = json.keys();
        while(it.hasNext()) {
            String key = it.next();
            Object value = json.get(key);
            result.put(key, value);
        }
        return result;
    }

    //METHOD CHECKING THE LIST HOLDS A COMPLETED REMOVE ADS PURCHASE
    private boolean ownsRemoveAds(List<Purchase> purchases) {
        // Returns true as soon as any purchase in the list is in the PURCHASED state and its
        // original JSON names the remove-ads product id, and an empty list returns false. For
        // example, a list holding a pending purchase of that product plus a purchased item with
        // another id returns false: the first is skipped by state and the second by id.
        for (Purchase purchase : purchases) {
            // Pending and other non-completed states are skipped before any parsing, so a purchase
            // still awaiting payment never unlocks ad removal through this check.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            try {
                // optString returns an empty string when the key is absent, so purchase JSON
                // without a productId fails the comparison instead of throwing.
                String productId = new JSONObject(purchase.getOriginalJson()).optString("productId");
                if ("com.example.kellypool.removeads".equals(productId)) {
                    return true;
                }
            } catch (JSONException e) {
                // A purchase whose JSON cannot be parsed is logged and skipped, and the scan
                // carries on with the next entry instead of failing the whole check.
                Log.e("JsonTest", "Failed parsing purchase", e);
            }
        }
        return false;
    }

    //METHOD FOR NO EXISTING PURCHASES FOR RESTORING
    @SuppressLint("SetTextI18n")
    public void showNoPurchasesDialog(){
        //DECLARE THE DEFAULT DIALOG WITH 1 BUTTON
        final AlertDialog dialog = new AlertDialog.Builder(RemoveAdsActivity.this).create();
        // Shown when the restore query returns an empty purchase list, and it writes no
        // preference. The dialog is created before its content so the button's listener can
        // capture the final reference and dismiss it.
        LayoutInflater inflater = getLayoutInflater();
        // Inflating with a null parent means the root's layout parameters from XML are not applied
        // here. The view is handed to the dialog with setView further down.
        View dialogLayout = inflater.inflate(R.layout.custom_dialog_1btn,null);
        TextView title = dialogLayout.findViewById(R.id.heading);
        TextView message = dialogLayout.findViewById(R.id.message);
        Button b = dialogLayout.findViewById(R.id.DialogButton1);
        title.setText("No Purchases to Restore");
        message.setText("We could not find an existing purchase to remove ads, from your Google Play account.\n\nPlease check you also have an active internet connection.");
        b.setText("Done");
        //COLORS
        int Black = Color.parseColor("#000000");
        int Yellow = Color.parseColor("#FFFF00");
        //TYPEFACE - FONT
        Typeface ArialBold = Typeface.createFromAsset(getAssets(),"arialroundedmtbold.ttf");
        // The asset font and the light colours are applied to every view first. The night-mode
        // block below only overrides colours, so the font is kept in both themes.
        title.setTypeface(ArialBold);
        message.setTypeface(ArialBold);
        b.setTypeface(ArialBold);
        title.setTextColor(Black);
        message.setTextColor(Black);
        b.setTextColor(Black);
        dialogLayout.setBackgroundColor(Yellow);
        b.setBackgroundColor(Yellow);
        //DARK MODE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            // Night mode is checked only on API 28 and above. On older devices, and when the
            // masked value is neither YES nor NO, the yellow-and-black colours set above stay.
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags){
                case Configuration.UI_MODE_NIGHT_YES:
                    //NIGHT MODE IS ON
                    //COLORS
                    int White = Color.parseColor("#FFFFFF");
                    int DarkModeBackground = Color.parseColor("#2a2a2a");
                    title.setTextColor(White);
                    message.setTextColor(White);
                    b.setTextColor(White);
                    dialogLayout.setBackgroundColor(DarkModeBackground);
                    b.setBackgroundColor(DarkModeBackground);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    //NOT NIGHT MODE
                    //NORMAL COLORS SET ABOVE
                    break;
            }
        }
        // The button only dismisses the dialog and triggers no billing call.
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(dialogLayout);
        dialog.show();
    }

    //METHOD FOR SUCCESSFULLY RESTORED
    public void showRestoredDialog(){
        //SAVE THE PURCHASE INTO SHARED PREFERENCES FOR REFERENCING IN OTHER ACTIVITES
        SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        // Shown after a restore is confirmed. The flag is written before any UI is built. apply()
        // updates the in-memory preferences at once and writes to disk in the background, so a
        // later read in this process sees "YES" even if the dialog is never dismissed.
        SharedPreferences.Editor prefEditor = prefs.edit();
        prefEditor.putString("REMOVEADS","YES");
        prefEditor.apply();
        //REMOVE ADMOB BANNER AD RIGHT AWAY IN THIS COPY OF THE APP
        if (adView != null) {
            // Clearing the banner's child views removes the ad for the rest of this screen. adView
            // is null when the flag was already set at launch, in which case no banner was
            // requested.
            adView.removeAllViews();
        }
        //DECLARE THE DEFAULT DIALOG WITH 1 BUTTON
        final AlertDialog dialog = new AlertDialog.Builder(RemoveAdsActivity.this).create();
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_dialog_1btn,null);
        TextView title = dialogLayout.findViewById(R.id.heading);
        TextView message = dialogLayout.findViewById(R.id.message);
        Button b = dialogLayout.findViewById(R.id.DialogButton1);
        // Apart from the stored flag and the banner removal above, this dialog is built the same
        // way as the no-purchases one; only the title, message and button text differ.
        title.setText("Successfully Restored");
        message.setText("You have restored your ability to stop all forms of advertising appearing in this copy of the app at no extra cost.\nThank you for continuing to use the Kelly Pool app.");
        b.setText("OK");
        //COLORS
        //LIGHT MODE
        int Black = Color.parseColor("#000000");
        int Yellow = Color.parseColor("#FFFF00");
        //TYPEFACE - FONT
        Typeface ArialBold = Typeface.createFromAsset(getAssets(),"arialroundedmtbold.ttf");
        title.setTypeface(ArialBold);
        message.setTypeface(ArialBold);
        b.setTypeface(ArialBold);
        title.setTextColor(Black);
        message.setTextColor(Black);
        b.setTextColor(Black);
        dialogLayout.setBackgroundColor(Yellow);
        b.setBackgroundColor(Yellow);
        //DARK MODE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags){
                case Configuration.UI_MODE_NIGHT_YES:
                    //NIGHT MODE IS ON
                    //COLORS
                    int White = Color.parseColor("#FFFFFF");
                    int DarkModeBackground = Color.parseColor("#2a2a2a");
                    title.setTextColor(White);
                    message.setTextColor(White);
                    b.setTextColor(White);
                    dialogLayout.setBackgroundColor(DarkModeBackground);
                    b.setBackgroundColor(DarkModeBackground);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    //NOT NIGHT MODE - NORMAL COLORS SET ABOVE
                    break;
            }
        }
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(dialogLayout);
        dialog.show();
    }

    //METHOD DIALOG FOR PURCHASE SUCCESS
    @SuppressLint("SetTextI18n")
    public void showPurchaseSuccessDialog(){
        //SAVE THE PURCHASE INTO SHARED PREFERENCES FOR REFERENCING IN OTHER ACTIVITES
        SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        // Shown when a new purchase is reported as completed. It stores the same flag and clears
        // the banner in the same way as the restore dialog, with different wording.
        SharedPreferences.Editor prefEditor = prefs.edit();
        prefEditor.putString("REMOVEADS","YES");
        prefEditor.apply();
        //REMOVE ADMOB BANNER AD RIGHT AWAY IN THIS COPY OF THE APP
        if (adView != null) {
            adView.removeAllViews();
        }
        //DECLARE THE DEFAULT DIALOG WITH 1 BUTTON
        final AlertDialog dialog = new AlertDialog.Builder(RemoveAdsActivity.this).create();
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_dialog_1btn,null);
        TextView title = dialogLayout.findViewById(R.id.heading);
        TextView message = dialogLayout.findViewById(R.id.message);
        Button b = dialogLayout.findViewById(R.id.DialogButton1);
        title.setText("Successful Purchase");
        message.setText("Thank you very much for your purchase to stop all forms of advertising appearing in your copy of the app.");
        b.setText("Done");
        //COLORS
        int Black = Color.parseColor("#000000");
        int Yellow = Color.parseColor("#FFFF00");
        //TYPEFACE - FONT
        Typeface ArialBold = Typeface.createFromAsset(getAssets(),"arialroundedmtbold.ttf");
        title.setTypeface(ArialBold);
        message.setTypeface(ArialBold);
        b.setTypeface(ArialBold);
        title.setTextColor(Black);
        message.setTextColor(Black);
        b.setTextColor(Black);
        dialogLayout.setBackgroundColor(Yellow);
        b.setBackgroundColor(Yellow);
        //DARK MODE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags){
                case Configuration.UI_MODE_NIGHT_YES:
                    //NIGHT MODE IS ON
                    //COLORS
                    int White = Color.parseColor("#FFFFFF");
                    int DarkModeBackground = Color.parseColor("#2a2a2a");
                    title.setTextColor(White);
                    message.setTextColor(White);
                    b.setTextColor(White);
                    dialogLayout.setBackgroundColor(DarkModeBackground);
                    b.setBackgroundColor(DarkModeBackground);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    //NOT NIGHT MODE
                    //NORMAL COLORS SET ABOVE
                    break;
            }
        }
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(dialogLayout);
        dialog.show();
    }

    //METHOD DIALOG FOR UNABLE TO FIND ITEM TO PURCHASE
    @SuppressLint("SetTextI18n")
    public void showPurchaseErrorDialog(){
        //DECLARE THE DEFAULT DIALOG WITH 1 BUTTON
        final AlertDialog dialog = new AlertDialog.Builder(RemoveAdsActivity.this).create();
        // Shown when the product's details cannot be fetched or come back empty. Unlike the
        // success dialogs, it writes no preference and leaves the banner alone.
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_dialog_1btn,null);
        TextView title = dialogLayout.findViewById(R.id.heading);
        TextView message = dialogLayout.findViewById(R.id.message);
        Button b = dialogLayout.findViewById(R.id.DialogButton1);
        title.setText("Unable to Find Item To Purchase");
        message.setText("Please check that you have:\n" +
                "- An internet connection and\n" +
                "- That you are logged into Google Play on your device to be able to process payment.");
        b.setText("Done");
        //COLORS
        int Black = Color.parseColor("#000000");
        int Yellow = Color.parseColor("#FFFF00");
        //TYPEFACE - FONT
        Typeface ArialBold = Typeface.createFromAsset(getAssets(),"arialroundedmtbold.ttf");
        title.setTypeface(ArialBold);
        message.setTypeface(ArialBold);
        b.setTypeface(ArialBold);
        title.setTextColor(Black);
        message.setTextColor(Black);
        b.setTextColor(Black);
        dialogLayout.setBackgroundColor(Yellow);
        b.setBackgroundColor(Yellow);
        //DARK MODE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags){
                case Configuration.UI_MODE_NIGHT_YES:
                    //NIGHT MODE IS ON
                    //COLORS
                    int White = Color.parseColor("#FFFFFF");
                    int DarkModeBackground = Color.parseColor("#2a2a2a");
                    title.setTextColor(White);
                    message.setTextColor(White);
                    b.setTextColor(White);
                    dialogLayout.setBackgroundColor(DarkModeBackground);
                    b.setBackgroundColor(DarkModeBackground);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    //NOT NIGHT MODE
                    //NORMAL COLORS SET ABOVE
                    break;
            }
        }
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(dialogLayout);
        dialog.show();
    }

    //FOR CORRECT NAVIGATION GOING BACK
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour. Instead of returning to whatever opened this
        // screen, it starts the settings screen and finishes this one, so this activity is not
        // left on the back stack.
        Log.d("KELLY POOL","BACK PRESSED");
        Intent removeAdsIntent = new Intent(this, SettingsActivity.class);
        this.startActivity(removeAdsIntent);
        finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_remove_ads);

        //INITIALISE FOR BUTTONS
        payButton = (Button)findViewById(R.id.paybutton);
        restoreButton = (Button)findViewById(R.id.restorebutton);

        //BACKGROUND COLORS - ONE STAYS
        removeAdsView = (View)findViewById(R.id.RemoveAdsView);
        //POWER SAVE
        //GETTING THE KEEPSCREENON ISSET
        SharedPreferences prefs = getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        // A missing key reads as an empty string, so the screen is kept on only when the
        // preference is exactly "YES".
        String KEEPSCREENON = prefs.getString("KeepScreenOn","");
        if (KEEPSCREENON.equals("YES")){
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        //GETTING THE REMOVEADS ISSET
        String REMOVEADS = prefs.getString("REMOVEADS","");
        // The banner is looked up and an ad requested only when ad removal is not stored. When it
        // is stored, adView stays null and no ad request is made.
        if (!REMOVEADS.equals("YES")){
            //GETTING ADMOB BANNER
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }

        Window window = this.getWindow();
        // The navigation bar first gets a fixed colour. Each recognised background name below
        // replaces it with its own colour, so an unrecognised name keeps this one along with the
        // layout's own background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //COLOURED NAVIGATION BAR
            window.setNavigationBarColor(Color.parseColor("#529F36"));
        }
        // A missing preference defaults to "GREEN". Matching is exact and case-sensitive, so any
        // other spelling falls through all three branches.
        String BackgroundColourName = prefs.getString("BackgroundColour","GREEN");
        if (BackgroundColourName.equals("GREEN")){
            removeAdsView.setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //COLOURED NAVIGATION BAR
                window.setNavigationBarColor(getResources().getColor(R.color.backgroundcolor));
            }
        } else if (BackgroundColourName.equals("RED")){
            removeAdsView.setBackgroundColor(getResources().getColor(R.color.redbackground));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //COLOURED NAVIGATION BAR
                window.setNavigationBarColor(getResources().getColor(R.color.redbackground));
            }
        } else if (BackgroundColourName.equals("BLUE")){
            removeAdsView.setBackgroundColor(getResources().getColor(R.color.bluebackground));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //COLOURED NAVIGATION BAR
                window.setNavigationBarColor(getResources().getColor(R.color.bluebackground));
            }
        }

        //BILLING CLIENT LISTENER
        billingClient = BillingClient.newBuilder(RemoveAdsActivity.this)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    // Receives the outcome of every purchase flow launched from the pay button.
                    // The three recognised cases post their UI work with runOnUiThread, which runs
                    // it at once when already on the main thread and posts it otherwise.
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        // A code of 0 with a non-null list counts only when ownsRemoveAds finds
                        // the product in the PURCHASED state. A pending purchase arrives here with
                        // the same code but shows nothing, so no flag is stored for it in this
                        // callback.
                        if (billingResult.getResponseCode() == 0 && list !=null){
                            //SUCCESS PURCHASE
                            if (ownsRemoveAds(list)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The toast and dialog appear together. It is
                                        // showPurchaseSuccessDialog that stores the flag, so it
                                        // must run for the purchase to persist across launches.
                                        Toast.makeText(getApplicationContext(),"Purchase Successful",Toast.LENGTH_LONG).show();
                                        showPurchaseSuccessDialog();
                                    }
                                });
                            }
                        } else if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.USER_CANCELED){
                            //USER PRESSES BACK OR CANCELS
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(),"Purchase Cancelled",Toast.LENGTH_LONG).show();
                                }
                            });
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(),"Restoring Purchase",Toast.LENGTH_LONG).show();
                                    showRestoredDialog();
                                }
                            });
                            } else {
                            //OTHER RESPONSES - SHOW THE DEBUG MESSAGE
                                Toast.makeText(getApplicationContext(),billingResult.getDebugMessage(),Toast.LENGTH_LONG).show();
                            }
                    }
                })
                .build();

        //CONNECT BILLING CLIENT SERVICE
        billingClient.startConnection(new BillingClientStateListener() {
            // The setup result is read but not acted on, and the disconnect callback below is
            // empty. The connection is therefore started once per onCreate, and the buttons use
            // billingClient whatever its connection state.
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                //RESPONSE CODE NOT USED
                billingResult.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });

        //SETTING THE CLICK DETECTORS FOR MAKING PAYMENT
        payButton.setOnTouchListener(new View.OnTouchListener() {
            // Every event is consumed by returning true, so the view's own click handling does not
            // run. A press scales the button to 95% over 200 ms, and a release scales it back over
            // 100 ms and starts the purchase only after that animation ends. A cancel scales it
            // back without starting anything.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        AnimatorSet set = new AnimatorSet();
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(payButton,"scaleX",0.95f);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(payButton,"scaleY",0.95f);
                        scaleX.setDuration(200);
                        scaleY.setDuration(200);
                        // play(...).with(...) runs the X and Y scales together, so the button
                        // shrinks evenly about its pivot.
                        set.play(scaleX).with(scaleY);
                        set.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        AnimatorSet set2 = new AnimatorSet();
                        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(payButton,"scaleX",1f);
                        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(payButton,"scaleY",1f);
                        scaleX2.setDuration(100);
                        scaleY2.setDuration(100);
                        set2.play(scaleX2).with(scaleY2);
                        set2.start();
                        // The listener is added after start(), which still works because the
                        // animation runs on this thread and cannot end before this handler
                        // returns. Its end callback is where the purchase begins, so even a quick
                        // tap waits the 100 ms.
                        set2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                Log.d("REMOVE ADS PRESSED!!!","YES");
                                //SETTING THE SKU ID LIST
                                List<String> skuList = new ArrayList<>();
                                skuList.add("com.example.kellypool.removeads");
                                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                                params.setSkusList(skuList).setType("inapp");
                                //BILLING CLIENT ASSESSING
                                billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                                    @Override
                                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                        Log.i("MSG", "BILLINGRESULT-GETRESPONSE: " + billingResult.getResponseCode()); //SHOWS 0 FOR SUCCESS
                                        //CHECK BILLINGRESULT
                                        if (billingResult.getResponseCode()==0 && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                                            Log.i("MSG", "RESPONSE IS OK");
                                            BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            //RESPONSE CODE
                                            BillingResult responseCode = billingClient.launchBillingFlow(RemoveAdsActivity.this, purchaseParams);
                                            Log.i("RESPONSE CODE: ", String.valueOf(responseCode.getResponseCode()));
                                        } else {
                                            // A code of 7 is handled like the ITEM_ALREADY_OWNED
                                            // branch of the purchase listener: a toast, then
                                            // showRestoredDialog stores the flag. Any other
                                            // outcome, including code 0 with an empty or null
                                            // list, shows the purchase error dialog.
                                            if (billingResult.getResponseCode() == 7){
                                                Log.i("MSG","RESPONSE IS ITEM ALREADY OWNED");
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(getApplicationContext(),"Restoring Purchase",Toast.LENGTH_LONG).show();
                                                        showRestoredDialog();
                                                    }
                                                });
                                            } else {
                                                //DIALOG NOT AVAILABLE FOR PURCHASE
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        showPurchaseErrorDialog();
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        AnimatorSet set3 = new AnimatorSet();
                        ObjectAnimator scaleX3 = ObjectAnimator.ofFloat(payButton,"scaleX",1f);
                        ObjectAnimator scaleY3 = ObjectAnimator.ofFloat(payButton,"scaleY",1f);
                        scaleX3.setDuration(100);
                        scaleY3.setDuration(100);
                        set3.play(scaleX3).with(scaleY3);
                        set3.start();
                        break;
                }
                return true;
            }
        });

        //SETTING THE CLICK DETECTORS FOR RESTORING
        restoreButton.setOnTouchListener(new View.OnTouchListener() {
            // Same press, release and cancel handling as the pay button. Here the end of the
            // release animation starts a query of owned in-app purchases instead of a purchase
            // flow.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        AnimatorSet set = new AnimatorSet();
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(restoreButton,"scaleX",0.95f);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(restoreButton,"scaleY",0.95f);
                        scaleX.setDuration(200);
                        scaleY.setDuration(200);
                        set.play(scaleX).with(scaleY);
                        set.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        AnimatorSet set2 = new AnimatorSet();
                        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(restoreButton,"scaleX",1f);
                        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(restoreButton,"scaleY",1f);
                        scaleX2.setDuration(100);
                        scaleY2.setDuration(100);
                        set2.play(scaleX2).with(scaleY2);
                        set2.start();
                        set2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                Log.d("MSG","RESTORE BUTTON PRESSED");

                                //BILLING CLIENT LISTENER FOR RESTORING PURCHASE
                                if (billingClient != null){
                                    // Looks up in-app purchases the account already owns. The
                                    // result arrives in the listener below, which checks it
                                    // without opening any purchase screen.
                                    billingClient.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                                            Log.i("MSG","BILLINGRESULT-GETRESPONSE: "+billingResult.getResponseCode()); //SHOWS 0 FOR SUCCESS
                                            Log.i("MSG","LIST: "+list.toString()); //SHOWS "LIST: []" FOR NO PREVIOUS PURCHASES

                                                // Emptiness is detected by comparing the list's
                                                // string form with "[]". An empty list takes the
                                                // else branch below, which shows a "Restoring
                                                // Purchase" toast followed by the no-purchases
                                                // dialog.
                                                if (!list.toString().equals("[]")){
                                                    //THE LIST PRINTS AS "[Purchase. Json: {...}]"
                                                    //USING THIS VALUE, USE A REPLACE ALL FOR REMOVING INITIAL CHARACTERS AND LAST CHARACTERS
                                                    String list_purchsjson =list.toString().replace("[Purchase. Json: ","").replace("}]","}");
                                                    Log.i("MSG",list_purchsjson);

                                                    try {
                                                        //PARSE THE JSON INTO KEYS AND VALUES
                                                        HashMap<String, Object> map = parseJsonToMap(list_purchsjson);
                                                        Iterator iterator = map.keySet().iterator();
                                                        //BLANK VALUES UNTIL FOUND
                                                        String purchaseToken_s     = "";
                                                        String quantity_s          = "";
                                                        String productId_s         = "";
                                                        String purchaseTime_s      = "";
                                                        while (iterator.hasNext()) {
                                                            String key = (String) iterator.next();
                                                            Log.i("JsonTest", key + ": " + map.get(key));

                                                            // Each line keeps its previous value unless the
                                                            // current key is its own. After the loop, every
                                                            // variable holds its key's value converted with
                                                            // toString, so a quantity stored as the number 1
                                                            // becomes "1".
                                                            purchaseToken_s = (key.equals("purchaseToken")) ? map.get(key).toString() : purchaseToken_s;
                                                            quantity_s = (key.equals("quantity")) ? map.get(key).toString() : quantity_s;
                                                            productId_s = (key.equals("productId")) ? map.get(key).toString() : productId_s;
                                                            purchaseTime_s = (key.equals("purchaseTime")) ? map.get(key).toString() : purchaseTime_s;
                                                        }
                                                        Log.i("MSG","JSON KEYS AND DETAILS FOUND TO THEN CROSS CHECK");
                                                        Log.i("MSG","purchaseToken: "+purchaseToken_s);
                                                        Log.i("MSG","quantity: "+quantity_s);
                                                        Log.i("MSG","productId: "+productId_s);
                                                        Log.i("MSG","purchaseTime: "+purchaseTime_s);

                                                        //CHECK THIS IS THE EXACT PURCHASE FOR RESTORING
                                                        if (quantity_s.equals("1") && productId_s.equals("com.example.kellypool.removeads") && !purchaseToken_s.equals("") && !purchaseTime_s.equals("") && ownsRemoveAds(list)){
                                                            Log.i("MSG","RESPONSE IS ITEM ALREADY OWNED");
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    Toast.makeText(getApplicationContext(),"Restoring Purchase",Toast.LENGTH_LONG).show();
                                                                    showRestoredDialog();
                                                                }
                                                            });
                                                        }
                                                    } catch (JSONException e) {
                                                        //JSONEXCEPTION HANDLER -> LOG WITH STACKTRACE
                                                        Log.e("JsonTest", "Failed parsing " + list_purchsjson, e);
                                                    }
                                                } else {
                                                    // Runs only for an empty purchase list. The toast
                                                    // text matches the successful restore, but the
                                                    // no-purchases dialog follows and no flag is
                                                    // written.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Toast.makeText(getApplicationContext(),"Restoring Purchase",Toast.LENGTH_LONG).show();
                                                            showNoPurchasesDialog();
                                                        }
                                                    });
                                                }
                                        }
                                    });
                                }
                            }
                        });
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        AnimatorSet set3 = new AnimatorSet();
                        ObjectAnimator scaleX3 = ObjectAnimator.ofFloat(restoreButton,"scaleX",1f);
                        ObjectAnimator scaleY3 = ObjectAnimator.ofFloat(restoreButton,"scaleY",1f);
                        scaleX3.setDuration(100);
                        scaleY3.setDuration(100);
                        set3.play(scaleX3).with(scaleY3);
                        set3.start();
                        break;
                }
                return true;
            }
        });

        //DARK MODE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            // Night-mode styling runs last in onCreate. On API 28 and above with night mode on, it
            // replaces the preference-based background and navigation bar colours with black. With
            // night mode off or undetermined, or on older versions, the preference colours stay.
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags){
                case Configuration.UI_MODE_NIGHT_YES:
                    //NIGHT MODE IS ON
                    //COLORS
                    int Black = Color.parseColor("#000000");
                    int DarkModeBackground = Color.parseColor("#2a2a2a");
                    window.setNavigationBarColor(Black);
                    // The status bar colour is set only here, so outside night mode this screen
                    // leaves it unchanged.
                    window.setStatusBarColor(Black);
                    // Each button gets the rounded drawable before its fill is set. getBackground
                    // is cast to GradientDrawable so setColor can change the fill while keeping
                    // the drawable's shape.
                    payButton.setBackgroundResource(R.drawable.roundedcorners);
                    GradientDrawable gradDrawbackgroundcolour = (GradientDrawable)payButton.getBackground();
                    gradDrawbackgroundcolour.setColor(DarkModeBackground);
                    payButton.setTextColor(getResources().getColor(R.color.White));
                    restoreButton.setBackgroundResource(R.drawable.roundedcorners);
                    GradientDrawable gradDrawrestoringcolour = (GradientDrawable)restoreButton.getBackground();
                    gradDrawrestoringcolour.setColor(DarkModeBackground);
                    restoreButton.setTextColor(getResources().getColor(R.color.White));
                    removeAdsView.setBackgroundColor(Black);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    //NOT NIGHT MODE
                    //NORMAL COLORS SET FROM PREVIOUS BACKGROUNDCOLOR PREFS
                    break;
            }
        }
    }



}
