/*
 * Checks the settings screen and the screens its buttons lead to. fromSettings opens settings,
 * taps a button and returns the screen that was started. background reads a view's ColorDrawable
 * colour, and showsAnAd tells whether anything was put into the ad area. A choice made on one
 * screen is checked by opening another screen fresh and reading its window flags, colours or ad
 * area from what the preferences made it show.
 */
package com.cybevex.kellypool;

import static com.cybevex.kellypool.GameFlowTest.dialogButton;
import static com.cybevex.kellypool.Screens.next;
import static com.cybevex.kellypool.Screens.open;
import static com.cybevex.kellypool.Screens.store;
import static com.cybevex.kellypool.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Each call opens a new SettingsActivity; next fails unless the tap started exactly the given
     * screen class.
     */
    static <T extends Activity> T fromSettings(int button, Class<T> screen) {
        SettingsActivity settings = open(SettingsActivity.class);
        tap(settings.findViewById(button));
        return next(settings, screen);
    }

    static int background(Activity screen, int view) {
        // Throws ClassCastException if the view's background is not a plain colour.
        return ((ColorDrawable) screen.findViewById(view).getBackground()).getColor();
    }

    static boolean showsAnAd(Activity screen) {
        // The ad area has children only once something was added to it, such as the placeholder
        // loadAd adds.
        return ((ViewGroup) screen.findViewById(R.id.adView)).getChildCount() > 0;
    }

    @Test
    public void keepScreenOnYesKeepsTheNextScreenOn() {
        SettingsActivity settings = open(SettingsActivity.class);
        tap(settings.findViewById(R.id.keepscreenonbutton));
        // DialogButton1 answers yes in the keep-screen-on dialog.
        dialogButton(R.id.DialogButton1);
        assertEquals("YES", store().getString("KeepScreenOn", ""));
        PlayerDetailsActivity details = open(PlayerDetailsActivity.class);
        // A newly opened screen must read KeepScreenOn and set the window flag itself.
        assertTrue((details.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void rememberNamesOffClearsThemAndALaterGameDoesNotCrash() {
        // Remembering is on with one name whose count, 2, is stored as an int.
        store().edit().putString("RememberedNamesEnabled", "YES")
                .putString("RememberedPlayerName1", "Ann").putInt("RememberedPlayerNumber1", 2).apply();
        SettingsActivity settings = open(SettingsActivity.class);
        tap(settings.findViewById(R.id.rememberplayernamesbutton));
        // DialogButton2 turns remembering off, which must blank the names and zero the counts.
        dialogButton(R.id.DialogButton2);
        assertEquals("NO", store().getString("RememberedNamesEnabled", ""));
        assertEquals("", store().getString("RememberedPlayerName1", ""));
        // The counts are read with getInt everywhere.
        assertEquals(0, store().getInt("RememberedPlayerNumber1", -1));
        // Even slot 1000 reads 0, so clearing writes zeros well past the slots in use.
        assertEquals(0, store().getInt("RememberedPlayerNumber1000", -1));

        tap(settings.findViewById(R.id.rememberplayernamesbutton));
        dialogButton(R.id.DialogButton1);
        store().edit().putString("NumberOfPlayers", "2").putString("NumberOfBalls", "1")
                .putString("ALLOCATED", "NO").putString("CURRENTPLAYER", "1")
                .putString("Player1Name", "Bob").putString("Player2Name", "Cy").apply();
        // With remembering back on, opening the pass screen reads the zeroed counts; a count
        // stored as a string would make getInt throw ClassCastException.
        open(PassToPlayerActivity.class);
        RememberedNamesActivity remembered = open(RememberedNamesActivity.class);
        // Bob, the first player of the new game, is now the first remembered name.
        assertEquals("Bob", ((TextView) remembered.findViewById(R.id.rememberedplayer1label)).getText().toString());
    }

    @Test
    public void soundEffectsCanBeTurnedOffAndOnAgain() {
        store().edit().putString("SoundEffects", "YES").apply();
        SoundEffectsActivity sound = fromSettings(R.id.soundeffectsbutton, SoundEffectsActivity.class);
        Button on = sound.findViewById(R.id.soundeffectsonbutton);
        Button off = sound.findViewById(R.id.soundeffectsoffbutton);
        // The chosen state shows as a check mark in the button text.
        assertEquals("On ✓", on.getText().toString());
        // performClick runs the click listener directly, with no touch events or settling.
        off.performClick();
        assertEquals("NO", store().getString("SoundEffects", ""));
        assertEquals("Off ✓", off.getText().toString());
        assertEquals("On", on.getText().toString());

        // Reopening checks that Off is read back from the preferences, not just kept on screen.
        sound = open(SoundEffectsActivity.class);
        assertEquals("Off ✓", ((Button) sound.findViewById(R.id.soundeffectsoffbutton)).getText().toString());
        sound.findViewById(R.id.soundeffectsonbutton).performClick();
        assertEquals("YES", store().getString("SoundEffects", ""));
    }

    @Test
    public void theChosenBackgroundColourRepaintsTheScreenAndTheHomeScreen() {
        BackgroundSelectionActivity colours = fromSettings(R.id.changebackgroundbutton, BackgroundSelectionActivity.class);
        // Each colour button saves its name and repaints this screen's background at once.
        colours.findViewById(R.id.redbutton).performClick();
        assertEquals("RED", store().getString("BackgroundColour", ""));
        assertEquals(colours.getColor(R.color.redbackground), background(colours, R.id.backgroundselectionbg));
        colours.findViewById(R.id.bluebutton).performClick();
        assertEquals("BLUE", store().getString("BackgroundColour", ""));
        assertEquals(colours.getColor(R.color.bluebackground), background(colours, R.id.backgroundselectionbg));

        // A newly opened home screen paints its root with the last colour chosen, blue.
        HomeActivity home = open(HomeActivity.class);
        assertEquals(home.getColor(R.color.bluebackground), background(home, R.id.HomeActivityView));
    }

    @Test
    public void legalInformationShowsTheCreditsPageAndNoAdOnceAdsAreRemoved() {
        LegalInfoActivity legal = fromSettings(R.id.legalinformationbutton, LegalInfoActivity.class);
        WebView page = legal.findViewById(R.id.legalwebview);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Sound Effects"));
        // By default the legal page shows an ad.
        assertTrue(showsAnAd(legal));

        // Only a newly opened legal screen is checked after REMOVEADS is set.
        store().edit().putString("REMOVEADS", "YES").apply();
        assertFalse(showsAnAd(open(LegalInfoActivity.class)));
    }

    @Test
    public void provideFeedbackLoadsTheFeedbackPage() {
        ProvideFeedbackActivity feedback = fromSettings(R.id.providefeedbackbutton, ProvideFeedbackActivity.class);
        WebView page = feedback.findViewById(R.id.webView);
        // This screen loads a fixed page address rather than HTML data, so the last loaded URL is
        // compared.
        assertEquals("http://www.poolapp.example/kellypoolfeedbackv2.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void moreAppsOpensTheDevelopersStorePage() {
        SettingsActivity settings = open(SettingsActivity.class);
        tap(settings.findViewById(R.id.moreappsbydeveloperbutton));
        // The started intent is an ACTION_VIEW for a store page, not a screen of this app, so it
        // is read rather than opened with next.
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().contains("developer?id=Example%20Developer"));
    }

    @Test
    public void withNoStorePayAndRestoreEndInTheirDialogsAndAdsStay() {
        RemoveAdsActivity removeAds = fromSettings(R.id.removeadsbutton, RemoveAdsActivity.class);
        // Under Robolectric no item can be found, so paying ends in a dialog instead of a
        // purchase.
        tap(removeAds.findViewById(R.id.paybutton));
        TextView heading = ShadowAlertDialog.getLatestDialog().findViewById(R.id.heading);
        assertEquals("Unable to Find Item To Purchase", heading.getText().toString());
        dialogButton(R.id.DialogButton1);
        tap(removeAds.findViewById(R.id.restorebutton));
        heading = ShadowAlertDialog.getLatestDialog().findViewById(R.id.heading);
        assertEquals("No Purchases to Restore", heading.getText().toString());
        // With nothing bought or restored, REMOVEADS stays unset and ads still show.
        assertEquals("", store().getString("REMOVEADS", ""));
        assertTrue(showsAnAd(open(PlayerDetailsActivity.class)));
    }
}
