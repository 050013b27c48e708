/*
 * Works through the Settings tab of MainActivity row by row, and through the contact form
 * ActivitySendRequest that it opens, under a French locale. Each test opens Settings with
 * AppTestSupport.openSettings and clicks a row. It then checks one outcome: the Intent the screen
 * started (read and consumed by next), the latest dialog or popup menu from Robolectric's shadows,
 * or a value stored in AppUserSetting. The contact form tests fill fields with set and pickCountry
 * and press send after each correction, so each step shows the next rule the form applies.
 */
package com.obdebex.africa24tvtt;

import static com.obdebex.africa24tvtt.AppTestSupport.click;
import static com.obdebex.africa24tvtt.AppTestSupport.error;
import static com.obdebex.africa24tvtt.AppTestSupport.openSettings;
import static com.obdebex.africa24tvtt.AppTestSupport.pickCountry;
import static com.obdebex.africa24tvtt.AppTestSupport.press;
import static com.obdebex.africa24tvtt.AppTestSupport.set;
import static com.obdebex.africa24tvtt.AppTestSupport.submit;
import static com.obdebex.africa24tvtt.AppTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The Settings tab of MainActivity and its contact form. The phone is set to French. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class SettingsJobsTest {

    /**
     * Reads back what the rows store. Nothing carries over between tests, since Robolectric gives
     * each test a new application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The language row stores the choice, relabels the tab and switches the resources' language. */
    @Test
    public void languageRowSwitchesTheLanguage() {
        MainActivity main = openSettings();
        // Labels carry trailing spaces, two in French and one in English here, and are matched
        // exactly.
        assertEquals("Mon compte  ", text(main, R.id.txtaccount));
        choose(main, R.id.language, "ENGLISH");
        // Language selection 2 is English and 1 is French, and the stored number follows the pick.
        assertEquals(2, AppUserSetting.readlanguageSelection(context));
        assertEquals("My account ", text(main, R.id.txtaccount));
        assertEquals("ENGLISH", text(main, R.id.txtlanguageselect));
        // The app's own strings follow the choice, not only the tab's labels: the same resource id
        // now gives the English text.
        assertEquals("All fields are required!", main.getString(R.string.err_all_fields_are_required));
        choose(main, R.id.language, "FRANÇAIS");
        assertEquals(1, AppUserSetting.readlanguageSelection(context));
        assertEquals("La rédaction  ", text(main, R.id.txtredac));
        assertEquals("Tous les champs sont requis !", main.getString(R.string.err_all_fields_are_required));
    }

    /** The quality row stores the picked quality and leaves the language as it was. */
    @Test
    public void qualityRowStoresTheQuality() {
        MainActivity main = openSettings();
        // French is picked first so the quality label is checked against a known language.
        choose(main, R.id.language, "FRANÇAIS");
        choose(main, R.id.quality, "480");
        // The label shows the picked quality after its prefix, and "480" is stored as a string.
        assertEquals("Langue :480", text(main, R.id.txtquality));
        assertEquals("480", AppUserSetting.ReplayVideoQuality(context));
        assertEquals(1, AppUserSetting.readlanguageSelection(context));
    }

    /** "My account" opens the login screen, or the profile once registered. */
    @Test
    public void myAccountOpensLoginOrProfile() {
        MainActivity main = openSettings();
        click(main, R.id.layoutprofil);
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        AppUserSetting.writeA24UserRegistry(context, 1);
        // With the registry flag at 1, the same row opens ActivityUserProfil instead.
        click(main, R.id.layoutprofil);
        assertEquals(ActivityUserProfil.class.getName(), next(main).getComponent().getClassName());
    }

    /** Notification settings, the contact form and the broadcast form in the browser. */
    @Test
    public void rowsOpenTheirScreens() {
        MainActivity main = openSettings();
        click(main, R.id.layoutnotificationsetting);
        // Each next call takes one started Intent, so the three rows are checked in the order they
        // were clicked.
        Intent notifications = next(main);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        // The notification settings Intent names this app's package through EXTRA_APP_PACKAGE.
        assertEquals(context.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        click(main, R.id.layoutredac);
        assertEquals(ActivitySendRequest.class.getName(), next(main).getComponent().getClassName());
        click(main, R.id.layoutinfinity);
        Intent infinity = next(main);
        assertEquals(Intent.ACTION_VIEW, infinity.getAction());
        assertEquals("https://www.site.example/form-infinity", infinity.getDataString());
    }

    /** Share opens activity_share_app, whose button shares the store link and whose back closes it. */
    @Test
    public void shareSendsTheStoreLink() {
        MainActivity main = openSettings();
        click(main, R.id.layoutshare);
        Intent open = next(main);
        activity_share_app share = Robolectric.buildActivity(activity_share_app.class, open).setup().get();
        click(share, R.id.button_send);
        Intent chooser = next(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND Intent under EXTRA_INTENT, and that Intent carries the
        // store link as its text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.obdebex.africa24tvtt&gl=FR",
                send.getStringExtra(Intent.EXTRA_TEXT));
        click(share, R.id.backBtn);
        assertTrue(share.isFinishing());
    }

    /** Support opens an e-mail chooser; with no app to take it, a toast says so. */
    @Test
    public void supportWritesAnEmail() {
        MainActivity main = openSettings();
        click(main, R.id.layoutsupport);
        Intent chooser = next(main);
        assertEquals("Nous contacter", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The mail Intent inside the chooser carries one address and the subject.
        assertArrayEquals(new String[] {"contact@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("MyAfrica24", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // With checkActivities on, Robolectric throws ActivityNotFoundException when no activity
        // resolves the Intent, standing for a phone with no mail app. The screen catches it and
        // shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(main, R.id.layoutsupport);
        assertEquals("Aucune application de messagerie n'est installée.", ShadowToast.getTextOfLatestToast());
    }

    /** About shows the version and revision. */
    @Test
    public void aboutShowsTheVersion() {
        MainActivity main = openSettings();
        click(main, R.id.layoutabout);
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("Version : 1.0   Revision : 1", text(about, R.id.versionName));
        // btnYes dismisses the dialog.
        about.findViewById(R.id.btnYes).performClick();
        assertFalse(about.isShowing());
    }

    /** "later" keeps the offer; "rate" opens the store page and the row offers no more. */
    @Test
    public void rateDialogOpensTheStoreOnce() {
        MainActivity main = openSettings();
        click(main, R.id.layoutnote);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertEquals("Noter l'application", text(rate, R.id.txtTitle));
        assertEquals("Plus tard", text(rate, R.id.btnNo));
        rate.findViewById(R.id.btnNo).performClick();
        assertFalse(rate.isShowing());
        // Choosing later leaves the rate flag true, so the row offers the dialog again.
        assertTrue(AppUserSetting.getAppRate(context));
        click(main, R.id.layoutnote);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btnYes).performClick();
        // Choosing rate opens the store link and sets the flag to false.
        assertEquals("https://play.google.com/store/apps/details?id=com.obdebex.africa24tvtt&gl=FR", next(main).getDataString());
        assertFalse(AppUserSetting.getAppRate(context));
        int shown = ShadowDialog.getShownDialogs().size();
        click(main, R.id.layoutnote);
        // With the flag false, a third click shows no new dialog: the count of shown dialogs stays
        // the same.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** The two check boxes store their state and show it again. */
    @Test
    public void checkBoxesAreStored() {
        MainActivity main = openSettings();
        CheckBox notification = main.findViewById(R.id.checknotification);
        CheckBox fullScreen = main.findViewById(R.id.checkfullscreen);
        // Defaults: notifications are on and full screen is off.
        assertTrue(notification.isChecked());
        assertFalse(fullScreen.isChecked());
        notification.performClick();
        fullScreen.performClick();
        assertFalse(AppUserSetting.IsNotificationOn(context));
        assertTrue(AppUserSetting.IsAutoFullScreen(context));
        // A newly opened Settings tab reads the stored values back into both boxes.
        MainActivity later = openSettings();
        assertFalse(((CheckBox) later.findViewById(R.id.checknotification)).isChecked());
        assertTrue(((CheckBox) later.findViewById(R.id.checkfullscreen)).isChecked());
    }

    /** The viewer form's checks and send; the advertiser's object and company, then its send. */
    @Test
    public void contactFormChecksAndSends() {
        ActivitySendRequest form = openContactForm();
        // The checks run in a fixed order, each step correcting one field and sending again. With
        // the form empty, a toast asks for all fields.
        click(form, R.id.btnsendrequest);
        assertEquals("Tous les champs sont requis !", ShadowToast.getTextOfLatestToast());
        set(form, R.id.ednursename, "Ndiaye");
        set(form, R.id.eduserfisrtname, "Fatou");
        set(form, R.id.ednurseemail, "fatou@mail");
        set(form, R.id.phone_number_edt, "1234567");
        set(form, R.id.message_edt, "Bonjour la rédaction");
        pickCountry(form, "+221");
        assertEquals("221", text(form, R.id.selected_phonecode));
        // With every field filled, the first email value is refused with an error on its own
        // field.
        click(form, R.id.btnsendrequest);
        assertEquals("Adresse email invalide", error(form, R.id.ednurseemail));
        set(form, R.id.ednurseemail, "fatou@mail.example");
        click(form, R.id.btnsendrequest);
        // The 7-digit "1234567" fails the rule of at least 8 digits.
        assertEquals("Le numéro de téléphone doit contenir au moins 8 chiffres", ShadowToast.getTextOfLatestToast());
        set(form, R.id.phone_number_edt, "221771234567");
        click(form, R.id.btnsendrequest);
        // "221771234567" begins with 221, the code picked for the country, so it is refused with
        // an error on the phone field.
        assertEquals("L'indicatif du pays est déjà ajouté au numéro", error(form, R.id.phone_number_edt));
        set(form, R.id.phone_number_edt, "771234567");
        // "771234567" has 9 digits and no code prefix, so the form sends, and submit returns the
        // answer dialog.
        Dialog answer = submit(form, R.id.btnsendrequest);
        assertTrue(text(answer, R.id.txtTitle).contains("Votre demande a été transmise"));
        assertEquals("Votre demande a bien été envoyée. Nous vous répondrons rapidement.", text(answer, R.id.txtMessage));
        answer.findViewById(R.id.btnYes).performClick();
        // Confirming the answer closes the form.
        assertTrue(form.isFinishing());

        ActivitySendRequest advertiser = openContactForm();
        // The advertiser radio shows the company block, which adds two required fields: the
        // object, picked from a popup, and then the company name.
        click(advertiser, R.id.rbannonceur);
        assertEquals(View.VISIBLE, advertiser.findViewById(R.id.layoutsociety).getVisibility());
        fillContactForm(advertiser, "Ba", "Ousmane", "ousmane@mail.example", "Un spot pour notre marque");
        click(advertiser, R.id.btnsendrequest);
        assertEquals("Veuillez sélectionner l object de votre demande", error(advertiser, R.id.object_edt));
        choose(advertiser, R.id.object_edt, "Partenariat");
        assertEquals("Partenariat", text(advertiser, R.id.object_edt));
        click(advertiser, R.id.btnsendrequest);
        assertEquals("Nom de la société non renseigné", error(advertiser, R.id.society_edt));
        set(advertiser, R.id.society_edt, "Teranga Média");
        // With both filled in, the advertiser form sends and gets the same answer dialog.
        assertTrue(text(submit(advertiser, R.id.btnsendrequest), R.id.txtTitle).contains("Votre demande a été transmise"));
    }

    /** A form left while its request is on the way: the late reply opens no dialog on the closed screen. */
    @Test
    public void contactFormLeftBeforeTheReplyShowsNothing() {
        ActivityController<ActivitySendRequest> screen = contactFormScreen();
        ActivitySendRequest form = screen.get();
        fillContactForm(form, "Diop", "Awa", "awa@mail.example", "Bonjour la rédaction");
        click(form, R.id.btnsendrequest);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog is cancelled and the activity destroyed while the request is still
        // on its way.
        progress.cancel();
        screen.pause().stop().destroy();
        // settle(3000) gives the reply time to arrive after the screen is gone.
        AppTestSupport.settle(3000);
        // The latest dialog is still the cancelled progress one, so the late reply opened nothing.
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    /** Back asks first (Continue stays, Exit leaves); the top bar's back leaves at once. */
    @Test
    public void contactFormBackAsksBeforeLeaving() {
        ActivitySendRequest form = openContactForm();
        form.onBackPressed();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        // The quit dialog can't be dismissed by back or an outside touch, so one of its buttons
        // must be pressed.
        assertFalse(shadowOf(quit).isCancelable());
        // The positive button keeps the form open. On the second back, the negative one finishes
        // it.
        press(quit, AlertDialog.BUTTON_POSITIVE);
        assertFalse(form.isFinishing());
        form.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(form.isFinishing());

        ActivitySendRequest other = openContactForm();
        // The top bar's back finishes the form with no dialog.
        click(other, R.id.backBtn);
        assertTrue(other.isFinishing());
    }

    private static ActivitySendRequest openContactForm() {
        return contactFormScreen().get();
    }

    /**
     * Returns the controller rather than the activity so a test can drive the lifecycle, as the
     * left-form test does with pause, stop and destroy.
     */
    private static ActivityController<ActivitySendRequest> contactFormScreen() {
        MainActivity main = openSettings();
        click(main, R.id.layoutredac);
        // The form is built from the very Intent that the redac row started.
        return Robolectric.buildActivity(ActivitySendRequest.class, next(main)).setup();
    }

    /** Fills the form's fields with a Senegalese phone number. */
    private static void fillContactForm(ActivitySendRequest form, String name, String firstName, String email, String message) {
        set(form, R.id.ednursename, name);
        set(form, R.id.eduserfisrtname, firstName);
        set(form, R.id.ednurseemail, email);
        set(form, R.id.phone_number_edt, "771234567");
        set(form, R.id.message_edt, message);
        // +221 is picked so that the 9-digit number passes both the length check and the prefix
        // check.
        pickCountry(form, "+221");
    }

    /** Clicks a row that shows a popup menu, and picks the item with this title. */
    private static void choose(Activity activity, int row, String title) {
        // Picks from the most recent PopupMenu by calling its listener with the item, as a tap on
        // the item would. The match is on the exact title text.
        click(activity, row);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        // No item in the popup had this title.
        throw new AssertionError("no item " + title);
    }

    private static Intent next(Activity activity) {
        // Takes the next started Intent off the shadow's queue, or null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }
}
