/*
 * Collects a contact request from either a viewer or an advertiser, checks it field by field, and
 * posts it as JSON with Volley. onCreate wires the form. The two radio buttons set mUserProfil and
 * show or hide the subject and company inputs. The country row opens a picker, whose result in
 * onActivityResult fills the country fields. The send button runs the checks in a fixed order and
 * then calls SendRequest, whose reply opens MessageInfo, and its OK button closes the screen. A
 * country must be picked before sending, because an empty country code or name stops the send at
 * the first check.
 */
package com.obdebex.africa24tvtt;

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
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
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

/**
 * Form state lives in fields, so the send click listener, SendRequest and onActivityResult all
 * read and write the same values rather than passing them as arguments.
 */
public class ActivitySendRequest  extends AppCompatActivity{


    LinearLayout  country_rly, layoutsociety;
    RadioButton rdUser,rdAnnonceur;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    AlertDialogManager alert = new AlertDialogManager();
    ProgressDialog pDialog;
    private JSONObject jsonroot;
    private StringRequest mStringRequest;
    private RequestQueue mRequestQueue;
    private JSONArray datjsonArray;
    private AlertDialog.Builder builder;
    private Button btnsendrequest;
    private ImageView flag_imv;

    private TextView txtobject, txtselected_country_code,  txtselected_phonecode;
    private EditText  txtname, txtfirstname, txtmail, txtphone_number_edt, txtsociety, txtmessage;


    /**
     * These four are copied from the inputs on every send click; mUserPhone is then rewritten to
     * carry the country code prefix.
     */
    String mUserName = "";
    String mUserFistName = "";
    String mUserMail = "";
    String mUserPhone = "";

    private static final String TAG_SUCCESS = "success";

    String invokefonction = "";
    String invokeUpdatefonction = "";
    private String mObject = "";
    private String mCompany = "";
    private String mMessage = "";
    /**
     * The three country fields stay empty until the picker returns RESULT_OK with extras, and the
     * send check rejects an empty code or name.
     */
    private String mCountryCode = "";
    private String mCountryName = "";
    private String mCountryIso = "";
    /**
     * 0 means viewer and 1 means advertiser; it indexes labelsUserProfil in SendRequest, so it
     * must stay 0 or 1.
     */
    private int mUserProfil = 0;
    private Boolean bSignIN = false;
    private String GoogleAuthUser_name = "";
    private String GoogleAuthUser_email = "";
    private String GoogleAuthUser_familyName = "";
    private static final int RC_SIGN_IN = 9001;

    private int mlocallanguage = 0;
    private String[] labelsUserProfil = {"Téléspectateur", "Annonceur"};

