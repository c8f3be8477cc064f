// Stand-in for the ads SDK's native ad loader (the SDK is not served here): a load succeeds with a plain native ad, and fails when the ad unit id is empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbes;

public class AdLoader {

    public static class Builder {

        /** Takes the native ad options. */
        public static class Options {

            public zzbes options;

            public void zzo(zzbes options) throws RemoteException {
                this.options = options;
            }
        }

        public final String adUnitId;
        public final Options b = new Options();
        public NativeAd.OnNativeAdLoadedListener nativeAdListener;
        public AdListener adListener = new AdListener() {
        };

        /**
         * The context is unused here, unlike in the SDK's builder, which needs it.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    public final Builder builder;

    public AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** The result arrives later on the main thread, as from a real ad server. */
    public void loadAd(AdRequest request) {
        // Any non-empty unit id succeeds, with no network used; the SDK's load asks an ad server
        // and can fail for other reasons too.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(builder.adUnitId)) {
                builder.adListener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                builder.nativeAdListener.onNativeAdLoaded(new NativeAd(builder.adUnitId));
            }
        });
    }
}
