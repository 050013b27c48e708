/*
 * Exercises the two SQLite helpers, ConnectionDetector and MyWebViewClient directly on a
 * Robolectric application, with no activity of the app driving them. Each test builds its own
 * helper or activity, makes a sequence of calls and checks return values, stored rows, started
 * intents, dialogs and toasts. The database tests depend on call order: later assertions read back
 * the state that earlier inserts, updates and deletes left behind.
 */
package com.obdebex.africa24tvtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdebex.africa24tvtt.data.LocalPostDB;
import com.obdebex.africa24tvtt.data.NotificationMessage;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.notificationDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The public calls nothing in the app makes yet: the two SQLite helpers on Robolectric's real
 * SQLite, ConnectionDetector with ServerIsOnline against the stand-in and
 * MyWebViewClient's link routing.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataJobsTest {

    /**
     * Application context shared by the helpers, the connectivity service and the package manager
     * shadow; activities are built per test where a dialog or started intent is needed.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void postReadStatesAreStoredQueriedAndCleared() {
        LocalPostDB posts = new LocalPostDB(context);
        // Expects a positive result from the first insert, then 1 changed row from the update and
        // a read state of 1.
        assertTrue(posts.insertPost("42", 0) > 0);
        assertEquals(1, posts.updatePostState("42", 1));
        assertEquals(1, posts.PostReadState("42"));
        // Replacing an existing id reports 1, while a new id "43" only has to report a positive
        // value.
        assertEquals(1, posts.inserOrReplacetPost("42", 2));
        assertTrue(posts.inserOrReplacetPost("43", 1) > 0);
        // An unknown id changes no row and reads back as state 0, the same value a deleted id gets
        // below.
        assertEquals(0, posts.updatePostState("99", 1));
        assertEquals(0, posts.PostReadState("99"));
        // getPostState lists each row as a space, the id, a space, the state and a newline, so
        // rows (42,2) and (43,1) give " 42 2\n 43 1\n".
        assertEquals(" 42 2\n 43 1\n", posts.getPostState());

        posts.DeleteRecNPost("42");
        assertEquals(0, posts.PostReadState("42"));
        assertEquals(" 43 1\n", posts.getPostState());
        posts.ClearTablePost();
        // After clearing the table the listing is the empty string, not null.
        assertEquals("", posts.getPostState());
    }

    @Test
    public void notificationsAreStoredListedNewestFirstAndDeleted() {
        notificationDB store = new notificationDB(context);
        long first = store.insertNotification(message(1, "Flash", "2026-12-01 08:00:00"));
        long second = store.insertNotification(message(2, "Replay", "2026-12-02 09:30:00"));
        // Ids come from insertNotification and rise with each insert; the second one is reused
        // below as the delete key.
        assertTrue(second > first);

        ArrayList<NotificationMessage> list = store.getNotificationList();
        assertEquals(2, list.size());
        // The later-sent message is also the later-inserted one, so this order does not tell
        // sorting by sentAt apart from sorting by id.
        assertEquals("Replay", list.get(0).getTitle());
        assertEquals(2, list.get(0).getTypeMess());
        assertEquals("Message Replay", list.get(0).getMess());
        assertEquals("https://www.site.example/Replay", list.get(0).getWeblink());
        assertEquals("2026-12-02 09:30:00", list.get(0).getSentAt());
        assertEquals("Flash", list.get(1).getTitle());

        // Deletion takes the id as a String, so the long from the insert is converted.
        store.DeleteRecNotification(String.valueOf(second));
        assertEquals("Flash", store.getNotificationList().get(0).getTitle());
        assertEquals(1, store.getNotificationList().size());
        store.ClearTableNotification();
        assertTrue(store.getNotificationList().isEmpty());
    }

    @Test
    public void connectionChecksServerAndDialogs() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConnectionDetector detector = new ConnectionDetector(activity);
        // Robolectric starts with an active network, so both checks pass until the active network
        // info is cleared below.
        assertTrue(detector.isConnectingToInternet());
        assertTrue(ConnectionDetector.ServerIsOnline());
        assertTrue(detector.isConnected());
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(detector.isConnectingToInternet());
        assertFalse(detector.isConnected());

        ConnectionDetector.showNoConnectionDialog(activity);
        AlertDialog wifi = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Pas de connection internet", shadowOf(wifi).getMessage().toString());
        // AlertDialog delivers button clicks through a main-looper message, so the looper is idled
        // before the started intent is read.
        wifi.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        ConnectionDetector.netWorkStatusAndSetting(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // An SMS app as a device has one: it takes ACTION_SENDTO on smsto: addresses.
        ComponentName sms = new ComponentName("com.example.sms", "com.example.sms.Compose");
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        // Registering the activity with an ACTION_SENDTO filter on the smsto scheme lets the
        // compose intent resolve.
        packages.addActivityIfNotPresent(sms);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("smsto");
        packages.addIntentFilterForActivity(sms, filter);
        detector.sendSMSMessage(activity, "221 77 000 00 00", "Bonjour");
        Intent compose = shadowOf(activity).getNextStartedActivity();
        // The number's spaces are removed and a plus is put in front, so "221 77 000 00 00"
        // becomes "smsto:+221770000000".
        assertEquals("smsto:+221770000000", compose.getDataString());
        assertEquals("Bonjour", compose.getStringExtra("sms_body"));
        assertEquals("SMS envoyé.221 77 000 00 00", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webViewClientKeepsOwnLinksAndOpensOthersOutside() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebView view = new WebView(activity);
        MyWebViewClient client = new MyWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(view, "file:///android_asset/page.html"));
        assertFalse(client.shouldOverrideUrlLoading(view, "https://www.example.com/live"));
        // Neither the asset URL nor the example.com URL starts an activity; the client returns
        // false for both.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Only this site's URL is overridden: the client returns true and starts an ACTION_VIEW
        // intent carrying the same URL.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://www.site.example/actualites/1"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.site.example/actualites/1", browser.getDataString());
    }

    private static NotificationMessage message(int type, String title, String sentAt) {
        NotificationMessage message = new NotificationMessage();
        message.setTypeMess(type);
        message.setTitle(title);
        message.setMess("Message " + title);
        message.setWeblink("https://www.site.example/" + title);
        message.setImageurl("");
        message.setVideourl("");
        message.setSentAt(sentAt);
        return message;
    }
}
