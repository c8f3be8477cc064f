/*
 * Snapshot of one launchable app built from a resolved activity: its package name, label, icon,
 * first install time and APK size are read once, at construction, through the PackageManager.
 */
package app.packages;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import utils.AppUtils;

public class PackageEntry {

    public String packageName;
    public String label;
    public Drawable icon;
    public long apkSize;
    public long installTime;

    public PackageEntry(PackageManager pm, ResolveInfo ri) {
        packageName = ri.activityInfo.packageName;
        label = ri.loadLabel(pm).toString();
        icon = ri.loadIcon(pm);
        try {
            PackageInfo pInfo = pm.getPackageInfo(packageName, 0);
            installTime = pInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that can no longer be found gets installTime 0, which sorts it as the
            // oldest.
            installTime = 0;
        }
        apkSize = AppUtils.getApkSize(pm, packageName);
    }
}
