/*
 * Application entry point: AdsApplication's setup runs first through super.onCreate, and only then
 * is the default FirebaseApp initialized with this context.
 */
package com.renmebex.quickapplaunch;

import app.ads.host.AdsApplication;

import com.google.firebase.FirebaseApp;

/**
 * The app: ads are set up by AdsApplication, then Firebase.
 */
public class LauncherApplication extends AdsApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
