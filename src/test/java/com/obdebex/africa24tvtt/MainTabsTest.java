/*
 * Drives MainActivity through Robolectric: it starts the activity, taps bottom-navigation items,
 * presses back and clicks dialog buttons, then reads the fragment shown in rootLayout, the title
 * views, started intents, toasts and stored settings. Each test writes the AppUserSetting values
 * it depends on before startMain, such as language, registry flag, stored version, token or unread
 * count, because the activity reads them during start-up. The helpers idle the main looper after
 * each start or tap so that posted work and fragment transactions finish before anything is
 * asserted. Tests that wait on background work, such as token registration, poll with
 * AppTestSupport.waitFor instead of idling.
 */
package com.obdebex.africa24tvtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity, its five tabs and what it does at start. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Application used both to write settings before each start and to read them back afterwards.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Home shows EnglishFragment for language 2; Agenda and Settings need no account. */
    @Test
    public void homeAgendaSettingsTabs() {
        // Language 2 is written before the start, and the test expects Home to show
        // EnglishFragment with its English titles.
        AppUserSetting.writelanguageSelection(app, 2);
        MainActivity main = startMain();
        assertTrue(content(main) instanceof EnglishFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.windowstitle).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvmaintitle).getVisibility());

        tap(main, R.id.AgendaItem);
        assertTrue(content(main) instanceof AgendaFragment);
        assertEquals("Agenda", title(main));
        assertEquals(View.GONE, main.findViewById(R.id.layouttools).getVisibility());

        tap(main, R.id.settingItem);
        assertTrue(content(main) instanceof SettingFragment);
        assertEquals("App settings", title(main));
        assertEquals(View.GONE, main.findViewById(R.id.windowstitle).getVisibility());
    }

    /** For a registered user: Search and Shorts open; Shorts hides the top bar. */
    @Test
    public void searchAndShortsForRegisteredUser() {
        // Registry flag 1 makes the user count as registered, so Search and Shorts open their
        // fragments instead of an account prompt.
        AppUserSetting.writeA24UserRegistry(app, 1);
        MainActivity main = startMain();
        assertTrue(content(main) instanceof HomeFragment);

        tap(main, R.id.findItem);
        assertTrue(content(main) instanceof SearchFragment);
        assertEquals("Recherche", title(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_top_bar).getVisibility());

        tap(main, R.id.shortItem);
        assertTrue(content(main) instanceof ShortVideoFragment);
        assertEquals(View.GONE, main.findViewById(R.id.relative_top_bar).getVisibility());
    }

    /** For a guest: the account prompt's three buttons; the Home content stays. */
    @Test
    public void searchAndShortsAskGuestForAccount() {
        // Granted up front so that start-up makes no permission request, as
        // notificationPermissionAskedAndRefused shows for a granted permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = startMain();
        ShadowActivity shadow = shadowOf(main);

        tap(main, R.id.findItem);
        assertTrue(content(main) instanceof HomeFragment);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Créer un compte", ((TextView) sheet.findViewById(R.id.btnnurseregistry)).getText().toString());
        sheet.findViewById(R.id.btnnurseregistry).performClick();
        assertFalse(sheet.isShowing());
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // starts made after it.
        assertEquals(ActivityUserRegister.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        tap(main, R.id.shortItem);
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnconnect).performClick();
        assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        tap(main, R.id.findItem);
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btncancel).performClick();
        assertFalse(sheet.isShowing());
        // Cancel starts nothing; the null also shows that no earlier start was left unread.
        assertNull(shadow.getNextStartedActivity());
        assertTrue(content(main) instanceof HomeFragment);
    }

    /** On a tablet: the AlertDialog whose one positive button leads to LoginActivity. */
    @Test
    @Config(qualifiers = "xlarge")
    public void guestOnTabletGetsAlertDialog() {
        MainActivity main = startMain();
        tap(main, R.id.findItem);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.mess_login_or_create_account),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's listener runs from a posted message, so the looper is idled before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back on another tab returns Home; on Home it asks whether to quit, and No keeps the app. */
    @Test
    public void backReturnsHomeThenAsksToQuit() {
        MainActivity main = startMain();
        tap(main, R.id.AgendaItem);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(content(main) instanceof HomeFragment);
        // Returning Home also moves the bottom navigation selection back to homeItem.
        assertEquals(R.id.homeItem, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());

        main.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.exit_app), ((TextView) quit.findViewById(R.id.txtTitle)).getText().toString());
        quit.findViewById(R.id.btnNo).performClick();
        assertFalse(quit.isShowing());
        assertFalse(main.isFinishing());
    }

    /**
     * A registered user's first start after a version change registers the install's token,
     * stores the version and the token and stays on Home; the next start sends nothing.
     */
    @Test
    public void newVersionRegistersTheTokenOnce() throws Exception {
        // Creates an account through AppTestSupport and stores it as the logged-in user, with a
        // stored version "0.9" that differs from the running one.
        String email = AppTestSupport.registerElsewhere("Neuf", "Test");
        AppUserSetting.writeA24UserRegistry(app, 1);
        AppUserSetting.writeString(app, "user_loggin", email);
        AppUserSetting.writeString(app, "app_version", "0.9");
        // Keeps only the part of the app version before the first underscore; the test waits until
        // the stored version equals that string.
        String version = Utilities.getAppVersion(app).split("_")[0];
        MainActivity main = startMain();
        AppTestSupport.waitFor(() -> version.equals(AppUserSetting.readString(app, "app_version")));

        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(token, AppUserSetting.readFcmToken(app));
        // tokenOwner must map the install's token to this account's email, which shows the
        // registration reached the server side.
        assertEquals(email, AppTestSupport.tokenOwner(token));
        assertFalse(main.isFinishing());
        assertTrue(content(main) instanceof HomeFragment);

        // With the stored version now current, a second start must leave this marker token
        // untouched; settle gives any background work 500 ms to run.
        AppUserSetting.writeFcmToken(app, "earlier");
        MainActivity again = startMain();
        AppTestSupport.settle(500);
        assertEquals("earlier", AppUserSetting.readFcmToken(app));
        assertFalse(again.isFinishing());
    }

    /** The intro dialog comes back until it is confirmed with its box ticked. */
    @Test
    public void introDialogUntilConfirmedTicked() {
        Dialog intro = introDialog(startMain());
        ((CheckBox) intro.findViewById(R.id.chkdontshowmore)).setChecked(false);
        // Confirming with the box unticked still dismisses the dialog, but the next start shows it
        // again.
        intro.findViewById(R.id.btnYes).performClick();
        assertFalse(intro.isShowing());

        intro = introDialog(startMain());
        // The box starts ticked on the new dialog, so Yes without changing it is enough to stop
        // it.
        assertTrue(((CheckBox) intro.findViewById(R.id.chkdontshowmore)).isChecked());
        intro.findViewById(R.id.btnYes).performClick();

        // Shown dialogs accumulate across starts; resetting first makes the loop check only the
        // third start's dialogs.
        ShadowDialog.reset();
        startMain();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(dialog.findViewById(R.id.chkdontshowmore));
        }
    }

    /** A stored unread count opens NewsExpressActivity and is reset. */
    @Test
    public void unreadCountOpensNewsExpress() {
        AppUserSetting.SetMsgCount(app, 3);
        MainActivity main = startMain();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsExpressActivity.class.getName(), next.getComponent().getClassName());
        // The stored count is 0 again after the start that opened NewsExpressActivity.
        assertEquals(0, AppUserSetting.getMsgCount(app));
    }

    /** The permission is asked for; a refusal gives the long toast; once granted it is not asked. */
    @Test
    public void notificationPermissionAskedAndRefused() {
        MainActivity main = startMain();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        // A refusal is simulated by feeding the request's own code and permissions back with
        // PERMISSION_DENIED.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.notification_failled), ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Once the permission is granted, a fresh start makes no request at all.
        assertNull(shadowOf(startMain()).getLastRequestedPermission());
    }

    /** The messaging service's local broadcasts reach MainActivity as toasts. */
    @Test
    public void localBroadcastsShowToasts() {
        startMain();
        FCMMessagingService service = Robolectric.setupService(FCMMessagingService.class);

        service.onMessageReceived(new RemoteMessage.Builder("host").addData("message", "Nouvelle vidéo en ligne").build());
        // Idling lets the broadcast reach MainActivity, whose toast uses a custom view, so its
        // text is read from toastTextView.
        shadowOf(Looper.getMainLooper()).idle();
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("Nouvelle vidéo en ligne", ((TextView) toast.findViewById(R.id.toastTextView)).getText().toString());

        // The stand-in refuses an empty token, and the service broadcasts its message.
        AppUserSetting.writeA24UserRegistry(app, 1);
        AppUserSetting.writeString(app, "user_loggin", "j13@mail.example");
        service.onNewToken("");
        // The empty token is handled in the background, so the test polls until a toast with this
        // prefix appears.
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("MyAfrica24 Messenger inactif"));
        assertEquals("MyAfrica24 Messenger inactif...   Jeton manquant", ShadowToast.getTextOfLatestToast());
    }

    private static MainActivity startMain() {
        // setup() creates, starts and resumes the activity; idling afterwards runs work it posted
        // during start-up, such as dialogs and started activities.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void tap(MainActivity main, int itemId) {
        // Clicks the navigation item's view, then idles so that the resulting fragment transaction
        // is committed before the content is read.
        main.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment content(MainActivity main) {
        // The fragment currently placed in rootLayout, or null when none has been added there.
        return main.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tvmaintitle)).getText().toString();
    }

    private static Dialog introDialog(MainActivity main) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed intro dialogs from earlier starts stay in the shown list, so only one that
            // is still showing counts.
            if (dialog.isShowing() && dialog.findViewById(R.id.chkdontshowmore) != null) {
                return dialog;
            }
        }
        // Throws AssertionError so that a missing intro dialog fails the test.
        throw new AssertionError("no intro dialog shown");
    }
}
