/*
 * Shows installed packages in a grid RecyclerView and offers menu actions to share, rate, open the
 * privacy policy, browse more apps, change the column count and pick a sort order. Every grid
 * rebuild goes through updateSpanCount, which reads the saved column count from AppUtils and calls
 * setSpanCount. setSpanCount swaps in a new GridLayoutManager and runs LoadPackagesTask on a
 * background executor with a LoadCallback and a main-looper handler. A sort pick reaches
 * onItemClick through sortDialog, updates both sortOrder and adapter.sortOrder, then triggers the
 * same rebuild. The other methods rely on the views, adapter and dialog that onCreate assigns.
 */
package com.renmebex.quickapplaunch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.packages.PackageComparator;
import app.ads.host.AdLoadedListener;
import app.ads.host.BaseAdActivity;
import app.launch.tasks.LoadPackagesTask;
import app.launch.tasks.PackageLoadListener;
import app.quicklaunch.main.ApplySpanSizeListener;
import app.quicklaunch.main.CancelSpanSizeListener;
import app.quicklaunch.main.RefreshListener;
import app.quicklaunch.main.SearchQueryListener;
import app.quicklaunch.main.SearchViewListener;
import app.quicklaunch.main.SpanSizeChangeListener;
import app.quicklaunch.support.billing.PurchaseStatus;
import app.quicklaunch.support.messaging.TopicSubscribeListener;

import utils.AppUtils;

