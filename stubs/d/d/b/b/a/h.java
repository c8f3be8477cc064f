// Stand-in for the ads SDK's banner view (the SDK is not served here): a load succeeds with a plain ad, and fails when the ad unit id is empty.
package d.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

public class h extends FrameLayout {

    public String adUnitId;
    public c_2 adListener;
    public q onPaidEventListener;
    public boolean destroyed;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(q listener) {
        onPaidEventListener = listener;
    }

    public void destroy() {
        destroyed = true;
    }

    /** The result arrives later on the main thread, as from a real ad server. */
    public void loadAd(AdRequest request) {
        final c_2 listener = adListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(new l("No ad unit id"));
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
