/*
 * Shows the coin balance kept as "score" in scorePrefs, with 100 when unset, and lets the player
 * watch a rewarded ad for 30 more coins. An ad is loaded in onCreate and again each time one
 * closes, so a fresh one is ready for the next tap. Taps made while none has loaded only play the
 * click.
 */
package com.fensato.touch_table.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.fensato.touch_table.Apps;
import com.fensato.touch_table.R;
import com.fensato.touch_table.SoundPlayer;

/** The coin balance, and a rewarded ad that adds 30 coins. */
public class CoinActivity extends AppCompatActivity {
    private TextView coinText;
    private RewardedAd rewardedAd;

    private void loadRewardedAd() {
        rewardedAd = new RewardedAd(this, getResources().getString(R.string.id_rewarded));
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);
        coinText = findViewById(R.id.coin);
        coinText.setTypeface(HomeAcitivity.fontBold);
        coinText.setText("" + Apps.scorePrefs.getInt("score", 100));
        loadRewardedAd();
        findViewById(R.id.video).setOnClickListener(view -> {
            // The click plays only while sound_off holds 1, which is also the value when the key
            // is unset.
            if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
                SoundPlayer.play(this, 2);
            }
            if (!rewardedAd.isLoaded()) {
                return;
            }
            rewardedAd.show(this, new RewardedAdCallback() {
                @Override
                public void onRewardedAdClosed() {
                    loadRewardedAd();
                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // Reads the stored balance afresh rather than the shown text, then writes it
                    // with commit, which saves before returning; e.g. 100 stored becomes 130 and
                    // is shown at once.
                    int sum = Apps.scorePrefs.getInt("score", 100) + 30;
                    Apps.scorePrefs.edit().putInt("score", sum).commit();
                    coinText.setText("" + sum);
                }
            });
        });
    }
}
