/*
 * Robolectric tests that drive the account screens end to end: the country picker, registration,
 * login and the moves between them. Activities are built with Robolectric.buildActivity. Started
 * intents and results are read through their shadows and handed back with receiveResult, which
 * plays the system's part in delivering a result. Registration and login get answers from the
 * server, so each account uses a fresh address from newEmail. What a successful request stores is
 * checked in the app preferences through AppUserSetting.
 */
package com.obdebex.africa24tvtt;

import static com.obdebex.africa24tvtt.AppTestSupport.click;
import static com.obdebex.africa24tvtt.AppTestSupport.error;
import static com.obdebex.africa24tvtt.AppTestSupport.fillRegister;
import static com.obdebex.africa24tvtt.AppTestSupport.press;
import static com.obdebex.africa24tvtt.AppTestSupport.set;
import static com.obdebex.africa24tvtt.AppTestSupport.submit;
import static com.obdebex.africa24tvtt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen, the registration screen and the country picker, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The application context; its preferences are the ones AppUserSetting reads in the
     * assertions.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The country row opens the picker; search, no result, pick and back. */
    @Test
    public void countryPickerSearchesAndReturnsTheCountry() {
        // setup() runs create, start and resume, so the screen's listeners are wired before the
        // click.
        ActivityUserRegister register = Robolectric.buildActivity(ActivityUserRegister.class).setup().get();
        register.findViewById(R.id.country_rly).performClick();
        // The picker is started as its own activity, so the test checks the started intent and
        // then builds the picker from that same intent.
        Intent pick = shadowOf(register).getNextStartedActivity();
        assertEquals(CountryCodeDialog.class.getName(), pick.getComponent().getClassName());

        CountryCodeDialog dialog = Robolectric.buildActivity(CountryCodeDialog.class, pick).setup().get();
        ListView list = dialog.findViewById(R.id.country_dialog_lv);
        EditText search = dialog.findViewById(R.id.search_edt);
        // With an empty query the list holds one row per entry of R.array.DialingCountryCode.
        assertEquals(context.getResources().getStringArray(R.array.DialingCountryCode).length, list.getAdapter().getCount());
        // A query that matches no name, ISO code or phone code empties the list and shows the
        // no-result text.
        search.setText("zzzz");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.no_result_tv).getVisibility());
        search.setText("sénégal");
        // Taken before the next query replaces the filter; the lower-case, accented name has to
        // match exactly one country.
        int byName = list.getAdapter().getCount();
        // The leading '+' has to be dropped before matching, because the stored phone codes have
        // none; this query also leaves one row.
        search.setText("+221");
        assertEquals(View.GONE, dialog.findViewById(R.id.no_result_tv).getVisibility());
        assertEquals(1, byName);
        assertEquals(1, list.getAdapter().getCount());
        // Clicks the first row of the filtered list, which is the only one left.
        list.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        Intent data = shadowOf(dialog).getResultIntent();
        assertEquals("Sénégal", data.getStringExtra("countryname"));
        assertEquals("SN", data.getStringExtra("countryiso"));
        assertEquals("221", data.getStringExtra("countryphonecode"));
        // The flag extra is the ISO code in lower case.
        assertEquals("sn", data.getStringExtra("countryflag"));

        // Hands the picker's result to the register screen, which fills its code, phone code, name
        // and flag views from the extras.
        shadowOf(register).receiveResult(pick, Activity.RESULT_OK, data);
        assertEquals("SN", text(register, R.id.selected_country_code));
        assertEquals("221", text(register, R.id.selected_phonecode));
        assertEquals("Sénégal", text(register, R.id.text_countryname));
        assertNotNull(((ImageView) register.findViewById(R.id.flag_imv)).getDrawable());

        // A second picker built from the same intent checks that back cancels instead of returning
        // a country.
        CountryCodeDialog again = Robolectric.buildActivity(CountryCodeDialog.class, pick).setup().get();
        again.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertTrue(again.isFinishing());
    }

    /** The input checks, then created, duplicate e-mail and refused answers of the stand-in. */
    @Test
    public void registerChecksFieldsThenCreatesTheAccount() {
        // A fresh address keeps this account from colliding with one made in another test.
        String email = newEmail();
        ActivityUserRegister register = Robolectric.buildActivity(ActivityUserRegister.class).setup().get();
        // Starts from a valid form; each following step breaks exactly one field, so only one
        // check can fail at a time.
        fillRegister(register, "Diop", "Awa", email, "secret1", "secret1");
        set(register, R.id.eduserfisrtname, "");
        click(register, R.id.btnnurseregistry);
        // An empty required field is reported by toast, not on the field.
        assertEquals("Tous les champs sont requis !", ShadowToast.getTextOfLatestToast());
        set(register, R.id.eduserfisrtname, "Awa");
        set(register, R.id.ednurseemail, "awa.mail.example");
        click(register, R.id.btnnurseregistry);
        assertEquals("Adresse email invalide", error(register, R.id.ednurseemail));
        set(register, R.id.ednurseemail, email);
        set(register, R.id.ednursePassword, "abc12");
        set(register, R.id.ednurseRepeatPassword, "abc12");
        // Five characters is one short of the six-character minimum.
        click(register, R.id.btnnurseregistry);
        assertEquals("Le mot de passe doit contenir au moins 6 caracteres", error(register, R.id.ednursePassword));
        set(register, R.id.ednursePassword, "secret1");
        set(register, R.id.ednurseRepeatPassword, "secret2");
        click(register, R.id.btnnurseregistry);
        // The mismatch error goes on the password field, not on the repeat field.
        assertEquals("Confirmation du mot de passe incorrecte", error(register, R.id.ednursePassword));
        // No dialog has appeared, so none of the failed checks got as far as sending the request.
        assertNull(ShadowDialog.getLatestDialog());

        set(register, R.id.ednurseRepeatPassword, "secret1");
        // Once every check passes, the request is sent and the success answer comes back as an
        // AlertDialog.
        AlertDialog done = (AlertDialog) submit(register, R.id.btnnurseregistry);
        assertTrue(shadowOf(done).getMessage().toString().startsWith("Inscription réussie!"));
        assertEquals(1, AppUserSetting.readA24UserRegistry(context));
        assertEquals(email, AppUserSetting.readString(context, "user_loggin"));
        assertEquals("Awa", AppUserSetting.readString(context, "user_fisrtname"));
        assertEquals("Diop", AppUserSetting.readString(context, "user_lastname"));
        // This test never picks a country, so these values are the screen's default country.
        assertEquals("221", AppUserSetting.readString(context, "country_cod"));
        assertEquals("Sénégal", AppUserSetting.readString(context, "country_name"));
        press(done, AlertDialog.BUTTON_POSITIVE);
        // The result code is LoginActivity.REQUEST_CODE rather than RESULT_OK, and the login
        // screen receives it as such in a later test.
        assertEquals(LoginActivity.REQUEST_CODE, shadowOf(register).getResultCode());
        assertTrue(shadowOf(register).getResultIntent().getBooleanExtra("userRegistry", false));
        assertTrue(register.isFinishing());

        ActivityUserRegister twice = Robolectric.buildActivity(ActivityUserRegister.class).setup().get();
        fillRegister(twice, "Diop", "Awa", email, "secret1", "secret1");
        // Reusing the address of the account just created gets the duplicate-email answer, shown
        // in a custom dialog rather than an AlertDialog.
        Dialog exists = submit(twice, R.id.btnnurseregistry);
        assertEquals("Echec de création du compte", text(exists, R.id.txtTitle));
        assertTrue(text(exists, R.id.txtMessage).startsWith("Cette adresse Email existe déjà"));

        ActivityUserRegister refused = Robolectric.buildActivity(ActivityUserRegister.class).setup().get();
        // A 60-character first name passes the screen's own checks but is refused by the server's
        // answer, and the screen stays open.
        fillRegister(refused, "Diop", "Awa".repeat(20), newEmail(), "secret1", "secret1");
        Dialog failed = submit(refused, R.id.btnnurseregistry);
        assertTrue(text(failed, R.id.txtTitle).startsWith("Echec de création du compte"));
        assertEquals("Prénom trop long", text(failed, R.id.txtMessage));
        assertFalse(refused.isFinishing());
    }

    /** Back asks first; Continue stays, Exit returns 101 without a registry; the top bar's back leaves at once. */
    @Test
    public void registerBackAsksBeforeLeaving() {
        ActivityUserRegister register = Robolectric.buildActivity(ActivityUserRegister.class).setup().get();
        // Back does not leave at once: it opens a confirmation that cannot be cancelled, so only
        // its buttons close it.
        register.onBackPressed();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(quit).isCancelable());
        // The positive button keeps the user on the form.
        press(quit, AlertDialog.BUTTON_POSITIVE);
        assertFalse(register.isFinishing());
        register.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        // The negative button leaves with the login request code and userRegistry false, telling
        // the caller that no account was made.
        assertEquals(LoginActivity.REQUEST_CODE, shadowOf(register).getResultCode());
        assertFalse(shadowOf(register).getResultIntent().getBooleanExtra("userRegistry", true));
        assertTrue(register.isFinishing());

        ActivityUserRegister other = Robolectric.buildActivity(ActivityUserRegister.class).setup().get();
        click(other, R.id.backBtn);
        assertTrue(other.isFinishing());
    }

    /**
     * The input checks, a wrong password (dialog and no-account sheet), then the login from the
     * Settings tab's "Mon compte" that stores the user, registers the install's token and closes.
     */
    @Test
    public void loginChecksThenLogsIn() {
        String email = newEmail();
        // An account is made through the register screen first, so the later login has an account
        // to match.
        registerThroughTheApp(email, "secret1");
        // Registration stored 1; clearing it lets the test check that only a successful login
        // stores it again.
        AppUserSetting.writeA24UserRegistry(context, 0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        set(login, R.id.Adressmail, "");
        // A single click with both fields empty reports the errors of both fields.
        click(login, R.id.Login);
        assertEquals("Veuillez saisir votre adresse email", error(login, R.id.Adressmail));
        assertEquals("Veuillez saisir votre mot de passe", error(login, R.id.Password));
        set(login, R.id.Adressmail, "awa@mail");
        set(login, R.id.Password, "secret1");
        click(login, R.id.Login);
        // An address whose domain has no dot is rejected as invalid.
        assertEquals("Adresse email Invalide", error(login, R.id.Adressmail));
        set(login, R.id.Adressmail, email);
        set(login, R.id.Password, "abcd");
        click(login, R.id.Login);
        // A four-character password gets both a field error and a toast giving the length rule.
        assertEquals("Mot de passe  invalide", error(login, R.id.Password));
        assertEquals("Le mot de passe doit être supérieur à 5 caractères", ShadowToast.getTextOfLatestToast());

        set(login, R.id.Password, "wrong1");
        // Counts the dialogs shown so far, so the ones this click opens can be found by their
        // position.
        int before = ShadowDialog.getShownDialogs().size();
        click(login, R.id.Login);
        // The wrong password opens three dialogs in turn: the second is the refusal and the last
        // is the no-account sheet.
        AppTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().size() >= before + 3);
        Dialog refused = ShadowDialog.getShownDialogs().get(before + 1);
        assertEquals(" Echec de connexion ", text(refused, R.id.txtTitle));
        assertEquals("Mot de passe incorrect", text(refused, R.id.txtMessage));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's register button opens registration and closes the login screen.
        sheet.findViewById(R.id.btnnurseregistry).performClick();
        assertEquals(ActivityUserRegister.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // A refused login leaves the registry flag at 0.
        assertEquals(0, AppUserSetting.readA24UserRegistry(context));

        // Reached from the Settings tab, this login screen already shows the e-mail stored at
        // registration, so only the password is set.
        LoginActivity again = AppTestSupport.openLoginFromSettings();
        set(again, R.id.Password, "secret1");
        ((EditText) again.findViewById(R.id.Password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The Done key on the password field submits just like the login button, and the screen
        // finishes once the answer is handled.
        AppTestSupport.waitFor(again::isFinishing);
        assertEquals(1, AppUserSetting.readA24UserRegistry(context));
        assertEquals(email, AppUserSetting.readString(context, "user_loggin"));
        // The stored user id must be made of digits only.
        assertTrue(AppUserSetting.readString(context, "user_id").matches("[0-9]+"));
        // The stored token must be the one Firebase Messaging gives this install, and the server
        // must link it to the e-mail that logged in.
        String token = AppUserSetting.readFcmToken(context);
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), token);
        assertEquals(email, AppTestSupport.tokenOwner(token));
    }

    /** Prefilled e-mail, lost-password button hidden after a change, the two password links, back. */
    @Test
    public void loginPrefillsAndLinksToThePasswordScreen() {
        // Both values are written before the screen is built, because the screen reads them at
        // creation.
        AppUserSetting.writeString(context, "user_loggin", "awa@mail.example");
        AppUserSetting.writeInt(context, "reinit_pwd", 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("awa@mail.example", text(login, R.id.Adressmail));
        // With reinit_pwd 1 the lost-password button is hidden.
        assertEquals(View.GONE, login.findViewById(R.id.lostPwd).getVisibility());
        set(login, R.id.Adressmail, "binta@mail.example");
        click(login, R.id.changePwd);
        Intent change = shadowOf(login).getNextStartedActivity();
        assertEquals(activity_change_password.class.getName(), change.getComponent().getClassName());
        // The change-password link passes the e-mail as it is currently typed, not the stored one.
        assertEquals("binta@mail.example", change.getStringExtra("emailId"));
        assertEquals(1, change.getIntExtra("action", 0));

        AppUserSetting.writeInt(context, "reinit_pwd", 0);
        // With reinit_pwd 0 the lost-password button is available; rec_password is set to "1" so
        // that its reset can be seen.
        AppUserSetting.writeString(context, "rec_password", "1");
        LoginActivity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(other, R.id.lostPwd);
        Intent lost = shadowOf(other).getNextStartedActivity();
        // The lost-password link passes the prefilled e-mail and action 1, and writes "0" to
        // rec_password.
        assertEquals("awa@mail.example", lost.getStringExtra("emailId"));
        assertEquals(1, lost.getIntExtra("action", 0));
        assertEquals("0", AppUserSetting.readString(context, "rec_password"));

        other.onBackPressed();
        // Back from login returns RESULT_CANCELED, unlike back from the register screen.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
        assertTrue(other.isFinishing());
    }

    /** "new profile" opens registration for a result; a registered result refills the e-mail. */
    @Test
    public void loginOpensRegistrationAndTakesItsResult() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btnnewprofil);
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityUserRegister.class.getName(), open.getComponent().getClassName());

        String email = newEmail();
        ActivityUserRegister register = Robolectric.buildActivity(ActivityUserRegister.class, open).setup().get();
        fillRegister(register, "Sow", "Binta", email, "secret1", "secret1");
        press(((AlertDialog) submit(register, R.id.btnnurseregistry)), AlertDialog.BUTTON_POSITIVE);
        // The register screen's own result code and intent are handed to login, as the system
        // would hand them.
        shadowOf(login).receiveResult(open, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        // The registration result makes login fill the new address into the e-mail field and show
        // a toast asking the user to log in.
        assertEquals(email, text(login, R.id.Adressmail));
        assertEquals("Veuillez-vous connecter à votre compte", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Creates an account through the register screen and accepts the success dialog, which leaves
     * the registry flag at 1 and the e-mail stored.
     */
    private void registerThroughTheApp(String email, String password) {
        ActivityUserRegister register = Robolectric.buildActivity(ActivityUserRegister.class).setup().get();
        fillRegister(register, "Diallo", "Mariam", email, password, password);
        press(((AlertDialog) submit(register, R.id.btnnurseregistry)), AlertDialog.BUTTON_POSITIVE);
    }

    private static String newEmail() {
        // System.nanoTime keeps each address distinct within a run, so the duplicate-email answer
        // only comes where a test reuses an address on purpose.
        return "user" + System.nanoTime() + "@mail.example";
    }
}
