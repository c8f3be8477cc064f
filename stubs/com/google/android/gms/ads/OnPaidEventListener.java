// Stand-in for the ads SDK's paid-event listener type (the SDK is not served here).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    /** Told when an ad earns money, with what it earned. */
    void onPaidEvent(AdValue adValue);
}
