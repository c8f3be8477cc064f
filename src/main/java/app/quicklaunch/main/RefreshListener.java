/*
 * Handles pull to refresh: it asks the activity to lay out the grid again, then clears the
 * spinner.
 */
package app.quicklaunch.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmebex.quickapplaunch.MainActivity;

/**
 * Pull to refresh reloads the package list.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MainActivity activity;

    public RefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.updateSpanCount();
        // Without this the spinner keeps turning. The pull-to-refresh test asserts that
        // isRefreshing() is false afterwards.
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
