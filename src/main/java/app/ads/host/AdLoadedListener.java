package app.ads.host;

import app.ads.listeners.AdPaidEventListener;

import d.d.b.b.a.h;

public class AdLoadedListener extends d.d.b.b.a.c_2 {

    public final BaseAdActivity host;

    public AdLoadedListener(BaseAdActivity host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded() {
        h adView = host.adView;
        // Reads the host's analytics and ad unit id at load time, not at construction.
        adView.setOnPaidEventListener(new AdPaidEventListener(host.analytics, host.adUnitId));
    }
}
