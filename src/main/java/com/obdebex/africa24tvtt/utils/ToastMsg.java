/*
 * Shows an error toast built from a custom layout. Each call inflates a fresh view from the stored
 * context and hands it to a new Toast.
 */
package com.obdebex.africa24tvtt.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.obdebex.africa24tvtt.databinding.ToastIconTextBinding;

/**
 * Error-styled toast on the toast_icon_text layout: alert icon and message on a red card.
 */
public class ToastMsg {

    private Context mContext;

    public ToastMsg(Context context) {
        this.mContext = context;
    }

    /**
     * Toast.setView is deprecated, and on Android 11 and later custom-view toasts posted while the
     * app is in the background are not shown.
     */
    @SuppressWarnings("deprecation")
    public void toastIconError(String message) {
        ToastIconTextBinding binding = ToastIconTextBinding.inflate(LayoutInflater.from(mContext));
        binding.message.setText(message);
        binding.icon.setImageResource(android.R.drawable.ic_dialog_alert);
        binding.parentView.setCardBackgroundColor(Color.parseColor("#D32F2F"));
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
