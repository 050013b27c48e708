/*
 * Shows and edits the signed-in user's profile against a remote API through a Volley queue. On
 * creation it reads the stored login. If there is one, it fetches the profile by GET and fills the
 * form; if not, it opens the login screen and closes. The country row opens a picker for a result,
 * and that result fills the country fields a save needs. Saving posts a JSON body and, on success,
 * writes the names and email to the app settings. Both requests use the shared pDialog field,
 * which is created and shown before each request is queued so the callbacks can dismiss it.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.obdebex.africa24tvtt.utils.AlertDialogManager;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CountryUtils;
import com.obdebex.africa24tvtt.utils.CustomProgressDialog;
import com.obdebex.africa24tvtt.utils.Utilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityUserProfil extends AppCompatActivity {
    private TextView txtmail, txtcountryname, country_rly;
    private EditText txtname, txtfirstname;
    private AlertDialog.Builder builder;
    private RequestQueue mRequestQueue;
    private StringRequest mStringRequest;
    private ImageView flag_imv;
    // Progress Dialog
    ProgressDialog pDialog;
    private static final String TAG_SUCCESS = "success";

    // Internet Connection detector
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    // Alert Dialog Manager
    AlertDialogManager alert = new AlertDialogManager();

    /**
     * invokefonction holds the API path and query for the profile GET; it is set from the stored
     * login just before that request runs.
     */
    String mUserName = "", mUserFistName = "", invokefonction = "";

    private String mUserID = "";
    /**
     * mCountryCode is set only by the country picker result, so a save passes the required-fields
     * check only after a country is picked on this screen. mCountryName and mCountryIso also come
     * from the loaded profile.
     */
    private String mCountryCode = "", mCountryName = "", mCountryIso = "";
    private String mInputEmail = "", mUserMail = "";
    /**
     * Request code that matches the picker's reply in onActivityResult.
     */
    private static final int REQUEST_COUNTRY = 8784;
    private TextView txtdisconnect;
    private TextView txtselected_country_code;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.user_profil);

        //// test internet
        cd = new ConnectionDetector(getApplicationContext());

        // One queue for this screen carries both the profile GET and the save POST.
        mRequestQueue = Volley.newRequestQueue(this);

        txtname = (EditText) findViewById(R.id.ednursename);
        txtfirstname = (EditText) findViewById(R.id.eduserfisrtname);
        txtmail = (TextView) findViewById(R.id.txtusermail);
        txtcountryname = (TextView) findViewById(R.id.text_countryname);
        flag_imv = (ImageView) findViewById(R.id.flag_imv);
        country_rly = (TextView) findViewById(R.id.country_rly);

        // get Internet status
        isInternetPresent = cd.isConnectingToInternet();

        // A non-empty stored login means a signed-in user, so the profile for it is loaded;
        // otherwise the user is sent to log in and this screen closes.
        String mLoggin = AppUserSetting.readString(this, "user_loggin");
        if (null != mLoggin && !mLoggin.equals("")) {
            // Example: the login "jdoe" gives "a24_user_profil.php?userlogin=jdoe", which the GET
            // appends to the API base.
            invokefonction = "a24_user_profil.php?userlogin=" + mLoggin;
            UserProfilRequestResponse();
        } else {
            Intent ia24user = new Intent(getApplicationContext(),
                    LoginActivity.class);
            startActivity(ia24user);
            overridePendingTransition(R.anim.acacia_fade_in,
                    R.anim.acacia_fade_out);
            this.finish();
        }

        country_rly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent iMainTiabs = new Intent(ActivityUserProfil.this,
                        CountryCodeDialog.class);
                // Started for a result so the chosen country comes back through onActivityResult
                // with REQUEST_COUNTRY.
                startActivityForResult(iMainTiabs, REQUEST_COUNTRY);
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            }
        });

    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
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

    public void ActionbackBtn(View v) {

        super.onBackPressed();
        finish();

    }

    public void DisconnectClick(View v) {

        DialogDisconnect();

    }

    /**
     * Opens the account deletion screen without finishing this one, so going back returns here.
     */
    public void DeleteMedClick(View v) {

        Intent idelete = new Intent(this, ActivityDeleteAccount.class);
        startActivity(idelete);
        overridePendingTransition(R.anim.acacia_fade_in,
                R.anim.acacia_fade_out);
    }

    /**
     * Opens the password screen with the profile email and action 0. The email stays empty until
     * the profile load has filled it.
     */
    public void ChangePasswordClick(View v) {

        Bundle bundle = new Bundle();
        Intent idelete = new Intent(this, activity_change_password.class);
        bundle.putString("emailId", mUserMail);
        bundle.putInt("action", 0);

        idelete.putExtras(bundle);
        startActivity(idelete);

        overridePendingTransition(R.anim.acacia_fade_in,
                R.anim.acacia_fade_out);

    }

    /**
     * Same as the change-password path, but it first writes "0" to the "rec_password" setting and
     * passes action 1.
     */
    public void LostPasswordClick(View v) {

        //Mot de passe perdu utilisateur
        AppUserSetting.writeString(this, "rec_password", "0");
        Bundle bundle = new Bundle();
        Intent idelete = new Intent(this, activity_change_password.class);
        bundle.putString("emailId", mUserMail);
        bundle.putInt("action", 1);

        idelete.putExtras(bundle);
        startActivity(idelete);

        overridePendingTransition(R.anim.acacia_fade_in,
                R.anim.acacia_fade_out);

    }

    public void btSaveClick(View v) {

        // Both names are trimmed, so input made only of spaces counts as empty.
        mUserName = txtname.getText().toString().trim();
        mUserFistName = txtfirstname.getText().toString().trim();

        // All four values must be non-empty. mCountryCode is filled only by the picker, so a
        // freshly loaded profile fails here until a country is chosen.
        if ((TextUtils.isEmpty(mUserName))
                || (TextUtils.isEmpty(mCountryCode))
                || (TextUtils.isEmpty(mCountryName))
                || (TextUtils.isEmpty(mUserFistName))) {
            Toast.makeText(this, getString(R.string.err_all_fields_are_required),
                    Toast.LENGTH_LONG).show();
        } else {

            if (mUserName.length() <= 0) {
                txtname.setError(getString(R.string.err_name_not_specified));
                txtname.requestFocus();
                Toast.makeText(getApplicationContext(),
                        getString(R.string.err_name_not_specified),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            if (mUserFistName.length() <= 0) {
                txtfirstname
                        .setError(getString(R.string.err_first_name_not_specified));
                txtfirstname.requestFocus();
                Toast.makeText(getApplicationContext(),
                        getString(R.string.err_first_name_not_specified),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // The progress dialog goes into the shared pDialog field, which the response, error
            // and retry callbacks dismiss.
            pDialog = CustomProgressDialog
                    .ctor(ActivityUserProfil.this,
                            "MyAfrica24 Event\n  enregistrement en cours...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();


            try {
                JSONObject jbo = new JSONObject();

                // Body keys are sent exactly as written here. mUserID comes from the profile load;
                // mCountryIso comes from the load or the picker.
                jbo.put("userid", mUserID);
                jbo.put("lastname", mUserName);
                jbo.put("fisrtname", mUserFistName);
                jbo.put("countryname", mCountryName);
                jbo.put("country", mCountryIso);

                JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST,
                        "https://www.media-portal.example/api/a24_user_profil_update.php",
                        jbo, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {


                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        JSONObject json = null;
                        // success starts at 0, so a reply without a readable "success" takes the
                        // failure branch. If "success" parses but "message" is missing, getString
                        // throws after success is set, so success keeps the value read and message
                        // stays empty.
                        int success = 0;
                        String message = "";
                        try {

                            json = new JSONObject(response.toString());

                            success = json.getInt(TAG_SUCCESS);
                            message = json.getString("message");
                        } catch (JSONException e) {

                        }

                        // On success the stored login becomes the profile email, and the stored
                        // names follow the saved values.
                        if (success == 1) {

                            AppUserSetting.writeString(ActivityUserProfil.this,
                                    "user_loggin", mUserMail);

                            AppUserSetting.writeString(ActivityUserProfil.this,
                                    "user_fisrtname", mUserFistName);

                            AppUserSetting.writeString(ActivityUserProfil.this,
                                    "user_lastname", mUserName);

                            builder = new AlertDialog.Builder(
                                    ActivityUserProfil.this);
                            builder.setTitle(getString(R.string.user_profile_title));
                            builder.setMessage(getString(R.string.modification_done));


                            builder.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();

                                            // OK closes the profile screen as well as the dialog.
                                            ActivityUserProfil.this.finish();

                                        }

                                    });

                            AlertDialog alertDialog = builder.create();

                            // Shown only while the activity is still alive, the same guard
                            // MessageInfo uses.
                            if (!isDestroyed()) alertDialog.show();

                        } else {

                            // The server's message becomes the dialog body under a fixed failure
                            // title; it is empty when the reply could not be read.
                            MessageInfo(message,
                                    getString(R.string.account_modification_failed));
                        }

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        // Utilities.VolleyPaseError turns the Volley error into display text for
                        // the toast.
                        String errstring = Utilities.VolleyPaseError(error);
                        showToast(errstring);

                    }
                });

                jr.setRetryPolicy(new DefaultRetryPolicy(0,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Volley calls retry() after a failed attempt. Rethrowing there ends the request,
                // and Volley then passes the error to the request's error listener.
                jr.setRetryPolicy(new RetryPolicy() {

                    @Override
                    public void retry(VolleyError error) throws VolleyError {

                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        String errstring = Utilities.VolleyPaseError(error);

                        // retry() runs on Volley's network thread, so the toast is posted to the
                        // UI thread.
                        runOnUiThread(() -> Toast.makeText(getApplicationContext(),
                                "Erreur  : " + errstring, Toast.LENGTH_LONG)
                                .show());
                        throw error;
                    }

                    @Override
                    public int getCurrentRetryCount() {

                        // This count is only reported to Volley; retry() decides whether another
                        // attempt happens, and it always throws.
                        return 50000;
                    }

                    @Override
                    public int getCurrentTimeout() {

                        // Volley uses this as the per-attempt timeout in milliseconds, here 50
                        // seconds.
                        return 50000;
                    }
                });

                mRequestQueue.add(jr);

            } catch (JSONException e) {


            }

        }

    }

    /**
     * Loads the profile with a GET to the API base plus invokefonction, which must be set before
     * the call, and fills the form from the reply. pDialog is created and shown before the request
     * is queued, so it exists when either callback dismisses it.
     */
    private void UserProfilRequestResponse() {

        mStringRequest = new StringRequest(Request.Method.GET,
                "https://www.media-portal.example/api/" + invokefonction,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        JSONObject json = null;
                        // success stays 0 when the reply is not JSON or lacks "success", and then
                        // the form is left as it was.
                        int success = 0;
                        try {

                            json = new JSONObject(response.toString());

                            success = json.getInt(TAG_SUCCESS);
                            json.getString("message");
                        } catch (JSONException e) {

                        }

                        if (success == 1) {
                            JSONArray ja_a24user;
                            try {
                                // optJSONArray returns null when "a24user" is absent, and the loop
                                // condition treats that as no entries.
                                ja_a24user = json.optJSONArray("a24user");

                                // Each entry overwrites the same fields, so with several entries
                                // the last one is what stays on screen. A missing key throws and
                                // stops the loop, keeping whatever was already set.
                                for (int i = 0; ja_a24user != null && i < ja_a24user.length(); i++) {

                                    JSONObject jo_a24user = ja_a24user
                                            .getJSONObject(i);
                                    mUserID = jo_a24user.getString("userID");
                                    txtfirstname
                                            .setText(jo_a24user
                                                    .getString("firstname"));

                                    txtname.setText(jo_a24user
                                            .getString("lastname"));
                                    txtmail.setText(jo_a24user
                                            .getString("usermail"));

                                    mUserMail = jo_a24user
                                            .getString("usermail");


                                    mCountryIso = jo_a24user.getString("country");

                                    // The displayed country name is derived from the ISO code
                                    // through Utilities.CountryName.
                                    mCountryName = Utilities.CountryName(ActivityUserProfil.this, mCountryIso);
                                    txtcountryname.setText(mCountryName);


                                    // Flag asset path built from the ISO code: "CM" gives
                                    // "flags/flag_cm.png".
                                    String name = "flags/flag_" + mCountryIso.toLowerCase().trim() + ".png";
                                    Drawable flagDrawable = CountryUtils.getFlagDrawable(ActivityUserProfil.this, name);
                                    // With no matching asset the flag view is hidden.
                                    if (flagDrawable != null) {
                                        flag_imv.setImageDrawable(flagDrawable);
                                        flag_imv.setVisibility(View.VISIBLE);
                                    } else {
                                        flag_imv.setVisibility(View.GONE);
                                    }


                                    // The user ID is written to settings for each entry read.
                                    AppUserSetting.writeString(ActivityUserProfil.this,
                                            "user_id", mUserID);
                                }
                            } catch (JSONException e1) {


                            }



                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {


                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }

                // A failed load shows the error text and closes the screen.
                String errstring = Utilities.VolleyPaseError(error);

                Toast.makeText(ActivityUserProfil.this, errstring,
                        Toast.LENGTH_LONG).show();
                ActivityUserProfil.this.finish();

            }
        });

        // Created before queuing, because both callbacks dereference pDialog.
        pDialog = CustomProgressDialog.ctor(ActivityUserProfil.this,
                getString(R.string.loading_in_progress));
        pDialog.setCancelable(true);
        pDialog.show();

        mRequestQueue.add(mStringRequest);

    }

    private void MessageInfo(String Message, String title) {
        // A reply that arrives after the user has left this screen shows nothing: a destroyed
        // activity has no window for a dialog.
        if (isDestroyed()) return;

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_yesno_view, null);
        TextView btnOk = (TextView) view.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) view.findViewById(R.id.btnNo);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) view.findViewById(R.id.txtMessage);

        txtTitle.setText(title);
        txtMessage.setText(Message);
        btnOk.setText("OK");

        // Both buttons only dismiss the dialog; the Yes button is relabelled OK.
        View.OnClickListener mButtonsListener = new View.OnClickListener() {
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.btnYes:
                        dialog.dismiss();
                        break;

                    case R.id.btnNo:
                        dialog.dismiss();
                        break;
                }

            }
        };

        btnOk.setOnClickListener(mButtonsListener);
        btnNo.setOnClickListener(mButtonsListener);

        dialog.setContentView(view);
        dialog.show();

        Window window = dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Dialog width is 90% of the display width, truncated to an int: 1080 px gives 972 px.
        int width = (int) (point.x * 0.9);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Yes writes 0 to the user registry through AppUserSetting and closes the profile screen; No
     * only dismisses the dialog.
     */
    private void DialogDisconnect() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_yesno_view, null);
        TextView btnOk = (TextView) view.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) view.findViewById(R.id.btnNo);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) view.findViewById(R.id.txtMessage);

        txtTitle.setText(getString(R.string.log_off) + " ? ");
        txtMessage.setText(getString(R.string.logout_confirmation) + " ? ");

        View.OnClickListener mButtonsListener = new View.OnClickListener() {
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.btnYes:
                        AppUserSetting.writeA24UserRegistry(ActivityUserProfil.this, 0);
                        ActivityUserProfil.this.finish();
                        break;

                    case R.id.btnNo:
                        dialog.dismiss();
                        break;
                }

            }
        };

        btnOk.setOnClickListener(mButtonsListener);
        btnNo.setOnClickListener(mButtonsListener);

        dialog.setContentView(view);
        dialog.show();

        Window window = dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = (int) (point.x * 0.9);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    private void DialogDeleAccount() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_yesno_view, null);
        TextView btnOk = (TextView) view.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) view.findViewById(R.id.btnNo);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) view.findViewById(R.id.txtMessage);

        txtTitle.setText(getString(R.string.dialog_delete_account));
        txtMessage.setText(getString(R.string.warning_delete_account));

        View.OnClickListener mButtonsListener = new View.OnClickListener() {
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.btnYes:
                        AppUserSetting.writeA24UserRegistry(ActivityUserProfil.this, 0);
                        AppUserSetting.writeString(ActivityUserProfil.this, "user_loggin", "");
                        ActivityUserProfil.this.finish();
                        break;

                    case R.id.btnNo:
                        dialog.dismiss();
                        break;
                }

            }
        };

        btnOk.setOnClickListener(mButtonsListener);
        btnNo.setOnClickListener(mButtonsListener);

        dialog.setContentView(view);
        dialog.show();

        Window window = dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = (int) (point.x * 0.9);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Long toast used by the save request's error listener.
     */
    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Acts only on the picker's own request code with RESULT_OK and data present; a cancelled
        // pick leaves the current country fields unchanged.
        if (requestCode == REQUEST_COUNTRY && resultCode == Activity.RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            mCountryName = extras.getString("countryname");
            // mCountryCode is not part of the save body; btSaveClick only checks that it is
            // non-empty.
            mCountryCode = extras.getString("countryphonecode");
            mCountryIso = extras.getString("countryiso");
            txtcountryname.setText(mCountryName);

            // recuperer et afficher le drapeaux
            String countryflag = extras.getString("countryflag");
            // The flag name comes from the "countryflag" extra, trimmed but not lowercased, unlike
            // the ISO-based path used in the profile load. If no asset matches, the previous flag
            // stays and its visibility is not changed.
            Drawable flagDrawable = CountryUtils.getFlagDrawable(ActivityUserProfil.this, "flags/flag_" + countryflag.trim() + ".png");
            if (flagDrawable != null) {
                flag_imv.setImageDrawable(flagDrawable);
            }
        }
    }
}
