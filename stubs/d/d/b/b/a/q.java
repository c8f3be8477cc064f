// Stand-in for the ads SDK's paid-event listener type (the SDK is not served here).
package d.d.b.b.a;

import com.google.android.gms.ads.AdValue;

public interface q {
    /** Told when an ad earns money, with what it earned. */
    void onPaidEvent(AdValue adValue);
}
