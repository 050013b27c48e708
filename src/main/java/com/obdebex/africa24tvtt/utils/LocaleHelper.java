package com.obdebex.africa24tvtt.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches a context's resources to a language ("fr" or "en"). The choice itself is stored by
 * AppUserSetting.writelanguageSelection.
 */
public class LocaleHelper {

    @SuppressWarnings("deprecation")
    public static Context setLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        Resources res = context.getResources();
        Configuration conf = new Configuration(res.getConfiguration());
        conf.setLocale(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        return context;
    }
}
