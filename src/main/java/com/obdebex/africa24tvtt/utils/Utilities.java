package com.obdebex.africa24tvtt.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Patterns;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.obdebex.africa24tvtt.R;

import java.util.Locale;

/**
 * Shared helpers: Volley error texts, compact counts, app version, e-mail and YouTube link checks,
 * tablet detection and country names.
 */
public class Utilities {

    /**
     * Turns a Volley error into a user-facing message. Timeouts and lost connections have no
     * network response, so the status code is added only when there is one.
     */
    public static String VolleyPaseError(VolleyError error) {
        String message;
        if (error instanceof TimeoutError) {
            message = "Le serveur met trop de temps à répondre, veuillez réessayer.";
        } else if (error instanceof NoConnectionError) {
            message = "Pas de connexion Internet, veuillez vérifier votre connexion.";
        } else if (error instanceof AuthFailureError) {
            message = "Accès refusé par le serveur.";
        } else if (error instanceof ServerError) {
            message = "Le serveur a rencontré un problème.";
        } else if (error instanceof NetworkError) {
            message = "Problème de réseau, veuillez réessayer.";
        } else if (error instanceof ParseError) {
            message = "Réponse du serveur illisible.";
        } else {
            message = "Une erreur inattendue est survenue.";
        }
        if (error != null && error.networkResponse != null) {
            message = message + " (code " + error.networkResponse.statusCode + ")";
        }
        return message;
    }

    /**
     * Compact count with one decimal at most: 1200 gives "1.2K", 3000000 gives "3M".
     */
    public static String formatValue(int value) {
        return compact(value, "K", "M", "B");
    }

    /**
     * Thousands format for likes and comments: 2500 gives "2.5k".
     */
    public static String kFormatter(int value) {
        return compact(value, "k", "m", "b");
    }

    private static String compact(int value, String thousand, String million, String billion) {
        long divisor;
        String unit;
        if (Math.abs((long) value) >= 1000000000L) {
            divisor = 1000000000L;
            unit = billion;
        } else if (Math.abs((long) value) >= 1000000L) {
            divisor = 1000000L;
            unit = million;
        } else if (Math.abs((long) value) >= 1000L) {
            divisor = 1000L;
            unit = thousand;
        } else {
            return String.valueOf(value);
        }
        // Tenths are truncated, never rounded up, so 999999 gives "999.9K" and not "1000K".
        long tenths = value * 10L / divisor;
        if (tenths % 10 == 0) {
            return (tenths / 10) + unit;
        }
        return (tenths / 10) + "." + Math.abs(tenths % 10) + unit;
    }

    /**
     * "<versionName>_<versionCode>", for example "1.4_12". Callers split it on '_'.
     */
    @SuppressWarnings("deprecation")
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + "_" + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return "0_0";
        }
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * true for large and extra-large screen-size classes.
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Same pattern as the private copies in the screens; null and "" return false.
     */
    public static boolean isYoutubeUrl(String youtubeURL) {
        String pattern = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";
        return youtubeURL != null && !youtubeURL.isEmpty() && youtubeURL.matches(pattern);
    }

    /**
     * The trimmed name with its first letter kept and the rest lower-cased ("BREAKING NEWS" gives
     * "Breaking news"); a blank name gives "".
     */
    public static String capitalizeName(String name) {
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return trimmed;
        }
        return trimmed.substring(0, 1) + trimmed.substring(1).toLowerCase();
    }

    /**
     * Name of the country with this ISO code, taken from R.array.DialingCountryCode
     * ("phoneCode;name;iso"), else the system's name for it.
     */
    public static String CountryName(Context context, String iso) {
        if (iso == null) return "";
        String[] countries = context.getResources().getStringArray(R.array.DialingCountryCode);
        for (String country : countries) {
            String[] parts = country.split(";");
            if (parts.length > 2 && parts[2].trim().equalsIgnoreCase(iso.trim())) {
                return parts[1];
            }
        }
        return new Locale("", iso.trim()).getDisplayCountry();
    }
}
