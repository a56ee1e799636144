/*
 * Robolectric tests of the home screen. Each test starts the activity, then checks the coin count,
 * the splash view hiding on a timer, and the response to a starting intent that carries a link.
 * UpdateCheckTest also uses launch, so home starts the same way in both test classes.
 */
package com.fensato.touch_table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fensato.touch_table.activities.HomeAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the activity the manifest names as the launcher, as the home screen of the device does. */
    static HomeAcitivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest names no launcher activity, and
        // the next line then throws a NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is taken from the manifest's launcher entry, so asSubclass throws a
        // ClassCastException if that entry is ever not a HomeAcitivity.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its views are laid out
        // for findViewById.
        return (HomeAcitivity) Robolectric.buildActivity(launcher.asSubclass(HomeAcitivity.class), intent).setup().get();
    }

    @Test
    public void firstRunShowsHundredCoinsAndTheSplashHidesAfterFourSeconds() throws Exception {
        HomeAcitivity home = launch();
        assertEquals("100", ((TextView) home.findViewById(R.id.coin)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.splash).getVisibility());
        // The main looper runs delayed tasks only when the test moves its clock forward. Idling
        // for 4 seconds runs every task due within 4000 ms, so a timed hide of the splash has run
        // by the next check.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertEquals(View.GONE, home.findViewById(R.id.splash).getVisibility());
    }

    @Test
    public void laterRunShowsTheSavedScore() throws Exception {
        // The first launch comes before the write. The second launch must then read the saved 235,
        // not the 100 a first run shows.
        launch();
        Apps.scorePrefs.edit().putInt("score", 235).commit();
        HomeAcitivity home = launch();
        assertEquals("235", ((TextView) home.findViewById(R.id.coin)).getText().toString());
    }

    @Test
    public void startedWithALinkItOpensTheLinkAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeAcitivity.class)
                .putExtra("link", "https://example.org/touch_table");
        // Only create() runs. Having isFinishing true straight after onCreate shows the link case
        // ends the activity before it is ever resumed.
        HomeAcitivity home = Robolectric.buildActivity(HomeAcitivity.class, intent).create().get();
        Intent opened = Flows.nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/touch_table", opened.getDataString());
        assertTrue(home.isFinishing());
    }
}
