/*
 * Orders PackageEntry objects for the package list by one of eight sort orders chosen at
 * construction. Name orders compare the label or package name directly. Size and install-date
 * orders compare the numeric field and break ties by label. This raw Comparator takes Object, so
 * every element must be a PackageEntry.
 */
package app.packages;

import java.util.Comparator;

public class PackageComparator implements Comparator {

    public static enum SortOrder {

        AppNameAscending,
        AppNameDescending,
        PackageNameAscending,
        PackageNameDescending,
        ApkSizeAscending,
        ApkSizeDescending,
        InstallDateAscending,
        InstallDateDescending;
    }

    public SortOrder order;

    public PackageComparator(SortOrder order) {
        this.order = order;
    }

    // Ties on size or install date fall back to the app name, ascending.
    @Override
    public int compare(Object o1, Object o2) {
        int result = 0;

        PackageEntry p1 = (PackageEntry)o1;
        PackageEntry p2 = (PackageEntry)o2;

        // A null order makes this switch throw NullPointerException.
        switch (order) {
            case AppNameAscending:
                result = p1.label.compareTo(p2.label);
                break;
            case AppNameDescending:
                // Negating compareTo reverses the order. String.compareTo is case-sensitive, so
                // "Zoo" sorts before "apple" in ascending order.
                result = -p1.label.compareTo(p2.label);
                break;
            case PackageNameAscending:
                result = p1.packageName.compareTo(p2.packageName);
                break;
            case PackageNameDescending:
                result = -p1.packageName.compareTo(p2.packageName);
                break;
            case ApkSizeAscending:
                result = new Long(p1.apkSize).compareTo(new Long(p2.apkSize));
                // Example: two entries with apkSize 2048 tie on size, so "Camera" comes before
                // "Clock".
                if (result == 0)
                    result = p1.label.compareTo(p2.label);
                break;
            case ApkSizeDescending:
                // Only the size comparison is negated, so ties still fall back to ascending label
                // order.
                result = -new Long(p1.apkSize).compareTo(new Long(p2.apkSize));
                if (result == 0)
                    result = p1.label.compareTo(p2.label);
                break;
            case InstallDateAscending:
                // An installTime of 0, set when the package lookup failed, sorts first here and
                // last in descending order.
                result = new Long(p1.installTime).compareTo(new Long(p2.installTime));
                if (result == 0)
                    result = p1.label.compareTo(p2.label);
                break;
            case InstallDateDescending:
                result = -new Long(p1.installTime).compareTo(new Long(p2.installTime));
                if (result == 0)
                    result = p1.label.compareTo(p2.label);
                break;
            default:
                result = p1.label.compareTo(p2.label);
                break;
        }

        return result;
    }
}
