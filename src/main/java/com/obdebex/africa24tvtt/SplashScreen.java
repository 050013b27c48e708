/*
 * Shows the launch screen and picks one of two flows from the stored language choice. When
 * AppUserSetting returns -1, the language picker is shown, preselected from the device language.
 * Its French and English rows toggle the checkmarks, labels, currentLanguage and mlocallanguage,
 * and the start button saves that code and calls setLocale. Otherwise the start layout is shown
 * with texts for the stored language, the logo and caption fly in, and setLocale runs once the
 * timed progress animation is done. setLocale applies the language and replaces this activity with
 * MainActivity, so both flows end there.
 */
package com.obdebex.africa24tvtt;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.LocalUtils;
import com.obdebex.africa24tvtt.utils.LocaleHelper;

import java.util.Locale;

public class SplashScreen extends AppCompatActivity {


    ProgressBar progressBar;
    private LinearLayout postBtn;
    private TextView posttxt;
    private ImageView imgfr,imgen;
    private TextView txtwelcome;
    private TextView txttitle;

    ProgressBar splashProgress;
    /**
     * Delay in milliseconds before the progress animation starts on a launch where a language is
     * already stored.
     */
    int SPLASH_TIME = 1500;
    private ImageView appLogo;
    private TextView appPub, txtmess, txtfirstmess;
    private Animation animation;
    /**
     * Language code handed to setLocale; it starts as "fr" and is overwritten by the picker or by
     * the stored choice.
     */
    String currentLanguage = "fr", currentLang;
    Locale myLocale;
    /**
     * Language code as stored by AppUserSetting: -1 means nothing stored yet, 1 French, 2 English;
     * the start button writes this value back.
     */
    private int mlocallanguage = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        LinearLayout layoutchooselanguage = findViewById(R.id.layoutchooselanguage);
        RelativeLayout layoutstart = findViewById(R.id.layoutstart);

