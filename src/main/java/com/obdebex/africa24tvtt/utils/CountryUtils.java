/*
 * Country flags are looked up in one of two ways: as a drawable resource named after the trimmed
 * country code, or by decoding an image file from the app's assets.
 */
package com.obdebex.africa24tvtt.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class CountryUtils {

    public static int getFlagDrawableResId(Context context, String countryCode){
        // getIdentifier returns 0 when no drawable has that name. Surrounding spaces are trimmed
        // first, so " fr " looks up "fr".
        return context.getResources().getIdentifier(countryCode.trim(), "drawable", context.getPackageName());
    }

    /**
     * The result is null when the asset is missing or cannot be read. The stream is closed in
     * finally whether or not decoding succeeded.
     */
    public static Drawable getFlagDrawable(Context context, String assetPath) {
        AssetManager manager = context.getAssets();
        InputStream open = null;
        Drawable d = null;
        try {
            open = manager.open(assetPath);
            d = Drawable.createFromStream(open, null);
        } catch (IOException e) {
        } finally {
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e) {
                }
            }
        }

        return d;
    }
}
