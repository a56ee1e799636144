/*
 * Shows the level list. onCreate sets the layout, makes sure the "words.db" file exists and styles
 * the coin text with HomeAcitivity.fontBold. Each onResume rebuilds the level list from
 * WordDatabase, attaches a new adapter and refreshes the coin score, so changes made on other
 * screens appear on return. Back presses, from the system or the back button, hide a visible video
 * view before leaving the screen.
 */
package com.fensato.touch_table.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.fensato.touch_table.Apps;
import com.fensato.touch_table.R;
import com.fensato.touch_table.SoundPlayer;
import com.fensato.touch_table.adapter.LevelAdapter;
import com.fensato.touch_table.game.Level;
import com.fensato.touch_table.game.RtlLinearLayoutManager;
import com.fensato.touch_table.game.WordDatabase;

import java.util.ArrayList;
import java.util.List;

public class LevelsActivity extends AdActivity {
    /**
     * Public and static, and reassigned with a fresh list from the database on every onResume.
     */
    public static List<Level> levelList = new ArrayList<>();
    LevelAdapter adapter;
    WordDatabase dbHelper;
    RecyclerView levelsView;

    public View videoView;
    private TextView coinText;

    private RewardedAd rewardedAd;

    /**
     * A new ad is requested only when none exists or the current one is not loaded; both load
     * callbacks do nothing.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null || !rewardedAd.isLoaded()) {
            rewardedAd = new RewardedAd(this, getResources().getString(R.string.id_rewarded));

            rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdFailedToLoad(LoadAdError adError) {

                }

                @Override
                public void onRewardedAdLoaded() {
                }
            });
        }
    }

    /**
     * Runs only while the database file is missing, so later launches skip it. getReadableDatabase
     * is called first, then Apps.copyDatabase; the copy's boolean result is only logged, and no
     * failure is reported to the user.
     */
    public void initDatabase() {
        this.dbHelper = new WordDatabase(this);
        if (!getApplicationContext().getDatabasePath("words.db").exists()) {
            this.dbHelper.getReadableDatabase();
            if (Apps.copyDatabase()) {
                Log.i("LevelsActivity", "Copy database success");
            } else {
                Log.i("LevelsActivity", "Copy database fail");
            }
        }
    }

    /**
     * Routes through onBackPressed, so the on-screen button also hides a visible video view first.
     */
    public void back(View view) {
        if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
            SoundPlayer.play(this, 2);
        }
        onBackPressed();
    }

    public void onBackPressed() {
        if (this.videoView.getVisibility() == View.VISIBLE) {
            this.videoView.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels);
        this.levelsView = findViewById(R.id.levels);
        initDatabase();
        this.coinText = findViewById(R.id.coin);
        // fontBold comes from HomeAcitivity's onResume and is null if that screen has not resumed.
        this.coinText.setTypeface(HomeAcitivity.fontBold);
        this.videoView = findViewById(R.id.video_view);
        coinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
                    SoundPlayer.play(LevelsActivity.this, 2);
                }
                startActivity(new Intent(LevelsActivity.this, CoinActivity.class));

            }
        });
    }

    protected void onResume() {
        loadAd();
        loadRewardedAd();
        // A new WordDatabase is created on each resume, and the levels are read again so the list
        // reflects the current state.
        this.dbHelper = new WordDatabase(this);
        levelList = this.dbHelper.getLevels();
        this.levelsView.setLayoutManager(new RtlLinearLayoutManager(this, 3));
        this.levelsView.setHasFixedSize(true);
        this.adapter = new LevelAdapter(this, levelList);
        this.levelsView.setAdapter(this.adapter);
        // Default 100 matches the score seeded on the first run of the home screen.
        this.coinText.setText("" + Apps.scorePrefs.getInt("score", 100));
        super.onResume();
    }

    public void setting(View view) {
        if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
            SoundPlayer.play(this, 2);
        }
        startActivity(new Intent(this, SettingActivity.class));
    }
}
