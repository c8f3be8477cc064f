/*
 * Parses the bundled more_apps XML resource into AppInfo objects, one per app element, in document
 * order and without sorting.
 */
package helper;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.renmebex.quickapplaunch.R;

import java.io.IOException;
import java.util.ArrayList;

import moreapps.AppCategory;
import moreapps.AppInfo;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the shipped more-apps list.
 */
public class AppListHelper {

    /** The shipped list is one page, so every page reads all of it. */
    public static ArrayList<AppInfo> loadApps(Context context, int page) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(R.xml.more_apps);
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Only app start tags count; other elements and text are skipped.
                if (event == XmlPullParser.START_TAG && "app".equals(parser.getName())) {
                    // A missing icon attribute gives resource id 0. The category text must equal
                    // an AppCategory constant name exactly, such as GameApp. Otherwise valueOf
                    // throws IllegalArgumentException, or NullPointerException when the attribute
                    // is absent.
                    apps.add(new AppInfo(parser.getAttributeValue(null, "name"),
                            parser.getAttributeValue(null, "packageName"),
                            parser.getAttributeResourceValue(null, "icon", 0),
                            AppCategory.valueOf(parser.getAttributeValue(null, "category"))));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Parse and read failures are rethrown as an unchecked exception, so callers never
            // receive a partial list.
            throw new IllegalStateException("The more-apps list cannot be read", e);
        } finally {
            // Closing in finally releases the parser on both success and failure.
            parser.close();
        }
        return apps;
    }
}
