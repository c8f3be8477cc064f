package app.ads.listeners;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs what each paid ad event earned to the analytics instance, with the ad unit id it was
 * constructed with.
 */
public class AdPaidEventListener implements OnPaidEventListener {

    public FirebaseAnalytics analytics;
    public String adUnitId;

    public AdPaidEventListener(FirebaseAnalytics analytics, String adUnitId) {
        this.analytics = analytics;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Bundle params = new Bundle();
        params.putString("adunitid", adUnitId);
        // The value comes in millionths of the currency's unit.
        params.putDouble("value", adValue.getValueMicros() / 1000000.0);
        params.putString("currency", adValue.getCurrencyCode());
        params.putInt("precision", adValue.getPrecisionType());
        analytics.logEvent("paid_ad_impression", params);
    }

}
