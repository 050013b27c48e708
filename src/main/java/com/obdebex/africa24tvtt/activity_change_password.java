/*
 * Screen with two modes, chosen by the "action" extra. In change mode, the old, new and
 * confirmation fields are checked locally and then posted as JSON through Volley. In reset mode,
 * those fields are hidden; the click generates a random 10-character password and posts it with
 * the email to the reset endpoint. Server replies carry an integer "success" and a "message". A
 * success ends in MessageInfo or an alert, an unknown account leads to a registration prompt, and
 * other cases show an error toast. MessageInfo and the registration prompts finish the activity
 * when dismissed.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.utils.AlertDialogManager;
import com.obdebex.africa24tvtt.utils.ApiSendRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.ToastMsg;
import com.obdebex.africa24tvtt.utils.Utilities;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class activity_change_password extends AppCompatActivity {
    private static final String TAG_SUCCESS = "success";
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    AlertDialogManager alert = new AlertDialogManager();
    /**
     * Kept so anonymous listeners and MessageInfo can build dialogs with this activity as their
     * context.
     */
    final Context context = this;
    String password;
    String confirmPassword;
    private String mEmail;
    private String mPassword;
    private EditText olderPassword;
    private EditText newPassword;
    private EditText confirPassword;
    // UI references.
    private Button registerButton;
    private TextView mLoginStatusMessageView;
    /**
     * Filled only after the click handler's checks pass; registerNewPwd and validation read it.
     */
    private String newPwd = "";
    private String OldPwd = "";
    private LinearLayout Layouttitle, layoutOldPassword, layoutchangePassword;
    // volley
    private StringRequest mStringRequest;
    private RequestQueue mRequestQueue;
    private int userprofil = 0;
    private boolean bShowPwd = false;
    /**
     * Bundle.getInt returns 0 for a missing key, so an intent without "action" opens change mode.
     */
    private int mAction = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password);
        // Without extras, mEmail stays null and mAction stays 0.
        if (getIntent().getExtras() != null) {
            Bundle getData = getIntent().getExtras();
            mEmail = getData.getString("emailId");
            mAction = getData.getInt("action");
        }
        TextView textmedic = (TextView) findViewById(R.id.txtfindmedoc);

        // get Volly Instance
        mRequestQueue = Volley.newRequestQueue(this);
        cd = new ConnectionDetector(getApplicationContext());

        TextView textAdressemail = (TextView) findViewById(R.id.Adressmail);
        textAdressemail.setText(" " + mEmail);


        mLoginStatusMessageView = (TextView) findViewById(R.id.lbl_status_login);

        olderPassword = (EditText) findViewById(R.id.old_Password);
        newPassword = (EditText) findViewById(R.id.new_Password);
        confirPassword = (EditText) findViewById(R.id.confirm_Password);

        registerButton = (Button) findViewById(R.id.register);

        layoutOldPassword = (LinearLayout) findViewById(R.id.layoutOldPassword);
        Layouttitle = (LinearLayout) findViewById(R.id.Layouttitle);
        layoutchangePassword = (LinearLayout) findViewById(R.id.layoutchangePassword);

        // The title block is hidden by default and shown only in reset mode.
        Layouttitle.setVisibility(View.GONE);
        textmedic.setText("Changer de mot de passe");

        // Reset mode leaves only the title and the email, because ResetUserPawd generates the new
        // password itself.
        if (mAction > 0) {
            textmedic.setText("Rénitialiser votre mot de passe");
            registerButton.setText("Rénitialiser");
            Layouttitle.setVisibility(View.VISIBLE);
            layoutOldPassword.setVisibility(View.GONE);
            layoutchangePassword.setVisibility(View.GONE);
            registerButton.setText("Envoyer");
        }

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mLoginStatusMessageView.setText("");

                // Connectivity is checked on every click, so a connection that comes back later
                // lets the next tap go through.
                isInternetPresent = cd.isConnectingToInternet();
                // check for Internet status
                if (isInternetPresent) {
                    // Reset mode skips all field checks and returns before reading any password
                    // field.
                    if (mAction > 0) {
                        ResetUserPawd();
                        return;
                    }
                    OldPwd = olderPassword.getText().toString().trim();
                    // The value is trimmed, so an entry of only spaces counts as empty.
                    if (OldPwd.equals("") || OldPwd == null) {
                        Toast.makeText(getApplicationContext(), "Ancien mot de passe invalide", Toast.LENGTH_SHORT).show();
                        olderPassword.requestFocus();
                        return;
                    }
                    /*************Vérifier le nouveau mot de pass************** */
                    password = newPassword.getText().toString().trim();
                    confirmPassword = confirPassword.getText().toString().trim();
                    // The length is measured after trimming, so "  abc12 " becomes "abc12", 5
                    // characters, and is rejected.
                    if (password == null || "".equals(password) || password.length() < 6) {
                        newPassword.setError("Le mot de passe doit contenir au moins 6 caracteres");
                        newPassword.requestFocus();
                        return;
                    }
                    if (confirmPassword == null || "".equals(confirmPassword)) {
                        confirPassword.setError("Mot de passe de confirmation érroné");
                        confirPassword.requestFocus();
                        return;
                    }
                    // A mismatch is reported on the new-password field, not on the confirmation
                    // field.
                    if (!password.equals(confirmPassword)) {
                        newPassword.setError("Confirmation du mot de passe incorrecte");
                        newPassword.requestFocus();
                        return;
                    }
                    // Same trimmed text as password, stored in the field that other methods read.
                    newPwd = newPassword.getText().toString().trim();

                    try {
                        JSONObject jsonBody = new JSONObject();

                        // The endpoint below receives these three keys: the email, the new
                        // password and the old password.
                        jsonBody.put("mEmail", mEmail);
                        jsonBody.put("newpassword", newPwd);
                        jsonBody.put("oldpassword", OldPwd);
                        registerChangePwd(jsonBody, "a24_users_change_password.php");
                    } catch (final JSONException exception) {

                    }
                } else {
                    Toast.makeText(activity_change_password.this, R.string.dlg_signal_error, Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        finish();
    }

    public void ActionbackBtn(View v) {
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        finish();
    }

    /**
     * Posts the email and newPwd to the reset endpoint through ApiSendRequest; success 1 shows
     * MessageInfo, and any other value shows the server message in the status label.
     */
    private void registerNewPwd() {
        final ProgressDialog pDialog = CustomProgressDialog.ctor(this, " Traitement en cours....");
        pDialog.setCancelable(true);
        pDialog.show();

        try {
            JSONObject jsonBody = new JSONObject();

            jsonBody.put("mEmail", mEmail);
            jsonBody.put("newpassword", newPwd);

            ApiSendRequest mApiSendRequest = new ApiSendRequest(activity_change_password.this, "a24_users_reset_password.php", jsonBody, new ApiSendRequestCallback() {

                @Override
                public void responseCallback(Context context, Activity activity, JSONObject jsonObject) throws JSONException {
                    pDialog.dismiss();
                    try {
                        // A reply without "success" throws here; the dialog is already dismissed
                        // and nothing is shown.
                        if (jsonObject.getInt(TAG_SUCCESS) == 1) {
                            MessageInfo("Votre changemant de mot de passe a été effectué avec succés", "Changement de mot de passe", true);
                        } else {
                            loginFail(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                    }
                }
            });
            mApiSendRequest.SendRequestToServer();

        } catch (final JSONException exception) {

        }
    }

    private void registerChangePwd(JSONObject jsonObject, String apifile) {
        // Every endpoint shares one base URL, and apifile picks the script.
        String postUrl = "https://www.app-backend.example/api/" + apifile;
        final ProgressDialog pDialog = CustomProgressDialog.ctor(this, " Traitement en cours....");
        pDialog.setCancelable(true);
        pDialog.show();
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                postUrl,
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject resquest) {
                        // The dialog is cancelable, so the user may already have closed it; the
                        // check avoids dismissing it twice.
                        if (pDialog.isShowing()) pDialog.dismiss();
                        // These defaults make a reply that fails to parse count as a failure; if
                        // "success" parses but "message" is missing, the toast text is empty.
                        int success = 0;
                        String message = "";
                        try {
                            // Parsing json object response
                            // response will be a json object
                            JSONObject jsonResponse = new JSONObject(resquest.toString());
                            success = jsonResponse.getInt(TAG_SUCCESS);
                            message = jsonResponse.getString("message");
                        } catch (JSONException e) {
                        }
                        if (success == 1) {
                            // Records in the user settings that the password was changed.
                            AppUserSetting.writeInt(activity_change_password.this, "reinit_pwd", 1);
                            MessageInfo("Votre changemant de mot de passe a été effectué avec succés", "Changement de mot de passe", true);
                        } else {
                            new ToastMsg(activity_change_password.this).toastIconError(message);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pDialog.isShowing())
                    pDialog.dismiss();
                // The Volley error is turned into readable text for the toast.
                String errorPase = Utilities.VolleyPaseError(error);
                showToast(errorPase);
            }
        });

        // add the request object to the queue to be executed
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonRequest.setRetryPolicy(policy);

        // Each attempt waits up to 50000 ms. retry() shows the error and rethrows it, so the
        // request ends on its first failure and Volley hands the error to the error listener.
        jsonRequest.setRetryPolicy(new RetryPolicy() {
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
                if (pDialog.isShowing())
                    pDialog.dismiss();
                String errorPase = Utilities.VolleyPaseError(error);
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Erreur  : " + errorPase, Toast.LENGTH_LONG).show());
                // Rethrowing tells Volley to give up instead of sending the request again.
                throw error;
            }
        });
        // The response cache is emptied before the POST is queued.
        mRequestQueue.getCache().clear();
        mRequestQueue.add(jsonRequest);
    }

    /**
     * Builds a 10-character password, sends it with the email to the reset endpoint, and handles
     * three reply cases: 1 shows a confirmation, 0 opens the account-not-found prompt, and any
     * other value shows the server message.
     */
    private void ResetUserPawd() {
        /* Generate token valide */
        String tokenValues = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ!";
        // Splitting on the empty pattern gives one single-character string per character of
        // tokenValues.
        String[] tokenArray = tokenValues.split("");
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder();
        int currentIndex;
        int stringLength = 10;
        // Each of the 10 positions is drawn independently and uniformly from the alphabet, so
        // characters can repeat.
        for (int i = 0; i < stringLength; i++) {
            currentIndex = random.nextInt(tokenArray.length);
            builder.append(tokenArray[currentIndex]);
        }
        String newpassword = builder.toString();
        // If the connection is lost here, the method returns silently, and the password built
        // above is discarded.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            final ProgressDialog pDialog = CustomProgressDialog.ctor(this, "Traitement en cours...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
            try {
                JSONObject jsonBody = new JSONObject();

                // The server expects the email under "userid".
                jsonBody.put("userid", mEmail);
                jsonBody.put("newpassword", newpassword);

                JsonObjectRequest postResquest = new JsonObjectRequest(Request.Method.POST, "https://www.app-backend.example/api/a24_users_password_reset.php",
                        jsonBody,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject resquest) {
                                if (pDialog.isShowing()) pDialog.dismiss();
                                // process the results in response
                                int success = 0;
                                String message = "";
                                try {
                                    // Parsing json object response
                                    // response will be a json object
                                    JSONObject jsonResponse = new JSONObject(resquest.toString());
                                    success = jsonResponse.getInt(TAG_SUCCESS);
                                    message = jsonResponse.getString("message");
                                } catch (JSONException e) {
                                    message = "";
                                }
                                // A reply whose "success" is missing or unparseable leaves success
                                // at 0, so it also opens the account-not-found prompt.
                                if (success == 1) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity_change_password.this);
                                    builder.setMessage("Un mot de passe a été envoyé à votre adresse e-mail (Identifiant)");

                                    builder.setTitle("Réinitialiser votre mot de passe");

                                    // Not cancelable, so only the OK button closes the alert; the
                                    // activity stays open afterwards.
                                    builder.setCancelable(false);

                                    builder.setPositiveButton("OK",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            });
                                    AlertDialog alert11 = builder.create();
                                    // A reply that arrives after the activity is destroyed shows
                                    // nothing, because the alert would have no window.
                                    if (!isDestroyed()) alert11.show();
                                } else if (success == 0) {
                                    showBottomSheetDialog();
                                } else {
                                    new ToastMsg(activity_change_password.this).toastIconError(message);
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (pDialog.isShowing())
                            pDialog.dismiss();
                        String errorPase = Utilities.VolleyPaseError(error);
                        ToastMsg toastMsg = new ToastMsg(activity_change_password.this);
                        toastMsg.toastIconError(errorPase);
                    }
                });
                // add the request object to the queue to be executed
                int socketTimeout = 0;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
                postResquest.setRetryPolicy(policy);

                postResquest.setRetryPolicy(new RetryPolicy() {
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
                        if (pDialog.isShowing())
                            pDialog.dismiss();
                        String errorPase = Utilities.VolleyPaseError(error);
                        runOnUiThread(() -> new ToastMsg(activity_change_password.this).toastIconError("Erreur  : " + errorPase));
                        throw error;
                    }
                });

                mRequestQueue.add(postResquest);

            } catch (final JSONException exception) {

            }

        }
        // fin if
    }

    /**
     * Shows the server message in the status label and clears the old-password field for another
     * attempt.
     */
    private void loginFail(String message) {
        mLoginStatusMessageView.setText(message);
        olderPassword.setText("");
    }

    /*
     * Validation de tous les champs
     */
    public boolean validation() {
        // Compares the stored newPwd with the current text of the new-password field, so it
        // depends on the click handler having filled OldPwd and newPwd first.
        String NewPwdConf = newPassword.getText().toString().trim();

        if (OldPwd.equals("") || OldPwd.trim().length() < 0) {
            Toast.makeText(getApplicationContext(), "Ancien mot de passe invalide", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (newPwd.length() <= 0 || newPwd.equals("")) {
                Toast.makeText(getApplicationContext(), "Mot de passe invalide", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                if (!newPwd.equals(NewPwdConf)) {
                    Toast.makeText(getApplicationContext(), "Le mot saisie est différent du mot pas de confirmation",
                            Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Long toast used for Volley errors in registerChangePwd.
     */
    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void MessageInfo(String messagetxt, String title, boolean bValider) {
        // A reply that arrives after the user has left this screen shows nothing: a destroyed
        // activity has no window for a dialog.
        if (isDestroyed()) return;
        // A title-less Dialog with a custom layout; context is this activity.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_messagebox, null);
        TextView txtTitle = (TextView) layout.findViewById(R.id.txtTitle);
        txtTitle.setText(title);

        TextView txtMessage = (TextView) layout.findViewById(R.id.txtMessage);
        txtMessage.setText(messagetxt);


        TextView btnCancel = (TextView) layout.findViewById(R.id.btnOK);

        // OK dismisses the dialog and finishes the activity, so a successful change returns to the
        // previous screen.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });


        dialog.setContentView(layout);

        dialog.show();
    }

    /**
     * Shown when the reset endpoint reports success 0; phones get a bottom sheet, tablets an alert
     * with the same two choices.
     */
    private void showBottomSheetDialog() {
        if (isDestroyed()) return;
        if (Utilities.isTablet(this)) {
            showTabletAccountDialog();
            return;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_user);

        Button nurseregistry = bottomSheetDialog.findViewById(R.id.btnnurseregistry);
        Button btnclose = bottomSheetDialog.findViewById(R.id.btnclose);

        // Register opens ActivityUserRegister and finishes this screen, so Back does not return
        // here.
        nurseregistry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                Intent fisIntent = new Intent(activity_change_password.this, ActivityUserRegister.class);
                startActivity(fisIntent);
                finish();
            }
        });
        // Close finishes the activity along with the sheet.
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                finish();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Tablet version of the prompt: the positive button opens registration and the negative one
     * closes; both finish this activity.
     */
    private void showTabletAccountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Nous n'avaons pas de compte avec cet email. Etes-vous certain d'être déja inscrit ?");

        builder.setPositiveButton("S'inscrire", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent fisIntent = new Intent(activity_change_password.this, ActivityUserRegister.class);
                startActivity(fisIntent);
                finish();
            }
        });

        builder.setNegativeButton("Fermer", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
