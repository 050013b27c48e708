/*
 * Drives FCMMessagingService directly under Robolectric and checks what it leaves behind: counters
 * and notification IDs in AppUserSetting, local broadcasts, toasts, posted notifications and the
 * stored FCM token. Each push test first sets the process importance that ActivityManager reports,
 * then feeds the service messages built with RemoteMessage.Builder. In the foreground case the
 * test expects counting, a broadcast and a toast, with no notification; in the background case it
 * expects a notification and a stored message ID. listen must be called before the service acts,
 * because its list only gathers broadcasts sent after registration.
 */
package com.obdebex.africa24tvtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.obdebex.africa24tvtt.utils.AppUserSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * FCMMessagingService. The test does the host's part: it tells the system whether the
 * app's process is in front, hands the service a RemoteMessage with the data keys the code reads,
 * and hands it a new token.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * Used by every helper and assertion. Robolectric builds a new application for each test, so
     * the counters and flags read here start over in each one.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void foregroundMessageCountsAndBroadcasts() {
        // MainActivity is running before any message arrives, so the app has a screen up while the
        // service works.
        startMain();
        List<Intent> received = listen("pushnotification");
        processImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        FCMMessagingService service = Robolectric.setupService(FCMMessagingService.class);

        service.onMessageReceived(new RemoteMessage.Builder("host").addData("title", "Flash")
                .addData("message", "Nouvelle édition").addData("messageid", "7").addData("messagetype", "1").build());
        // LocalBroadcastManager delivers sendBroadcast through the main looper, so the broadcast
        // and any toast only reach the test once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppUserSetting.getMsgCount(context));
        assertEquals(1, received.size());
        // One messagetype 1 message raises the count from 0 to 1 and sends exactly one
        // pushnotification broadcast, whose id extra is expected to be 302.
        assertEquals(302, received.get(0).getIntExtra("id", 0));

        // A message with only a message key and one with a title and messagetype 1 but no message
        // arrive in a row. Neither moves the count off 1, and the first one's text is what the
        // custom toast view shows.
        service.onMessageReceived(new RemoteMessage.Builder("host").addData("message", "Bonjour à tous").build());
        service.onMessageReceived(new RemoteMessage.Builder("host").addData("title", "Sans message").addData("messagetype", "1").build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppUserSetting.getMsgCount(context));
        assertEquals("Bonjour à tous",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView)).getText().toString());
        // In the foreground nothing reaches the notification tray: the shadow manager holds zero
        // notifications.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void backgroundMessageNotifiesAndLeavesTheCounters() {
        // CACHED importance describes an app that is not in front, which sends the service down
        // its notification path.
        processImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        FCMMessagingService service = Robolectric.setupService(FCMMessagingService.class);
        // Preset to 120 so the later check shows that the first message overwrote it: a
        // messagetype 1 message leaves 0 here.
        AppUserSetting.setHasNotificationID(context, 120);

        service.onMessageReceived(new RemoteMessage.Builder("host").addData("title", "Flash")
                .addData("message", "Nouvelle édition").addData("messageid", "7").addData("messagetype", "1").build());
        // No looper idle is needed, because the notification is already posted when
        // onMessageReceived returns.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Flash", shadowOf(shown).getContentTitle().toString());
        assertEquals("Nouvelle édition", shadowOf(shown).getContentText().toString());
        // The notification's PendingIntent is unwrapped to the Intent it holds, which must target
        // MainActivity.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(1, AppUserSetting.getMsgCount(context));
        assertEquals(0, AppUserSetting.hasNewNotificationID(context));

        // Opening MainActivity after one counted message sends the user on to NewsExpressActivity
        // and resets the count from 1 to 0.
        MainActivity main = startMain();
        assertEquals(NewsExpressActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, AppUserSetting.getMsgCount(context));

        // A messagetype 2 message posts a second notification and stores its messageid, 140, as
        // the new notification ID, while the count stays at 0.
        service.onMessageReceived(new RemoteMessage.Builder("host").addData("title", "Replay")
                .addData("message", "Le décryptage du jour").addData("messageid", "140").addData("messagetype", "2").build());
        assertEquals(2, shadowOf(manager).size());
        assertEquals(140, AppUserSetting.hasNewNotificationID(context));
        assertEquals(0, AppUserSetting.getMsgCount(context));
    }

    @Test
    public void newTokenIsStoredAndSentForARegisteredUser() throws Exception {
        FCMMessagingService service = Robolectric.setupService(FCMMessagingService.class);
        List<Intent> sent = listen("sentTokenToServer");
        List<Intent> failed = listen("RegistrationError");

        // While nobody is registered the token is only stored: neither sentTokenToServer nor
        // RegistrationError is broadcast.
        service.onNewToken("token-anonymous");
        // settle(500) gives work started by onNewToken time to finish before the preferences are
        // read.
        AppTestSupport.settle(500);
        assertEquals("token-anonymous", AppUserSetting.readFcmToken(context));
        assertTrue(sent.isEmpty() && failed.isEmpty());
        // The host hands a refreshed token to the service as a NEW_TOKEN intent.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-delivered"));
        AppTestSupport.settle(500);
        // handleIntent passed the intent's token on, and it overwrote the one stored before.
        assertEquals("token-delivered", AppUserSetting.readFcmToken(context));

        // Once a user is registered and logged in, a new token is sent on. System.nanoTime makes
        // it differ from every token stored earlier.
        AppTestSupport.registerAndLogIn(context, "Push");
        service.onNewToken("token-" + System.nanoTime());
        AppTestSupport.waitFor(() -> !sent.isEmpty());
        // A successful send leaves fmc_send_toserver at 1.
        assertEquals(1, AppUserSetting.readNumeric(context, "fmc_send_toserver"));

        // The stand-in refuses an empty token: the failure broadcast, which MainActivity shows as a toast.
        startMain();
        // An empty token gives a RegistrationError broadcast with the refusal message and resets
        // fmc_send_toserver from 1 to 0.
        service.onNewToken("");
        AppTestSupport.waitFor(() -> !failed.isEmpty());
        assertEquals("Jeton manquant", failed.get(0).getStringExtra("message"));
        assertEquals(0, AppUserSetting.readNumeric(context, "fmc_send_toserver"));
        // The toast MainActivity shows puts its own fixed text before the broadcast's message.
        assertEquals("MyAfrica24 Messenger inactif...   Jeton manquant", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Grants POST_NOTIFICATIONS and stores language 1 before MainActivity is built, so its setup
     * starts with both in place. Returns the running activity so a test can read what it starts
     * next.
     */
    private MainActivity startMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppUserSetting.writelanguageSelection(context, 1);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Replaces ActivityManager's list of running processes with one entry named after this app's
     * package and carrying the given importance. Any lookup of running processes then finds only
     * this entry.
     */
    private void processImportance(int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = context.getPackageName();
        process.importance = importance;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(process));
    }

    /**
     * Registers a LocalBroadcastManager receiver for one action and returns the live list it
     * fills. Receivers are never unregistered, so the list keeps growing for the rest of the test.
     */
    private List<Intent> listen(String action) {
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action));
        return received;
    }
}
