// Stand-in for the ads SDK's entry point (the SDK is not served here): initialises the SDK settings and reports back.
package d.d.b.b.a;

import android.content.Context;

import d.d.b.b.a.d0.a.r2;

public class n {

    /** Told when the initialisation is complete. */
    public interface a {
        void onInitializationComplete();
    }

    public static void m(Context context, a listener) {
        r2 mobileAds = r2.b();
        synchronized (mobileAds.e) {
            mobileAds.f = new r2.a();
        }
        listener.onInitializationComplete();
    }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void k(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
