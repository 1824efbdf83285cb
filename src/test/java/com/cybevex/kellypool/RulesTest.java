/*
 * Checks that the rules button opens the rules page, loaded into a WebView as HTML whose
 * background follows the BackgroundColour preference.
 */
package com.cybevex.kellypool;

import static com.cybevex.kellypool.Screens.next;
import static com.cybevex.kellypool.Screens.open;
import static com.cybevex.kellypool.Screens.store;
import static com.cybevex.kellypool.Screens.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void theRulesButtonOpensTheRulesPageInTheChosenColour() {
        HomeActivity home = open(HomeActivity.class);
        // Written before the tap, so the rules screen reads RED when it is created.
        store().edit().putString("BackgroundColour", "RED").apply();
        tap(home.findViewById(R.id.rules));
        RulesActivity rules = next(home, RulesActivity.class);
        // The shadow keeps the last HTML string passed to loadDataWithBaseURL.
        String page = shadowOf((WebView) rules.findViewById(R.id.ruleswebview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("background-color:#9E1232"));
        assertTrue(page.contains("Last Man Standing"));
    }
}
