/*
 * Banner-load callback: when the host activity's banner finishes loading, it attaches a paid-event
 * listener built from the host's analytics and ad unit id as they stand at that moment.
 */
package app.ads.host;

import app.ads.listeners.AdPaidEventListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class AdLoadedListener extends AdListener {

    public final BaseAdActivity host;

    public AdLoadedListener(BaseAdActivity host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded() {
        AdView adView = host.adView;
        adView.setOnPaidEventListener(new AdPaidEventListener(host.analytics, host.adUnitId));
    }
}
