// Stand-in for the ads SDK's logger (the SDK is not served here).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzcgp {

    public static void zzh(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
