/*
 * Mutes ads app-wide once the Mobile Ads SDK reports that initialization is complete, by calling
 * muteApp from the completion callback.
 */
package app.ads.host;

import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzcgp;

import d.d.b.b.a.d0.a.r2;

public class AppMuter implements OnInitializationCompleteListener {

    public AppMuter(AdsApplication application) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        muteApp();
    }

    public void muteApp() {
        // Set the app's mute state.
        r2 mobileAds = r2.b();
        // The mute call runs while holding the lock on mobileAds.e; if mobileAds.f is still null,
        // checkState throws IllegalStateException with the message below instead of muting.
        synchronized (mobileAds.e) {
            Preconditions.checkState(mobileAds.f != null, "MobileAds.initialize() must be called prior to setting app muted state.");
            try {
                mobileAds.f.zzo(true);
            } catch (RemoteException e) {
                zzcgp.zzh("Unable to set app mute state.", e);
            }
        }
    }
}
