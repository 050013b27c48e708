/*
 * Lets a logged-in user delete their account. The stored login email is filled in, the delete
 * button checks the email and password, and a confirmation dialog then calls DeleteAccount, which
 * POSTs both values as JSON through Volley. The click handler stores the entered values in
 * mInputEmail and mInputPwd, and DeleteAccount reads them later, so a request always uses the
 * values from the last click that passed the checks. On success the stored login, user id and
 * registration flag are cleared, and a dialog whose OK closes this screen is shown; failures are
 * shown as toasts. Two other buttons open activity_change_password with the email and an action
 * code, 0 for a password change and 1 for a lost password.
 */
package com.obdebex.africa24tvtt;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.obdebex.africa24tvtt.utils.AlertDialogManager;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.KeyboardUtils;
import com.obdebex.africa24tvtt.utils.ToastMsg;
import com.obdebex.africa24tvtt.utils.Utilities;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityDeleteAccount extends AppCompatActivity {
    /**
     * Key of the integer status in the server reply; only the value 1 counts as a deleted account.
     */
    private static final String TAG_SUCCESS = "success";
    private TextView mEditUserMail ;
    private EditText mEditUserPassword ;
    private Button mButtonDelete;
    private Button LostPwdButton;
    private Button changePwdButton;
    private TextView lblStatusLogin;
    /**
     * Created once in onCreate and used for each deletion request from this screen.
     */
    private RequestQueue mRequestQueue;
    private StringRequest mStringRequest;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    AlertDialogManager alert = new AlertDialogManager();
    private String invokefonction = "";
    private String userid = "0";
    private boolean bOnlineConnect = false;
    /**
     * Set by the delete button's click handler and read later by DeleteAccount, so that click must
     * come before the request.
     */
    private String mInputEmail = "";
    private String mInputPwd = "";
    private String mUserEmail = "";
    int recpwd = 0;
    private int mAutoShowprofil = 0;

    /**
     * A new dialog is created for each request, and the success, error and retry paths each close
     * it if it is still showing.
     */
    ProgressDialog  pDialog ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        cd = new ConnectionDetector(getApplicationContext());
        mRequestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        // Holds the email under the "user_loggin" key; a successful deletion resets this key to
        // "".
        mUserEmail = AppUserSetting.readString(this, "user_loggin");
        initControls();
        mEditUserMail.setText(mUserEmail);
        mEditUserMail.setVisibility(View.VISIBLE);
        mEditUserPassword.setVisibility(View.VISIBLE);
        mEditUserMail.setText(mUserEmail);

        // When the stored "reinit_pwd" value is 1, the lost-password button is hidden and only the
        // change-password route stays.
        if (AppUserSetting.readNumeric(this,"reinit_pwd") == 1){
            LostPwdButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void ActionbackBtn(View view) {
        finish();
    }

    private void initControls() {
        mEditUserMail  = (TextView) findViewById(R.id.txtadressmail);
        mEditUserPassword  = (EditText) findViewById(R.id.Password);
        mButtonDelete = (Button) findViewById(R.id.Login);
        LostPwdButton = (Button) findViewById(R.id.lostPwd);
        changePwdButton = (Button) findViewById(R.id.changePwd);
        lblStatusLogin = (TextView) findViewById(R.id.lbl_status_login);
        // Copies the stored email only when it is non-empty; onCreate sets the same text again
        // right after this method returns.
        if (mUserEmail != null && !mUserEmail.equals("")) {
            mEditUserMail.setText(mUserEmail);
        }

        mButtonDelete.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                lblStatusLogin.setVisibility(View.GONE);
                mInputEmail = mEditUserMail.getText().toString().trim();
                mInputPwd = mEditUserPassword.getText().toString().trim();
                // Hides the keyboard before any error or dialog appears, so it does not cover
                // them.
                hideKeyboard();

                // An empty address or one without "@" only marks the field here and does not
                // return, so the password checks below still run.
                if (TextUtils.isEmpty(mInputEmail) || !mInputEmail.contains("@")) {
                    mEditUserMail.setError("Veuillez saisir votre adresse email");
                    mEditUserMail.requestFocus();
                }else{
                    if (!Utilities.isEmailValid(mInputEmail)) {
                        mEditUserMail.setError("Adresse email Invalide");
                        mEditUserMail.requestFocus();
                        return;
                    }
                }

                // An empty password, after trimming, stops the click before the format checks.
                if (mInputPwd.equals("")){
                    mEditUserPassword.setError("Veuillez saisir votre mot de passe");
                    return;
                }

                // This check runs even when the address passed the branch above, and it stops the
                // click with a toast when the address fails Utilities.isEmailValid.
                if (!Utilities.isEmailValid(mInputEmail)) {
                    mEditUserMail.setError("Adresse email Invalide");
                    mEditUserMail.requestFocus();
                    Toast.makeText(getApplicationContext(), "Cette adresse email n'est pas valide. Veuillez saisir votre email.",
                            Toast.LENGTH_LONG).show();
                    return;
                }

                // The length is measured after trimming: "abcd" stops here, while "abcde" and
                // longer go on to the confirmation dialog.
                if (mInputPwd.length() < 5) {
                    mEditUserPassword.setError("Mot de passe  invalide");
                    mEditUserPassword.requestFocus();
                    Toast.makeText(getApplicationContext(), "Le mot de passe doit être supérieur à 5 caractères", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Ask for confirmation before deleting the account
                DialogDeleAccount();
            }
        });

        changePwdButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                String email = mEditUserMail.getText().toString();
                // The email is read without trimming here, unlike in the delete handler; action 0
                // tells activity_change_password that this is a password change.
                if (!Utilities.isEmailValid(email)) {
                    mEditUserMail.setError("Adresse email Invalide");
                    mEditUserMail.requestFocus();
                    Toast.makeText(getApplicationContext(), "Cette adresse email n'est pas valide. Veuillez saisir votre email.",
                            Toast.LENGTH_LONG).show();
                    return;
                }
                Bundle bundle = new Bundle();
                Intent mapIntent = new Intent(ActivityDeleteAccount.this, activity_change_password.class);
                bundle.putString("emailId", email);
                bundle.putInt("action", 0);
                mapIntent.putExtras(bundle);
                startActivity(mapIntent);
                overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
            }
        });

        LostPwdButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                String email = mEditUserMail.getText().toString();
                if (!Utilities.isEmailValid(email)) {
                    mEditUserMail.setError("Adresse email Invalide");
                    mEditUserMail.requestFocus();
                    Toast.makeText(getApplicationContext(),
                            "Cette adresse email n'est pas valide. Veuillez saisir votre email.",
                            Toast.LENGTH_LONG).show();
                    return;
                }
                // Resets the stored "rec_password" value to "0" before opening the same screen
                // with action 1.
                AppUserSetting.writeString(ActivityDeleteAccount.this, "rec_password", "0");
                Bundle bundle = new Bundle();
                Intent mapIntent = new Intent(ActivityDeleteAccount.this, activity_change_password.class);
                bundle.putString("emailId", email);
                bundle.putInt("action", 1);
                mapIntent.putExtras(bundle);
                startActivity(mapIntent);
                overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
            }
        });


        mEditUserPassword.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Pressing Done on the keyboard clicks the delete button, so it goes through the
                // same checks and the same confirmation dialog.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mButtonDelete.performClick();
                    handled = true;
                }
                return handled;
            }
        });

    }

    // Sends the account deletion request to the server
    private void DeleteAccount() {
        // The connection is checked before anything else; when offline, an alert is shown and no
        // request or progress dialog is created.
        isInternetPresent = cd.isConnectingToInternet();

        if (isInternetPresent) {
            // Initialisation du ProgressDialog
            pDialog = CustomProgressDialog.ctor(this,"Suppression en cours...");
            pDialog.setIndeterminate(false);
            // Because the dialog can be cancelled, it may already be closed when the reply
            // arrives, which is why each path checks isShowing first.
            pDialog.setCancelable(true);
            pDialog.show();

            try {
                JSONObject jsonBody = new JSONObject();
                // The server's "userid" field carries the email address, not the numeric id.
                jsonBody.put("userid", mInputEmail);
                jsonBody.put("password", mInputPwd);
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://accounts.example/api/delete_user_account.php", jsonBody, new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // traitement Réponse serveur
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        // These defaults hold when the reply cannot be parsed: success stays 0, so
                        // the error toast is shown. If "success" was read but "message" was
                        // missing, the toast text is empty.
                        int success = 0 ;
                        String message = "" ;
                        try {
                            JSONObject myjson = new JSONObject(response.toString());
                            success = myjson.getInt(TAG_SUCCESS);
                            message = myjson.getString("message");

                        } catch (JSONException e) {
                        }

                        // On success the stored login and user id are set to "" and the
                        // registration flag to 0. With flag 0, ActivityAllLiveTV shows the account
                        // prompt instead of the player.
                        if (success == 1) {
                            AppUserSetting.writeString(ActivityDeleteAccount.this,"user_loggin","");
                            AppUserSetting.writeString(ActivityDeleteAccount.this, "user_id","");
                            AppUserSetting.writeA24UserRegistry(ActivityDeleteAccount.this,0);
                            // The OK button of this dialog finishes the activity, so the user
                            // leaves this screen only after confirming.
                            MessageInfo("MyAfrica24","Votre compte a été supprimé");
                        }
                        else new ToastMsg(ActivityDeleteAccount.this).toastIconError(message);
                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request closes the progress dialog and shows the text that
                        // Utilities.VolleyPaseError builds from the error.
                        if (pDialog.isShowing()) pDialog.dismiss();
                        String errorMessage = "";
                        errorMessage = Utilities.VolleyPaseError(error);
                        showToast(errorMessage);
                    }
                });

                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));

                // This custom policy gives each attempt a 50,000 ms timeout.
                jsonObjectRequest.setRetryPolicy(new com.android.volley.RetryPolicy() {
                    @Override
                    public int getCurrentTimeout() {
                        return 50000;
                    }

                    @Override
                    public int getCurrentRetryCount() {
                        return 50000;
                    }

                    @Override
                    public void retry(VolleyError error) throws VolleyError {
                        // Closes the progress dialog, shows the parsed Volley error in a toast on
                        // the main thread and rethrows, so the request is not sent again.
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        String errorMessage = Utilities.VolleyPaseError(error);
                        runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Erreur  : " + errorMessage, Toast.LENGTH_LONG).show());
                        throw error;
                    }
                });
                // Sends the request only after the retry policy is set; the reply arrives later
                // through the listeners above.
                mRequestQueue.add(jsonObjectRequest);
            } catch (JSONException e) {

            }
        } else {
            // No access to Internet
            alert.showAlertDialog(this, "Erreur", "Problème de connexion au serveur MyAfrica24 \n Veuillez vérifier votre connexion Internet", false);
        }
    }


    /**
     * Shows the error text in the status label, clears the password field and enables the delete
     * button again.
     */
    private void loginFail(String msgError) {
        lblStatusLogin.setVisibility(View.VISIBLE);
        lblStatusLogin.setText(msgError);
        mEditUserPassword.setText("");
        mButtonDelete.setEnabled(true);
    }

    /**
     * Same as loginFail, except that the password field keeps its text.
     */
    private void connectFail(String msgError) {
        lblStatusLogin.setVisibility(View.VISIBLE);
        lblStatusLogin.setText(msgError);
        mButtonDelete.setEnabled(true);
    }

    public boolean validateUserEmail(String email) {
        return !email.isEmpty() && email.length() == 8 && Character.isLowerCase(email.charAt(0)) && Character.isLowerCase(email.charAt(1));
    }

    /**
     * Accepts five or more characters, e.g. "abcd" fails and "abcde" passes; this is the same
     * bound as in the delete button's check.
     */
    public boolean validateUserPassword(String Pwd) {
        return !Pwd.isEmpty() && Pwd.length() >= 5;
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, mEditUserPassword);
    }


    /**
     * Shows a dialog with one button: No is hidden, and Yes both dismisses the dialog and finishes
     * the activity.
     */
    private void MessageInfo(String Tile, String sMessage) {
        // A reply that arrives after the user has left this screen shows nothing: a destroyed
        // activity has no window for a dialog.
        if (isDestroyed()) return;
        final Dialog m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_view = inflater.inflate(R.layout.dialog_yesno_view, null);
        TextView btnYes = (TextView) dialog_view.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) dialog_view.findViewById(R.id.btnNo);
        btnNo.setVisibility(View.GONE);
        TextView txtTitle = (TextView) dialog_view.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) dialog_view.findViewById(R.id.txtMessage);
        txtTitle.setText(sMessage);
        txtMessage.setText(Tile);
        btnYes.setText("OK");
        View.OnClickListener toucheBtn =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons share one listener, which tells them apart by view id.
                        switch (v.getId()) {
                            case R.id.btnYes:
                                m_dialog.dismiss();
                                finish();
                                break;

                            case R.id.btnNo:
                                m_dialog.dismiss();
                                break;
                        }
                    }
                };
        btnYes.setOnClickListener(toucheBtn);
        btnNo.setOnClickListener(toucheBtn);
        m_dialog.setContentView(dialog_view);
        m_dialog.show();

        Window window = m_dialog.getWindow();
        WindowManager wm = window.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The dialog's width is set to 90% of the display width, e.g. 1080 px gives 972 px, and
        // its height wraps the content.
        window.setLayout((int) (width * 0.90), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    protected void showToast(String s) {
        // A long toast, used by the error listener to show the parsed Volley error.
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }

    /**
     * The confirmation step between a click that passes the checks and the network request; it
     * uses the same yes/no layout as MessageInfo.
     */
    private void DialogDeleAccount() {
        final Dialog m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_view = inflater.inflate(R.layout.dialog_yesno_view, null);
        TextView btnYes = (TextView) dialog_view.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) dialog_view.findViewById(R.id.btnNo);
        TextView txtTitle = (TextView) dialog_view.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) dialog_view.findViewById(R.id.txtMessage);
        txtTitle.setText(" Êtes vous sûr(e) de vouloir supprimer votre compte ? ");
        txtMessage.setText(" En supprimant votre compte vous perdez l'accès à tous contenus et directs de l'application MyAfrica24 ");

        View.OnClickListener toucheBtn =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            // Supprimer compte
                            case R.id.btnYes:
                                // Starts the request with the email and password saved by the
                                // click that opened this dialog.
                                DeleteAccount();
                                break;

                            case R.id.btnNo:
                                // No only closes the confirmation, and the entered values stay in
                                // the fields.
                                m_dialog.dismiss();
                                break;
                        }
                    }
                };
        btnYes.setOnClickListener(toucheBtn);
        btnNo.setOnClickListener(toucheBtn);
        m_dialog.setContentView(dialog_view);
        m_dialog.show();

        Window window = m_dialog.getWindow();
        WindowManager wm = window.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // Same sizing as MessageInfo: 90% of the display width, centered on the screen.
        window.setLayout((int) (width * 0.90), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
}
