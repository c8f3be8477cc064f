/*
 * Adapter for the launcher grid. filter rebuilds shownPackages from allPackages and notifies the
 * view, while getItemCount and onBindViewHolder read only shownPackages. Each bound cell gets the
 * shared item width and click handlers tied to the entry shown in it.
 */
package com.common.apps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.packages.PackageClickListener;
import app.packages.PackageEntry;
import app.packages.PackageLongClickListener;

import com.common.packages.PackageListBaseAdapter;
import com.renmebex.quickapplaunch.MainActivity;
import com.renmebex.quickapplaunch.R;

import java.util.ArrayList;

/**
 * The grid of installed apps: allPackages as loaded, shownPackages as the search leaves them.
 */
public class PackageListAdapter extends PackageListBaseAdapter {

    public final ArrayList<PackageEntry> allPackages = new ArrayList<>();
    public final ArrayList<PackageEntry> shownPackages = new ArrayList<>();

    public PackageListAdapter(MainActivity activity) {
        super(activity);
    }

    /** Shows the apps whose label contains the text, ignoring case; empty text shows them all. */
    public void filter(String text) {
        // Locks this adapter while the list is rebuilt, so filtering does not interleave with
        // other code that locks the same adapter.
        synchronized (this) {
            shownPackages.clear();
            for (PackageEntry entry : allPackages) {
                // Both sides are lowercased in the default locale: "ZO" becomes "zo" and matches
                // "Zoom", while "zz" matches nothing and empties the grid. A null text throws
                // NullPointerException.
                if (entry.label.toLowerCase().contains(text.toLowerCase())) {
                    shownPackages.add(entry);
                }
            }
        }
        // This runs outside the lock, and the full refresh redraws every cell rather than
        // animating single changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shownPackages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.package_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PackageEntry entry = shownPackages.get(position);
        View item = holder.itemView;
        // itemWidth is static and shared by all adapters. It is applied on every bind so that
        // recycled cells pick up a changed width.
        item.getLayoutParams().width = itemWidth;
        ((ImageView) item.findViewById(R.id.package_icon)).setImageDrawable(entry.icon);
        ((TextView) item.findViewById(R.id.package_label)).setText(entry.label);
        // New listeners on every bind keep each cell tied to the entry it shows now, not to the
        // one it held before it was recycled.
        item.setOnClickListener(new PackageClickListener(this, entry));
        item.setOnLongClickListener(new PackageLongClickListener(this, entry));
    }
}
