// Stand-in for the ads SDK's native ad (the SDK is not served here): no inventory here, so its headline names the ad unit id it was loaded for, with no body and no icon.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Concrete here, with a public constructor; the SDK's NativeAd is abstract and is obtained from an
 * ad loader.
 */
public class NativeAd {

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset of the ad. */
    public interface Image {
        Drawable getDrawable();
    }

    public final String headline;
    public OnPaidEventListener onPaidEventListener;
    public boolean destroyed;

    public NativeAd(String adUnitId) {
        headline = "Ad for " + adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void destroy() {
        destroyed = true;
    }
}
