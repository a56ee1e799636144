/*
 * Runs the game's home screen, unless the launching intent carries a "link" string extra. In that
 * case it opens the link and closes without building any UI. Otherwise initialize builds the
 * layout, starts an asynchronous version check that can block the app behind an update dialog,
 * loads ads and hides the splash view after four seconds. Each onResume reapplies fonts, the flag
 * image and the word table name from the "lan" preference (default "fa"), then shows the coin
 * score. Pressing back first hides the video view, then shows a one-time rate dialog, then the
 * exit dialog. The static fonts set here are read by other screens such as LevelsActivity.
 */
package com.fensato.touch_table.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.button.MaterialButton;
import com.fensato.touch_table.Apps;
import com.fensato.touch_table.R;
import com.fensato.touch_table.SoundPlayer;
import com.fensato.touch_table.model.AppInfo;
import com.fensato.touch_table.model.VersionInfo;
import com.fensato.touch_table.network.ApiClient;
import com.fensato.touch_table.network.ApiService;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeAcitivity extends AdActivity implements View.OnClickListener {
    /**
     * Set on every onResume from the current language. Until the first onResume they are null, so
     * views styled before then are styled again in onResume.
     */
    public static Typeface fontRegular, fontBold;
    /**
     * Opened on the "setting" preferences file; its "show" int records whether the rate dialog was
     * already answered.
     */
    public static SharedPreferences sharedPrefs;
    Context activity;
    ConstraintLayout adsLayout;
    ImageView addImage, langImage;
    public View videoView;
    private ImageView playButton;
    private TextView coinText;
    private RewardedAd rewardedAd;
    /**
     * Last value reported by the rate dialog's bar; 0 means no star chosen yet, and the value
     * survives between openings of the dialog.
     */
    float rating = 0;
    private AdView rateBanner;
    FrameLayout splashView;
    /**
     * Must be filled in initialize before checkForUpdate reads its names.
     */
    AppInfo appInfo;

    /**
     * Sends the package name and market name through Retrofit and handles the reply later on the
     * callback. The surrounding try only covers building and enqueuing the call, not the callback
     * code.
     */
    private void checkForUpdate() {

        try {


            Call<VersionInfo> call =
                    ApiClient.getClient().create(ApiService.class).getVersion(appInfo.getApplicationName(),appInfo.getMarketName());
            call.enqueue(new Callback<VersionInfo>() {
                @Override
                public void onResponse(Call<VersionInfo> call, Response<VersionInfo> response) {

                    if (response.isSuccessful()) {
                        VersionInfo versionInfo = response.body();
                        String newVersion = versionInfo.getApplicationVersionNumber();
                        Log.i("mhs", newVersion);

                        // The server version is parsed as a float and compared with 1.4: "1.5"
                        // gives 1.5 > 1.4 and shows the dialog, while "1.4" gives no dialog.
                        if (Float.parseFloat(newVersion) > Float.parseFloat("1.4")) {
                            Log.e("mhs", "update");
                            showUpdateDialog();
                        }
                    } else {
                        Log.i("mhs", "fail");
                    }
                }

                @Override
                public void onFailure(Call<VersionInfo> call, Throwable throwable) {
                    // Network and conversion failures are both ignored, so the user simply sees no
                    // update prompt.
                    if (throwable instanceof IOException) {
                        // network issue
                    } else {
                        // conversion issue
                    }
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * A new RewardedAd is built only when none exists or the current one is not loaded, so
     * repeated onResume calls keep an ad that is already ready. The ad is stored in the field but
     * never shown in this class.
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
     * Full-screen and not cancelable, so the OK button is the only way out. It opens the store
     * page (rate_link followed by the package name), dismisses the dialog and finishes this
     * activity, so the user cannot keep using the home screen.
     */
    private void showUpdateDialog() {

        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.update_dialog);
        dialog.setCancelable(false);
        // Applies to the activity's window, not the dialog's, keeping the soft keyboard hidden
        // behind the dialog.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        MaterialButton ok = dialog.findViewById(R.id.ok_btn);
        TextView title = dialog.findViewById(R.id.title_);
        TextView textView = dialog.findViewById(R.id.update_text);
        ok.setTypeface(fontRegular);
        title.setTypeface(fontRegular);
        textView.setTypeface(fontRegular);


        // A missing "lan" value counts as "fa", the same default used by every language check in
        // these screens.
        if (Apps.languagePrefs.getString("lan","fa").equals("fa")) {
            ok.setText("باشه");
            title.setText("آپدیت جدید !");
            textView.setText("لطفا برای استفاده از برنامه ، ورژن جدید را دانلود کنید .");
        }else {
            ok.setText("Ok");
            title.setText("New Version!");
            textView.setText("Please download the new version.");
        }

        ok.setOnClickListener(v -> {

            Intent intent;
            Uri uri = Uri.parse(getResources().getString(R.string.rate_link) + getPackageName());
            intent = new Intent(
                    Intent.ACTION_VIEW,
                    uri);
            startActivity(intent);
            dialog.dismiss();
            finish();
        });

        dialog.show();

    }

    /**
     * Cancelable exit prompt; "yes" finishes the activity before dismissing the dialog, and "no"
     * only dismisses it.
     */
    public void showExitDialog() {

        Dialog dialog = new Dialog(this, R.style.DialogAnimation);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_exit);
        dialog.setCancelable(true);

        RelativeLayout yesLayout = dialog.findViewById(R.id.yes);
        RelativeLayout noLayout = dialog.findViewById(R.id.no);
        TextView no = dialog.findViewById(R.id.noo);
        TextView yes = dialog.findViewById(R.id.yess);
        TextView exitText = dialog.findViewById(R.id.exit_txt);
        no.setTypeface(fontRegular);
        yes.setTypeface(fontRegular);
        exitText.setTypeface(fontRegular);

        if (Apps.languagePrefs.getString("lan","fa").equals("fa")) {
            no.setText("خیر");
            yes.setText("بله");
            exitText.setText("آیا می خواهید از برنامه خارج شوید؟");
        }else {
            no.setText("No");
            yes.setText("Yes");
            exitText.setText("Do you want to exit?");
        }


        noLayout.setOnClickListener(v -> {
            // A "sound_off" value of 1 (also the default) means sounds are on; sound 2 is the
            // click used by every button here.
            if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
                SoundPlayer.play(HomeAcitivity.this, 2);
            }
            dialog.dismiss();
        });
        yesLayout.setOnClickListener(v -> {
            if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
                SoundPlayer.play(HomeAcitivity.this, 2);
            }
            finish();

            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Needs setContentView to have run first, because findViewById would otherwise return null;
     * initialize calls it right after the layout is set.
     */
    public void bindViews() {
        coinText = findViewById(R.id.coin);
        coinText.setTypeface(fontBold);
        playButton = findViewById(R.id.play);
        playButton.setOnClickListener(this);

    }

    /**
     * The order matters: the layout is set before any findViewById, and appInfo is filled before
     * checkForUpdate reads it. The splash is hidden 4000 ms later by a Handler on the main thread.
     */
    public void initialize() {
        setContentView(R.layout.activity_home);
        appInfo = new AppInfo();
        appInfo.setApplicationName(getPackageName());
        appInfo.setMarketName(getResources().getString(R.string.market));
        checkForUpdate();
        adsLayout = findViewById(R.id.ads_layout);
        addImage = findViewById(R.id.add);
        loadAd();
        sharedPrefs = getApplicationContext().getSharedPreferences("setting", MODE_PRIVATE);
        splashView = findViewById(R.id.splash);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                splashView.setVisibility(View.GONE);
            }
        }, 4000);
        // Both assignments of sharedPrefs open the same "setting" file, once through the
        // application context and once through the activity.
        activity = this;
        videoView = findViewById(R.id.video_view);
        bindViews();
        sharedPrefs = getSharedPreferences("setting", MODE_PRIVATE);
        coinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
                    SoundPlayer.play(HomeAcitivity.this, 2);
                }
                startActivity(new Intent(HomeAcitivity.this, CoinActivity.class));

            }
        });

        // langImage is only looked up here, and onResume sets its drawable.
        langImage = findViewById(R.id.lan);
    }

