/*
 * Builds and shows a one-button alert on the given context in a single call; nothing is kept
 * between calls.
 */
package com.obdebex.africa24tvtt.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Simple alert with an OK button. status true shows the info icon, false the alert icon.
 */
public class AlertDialogManager {

    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // A null status skips setIcon, so the dialog shows no icon; the check also keeps the
        // Boolean from being unboxed while null, which would throw.
        if (status != null) {
            builder.setIcon(status ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
        }
        // The OK button only dismisses the dialog; no callback reaches the caller.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
