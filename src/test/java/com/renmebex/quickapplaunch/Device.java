/*
 * Test base run under Robolectric. installApp registers a launchable test app in the shadow
 * package manager, backed by a real temporary file as its APK so that size lookups see the
 * requested length. await runs the main looper until a condition holds. Firebase instances are
 * cleared after each test, so the next test's application can initialize Firebase again.
 */
package com.renmebex.quickapplaunch;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The host's part: launchable apps on the device, and waiting for the app's background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Device {

    @After
    public void clearFirebase() {
        FirebaseApp.clearInstancesForTest();
    }

    /** Installs a launchable app whose APK file has the given size. */
    public static void installApp(String label, String packageName, long installTime, long apkSize) throws IOException {
        File apk = File.createTempFile(packageName, ".apk");
        apk.deleteOnExit();
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            // setLength extends the empty file to exactly apkSize bytes without writing any
            // content.
            file.setLength(apkSize);
        }
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        // nonLocalizedLabel supplies the label the grid shows.
        app.nonLocalizedLabel = label;
        // getApkSize reads the length of the file at this path.
        app.sourceDir = apk.getPath();
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".Main";
        activity.applicationInfo = app;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        // firstInstallTime gives the sort tests distinct install times.
        info.firstInstallTime = installTime;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        pm.addOrUpdateActivity(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN/LAUNCHER filter is what lets getLaunchablePackages find this activity.
        pm.addIntentFilterForActivity(new ComponentName(packageName, activity.name), filter);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            // Idling first runs everything posted to the main thread before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Sleeping gives background threads time to run; 1000 rounds of 10 ms cap the wait at
            // about ten seconds, plus the idling time.
            Thread.sleep(10);
        }
        // Throwing here makes a stalled load fail the test instead of letting it pass silently.
        throw new AssertionError("The condition did not hold in time");
    }
}
