/*
 * Typed read and write helpers over a single private SharedPreferences file named by PREFS_NAME.
 * Each call fetches the preferences from the given context, so every context of the app sees the
 * same values. Every write uses apply(), which updates the in-memory copy at once and saves to
 * disk in the background. Each reader pairs with a writer of the same type on a fixed key, and
 * each reader has its own default for absent keys.
 */
package com.obdebex.africa24tvtt.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per-app settings kept in one SharedPreferences file, so they persist between launches.
 */
public class AppUserSetting {

    private static final String PREFS_NAME = "app_user_setting";

    /**
     * Index 0 is January, so a 0-based month such as Calendar.MONTH indexes both arrays directly;
     * an index of 12 or more throws.
     */
    public static final String[] MONTH_NAMES = {"Janvier", "Février", "Mars", "Avril", "Mai", "Juin",
            "Juillet", "Août", "Septembre", "Octobre", "Novembre", "Décembre"};

    public static final String[] MONTH_NAMES_SHORT = {"janv.", "févr.", "mars", "avr.", "mai", "juin",
            "juil.", "août", "sept.", "oct.", "nov.", "déc."};

    /**
     * Every accessor goes through here, so all of them share one file; MODE_PRIVATE keeps it to
     * this app.
     */
    private static SharedPreferences prefs(Context context){
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Absent keys read as "", never null.
    public static String readString(Context context, String key){
        return prefs(context).getString(key, "");
    }
    public static void writeString(Context context, String key, String value){
        // apply() returns before the disk write, yet a read right after still sees the new value
        // because the in-memory map is updated first.
        prefs(context).edit().putString(key, value).apply();
    }

    // readNumeric reads what writeInt writes; absent keys read as 0.
    public static int readNumeric(Context context, String key){
        // A key has to keep one type: reading with getInt a key that was written as a String
        // throws ClassCastException.
        return prefs(context).getInt(key, 0);
    }
    public static void writeInt(Context context, String key, int value){
        prefs(context).edit().putInt(key, value).apply();
    }

    // Absent keys read as -1.
    public static long readLong(Context context, String key){
        // The -1 default lets callers tell an unset key from a stored 0, which readNumeric cannot
        // do.
        return prefs(context).getLong(key, -1);
    }
    public static void writeLong(Context context, String key, long value){
        prefs(context).edit().putLong(key, value).apply();
    }

    // 1 = registered and logged in, 0 (the default) = not.
    public static int readA24UserRegistry(Context context){
        return prefs(context).getInt("user_registry", 0);
    }
    public static void writeA24UserRegistry(Context context, int value){
        prefs(context).edit().putInt("user_registry", value).apply();
    }

    // 1 = French, 2 = English, -1 = no choice stored yet.
    public static int readlanguageSelection(Context context){
        // The -1 default lets callers tell a fresh install apart from one where a language was
        // chosen.
        return prefs(context).getInt("language_selection", -1);
    }
    public static void writelanguageSelection(Context context, int value){
        prefs(context).edit().putInt("language_selection", value).apply();
    }

    public static String readFcmToken(Context context){
        return prefs(context).getString("fcm_token", "");
    }
    public static void writeFcmToken(Context context, String token){
        prefs(context).edit().putString("fcm_token", token).apply();
    }

    // Unread push message count.
    public static int getMsgCount(Context context){
        return prefs(context).getInt("msg_count", 0);
    }
    public static void SetMsgCount(Context context, int count){
        // Overwrites the stored count with the given value; it does not add to it.
        prefs(context).edit().putInt("msg_count", count).apply();
    }

    public static int getAskApptMsgCount(Context context){
        return prefs(context).getInt("ask_appt_msg_count", 0);
    }

    // Pending event id to open; 0 = none.
    public static int hasNewNotificationID(Context context){
        // A stored 0 and an absent key both read as 0, so 0 cannot serve as a real event id.
        return prefs(context).getInt("notification_id", 0);
    }
    public static void setHasNotificationID(Context context, int id){
        prefs(context).edit().putInt("notification_id", id).apply();
    }

    // The id is trimmed here, so writers and readers use the same key.
    public static boolean EventIsLiked(Context context, String eventId){
        // Each event has its own boolean key: an id of " 42 " reads and writes "liked_42". An
        // unknown id reads false, and a null id throws NullPointerException at trim().
        return prefs(context).getBoolean("liked_" + eventId.trim(), false);
    }
    public static void writeEventIsLiked(Context context, String eventId, boolean liked){
        prefs(context).edit().putBoolean("liked_" + eventId.trim(), liked).apply();
    }

    public static boolean IsAutoFullScreen(Context context){
        return prefs(context).getBoolean("auto_fullscreen", false);
    }
    public static void writeIsAutoFullScreen(Context context, boolean value){
        prefs(context).edit().putBoolean("auto_fullscreen", value).apply();
    }

    public static boolean IsNotificationOn(Context context){
        // Defaults to true, so notifications count as on until the user turns them off.
        return prefs(context).getBoolean("notification_on", true);
    }
    public static void writeIsNotificationOn(Context context, boolean value){
        prefs(context).edit().putBoolean("notification_on", value).apply();
    }

    public static String ReplayVideoQuality(Context context){
        return prefs(context).getString("replay_video_quality", "");
    }

    // true until the user has chosen to rate the app.
    public static boolean getAppRate(Context context){
        return prefs(context).getBoolean("app_rate", true);
    }
    public static void setAppRate(Context context, boolean value){
        prefs(context).edit().putBoolean("app_rate", value).apply();
    }

    public static void resetLaunchCount(Context context){
        prefs(context).edit().putInt("launch_count", 0).apply();
    }

    // The intro dialog shows until enabledShowIntroTuto(context, 0) is called.
    public static boolean showIntroTutoState(Context context){
        // Any stored value other than 0, for example 1 or 2, counts as showing; an absent key
        // reads as 1.
        return prefs(context).getInt("show_intro_tuto", 1) != 0;
    }
    public static void enabledShowIntroTuto(Context context, int value){
        prefs(context).edit().putInt("show_intro_tuto", value).apply();
    }

    // The tutorial shows until enabledShowTuto(context, 0) is called.
    public static boolean showtutoState(Context context){
        return prefs(context).getInt("show_tuto", 1) != 0;
    }
    public static void enabledShowTuto(Context context, int value){
        prefs(context).edit().putInt("show_tuto", value).apply();
    }
}