    private static int RESULT_LOAD_IMAGE = 1;
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    /**
     * Request code passed to startActivityForResult for the picker and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_COUNTRY = 8784;
    private static final int REQUEST_PHONEVERIF = 8794;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_anonceur);


        cd = new ConnectionDetector(getApplicationContext());

        // One queue per activity instance; onDestroy cancels everything still in it.
        mRequestQueue = Volley.newRequestQueue(this);

        mlocallanguage = AppUserSetting.readlanguageSelection(this);


        txtobject = (TextView)findViewById(R.id.object_edt);
        txtmessage = (EditText)findViewById(R.id.message_edt);
        txtsociety = (EditText)findViewById(R.id.society_edt);
        txtname = (EditText)findViewById(R.id.ednursename);
        txtfirstname = (EditText)findViewById(R.id.eduserfisrtname);
        txtmail = (EditText)findViewById(R.id.ednurseemail);
        txtphone_number_edt = (EditText)findViewById(R.id.phone_number_edt);
        flag_imv = (ImageView)findViewById(R.id.flag_imv);
        rdUser = (RadioButton)findViewById(R.id.rbuser);
        rdAnnonceur = (RadioButton)findViewById(R.id.rbannonceur);
        country_rly = (LinearLayout)findViewById(R.id.country_rly);
        layoutsociety = (LinearLayout)findViewById(R.id.layoutsociety);
        txtselected_country_code = (TextView)findViewById(R.id.selected_country_code);
        btnsendrequest = (Button)findViewById(R.id.btnsendrequest);

        txtselected_phonecode = (TextView)findViewById(R.id.selected_phonecode);

        // Starting state matches the viewer profile: subject and company hidden, mUserProfil left
        // at 0.
        txtobject.setVisibility(View.GONE);
        layoutsociety.setVisibility(View.GONE);
        rdUser.setChecked(true);

        // Each listener acts only when its button becomes checked; the false call fired when the
        // other button takes over is ignored, so exactly one branch sets mUserProfil per switch.
        rdUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    txtobject.setVisibility(View.GONE);
                    layoutsociety.setVisibility(View.GONE);
                    mUserProfil = 0;
                }
            }
        });
        rdAnnonceur.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    txtobject.setVisibility(View.VISIBLE);
                    layoutsociety.setVisibility(View.VISIBLE);
                    mUserProfil = 1;
                }
            }
        });

        // Opens the country picker; its answer arrives asynchronously in onActivityResult under
        // REQUEST_COUNTRY.
        country_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent countryPicker = new Intent(ActivitySendRequest.this, CountryCodeDialog.class);
                startActivityForResult(countryPicker, REQUEST_COUNTRY);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        // Offers four fixed subjects from string resources; the chosen item's title becomes the
        // subject text, which the advertiser check later compares against the placeholder words.
        txtobject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(ActivitySendRequest.this, v);
                popup.getMenu().add(0, 1, 1, getString(R.string.dialog_request1));
                popup.getMenu().add(0,2,2,getString(R.string.dialog_request2));
                popup.getMenu().add(0, 3, 3, getString(R.string.dialog_request3));
                popup.getMenu().add(0,4,4,getString(R.string.dialog_request4));

                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int id = item.getItemId();
                        txtobject.setText(item.getTitle());
                        return true;
                    }
                });

            }
        });

        btnsendrequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Connectivity is checked before any field is read, so an offline tap only shows a
                // toast and changes no state.
                isInternetPresent = cd.isConnectingToInternet();
                if (!isInternetPresent) {
                    Toast.makeText(ActivitySendRequest.this,R.string.dlg_signal_error,Toast.LENGTH_SHORT).show();
                    return;
                }

                mUserName = txtname.getText().toString().trim();
                mUserFistName = txtfirstname.getText().toString().trim();
                mUserMail = txtmail.getText().toString().trim();
                mUserPhone =  txtphone_number_edt.getText().toString().trim();;
                mObject = txtobject.getText().toString().trim();
                mMessage = txtmessage.getText().toString().trim();
                mCompany = txtsociety.getText().toString().trim();
                // This first gate needs name, first name, mail, phone, message and a picked
                // country; subject and company are not part of it and are checked later for
                // advertisers only.
                if(TextUtils.isEmpty(mUserName) || TextUtils.isEmpty(mUserMail) || TextUtils.isEmpty(mUserPhone)
                        || TextUtils.isEmpty(mMessage) || TextUtils.isEmpty(mCountryCode) || TextUtils.isEmpty(mCountryName)
                        || TextUtils.isEmpty(mUserFistName))
                {

                    Toast.makeText(ActivitySendRequest.this, getString(R.string.err_all_fields_are_required),Toast.LENGTH_LONG).show();
                    return;
                }

                    if (mUserProfil == 1) {
                    if(TextUtils.isEmpty(mUserName) || TextUtils.isEmpty(mUserMail) || TextUtils.isEmpty(mUserPhone)
                            || TextUtils.isEmpty(mMessage) || TextUtils.isEmpty(mCountryCode) || TextUtils.isEmpty(mCountryName)
                            || TextUtils.isEmpty(mUserFistName))
                    {
                        Toast.makeText(ActivitySendRequest.this, getString(R.string.err_all_fields_are_required),Toast.LENGTH_LONG).show();
                        return;
                    }
                    }


                if ( mUserName.length()>0)
                {
                } else {

                    txtname.setError(getString(R.string.err_name_not_specified));
                    txtname.requestFocus();
                    Toast.makeText(getApplicationContext(), getString(R.string.err_name_not_specified), Toast.LENGTH_SHORT).show();
                    return;
                }

                if ( mUserFistName.length()>0) {
                } else {

                    txtfirstname.setError(getString(R.string.err_first_name_not_specified));
                    txtfirstname.requestFocus();
                    Toast.makeText(getApplicationContext(), getString(R.string.err_first_name_not_specified), Toast.LENGTH_SHORT).show();
                    return;
                }

                // An email that is present must also pass Utilities.isEmailValid, and a failure
                // marks the field and moves focus to it.
                if (mUserMail.length()>0) {


                    if (Utilities.isEmailValid(mUserMail) != true) {
                        Toast.makeText(getApplicationContext(), getString(R.string.err_invalid_email), Toast.LENGTH_SHORT).show();
                        txtmail.setError(getString(R.string.err_invalid_email));
                        txtmail.requestFocus();
                        return;
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.err_email_not_specified), Toast.LENGTH_SHORT).show();
                    txtmail.setError(getString(R.string.err_email_not_specified));
                    txtmail.requestFocus();
                    return;
                }
                if (mUserPhone != null && !"".equals( mUserPhone)  )
                {

                    // Length is counted on the trimmed local number, so "1234567" (7 characters)
                    // is rejected and "12345678" passes.
                    if (mUserPhone.length()<8)
                    {
                        Toast.makeText(getApplicationContext(), getString(R.string.err_telephone_number_must_contain), Toast.LENGTH_SHORT).show();
                        txtphone_number_edt.setError(getString(R.string.err_nvalid_phone));
                        txtphone_number_edt.requestFocus();
                        return;
                    }

                    String number = txtphone_number_edt.getText().toString().trim();
                    if ( number != null )
                    {
                        // Rejects a number typed with its country prefix: with mCountryCode "225",
                        // typing "22507000000" stops here. mCountryCode is known to be non-empty
                        // at this point, because startsWith("") would match every number.
                        if ( number.startsWith(mCountryCode))
                        {
                            Toast.makeText(getApplicationContext(), getString(R.string.err_country_code), Toast.LENGTH_SHORT).show();
                            txtphone_number_edt.setError(getString(R.string.err_duplicates_country_code));
                            txtphone_number_edt.requestFocus();
                            return;
                        }
                    }

                    // The stored phone is the prefix followed by the local number, for example
                    // "225" + "07000000" gives "22507000000".
                    mUserPhone =  mCountryCode + txtphone_number_edt.getText().toString().trim();
                }
                else
                {
                    txtphone_number_edt.setError(getString(R.string.err_phone_not_specified));
                    txtphone_number_edt.requestFocus();
                    return;
                }

                // Advertisers must pick a subject; an empty text or either placeholder word
                // ("Sélectionnez" or "Select") counts as nothing picked.
                if(mUserProfil == 1)
                {
                    if (mObject == null || "".equals(mObject) || mObject.isEmpty() || mObject.equals("Sélectionnez") || mObject.equals("Select")) {
                        txtobject.setError("Veuillez sélectionner l object de votre demande");
                        txtobject.requestFocus();
                        return;
                    }
                }
                if (mMessage == null || "".equals(mMessage)){
                    showToast(getString(R.string.err_missing_message));
                    txtmessage.setError(getString(R.string.err_missing_message));
                    txtmessage.requestFocus();
                    return;
                }
                    // Company is required only for advertisers. A viewer's request still sends
                    // whatever text the hidden company field holds.
                    if(mUserProfil == 1)
                {
                    if (mCompany == null || "".equals(mCompany)){
                        showToast(getString(R.string.err_company_name_absent));
                        txtsociety.setError(getString(R.string.err_company_name_absent));
                        txtsociety.requestFocus();
                        return;
                    }
                }



                SendRequest();
            }
        });


    }
    @Override
    protected void onPause(){

        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    protected void onDestroy(){
        // Dropping pending requests stops their callbacks from touching the dialog of an activity
        // that is being destroyed.
        mRequestQueue.cancelAll(request -> true);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // The system back key does not leave directly; it goes through the confirmation dialog.
        openQuitDialog();
    }

    /**
     * Builds the JSON body from the fields already filled by the click handler, so it must run
     * only after the checks have passed.
     */
    private void SendRequest() {

        // The progress dialog can be cancelled by the user, but the request keeps running and its
        // callbacks still fire, which is why each one checks isShowing before dismissing.
        pDialog = CustomProgressDialog.ctor(this, "MyAfrica24 \n Envoi en cours...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
        try {

            JSONObject jsonBody = new JSONObject();
            jsonBody.put("lastname", mUserName);
            jsonBody.put("fisrtname", mUserFistName);
            jsonBody.put("phonenumber", mUserPhone);
            jsonBody.put("message", mMessage);
            jsonBody.put("company", mCompany);
            jsonBody.put("object", mObject);
            jsonBody.put("email", mUserMail);
            jsonBody.put("countryname", mCountryName);
            jsonBody.put("country", mCountryIso);
            // Sends the profile as its text label, so mUserProfil 1 sends "Annonceur".
            jsonBody.put("userprofil", labelsUserProfil[mUserProfil]);


            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,"https://api.example/api/a24_send_request.php", jsonBody,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response){

                            if ( pDialog.isShowing())
                                pDialog.dismiss();

                            String message = "";

                            int success = 0;

                            // If "success" is missing or not an int, success stays 0 and the
                            // failure dialog shows. If only "message" is missing, success keeps
                            // its parsed value and the dialog text is empty.
                            try {
                                JSONObject mresponseInvokServer = new JSONObject(response.toString());
                                success = mresponseInvokServer.getInt(TAG_SUCCESS);
                                message = mresponseInvokServer.getString("message");

                            } catch (JSONException e) {

                            }
                            // Only the value 1 counts as success; 0, 2 or a parse failure all show
                            // the failure wording, and either way the dialog's OK closes the
                            // screen.
                            if (success == 1) {
                                MessageInfo(message," Votre demande a été transmise \n Nos services prondront contact avec vous dans les plus brefs délais");
                            }
                            else
                            {
                                MessageInfo(message," Echec  \n Une erreur s'est produite lors de l'enregistrement.  Veuillez réessayer");
                            }

                        }
                    }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error){

                    if ( pDialog.isShowing())
                        pDialog.dismiss();

                    // The Volley error is turned into display text by Utilities.VolleyPaseError.
                    // Only a toast is shown, so the form stays open with its values for another
                    // attempt.
                    String result = Utilities.VolleyPaseError (error);
                    showToast(result);

                }
            });

            // setRetryPolicy replaces any earlier policy, so the anonymous policy set next is the
            // one Volley uses.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy( 0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Each attempt waits up to 50000 ms. retry always rethrows the error, so Volley makes
            // no further attempt whatever getCurrentRetryCount returns, and the request fails on
            // its first timeout.
            jsonObjectRequest.setRetryPolicy(new RetryPolicy()
            {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError
                {
                    if ( pDialog.isShowing())
                        pDialog.dismiss();

                    String result = Utilities.VolleyPaseError (error);
                    // Volley calls retry off the main thread, so the toast is posted through
                    // runOnUiThread.
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(),"Erreur  : " + result,Toast.LENGTH_LONG).show());
                    throw error;
                }
            });


            mRequestQueue.getCache().clear();
            mRequestQueue.add(jsonObjectRequest);

        } catch (JSONException e) {

        }
    }
    /**
     * Leaves without the quit dialog: super.onBackPressed calls the activity's default back
     * handling, not the overridden method above, and then sets the exit animation and finishes.
     */
    public void ActionbackBtn(View v) {

        super.onBackPressed();

        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        finish();
    }

    public void onEventClick(View v) {

    }

    /**
     * Long toast used by the validation steps and the network error path.
     */
    protected void showToast(String message)
    {
        Toast.makeText(this,message,Toast.LENGTH_LONG).show();
    }
    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must pick one of its
     * two buttons. Continue only closes it; exit finishes the activity.
     */
    public void openQuitDialog() {

        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this, android.app.AlertDialog.THEME_HOLO_LIGHT);
        quitDialog.setTitle("MyAfrica24");

        quitDialog.setMessage( getString(R.string.dialog_exit_entry_screen));


        quitDialog.setCancelable(false)
                .setPositiveButton(getString(R.string.dialog_continue), new DialogInterface.OnClickListener() {
                    public void onClick( DialogInterface dialog, int id) {
                        dialog.cancel();


                    }
                })

                .setNegativeButton(getString(R.string.dialog_exit), new DialogInterface.OnClickListener() {
                    public void onClick( DialogInterface dialog, int id) {


                        finish();
                    }
                });

        quitDialog.show();
    }
    /**
     * Shows the fixed local text as the title and the server's message as the body. Only the OK
     * button is visible, and it dismisses the dialog and finishes the activity, so any reply ends
     * the screen.
     */
    private void  MessageInfo(String messagesrv, String message)
    {

        final Dialog m_dialog = new Dialog(ActivitySendRequest.this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(ActivitySendRequest.this);
        final View dialogview = inflater.inflate(R.layout.dialog_yesno_view, null);
        TextView btnyes = (TextView) dialogview.findViewById(R.id.btnYes);
        TextView btnno = (TextView) dialogview.findViewById(R.id.btnNo);
        // The shared yes/no layout is reused with its second button hidden; the btnNo case below
        // stays wired to the same listener.
        btnno.setVisibility(View.GONE);
        TextView txttitle = (TextView) dialogview.findViewById(R.id.txtTitle);
        TextView txtmessage = (TextView) dialogview.findViewById(R.id.txtMessage);
        txttitle.setText(message);
        txtmessage.setText(messagesrv);
        btnyes.setText("OK");


        View.OnClickListener btnListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch( v.getId()) {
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

        btnyes.setOnClickListener(btnListener);
        btnno.setOnClickListener(btnListener);

        m_dialog.setContentView(dialogview);
        m_dialog.show();

        // The window is resized after show(), at 90 percent of the display width with content
        // height; a 1080 px wide display gives (int)(1080 * 0.9) = 972 px.
        Window window = m_dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = (int) (size.x * 0.9);

        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
    /**
     * Only the country picker result is acted on; the sign-in and phone-verification request codes
     * fall into empty branches, and a cancelled picker leaves the previous country in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {

        } else if (requestCode == REQUEST_PHONEVERIF) {

        } else if (requestCode == REQUEST_COUNTRY) {

            if (resultCode == RESULT_OK) {
                if (data != null) {

                    // The picker's extras supply the name, the dial code shown next to the phone
                    // input, and the ISO code sent as "country".
                    Bundle extras = data.getExtras();
                    mCountryName = extras.getString("countryname");
                    mCountryCode = extras.getString("countryphonecode");
                    mCountryIso = extras.getString("countryiso");
                    txtselected_country_code.setText(mCountryIso);
                    txtselected_phonecode.setText(mCountryCode);

                    // The flag asset path comes from the trimmed "countryflag" extra, for example
                    // "ci" gives "flags/flag_ci.png". A null drawable leaves the previous flag on
                    // screen.
                    String path = "flags/flag_"+extras.getString("countryflag").trim()+".png";
                    Drawable d =  CountryUtils.getFlagDrawable(this,path);
                    if (d != null)
                        flag_imv.setImageDrawable(d);
                }
            }
        }

    }


}
