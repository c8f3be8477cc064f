/*
 * Formats a millisecond timestamp as date and time text. On API 24 and newer it builds the best
 * pattern for the first configured locale. Older versions use a fixed month/day/year pattern with
 * 12-hour time and AM/PM.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormatUtil {

    static {
        Arrays.asList(
                "yyyy-MM-dd",
                "yyyy-MM");
    }

    public static String formatTimestamp(Context context, long timestamp) {
        String result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Configuration conf = context.getResources().getConfiguration();
            Locale locale = conf.getLocales().get(0);
            // The skeleton asks for month, day, year and 12-hour time, and getBestDateTimePattern
            // arranges those fields for the locale.
            result = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "MM/dd/yyyy hh:mm:ss")).format(new Date(timestamp));
        }
        else {
            result = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a").format(new Date(timestamp));
        }
        return result;
    }

}
