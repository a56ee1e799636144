/*
 * Robolectric tests of the ads on the home, game and coin screens, reached through the same flows
 * a player uses. The main looper is drained explicitly, so that queued main-thread work has run
 * before the coin balance and views are checked.
 */
package com.fensato.touch_table;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fensato.touch_table.activities.CoinActivity;
import com.fensato.touch_table.activities.GameActivity;
import com.fensato.touch_table.activities.HomeAcitivity;
import com.fensato.touch_table.activities.LevelsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Runs every task queued on the paused main looper, so posted callbacks take effect before the
     * next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTheNativeAdInItsPlaceholder() throws Exception {
        HomeAcitivity home = HomeTest.launch();
        idle();
        FrameLayout placeholder = home.findViewById(R.id.fl_adplaceholder);
        // After idling, the placeholder holds exactly one inflated ad view. That view's headline
        // and its hidden icon are then checked.
        assertEquals(1, placeholder.getChildCount());
        TextView headline = placeholder.findViewById(R.id.ad_headline);
        assertEquals("Test ad: " + home.getString(R.string.id_unit_ads), headline.getText().toString());
        assertEquals(View.GONE, placeholder.findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void hintWithoutEnoughCoinsPaysThirtyThroughTheRewardedAdElseTheInterstitialElseSaysNoAds() throws Exception {
        HomeTest.launch();
        // 20 coins is below the 45 a hint costs, so the hint click offers an ad instead of paying.
        Apps.scorePrefs.edit().putInt("score", 20).commit();
        GameActivity game = Flows.openLevel(Flows.openLevels(), 0);
        View hint = game.findViewById(R.id.hint);
        View adButton = game.findViewById(R.id.nexttt);

        hint.performClick();
        assertEquals(View.VISIBLE, game.videoView.getVisibility());
        adButton.performClick();
        assertEquals(View.INVISIBLE, game.videoView.getVisibility());
        // The rewarded ad is used up until the next one loads: the interstitial pays.
        hint.performClick();
        adButton.performClick();
        // The interstitial pays at once: 20 + 30 = 50.
        assertEquals(50, Apps.scorePrefs.getInt("score", 0));
        // Neither is ready now.
        hint.performClick();
        adButton.performClick();
        assertEquals("تبلیغی برای نمایش وجود ندارد!", ShadowToast.getTextOfLatestToast());

        idle();
        // Draining the looper credits the reward of the first, rewarded ad: 50 + 30 = 80.
        assertEquals(80, Apps.scorePrefs.getInt("score", 0));
    }

    @Test
    public void theCoinCounterOpensCoinActivityWhoseAdAddsThirtyCoins() throws Exception {
        LevelsActivity levels = Flows.openLevels();
        Flows.clickToOpen(levels.findViewById(R.id.coin), CoinActivity.class);
        GameActivity game = Flows.openLevel(levels, 0);
        Flows.clickToOpen(game.findViewById(R.id.coin), CoinActivity.class);

        CoinActivity coins = Flows.clickToOpen(HomeTest.launch().findViewById(R.id.coin), CoinActivity.class);
        idle();
        coins.findViewById(R.id.video).performClick();
        idle();
        // From the starting 100 coins, one ad brings the total to 130. The counter and the stored
        // score both show it.
        assertEquals("130", ((TextView) coins.findViewById(R.id.coin)).getText().toString());
        assertEquals(130, Apps.scorePrefs.getInt("score", 0));
    }
}
