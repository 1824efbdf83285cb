/*
 * Shows a static rules page in a WebView. The page HTML is built in code, with its background
 * taken from the BackgroundColour setting, or black in dark mode on API 28 and up. The same
 * preferences decide whether the screen stays on and whether a banner ad is requested.
 */
package com.cybevex.kellypool;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The rules of Kelly Pool as this app plays them, shown as a page in the background colour the
 * user chose (black in dark mode), in the same form as LegalInfoActivity.
 */
public class RulesActivity extends androidx.appcompat.app.AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);
        SharedPreferences settings = this.getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        String keepScreenOnString = settings.getString("KeepScreenOn", "");
        if(keepScreenOnString.equals("YES"))
        {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        WebView mWebView = findViewById(R.id.ruleswebview);
        String backgroundColour = settings.getString("BackgroundColour", "GREEN");
        // Each setting maps to a hex value written straight into the page's inline CSS; any other
        // value leaves this empty.
        String colourToDisplay = "";
        if(backgroundColour.equals("GREEN"))
            colourToDisplay = "#529F36";
        else if(backgroundColour.equals("RED"))
            colourToDisplay = "#9E1232";
        else if(backgroundColour.equals("BLUE"))
            colourToDisplay = "#245FEC";
        // Dark mode replaces the page colour and blackens both system bars. The light-mode path
        // never sets the bars, so they keep the theme's colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                Window window = getWindow();
                window.setNavigationBarColor( Color.parseColor("#000000"));
                window.setStatusBarColor(Color.parseColor("#000000"));
                colourToDisplay = "#000000";
            }
        }
        // All text is white Arial on the background chosen above.
        String webData = "<html><head><title>Kelly Pool Rules</title></head><body style='background-color:"+colourToDisplay+";'>"
                + "<center><h1 style='font-family:Arial;color:white;'>Kelly Pool Rules</h1></center>"
                + "<p style='font-family:Arial;color:white;'><b>Secret Balls</b><br>Choose the number of players and the number of balls each. Pass the phone round: each player in turn sees their own secret balls, drawn at random from the fifteen, and keeps them to themselves.</p>"
                + "<p style='font-family:Arial;color:white;'><b>Playing</b><br>Play pool as usual. Whenever a ball is potted, tap that ball on the game screen.</p>"
                + "<p style='font-family:Arial;color:white;'><b>Sink Ball You Win</b><br>The first player whose balls are all potted wins.</p>"
                + "<p style='font-family:Arial;color:white;'><b>Last Man Standing</b><br>A player whose balls are all potted is out. The last player still holding balls wins.</p>"
                + "<br></br></body></html>";
        // With a null base URL, the page loads as plain HTML data with the given type and
        // encoding.
        mWebView.loadDataWithBaseURL(null, webData, "text/html", "utf-8", null);
        String removeAds = settings.getString("REMOVEADS", "");
        // Ads are requested unless REMOVEADS is exactly "YES"; otherwise the AdView is left
        // without a request.
        if(!removeAds.equals("YES")) {
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }

    }

}
