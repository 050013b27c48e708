/*
 * Drives the profile, password change and reset, and account deletion screens end to end under
 * Robolectric, each test starting from a user newly registered and logged in through the app's
 * real register and login activities. The screens share state through AppUserSetting preferences
 * (stored login, user id, registry flag, password flags), which the setup writes and the tests
 * read or overwrite to steer each screen. Replies arrive asynchronously, so AppTestSupport.waitFor
 * polls for them, and submitIn returns the first dialog opened after an action once any progress
 * dialog has given way. logIn replays the login screen so a test can check which password the
 * backend now accepts.
 */
package com.obdebex.africa24tvtt;

import static com.obdebex.africa24tvtt.AppTestSupport.click;
import static com.obdebex.africa24tvtt.AppTestSupport.error;
import static com.obdebex.africa24tvtt.AppTestSupport.fillRegister;
import static com.obdebex.africa24tvtt.AppTestSupport.pickCountry;
import static com.obdebex.africa24tvtt.AppTestSupport.press;
import static com.obdebex.africa24tvtt.AppTestSupport.set;
import static com.obdebex.africa24tvtt.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile, password and delete screens, each for a user registered and logged in
 * through the app's own screens on the stand-in. The phone is set to French.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class ProfileJobsTest {

    /**
     * The Robolectric application, so the preferences written and read here are the same ones the
     * activities use.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Made unique by System.nanoTime, so each test registers a new account instead of hitting one
     * left by an earlier test.
     */
    private String email;

    @Before
    public void registerAndLogIn() {
        // The host hands the app its push token, so a login finishes without fetching one.
        Robolectric.buildService(FCMMessagingService.class).create().get().onNewToken("token-" + System.nanoTime());
        email = "user" + System.nanoTime() + "@mail.example";
        ActivityUserRegister register = Robolectric.buildActivity(ActivityUserRegister.class).setup().get();
        // Matching passwords pass the local checks; submit waits past the progress dialog for the
        // answer dialog, whose positive button is then pressed.
        fillRegister(register, "Diallo", "Mariam", email, "secret1", "secret1");
        press((AlertDialog) submit(register, R.id.btnnurseregistry), AlertDialog.BUTTON_POSITIVE);
        // The registry flag goes back to 0 before logging in; a successful login leaves it at 1,
        // which profileDisconnectsAndLinks relies on.
        AppUserSetting.writeA24UserRegistry(context, 0);
        // logIn returns null only when the login screen finished, that is, when the login was
        // accepted.
        assertEquals(null, logIn("secret1"));
    }

    /** The profile loads from the stand-in; with no stored login it sends to the login screen. */
    @Test
    public void profileLoadsTheUser() {
        // With the id cleared, the profile has only the stored login to go on, and the check at
        // the end shows it stores a numeric id again from the reply.
        AppUserSetting.writeString(context, "user_id", "");
        ActivityUserProfil profil = openProfile();
        assertEquals("Mariam", text(profil, R.id.eduserfisrtname));
        assertEquals("Diallo", text(profil, R.id.ednursename));
        assertEquals(email, text(profil, R.id.txtusermail));
        // The country name comes out in French because of the fr qualifier on the class.
        assertEquals("Sénégal", text(profil, R.id.text_countryname));
        assertEquals(View.VISIBLE, profil.findViewById(R.id.flag_imv).getVisibility());
        assertTrue(AppUserSetting.readString(context, "user_id").matches("[0-9]+"));

        // With no stored login, the profile starts LoginActivity and finishes itself instead of
        // loading.
        AppUserSetting.writeString(context, "user_loggin", "");
        ActivityUserProfil none = Robolectric.buildActivity(ActivityUserProfil.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
        assertTrue(none.isFinishing());
    }

    /** Saving needs a country picked here; the update is stored and read back. */
    @Test
    public void profileSavesTheEdit() {
        ActivityUserProfil profil = openProfile();
        set(profil, R.id.eduserfisrtname, "Aminata");
        click(profil, R.id.save);
        // A country is required even though one is shown from the loaded profile, so the first
        // save is refused with this toast.
        assertEquals("Tous les champs sont requis !", ShadowToast.getTextOfLatestToast());
        // The country is chosen by its dial code.
        pickCountry(profil, "+225");
        assertEquals("Côte d’Ivoire", text(profil, R.id.text_countryname));
        AlertDialog saved = (AlertDialog) submit(profil, R.id.save);
        assertEquals("Vos modifications ont été enregistrées.", shadowOf(saved).getMessage().toString());
        // Confirming finishes the screen; the new first name is stored locally and the stored
        // login stays the same.
        press(saved, AlertDialog.BUTTON_POSITIVE);
        assertTrue(profil.isFinishing());
        assertEquals("Aminata", AppUserSetting.readString(context, "user_fisrtname"));
        assertEquals(email, AppUserSetting.readString(context, "user_loggin"));

        // A fresh profile reloads from the backend, so the new name and country show that the
        // update was really saved there.
        ActivityUserProfil again = openProfile();
        assertEquals("Aminata", text(again, R.id.eduserfisrtname));
        assertEquals("Côte d’Ivoire", text(again, R.id.text_countryname));
    }

    /** Disconnect, and the links to the delete and password screens. */
    @Test
    public void profileDisconnectsAndLinks() {
        ActivityUserProfil profil = openProfile();
        click(profil, R.id.bntDeleteMe);
        assertEquals(ActivityDeleteAccount.class.getName(), shadowOf(profil).getNextStartedActivity().getComponent().getClassName());
        click(profil, R.id.bntChangePassword);
        Intent change = shadowOf(profil).getNextStartedActivity();
        assertEquals(activity_change_password.class.getName(), change.getComponent().getClassName());
        assertEquals(email, change.getStringExtra("emailId"));
        // The action extra selects the mode: 0 for changing the password, 1 for a reset, as
        // resetPasswordReplacesIt shows.
        assertEquals(0, change.getIntExtra("action", -1));
        // Set to 1 first so the assertion below proves the lost-password link resets it to "0".
        AppUserSetting.writeString(context, "rec_password", "1");
        click(profil, R.id.lostPwd);
        Intent lost = shadowOf(profil).getNextStartedActivity();
        assertEquals(email, lost.getStringExtra("emailId"));
        assertEquals(1, lost.getIntExtra("action", -1));
        assertEquals("0", AppUserSetting.readString(context, "rec_password"));

        // Answering No on the confirmation keeps the screen open and the registry flag at 1.
        click(profil, R.id.bntdisconnect);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnNo).performClick();
        assertFalse(profil.isFinishing());
        assertEquals(1, AppUserSetting.readA24UserRegistry(context));
        click(profil, R.id.bntdisconnect);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(profil.isFinishing());
        assertEquals(0, AppUserSetting.readA24UserRegistry(context));
        // Disconnecting clears the registry flag but keeps the stored login, so the login screen
        // can still prefill it.
        assertEquals(email, AppUserSetting.readString(context, "user_loggin"));
    }

    /** Change mode checks, the old password checked by the stand-in, then a login with the new one. */
    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        activity_change_password change = Robolectric.buildActivity(activity_change_password.class,
                profileLink(R.id.bntChangePassword)).setup().get();
        // With every field empty, the old password is checked first and reported by toast; the
        // later checks set errors on the new password field instead.
        click(change, R.id.register);
        assertEquals("Ancien mot de passe invalide", ShadowToast.getTextOfLatestToast());
        set(change, R.id.old_Password, "wrong1");
        set(change, R.id.new_Password, "new12");
        // "new12" has 5 characters, one short of the 6 required.
        click(change, R.id.register);
        assertEquals("Le mot de passe doit contenir au moins 6 caracteres", error(change, R.id.new_Password));
        set(change, R.id.new_Password, "newpass1");
        set(change, R.id.confirm_Password, "newpass2");
        click(change, R.id.register);
        // A mismatch is also reported on the new password field, not on the confirmation field.
        assertEquals("Confirmation du mot de passe incorrecte", error(change, R.id.new_Password));
        set(change, R.id.confirm_Password, "newpass1");
        click(change, R.id.register);
        // "wrong1" passes the local checks, so the request goes out; the refusal is read from the
        // error toast once the progress dialog has closed.
        AppTestSupport.waitFor(() -> !((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertEquals("Ancien mot de passe incorrect", errorToast());

        set(change, R.id.old_Password, "secret1");
        Dialog done = submit(change, R.id.register);
        assertEquals("Changement de mot de passe", text(done, R.id.txtTitle));
        // A successful change sets the reinit_pwd flag to 1.
        assertEquals(1, AppUserSetting.readNumeric(context, "reinit_pwd"));
        done.findViewById(R.id.btnOK).performClick();
        assertTrue(change.isFinishing());

        // The old password is refused afterwards and the new one logs in, showing the change
        // reached the backend.
        assertEquals("Mot de passe incorrect", logIn("secret1"));
        assertEquals(null, logIn("newpass1"));
    }

    /** Reset mode sends a new password made on the device; an unknown e-mail offers registration. */
    @Test
    public void resetPasswordReplacesIt() {
        activity_change_password reset = Robolectric.buildActivity(activity_change_password.class,
                profileLink(R.id.lostPwd)).setup().get();
        // Reset mode hides the old password field and relabels the button.
        assertEquals(View.GONE, reset.findViewById(R.id.layoutOldPassword).getVisibility());
        assertEquals("Envoyer", text(reset, R.id.register));
        AlertDialog sent = (AlertDialog) submit(reset, R.id.register);
        assertEquals("Un mot de passe a été envoyé à votre adresse e-mail (Identifiant)", shadowOf(sent).getMessage().toString());
        // The new password is made on the device and never shown to the test, so the check is only
        // that the old one stopped working.
        assertEquals("Mot de passe incorrect", logIn("secret1"));

        // An address never registered, opened directly in reset mode.
        Intent unknown = new Intent(context, activity_change_password.class)
                .putExtra("emailId", "nobody" + System.nanoTime() + "@mail.example").putExtra("action", 1);
        activity_change_password other = Robolectric.buildActivity(activity_change_password.class, unknown).setup().get();
        Dialog sheet = submit(other, R.id.register);
        // The answer dialog offers registration; its button opens the register screen and closes
        // this one.
        sheet.findViewById(R.id.btnnurseregistry).performClick();
        assertEquals(ActivityUserRegister.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }

    /** Checks, confirmation, a refused password, then the deletion; the stand-in no longer knows the user. */
    @Test
    public void deleteAccountRemovesTheUser() {
        Intent open = profileLink(R.id.bntDeleteMe);
        ActivityDeleteAccount delete = Robolectric.buildActivity(ActivityDeleteAccount.class, open).setup().get();
        assertEquals(email, text(delete, R.id.txtadressmail));
        // An empty password gets one message and a 4-character one gets another, both before any
        // confirmation dialog.
        click(delete, R.id.Login);
        assertEquals("Veuillez saisir votre mot de passe", error(delete, R.id.Password));
        set(delete, R.id.Password, "abcd");
        click(delete, R.id.Login);
        assertEquals("Mot de passe  invalide", error(delete, R.id.Password));
        set(delete, R.id.Password, "wrong1");
        // Done on the keyboard goes through the same checks and confirmation as the button.
        ((EditText) delete.findViewById(R.id.Password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The confirmation dialog opens straight away, before anything is sent.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(" Êtes vous sûr(e) de vouloir supprimer votre compte ? ", text(confirm, R.id.txtTitle));
        confirm.findViewById(R.id.btnYes).performClick();
        AppTestSupport.waitFor(() -> !((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertEquals("Mot de passe incorrect", errorToast());
        // A refused password leaves the user logged in, registry flag still 1.
        assertEquals(1, AppUserSetting.readA24UserRegistry(context));

        set(delete, R.id.Password, "secret1");
        click(delete, R.id.Login);
        // The confirmation is already on screen, so submitIn counts from after it: the Yes click
        // shows the progress dialog and then the result dialog returned here.
        Dialog done = submitIn(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick());
        assertEquals("Votre compte a été supprimé", text(done, R.id.txtTitle));
        done.findViewById(R.id.btnYes).performClick();
        assertTrue(delete.isFinishing());
        // Deletion clears the stored login and id and sets the registry flag to 0.
        assertEquals("", AppUserSetting.readString(context, "user_loggin"));
        assertEquals("", AppUserSetting.readString(context, "user_id"));
        assertEquals(0, AppUserSetting.readA24UserRegistry(context));

        // The login is stored again only so the login screen prefills the deleted address and asks
        // the backend about it.
        AppUserSetting.writeString(context, "user_loggin", email);
        assertEquals("Aucun compte n'est associé à cette adresse e-mail", logIn("secret1"));
    }

    /** Left before the reply: the deletion is still recorded here, and no dialog opens on the closed screen. */
    @Test
    public void deleteLeftBeforeTheReplyStillSignsOut() {
        // The controller is kept so the screen can be taken through pause, stop and destroy.
        ActivityController<ActivityDeleteAccount> screen =
                Robolectric.buildActivity(ActivityDeleteAccount.class, profileLink(R.id.bntDeleteMe)).setup();
        ActivityDeleteAccount delete = screen.get();
        set(delete, R.id.Password, "secret1");
        click(delete, R.id.Login);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Cancelling the progress dialog and destroying the screen does not stop the request: the
        // flag still drops to 0, and the progress dialog stays the latest shown, so no result
        // dialog opened.
        progress.cancel();
        screen.pause().stop().destroy();
        AppTestSupport.waitFor(() -> AppUserSetting.readA24UserRegistry(context) == 0);
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    /** The delete screen's password links, which need a valid e-mail. */
    @Test
    public void deleteScreenLinksToThePasswordScreen() {
        // Built with no extras: the address comes from the stored login.
        ActivityDeleteAccount delete = Robolectric.buildActivity(ActivityDeleteAccount.class).setup().get();
        click(delete, R.id.changePwd);
        Intent change = shadowOf(delete).getNextStartedActivity();
        assertEquals(email, change.getStringExtra("emailId"));
        assertEquals(0, change.getIntExtra("action", -1));
        click(delete, R.id.lostPwd);
        assertEquals(1, shadowOf(delete).getNextStartedActivity().getIntExtra("action", -1));

        // With no stored login, the link is refused with an error on the address field and no
        // activity is started.
        AppUserSetting.writeString(context, "user_loggin", "");
        ActivityDeleteAccount empty = Robolectric.buildActivity(ActivityDeleteAccount.class).setup().get();
        click(empty, R.id.changePwd);
        assertEquals("Adresse email Invalide", error(empty, R.id.txtadressmail));
        assertEquals(null, shadowOf(empty).getNextStartedActivity());
    }

    /** Logs in through the login screen (e-mail prefilled from the stored login); null when it finished, else the refusal. */
    private String logIn(String password) {
        // The login screen prefills the address from the stored login, so only the password is
        // set.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        set(login, R.id.Password, password);
        // Passing the login screen lets submitIn stop as soon as it finishes on success, returning
        // null; a refusal instead returns its dialog.
        Dialog answer = submitIn(() -> click(login, R.id.Login), login);
        return answer == null ? null : text(answer, R.id.txtMessage);
    }

    private ActivityUserProfil openProfile() {
        ActivityUserProfil profil = Robolectric.buildActivity(ActivityUserProfil.class).setup().get();
        // The address is filled in only after the profile reply, so a non-empty address marks the
        // load as done.
        AppTestSupport.waitFor(() -> text(profil, R.id.txtusermail).length() > 0);
        return profil;
    }

    /** The Intent that the profile screen builds for one of its buttons. */
    private Intent profileLink(int button) {
        // Opens a loaded profile and clicks the button, so the Intent carries the extras the
        // profile really sends.
        ActivityUserProfil profil = openProfile();
        click(profil, button);
        return shadowOf(profil).getNextStartedActivity();
    }

    private static Dialog submit(Activity activity, int button) {
        // No activity is watched for finishing, so this waits only for a dialog.
        return submitIn(() -> click(activity, button));
    }

    private static Dialog submitIn(Runnable action) {
        return submitIn(action, null);
    }

    /** Runs the action and waits for the dialog that the stand-in's answer brings, or for the screen to finish. */
    private static Dialog submitIn(Runnable action, Activity finishing) {
        // Counting the dialogs before the action lets the wait ignore dialogs left over from
        // earlier steps.
        int before = ShadowDialog.getShownDialogs().size();
        action.run();
        // Index before is taken to be the progress dialog and before + 1 the answer; for example
        // with 2 dialogs shown, the action must bring the count above 3 with a non-progress dialog
        // on top, and index 3 is returned.
        AppTestSupport.waitFor(() -> (finishing != null && finishing.isFinishing())
                || (ShadowDialog.getShownDialogs().size() > before + 1
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)));
        // Null means the watched screen finished rather than showing a dialog.
        return finishing != null && finishing.isFinishing() ? null : ShadowDialog.getShownDialogs().get(before + 1);
    }

    /** Text of the app's error toast (ToastMsg's own view). */
    private static String errorToast() {
        // The text is read from the toast's own view at R.id.message rather than from the text
        // ShadowToast records.
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }
}
