/*
 * Fills the device with four example apps and starts the activity named by the activity system
 * property. It then lets posted and background work run, prints every visible non-empty text, and
 * renders the decor view into a PNG. Native graphics mode makes the drawing produce real pixels.
 * The qualifiers fix the screen at 360 by 640 dp at density 2, which is 720 by 1280 px.
 */
package com.renmebex.quickapplaunch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in its host, Robolectric, on a device with a few launchable apps, prints
 * what the screen shows and saves it as target/screen.png. Not part of the test run:
 * mvn test -Dtest=StartApp [-Dactivity=com.common.quickapplaunch.SpanSizeUpdateActivity]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends Device {

    @Test
    public void start() throws Exception {
        Device.installApp("Maps", "com.example.maps", 1000, 4000);
        Device.installApp("Zoom", "com.example.zoom", 3000, 2000);
        Device.installApp("apple", "com.example.apple", 2000, 3000);
        Device.installApp("Calendar", "com.example.calendar", 4000, 1000);
        String name = System.getProperty("activity", MainActivity.class.getName());
        // A name that is not a class throws ClassNotFoundException. A class that is not an
        // Activity throws ClassCastException from asSubclass. Either one fails the run.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // Each round sleeps 50 ms of real time, giving other threads room, then advances the
        // paused main looper by 100 ms and runs what falls due. That comes to 1 s of real time and
        // 2 s of looper time in all.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen " + name + ":");
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE is skipped with its
     * whole subtree, so text inside INVISIBLE or GONE containers prints nothing. Buttons print as
     * well, being TextViews.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
