// Stand-in for the ads SDK's initialisation listener type (the SDK is not served here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /** Told when the initialisation is complete. */
    void onInitializationComplete(InitializationStatus status);
}
