/*
 * Runs a sign-up screen that collects last name, first name, email, a password typed twice and a
 * country chosen in a separate picker activity, then posts them as JSON to a registration endpoint
 * through a Volley queue. The submit button validates the fields in a fixed order and stops at the
 * first failure, marking the offending field and moving focus to it. The validated values are
 * copied into fields first, so the request and response code read those fields rather than the
 * widgets. The response picks one of three outcome dialogs. The screen closes through setResult
 * with a boolean "userRegistry" extra: true after a successful sign-up, false when the user quits.
 */
package com.obdebex.africa24tvtt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityUserRegister extends AppCompatActivity {

    private AlertDialog.Builder builder;
    /**
     * Holds the progress dialog that both request methods create and show; each callback dismisses
     * whichever dialog is stored here when it runs.
     */
    ProgressDialog pDialog;
    // Volley request queue
    private RequestQueue mRequestQueue;
    /**
     * Holds the GET request built in checkExistingUuser, replaced on each call.
     */
    private StringRequest mStringRequest;

    private String firstpwd, secondpwd;
    /**
     * JSON key of the integer status in both server replies: 1 means success, and the registration
     * reply also uses -1 for an email that is already taken.
     */
    private final static String TAG_SUCCESS="success";
    private JSONObject jsonroot;
    private JSONArray datjsonArray;

    private static int RESULT_LOAD_IMAGE = 1;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell the
     * country picker's reply from the phone check's reply.
     */
    private static final int REQUEST_COUNTRY = 8784;
    private static final int REQUEST_PHONEVERIF = 8794;


    private TextView country_rly, text_countryname, txtselected_country_code, txtselected_phonecode;
    private ImageView flag_imv;
    private EditText txtname, txtfirstname, txtmail, txtPassword, txtConfirm_Password;
    private Button btnnurseregistry;

    private TextView lblStatusRefistryt;
    /**
     * Set only once, at the end of onCreate, so the submit button tests connectivity as it stood
     * when the screen opened, not at click time.
     */
    Boolean isInternetPresent = false;
    ConnectionDetector cd;

    AlertDialogManager alert = new AlertDialogManager();

    /**
     * Copies of the form values taken on submit; sendJsonPostRequest and the success handler read
     * these rather than the widgets.
     */
    String mUserName = "";
    String mUserFistName = "";
    String mUserMail = "";
    String mUserPhone = "";

    String invokefonction = "";
    String invokeUpdatefonction = "";
    /**
     * The country fields stay empty until the picker returns a result, and the emptiness check on
     * submit blocks registration until then.
     */
    private String mPassword = "", mCountryCode = "", mCountryName = "", mCountryIso = "";

    private Boolean bSignIN = false;
    private String GoogleAuthUser_name = "", GoogleAuthUser_email = "", GoogleAuthUser_familyName ="";

    private static final int RC_SIGN_IN = 9001;
    private int mediaAction = 0;
    private String mtoken = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below looks views up by id, so the layout must be set before any findViewById
        // call.
        setContentView(R.layout.user_registry);

        cd = new ConnectionDetector(getApplicationContext());

        // Both requests go on this single queue, created once per activity instance.
        mRequestQueue = Volley.newRequestQueue(this);

        txtPassword = (EditText) findViewById(R.id.ednursePassword);
        txtConfirm_Password = (EditText) findViewById(R.id.ednurseRepeatPassword);
        txtname = (EditText) findViewById(R.id.ednursename);
        txtfirstname = (EditText) findViewById(R.id.eduserfisrtname);
        txtmail = (EditText) findViewById(R.id.ednurseemail);
        flag_imv = (ImageView) findViewById(R.id.flag_imv);
        country_rly = (TextView)  findViewById(R.id.country_rly);
        txtselected_country_code = (TextView) findViewById(R.id.selected_country_code);
        btnnurseregistry = (Button) findViewById(R.id.btnnurseregistry);
        txtselected_phonecode = (TextView) findViewById(R.id.selected_phonecode);
        text_countryname = (TextView)  findViewById(R.id.text_countryname);


        // The country label opens the picker for a result; its reply reaches onActivityResult
        // under REQUEST_COUNTRY.
        country_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent diag = new Intent(ActivityUserRegister.this, CountryCodeDialog.class);
                startActivityForResult(diag, REQUEST_COUNTRY);
                overridePendingTransition (R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        // Validation runs in this order: connectivity, all fields non-empty, last name, first
        // name, email format, password length, confirmation present, then password match; the
        // first failure returns before any request is sent.
        btnnurseregistry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (!isInternetPresent) {
                    // Language setting 2 selects English messages; any other value selects French
                    // messages or the string resource.
                    if (AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2) {
                        Toast.makeText(ActivityUserRegister.this, "Disconnected... Please check your Internet connection!", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(ActivityUserRegister.this, R.string.dlg_signal_error, Toast.LENGTH_SHORT).show();
                    }

                    return;
                }


                // Every value is trimmed, so a field of only spaces counts as empty, and the
                // passwords are compared after trimming.
                mUserName = txtname.getText().toString().trim();
                mUserFistName = txtfirstname.getText().toString().trim();
                mUserMail = txtmail.getText().toString().trim();
                firstpwd = txtPassword.getText().toString().trim();
                secondpwd = txtConfirm_Password.getText().toString().trim();
                // Also catches a missing country: mCountryCode and mCountryName are empty until a
                // country is picked, so the user gets the generic all-fields message.
                if (TextUtils.isEmpty(mUserName) ||  TextUtils.isEmpty(mUserMail) || TextUtils.isEmpty(firstpwd) || TextUtils.isEmpty(secondpwd)
                        || TextUtils.isEmpty(mCountryCode) || TextUtils.isEmpty(mCountryName)
                        || TextUtils.isEmpty(mUserFistName) )
                {
                    if( AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2 )
                    {
                        Toast.makeText(ActivityUserRegister.this,"All fields are required!",Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        Toast.makeText(ActivityUserRegister.this,"Tous les champs sont requis !",Toast.LENGTH_LONG).show();
                    }
					return;
                }

                if (mUserName.length() <= 0)
                {

				    if( AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2 )
					{
						txtname.setError("Name not specified");
                        Toast.makeText(getApplicationContext(),"Username not entered", Toast.LENGTH_SHORT).show();
                    }
                    else
					{
                        txtname.setError("Nom non renseigné");
                        Toast.makeText(getApplicationContext(),"Nom d'utilisateur non renseigné", Toast.LENGTH_SHORT).show();
                    }

                    txtname.requestFocus();
                    return;
                }

                if (mUserFistName.length() <= 0)
                {

                    if( AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2 )
                    {
                        txtfirstname.setError("First name not specified");
                        Toast.makeText(getApplicationContext(),"First name not specified", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        txtfirstname.setError("Prénom non renseigné");
                        Toast.makeText(getApplicationContext(),"Prénom  non renseigné", Toast.LENGTH_SHORT).show();
                    }

                    txtfirstname.requestFocus();
                    return;
                }

                // Email is checked with Utilities.isEmailValid only when non-empty; an empty email
                // takes the else branch and gets its own message.
                boolean bEmailValid = false;
                if (mUserMail.length() > 0)
                {
                    bEmailValid = Utilities.isEmailValid(mUserMail);
                    if (!bEmailValid)
                    {
                        if( AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2 )
                        {
                            Toast.makeText(getApplicationContext(), "Invalid email address", Toast.LENGTH_SHORT).show();
                            txtmail.setError("Invalid email address");
						}
                        else
						{
                            Toast.makeText(getApplicationContext(), "Adresse email invalide", Toast.LENGTH_SHORT).show();
                            txtmail.setError("Adresse email invalide");

						}


                        txtmail.requestFocus();
                        return;
                    }
				}
				else
				{
                    if( AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2 )
                    {
                        Toast.makeText(getApplicationContext(), "Email address not filled in",Toast.LENGTH_SHORT).show();
                        txtmail.setError("Email address not filled in");
                    }
                    else
					{
                        Toast.makeText(getApplicationContext(), "Adresse email non renseignée", Toast.LENGTH_SHORT).show();
                        txtmail.setError("Adresse email invalide");
					}

                    txtmail.requestFocus();
					return;
				}


                // Needs at least 6 characters after trimming, so "abc12" (5) fails and "abc123"
                // passes.
                if ((firstpwd == null ) || ("".equals(firstpwd)) || firstpwd.length() < 6)
				{
					if( AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2 )
					{
						txtPassword.setError("Password must contain at least 6 characters");
					}
					else
					{
						txtPassword.setError("Le mot de passe doit contenir au moins 6 caracteres");
					}

					txtPassword.requestFocus();
                    return;
                }

                // A confirmation field left empty is reported on the confirmation field itself,
                // before the two passwords are compared.
                if( (secondpwd == null ) || ("".equals(secondpwd)) )
				{
					if( AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2 )
					{
						showToast("Confirmation password not entered correctly");
						txtConfirm_Password.setError("Confirmation password not entered correctly" + "é");
					}
					else
					{
						showToast("Mot de passe de confirmation érroné");
						txtConfirm_Password.setError("Mot de passe de confirmation érroné");
					}

					txtConfirm_Password.requestFocus();
					return;
				}


                // On a mismatch the error is placed on the first password field, not on the
                // confirmation, and focus goes there.
                if( !firstpwd.equals(secondpwd) )
                {
                    if( AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2 )
					{
						txtPassword.setError("Incorrect password confirmation");
					}
                    else
					{
						txtPassword.setError("Confirmation du mot de passe incorrecte");
					}

					txtPassword.requestFocus();
                    return;
                }
				else
				{
					// mPassword is set only after the match succeeds; sendJsonPostRequest sends
					// this field, not firstpwd.
					mPassword = firstpwd;
				}

				// Registration is posted straight away; the separate email-exists check is not
				// called from this handler.
				sendJsonPostRequest();

             }
        });

        // Read after the listeners are registered but still inside onCreate, so it is set before
        // any click can run.
        isInternetPresent = cd.isConnectingToInternet();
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
	protected void onDestroy(){
		super.onDestroy();

	}

	@Override
	public void onBackPressed() {
		// Back does not close the screen directly; it asks for confirmation first.
		openQuitDialog();
	}


    // Checks whether the email address is already registered
    private void checkExistingUuser() {

        // Shows a progress dialog with a fixed French message while the email lookup runs; it is
        // cancelable, and cancelling it only hides the dialog while the request keeps going.
        pDialog = CustomProgressDialog.ctor(ActivityUserRegister.this, "Compte Africa24 \n Inscription en cours...");

        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();


        // GET with the email passed as a query parameter; Uri.encode escapes characters such as
        // "+" and "@" so the address reaches the server unchanged.
        mStringRequest = new StringRequest(Request.Method.GET,
                "https://www.registry-service.example/api/a24_check_user.php?entryemail="+Uri.encode(mUserMail),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }

                        // Starts at 0 so a body that is not JSON, or lacks "success", falls into
                        // the else branch and is reported as an already-registered email.
                        int response_status = 0;

                        try {

                            JSONObject jsonObj = new JSONObject(response.toString());

                            response_status = jsonObj.getInt(TAG_SUCCESS);

                        } catch (JSONException e) {
                        }


                        // Status 1 means the address is free, and only then does the registration
                        // post go out.
                        if (response_status == 1) {
                            // username does not exist in database
                            sendJsonPostRequest();
                        } else {

                            Toast.makeText(getApplicationContext(), "Cette Adresse email est déja enregistrée", Toast.LENGTH_SHORT).show();
                            txtmail.setError("Adresse email invalide");
                            txtmail.requestFocus();
                            return;

                        }
                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the dialog is closed and the text built by
                // Utilities.VolleyPaseError is shown in a long toast.
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }

                String message = Utilities.VolleyPaseError(error);
                Toast.makeText(ActivityUserRegister.this, message , Toast.LENGTH_LONG).show();
            }

        }) {
            // The header of the json
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // The returned map replaces the request's headers, so only Content-Type is sent
                // with this GET.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json ; charset=utf-8");
                return headers;
            }
        };


        // A custom policy: a 50000 ms timeout per attempt, and retry rethrows the error, so a
        // failed attempt is never retried and goes straight to the error listener.
        mStringRequest.setRetryPolicy(new RetryPolicy() {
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
                throw error;
            }
        });

        // Clear cached responses before sending
        mRequestQueue.getCache().clear();
        mRequestQueue.add(mStringRequest);
    }


    // Sends the registration data to the server
    private void sendJsonPostRequest() {

        // The progress text follows the language setting: setting 2 gives the English text,
        // anything else the French.
        pDialog = CustomProgressDialog.ctor(ActivityUserRegister.this, ((AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2) ? "MyAfrica24 \n Registration in progress..." : "MyAfrica24 \n Inscription en cours..."));

        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        try {
            // Builds the body in memory; put can throw JSONException, which the catch at the end
            // handles by only dismissing the progress dialog.
            JSONObject postJsonObj = new JSONObject();

            postJsonObj.put("lastname",mUserName);
            postJsonObj.put("fisrtname",mUserFistName);
            postJsonObj.put("phonenumber",mUserPhone);
            postJsonObj.put("password", mPassword);
			postJsonObj.put("pwd_crypted","1");
			postJsonObj.put("email", mUserMail);
            postJsonObj.put("countryname", mCountryName);
            postJsonObj.put("country", mCountryIso);

            // JsonObjectRequest serialises postJsonObj as the POST body and hands the reply to
            // onResponse already parsed as a JSONObject.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    "https://www.registry-service.example/api/a24_user_registry.php",
                    postJsonObj,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            if (pDialog.isShowing()) {
                                pDialog.dismiss();
                            }

                            String message = "";
                            // Defaults: status 0 and an empty message, so an unexpected reply
                            // takes the generic failure branch.
                            int response_status = 0;
                            try {
                                //Parsing the fetched Json String to JSON Object
                                JSONObject jsonObj = new JSONObject(response.toString());
                                // Status is read before message, so a reply such as {"success":1}
                                // with no "message" key keeps status 1: getString then throws,
                                // message is reset to "", and the success branch still runs.
                                response_status = jsonObj.getInt(TAG_SUCCESS);
                                message = jsonObj.getString("message");
                            } catch (JSONException e) {

                                message = "";
                            }

                            // Branches on status: 1 saves the account locally and shows a welcome
                            // dialog, -1 reports an email that is already registered, and any
                            // other value shows a generic failure.
                            if (response_status == 1) {

                                // Writes the registration flag, the email as the login name, both
                                // names and the chosen country into AppUserSetting, so they
                                // persist after this screen closes.
                                AppUserSetting.writeA24UserRegistry(ActivityUserRegister.this, 1);
								AppUserSetting.writeInt(ActivityUserRegister.this,"fmc_send_toserver",0);
                                AppUserSetting.writeString(ActivityUserRegister.this, "user_loggin", mUserMail );
                                AppUserSetting.writeString(ActivityUserRegister.this, "user_fisrtname", mUserFistName );
                                AppUserSetting.writeString(ActivityUserRegister.this, "user_lastname", mUserName );

                                AppUserSetting.writeString(ActivityUserRegister.this, "country_cod", mCountryCode);
                                AppUserSetting.writeString(ActivityUserRegister.this, "country_name", mCountryName);

                                // The welcome text follows the language setting, while the dialog
                                // title below is fixed.
                                String message2 = ((AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2) ? "Successful registration!! \n Welcome to MyAfrica24, enjoy LIVE and REPLAY videos..." : "Inscription réussie! \n Bienvenue dams MyAfrica24, profitez de l'intégralité des vidéos en DIRECT et en REPLAY...");

                                builder = new AlertDialog.Builder(ActivityUserRegister.this);
                                builder.setTitle("Compte Utilisaateur MyAfrica24");
                                builder.setMessage(message2);
                                // Only this OK button closes the screen after a successful
                                // sign-up, returning "userRegistry" = true to the caller under
                                // LoginActivity.REQUEST_CODE.
                                builder.setPositiveButton("OK",  new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

										dialog.dismiss();
										Intent in = new Intent();
										in.putExtra("userRegistry", true);
										setResult(LoginActivity.REQUEST_CODE, in);
										finish();
                                    }
                                });


                                // The reply can arrive after the activity is destroyed; the check
                                // skips showing a dialog that would have no window to attach to.
                                if (!isDestroyed()) builder.create().show();

                            } else if (response_status == -1) {

                                // Message and title follow the language setting; the dialog has
                                // only an OK button, and the screen stays open so the user can
                                // change the email.
                                String msgerr = ((AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2) ? "This e-mail address already exists\nIf you are the owner of this address, please click on forgotten password \notherwise please use another email address to create your MuAfrica24 account" : "Cette adresse Email existe déjà\nSi vous etes titulaire de cette adresse, veuillez cliquer sur mot de passe oublié \nautrement veuillez utiliser une autre adresse mail pour créer votre compte MuAfrica24");

                                String title =  ((AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2) ? "Echec de création du compte\n" : "Echec de création du compte");

                                MessageInfo(msgerr, title, true);

                            }
                            else {

                                String message2 = ((AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2) ? "Uerror occurred during registration" : "Echec de création du compte \n Une erreur s'est produite lors de l'enregistrement");

                                // The server's message is passed both as the dialog body and
                                // inside the title, after the localised failure text.
                                MessageInfo(message, message2 + "\n" + message + "\n Veuillez réessayer", true);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network or HTTP failure also leaves the form filled in and open;
                            // only a fixed French error dialog is shown.
                            if (pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            MessageInfo(" Echec de création du compte \n Une erreur s'est produite lors de l'enregistrement. \n Veuillez réessayer", "Erreur", true);
                        }
                    }
            );

            mRequestQueue.add(jsonObjectRequest);


        } catch (JSONException e) {
            // If building the body fails, no request is queued; the progress dialog is closed and
            // nothing else is shown.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }
    }

    /**
     * A public method taking a View, the signature Android needs for a click handler named in a
     * layout's onClick attribute.
     */
    public void ActionbackBtn(View v) {
        // Calls the superclass back handling directly, which skips the quit confirmation that the
        // overridden onBackPressed shows.
        super.onBackPressed();
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        finish();
    }

    /**
     * Shows msg as a long toast with this activity as context.
     */
    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

    }

	/**
	 * Asks before leaving, because the typed data is lost when the screen closes.
	 */
	public void openQuitDialog() {

	    String quit_message ="";
        String continue_btn = "";
        String quit_btn = "";

        // Setting 2 gives English labels; anything else gives French labels.
        if( AppUserSetting.readlanguageSelection(ActivityUserRegister.this) == 2 )
        {
            quit_message ="When you leave this page, the data you have entered will be lost.\n Do you want to leave ?";
            continue_btn = "Continue";
            quit_btn = "Exit";
        }
        else
        {
            quit_message ="En quittant cette page, les données saisies seront perdues.\n Voulez-vous quitter ?";
            continue_btn = "Poursuivre";
            quit_btn = "Quitter";
        }

    	AlertDialog.Builder quitDialog = new AlertDialog.Builder(ActivityUserRegister.this, AlertDialog.THEME_HOLO_LIGHT);
        quitDialog.setTitle("MyAfrica24");
        // Not cancelable, so tapping outside or pressing back cannot close it; the user has to
        // choose one of the two buttons.
        quitDialog.setMessage(quit_message).setCancelable(false).setPositiveButton(continue_btn,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // "Continue" only closes the dialog and leaves the form as it was.
                        dialog.cancel();

                    }
                }).setNegativeButton(quit_btn,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {

						// Quitting returns "userRegistry" = false under the same result code used
						// on success, so the caller tells the outcomes apart by this extra.
						Intent in = new Intent();
						in.putExtra("userRegistry", false);
						setResult(LoginActivity.REQUEST_CODE, in);
						finish();
                    }
                });

        quitDialog.show();
    }


    /**
     * Shows a centred custom dialog built from dialog_yesno_view; when bUnique is true only the OK
     * button is visible, and every call in this class passes true.
     */
    private void MessageInfo(String msg, String title, boolean bUnique)
	{
		// A reply that arrives after the user has left this screen shows nothing: a destroyed
		// activity has no window for a dialog.
		if (isDestroyed()) return;
		final Dialog m_dialog = new Dialog(this);

		// Removes the system title bar, since the inflated layout shows its own title.
		m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated with a null parent, so the layout has no parent params; the window size is set
		// explicitly after showing.
		View view = inflater.inflate(R.layout.dialog_yesno_view, null);

		TextView btnOui = (TextView) view.findViewById(R.id.btnYes);
		TextView btnNon = (TextView) view.findViewById(R.id.btnNo);
		TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
		TextView txtMessage = (TextView) view.findViewById(R.id.txtMessage);

		txtTitle.setText(title);
		txtMessage.setText(msg);

		btnOui.setText("OK");

        // Hides the No button with GONE, so it also takes no space in the layout.
        if( bUnique ) {
            btnNon.setVisibility(View.GONE);
        }

		// Both buttons only dismiss the dialog; neither one starts any other action.
		View.OnClickListener onClicks = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.btnYes) {
					m_dialog.dismiss();
				} else if (id == R.id.btnNo) {
					m_dialog.dismiss();
				}
			}
		};

		btnOui.setOnClickListener(onClicks);
		btnNon.setOnClickListener(onClicks);

		m_dialog.setContentView(view);
		m_dialog.show();

		Window window = m_dialog.getWindow();
		Display display = window.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		// Width is 90% of the display width; on a 1080-pixel-wide screen that is (int)(1080 * 0.9)
		// = 972 pixels, while the height wraps the content.
		int dialogWindowWidth = (int) (size.x * 0.9);
		int dialogWindowHeight = WindowManager.LayoutParams.WRAP_CONTENT;

		// Control the position and size of the window
		window.setLayout(dialogWindowWidth, dialogWindowHeight);
		window.setGravity(Gravity.CENTER);
	}


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK from the phone check sends the registration; any other result code does
        // nothing.
        if(requestCode == REQUEST_PHONEVERIF)
		{
			if (resultCode == RESULT_OK) {
				sendJsonPostRequest();
            }

        }else if (requestCode == REQUEST_COUNTRY
                && resultCode == RESULT_OK
                && data != null) {

            // Reads the picker's extras; the extras bundle is used without a null check, so the
            // picker is expected to always attach them with RESULT_OK.
            Bundle b = data.getExtras();

            // Stores the name, phone code and ISO code; the ISO code goes to the server as
            // "country", and the phone code is saved locally as "country_cod" after success.
            mCountryName = b.getString("countryname");
            mCountryCode = b.getString("countryphonecode");
            mCountryIso = b.getString("countryiso");

            txtselected_country_code.setText(mCountryIso);
            txtselected_phonecode.setText(mCountryCode);
            text_countryname.setText(mCountryName);

            // Builds an asset-style path from the trimmed flag extra, so a value of " fr " gives
            // "flags/flag_fr.png".
            String fsagname = "flags/" + "flag_" + b.getString("countryflag").trim() + ".png";
            Drawable d = CountryUtils.getFlagDrawable(this, fsagname);
            // If no drawable is found for that path, the previous flag image stays in place.
            if (d != null) {
                flag_imv.setImageDrawable(d);
            }

        }

    }
}