        mlocallanguage = AppUserSetting.readlanguageSelection(SplashScreen.this);
        // A stored -1 is treated as first launch: only the picker layout is shown and no timer
        // runs, so the screen waits for the start button.
        if(mlocallanguage == -1) {

            layoutstart.setVisibility(View.GONE);
            layoutchooselanguage.setVisibility(View.VISIBLE);

            postBtn = findViewById(R.id.postBtn);
            posttxt = findViewById(R.id.posttxt);
            imgfr = findViewById(R.id.imgfr);
            imgen = findViewById(R.id.imgen);
            txtwelcome = findViewById(R.id.txtwelcome);
            txttitle = findViewById(R.id.txttitle);

            /*clickable*/
            TextView btn_fr = findViewById(R.id.btn_fr);
            TextView btn_en = findViewById(R.id.btn_en);

            LinearLayout layout_btn_fr = findViewById(R.id.layout_btn_fr);
            LinearLayout layout_btn_en = findViewById(R.id.layout_btn_en);

            layout_btn_fr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping a row only changes the in-memory choice and the visible labels;
                    // nothing is stored until the start button is pressed.
                    currentLanguage = "fr";
                    mlocallanguage = 1;
                    imgfr.setImageResource(R.drawable.ic_checkin);
                    imgen.setImageResource(R.drawable.checkbox_unchecked);
                    txttitle.setText(" Langue ");
                    txtwelcome.setText(" Bienvenue dans");
                    posttxt.setText("     Démarrer     ");
                }
            });

            layout_btn_en.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    currentLanguage = "en";
                    mlocallanguage = 2;
                    imgen.setImageResource(R.drawable.ic_checkin);
                    imgfr.setImageResource(R.drawable.checkbox_unchecked);
                    txttitle.setText(" Language ");
                    txtwelcome.setText(" Welcome to ");
                    posttxt.setText("      Start       ");
                }
            });


            /*postbutton*/
            postBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code is saved before navigating so the next launch takes the
                    // start-layout branch; if no row was tapped, the device-based default set
                    // below is what gets saved.
                    AppUserSetting.writelanguageSelection(SplashScreen.this, mlocallanguage);
                    setLocale(currentLanguage);
                }
            });

            // Preselects the picker before any tap: an English device starts on English (2) and
            // any other device on French (1), so the start button has a value to save in both
            // cases.
            if (LocalUtils.isDeviceEnglish()) {
                currentLanguage = "en";
                mlocallanguage = 2;
                txttitle.setText(" Language ");
                txtwelcome.setText("Welcome to ");
                imgen.setImageResource(R.drawable.ic_checkin);
                imgfr.setImageResource(R.drawable.checkbox_unchecked);


            } else {
                currentLanguage = "fr";
                mlocallanguage = 1;
                txttitle.setText(" Langue ");
                txtwelcome.setText("Bienvenue dans ");
                imgfr.setImageResource(R.drawable.ic_checkin);
                imgen.setImageResource(R.drawable.checkbox_unchecked);
            }


        } else {
            layoutchooselanguage.setVisibility(View.GONE);
            layoutstart.setVisibility(View.VISIBLE);
            txtmess = findViewById(R.id.txtmess);
            appPub = findViewById(R.id.appIcon);
            txtfirstmess = findViewById(R.id.txtfirstmess);

            // Only 2 and 1 get localized texts; any other stored value keeps the layout's own
            // texts and leaves currentLanguage at "fr".
            if(mlocallanguage == 2){
                currentLanguage = "en";
                txtmess.setText("The best place to watch all of Africa");
                appPub.setText("Africa 24 Premium package (Live TV HD and Replay)");
                txtfirstmess.setText("All Africa package (Live TV HD )");
            } else if(mlocallanguage == 1){
                currentLanguage = "fr";
                txtmess.setText("Le Meilleur endroit pour regarder Toute l’Afrique");
                appPub.setText("Bouquet Africa 24 Premium (Live TV HD et Replay)");
                txtfirstmess.setText("Bouquet All Africa (Live TV HD )");
            }

            appLogo = findViewById(R.id.logo);
            // flyIn animates appLogo and appPub, so it has to run after both views are looked up
            // above.
            flyIn();
            progressBar = findViewById(R.id.progress);
            // The bar starts at 40 so the delayed animation continues from there up to 99.
            progressBar.setProgress(40);
            // This runs on the main looper after SPLASH_TIME (1500 ms). The bar then animates
            // for 60 × 30 ms = 1800 ms before navigating, about 3.3 s in total.
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator progressAnim = ObjectAnimator.ofInt(progressBar, "progress", 40, 99);
                    progressAnim.setDuration(60 * 30);
                    progressAnim.start();
                    // Navigation is scheduled separately, so it happens either way.
                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs once the 1800 ms progress animation has had time to finish, so
                            // the bar reaches 99 before the screen is replaced.
                            setLocale(currentLanguage);
                        }
                    }, 60 * 30);
                }
            }, SPLASH_TIME);
        }
    }

    private void playProgress() {
        ObjectAnimator animation = ObjectAnimator.ofInt(splashProgress, "progress", 100);
        animation.setDuration(5000);
        animation.start();

    }

    private void setProgressValue(final int progress) {
        // set the progress
        progressBar.setProgress(progress);
        // thread is used to change the progress value
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int progress = 0; progress <= 100; progress++) {
                    try {
                        Thread.sleep(1000);
                        progressBar.setProgress(progress);
                    } catch (InterruptedException e) {
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Plays two animations loaded from resources, one on the logo and one on the caption text; the
     * animation field ends up holding the second one.
     */
    private void flyIn() {
        animation = AnimationUtils.loadAnimation(this, R.anim.logo_animation);
        appLogo.startAnimation(animation);
        animation = AnimationUtils.loadAnimation(this, R.anim.app_name_animation);
        appPub.startAnimation(animation);
    }

    public void setLocale(String lang) {

        // The locale is applied twice: through the Context that LocaleHelper returns, then
        // directly on that context's Resources configuration, before MainActivity is launched.
        Context context = LocaleHelper.setLocale(SplashScreen.this, lang);

        myLocale = new Locale(lang);

        Resources res = context.getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

        // finish removes the splash from the back stack, so Back from MainActivity does not come
        // back here; the fade animations replace the default activity transition.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }


}
