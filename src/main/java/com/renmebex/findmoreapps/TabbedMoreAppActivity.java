/*
 * Screen listing more apps in three tabs that share one RecyclerView. onCreate builds one adapter
 * per tab from six native ad unit ids, registers each as a lifecycle observer, shows the first
 * adapter and adds the tabs. Selecting a tab swaps in the adapter at the same index. A banner is
 * loaded only when ad_enabled is set, and onResume refreshes ads whenever a banner view exists.
 */
package com.renmebex.findmoreapps;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.host.BaseAdActivity;

import utils.AppUtils;

import com.common.findmoreapps.apps.DevAppAdapter;
import com.common.findmoreapps.apps.GameAppAdapter;
import com.common.findmoreapps.apps.GeneralAppAdapter;
import com.common.findmoreapps.apps.MoreAppAdapter;
import com.google.android.material.tabs.TabLayout;
import com.renmebex.quickapplaunch.R;

import java.util.ArrayList;

/**
 * More apps in three tabs, General, Dev and Game, with native ad rows and a banner when ads are enabled.
 */
public class TabbedMoreAppActivity extends BaseAdActivity implements TabLayout.OnTabSelectedListener {

    public int platform;
    public MoreAppAdapter[] adapters;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabbed_more_app);
        setupActionBar();

        Intent intent = getIntent();
        platform = intent.getIntExtra("platform", AppUtils.PLATFORM_GOOGLE_PLAY);
        boolean adEnabled = intent.getBooleanExtra("ad_enabled", false);
        // Tab i takes the native ad unit ids 2i and 2i + 1.
        ArrayList<String> ids = intent.getStringArrayListExtra("native_ad_unit_id_list");
        // The id list must hold at least six entries, or get throws IndexOutOfBoundsException; a
        // missing extra gives null and a NullPointerException. The adapter order must match the
        // tab order below, because onTabSelected indexes this array by tab position.
        adapters = new MoreAppAdapter[] {
                new GeneralAppAdapter(this, 0, adEnabled, ids.get(0), ids.get(1)),
                new DevAppAdapter(this, 1, adEnabled, ids.get(2), ids.get(3)),
                new GameAppAdapter(this, 2, adEnabled, ids.get(4), ids.get(5))};
        for (MoreAppAdapter adapter : adapters) {
            // Registered adapters follow the screen's lifecycle. The more-apps test expects every
            // adapter's native ad to be destroyed once the activity is destroyed.
            getLifecycle().addObserver(adapter);
        }

        recyclerView = findViewById(R.id.more_app_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set here because the first tab is selected as soon as it is added, before
        // this activity listens, so onTabSelected never runs for it.
        recyclerView.setAdapter(adapters[0]);

        TabLayout tabs = findViewById(R.id.tabs);
        for (int title : new int[] {R.string.more_apps_general, R.string.more_apps_dev, R.string.more_apps_game}) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        // The listener is registered after the tabs exist, so building the tabs triggers no
        // adapter swaps.
        tabs.addOnTabSelectedListener(this);

        if (adEnabled) {
            // Unlike on the privacy screen, this banner's unit id comes from the ad_unit_id extra.
            loadBannerAd(intent.getStringExtra("ad_unit_id"), R.id.ad_container);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            refreshAds(AppUtils.newAdRequest());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each tab's rows and ad states live in its own adapter, so swapping adapters keeps them
        // while the view is reused.
        recyclerView.setAdapter(adapters[tab.getPosition()]);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the tab already shown keeps the current adapter.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
