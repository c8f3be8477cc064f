/*
 * Immutable record of a listed app, ordered by name.
 */
package moreapps;

/**
 * An app of the more-apps list; lists of them sort by name.
 */
public class AppInfo implements Comparable<AppInfo> {

    public final String name;
    public final String packageName;
    public final int iconResId;
    public final AppCategory category;

    public AppInfo(String name, String packageName, int iconResId, AppCategory category) {
        this.name = name;
        this.packageName = packageName;
        this.iconResId = iconResId;
        this.category = category;
    }

    @Override
    public int compareTo(AppInfo other) {
        // String.compareTo is case-sensitive, so uppercase names come before lowercase ones, for
        // example "Zoom" before "apple". A null name throws NullPointerException.
        return name.compareTo(other.name);
    }
}
