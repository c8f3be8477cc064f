// Stand-in for the ads SDK's native ad view delegate (the SDK is not served here): destroys the ad it holds.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class zzbfh {

    public final NativeAd nativeAd;

    public zzbfh(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void zzc() throws RemoteException {
        nativeAd.destroy();
    }
}
