/*
 * Both request classes call this once per successful reply, passing the context, the activity
 * field and the reply; a JSONException it throws is swallowed by them.
 */
package com.obdebex.africa24tvtt.utils;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public interface ApiSendRequestCallback {
    void responseCallback(Context context, Activity activity, JSONObject jsonObject) throws JSONException;
}
