/*
 * Base for the grid adapter, sharing state through static fields: the item width, the sort order
 * and the package last chosen. onSelectionChanged launches selectedPackage and onListChanged opens
 * its system app details page, so selectedPackage must be set before either one is called.
 */
package com.common.packages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.packages.ListChangeListener;
import app.packages.PackageComparator;
import app.packages.SelectionListener;

import com.common.ad.AdmobListBaseAdapter;

/**
 * The grid's adapter base: a tap launches the selected package, a long press opens its app details.
 */
public abstract class PackageListBaseAdapter extends AdmobListBaseAdapter implements SelectionListener, ListChangeListener {

    /** The width of a grid item in pixels. */
    public static int itemWidth;
    public static PackageComparator.SortOrder sortOrder;
    public static String selectedPackage;

    public PackageListBaseAdapter(Context context) {
        super(context);
    }

    @Override
    public void onSelectionChanged() {
        // The intent is the package manager's launch intent for the package. The tap test expects
        // its component package to be com.example.maps.
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(selectedPackage));
    }

    @Override
    public void onListChanged() {
        // The package: URI names the app, for example package:com.example.maps, as the long-press
        // test asserts.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + selectedPackage)));
    }
}
