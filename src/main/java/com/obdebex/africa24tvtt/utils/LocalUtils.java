package com.obdebex.africa24tvtt.utils;

import java.util.Locale;

/**
 * Device language helper.
 */
public class LocalUtils {

    /**
     * true when the device's default language is English.
     */
    public static boolean isDeviceEnglish() {
        return Locale.getDefault().getLanguage().equals("en");
    }
}
