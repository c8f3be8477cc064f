// Stand-in for the ads SDK's native ad options (the SDK is not served here): the stand-in serves every ad the same way, so they are taken and not read.
package com.google.android.gms.internal.ads;

import j4.e3_2;

public class zzbes {

    public zzbes(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, e3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int swipeDirection) {
    }
}
