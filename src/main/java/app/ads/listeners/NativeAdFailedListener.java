/*
 * Native-ad load-failure callback that ignores the error details.
 */
package app.ads.listeners;

import android.view.View;

import com.common.commonlib.ad.NativeAdCardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdFailedListener extends AdListener {

    public final NativeAdCardView cardView;

    public NativeAdFailedListener(NativeAdCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode)
    {
        // Only the inner ad view is hidden; the card's own visibility is not changed.
        cardView.nativeAdView.setVisibility(View.GONE);
    }
}
