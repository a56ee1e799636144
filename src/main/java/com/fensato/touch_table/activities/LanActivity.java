/*
 * Shows a language picker with two tappable layouts. A tap stores "en" or "fa" under "lan" in
 * Apps.languagePrefs and swaps the on/off images. onResume syncs the images from the stored value,
 * which defaults to "fa". Other screens read "lan" in their own onResume, so the choice applies
 * once the user goes back.
 */
package com.fensato.touch_table.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fensato.touch_table.Apps;
import com.fensato.touch_table.R;
import com.fensato.touch_table.SoundPlayer;

public class LanActivity extends AppCompatActivity {

    ConstraintLayout enLayout,faLayout;
    ImageView enImage,faImage;

    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lan);

        enImage = findViewById(R.id.en);
        faImage = findViewById(R.id.fa);

        enLayout = findViewById(R.id.en1);
        faLayout = findViewById(R.id.fa1);

        // This listener is attached to faLayout, so the view it receives is faLayout. The equality
        // test with enLayout fails and the else branch stores "fa".
        faLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences.Editor pref;
                if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
                    SoundPlayer.play(LanActivity.this, 2);
                }

                if (view == enLayout) {
                    pref = Apps.languagePrefs.edit();
                    pref.putString("lan", "en");
                    // apply writes asynchronously, but the in-memory value is updated at once, so
                    // a later getString sees it.
                    pref.apply();

                    faImage.setImageResource(R.drawable.lan_off);
                    enImage.setImageResource(R.drawable.lan_on);
                }else {
                    pref = Apps.languagePrefs.edit();
                    pref.putString("lan", "fa");
                    pref.apply();

                    faImage.setImageResource(R.drawable.lan_on);
                    enImage.setImageResource(R.drawable.lan_off);
                }

            }
        });

        // Here the view is enLayout, so the first branch runs and stores "en".
        enLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor pref;
                if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
                    SoundPlayer.play(LanActivity.this, 2);
                }

                if (view == enLayout) {
                    pref = Apps.languagePrefs.edit();
                    pref.putString("lan", "en");
                    pref.apply();

                    faImage.setImageResource(R.drawable.lan_off);
                    enImage.setImageResource(R.drawable.lan_on);
                }else {
                    pref = Apps.languagePrefs.edit();
                    pref.putString("lan", "fa");
                    pref.apply();

                    faImage.setImageResource(R.drawable.lan_on);
                    enImage.setImageResource(R.drawable.lan_off);
                }

            }
        });






    }

    /**
     * Restores the highlighted option from the stored value, so the images match the preference
     * each time the screen is shown.
     */
    protected void onResume() {
        if (Apps.languagePrefs.getString("lan","fa").equals("fa")) {
            faImage.setImageResource(R.drawable.lan_on);
            enImage.setImageResource(R.drawable.lan_off);
        }else {
            faImage.setImageResource(R.drawable.lan_off);
            enImage.setImageResource(R.drawable.lan_on);
        }
        super.onResume();
    }
}
