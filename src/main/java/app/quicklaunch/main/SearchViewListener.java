/*
 * When the search view closes, filtering with empty text brings back every loaded app, because
 * every label contains the empty string; the search test sees the full grid after the first back
 * press.
 */
package app.quicklaunch.main;

import com.common.apps.PackageListAdapter;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.renmebex.quickapplaunch.MainActivity;

/**
 * Closing the search shows the whole list again.
 */
public class SearchViewListener implements MaterialSearchView.SearchViewListener {

    public final MainActivity activity;

    public SearchViewListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchViewClosed() {
        ((PackageListAdapter) activity.adapter).filter("");
    }
}
