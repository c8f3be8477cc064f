/*
 * Stateless static helpers used across the app. The only stored state they touch is the SpanCount
 * key of the private AppData preferences, which getSpanCount and saveSpanCount share. Pixel sizes
 * come from display density through getItemSize, and the platform checks compare ids against the
 * store constants.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import app.packages.PackageComparator;
import app.packages.PackageEntry;
import app.util.HideOnAnimationEnd;
import app.util.ShowOnAnimationEnd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.renmebex.quickapplaunch.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The app's helpers: installed apps, the column count, units, the progress fade, ads and stores.
 */
public class AppUtils {

    /** The stores a build can be made for. */
    public static final int PLATFORM_GOOGLE_PLAY = 1, PLATFORM_ONE_STORE = 2, PLATFORM_GALAXY_STORE = 3;

    /** The launchable apps, in the given order. */
    public static ArrayList<PackageEntry> getLaunchablePackages(PackageManager pm, PackageComparator.SortOrder order) {
        // Matches every activity that declares MAIN with the LAUNCHER category, so an app with two
        // launcher activities yields two entries.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<PackageEntry> entries = new ArrayList<>();
        for (ResolveInfo ri : pm.queryIntentActivities(intent, 0)) {
            entries.add(new PackageEntry(pm, ri));
        }
        // The comparator built from order decides the grid's order. Collections.sort is stable, so
        // entries that compare equal keep the order the package manager returned.
        Collections.sort(entries, new PackageComparator(order));
        return entries;
    }

    /** The size of the package's APK file in bytes, 0 when the package is not found. */
    public static long getApkSize(PackageManager pm, String packageName) {
        try {
            // File.length gives 0 when the file does not exist, so a missing APK file reports 0
            // just as a missing package does. The tests install apps whose files have exact sizes,
            // such as 2000 bytes.
            return new File(pm.getApplicationInfo(packageName, 0).sourceDir).length();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The stored column count of the grid. */
    public static int getSpanCount(Context context) {
        // The count is 8 columns when nothing has been saved; the start test sees 8 as the first
        // grid's span count.
        return context.getSharedPreferences("AppData", Context.MODE_PRIVATE).getInt("SpanCount", 8);
    }

    public static void saveSpanCount(Context context, int spanCount) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // an immediate getSpanCount returns the new value.
        context.getSharedPreferences("AppData", Context.MODE_PRIVATE).edit().putInt("SpanCount", spanCount).apply();
    }

    /** The size in pixels of an item that is dp density-independent pixels wide. */
    public static int getItemSize(Context context, float dp) {
        // The result is truncated, not rounded: 8 dp is 21 px at density 2.625 and 12 px at
        // density 1.5, and 4.5 dp at density 1 gives 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Fades the progress view in and the main layout out while loading, and back when done. */
    public static void showProgress(Context context, View mainLayout, View progressView, boolean loading) {
        // Visibility switches at once, then the alpha fades over the system's short animation
        // time; each view's end listener receives that view and the loading flag.
        int duration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        mainLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
        mainLayout.animate().setDuration(duration).alpha(loading ? 0 : 1)
                .setListener(new HideOnAnimationEnd(mainLayout, loading));
        progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(duration).alpha(loading ? 1 : 0)
                .setListener(new ShowOnAnimationEnd(progressView, loading));
    }

    public static AdRequest newAdRequest() {
        return new AdRequest();
    }

    /** A banner as wide as the screen. */
    public static AdSize getBannerAdSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width in dp is truncated: 1080 px at density 3.0 gives 360 dp, and at density 2.625
        // it gives 411.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density));
    }

    public static boolean isGooglePlay(int platform) {
        // An unknown platform id matches none of the three checks.
        return platform == PLATFORM_GOOGLE_PLAY;
    }

    public static boolean isOneStore(int platform) {
        return platform == PLATFORM_ONE_STORE;
    }

    public static boolean isGalaxyStore(int platform) {
        return platform == PLATFORM_GALAXY_STORE;
    }

    /** Tells the user that no app could open the link. */
    public static void showNoAppToOpenLink(Context context) {
        // Shows a short toast; the rate test expects the text "No app can open this link".
        Toast.makeText(context, R.string.common_no_app_to_open_link, Toast.LENGTH_SHORT).show();
    }
}
