/*
 * Follow-up step posted by LoadPackagesTask: it casts the loader's target to
 * MainActivity.LoadCallback, tells that activity's adapter its data changed, then hides the
 * progress view over the main layout.
 */
package app.launch.tasks;

import utils.AppUtils;

import com.renmebex.quickapplaunch.MainActivity;

public class ShortcutRefreshTask implements Runnable {

    public final LoadPackagesTask loader;

    public ShortcutRefreshTask(LoadPackagesTask loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        MainActivity.LoadCallback target = (MainActivity.LoadCallback)loader.target;
        target.mainActivity.adapter.notifyDataSetChanged();
        AppUtils.showProgress(target.mainActivity.getApplicationContext(), target.mainActivity.mainLayout, target.mainActivity.progressView, false);
    }
}
