/*
 * Settings screen that toggles game sound, opens an info dialog and exits the app. Shared state
 * lives in the static preferences on Apps: "sound_off" holds 1 when sounds play and 0 when muted,
 * with 1 the default, and "lan" selects Persian ("fa", the default) or English images and text.
 * onCreate binds views and the toggle listener; onResume then redraws the sound icon from the
 * stored value, so it stays correct each time the screen returns.
 */
package com.fensato.touch_table.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fensato.touch_table.AdHelper;
import com.fensato.touch_table.Apps;
import com.fensato.touch_table.R;
import com.fensato.touch_table.SoundPlayer;

public class SettingActivity extends AppCompatActivity {
    ImageView soundIcon ,backIcon,infoIcon;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    public void exit(View v) {
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity.
        finishAffinity();
    }
    public void info(View v2){
        // A click sound plays only while sound is on, as everywhere on this screen.
        if(Apps.soundPrefs.getInt("sound_off",1)==1){
            SoundPlayer.play(this,2);
        }
        Dialog dialog =  new Dialog(this, R.style.DialogAnimation);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_info);

        // Back and outside taps cannot close the dialog; only the yes button dismisses it.
        dialog.setCancelable(false);

        TextView ok=dialog.findViewById(R.id.ok);
        TextView title=dialog.findViewById(R.id.title);
        TextView name=dialog.findViewById(R.id.exit_txt);

        ok.setTypeface(HomeAcitivity.fontRegular);
        title.setTypeface(HomeAcitivity.fontRegular);
        name.setTypeface(HomeAcitivity.fontRegular);



        // When no language is stored, "fa" is used, so Persian labels are the default.
        if (Apps.languagePrefs.getString("lan", "fa").equals("fa")) {
            ok.setText("باشه");
            title.setText("منبع");

        } else {
            ok.setText("Ok");
            title.setText("Source");

        }




        RelativeLayout exit=dialog.findViewById(R.id.yes);
        // Dismisses first, then plays the click sound if sound is on.
        exit.setOnClickListener(v -> {
            dialog.dismiss();
            if(Apps.soundPrefs.getInt("sound_off",1)==1){
                SoundPlayer.play(SettingActivity.this,2);
            }

        });




        dialog.show();


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The ad helper is set up here, before the views are bound.
        AdHelper.initAds(this);
        soundIcon=findViewById(R.id.sound);
        backIcon=findViewById(R.id.imageView31);
        infoIcon=findViewById(R.id.imageView);
        if(Apps.languagePrefs.getString("lan","fa").equals("fa")){

            backIcon.setImageResource(R.drawable.setting_back);
            infoIcon.setImageResource(R.drawable.info);
        }else {

            backIcon.setImageResource(R.drawable.setting_back_en);
            infoIcon.setImageResource(R.drawable.info_en);
        }
        soundIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the preference: 1 becomes 0 with no sound, 0 becomes 1 and plays sound 2
                // so the user hears that sound is back. apply writes to disk asynchronously, but
                // the in-memory value changes at once, so later reads see it.
                if(Apps.soundPrefs.getInt("sound_off",1)==1){
                    SharedPreferences.Editor editor = Apps.soundPrefs.edit();
                    editor.putInt("sound_off",0);
                    editor.apply();
                    if(Apps.languagePrefs.getString("lan","fa").equals("fa")){
                        soundIcon.setImageResource(R.drawable.sound_off);
                    }else {
                        soundIcon.setImageResource(R.drawable.sound_off_en);
                    }
                }else {
                    SharedPreferences.Editor editor = Apps.soundPrefs.edit();
                    editor.putInt("sound_off",1);
                    editor.apply();
                    if(Apps.languagePrefs.getString("lan","fa").equals("fa")){
                        soundIcon.setImageResource(R.drawable.sound_on);
                    }else {
                        soundIcon.setImageResource(R.drawable.sound_on_en);
                    }
                    SoundPlayer.play(SettingActivity.this,2);

                }
            }
        });

    }
    @Override
    protected void onResume() {
        // Runs after onCreate, so soundIcon is already bound; a missing key reads as 1 and shows
        // the sound-on icon.
        if(Apps.soundPrefs.getInt("sound_off",1)==1){
            if(Apps.languagePrefs.getString("lan","fa").equals("fa")){
                soundIcon.setImageResource(R.drawable.sound_on);
            }else {
                soundIcon.setImageResource(R.drawable.sound_on_en);
            }
        }else {
            if(Apps.languagePrefs.getString("lan","fa").equals("fa")){
                soundIcon.setImageResource(R.drawable.sound_off);
            }else {
                soundIcon.setImageResource(R.drawable.sound_off_en);
            }
        }

        super.onResume();
    }
}
