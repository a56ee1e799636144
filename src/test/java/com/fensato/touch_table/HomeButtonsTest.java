/*
 * Robolectric tests of the home screen's language, settings, rating, sharing and back buttons. The
 * stored effect of each click is read from the preferences held by Apps and from
 * HomeAcitivity.sharedPrefs. Images are checked by the resource they were created from. Dialogs
 * and toasts are read from Robolectric's shadows.
 */
package com.fensato.touch_table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fensato.touch_table.activities.GameActivity;
import com.fensato.touch_table.activities.HomeAcitivity;
import com.fensato.touch_table.activities.LanActivity;
import com.fensato.touch_table.activities.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

/** Language, settings, and the home screen's other buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeButtonsTest {
    /**
     * The store page that the rate button, the share text and a five-star rating all use.
     */
    private static final String MARKET_LINK = "https://cafebazaar.ir/app/com.fensato.touch_table";

    private static int imageOf(View view) {
        // Resolves an ImageView's drawable to the resource id it was loaded from, so image state
        // can be compared with R.drawable values.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachLanguageRowSelectsItsLanguageThatHomeLevelsAndGameFollow() throws Exception {
        HomeAcitivity home = HomeTest.launch();
        assertEquals(R.drawable.fa, imageOf(home.findViewById(R.id.lan)));
        LanActivity lan = Flows.clickToOpen(home.findViewById(R.id.lan), LanActivity.class);
        // Each row selects its own language, whichever is selected before.
        for (int row : new int[] {R.id.fa1, R.id.en1, R.id.en1, R.id.fa1, R.id.en1}) {
            lan.findViewById(row).performClick();
            // The choice is stored under lan in the language preferences, as fa or en.
            assertEquals(row == R.id.fa1 ? "fa" : "en", Apps.languagePrefs.getString("lan", null));
            assertEquals(R.drawable.lan_on, imageOf(lan.findViewById(row == R.id.fa1 ? R.id.fa : R.id.en)));
        }

        GameActivity game = Flows.openLevel(Flows.openLevels(), 0);
        // With en chosen, the first level lists English words.
        assertEquals(new HashSet<>(Arrays.asList("CAT", "DOG", "SUN")), GameTest.listedTexts(game));
        home = HomeTest.launch();
        assertEquals(R.drawable.en, imageOf(home.findViewById(R.id.lan)));
        TextView coins = home.findViewById(R.id.coin);
        // With en chosen, home also shows its coin counter in the English font file.
        assertTrue(shadowOf(coins.getTypeface()).getFontDescription().getFamilyName().endsWith("font_black_en.ttf"));
    }

    @Test
    public void settingsSwitchTheSoundShowInfoAndExit() throws Exception {
        // Settings can be opened both from the levels list and from home.
        Flows.clickToOpen(Flows.openLevels().findViewById(R.id.setting), SettingActivity.class);
        SettingActivity settings = Flows.clickToOpen(HomeTest.launch().findViewById(R.id.setting), SettingActivity.class);
        View sound = settings.findViewById(R.id.sound);
        assertEquals(R.drawable.sound_on, imageOf(sound));
        sound.performClick();
        // Each click flips the stored value between 0 and 1, and the icon flips with it. The
        // getInt defaults are the opposite values, so a missing key would fail the check.
        assertEquals(0, Apps.soundPrefs.getInt("sound_off", 1));
        assertEquals(R.drawable.sound_off, imageOf(sound));
        sound.performClick();
        assertEquals(1, Apps.soundPrefs.getInt("sound_off", 0));
        assertEquals(R.drawable.sound_on, imageOf(sound));

        // The info dialog closes on its yes button.
        settings.findViewById(R.id.imageView).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("منبع", ((TextView) info.findViewById(R.id.title)).getText().toString());
        info.findViewById(R.id.yes).performClick();
        assertFalse(info.isShowing());

        settings.findViewById(R.id.exit).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateShareAndInstagram() throws Exception {
        HomeAcitivity home = HomeTest.launch();
        home.findViewById(R.id.rate).performClick();
        assertEquals(MARKET_LINK, Flows.nextStarted().getDataString());

        home.findViewById(R.id.share).performClick();
        Intent chooser = Flows.nextStarted();
        // Share wraps a text intent that carries the store link inside a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MARKET_LINK, share.getStringExtra(Intent.EXTRA_TEXT));

        // checkActivities(true) makes startActivity fail when no activity can handle the intent,
        // so the not-found toast path runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.insta).performClick();
        assertEquals("برنامه اینستاگرام یافت نشد!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksForARatingTheFirstTimeThenOffersToExit() throws Exception {
        HomeAcitivity home = HomeTest.launch();
        // Back while the video view is visible only hides it and shows no dialog.
        home.videoView.setVisibility(View.VISIBLE);
        home.onBackPressed();
        assertEquals(View.INVISIBLE, home.videoView.getVisibility());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // The next back shows the rating dialog. With zero stars, rateUs only shows the
        // empty-rating toast; with three stars it submits and closes the dialog.
        home.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.rateUs).performClick();
        assertEquals(home.getString(R.string.empty_rate), ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(3);
        rate.findViewById(R.id.rateUs).performClick();
        assertEquals(home.getString(R.string.submit_rate), ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isShowing());

        // Later backs show the exit dialog. No keeps the activity, and yes finishes it.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("آیا می خواهید از برنامه خارج شوید؟", ((TextView) exit.findViewById(R.id.exit_txt)).getText().toString());
        exit.findViewById(R.id.no).performClick();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void fiveStarsOpenTheMarketAndLaterCloses() throws Exception {
        HomeAcitivity home = HomeTest.launch();
        home.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(5);
        // Five stars send the player to the store page.
        rate.findViewById(R.id.rateUs).performClick();
        assertEquals(MARKET_LINK, Flows.nextStarted().getDataString());

        HomeAcitivity second = HomeTest.launch();
        // Resetting show to 0 brings the rating dialog back for the second launch. Its later
        // button then finishes the activity.
        HomeAcitivity.sharedPrefs.edit().putInt("show", 0).commit();
        second.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.later_rate).performClick();
        assertTrue(second.isFinishing());
    }
}
