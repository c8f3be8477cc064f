// Stand-in for the ads SDK's native ad (the SDK is not served here): no inventory here, so its headline names the ad unit id it was loaded for, with no body and no icon.
package d.d.b.b.a.g0;

import android.graphics.drawable.Drawable;

import d.d.b.b.a.q;

public class b_2 {

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void onNativeAdLoaded(b_2 nativeAd);
    }

    /** An image asset of the ad. */
    public interface a {
        Drawable getDrawable();
    }

    public final String headline;
    public q onPaidEventListener;
    public boolean destroyed;

    public b_2(String adUnitId) {
        headline = "Ad for " + adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return null;
    }

    public a getIcon() {
        return null;
    }

    public void setOnPaidEventListener(q listener) {
        onPaidEventListener = listener;
    }

    public void destroy() {
        destroyed = true;
    }
}
