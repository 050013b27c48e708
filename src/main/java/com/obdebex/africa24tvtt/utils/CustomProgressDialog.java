package com.obdebex.africa24tvtt.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Builds the app's progress dialog. It is returned unshown: callers call show() themselves.
 */
public class CustomProgressDialog {

    public static ProgressDialog ctor(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        return dialog;
    }
}
