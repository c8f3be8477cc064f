/*
 * Runs when the native ad for one row arrives. It registers the row's headline, body and icon
 * views with the NativeAdView, fills them and attaches the ad. It then marks the position as
 * loaded in the adapter and refreshes that row. Finally it asks the adapter for the ad at the next
 * ad position, so ads load one row at a time.
 */
package moreapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.findmoreapps.apps.MoreAppAdapter;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renmebex.quickapplaunch.R;

/**
 * Binds a loaded native ad into its row, shows the row, then asks for the next ad row.
 */
public class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener {

    /** Ad rows stand this many positions apart. */
    public static final int AD_ROW_SPACING = 12;

    public final MoreAppAdapter adapter;
    public final String adUnitId;
    public final int position;
    public final int retryAttempts;
    public final NativeAdView adView;
    /** Which ad slot this callback serves. */
    public final int slot;

    public NativeAdLoadCallback(MoreAppAdapter adapter, String adUnitId, int position, int retryAttempts, NativeAdView adView, int slot) {
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.position = position;
        this.retryAttempts = retryAttempts;
        this.adView = adView;
        this.slot = slot;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        // A missing body stays INVISIBLE and keeps its space, while a missing icon, below, becomes
        // GONE and frees its space.
        adView.getBodyView().setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes after the asset views are registered and filled, so the ad view holds
        // every asset when the ad is attached.
        adView.setNativeAd(nativeAd);
        // Locks on the adapter object, the same lock other writers of adLoadedStates must use.
        synchronized (adapter) {
            adapter.adLoadedStates.put(position, true);
        }
        // Rebinding the row lets the adapter show the ad view that is now filled.
        adapter.notifyItemChanged(position);
        // Successful loads chain: position 0 leads to 12, then 24. The attempt count passed on
        // grows by one each time: 0, 1, 2.
        adapter.loadNativeAd(position + AD_ROW_SPACING, retryAttempts + 1);
    }
}
