package app.ads.listeners;

import com.google.firebase.analytics.FirebaseAnalytics;

import d.d.b.b.a.q;

/**
 * Carries the analytics instance and ad unit id it was constructed with.
 */
public class AdPaidEventListener implements q {

    public FirebaseAnalytics analytics;
    public String adUnitId;

    public AdPaidEventListener(FirebaseAnalytics analytics, String adUnitId) {
        this.analytics = analytics;
        this.adUnitId = adUnitId;
    }

}
