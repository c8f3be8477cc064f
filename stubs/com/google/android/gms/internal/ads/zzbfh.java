// Stand-in for the ads SDK's native ad view delegate (the SDK is not served here): destroys the ad it holds.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import d.d.b.b.a.g0.b_2;

public class zzbfh {

    public final b_2 nativeAd;

    public zzbfh(b_2 nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void zzc() throws RemoteException {
        nativeAd.destroy();
    }
}
