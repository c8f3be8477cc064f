/*
 * Screen that shows the privacy policy layout. The opening intent supplies an app id, which is 0
 * when absent, and an ad flag. Only when ad_enabled is true is a banner loaded into ad_container,
 * using the banner_ad_unit_id extra. onResume refreshes ads only when a banner view exists.
 */
package com.common.privacypolicy;

import android.content.Intent;
import android.os.Bundle;

import app.ads.host.BaseAdActivity;

import utils.AppUtils;

import com.renmebex.quickapplaunch.R;

/**
 * Shows the privacy policy, with a banner when ads are enabled.
 */
public class PrivacyPolicyActivity extends BaseAdActivity {

    /** The id of the app whose policy this is. */
    public int app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        setupActionBar();

        Intent intent = getIntent();
        app = intent.getIntExtra("app", 0);
        if (intent.getBooleanExtra("ad_enabled", false)) {
            loadBannerAd(intent.getStringExtra("banner_ad_unit_id"), R.id.ad_container);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the refresh on screens opened without ads.
        if (adView != null) {
            refreshAds(AppUtils.newAdRequest());
        }
    }
}
