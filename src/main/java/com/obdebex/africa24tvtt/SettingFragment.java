/*
 * Builds a settings screen whose rows either change stored preferences or open other screens,
 * dialogs and external apps. onCreateView inflates the layout and binds the label views. It reads
 * the saved language and toggle states from AppUserSetting and then attaches one click or check
 * listener per row. Language is tracked in mlocallanguage, where 2 means English and anything else
 * means French. SetSceenText rewrites the labels from that value, and setLocale pushes the
 * matching locale into the resources configuration. The text views must be bound before
 * SetSceenText runs, because it writes into every one of them.
 */
package com.obdebex.africa24tvtt;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.LocaleHelper;
import com.obdebex.africa24tvtt.utils.Utilities;

import java.util.ArrayList;
import java.util.Locale;

public class SettingFragment extends Fragment {


    private TextView txtlanguage ;
    private TextView txtlanguageselect ;
    private TextView txtaccount ;
    private TextView txtinfinity ;
    private TextView txtredac ;
    private TextView txtnote ;
    private TextView txtshare ;
    private TextView txtabout ;
    private TextView txtversion ;
    private TextView txtsupport ;
    /**
     * Stored language code: the popup writes 1 for French or 2 for English, and SetSceenText
     * treats any value other than 2, including the initial 0, as French.
     */
    private int mlocallanguage=0;
    /**
     * Captured once in onCreateView and used by every listener and dialog, so those paths assume
     * the fragment is still attached when they run.
     */
    private Context mContext;
    Locale myLocale;
    /**
     * Language code passed to setLocale; starts as "fr" and follows each popup choice.
     */
    String currentLanguage = "fr";



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        // Assigned first because every later AppUserSetting call and popup in this method reads
        // it.
        mContext = getContext();

        // Each title here is saved verbatim as the replay_video_quality preference, so anything
        // reading that key must match these exact strings.
        final ArrayList<String> qualities = new ArrayList<String>();
        qualities.add("Auto(360)");
        qualities.add("144");
        qualities.add("240");
        qualities.add("360");
        qualities.add("480");
        qualities.add("Ajuster la qualité pour vous");
        // The language click handler matches titles against "ENGLISH"; any other title, including
        // a renamed English entry, falls through to French.
        final ArrayList<String> languages = new ArrayList<String>();
        languages.add("FRANÇAIS");
        languages.add("ENGLISH");


        LinearLayout layoutlanguage= (LinearLayout) rootView.findViewById(R.id.language);
        LinearLayout layoutprofile= (LinearLayout) rootView.findViewById(R.id.layoutprofil);
        LinearLayout layoutsupport= (LinearLayout) rootView.findViewById(R.id.layoutsupport);
        LinearLayout layoutredac= (LinearLayout) rootView.findViewById(R.id.layoutredac);
        LinearLayout layoutNotation= (LinearLayout) rootView.findViewById(R.id.layoutnote);
        LinearLayout layoutshare= (LinearLayout) rootView.findViewById(R.id.layoutshare);
        LinearLayout layoutabout= (LinearLayout) rootView.findViewById(R.id.layoutabout);
        LinearLayout quality= (LinearLayout) rootView.findViewById(R.id.quality);
       LinearLayout layoutnotificationsetting= (LinearLayout) rootView.findViewById(R.id.layoutnotificationsetting);
       LinearLayout layoutinfinity= (LinearLayout) rootView.findViewById(R.id.layoutinfinity);

        // Declared final because the quality popup listener captures it to show the picked value.
        final TextView txtQuality = (TextView) rootView.findViewById(R.id.txtquality);

         // These fields must be bound before SetSceenText below, since it sets text on all of
         // them.
         txtlanguage = (TextView) rootView.findViewById(R.id.txtlanguage);
         txtlanguageselect = (TextView) rootView.findViewById(R.id.txtlanguageselect);
         txtaccount = (TextView) rootView.findViewById(R.id.txtaccount);
         txtinfinity = (TextView) rootView.findViewById(R.id.txtinfinity);
         txtredac = (TextView) rootView.findViewById(R.id.txtredac);
         txtnote = (TextView) rootView.findViewById(R.id.txtnote);
         txtshare = (TextView) rootView.findViewById(R.id.txtshare);
         txtversion = (TextView) rootView.findViewById(R.id.txtversion);
         txtabout = (TextView) rootView.findViewById(R.id.txtabout);
         txtsupport = (TextView) rootView.findViewById(R.id.txtsupport);


        //handle user selected video quality user preferences
        AppUserSetting.ReplayVideoQuality(mContext);
        // The stored choice is read before SetSceenText so the labels open in the persisted
        // language.
        mlocallanguage = AppUserSetting.readlanguageSelection(mContext);
        SetSceenText();



        layoutlanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(mContext, txtlanguageselect);
                //adding menu items
                for (int i = 0; i < languages.size(); i++) {
                    // Arguments are group, item id, order and title; every item shares id 1, which
                    // is why the handler tells choices apart by title rather than by id.
                    popup.getMenu().add(i, 1, i, languages.get(i));
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // Picking "ENGLISH" gives 2 and "en"; picking "FRANÇAIS" takes the else
                        // branch and gives 1 and "fr".
                        if(item.getTitle().toString().trim().equals("ENGLISH")) {
                            mlocallanguage = 2;
                            currentLanguage = "en";
                        }else {
                            mlocallanguage = 1;
                            currentLanguage = "fr";
                        }
                        txtlanguageselect.setText(item.getTitle());
                        // The choice is persisted first, then the labels are relabelled from the
                        // hard-coded strings, then the locale is applied for resource lookups made
                        // after this point.
                        AppUserSetting.writelanguageSelection(mContext, mlocallanguage);
                        SetSceenText();
                        setLocale(currentLanguage);

                        return false;
                    }
                });
                popup.show();
            }
        });

        quality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored to the quality label so the menu opens next to the value it replaces.
                PopupMenu popup = new PopupMenu(mContext, txtQuality);
                //adding menu items
                for (int i = 0; i < qualities.size(); i++) {
                    popup.getMenu().add(i, 1, i, qualities.get(i));
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // Stores the picked title itself, for example "480", rather than an index.
                        AppUserSetting.writeString(mContext, "replay_video_quality", item.getTitle().toString());
                        txtQuality.setText("Langue :"  + item.getTitle());

                        return false;
                    }
                });
                popup.show();
            }
        });

        layoutprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // A registry value of 1 opens the profile screen; any other value sends the user
                // to login.
                if(AppUserSetting.readA24UserRegistry(mContext)==1) {
                    intent = new Intent(mContext, ActivityUserProfil.class);
                }else{
                    intent = new Intent(mContext, LoginActivity.class);
                }
                startActivity(intent);
            }
        });

        layoutnotificationsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system notification settings page for this app; the package name comes
                // from the host activity, so getActivity() must be non-null when tapped.
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
                startActivity(intent);
            }
        });

        layoutshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, activity_share_app.class);
                startActivity(intent);
            }
        });

        layoutredac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ActivitySendRequest.class);
                startActivity(intent);
            }
        });
        layoutsupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to sendEmail, which handles the case where no mail app exists.
                sendEmail();
            }
        });
        layoutabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogAbout();
            }
        });

        layoutNotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog appears only while getAppRate is true; choosing "rate" sets it false,
                // so later taps on this row do nothing.
                if(AppUserSetting.getAppRate(mContext)) {
                    AppRatingDialog(getString(R.string.rate_app_title),getString(R.string.rate_app_message));
                }
            }
        });

        layoutinfinity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an external web form through whichever app handles ACTION_VIEW for the
                // URI.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.site.example/form-infinity"));
                startActivity(browserIntent);
            }
        });

       CheckBox checklaunch = (CheckBox) rootView.findViewById(R.id.checknotification);
        CheckBox autoplay = (CheckBox) rootView.findViewById(R.id.checkfullscreen);

        // Initial states are set before the listeners are attached, so restoring them does not
        // trigger a redundant write back to storage.
        checklaunch.setChecked(AppUserSetting.IsNotificationOn(mContext));
        autoplay.setChecked(AppUserSetting.IsAutoFullScreen(mContext));


        checklaunch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // buttonView.isChecked() carries the same value as isChecked, so each toggle
                // stores its new state directly.
                if(buttonView.isChecked()) {
                    AppUserSetting.writeIsNotificationOn(mContext,true);
                }else{
                    AppUserSetting.writeIsNotificationOn(mContext,false);
                }
            }
        });
        autoplay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isChecked()) {
                    AppUserSetting.writeIsAutoFullScreen(mContext,true);
                }else{
                    AppUserSetting.writeIsAutoFullScreen(mContext,false);
                }
            }
        });

        return  rootView;
    }

    /**
     * These lifecycle overrides only delegate to Fragment; the context is captured in onCreateView
     * instead.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Labels come from inline strings, not resources: 2 selects English and every other value
     * selects French. It also resets the selector text to the matching popup title.
     */
    private void SetSceenText(){
        if( mlocallanguage==2) {
            txtlanguage.setText("Language ");
            txtaccount.setText("My account ");
            txtinfinity.setText("Want to be broadcast? Send us your video clips");
            txtredac.setText("Editorial staff ");
            txtnote.setText("Rate the application  ");
            txtshare.setText("Share the application  ");
            txtversion.setText("App version  ");
            txtabout.setText("About us  ");
            txtsupport.setText("Support ");
            txtlanguageselect.setText("ENGLISH");
        }else{
            txtlanguage.setText("Langue ");
            txtaccount.setText("Mon compte  ");
            txtinfinity.setText("Vous souhaitez être diffusé ? Envoyez-nous vos clips vidéo");
            txtredac.setText("La rédaction  ");
            txtnote.setText("Noter l'application  ");
            txtshare.setText("Partagez l'application  ");
            txtversion.setText("Version de l'application  ");
            txtabout.setText("À propos  ");
            txtsupport.setText("Support  ");
            txtlanguageselect.setText("FRANÇAIS");
        }
    }

