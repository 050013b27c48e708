/*
 * Runs the sign-in screen. It checks the typed email and password, posts them as JSON to the
 * server through a Volley queue and handles the reply. On success it stores the email, user id and
 * a registry flag, then either closes at once or first gets a Firebase Messaging token and reports
 * it to the server, closing when that reply arrives. A failure reply shows a message dialog
 * together with an offer to register: a bottom sheet on phones, an alert dialog on tablets. The
 * registration screen can also be opened through a result launcher, whose result reloads the
 * stored email into the field. mInputEmail is set during sign-in and read again later by the token
 * registration, and userid is filled from the login reply.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obdebex.africa24tvtt.utils.AlertDialogManager;
import com.obdebex.africa24tvtt.utils.ApiSendRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.KeyboardUtils;
import com.obdebex.africa24tvtt.utils.ToastMsg;
import com.obdebex.africa24tvtt.utils.Utilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    /**
     * Key of the status code in server JSON replies. In the login reply 1 means signed in, 0 means
     * a failure with a message to show, and any other value shows an error toast.
     */
    private static final String TAG_SUCCESS = "success";
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    AlertDialogManager alert = new AlertDialogManager();
    private RequestQueue mRequestQueue;
    private StringRequest mStringRequest;
    private EditText mEditUserMail;
    private EditText mEditUserPassword;
    private TextView lblStatusLogin;
    private Button mButtonLogin;
    private Button newprofilButton;
    private Button changePwdButton;
    private Button LostPwdButton;
    ProgressDialog pDialog;

    private String invokefonction = "";
    /**
     * Filled from the last entry of the login reply's user array. If that array is missing or
     * empty it keeps its previous value, "0" at first, and that is what gets stored as "user_id".
     */
    private String userid="0";
    private boolean bOnlineConnect = false;

    private String mUserFullName = "";
    private String mInfoversion = "";
    /**
     * Trimmed email captured by LogMeIn. sendRegistrationToServer reads it again after the token
     * arrives asynchronously, so it must still hold the signed-in email at that point.
     */
    private String mInputEmail = "";
    private String mInputPwd = "";
    private String mUserEmail = "";
    int recpwd=0;
    private int mAutoShowprofil=0;

    /**
     * Name of the boolean extra read from the registration screen's result data; true means an
     * account was created.
     */
    public static final String REQUEST_KEY = "userRegistry";
    /**
     * Compared with the result code, not a request code, in the launcher callback. The
     * registration screen must finish with 101 as its result code for its result to be read.
     */
    public static final int REQUEST_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);

        cd = new ConnectionDetector(getApplicationContext());
        mRequestQueue = Volley.newRequestQueue(this);

        // Read before initControls because initControls checks mUserEmail to prefill the email
        // field.
        mUserEmail = AppUserSetting.readString(this,"user_loggin");

        initControls();

        mEditUserMail.setText(mUserEmail);
        mEditUserMail.setVisibility(View.VISIBLE);
        mEditUserPassword.setVisibility(View.VISIBLE);

        mEditUserMail.setText(mUserEmail);

        // When the stored "reinit_pwd" value is 1, the lost-password entry is hidden for this
        // screen.
        if (AppUserSetting.readNumeric(this,"reinit_pwd")==1){
            LostPwdButton.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The cancelled result is set before super so the caller sees a cancellation, not a
        // default result.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
        overridePendingTransition(R.anim.right_in,R.anim.left_out);
        finish();
    }
    /**
     * The public method taking a View is the signature an android:onClick layout attribute binds
     * to. It cancels and closes the screen the same way the back key does.
     */
    public void ActionbackBtn (View view) {
        setResult(Activity.RESULT_CANCELED);
        overridePendingTransition(R.anim.right_in,R.anim.left_out);
        finish();
    }

    /**
     * Must run after setContentView, since each findViewById looks in the inflated login_layout.
     */
    private void initControls() {
        mEditUserMail     = (EditText) findViewById(R.id.Adressmail);
        mEditUserPassword = (EditText) findViewById(R.id.Password);
        mButtonLogin      = (Button) findViewById(R.id.Login);
        LostPwdButton     = (Button) findViewById(R.id.lostPwd);
        changePwdButton   = (Button) findViewById(R.id.changePwd);
        newprofilButton   = (Button) findViewById(R.id.btnnewprofil);
        lblStatusLogin    = (TextView) findViewById(R.id.lbl_status_login);

        if (mUserEmail != null && !mUserEmail.equals("")) {
            mEditUserMail.setText(mUserEmail);
        }

        mButtonLogin.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                lblStatusLogin.setVisibility(View.GONE);
                LogMeIn();
            }
        });

        // Opens the password screen with the typed email and action 1. Unlike the lost-password
        // button it leaves the stored "rec_password" value untouched.
        changePwdButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                String user_email = mEditUserMail.getText().toString();
                Bundle params = new Bundle();

                Intent forgotmypwd = new Intent(LoginActivity.this,activity_change_password.class);
                params.putString("emailId",user_email);
                params.putInt("action",1);
                forgotmypwd.putExtras(params);
                startActivity(forgotmypwd);
                overridePendingTransition(R.anim.acacia_fade_in,R.anim.acacia_fade_out);
            }
        });

        newprofilButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                Intent inscription = new Intent(getApplicationContext(), ActivityUserRegister.class);
                intentUserRegisterLauncher.launch(inscription);
            }
        });

        LostPwdButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                String user_email = mEditUserMail.getText().toString();

                // Resets the stored "rec_password" value to "0" before the password screen opens,
                // so that screen starts from a cleared state.
                AppUserSetting.writeString(LoginActivity.this,"rec_password","0");
                Bundle params = new Bundle();

                Intent forgotmypwd = new Intent(LoginActivity.this,activity_change_password.class);
                params.putString("emailId",user_email);
                params.putInt("action",1);
                forgotmypwd.putExtras(params);
                startActivity(forgotmypwd);
                overridePendingTransition(R.anim.acacia_fade_in,R.anim.acacia_fade_out);
            }
        });

        // The keyboard's Done action on the password field starts the same sign-in as the button.
        // Returning false for other actions leaves their default handling in place.
        mEditUserPassword.setOnEditorActionListener(new EditText.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    LogMeIn();
                    handled = true;
                }
                return handled;
            }
        });

    }

    /**
     * Validates, then sends the login request. Example: "abc" has no "@", so the field only gets
     * an error mark and execution goes on. A blank password returns at once. Otherwise the later
     * isEmailValid check stops it with a toast.
     */
    private void LogMeIn() {

        mInputEmail = mEditUserMail.getText().toString().trim();
        mInputPwd   = mEditUserPassword.getText().toString().trim();

        hideKeyboard();

        if (!TextUtils.isEmpty(mInputEmail) && mInputEmail.contains("@")) {
            if (!Utilities.isEmailValid(mInputEmail)) {
                mEditUserMail.setError("Adresse email Invalide");
                mEditUserMail.requestFocus();
                return;
            }
        } else {
            mEditUserMail.setError("Veuillez saisir votre adresse email");
            mEditUserMail.requestFocus();
        }

        if (mInputPwd.equals("")) {
            mEditUserPassword.setError("Veuillez saisir votre mot de passe");
            return;
        }

        if (!Utilities.isEmailValid(mInputEmail)){
            mEditUserMail.setError("Adresse email Invalide");
            mEditUserMail.requestFocus();
            Toast.makeText(getApplicationContext(),"Cette adresse email n'est pas valide. Veuillez saisir votre email.",Toast.LENGTH_LONG).show();
            return;
        }

        // Rejects passwords of four characters or fewer. "abcd" (length 4) stops here, while
        // "abcde" (length 5) goes on.
        if (mInputPwd.length() < 5)
        {
            mEditUserPassword.setError("Mot de passe  invalide");
            mEditUserPassword.requestFocus();
            Toast.makeText(getApplicationContext(),"Le mot de passe doit être supérieur à 5 caractères",Toast.LENGTH_SHORT).show();
            return;
        }

        // get Internet status
        isInternetPresent = cd.isConnectingToInternet();

        // check for Internet status
        if (isInternetPresent) {

            // The progress dialog is dismissed in the reply listener, the error listener, and the
            // catch below, so every path that shows it also closes it.
            pDialog = CustomProgressDialog.ctor(this,"Identification en cours...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

            try {

                JSONObject params = new JSONObject();
                params.put("userid",mInputEmail);
                params.put("password",mInputPwd);

                // Volley posts params as the JSON body and delivers the reply or the error to the
                // listeners on the main thread.
                JsonObjectRequest   jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                        "https://www.tv-portal.example/api/a24_user_profil_connect.php", params, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if (pDialog.isShowing())
                            pDialog.dismiss();

                        JSONObject jsonObj = null;

                        // If "success" cannot be read, success stays 0 and the reply is treated as
                        // a failed login, with whatever message was read, possibly "". If only
                        // "message" is missing, success keeps its parsed value and message stays
                        // "".
                        int success = 0;
                        String message = "";
                        try {
                            jsonObj = new JSONObject(response.toString());
                            success = jsonObj.getInt(TAG_SUCCESS);
                            message = jsonObj.getString("message");

                        } catch (JSONException e) {
                        }

                        if (success == 1) {

                            try {
                                // Only the last element's userID survives the loop. Example:
                                // entries with ids "7" and "9" leave userid = "9".
                                JSONArray mFulldata = jsonObj.optJSONArray("a24user");
                                for (int i = 0; mFulldata != null && i < mFulldata.length(); i++) {
                                    JSONObject mItem = mFulldata.getJSONObject(i);
                                    userid = mItem.getString("userID");
                                }
                            } catch (JSONException e) {
                            }

                            // These stored values are what later launches of this screen read back
                            // as "user_loggin" to prefill the email.
                            AppUserSetting.writeString(LoginActivity.this,"user_loggin",mInputEmail);
                            AppUserSetting.writeString(LoginActivity.this,"user_id",userid);
                            AppUserSetting.writeA24UserRegistry(LoginActivity.this,1);

                            String fcmToken = AppUserSetting.readFcmToken(LoginActivity.this);

                            // With no cached token the screen stays open while RegistryToken
                            // fetches and reports one, and that path finishes it later. With a
                            // cached token it closes immediately and nothing is sent.
                            if (fcmToken.equals("")) {
                                RegistryToken();
                            }else{
                                finish();
                            }


                        }else if (success == 0) {
                            // Both the message dialog and the register offer are shown for the
                            // same failure reply.
                            MessageInfo(message," Echec de connexion ",true);
                            showBottomSheetDialog();
                        } else
                        {
                            new ToastMsg(LoginActivity.this).toastIconError(message);
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        if (pDialog.isShowing())
                            pDialog.dismiss();

                        // The Volley error is turned into display text by
                        // Utilities.VolleyPaseError and shown as a long toast. The screen stays
                        // open for another try.
                        String s = Utilities.VolleyPaseError(error);

                        showToast(s);
                    }
                });

                mRequestQueue.add(jsonObjectRequest);

            } catch (JSONException e) {
                // Reached when building the JSON body fails. No request is queued, so only the
                // progress dialog needs closing.
                if (pDialog.isShowing())
                    pDialog.dismiss();
            }

        } else {
            // Internet connection is not present
            // Ask user to connect to Internet
            alert.showAlertDialog(LoginActivity.this, "Erreur", "Problème de connexion au serveur MyAfrica24 \n Veuillez vérifier votre connexion Internet", false);
        }

    }

    /**
     * Shows the message, clears the password so it must be typed again, and re-enables both
     * buttons.
     */
    private void loginFail(String message) {
        lblStatusLogin.setVisibility(View.VISIBLE);
        lblStatusLogin.setText(message);
        mEditUserPassword.setText("");
        mButtonLogin.setEnabled(true);
        newprofilButton.setEnabled(true);
    }

    /**
     * Same as loginFail except that the typed password is kept.
     */
    private void connectFail(String message) {
        lblStatusLogin.setVisibility(View.VISIBLE);
        lblStatusLogin.setText(message);
        mButtonLogin.setEnabled(true);
        newprofilButton.setEnabled(true);
    }

    /**
     * True only for 8-character strings whose first two characters are lowercase letters:
     * "ab123456" passes, "Ab123456" and "abc" fail. The length test runs first, so charAt(1) is
     * only reached on strings long enough to have it.
     */
    public boolean validateUserEmail(String uId) {
        if (uId.isEmpty()  || uId.length() != 8 || !Character.isLowerCase(uId.charAt(0)) || !Character.isLowerCase(uId.charAt(1))) {
            return false;
        }
        return true;
    }

    /**
     * Accepts any password of five or more characters; "abcd" returns false and "abcde" returns
     * true.
     */
    public boolean validateUserPassword(String uPass) {
        if (uPass.isEmpty() || uPass.length() < 5) {
            return false;
        }
        return true;
    }

    /**
     * Only the login button is re-enabled here; the new-profile button keeps whatever state it
     * had.
     */
    private void UserBlocked() {
        lblStatusLogin.setVisibility(View.VISIBLE);
        lblStatusLogin.setText("Votre compte a été suspendu. Veuillez nous contacter");
        mButtonLogin.setEnabled(true);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, mEditUserMail);
        KeyboardUtils.hideKeyboard(this, mEditUserPassword);
    }

    private void MessageInfo(String message, String title, boolean masquerNo) {
        // A reply that arrives after the user has left this screen shows nothing: a destroyed
        // activity has no window for a dialog.
        if (isDestroyed()) return;

        // Final so the click listener below can dismiss this same dialog instance.
        final  Dialog m_dialog;

        m_dialog = new Dialog(this);
        m_dialog .requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_yesno_view, null);

        TextView btnYes = (TextView)view.findViewById(R.id.btnYes);
        TextView btnNo = (TextView)view.findViewById(R.id.btnNo);
        TextView mTxttitle = (TextView)view.findViewById(R.id.txtTitle);
        TextView mTxtmessage = (TextView)view.findViewById(R.id.txtMessage);

        mTxttitle.setText(title);
        mTxtmessage.setText(message);

        btnYes.setText("OK");
        // With masquerNo true only the OK button remains. Either way, both buttons just dismiss
        // the dialog.
        if (masquerNo){
            btnNo.setVisibility(View.GONE);
        }

        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.btnYes :
                        m_dialog.dismiss();
                        break;

                    case R.id.btnNo :
                        m_dialog.dismiss();
                        break;
                }
            }
        };

        btnYes.setOnClickListener(mOnClickListener);
        btnNo.setOnClickListener(mOnClickListener);

        m_dialog.setContentView(view);
        m_dialog.show();
        // The window is sized after show(). Width is 90% of the display width, truncated to int: a
        // 1080 px wide display gives 972 px. Height wraps the content.
        Window window = m_dialog.getWindow();

        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        window.setLayout((int) (width * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

    }

    protected void showToast(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Asynchronous. On success the token is cached through AppUserSetting before being sent, so
     * later logins take the close-at-once path. If the fetch fails it just returns and the screen
     * stays open.
     */
    private void RegistryToken(){

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        String mToken = task.getResult();

                        AppUserSetting.writeFcmToken(LoginActivity.this,mToken);

                        sendRegistrationToServer(mToken);
                    }
                });

    }

    /**
     * Sends the signed-in email and the token to the "a24user_fcm2_registration.php" endpoint
     * through ApiSendRequest.
     */
    private void sendRegistrationToServer(String token) {

        try {

            JSONObject params = new JSONObject();

            params.put("user_email", mInputEmail);
            params.put("gcm_regid", token);

            params.toString();

            ApiSendRequest requestSender = new ApiSendRequest(this, "a24user_fcm2_registration.php", params, new ApiSendRequestCallback() {
                @Override
                public void responseCallback(Context context, Activity activity, JSONObject response) throws JSONException {
                    try {
                        // The status is read, but finish runs whatever its value is, and even when
                        // reading it fails.
                        response.getInt(TAG_SUCCESS);
                    } catch (JSONException e) {
                    }
                    finish();
                }
            });
            requestSender.SendRequestToServer();

        } catch (JSONException e) {
        }


    }

    /**
     * Skipped when the activity is already destroyed, like MessageInfo, since a late reply has no
     * window to attach to.
     */
    private void showBottomSheetDialog() {
        if (isDestroyed()) return;

        if (Utilities.isTablet(this)) {
            showTabletAccountDialog();
        }else {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_user);

            Button btnnurseregistry = bottomSheetDialog.findViewById(R.id.btnnurseregistry);
            Button btnclose = bottomSheetDialog.findViewById(R.id.btnclose);

            // Registration is opened with a plain startActivity, not the result launcher, and this
            // screen closes, so no result comes back here.
            btnnurseregistry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    Intent inscription = new Intent(LoginActivity.this, ActivityUserRegister.class);
                    startActivity(inscription);
                    finish();
                }
            });

            btnclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.show();
        }


    }

    /**
     * The tablet form of the register offer. "S'inscrire" opens registration and closes this
     * screen, just as the phone bottom sheet does; "Fermer" only dismisses the dialog.
     */
    private void showTabletAccountDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setMessage("Nous n'avaons pas de compte avec cet email. Etes-vous certain d'être déja inscrit ?");

        builder.setPositiveButton("S'inscrire", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent inscription = new Intent(LoginActivity.this, ActivityUserRegister.class);
                startActivity(inscription);
                finish();
            }
        });

        builder.setNegativeButton("Fermer", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Registered in a field initializer, which runs during construction, before the activity
     * starts; registerForActivityResult must be called before that point. The callback reloads the
     * email from storage rather than from the result intent, so registration must have written
     * "user_loggin" for the field to show it.
     */
    private final ActivityResultLauncher<Intent> intentUserRegisterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result != null && result.getResultCode() == REQUEST_CODE && result.getData() != null) {
                        boolean isRegistered = result.getData().getBooleanExtra(REQUEST_KEY, false);
                        if (isRegistered) {
                            mUserEmail = AppUserSetting.readString(LoginActivity.this,"user_loggin");
                            mEditUserMail.setText(mUserEmail);
                            showToast("Veuillez-vous connecter à votre compte");
                        }
                    }
                }
            }
    );

}
