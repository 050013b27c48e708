/*
 * Receives push messages for the app, routes them to in-app broadcasts or tray notifications, and
 * registers new push tokens with the backend. handleIntent turns an intent's extras into a
 * RemoteMessage and calls onMessageReceived, which passes data carrying a "message" key to
 * handleData. handleData updates stored counters, then either plays a sound and sends a local
 * broadcast when the app's process is foreground or visible, or posts a notification through
 * sendNotification. onNewToken saves the token, and sendRegistrationToServer posts it with the
 * logged-in user's email, records the outcome in AppUserSetting and broadcasts it.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obdebex.africa24tvtt.utils.ApiSendRequest;
import com.obdebex.africa24tvtt.utils.ApiSendRequestCallback;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.NotificationUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMMessagingService extends FirebaseMessagingService {


    NotificationCompat.Builder builder;
    private static final String TAG_SUCCESS = "success";
    public static final String TAG = "a24event";
    private static final int READ_BLOCK_SIZE = 8192;
    public static String ID_NOTIFICATION = "notification_id";
    Context context;

    private static final String MESSAGEID   = "messageid";
    private static final String MESSAGE = "message";
    private static final String MESSAGETYPE = "messagetype";
    private static final String TITLE   = "title";
    private static final String EMPTY = "";
    private static final String DATATYPE   = "dataype";
    private static final String ACTION = "action";
    private static final String ACTION_DESTINATION = "action_destination";
    /**
     * REQUEST_INTENT and MESSAGE_INTENT hold the same action string, so receivers cannot tell them
     * apart by action.
     */
    public static final String REQUEST_INTENT = "com.obdebex.africa24tvtt";
    public static final String MESSAGE_INTENT = "com.obdebex.africa24tvtt";
    private static final String DATA = "data";
    private static final String IMAGE = "image";
    private static final String VIDEO = "video";
    private static final String WEBLINK = "weblink";

    public static String NOTIFICATION = "notification";
    private NotificationUtils notificationUtils;

    public static final String NOTIFICATION_CHANNEL_ID = "channel_id";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        context = this;


        // Only data payloads with a non-null "message" entry reach handleData; other payloads stop
        // here.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> params = remoteMessage.getData();
            String msg = params.get(MESSAGE);
            if (msg !=null)
            {
                handleData(params);
            }

        }


        if (remoteMessage.getNotification() != null) {
            String body = remoteMessage.getNotification().getBody();
        }


    }

    /**
     * Rebuilds a RemoteMessage from all the intent extras and
     * passes it to onMessageReceived.
     * @param intent
     */

    @Override
    public void handleIntent(Intent intent) {
        // Whenever extras exist, except on new-token intents, the default handling in super is
        // skipped, so every delivery, notification messages included, goes through
        // onMessageReceived. A null extra value throws on toString, and that falls back to super.
        try {
            if (intent.getExtras() != null
                    && !"com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                RemoteMessage.Builder builder = new RemoteMessage.Builder("MessagingService");
                for (String key : intent.getExtras().keySet()) {
                    // Every extra is converted with toString, so numeric or boolean extras arrive
                    // as text in the data map.
                    builder.addData(key, intent.getExtras().get(key).toString());
                }
                onMessageReceived(builder.build());
            } else {
                super.handleIntent(intent);
            }
        } catch (Exception e) {

            super.handleIntent(intent);
        }
    }

    private void handleNotification(String message) {
        NotificationUtils.isAppIsInBackground(getApplicationContext());
    }


    private void handleData(Map<String, String> data) {
        String title = data.get(TITLE);
        String message = data.get(MESSAGE);
        String imageUrl = data.get(IMAGE);
        String video = data.get(VIDEO);
        String webLink = data.get(WEBLINK);

        String messageid = data.get(MESSAGEID);
        String strmessagetype = data.get(MESSAGETYPE);
        // Both values default to 0. They share one try block, so a non-numeric messageid leaves
        // messagetype at 0 as well: id "x" with type "2" gives 0 and 0.
        int intmessageid=0;
        int intmessagetype=0;
        try {
            intmessageid = Integer.parseInt(messageid);
            intmessagetype=Integer.parseInt(strmessagetype);
        } catch (NumberFormatException nfe) {
            // Handle parse error.

        }

        String timestamp = getTimeStamp();

        // Any positive type adds one to the stored message count before routing.
        if (intmessagetype>0)
        {
            AppUserSetting.SetMsgCount(this,AppUserSetting.getMsgCount(this)+1);

        }

        // Here, foreground means the app's process has foreground or visible importance.
        if (checkIfAppIsRunningInForeground()) {
            // app is in foreground, broadcast the push message

            // play notification sound
            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                // Sound errors are ignored so they cannot stop the broadcast below.
                r.play();
            } catch (Exception e) {
            }

            // Typed messages broadcast "pushnotification" with the fixed id 302; untyped ones
            // broadcast "pushnotificationpost" carrying the message text. Both go through
            // LocalBroadcastManager, so only receivers registered in this process get them.
            if(intmessagetype > 0) {
                Intent pushNotification = new Intent("pushnotification");
                pushNotification.putExtra("id", 302);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            }
            else
            {
                Intent pushNotification = new Intent("pushnotificationpost");
                pushNotification.putExtra("notification", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            }

        } else {
            // app is in background, show the notification in notification tray
                sendNotification(title, message,intmessageid,intmessagetype);
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK means launching the intent clears any existing task and starts a
     * fresh one; NotificationUtils builds the notification from that intent.
     */
    private void showNotificationMessage(Context context, String title, String message, int id, int messagetype, String Image, Intent intent) {

        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        notificationUtils.showNotificationMessage(title, message, id, messagetype, Image, intent);
    }

    @Override
    public void onNewToken(String refreshedToken) {
        // The token is stored locally first, so it is kept even when no user is logged in and the
        // upload below is skipped.
        AppUserSetting.writeFcmToken(this,refreshedToken);

        // Sending FCM regid to server
      sendRegistrationToServer(refreshedToken);

    }

    /**
     * Sends the token to the backend for the registered user
     */
    void sendRegistrationToServer(final String refreshedToken) {

        // getting email address from a24 user setting
        String userEmail = "";

        // A value of 1 marks a logged-in user; any other value returns without contacting the
        // server.
        int login = AppUserSetting.readA24UserRegistry(this);
        if (login ==1) {
            userEmail = AppUserSetting.readString(this,"user_loggin");
        } else
        {

            return ;
        }


        JSONObject jsoRegToken = null;
        try {
            jsoRegToken = new JSONObject();

            // The body holds user_email and gcm_regid and is posted to
            // a24user_fcm_registration.php.
            jsoRegToken.put("user_email", userEmail);
            jsoRegToken.put("gcm_regid", refreshedToken);

            String postParameters = jsoRegToken.toString();

            ApiSendRequest apisendrequest = new ApiSendRequest(FCMMessagingService.this, "a24user_fcm_registration.php", jsoRegToken, new ApiSendRequestCallback() {
                @Override
                public void responseCallback(Context context, Activity activity, JSONObject responseObj) throws JSONException {

                    try {

                        // When success is 1, fmc_send_toserver is set to 1 and "sentTokenToServer"
                        // is broadcast. Otherwise it is set to 0 and "RegistrationError" is
                        // broadcast with the server's message text. If an error response has no
                        // "message", getString throws, the JSONException is caught, and neither
                        // the flag nor a broadcast is written.
                        int success = responseObj.getInt(TAG_SUCCESS);
                        if (success==1) // RESPONSE OK
                        {
                            Intent registrationComplete = new Intent("sentTokenToServer");
                            AppUserSetting.writeInt(context,"fmc_send_toserver", 1);

                            LocalBroadcastManager.getInstance(context).sendBroadcast(registrationComplete);
                        } else {
                            String message= responseObj.getString(MESSAGE);

                            Intent registrationError = new Intent("RegistrationError");
                            registrationError.putExtra("message", message);
                            AppUserSetting.writeInt(context,"fmc_send_toserver", 0);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(registrationError);
                        }

                    } catch (JSONException e) {

                    }

                }
            });

            apisendrequest.SendRequestToServer();

        } catch (JSONException e) {

        }

    }


    /**
     * Handles a data message whose type is given by the caller.
     * @param params
     */
    private void handleData(Map<String, String> params, int i) {
        // Routes like the one-argument handleData, but the caller supplies the type i and the
        // stored message count is not incremented.
        String title = params.get(TITLE);
        String message = params.get(MESSAGE);

        String messageid = params.get(MESSAGEID);
        int intmessageid=0;

        try {
            intmessageid = Integer.parseInt(messageid);

        } catch (NumberFormatException nfe) {
            // Handle parse error.
        }


        if (checkIfAppIsRunningInForeground()) {
            // app is in foreground, broadcast the push message

            // play notification sound
            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                r.play();
            } catch (Exception e) {
            }

            // For positive types the broadcast carries no extras, unlike the id 302 sent by the
            // one-argument version.
            if(i > 0) {
                AppUserSetting.getAskApptMsgCount(this);
                Intent pushNotification = new Intent("pushnotification");
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            }
            else
            {
                Intent pushNotification = new Intent("pushnotificationpost");
                pushNotification.putExtra("notification", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            }

        } else {

            sendNotification(title, message,intmessageid,i);

        }
    }

    /**
     * Sum String character as int
     * @param str
     * @return str to integer
     */
    public int strToInt(String str){
        // Adds up the numeric value of each character instead of reading the string as a number.
        // "123" gives 1+2+3 = 6, letters count 10 to 35 ('a' is 10), and characters without a
        // numeric value subtract 1.
        char[] intAsChars = str.toCharArray();
        int result = 0;
        for (char c : intAsChars) {
            result += Character.getNumericValue(c);
        }

        return result;
    }


    private void sendNotification(String title, String message, int id, int messagetype) {

        // Type 1 sets the message count to 1 and clears the stored notification ID. Any other type
        // with a positive id stores that id and sets the count to 0. Other cases leave both values
        // unchanged.
        if (messagetype == 1) // Message notification
        {
            AppUserSetting.SetMsgCount( this, 1);
            AppUserSetting.setHasNotificationID(this,0);
        } else if (id > 0)
        {
            AppUserSetting.setHasNotificationID( this, id);
            AppUserSetting.SetMsgCount( this, 0);
        }

        Intent i = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task when the
        // notification is opened.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Marked immutable because newer Android releases require an explicit mutability flag.
        // With request code 0 and an equal intent, every notification shares one PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                i, PendingIntent.FLAG_IMMUTABLE);


        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O onward. Creating a channel whose ID already exists
        // keeps the sound, vibration and importance it was first given, so changing them here
        // needs a new channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelid = channelId;
            NotificationChannel channel = new NotificationChannel(channelid,"Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(defaultSoundUri, null);
            channel.setShowBadge(false);

            // Configure the notification channel: no LED, vibration on
            channel.enableLights(false);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        // Instantiate a Builder object.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,channelId)
                // Add a small icon
                .setSmallIcon(R.drawable.a24user)
                // Add a title
                .setContentTitle(title)
                // Add text for the notification
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);




        // The current time cast to int serves as the notification ID, so each notification gets
        // its own tray entry unless two arrive in the same millisecond.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }


    // This is not a complete check but effective in small Android app
    private boolean checkIfAppIsRunningInForeground() {
        // Uses the importance of the first running process whose name contains the package name;
        // this also matches the app's extra processes whose names add a suffix. Returns false when
        // no process matches.
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        for (int i = 0; i < procInfos.size(); i++) {
            if (procInfos.get(i).processName.contains(this.getPackageName())) {
                return checkIfAppIsRunningInForegroundByAppImportance(procInfos.get(i).importance);
            }
        }
        return false;
    }

    /**
     *  Checks whether the process importance is foreground or visible
     */
    private boolean checkIfAppIsRunningInForegroundByAppImportance(int importance) {
        if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
            return true;
        }
        return false;
    }
    private static String getTimeStamp()
    {
        // Formats the current time in the device's default time zone; HH gives a 24-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());


        String gmtTime = sdf.format(new Date());
        return gmtTime;
    }

    private static long getTimeMilliSec(String timeStamp) {


        // Parses the same pattern in the default time zone; input that does not parse returns 0
        // instead of throwing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(timeStamp);
            return date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }


}