/**
 * setPackage limits the VIEW intent to the one app package named, so when that app is not
 * installed startActivity throws ActivityNotFoundException. The catch turns that into a toast in
 * the current language.
 */
public void insta(View view){
    if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
        SoundPlayer.play(HomeAcitivity.this, 2);
    }
    Uri uri = Uri.parse(getResources().getString(R.string.insta_link));

    Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

    instagramIntent.setPackage("com.instagram.android");

    try {
        startActivity(instagramIntent);
    } catch (ActivityNotFoundException e) {
        if (Apps.languagePrefs.getString("lan","fa").equals("fa")) {

            Toast.makeText(getApplicationContext(), "برنامه اینستاگرام یافت نشد!", Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(getApplicationContext(), "Instagram app not found!", Toast.LENGTH_LONG).show();
        }
    }
}

    public void lan(View view) {
        if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
            SoundPlayer.play(HomeAcitivity.this, 2);
        }
        startActivity(new Intent(HomeAcitivity.this, LanActivity.class));
    }

    /**
     * Back handling runs in three stages: a visible video view is hidden, then if "show" is
     * non-zero the exit dialog opens, otherwise the rate dialog is shown. The rate dialog is built
     * before the "show" check, and on the exit path it is never shown.
     */
    public void onBackPressed() {
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.setVisibility(View.INVISIBLE);


        } else {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_rate);
            dialog.setCancelable(true);
            if (sharedPrefs.getInt("show", 0) != 0) {
                showExitDialog();
                return;
            }
            RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
            MaterialButton rate = dialog.findViewById(R.id.rateUs);
            TextView later = dialog.findViewById(R.id.later_rate);
            ImageView icon = dialog.findViewById(R.id.icon);
            TextView title = dialog.findViewById(R.id.title_rate);
            TextView desc = dialog.findViewById(R.id.desc_rate);
            rate.setTypeface(fontRegular);
            later.setTypeface(fontRegular);
            title.setTypeface(fontRegular);
            desc.setTypeface(fontRegular);
            if (Apps.languagePrefs.getString("lan","fa").equals("fa")) {
                title.setText("امتیاز به برنامه");
                desc.setText("امتیاز پنج ستاره شما به ما در بهبود برنامه کمک می کند");
                rate.setText("ثبت امتیاز");
                later.setText("بعدا امتیاز میدم");
            }else {
                title.setText("Rate Us");
                desc.setText("please rate for more support.");
                rate.setText("Submit");
                later.setText("Rate later");
            }
            // The banner is kept hidden until it loads. If loading fails the icon stays visible in
            // its place, and a loaded ad swaps the icon for the banner.
            ratingBar.setNumStars(5);
            rateBanner = dialog.findViewById(R.id.rateBanner);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            rateBanner.loadAd(adRequest);
            rateBanner.setVisibility(View.GONE);
            rateBanner.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    // Code to be executed when an ad request fails.
                    icon.setVisibility(View.VISIBLE);
                    rateBanner.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    icon.setVisibility(View.GONE);
                    rateBanner.setVisibility(View.VISIBLE);
                }
            });
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // The listener's parameter has the same name as the field, so the field is
                    // written through HomeAcitivity.this.
                    HomeAcitivity.this.rating = rating;
                }
            });
            rate.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
                        SoundPlayer.play(HomeAcitivity.this, 2);
                    }
                    // Tracing the branches: 0 shows a toast and leaves the dialog open, 5
                    // dismisses it and opens the store page, and any value from 1 to 4 shows a
                    // "submitted" toast and dismisses it.
                    if (HomeAcitivity.this.rating == 0.0f) {
                        if (Apps.languagePrefs.getString("lan","fa").equals("fa")) {
                            Toast.makeText(HomeAcitivity.this.getApplicationContext(), HomeAcitivity.this.getString(R.string.empty_rate), Toast.LENGTH_LONG).show();
                        }else {
                            Toast.makeText(HomeAcitivity.this.getApplicationContext(), "No points given!", Toast.LENGTH_LONG).show();
                        }
                    } else if (HomeAcitivity.this.rating == 5.0f) {
                        dialog.dismiss();
                        Intent intent;
                        Uri uri = Uri.parse(HomeAcitivity.this.getResources().getString(R.string.rate_link) + HomeAcitivity.this.getPackageName());
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        HomeAcitivity.this.startActivity(intent);
                    } else {
                        if (Apps.languagePrefs.getString("lan","fa").equals("fa")) {
                            Toast.makeText(HomeAcitivity.this.getApplicationContext(), HomeAcitivity.this.getString(R.string.submit_rate), Toast.LENGTH_LONG).show();
                        }else {
                            Toast.makeText(HomeAcitivity.this.getApplicationContext(), "your score is submitted", Toast.LENGTH_LONG).show();
                        }
                        dialog.dismiss();
                    }
                    // Runs after every branch, including the 0-star toast, so the next back press
                    // goes straight to the exit dialog.
                    HomeAcitivity.sharedPrefs.edit().putInt("show", 1).apply();
                }
            });
            later.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
                        SoundPlayer.play(HomeAcitivity.this, 2);
                    }
                    // "Later" finishes the activity without setting "show", so the rate dialog
                    // appears again on the next back press after relaunch.
                    HomeAcitivity.this.finish();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Only the play button is registered to this listener, in bindViews.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.play) {
            if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
                SoundPlayer.play(this, 2);
            }
            startActivity(new Intent(this, LevelsActivity.class));
        }
    }

    /**
     * With a "link" extra, the link is opened as a BROWSABLE VIEW intent. The component and
     * selector are cleared so the system resolves it by its URI alone. finish() inside onCreate
     * means onResume is not reached, so views that were never bound are not touched.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() == null || getIntent().getStringExtra("link") == null) {
            initialize();
        } else {
            Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link")));
            linkIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            linkIntent.setComponent(null);
            linkIntent.setSelector(null);
            startActivity(linkIntent);
            finish();
        }
    }

    /**
     * Fonts, flag and word table are reloaded on every resume, so a language picked in LanActivity
     * takes effect on return. On first run "first_time" is false, so it is set true and the score
     * is seeded with 100 (shown as "100"). Later runs show the stored score, which also defaults
     * to 100.
     */
    protected void onResume() {
        loadRewardedAd();
        loadAd();

        if (Apps.languagePrefs.getString("lan","fa").equals("fa")) {
            fontRegular = Typeface.createFromAsset(getAssets(), "font_fa.ttf");
            fontBold = Typeface.createFromAsset(getAssets(), "font_black_fa.ttf");

            langImage.setImageResource(R.drawable.fa);
            // Apps.wordTable is set to "word" for "fa" and to "en_word" otherwise.
            Apps.wordTable = "word";
        }else{
            fontRegular = Typeface.createFromAsset(getAssets(), "font_en.ttf");
            fontBold = Typeface.createFromAsset(getAssets(), "font_black_en.ttf");

            langImage.setImageResource(R.drawable.en);
            Apps.wordTable = "en_word";
        }

        coinText.setTypeface(fontBold);


        if (!Apps.firstRunPrefs.getBoolean("first_time", false)) {
            // commit writes synchronously, so the flag and the seeded score are stored before the
            // text is shown.
            Apps.firstRunPrefs.edit().putBoolean("first_time", true).commit();
            Apps.scorePrefs.edit().putInt("score", 100).commit();
            coinText.setText("100");
        } else {
            coinText.setText("" + Apps.scorePrefs.getInt("score", 100));
        }
        super.onResume();
    }

    /**
     * Opens the same store address the update dialog uses: rate_link plus the package name.
     */
    public void rate(View view) {
        if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
            SoundPlayer.play(this, 2);
        }
        Intent intent;
        Uri uri = Uri.parse(getResources().getString(R.string.rate_link) + getPackageName());
        intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void setting(View view) {
        if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
            SoundPlayer.play(this, 2);
        }
        startActivity(new Intent(this, SettingActivity.class));
    }

    /**
     * The subject is the app name, a newline, then the suggest string, and the text is the store
     * link for this package. createChooser lets the user pick the target app.
     */
    public void share(View view) {

        if (Apps.soundPrefs.getInt("sound_off", 1) == 1) {
            SoundPlayer.play(this, 2);
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + "\n" + getString(R.string.suggest));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "" + getString(R.string.rate_link) + getPackageName() + "");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.app_name)));
    }
}
