/*
 * Long-click handler that selects the entry's package on the adapter and then calls onListChanged,
 * where a plain click calls onSelectionChanged.
 */
package app.packages;

import android.view.View;

import com.common.packages.PackageListBaseAdapter;

public class PackageLongClickListener implements View.OnLongClickListener {

    public final PackageListBaseAdapter adapter;
    public final PackageEntry entry;

    public PackageLongClickListener(PackageListBaseAdapter adapter, PackageEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public boolean onLongClick(View view) {

        synchronized (adapter) {
            adapter.selectedPackage = entry.packageName;
            adapter.onListChanged();
        }

        // Returning true consumes the long press, so no click fires after it.
        return true;
    }

}
