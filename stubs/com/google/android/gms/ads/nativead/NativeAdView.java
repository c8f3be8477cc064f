// Stand-in for the ads SDK's native ad view (the SDK is not served here): holds the asset views and the ad shown in them.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzbfh;

public class NativeAdView extends FrameLayout {

    public zzbfh s;
    private View headlineView, bodyView, iconView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only wraps the ad so it can be destroyed later, while the SDK's setNativeAd also
        // registers the ad with the view for impression and click tracking.
        s = new zzbfh(nativeAd);
    }
}
