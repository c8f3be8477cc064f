/*
 * Click handler for a package item that records the entry's package name as the adapter's
 * selection and then calls onSelectionChanged.
 */
package app.packages;

import android.view.View;

import com.common.packages.PackageListBaseAdapter;

public class PackageClickListener implements View.OnClickListener {

    public final PackageListBaseAdapter adapter;
    public final PackageEntry entry;

    public PackageClickListener(PackageListBaseAdapter adapter, PackageEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {

        // Holds the same adapter lock that the package loader holds while it rebuilds the lists.
        synchronized (adapter) {
            adapter.selectedPackage = entry.packageName;
            adapter.onSelectionChanged();
        }
    }
}
