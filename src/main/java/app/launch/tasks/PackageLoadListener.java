/*
 * Declares one callback with no arguments, fired when a package load begins.
 */
package app.launch.tasks;

/**
 * Told when LoadPackagesTask starts loading the package list.
 */
public interface PackageLoadListener {
    void onLoadStart();
}
