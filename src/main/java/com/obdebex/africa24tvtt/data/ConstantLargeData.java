/*
 * Holds one Bitmap in a static field shared across the whole process.
 */
package com.obdebex.africa24tvtt.data;

import android.graphics.Bitmap;

public class ConstantLargeData {
    public static Bitmap bmp;

}
