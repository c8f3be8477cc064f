/*
 * Listener that hides the row's native ad view when its ad fails to load, so the empty slot takes
 * no space in the list. It neither touches adLoadedStates nor requests another ad itself.
 */
package moreapps;

import android.view.View;

import com.common.findmoreapps.apps.MoreAppAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A failed native ad load leaves its row hidden.
 */
public class NativeAdStateListener extends AdListener {

    public final MoreAppAdapter adapter;
    public final NativeAdView adView;
    /** Which ad slot this listener serves. */
    public final int slot;

    public NativeAdStateListener(MoreAppAdapter adapter, NativeAdView adView, int slot) {
        this.adapter = adapter;
        this.adView = adView;
        this.slot = slot;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adView.setVisibility(View.GONE);
    }
}
