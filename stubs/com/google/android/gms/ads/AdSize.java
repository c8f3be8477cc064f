// Stand-in for the ads SDK's banner size (the SDK is not served here).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner of the given width in dp: a standard banner's height of 50 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed at 50 dp and the context is unused; the SDK derives the height from
        // the screen.
        return new AdSize(width, 50);
    }
}
