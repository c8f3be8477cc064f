/*
 * Activity base that creates analytics and the menu inflater in onCreate, offers action-bar
 * helpers, and loads banner and native ads. loadBannerAd creates and sizes the adView, and it must
 * run before refreshAds, which loads into that view. Each refresh installs an AdLoadedListener
 * that later reads adView, adUnitId and analytics from this activity. Native ads go through a
 * fresh AdLoader whose two listeners either fill and show a NativeAdCardView or hide its ad view.
 */
package app.ads.host;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.NativeAdFailedListener;

import utils.AppUtils;

import com.common.commonlib.ad.NativeAdCardView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class BaseAdActivity extends AppCompatActivity {

    public MenuInflater menuInflater;
    public FirebaseAnalytics analytics;

    public AdView adView;
    public String adUnitId;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ad paths read this field when an ad loads, so it must be set before any load
        // finishes.
        analytics = FirebaseAnalytics.getInstance(this);
        menuInflater = getMenuInflater();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like Back; returning true reports the event as handled.
        onBackPressed();
        return true;
    }

    public void enableHomeUp() {
        setHomeUpEnabled(true);
    }

    public void setHomeUpEnabled(boolean value) {
        // Needs the activity to have a support action bar, since getSupportActionBar() returns
        // null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(value);
    }

    public void loadBannerAd(String adUnitId, int containerId) {
        this.adUnitId = adUnitId;
        adView = new AdView(this);
        adView.setAdUnitId(adUnitId);
        // containerId must name a FrameLayout in the current content view, so setContentView has
        // to run before this.
        adContainer = findViewById(containerId);
        adContainer.addView(adView);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Ad width in dp: the full screen width.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        // Example: a 1080 px wide screen at density 2.625 gives adWidth 411 dp, and the adaptive
        // height is chosen for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size must be set before loadAd, which only refreshAds calls.
        adView.setAdSize(adSize);
    }

    /** A screen with an action bar gets the home-as-up button. */
    public void setupActionBar() {
        enableHomeUp();
    }

    /** The card shows the ad once it loads; a failed load hides the card's ad view. */
    public void loadNativeAd(String adUnitId, NativeAdCardView cardView) {
        // The loaded listener gets this activity so it can skip binding when the activity is going
        // away.
        new AdLoader.Builder(this, adUnitId)
                .forNativeAd(new NativeAdLoadedListener(this, adUnitId, cardView))
                .withAdListener(new NativeAdFailedListener(cardView))
                .build().loadAd(AppUtils.newAdRequest());
    }

    /** Loads the banner again; once it loads it gets the paid-event listener. */
    public void refreshAds(AdRequest adRequest) {
        // setAdListener replaces the previous listener, so repeated refreshes do not stack
        // listeners.
        adView.setAdListener(new AdLoadedListener(this));
        adView.loadAd(adRequest);
    }

    public void setSubtitle(String subtitle) {
        // A null or empty subtitle is turned into an empty string before it reaches the action
        // bar.
        subtitle = TextUtils.isEmpty(subtitle) ? "" : subtitle;
        getSupportActionBar().setSubtitle(subtitle);
    }

}