import com.renmebex.findmoreapps.TabbedMoreAppActivity;
import com.common.apps.PackageListAdapter;
import com.common.packages.PackageListBaseAdapter;
import com.common.packages.sort.PackageSortChooserDialog;
import com.common.privacypolicy.PrivacyPolicyActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.messaging.FirebaseMessaging;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends BaseAdActivity implements AdapterView.OnItemClickListener {

    public Toolbar toolbar;

    public MaterialSearchView searchView;

    public View mainLayout;
    /**
     * Built once by createAdapter in onCreate. Its sortOrder is kept equal to the activity's
     * sortOrder field before every reload.
     */
    public PackageListBaseAdapter adapter;

    /**
     * Last order picked in the sort dialog. It starts as AppNameAscending on each onCreate, so a
     * new activity instance does not keep an earlier pick.
     */
    public PackageComparator.SortOrder sortOrder;

    public PackageSortChooserDialog sortDialog;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;

    /**
     * Shown together with mainLayout by LoadCallback.onLoadStart through AppUtils.showProgress.
     */
    public View progressView;


    /**
     * Left empty, so a call from the base class does nothing for this activity.
     */
    @Override
    public void enableHomeUp() {
    }


    /**
     * Factory called once in onCreate, so a subclass can supply a different PackageListBaseAdapter
     * without changing the setup sequence.
     */
    public PackageListBaseAdapter createAdapter() {
        return new PackageListAdapter(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        // This is created before any menu or item click can reach sortDialog.
        sortDialog = new PackageSortChooserDialog(this, getString(R.string.admob_ad_unit_apps_sort_dialog_banner_id));
        // After a recreation the sort sheet that was open comes back without its click listener.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PackageSortChooserDialog) {
                sortDialog = (PackageSortChooserDialog) fragment;
                sortDialog.itemClickListener = this;
            }
        }

        adapter = createAdapter();
        sortOrder = PackageComparator.SortOrder.AppNameAscending;
        adapter.sortOrder = sortOrder;


        // The same file name is used again when writing the flag.
        SharedPreferences settings = getSharedPreferences(
                "AppData", MODE_PRIVATE);

        // True when the "Provisioned" flag is missing or false, as on a first launch or after the
        // app data was cleared.
        boolean needToReinitialize = !settings.getBoolean("Provisioned", false);


        if (needToReinitialize) {
            // Mark first time initialization
            settings = getSharedPreferences(
                    "AppData", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("Provisioned", true);
            // commit writes synchronously, so the flag is stored before the default column count
            // is saved below.
            editor.commit();

            // Only a first launch seeds 8 columns. Later launches keep whatever count was saved
            // since then.
            AppUtils.saveSpanCount(this, 8);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //We have a SearchView
        searchView = findViewById(R.id.search_view);
        searchView.setVoiceSearch(false);

        searchView.setEllipsize(true);
        // Both search listeners hold this activity, so query text and open/close events are
        // handled by those classes rather than here.
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        searchView.setOnSearchViewListener(new SearchViewListener(this));


        mainLayout = findViewById(R.id.main_layout);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        recyclerView = findViewById(R.id.package_list_recycler_view);

        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        recyclerView.setHasFixedSize(true);

        // This initial layout manager is replaced almost at once, because updateSpanCount below
        // builds another one with the same saved count.
        int displaySpan = AppUtils.getSpanCount(this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, displaySpan);

        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();

        recyclerView.setItemAnimator(animator);


        recyclerView.setAdapter(adapter);

        // progressView and mainLayout are assigned before updateSpanCount, because the
        // LoadCallback it creates reads both fields in onLoadStart.
        progressView = findViewById(R.id.progress_view);

        // Starts the first package load, using the saved column count.
        updateSpanCount();


        // The banner goes into R.id.ad_container. onResume later attaches a listener to adView and
        // loads it again.
        loadBannerAd(getString(R.string.admob_ad_unit_new_banner_id), R.id.ad_container);

        PurchaseStatus.check();
        // TopicSubscribeListener is given the same topic string, so its completion handling knows
        // which subscription finished.
        FirebaseMessaging.getInstance().subscribeToTopic("launch_hourly")
                .addOnCompleteListener(new TopicSubscribeListener("launch_hourly", this));

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search. Only a back press with no search open finishes the
        // activity.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            finish();
        }
    }

    /**
     * Does not save spanCount. Callers pass the value that AppUtils already holds, as
     * updateSpanCount does. A new GridLayoutManager is set because the column count is applied
     * here by replacing the layout manager.
     */
    public void setSpanCount(int spanCount) {

        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);

        // The callback carries both the activity and the column count into the task, which runs
        // off the main thread.
        LoadCallback progressCallBack = new LoadCallback(this, spanCount);

        // Each call makes its own single-thread executor, so loads started by quick repeated calls
        // run on separate threads. The handler on the main looper lets the callback touch views.
        // Shutting it down lets its thread end once the load is done.
        ExecutorService package_executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        package_executor.execute(new LoadPackagesTask(progressCallBack, handler));
        package_executor.shutdown();


    }

    /**
     * Hands the activity and the column count to LoadPackagesTask, and shows the progress view when
     * the load starts.
     */
    public static class LoadCallback implements PackageLoadListener {

        public final MainActivity mainActivity;
        public final int spanCount;

        public LoadCallback(MainActivity mainActivity, int spanCount) {
            this.mainActivity = mainActivity;
            this.spanCount = spanCount;
        }

        /**
         * The application context is used instead of the activity, together with the activity's
         * mainLayout and progressView. The boolean true selects showing the progress.
         */
        @Override
        public void onLoadStart() {
            AppUtils.showProgress(mainActivity.getApplicationContext(),
                    mainActivity.mainLayout,
                    mainActivity.progressView, true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The sheet is dismissed before the pick is handled, so it closes for every position,
        // including ones that map to no order.
        sortDialog.dismiss();

        // Positions 0 to 7 map in pairs to name, package name, APK size and install date,
        // ascending then descending. For example, position 5 gives ApkSizeDescending. Any other
        // position only reloads the grid and keeps the current order.
        if (position == 0) {
            sortOrder = PackageComparator.SortOrder.AppNameAscending;
        } else if (position == 1) {
            sortOrder = PackageComparator.SortOrder.AppNameDescending;
        } else if (position == 2) {
            sortOrder = PackageComparator.SortOrder.PackageNameAscending;
        } else if (position == 3) {
            sortOrder = PackageComparator.SortOrder.PackageNameDescending;
        } else if (position == 4) {
            sortOrder = PackageComparator.SortOrder.ApkSizeAscending;
        } else if (position == 5) {
            sortOrder = PackageComparator.SortOrder.ApkSizeDescending;
        } else if (position == 6) {
            sortOrder = PackageComparator.SortOrder.InstallDateAscending;
        } else if (position == 7) {
            sortOrder = PackageComparator.SortOrder.InstallDateDescending;
        } else {
            updateSpanCount();
            return;
        }
        // The adapter gets the new order before updateSpanCount starts the reload.
        adapter.sortOrder = sortOrder;
        updateSpanCount();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        menuInflater.inflate(R.menu.menu_main, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        // Binding the search view to the action_search item lets that toolbar item open the
        // search.
        searchView.setMenuItem(item);


        return true;
    }

    /**
     * Reads the saved column count and rebuilds the grid. onCreate, every sort pick and any
     * unknown sort position all take this path.
     */
    public void updateSpanCount() {

        int displaySpan = AppUtils.getSpanCount(this);
        setSpanCount(displaySpan);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Evaluated once before the switch. The share case and the first rate branch depend on it.
        boolean is_this_google_app_version = AppUtils.isGooglePlay(AppUtils.PLATFORM_GOOGLE_PLAY);
        switch (id) {

            case R.id.action_share_app:
                String appName = getPackageName();

                // Outside that branch, sharing does nothing, but the item is still reported as
                // handled.
                if (is_this_google_app_version) {
                    String title = getString(app.common.ui.R.string.common_share_app_title);
                    // The link ends with getPackageName(). For a package named
                    // com.renmebex.quickapplaunch it ends in
                    // details?id=com.renmebex.quickapplaunch.
                    final String url = "https://play.google.com/store/apps/details?id=" + appName;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, title + "\n\n" + url);
                    // The chooser lets the user pick the target app and uses a localized title.
                    startActivity(Intent.createChooser(intent, getString(app.common.ui.R.string.common_share)));
                }
                return true;

            // At most one of the three AppUtils platform checks runs a branch. Every path through
            // this case returns true, even when no link could be opened.
            case R.id.action_rate_app:

                if (is_this_google_app_version) {
                    String name = getPackageName();
                    try {
                        // The store app is tried first. If starting it throws anything, the web
                        // page is tried, and only ActivityNotFoundException from that second try
                        // reaches AppUtils.showNoAppToOpenLink.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + name));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + name));
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            AppUtils.showNoAppToOpenLink(this);
                        }
                    }
                } else if (AppUtils.isOneStore(AppUtils.PLATFORM_GOOGLE_PLAY)) {
                    String appId = "";
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("onestore://common/product/?view_type=1"));
                        startActivity(intent);
                    } catch (Exception e) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("onestore://common/product/"));
                            startActivity(intent);
                        } catch (Exception e2) {
                            try {
                                String url = "https://m.onestore.co.kr/mobilepoc/apps/appsDetail.omp?prodId=" + appId;
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            } catch (ActivityNotFoundException anfe) {
                                AppUtils.showNoAppToOpenLink(this);
                            }
                        }
                    }
                } else if (AppUtils.isGalaxyStore(AppUtils.PLATFORM_GOOGLE_PLAY)) {
                    // The package name goes into both the app-scheme URI and the web fallback URL,
                    // which is tried when starting the first intent throws.
                    String appNameAndPackageName = getPackageName();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("samsungapps://AppRating/" + appNameAndPackageName));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        try {
                            String url = "https://apps.samsung.com/appquery/AppRating.as?appId=" + appNameAndPackageName;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } catch (ActivityNotFoundException anfe) {
                            AppUtils.showNoAppToOpenLink(this);
                        }
                    }
                }
                return true;

            case R.id.action_privacy_policy:
                // PrivacyPolicyActivity receives its ad flag, banner unit id and the numeric "app"
                // value 1001 as intent extras.
                Intent intent_privacy_policy = new Intent(this, PrivacyPolicyActivity.class);
                PurchaseStatus.check();
                intent_privacy_policy.putExtra("ad_enabled", true);
                intent_privacy_policy.putExtra("banner_ad_unit_id",
                        getString(R.string.admob_ad_unit_privacy_policy_banner_id));
                intent_privacy_policy.putExtra("app", 1001);
                startActivity(intent_privacy_policy);
                return true;
            case R.id.action_more_apps:
                final String banner_ad_unit_id = getString(R.string.admob_ad_unit_more_apps_menu_banner_id);
                Intent intent = new Intent(this, TabbedMoreAppActivity.class);
                intent.putExtra("platform", AppUtils.PLATFORM_GOOGLE_PLAY);
                PurchaseStatus.check();
                intent.putExtra("ad_enabled", true);
                intent.putExtra("ad_unit_id", banner_ad_unit_id);
                // The list holds six ids: the general, dev and game native unit ids, each added
                // twice and in that order.
                ArrayList<String> ad_unit_ids = new ArrayList<String>();
                ad_unit_ids.add(getString(R.string.admob_ad_unit_more_apps_general_native_id));
                ad_unit_ids.add(getString(R.string.admob_ad_unit_more_apps_general_native_id));
                ad_unit_ids.add(getString(R.string.admob_ad_unit_more_apps_dev_native_id));
                ad_unit_ids.add(getString(R.string.admob_ad_unit_more_apps_dev_native_id));
                ad_unit_ids.add(getString(R.string.admob_ad_unit_more_apps_game_native_id));
                ad_unit_ids.add(getString(R.string.admob_ad_unit_more_apps_game_native_id));
                intent.putStringArrayListExtra("native_ad_unit_id_list", ad_unit_ids);
                startActivity(intent);
                return true;
            case R.id.action_change_span_size:
                // The view is inflated without a parent because the dialog built below becomes its
                // container.
                final View view = getLayoutInflater().inflate(R.layout.spansize_seekbar, null);

                LinearLayout lay = view.findViewById(R.id.seekbar_app_icon_layout);
                final ImageView img = view.findViewById(R.id.seekbar_app_icon);
                BubbleSeekBar seekBar = view.findViewById(R.id.seekbar);

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = getResources().getDisplayMetrics().density;
                // Screen width converted from pixels to dp. For example, 1080 px at density 2.625
                // gives about 411.4 dp.
                float dpWidth = outMetrics.widthPixels / density;

                // AppUtils.getItemSize turns the dp width into the size that sets the preview icon
                // below.
                final float itemSize = AppUtils.getItemSize(this, dpWidth);
                // The preview icon's layout is made square, with its side set to a third of
                // itemSize truncated to an int.
                final float iconSide = itemSize / 3;

                ViewGroup.LayoutParams params = lay.getLayoutParams();
                params.height = (int) iconSide;
                params.width = (int) iconSide;
                lay.setLayoutParams(params);

                Display rangeDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics rangeMetrics = new DisplayMetrics();
                rangeDisplay.getMetrics(rangeMetrics);
                float rangeDensity = getResources().getDisplayMetrics().density;
                float rangeDpWidth = rangeMetrics.widthPixels / rangeDensity;
                // the upper bound is the first column count whose column would be narrower than 24dp (at most 65)
                int maxSpan;
                // For a 411.4 dp width, 17 columns give about 24.2 dp each and 18 give about 22.9
                // dp, so maxSpan ends at 18. Widths of 1536 dp or more leave the loop at 65.
                for (maxSpan = 3; maxSpan <= 64 && !(rangeDpWidth / maxSpan < 24.0F); maxSpan++) {
                }

                final Pair<Integer, Integer> rangeInteger = new Pair<>(3, maxSpan);
                int displaySpan = AppUtils.getSpanCount(this);
                final int min = rangeInteger.first;
                final int max = rangeInteger.second;
                // A saved count inside [min, max] is kept. Otherwise the midpoint is used with
                // integer division, so with range 3 to 18 a saved 30 gives (18 + 3) / 2 = 10.
                final int currentPos = (displaySpan < min || displaySpan > max) ? (max + min) / 2 : displaySpan;
                // The listener gets the dp width and the preview image, so moving the seek bar can
                // resize the preview icon.
                final SpanSizeChangeListener listener = new SpanSizeChangeListener(this, dpWidth, img);

                seekBar.setOnProgressChangedListener(listener);
                // min, max and currentPos are written into the seek bar's builder here along with
                // colors from R.color. With range 3 to 18, the value max - min is 15.
                d.f.a.a configBuilder = seekBar.getConfigBuilder();
                configBuilder.c = configBuilder.a = min;
                configBuilder.b = max;
                configBuilder.c = currentPos;
                configBuilder.l = max - min;
                configBuilder.q = configBuilder.i = ContextCompat.getColor(this, R.color.gray_color);
                int primaryColor = ContextCompat.getColor(this, R.color.colorPrimary);
                configBuilder.j = primaryColor;
                configBuilder.k = primaryColor;
                configBuilder.v = primaryColor;
                configBuilder.B = primaryColor;
                configBuilder.k = ContextCompat.getColor(this, R.color.colorPrimary);
                configBuilder.o = true;
                configBuilder.q = ContextCompat.getColor(this, R.color.colorPrimary);
                configBuilder.p = d.f.a.c_2.c(12);
                configBuilder.t = true;
                int textSizePx = configBuilder.u = d.f.a.c_2.c(18);
                configBuilder.G = true;
                configBuilder.m = true;
                configBuilder.z = true;
                configBuilder.y = true;
                configBuilder.r = 2;

                // apply the configured values to the seek bar
                BubbleSeekBar target = configBuilder.I;
                target.l = configBuilder.a;
                target.m = configBuilder.b;
                target.n = configBuilder.c;
                target.o = configBuilder.d;
                target.p = configBuilder.e;
                target.q = configBuilder.f;
                target.r = configBuilder.g;
                target.s = configBuilder.h;
                target.t = configBuilder.i;
                target.u = configBuilder.j;
                target.v = configBuilder.k;
                target.w = configBuilder.l;
                target.x = true;
                target.y = configBuilder.n;
                target.z = configBuilder.o;
                target.A = configBuilder.p;
                target.B = configBuilder.q;
                target.C = 2;
                target.D = configBuilder.s;
                target.E = configBuilder.t;
                target.F = textSizePx;
                target.G = configBuilder.v;
                target.H = configBuilder.w;
                target.L = configBuilder.x;
                target.I = true;
                target.J = true;
                target.K = configBuilder.A;
                target.Q = configBuilder.B;
                target.R = configBuilder.C;
                target.S = configBuilder.D;
                target.M = configBuilder.E;
                target.N = configBuilder.F;
                target.O = true;
                target.P = configBuilder.H;
                target.i();
                target.f();
                BubbleSeekBar.k progressListener = target.h0;
                if (progressListener != null) {
                    int progress = target.getProgress();
                    float progressFloat = target.getProgressFloat();
                    progressListener.a(target, progress, progressFloat, false);
                    // progress is read again after the listener was notified
                    target.getProgress();
                    target.getProgressFloat();
                }
                target.w0 = null;
                target.requestLayout();

                // MaterialAlertDialogBuilder is used through the AlertDialog.Builder type, so the
                // dialog uses the Material style.
                final AlertDialog.Builder alertD = new MaterialAlertDialogBuilder(this);
                alertD.setTitle(R.string.change_column_number);
                alertD.setView(view);

                // Apply and cancel are handled by separate listener classes that hold this
                // activity. Apply also receives the seek bar.
                alertD.setPositiveButton(R.string.common_apply, new ApplySpanSizeListener(this, seekBar));
                alertD.setNegativeButton(R.string.common_cancel, new CancelSpanSizeListener(this));

                alertD.create().show();
                return true;

            case R.id.action_sort:

                // The sort dialog opens only when isAdded() returns false, and the item is consumed
                // either way.
                if (!sortDialog.isAdded()) {
                    // isAdded() guards against showing the same fragment instance twice, for
                    // example after a recreation restored it in onCreate.
                    sortDialog.show(getSupportFragmentManager(), sortDialog.getTag());
                }
                return true;
            default:
        }
        // Item ids not matched above fall through to the base class, which decides the result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after onCreate whenever the activity comes to the foreground. It rechecks purchase
     * status and loads adView again with a fresh request from AppUtils.newAdRequest.
     */
    @Override
    public void onResume(){
        super.onResume();

        PurchaseStatus.check();

        AdRequest adRequest = AppUtils.newAdRequest();

        // A new AdLoadedListener holding this activity is attached on every resume, before the
        // request is sent.
        adView.setAdListener(new AdLoadedListener(this));
        adView.loadAd(adRequest);
    }
}
