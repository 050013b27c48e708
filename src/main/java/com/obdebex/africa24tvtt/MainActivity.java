/*
 * Runs the app's main screen: a bottom navigation bar whose selection swaps one fragment into the
 * root layout and reshapes the top bar (logo, title, tools row, notification button) for each tab.
 * On creation it creates a notification channel on Android 8+, asks for notification permission on
 * Android 13+, registers one local broadcast receiver for five actions and selects the first
 * navigation item. For registered users whose stored app version differs from the running one, it
 * fetches a Firebase messaging token and posts it with the stored login, saving version and token
 * only when the server answers success 1. Back returns to the first tab or, from there, asks
 * whether to quit.
 */
package com.obdebex.africa24tvtt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obdebex.africa24tvtt.utils.ApiSendRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.Utilities;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    BottomNavigationView bottomNav;
    FragmentTransaction fragmentTransaction;
    StringBuffer sbMessage;
    private static final String TAG_SUCCESS = "success";
    private ImageView windowstitle;
    private TextView tvTitle;
    private RelativeLayout relative_top_bar;
    private LinearLayout layouttools;
    private ImageButton notifactionBtn;
    private TextView badge_textView;
    private Context mContext;
    private Menu mMenu;
    String sUserEmail = "";
    /**
     * Pending message count kept in the user settings; it is reloaded from there on each push
     * broadcast rather than counted up here.
     */
    private int countMsg = 0;

    /**
     * Index of the shown tab: 0 home, 1 search, 2 agenda, 3 shorts, 4 settings. It changes only
     * when a fragment is actually pushed, so a search or shorts tap that opens the account prompt
     * leaves it as it was.
     */
    private int  currentgtagment = 0;

    /**
     * Language choice read once at creation; selectFragment and the dialogs read the setting again
     * each time, where 2 picks English texts.
     */
    private int mlanguageSelect = -1;

    // Declare the launcher at the top of your Activity/Fragment:
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // A refusal only shows a toast; nothing is stored, so the request is made again on
                // the next creation.
                if (isGranted) {
                    // FCM SDK (and your app) can post notifications.
                } else {
                    // Inform user that the app will not show notifications.
                    Toast.makeText(this,R.string.notification_failled, Toast.LENGTH_LONG).show();
                }
            });

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        cd = new ConnectionDetector(this);
        windowstitle = (ImageView) findViewById(R.id.windowstitle);

        tvTitle = (TextView) findViewById(R.id.tvmaintitle);
        tvTitle .setVisibility(View.GONE);

        relative_top_bar = (RelativeLayout) findViewById(R.id.relative_top_bar); 
        layouttools = (LinearLayout) findViewById(R.id.layouttools);

        notifactionBtn = (ImageButton)findViewById(R.id.notifactionBtn);
        badge_textView = (TextView)findViewById(R.id.badge_textView);
        badge_textView.setVisibility(View.GONE);
        countMsg  = 0;
        badge_textView.setVisibility(View.GONE);
        mContext = this;

        // Android 8+ drops notifications posted to a channel that does not exist; creating the
        // same id again on later launches does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }

        mlanguageSelect = AppUserSetting.readlanguageSelection(mContext);
        sUserEmail = AppUserSetting.readString (MainActivity.this, "user_loggin");

        // The same receiver is registered once per action; the single unregister in onDestroy
        // removes it for all five filters.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("pushnotification"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("pushnotificationpost"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("sentTokenToServer"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("RegistrationError"));

        // Check for permission to post notifaction
        askNotificationPermission();

        // Runs before the version check and the intro dialog, so the first tab's fragment is
        // already in place under any dialog.
        setupNavigationView();

        // Only registered users (flag 1) refresh their token, and only when the stored app_version
        // differs from the version name's part before the first underscore; for example "3.2_beta"
        // gives "3.2", and a stored "3.1" starts RegistryToken("3.2").
        if (AppUserSetting.readA24UserRegistry(this) == 1 ){
            String sFullversion = Utilities.getAppVersion(mContext);
            String strings[] = sFullversion.split("_");
            String CurrentVersion = strings[0];
            if ( ! (AppUserSetting.readString(this,"app_version").trim().equals(CurrentVersion))) {
                RegistryToken(CurrentVersion);
            }
        }

       // The intro dialog keeps appearing on each creation until its checkbox, checked on confirm,
       // switches this flag off.
       if (AppUserSetting.showIntroTutoState(this) ) {
           dialogIntoMessage();
       }

           // Stored messages open the news screen at once; the count is set to 0 before starting
           // it so a later creation does not open it again for the same messages.
           countMsg  = AppUserSetting.getMsgCount(this);
           if(countMsg > 0) {
               AppUserSetting.SetMsgCount(mContext,0);
               badge_textView.setVisibility(View.GONE);
               startActivity(new Intent(MainActivity.this, NewsExpressActivity.class));
           }


    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no broadcast reaches a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Below API 33 notifications need no runtime permission; on 33+ an already granted permission
     * needs nothing, otherwise the system prompt is shown and its answer arrives in
     * requestPermissionLauncher's callback.
     */
    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Receives the five local actions registered in onCreate; the registration and token-sent
     * actions are accepted with no effect, an error shows its "message" extra in a toast, and a
     * post notification shows its "notification" extra through customToast.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("registrationComplete")) {
                // already registry
            } else if (intent.getAction().equals("sentTokenToServer")) {
                // already sent
            } else if (intent.getAction().equals("RegistrationError")) {
                String errorMessage = intent.getStringExtra("message");
                Toast.makeText(getApplicationContext(), "MyAfrica24 Messenger inactif...   "+errorMessage, Toast.LENGTH_SHORT).show();
            } else if (intent.getAction().equals("pushnotification")) {
               // The count is read from settings here and read again in notifyNewMessage, so both
               // end with the stored value.
               countMsg  = AppUserSetting.getMsgCount(MainActivity.this);
               notifyNewMessage();
            } else if (intent.getAction().equals("pushnotificationpost")) {
                String sNotifyItem  = intent.getStringExtra("notification");
                customToast(sNotifyItem);
            }
        }
    };

    /**
     * Refreshes countMsg from the stored count; it does not change the badge view.
     */
    public void notifyNewMessage() {
        countMsg = AppUserSetting.getMsgCount(this);
      }

    /**
     * If the layout has no nav_view, no fragment is pushed and mMenu stays null, which
     * onBackPressed then relies on.
     */
    private void setupNavigationView() {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.nav_view);

        if (bottomNavigationView != null) {
            // Calling getItem(3) requires the menu to have at least four items, otherwise it
            // throws.
            int defaultItem = bottomNavigationView.getMenu().getItem(3).getItemId();
            Menu currentMenu = bottomNavigationView.getMenu();
            // Kept so onBackPressed can return to the first item later.
            mMenu = bottomNavigationView.getMenu();
            selectFragment(currentMenu.getItem(0));

            // Returning false tells the view not to select the item on its own; the checked state
            // comes from setChecked inside selectFragment.
            bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    selectFragment(item);
                    return false;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Any tab other than the first goes back to the first item instead of leaving; only the
        // first tab leads to the exit dialog.
        if  (currentgtagment != 0)
        {
            selectFragment(mMenu.getItem(0));
        } else {
            callClosing();
        }
    }

    public void ScreenCastSettingBtn(View view) {
        // Opens the system screen-cast settings.
        startActivity(new Intent( Settings.ACTION_CAST_SETTINGS));
    }

    public void ScreenNotificationBtn(View view) {
        countMsg = 0;
    }

    /**
     * Marks the item checked first, then each case sets the top bar, logo, notification button,
     * tools row and title for that tab, records the tab index and replaces the fragment. An
     * unknown item id only gets checked.
     */
    protected void selectFragment(MenuItem item) {
        item.setChecked(true);

        switch (item.getItemId()) {
            case R.id.homeItem:
                relative_top_bar.setVisibility(View.VISIBLE);
                windowstitle.setVisibility(View.VISIBLE);

                notifactionBtn.setVisibility(View.VISIBLE);

                layouttools.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                tvTitle.setText("");

                currentgtagment = 0;
                // Language 2 shows the English home fragment; every other value, including the
                // default, shows the French one.
                if (AppUserSetting.readlanguageSelection(this) ==2) {
                    pushFragment(new EnglishFragment());
                } else {
                    pushFragment(new HomeFragment());
                }
                break;

            case R.id.findItem:
                relative_top_bar.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                windowstitle.setVisibility(View.GONE);

                notifactionBtn.setVisibility(View.GONE);

                layouttools.setVisibility(View.VISIBLE);

                if (AppUserSetting.readlanguageSelection(this) == 2) {
                    tvTitle.setText("Search");
                } else {
                    tvTitle.setText("Recherche");
                }

                // Search is only for registered users; others get the account prompt, while the
                // header changes above have already been applied.
                if  (AppUserSetting.readA24UserRegistry(this) == 1 ) {
                    currentgtagment = 1;
                    pushFragment(new SearchFragment());
                } else
                    showBottomSheetDialog();

                break;

            case R.id.AgendaItem:
                relative_top_bar.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                windowstitle.setVisibility(View.GONE);

                layouttools.setVisibility(View.GONE);
                tvTitle.setText("Agenda");

                currentgtagment = 2;
                pushFragment(new AgendaFragment());
                break;

            case R.id.shortItem:
                tvTitle.setVisibility(View.VISIBLE);
                notifactionBtn.setVisibility(View.GONE);

                layouttools.setVisibility(View.VISIBLE);
                windowstitle.setVisibility(View.GONE);

                // Shorts hides the whole top bar, so its title is set but not seen while the bar
                // is gone.
                relative_top_bar.setVisibility(View.GONE);
                tvTitle.setText("Shorts");


                // As with search, unregistered users get the account prompt and the tab index is
                // left unchanged.
                if (AppUserSetting.readA24UserRegistry(mContext) == 1 ) {
                    currentgtagment = 3;
                    pushFragment(new ShortVideoFragment());
                } else
                   showBottomSheetDialog ();

                break;

            case R.id.settingItem:

                relative_top_bar.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                windowstitle.setVisibility(View.GONE);

                layouttools.setVisibility(View.GONE);

                if (AppUserSetting.readlanguageSelection(this) == 2) {
                    tvTitle.setText("App settings");
                } else
                    tvTitle.setText("Paramètres");

                currentgtagment = 4;
                pushFragment(new SettingFragment());
                break;
        }
    }

    /**
     * Replaces whatever is in rootLayout; nothing is added to the back stack, so the back key
     * always reaches onBackPressed instead of popping fragments. A null fragment is ignored.
     * commit() throws if called after the activity state is saved.
     */
    protected void pushFragment(Fragment fragment) {
        if (fragment == null)
        return;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.rootLayout, fragment);
            fragmentTransaction.commit();
     }

    /* Registry with FCM
     */
    private void RegistryToken(final String CurrentVersion)
    {
        // Read now and captured, so the callback sends the login stored at the time of the
        // request.
        final String strUserID = AppUserSetting.readString(this,"user_loggin");
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure nothing is stored, so app_version stays old and the next
                        // creation tries again.
                        if (!task.isSuccessful()) {
                            //Connection Error Failled Registry
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        // The version passed in is saved only after the server accepts this token.
                        sendRegistrationToServer(token,strUserID,CurrentVersion);
                    }
                });
    }

    /**
     * Sends the stored login and token as a JSON object to the registration script through
     * ApiSendRequest.
     */
    private void sendRegistrationToServer(final String token, String userEmail, String Currenversion) {
        try{
            JSONObject json = new JSONObject();
            json.put("user_email", userEmail);
            json.put("gcm_regid", token);
            String sJsonResponse = json.toString();
            ApiSendRequest mApiSendRequest = new ApiSendRequest(this, "a24user_fcm2_registration.php", json, new ApiSendRequestCallback() {
                @Override
                public void responseCallback(Context context, Activity activity, JSONObject json) throws JSONException {
                    try {
                        // A reply without "success" throws and is swallowed, and a value other
                        // than 1 stores nothing; either way the next launch retries because
                        // app_version was not updated.
                        int success = json.getInt(TAG_SUCCESS);
                        if (success == 1)
                        {
                            // The version is written together with the token, so a stored version
                            // means this token reached the server.
                            AppUserSetting.writeString(MainActivity.this,"app_version", Currenversion);
                            AppUserSetting.writeFcmToken(MainActivity.this,token);
                        }

                    } catch (JSONException j)
                    {
                    }
                }
            });

            mApiSendRequest.SendRequestToServer();

        } catch (JSONException j)
        {
        }
    }


    /**
     * Builds a title-less dialog from the yes/no layout; "yes" runs clearAll, which deletes the
     * cache and ends the process itself, and "no" only closes the dialog.
     */
    private void callClosing() {
        final Dialog m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        @SuppressLint("WrongConstant") View dialogView = layoutInflater.inflate(R.layout.dialog_yesno_view, null);
        TextView btnYes                 = (TextView) dialogView.findViewById(R.id.btnYes);
        TextView btnNo                  = (TextView) dialogView.findViewById(R.id.btnNo);
        TextView txtTitle          = (TextView) dialogView.findViewById(R.id.txtTitle);
        TextView txtMsg              = (TextView) dialogView.findViewById(R.id.txtMessage);

        txtTitle.setText(R.string.exit_app);
        txtMsg.setText(R.string.close_text);

        View.OnClickListener myDialogClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch(v.getId()) {

                    case R.id.btnYes:
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        clearAll(getApplicationContext());
                        System.exit(0);
                        break;

                    case R.id.btnNo:
                        m_dialog.dismiss();
                        break;
                }
            }
        };

        btnNo.setOnClickListener(myDialogClickListener);
        btnYes.setOnClickListener(myDialogClickListener);

        m_dialog.setContentView(dialogView);
        m_dialog.show();

        //for set fixed dimensions
        Window window = m_dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = (int) (point.x * (double)0.9);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity( Gravity.CENTER);

    }

    /**
     * Deletes the cache directory tree, swallows any exception, then ends the process whether or
     * not the delete worked.
     */
    public static void clearAll(Context context){
        File cashedir ;
        try {
            cashedir = context.getCacheDir();
            deleteDir(cashedir);
        } catch (Exception e) {
        }
            System.exit(0);
        }

    // Recursively deletes a file or directory
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // The directory is now empty so now it can be deleted
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
                return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Shows the intro text with the "don't show again" box already checked; confirming with it
     * checked stores 0 so onCreate skips the dialog next time, unchecking it keeps the dialog for
     * the next launch.
     */
    private void dialogIntoMessage(){
        final Dialog m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        @SuppressLint("WrongConstant") View dialogView = layoutInflater.inflate(R.layout.dialog_help, null);
        TextView btnYes                 = (TextView) dialogView.findViewById(R.id.btnYes);
        CheckBox chkdontshowmore = (CheckBox) dialogView.findViewById(R.id.chkdontshowmore);
        chkdontshowmore.setChecked(true);
        TextView txtTitle          = (TextView) dialogView.findViewById(R.id.txtTitle);
        TextView txtMsg              = (TextView) dialogView.findViewById(R.id.txtMessage);

        txtTitle.setText(" MyAfrica24 ");
        int languagechoice = AppUserSetting.readlanguageSelection(this);
         txtMsg.setText(R.string.tuto_app_intro_message);

        View.OnClickListener myDialogClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch(v.getId()) {

                    case R.id.btnYes:
                        if ( chkdontshowmore.isChecked()) {
                           AppUserSetting.enabledShowIntroTuto(MainActivity.this, 0);
                         }
                        m_dialog.dismiss();
                        break;
               }
            }
        };
        btnYes.setOnClickListener(myDialogClickListener);

        m_dialog.setContentView(dialogView);
        m_dialog.show();

        Window window = m_dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Same 90% width sizing as the exit dialog.
        int width = (int) (point.x * (double)0.9);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity( Gravity.CENTER);
    }

    /**
     * Inflates the custom toast layout, puts the message in its text view and shows it as the
     * toast's view; setting the duration to its own current value keeps the default length.
     */
    private void customToast(String sMessage) {
        // Create a Toast object
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast_layout, (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView textView = layout.findViewById(R.id.toastTextView);
        ImageView imageView = layout.findViewById(R.id.toastImageView);

        textView.setText(sMessage);

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(toast.getDuration());
        toast.setView(layout);
        toast.show();
    }

    private void setBadge(Integer count) {
    }

    /**
     * Tablets get a plain alert dialog; phones get a bottom sheet whose texts stay as in the
     * layout unless the language is 2, which swaps them to English.
     */
    private void showBottomSheetDialog() {
        if (Utilities.isTablet(mContext))
        {
            showTabletAccountDialog();
        } else {

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_registry);
            final TextView cancelButton = (TextView) bottomSheetDialog.findViewById(R.id.btncancel);
            final Button btnCreate = (Button) bottomSheetDialog.findViewById(R.id.btnnurseregistry);
            final Button btnLogin = (Button) bottomSheetDialog.findViewById(R.id.btnconnect);

            if (AppUserSetting.readlanguageSelection(mContext) == 2) {
                TextView txtwelcome = (TextView) bottomSheetDialog.findViewById(R.id.txttile);
                txtwelcome.setText("To watch all replay and live TV channels, log in or create your account!");

                btnCreate.setText(" Create an account ");
                btnLogin.setText(" Login ");
                cancelButton.setText(" Ignore for now ");
            }

            // Each button closes the sheet before anything else, so returning from the
            // registration or login screen does not show it again.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });

            btnCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    Intent i = new Intent(mContext, ActivityUserRegister.class);
                    startActivity(i);
                }
            });

            btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    Intent i = new Intent(mContext, LoginActivity.class);
                    startActivity(i);
                }
            });
            bottomSheetDialog.show();
        }
    }

    /**
     * The positive button opens the login screen; an AlertDialog closes itself on any button
     * press, so neither button needs more than its own action.
     */
    private void showTabletAccountDialog(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

        // Setting Dialog Message

        alertDialogBuilder.setMessage(getString(R.string.mess_login_or_create_account));
        alertDialogBuilder.setPositiveButton(getString(R.string.login_or_create_account),new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                Intent i = new Intent(mContext, LoginActivity.class);
                startActivity(i);
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.ignore_for_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

}
