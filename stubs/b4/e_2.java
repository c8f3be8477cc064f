// Stand-in for the ads SDK's native ad loader builder (the SDK is not served here): a load succeeds with a plain native ad, and fails when the ad unit id is empty.
package b4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbes;

import d.d.b.b.a.c_2;
import d.d.b.b.a.g0.b_2;
import d.d.b.b.a.l;

public class e_2 {

    /** Takes the native ad options. */
    public static class Options {

        public zzbes options;

        public void zzo(zzbes options) throws RemoteException {
            this.options = options;
        }
    }

    /** The built loader. */
    public class Loader {

        /** The result arrives later on the main thread, as from a real ad server. */
        public void a(AdRequest request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (TextUtils.isEmpty(adUnitId)) {
                    adListener.onAdFailedToLoad(new l("No ad unit id"));
                } else {
                    nativeAdListener.onNativeAdLoaded(new b_2(adUnitId));
                }
            });
        }
    }

    public final String adUnitId;
    public final Options b = new Options();
    public b_2.c_2 nativeAdListener;
    public c_2 adListener = new c_2() {
    };

    public e_2(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public e_2 b(b_2.c_2 listener) {
        nativeAdListener = listener;
        return this;
    }

    public e_2 c(c_2 listener) {
        adListener = listener;
        return this;
    }

    public Loader a() {
        return new Loader();
    }
}
