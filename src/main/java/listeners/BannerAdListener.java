/*
 * Ad listener for the sort sheet's banner. On every successful load it attaches a fresh
 * AdPaidEventListener that reports to Firebase Analytics under the dialog's ad unit id.
 */
package listeners;

import app.ads.listeners.AdPaidEventListener;

import com.common.packages.sort.PackageSortChooserDialog;
import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The sort sheet's banner listener: once the banner loads, it gets the paid-event listener.
 */
public class BannerAdListener extends AdListener {

    public final PackageSortChooserDialog dialog;
    /** Which ad slot this listener serves. */
    public final int slot;

    public BannerAdListener(PackageSortChooserDialog dialog, int slot) {
        this.dialog = dialog;
        this.slot = slot;
    }

    @Override
    public void onAdLoaded() {
        // adView, hostContext and adUnitId are read from the dialog at load time, so they must be
        // set by then. The sort test expects the unit id sort-dialog-banner.
        dialog.adView.setOnPaidEventListener(new AdPaidEventListener(
                FirebaseAnalytics.getInstance(dialog.hostContext), dialog.adUnitId));
    }
}
