// Stand-in for the ads SDK's load error (the SDK is not served here).
package com.google.android.gms.ads;

public class LoadAdError {

    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
