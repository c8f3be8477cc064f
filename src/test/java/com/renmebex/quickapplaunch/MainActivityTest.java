/*
 * Robolectric tests that drive MainActivity through its menu, gestures and dialogs as a user
 * would. Each test starts from three test apps installed by start, plus the app itself. Tests wait
 * for the grid through Device.await because it fills asynchronously. Helpers read the grid from
 * the RecyclerView's attached children and fire menu items by id, idling the main looper so posted
 * work runs before the assertions.
 */
package com.renmebex.quickapplaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.listeners.AdPaidEventListener;
import app.quicklaunch.support.billing.PurchaseStatus;

import utils.AppUtils;

import com.common.findmoreapps.apps.MoreAppAdapter;
import com.common.packages.sort.PackageSortChooserDialog;
import com.common.privacypolicy.PrivacyPolicyActivity;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.renmebex.findmoreapps.TabbedMoreAppActivity;
import com.xw.repo.BubbleSeekBar;

import d.d.b.b.a.d0.a.r2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends Device {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // The three apps differ in label case, install time and APK size: Zoom has time 3000 and
        // 2000 bytes, apple 1000 and 3000, Maps 2000 and 1000. Orders by name, time or size can
        // therefore tell them apart.
        Device.installApp("Zoom", "com.example.zoom", 3000, 2000);
        Device.installApp("apple", "com.example.apple", 1000, 3000);
        Device.installApp("Maps", "com.example.maps", 2000, 1000);
        // setup runs the activity through create, start and resume; the grid still has to be
        // awaited afterwards.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // App Launcher is this app, present in Robolectric's package manager. The expected order
        // puts uppercase labels before "apple", as a case-sensitive name comparison does.
        awaitGrid("App Launcher", "Maps", "Zoom", "apple");
    }

    private List<String> grid() {
        // Idling first lets pending layout and adapter updates reach the view before its children
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> labels = new ArrayList<>();
        // Only attached children are read, so the list holds what is laid out, not every adapter
        // item.
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            labels.add(((TextView) activity.recyclerView.getChildAt(i).findViewById(R.id.package_label)).getText().toString());
        }
        return labels;
    }

    private void awaitGrid(String... labels) throws InterruptedException {
        Device.await(() -> grid().equals(Arrays.asList(labels)));
    }

    private View gridItem(String label) {
        // A label missing from the grid gives index -1, and getChildAt then returns null.
        return activity.recyclerView.getChildAt(grid().indexOf(label));
    }

    private void menu(int id) {
        // Fires the toolbar item as if it were tapped; idling afterwards runs whatever the handler
        // posted.
        activity.toolbar.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheSortedGridStoresTheDefaultsAndLogsAdRevenue() {
        SharedPreferences settings = activity.getSharedPreferences("AppData", 0);
        // Provisioned and SpanCount show that the activity stored its defaults on first start.
        assertTrue(settings.getBoolean("Provisioned", false));
        assertEquals(8, settings.getInt("SpanCount", 0));
        assertEquals(8, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        assertTrue(r2.b().f.muted);
        assertFalse(PurchaseStatus.check());
        // The banner's paid-event listener is read back from the ad view so its analytics instance
        // and unit id can be checked.
        AdPaidEventListener paid = (AdPaidEventListener) activity.adView.onPaidEventListener;
        assertSame(activity.analytics, paid.analytics);
        assertEquals("main-banner", paid.adUnitId);
        // AdValue amounts are in micros, so 250000 appears as value=0.25 in the logged
        // paid_ad_impression event.
        paid.onPaidEvent(new AdValue(1, "USD", 250000));
        // The first log entry under the FirebaseAnalytics tag is taken, so no earlier event may be
        // logged under that tag in this test.
        String event = ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg;
        assertTrue(event, event.startsWith("Event paid_ad_impression ") && event.contains("value=0.25")
                && event.contains("currency=USD") && event.contains("adunitid=main-banner"));
    }

    @Test
    public void tapLaunchesAndLongPressOpensAppDetails() {
        gridItem("Maps").performClick();
        // getNextStartedActivity removes the intent it returns, so each check consumes only its
        // own launch.
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.maps", launch.getComponent().getPackageName());

        // performLongClick returns true only when a listener consumed the press.
        assertTrue(gridItem("Maps").performLongClick());
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals(Uri.parse("package:com.example.maps"), details.getData());
    }

    @Test
    public void searchFiltersByLabelAndBackRestoresThenFinishes() throws Exception {
        menu(R.id.action_search);
        assertTrue(activity.searchView.isSearchOpen());
        // Uppercase ZO still matches Zoom because filter lowercases both sides.
        activity.searchView.searchText.setText("ZO");
        awaitGrid("Zoom");
        activity.searchView.searchText.setText("zz");
        // No label contains zz, so an empty grid is expected.
        awaitGrid();
        // The first back press closes the search, whose close listener filters with empty text and
        // restores all four apps; the second back press finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.searchView.isSearchOpen());
        awaitGrid("App Launcher", "Maps", "Zoom", "apple");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullToRefreshShowsANewlyInstalledApp() throws Exception {
        Device.installApp("Notes", "com.example.notes", 4000, 500);
        // The pull itself is the library's; what it calls is the listener the activity registered.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set first so that the later assertion proves the listener itself turned
        // the spinner off.
        activity.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swipeRefreshLayout)).onRefresh();
        // Notes falls between Maps and Zoom in the default name order.
        awaitGrid("App Launcher", "Maps", "Notes", "Zoom", "apple");
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
    }

    private void choose(int position) throws InterruptedException {
        menu(R.id.action_sort);
        // Clicks the sort list item at the given position, passing the position as its id too.
        activity.sortDialog.packageSortList.performItemClick(null, position, position);
        // Waiting on isAdded covers a dismissal that finishes after the click.
        Device.await(() -> !activity.sortDialog.isAdded());
    }

    /** The grid without this app, whose own size and install time are the host's. */
    private void awaitOthers(String... labels) throws InterruptedException {
        Device.await(() -> {
            List<String> others = grid();
            others.remove("App Launcher");
            return others.equals(Arrays.asList(labels));
        });
    }

    @Test
    public void sortSheetReordersTheGridAndKeepsItsBannerWhenRecreated() throws Exception {
        // Each choice yields an order different from the one before, starting from Maps, Zoom,
        // apple, so a choice that was ignored fails its wait.
        choose(3);
        awaitOthers("Zoom", "Maps", "apple");
        choose(4);
        awaitOthers("Maps", "Zoom", "apple");
        choose(7);
        awaitOthers("Zoom", "Maps", "apple");

        menu(R.id.action_sort);
        // Opening the sheet twice must not add a second fragment.
        menu(R.id.action_sort);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        // The sheet offers eight sort options, and its banner's paid-event listener carries the
        // sheet's own ad unit id.
        assertEquals(8, activity.sortDialog.packageSortList.getAdapter().getCount());
        assertEquals("sort-dialog-banner", ((AdPaidEventListener) activity.sortDialog.adView.onPaidEventListener).adUnitId);
        // After recreation the fragment manager restores the sheet with its ad unit id, and the
        // grid is expected back in the default order.
        activity = controller.recreate().get();
        awaitGrid("App Launcher", "Maps", "Zoom", "apple");
        PackageSortChooserDialog restored = (PackageSortChooserDialog) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("sort-dialog-banner", restored.adUnitId);
    }

    @Test
    public void columnDialogAppliesOrCancelsTheSeekBarValue() throws Exception {
        menu(R.id.action_change_span_size);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's title is read from AppCompat's alertTitle view.
        assertEquals("change column number", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        BubbleSeekBar bar = dialog.findViewById(R.id.seekbar);
        // bar.l and bar.m must be 3 and 16, and the progress starts at the stored 8.
        assertEquals(3, bar.l, 0);
        assertEquals(16, bar.m, 0);
        assertEquals(8, bar.getProgress());
        // Moving the bar to 5 resizes the preview at once, before any button is pressed.
        touch(bar, 5);
        // 360 dp in 5 columns, less the 8 dp margin
        assertEquals(64, dialog.findViewById(R.id.seekbar_app_icon).getLayoutParams().width);
        // Cancel dismisses the dialog without storing anything, so the count stays 8.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(8, AppUtils.getSpanCount(activity));

        menu(R.id.action_change_span_size);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        touch(dialog.findViewById(R.id.seekbar), 5);
        // Apply stores 5, and the grid's layout manager switches to 5 columns while the same apps
        // stay listed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, AppUtils.getSpanCount(activity));
        assertEquals(5, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        awaitGrid("App Launcher", "Maps", "Zoom", "apple");
    }

    /** A touch on the seek bar where the given value lies. */
    static void touch(BubbleSeekBar bar, float value) {
        // x scales linearly between bar.l and bar.m: with 3 and 16, value 5 lands at 2/13 of the
        // bar's width.
        float x = bar.getWidth() * (value - bar.l) / (bar.m - bar.l);
        // A single ACTION_DOWN at that x sets the value the column test then reads.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
    }

    @Test
    public void shareStartsAChooserWithTheStoreLink() {
        menu(R.id.action_share_app);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Try this app launcher\n\nhttps://play.google.com/store/apps/details?id=com.renmebex.quickapplaunch",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreThenTheWebPageThenTellsTheUser() {
        Uri market = Uri.parse("market://details?id=com.renmebex.quickapplaunch");
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.renmebex.quickapplaunch");
        // With activity checking on, starting an intent that nothing resolves throws, which lets
        // the rate fallbacks be exercised.
        shadowOf(activity.getApplication()).checkActivities(true);
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.viewer";
        viewer.activityInfo.name = "com.example.viewer.View";
        // At first only the web page resolves, so rating falls back to it.
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), viewer);
        menu(R.id.action_rate_app);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());

        // Once the market URI also resolves, it is chosen over the web page.
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), viewer);
        menu(R.id.action_rate_app);
        assertEquals(market, shadowOf(activity).getNextStartedActivity().getData());

        // With neither URI resolvable, the user gets the no-app toast.
        pm.removeResolveInfosForIntent(new Intent(Intent.ACTION_VIEW, market), "com.example.viewer");
        pm.removeResolveInfosForIntent(new Intent(Intent.ACTION_VIEW, web), "com.example.viewer");
        menu(R.id.action_rate_app);
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyShowsTheTextAndItsBannerAndGoesBack() {
        menu(R.id.action_privacy_policy);
        // The started intent, extras included, is replayed into a new PrivacyPolicyActivity.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = policy.findViewById(android.R.id.content);
        // The policy text is the first child of the first child of the first child of the content
        // view.
        TextView text = (TextView) ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy_text), text.getText().toString());
        assertEquals("privacy-policy-banner", ((AdPaidEventListener) policy.adView.onPaidEventListener).adUnitId);
        // The action bar shows up navigation, and navigating up finishes the screen.
        assertTrue((policy.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        policy.onSupportNavigateUp();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void moreAppsListsEachCategoryWithAnAdRowAndOpensTheStore() {
        menu(R.id.action_more_apps);
        // The more-apps screen is built from the started intent, so it gets the ad flag and unit
        // ids the menu action supplied.
        ActivityController<TabbedMoreAppActivity> controller = Robolectric.buildActivity(TabbedMoreAppActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        TabbedMoreAppActivity screen = controller.get();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // Each expected list is the tab title, then the ad row's headline, which names its unit
        // id, then the app names in order.
        String[][] rows = {
                {"General", "Ad for more-apps-general-native", "App Launcher", "Flashlight", "Note Pad"},
                {"Dev", "Ad for more-apps-dev-native", "Code Viewer", "Color Picker"},
                {"Game", "Ad for more-apps-game-native", "Block Puzzle", "Sudoku"}};
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> shown = new ArrayList<>();
            shown.add(tabs.getTabAt(i).getText().toString());
            for (int row = 0; row < screen.recyclerView.getChildCount(); row++) {
                TextView name = screen.recyclerView.getChildAt(row).findViewById(R.id.more_app_name);
                TextView headline = screen.recyclerView.getChildAt(row).findViewById(R.id.ad_headline);
                // App rows have a name view and ad rows a headline view, so whichever one exists
                // supplies the text.
                shown.add((name != null ? name : headline).getText().toString());
            }
            assertEquals(Arrays.asList(rows[i]), shown);
            // In every tab the first row is the ad row, and it is visible.
            assertTrue(screen.recyclerView.getChildAt(0).findViewById(R.id.ad_headline).isShown());
        }
        // The Game tab is still selected, so row 1 is Block Puzzle.
        screen.recyclerView.getChildAt(1).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.blockpuzzle"), shadowOf(screen).getNextStartedActivity().getData());

        screen.onSupportNavigateUp();
        assertTrue(screen.isFinishing());
        // Taking the screen through to destroy lets the lifecycle-observing adapters release their
        // native ads, which the loop checks through each adapter's first item.
        controller.pause().stop().destroy();
        for (MoreAppAdapter adapter : screen.adapters) {
            assertTrue(((NativeAdView) adapter.items.get(0)).s.nativeAd.destroyed);
        }
    }
}