/**
 * Shows an untitled dialog built from dialog_about. The app version string is split on "_", so
 * "2.1_15" displays as "Version : 2.1   Revision : 15".
 */
private void DialogAbout() {
    // custom dialog
    final Dialog dialog = new Dialog(mContext);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    LayoutInflater dialogInflater = LayoutInflater.from(mContext);
    View aboutdialog = dialogInflater.inflate(R.layout.dialog_about, null);

    Button btnok  = (Button) aboutdialog.findViewById(R.id.btnYes);
    TextView txtversion  = (TextView) aboutdialog.findViewById(R.id.versionName);

    String [] versionnumber= Utilities.getAppVersion(mContext).split("_");
    txtversion.setText("Version : " +versionnumber[0] + "   Revision : " +versionnumber[1]);

    // Re-reads the stored language instead of using mlocallanguage. English replaces the rights
    // text; French keeps whatever the layout defines.
    if(AppUserSetting.readlanguageSelection(mContext)==2){
        TextView txtrights  = (TextView) aboutdialog.findViewById(R.id.txtrights);
        txtrights.setText( "  All rights reserved  ");
    }

    // close the dialog when the OK button is clicked
    btnok.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Close dialog
            dialog.dismiss();
        }
    });
    // The window is sized after show(): width becomes 90% of the display width, so 1080 px gives
    // 972 px, with height wrapping the content.
    dialog.setContentView(aboutdialog);
    dialog.show();

    Window window = dialog.getWindow();
    Display display = window.getWindowManager().getDefaultDisplay();

    // Load the width and height into the point
    Point point = new Point();

    display.getSize(point);
    window.setLayout((int) (point.x * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
    // center the dialog on screen
    window.setGravity(Gravity.CENTER);

}


    /**
     * Shows an untitled dialog from dialog_rate_app, fills in the given title and message, and
     * sets the button captions from string resources. It is sized like the about dialog.
     */
    private void AppRatingDialog(String title, String message) {

        // custom dialog
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater dialogInflater = LayoutInflater.from(mContext);
        View cView = dialogInflater.inflate(R.layout.dialog_rate_app, null);

        TextView btnYes = (TextView) cView.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) cView.findViewById(R.id.btnNo);
        TextView txtTitle = (TextView) cView.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) cView.findViewById(R.id.txtMessage);
        txtTitle.setText(title);
        txtMessage.setText(message);
        btnYes.setText(getString(R.string.dialog_app_rate));
        btnNo.setText(getString(R.string.dialog_ask_later));


        // "rate" opens the store page; "later" resets the launch count; both close the dialog
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // One listener is shared by both buttons, so the view id decides which action
                // runs.
                if (id == R.id.btnYes) {
                    dialog.dismiss();
                    openAppInPlayStore(mContext);
                    // After the store opens, the rating prompt is disabled; "later" instead resets
                    // the launch count kept by AppUserSetting.
                    AppUserSetting.setAppRate(mContext, false);
                } else if (id == R.id.btnNo) {
                    dialog.dismiss();
                    AppUserSetting.resetLaunchCount(mContext);
                }
            }
        };
        btnYes.setOnClickListener(clickListener);
        btnNo.setOnClickListener(clickListener);

        dialog.setContentView(cView);
        dialog.show();

        Window window = dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();

        // Load the width and height into the point
        Point point = new Point();

        display.getSize(point);
        window.setLayout((int) (point.x * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        // center the dialog on screen
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Static so it can be called with any Context; it fires ACTION_VIEW on the store listing URI
     * for this package.
     */
    public static void openAppInPlayStore(Context mContext) {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obdebex.africa24tvtt&gl=FR")));
    }

    /**
     * LocaleHelper.setLocale returns a context whose Resources then get their configuration locale
     * replaced and updated with the current display metrics, so later resource lookups use the new
     * language.
     */
    private void setLocale(String lang) {

        Context context = LocaleHelper.setLocale(mContext, lang);

        myLocale = new Locale(lang);

        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

    }

    /**
     * Builds an ACTION_SEND intent with a fixed recipient and subject and an empty body. It wraps
     * the intent in a chooser titled by contact_us_mess.
     */
    protected void sendEmail() {
        String[] TO = {"contact@mail.example"};
        String[] CC = {""};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);


        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/html");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MyAfrica24");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");

        // If no activity can handle the chooser, the exception is caught and a short toast with
        // error_mail_client is shown instead.
        try {
            startActivity(Intent.createChooser((emailIntent), getString(R.string.contact_us_mess)));

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mContext, getString(R.string.error_mail_client), Toast.LENGTH_SHORT).show();

        }
    }




}
