/*
 * Card wrapper that exposes its first child as a NativeAdView once the layout has been inflated.
 */
package com.common.commonlib.ad;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A card holding a native ad view, its one child in the layout.
 */
public class NativeAdCardView extends CardView {

    public NativeAdView nativeAdView;

    public NativeAdCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // nativeAdView stays null until inflation finishes. The first child must be a
        // NativeAdView, or this cast throws ClassCastException.
        nativeAdView = (NativeAdView) getChildAt(0);
    }
}
