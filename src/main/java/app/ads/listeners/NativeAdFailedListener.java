package app.ads.listeners;

import android.view.View;

import com.common.commonlib.ad.NativeAdCardView;

import d.d.b.b.a.l;

public class NativeAdFailedListener extends d.d.b.b.a.c_2 {

    public final NativeAdCardView cardView;

    public NativeAdFailedListener(NativeAdCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onAdFailedToLoad(l errorCode)
    {
        // Only the inner ad view is hidden; the card's own visibility stays unchanged.
        cardView.nativeAdView.setVisibility(View.GONE);
    }
}
