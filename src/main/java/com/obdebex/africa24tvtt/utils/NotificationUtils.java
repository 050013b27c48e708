/*
 * Wraps the system notification and activity services. An instance posts one tray entry per call,
 * using the context given at construction. The static check looks through the running processes
 * for this package in the foreground. Apart from that context, nothing is kept between calls.
 */
package com.obdebex.africa24tvtt.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.obdebex.africa24tvtt.R;

import java.util.List;

/**
 * Posts push messages to the notification tray and tells whether the app is in the background.
 */
public class NotificationUtils {

    private Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Posts title and message under the given id; tapping it starts intent. The image is not
     * loaded.
     */
    public void showNotificationMessage(String title, String message, int id, int messagetype, String image, Intent intent) {
        // The channel id comes from a string resource, so every message goes to the same channel.
        // On Android O and later a notification can only be posted to a channel that exists, which
        // is why the channel is created first.
        String channelId = mContext.getString(R.string.default_notification_channel_id);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is allowed and can update its name, so
            // the channel name follows the latest title.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // id serves as the request code here and as the notification id below, so different ids
        // keep separate pending intents and a repeated id replaces the earlier tray entry.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, id, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, channelId)
                .setSmallIcon(R.drawable.a24user)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        notificationManager.notify(id, builder.build());
    }

    /**
     * true unless one of this app's processes is in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null list counts as background.
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.pkgList != null) {
                for (String pkg : process.pkgList) {
                    if (pkg.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
