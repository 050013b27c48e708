package com.obdebex.africa24tvtt;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * The host's part that Robolectric leaves out: on a device FirebaseInitProvider creates the default
 * FirebaseApp before the app starts. Named in robolectric.properties.
 */
public class HostApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
