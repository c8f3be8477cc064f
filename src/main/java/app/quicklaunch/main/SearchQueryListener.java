/*
 * Passes each change of the search text to the adapter's filter, so the grid narrows as the user
 * types.
 */
package app.quicklaunch.main;

import com.common.apps.PackageListAdapter;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.renmebex.quickapplaunch.MainActivity;

/**
 * Filters the grid by label as the search text changes.
 */
public class SearchQueryListener implements MaterialSearchView.OnQueryTextListener {

    public final MainActivity activity;

    public SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * activity.adapter must hold a PackageListAdapter, or the cast throws ClassCastException.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        ((PackageListAdapter) activity.adapter).filter(newText);
        return true;
    }
}
