/*
 * Checks the home screen and the Last Man Standing shortcut under Robolectric, using the Screens
 * helpers: open builds and settles a screen, tap sends a touch down and up, store reads the shared
 * preferences and next asserts which screen was started and opens it. Each mode button must write
 * its GameMode before the player details screen starts.
 */
package com.cybevex.kellypool;

import static com.cybevex.kellypool.Screens.next;
import static com.cybevex.kellypool.Screens.open;
import static com.cybevex.kellypool.Screens.store;
import static com.cybevex.kellypool.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void sinkBallYouWinStoresItsModeAndOpensPlayerDetails() {
        HomeActivity home = open(HomeActivity.class);
        tap(home.findViewById(R.id.sinkballsyouwin));
        // The empty default makes a missing write fail the assertion instead of throwing.
        assertEquals("SinkBallYouWin", store().getString("GameMode", ""));
        next(home, PlayerDetailsActivity.class);
    }

    @Test
    public void lastManStandingStoresItsModeAndOpensPlayerDetails() {
        HomeActivity home = open(HomeActivity.class);
        tap(home.findViewById(R.id.lastmanstanding));
        assertEquals("LastManStanding", store().getString("GameMode", ""));
        next(home, PlayerDetailsActivity.class);
    }

    @Test
    public void settingsButtonOpensSettings() {
        HomeActivity home = open(HomeActivity.class);
        tap(home.findViewById(R.id.settings));
        next(home, SettingsActivity.class);
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeGivesTheButtonsDarkRoundedCornersOnBlack() {
        HomeActivity home = open(HomeActivity.class);
        assertTrue(home.findViewById(R.id.rules).getBackground() instanceof GradientDrawable);
        // The root background must be a plain ColorDrawable or the cast throws ClassCastException.
        assertEquals(Color.BLACK, ((ColorDrawable) home.findViewById(R.id.HomeActivityView).getBackground()).getColor());
    }

    @Test
    public void shortcutShowsTheSplashThenStartsLastManStanding() {
        LastManStandingShortcut splash = open(LastManStandingShortcut.class);
        // Nothing is started at once, so the splash is shown first.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // Idling 2.5 s runs the splash's delayed work; a longer delay would leave the checks below
        // failing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("LastManStanding", store().getString("GameMode", ""));
        assertTrue(splash.isFinishing());
        next(splash, PlayerDetailsActivity.class);
    }
}
