/*
 * Opens a remote feedback page in an in-app WebView and shows a spinner while pages load. onCreate
 * applies the keep-screen-on preference and picks the light or dark page address from the system
 * night mode (API 28+). It then tints the spinner and installs the inner client before starting
 * the load. The inner client shares the activity's progressBar: it hides the bar when a page
 * finishes and shows it again whenever a link is followed inside the view.
 */
package com.cybevex.kellypool;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class ProvideFeedbackActivity extends androidx.appcompat.app.AppCompatActivity
{
    private WebView webView;
    /**
     * The inner client reads this field, so it must be assigned before loadUrl starts a page.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provide_feedback);
        SharedPreferences settings = this.getSharedPreferences("com.example.kellypool", MODE_PRIVATE);
        String keepScreenOnString = settings.getString("KeepScreenOn", "");
        if(keepScreenOnString.equals("YES"))
        {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar1);
        String supportWebsite = "http://www.poolapp.example/kellypoolfeedbackv2.html";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // devices with at least pie can have dark mode
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                // dark theme is used
                supportWebsite = "http://www.poolapp.example/kellypoolfeedbackv2dark.html";
                Window window = getWindow();
                window.setNavigationBarColor( Color.parseColor("#000000")); // navigation bar color
                window.setStatusBarColor(Color.parseColor("#000000")); // status bar color
                webView.setBackgroundColor(Color.BLACK);
                progressBar.setBackgroundColor(Color.GRAY);
            }
        }
        // LightingColorFilter multiplies each RGB channel by 0 (from 0xFF000000) and then adds
        // FF2E2C. The spinner is therefore drawn in that single colour whatever its original
        // colours were.
        progressBar.getIndeterminateDrawable().setColorFilter(new LightingColorFilter(0xFF000000, 0xFFFF2E2C));
        // The client must be set before loadUrl so the first load's callbacks reach it.
        webView.setWebViewClient(new FeedbackWebViewClient());
        webView.loadUrl(supportWebsite);
    }

    public class FeedbackWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // This adds nothing beyond the default behaviour. The spinner is shown in
            // shouldOverrideUrlLoading instead.
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            // Loading the URL here and returning true keeps followed links inside this WebView.
            // The spinner is made visible first so it covers the new load until onPageFinished
            // hides it.
            view.loadUrl(url);
            return true;
        }
    }

}
