/*
 * Binds a loaded native ad into a NativeAdCardView. It first attaches a paid-event listener, then
 * destroys the ad if the owning activity is going away. Otherwise it registers the headline, body
 * and icon views, fills them from the ad, and shows the card. The activity supplies both the
 * lifecycle state and the analytics instance.
 */
package app.ads.host;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.ads.listeners.AdPaidEventListener;

import com.common.commonlib.ad.NativeAdCardView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final BaseAdActivity activity;
    public final String adUnitId;
    public final NativeAdCardView cardView;

    public NativeAdLoadedListener(BaseAdActivity activity, String adUnitId, NativeAdCardView cardView) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.cardView = cardView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        // This runs before the lifecycle check, so even an ad that is then destroyed gets the
        // listener.
        nativeAd.setOnPaidEventListener(new AdPaidEventListener(activity.analytics, adUnitId));

        // Drop the ad if the activity is going away.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            // Releases the ad instead of binding it to views of an activity that will not show
            // them.
            nativeAd.destroy();
            return;
        }

        // Bind the asset views.
        NativeAdView nativeAdView;
        nativeAdView = cardView.nativeAdView;
        // Asset views are registered before setNativeAd below, so the SDK knows which view holds
        // which asset.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        ((TextView) cardView.nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            // A missing body keeps its space as INVISIBLE, while a missing icon collapses as GONE.
            cardView.nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            cardView.nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) cardView.nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getIcon() == null) {
            cardView.nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) cardView.nativeAdView.getIconView())
                    .setImageDrawable(
                            nativeAd.getIcon().getDrawable());
            cardView.nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after every asset is filled, so the ad is attached to a fully populated view.
        cardView.nativeAdView.setNativeAd(nativeAd);

        cardView.setVisibility(View.VISIBLE);
    }

}
