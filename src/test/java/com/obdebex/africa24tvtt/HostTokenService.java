package com.obdebex.africa24tvtt;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the host's push token service, which can't be had here: on a phone Google Play services
 * registers the install with Firebase Cloud Messaging, and FirebaseMessaging.getToken() answers with the
 * install's token. This one answers with a token made once per install and kept in the app's storage,
 * as a registration gives. FirebaseMessaging asks it first, as Firebase's instance-id component;
 * HostApplication registers it. New tokens reach FCMMessagingService.onNewToken from the host itself.
 */
public class HostTokenService implements FirebaseInstanceIdInternal {

    private final SharedPreferences store;

    HostTokenService(Context context) {
        store = context.getSharedPreferences("host_push_token", Context.MODE_PRIVATE);
    }

    @Override
    public String getId() {
        return kept("id");
    }

    @Override
    public String getToken() {
        return getId() + ":" + kept("token");
    }

    @Override
    public Task<String> getTokenTask() {
        return Tasks.forResult(getToken());
    }

    @Override
    public synchronized void deleteToken(String senderId, String scope) {
        store.edit().remove("token").commit();
    }

    @Override
    public void addNewTokenListener(NewTokenListener listener) {
    }

    /** The value kept under this key, made on first use. */
    private synchronized String kept(String key) {
        String value = store.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString();
            store.edit().putString(key, value).commit();
        }
        return value;
    }

    /** Hands the stand-in to Firebase's component discovery. */
    public static class Registrar implements ComponentRegistrar {
        @Override
        public List<Component<?>> getComponents() {
            return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                    .add(Dependency.required(Context.class))
                    .factory(c -> new HostTokenService(c.get(Context.class)))
                    .build());
        }
    }
}
