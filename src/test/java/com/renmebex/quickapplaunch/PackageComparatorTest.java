/*
 * Installs three example apps on the Robolectric device and checks, for every SortOrder, the order
 * in which AppUtils.getLaunchablePackages returns their labels. Only packages under com.example.
 * are kept, so other launchable packages on the device don't shift the result.
 */
package com.renmebex.quickapplaunch;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;

import app.packages.PackageComparator.SortOrder;
import app.packages.PackageEntry;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PackageComparatorTest extends Device {

    @Test
    public void ordersAreCaseSensitiveAndTiesFallBackToTheNameAscending() throws Exception {
        Device.installApp("beta", "com.example.c", 1000, 10);
        Device.installApp("Zeta", "com.example.b", 1000, 10);
        Device.installApp("alpha", "com.example.a", 2000, 5);
        // Rows follow SortOrder's declaration order, one row per value, since they are looked up
        // by ordinal. In row 0, Zeta precedes alpha because uppercase 'Z' (90) comes before
        // lowercase 'a' (97). beta and Zeta are given the same two numbers, so any order on those
        // numbers ties them.
        String[][] expected = {
                {"Zeta", "alpha", "beta"}, {"beta", "alpha", "Zeta"},
                {"alpha", "Zeta", "beta"}, {"beta", "Zeta", "alpha"},
                {"alpha", "Zeta", "beta"}, {"Zeta", "beta", "alpha"},
                {"Zeta", "beta", "alpha"}, {"alpha", "Zeta", "beta"}};
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (SortOrder order : SortOrder.values()) {
            List<String> labels = new ArrayList<>();
            for (PackageEntry entry : AppUtils.getLaunchablePackages(pm, order)) {
                if (entry.packageName.startsWith("com.example.")) {
                    labels.add(entry.label);
                }
            }
            assertEquals(order.name(), Arrays.asList(expected[order.ordinal()]), labels);
        }
    }
}
