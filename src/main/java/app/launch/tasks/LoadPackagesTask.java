/*
 * Background job that reloads the launchable-package list for the main screen. It signals load
 * start on the UI thread and computes the shared grid item width from the screen width and span
 * count. It then replaces the adapter's full and shown package lists under the adapter's lock.
 * Last, it posts a ShortcutRefreshTask to the handler, which redraws the list and hides the
 * progress view.
 */
package app.launch.tasks;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;

import utils.AppUtils;

import com.renmebex.quickapplaunch.MainActivity;
import com.common.ad.AdmobListBaseAdapter;
import com.common.apps.PackageListAdapter;
import com.common.packages.PackageListBaseAdapter;

public class LoadPackagesTask implements Runnable {

    public final PackageLoadListener target;
    public final Handler handler;

    public LoadPackagesTask(PackageLoadListener target, Handler handler) {
        this.target = target;
        this.handler = handler;
    }

    @Override
    public void run() {

        // The target must be a MainActivity.LoadCallback; any other PackageLoadListener makes this
        // cast throw ClassCastException.
        MainActivity.LoadCallback target = (MainActivity.LoadCallback)this.target;

        target.mainActivity.runOnUiThread(() -> target.onLoadStart());

        AdmobListBaseAdapter adapter = target.mainActivity.adapter;
        int spanCount = target.spanCount;
        Display display = adapter.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float density = adapter.context.getResources().getDisplayMetrics().density;
        // Example: 1080 px at density 3.0 is 360 dp; with spanCount 4 the item width is the size
        // for 360 dp divided by 4, minus the size for 8 dp.
        float screenWidthDp = metrics.widthPixels / density;
        // Item width: the screen split into spanCount columns, less an 8dp margin.
        PackageListBaseAdapter.itemWidth = AppUtils.getItemSize(adapter.context, screenWidthDp) / spanCount - AppUtils.getItemSize(adapter.context, 8.0F);

        MainActivity activity = target.mainActivity;
        PackageListBaseAdapter listAdapter = activity.adapter;
        // Copied before the lists are rebuilt, so the new list follows the activity's current
        // order.
        listAdapter.sortOrder = activity.sortOrder;
        PackageListAdapter packageAdapter = (PackageListAdapter) listAdapter;
        // The click listeners lock the same adapter, so they never see the lists half cleared.
        synchronized (packageAdapter) {
            packageAdapter.allPackages.clear();
            packageAdapter.allPackages.addAll(AppUtils.getLaunchablePackages(packageAdapter.context.getPackageManager(), packageAdapter.sortOrder));
            packageAdapter.shownPackages.clear();
            packageAdapter.shownPackages.addAll(packageAdapter.allPackages);
        }

        // Posted so the redraw runs on the handler's thread, after both lists are complete.
        handler.post(new ShortcutRefreshTask(this));
    }
}
