/*
 * Shows a static credits page for icons and sound effects in a WebView, styled from stored
 * preferences, with a banner ad unless ads have been turned off. onCreate reads one shared
 * preferences file to decide three things: whether to keep the screen on, which hex colour to use
 * for the page background, and whether to request an ad. On Android 9 and above, when the system
 * is in night mode, the system bars are set to black and a second HTML string with a black body
 * replaces the first. The page comes from a string built in code, not from a URL.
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

public class LegalInfoActivity extends androidx.appcompat.app.AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_info);
        // This code only reads settings and never writes them. A missing key falls back to the
        // default passed to each getString call.
        SharedPreferences settings = this.getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        // An absent key yields "", so the flag is set only when the stored value is exactly "YES".
        // The comparison is case-sensitive.
        String keepScreenOnString = settings.getString("KeepScreenOn", "");
        if(keepScreenOnString.equals("YES"))
        {
            // The flag belongs to this activity's window only, so the display stays awake just
            // while this screen is shown.
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        WebView mWebView = findViewById(R.id.legalwebview);
        // This defaults to "GREEN" when the setting was never stored, so the page starts with the
        // green background.
        String backgroundColour = settings.getString("BackgroundColour", "GREEN");
        // If the stored name is not GREEN, RED or BLUE, this stays empty. The style then reads
        // "background-color:;", which sets no valid colour.
        String colourToDisplay = "";
        if(backgroundColour.equals("GREEN"))
            colourToDisplay = "#529F36";
        else if(backgroundColour.equals("RED"))
            colourToDisplay = "#9E1232";
        else if(backgroundColour.equals("BLUE"))
            colourToDisplay = "#245FEC";
        // The chosen colour is spliced into the body style. For example, "RED" gives
        // background-color:#9E1232. All text is white Arial, so it relies on a dark-enough
        // background.
        String webData = "<html><head><title>Kelly Pool Rules</title></head><body style='background-color:"+colourToDisplay+";'><center><h1 style='font-family:Arial;color:white;'>Icons</h1></center><p style='font-family:Arial;color:white;'><b>Back Arrow Icon</b><br>Created by Freepik.<br>http://www.flaticon.com/free-icon/back_130882#term=back_arrow&page=1&position=38</p><p style='font-family:Arial;color:white;'><b>Cancel Game Icon</b><br>Created by Alex Morrow.<br>http://www.flaticon.com/free-icon/settings_128531#term=close&page=1&position=7</p><p style='font-family:Arial;color:white;'><b>Cancel Webpage Loading Icon</b><br>Created by Freepik.<br>http://www.flaticon.com/free-icon/cancel_130887</p><p style='font-family:Arial;color:white;'><b>Forward Arrow Icon</b><br>Created by Freepik.<br>http://www.flaticon.com/free-icon/next_130884</p><p style='font-family:Arial;color:white;'><b>Reload Icon</b><br>Created by Freepik.<br>http://www.flaticon.com/free-icon/loading_121118#term=reload&page=1&position=7</p><p style='font-family:Arial;color:white;'><b>Rules Icon</b><br>Created by Alex Morrow.<br>http://www.flaticon.com/free-icon/information-button_1176#term=information&page=1&position=11</p><center><h1 style='font-family:Arial;color:white;'>Sound Effects</h1></center><p style='font-family:Arial;color:white;'><b>And The Winner Is Sound Effect</b><br>https://freesound.org/people/tonesmith/sounds/198302/</p><p style='font-family:Arial;color:white;'><b>Ba Da Dum Sound Effect</b><br>https://freesound.org/people/Dan_Harlow/sounds/37215/</p><p style='font-family:Arial;color:white;'><b>Ball Sink Sound Effect</b><br>http://soundbible.com/2035-Playing-Pool.html</p><p style='font-family:Arial;color:white;'><b>Game Over Sound Effect</b><br>https://freesound.org/people/fxcrafter/sounds/182286/</p><p style='font-family:Arial;color:white;'><b>Player Win Sound Effect</b><br>http://soundbible.com/1964-Small-Crowd-Applause.html</p><p style='font-family:Arial;color:white;'><b>Slot Machine Sound Effect</b><br>https://freesound.org/people/reelspinner/sounds/69688/</p><br></br><br></br></body></html>";
        // Below API 28 this whole block is skipped, so older devices always get the colour chosen
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // devices with at least pie can have dark mode
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                // dark theme is used
                Window window = getWindow();
                window.setNavigationBarColor( Color.parseColor("#000000")); // navigation bar color
                window.setStatusBarColor(Color.parseColor("#000000")); // status bar color
                // This differs from the string above only in its fixed #000000 body background.
                // Any change to the credits text must be made in both strings.
                webData = "<html><head><title>Kelly Pool Rules</title></head><body style='background-color:#000000;'><center><h1 style='font-family:Arial;color:white;'>Icons</h1></center><p style='font-family:Arial;color:white;'><b>Back Arrow Icon</b><br>Created by Freepik.<br>http://www.flaticon.com/free-icon/back_130882#term=back_arrow&page=1&position=38</p><p style='font-family:Arial;color:white;'><b>Cancel Game Icon</b><br>Created by Alex Morrow.<br>http://www.flaticon.com/free-icon/settings_128531#term=close&page=1&position=7</p><p style='font-family:Arial;color:white;'><b>Cancel Webpage Loading Icon</b><br>Created by Freepik.<br>http://www.flaticon.com/free-icon/cancel_130887</p><p style='font-family:Arial;color:white;'><b>Forward Arrow Icon</b><br>Created by Freepik.<br>http://www.flaticon.com/free-icon/next_130884</p><p style='font-family:Arial;color:white;'><b>Reload Icon</b><br>Created by Freepik.<br>http://www.flaticon.com/free-icon/loading_121118#term=reload&page=1&position=7</p><p style='font-family:Arial;color:white;'><b>Rules Icon</b><br>Created by Alex Morrow.<br>http://www.flaticon.com/free-icon/information-button_1176#term=information&page=1&position=11</p><center><h1 style='font-family:Arial;color:white;'>Sound Effects</h1></center><p style='font-family:Arial;color:white;'><b>And The Winner Is Sound Effect</b><br>https://freesound.org/people/tonesmith/sounds/198302/</p><p style='font-family:Arial;color:white;'><b>Ba Da Dum Sound Effect</b><br>https://freesound.org/people/Dan_Harlow/sounds/37215/</p><p style='font-family:Arial;color:white;'><b>Ball Sink Sound Effect</b><br>http://soundbible.com/2035-Playing-Pool.html</p><p style='font-family:Arial;color:white;'><b>Game Over Sound Effect</b><br>https://freesound.org/people/fxcrafter/sounds/182286/</p><p style='font-family:Arial;color:white;'><b>Player Win Sound Effect</b><br>http://soundbible.com/1964-Small-Crowd-Applause.html</p><p style='font-family:Arial;color:white;'><b>Slot Machine Sound Effect</b><br>https://freesound.org/people/reelspinner/sounds/69688/</p><br></br><br></br></body></html>";
            }
        }
        // There is no base URL or history URL. The string is treated as HTML encoded in UTF-8.
        mWebView.loadDataWithBaseURL(null, webData, "text/html", "utf-8", null);
        // This follows the same exact-"YES" rule as KeepScreenOn: any other value, including an
        // absent key, means an ad is requested.
        String removeAds = settings.getString("REMOVEADS", "");
        if(!removeAds.equals("YES")) {
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            // The AdView stays in the layout either way. When ads are removed it simply never
            // receives a request.
            mAdView.loadAd(adRequest);
        }

    }

}
