// Stand-in for the ads SDK's entry point (the SDK is not served here): initialises the SDK settings and reports back.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import d.d.b.b.a.d0.a.r2;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        r2 mobileAds = r2.b();
        synchronized (mobileAds.e) {
            mobileAds.f = new r2.a();
        }
        // The listener is called before initialize returns, whereas the SDK calls back later, once
        // initialisation completes.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
