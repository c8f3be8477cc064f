/*
 * Checks how MoreAppAdapter mixes native ad rows into a list of 30 fake apps, using the ad loader
 * under stubs. That loader's headline names the unit id it was given, and its load fails for an
 * empty id. Each adapter is built in a plain Robolectric activity, and the main looper is idled
 * before any check, because ad results arrive as posted messages.
 */
package com.renmebex.quickapplaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.common.findmoreapps.apps.MoreAppAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import moreapps.AppCategory;
import moreapps.AppInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MoreAppAdapterTest extends Device {

    private static MoreAppAdapter adapter(String adUnitIdEven, String adUnitIdOdd) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // getApps is overridden to return the same 30 apps, App 10 to App 39, whatever page is
        // asked for.
        MoreAppAdapter adapter = new MoreAppAdapter(activity, 0, true, adUnitIdEven, adUnitIdOdd) {
            @Override
            public ArrayList getApps(int pageNumber) {
                ArrayList<AppInfo> apps = new ArrayList<>();
                for (int i = 10; i < 40; i++) {
                    apps.add(new AppInfo("App " + i, "com.example.app" + i, 0, AppCategory.GeneralApp));
                }
                return apps;
            }
        };
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    @Test
    public void adRowsStandEveryTwelveAlternateTheirUnitIdsAndStayHiddenOnFailure() {
        MoreAppAdapter adapter = adapter("even", "odd");
        // There are 30 apps plus ads at 0, 12 and 24: 11 apps follow each of the first two ads and
        // 8 follow the last, so 3 + 30 = 33.
        assertEquals(33, adapter.getItemCount());
        String[] headlines = {"Ad for even", "Ad for odd", "Ad for even"};
        for (int i = 0; i < 3; i++) {
            assertEquals(0, adapter.getItemViewType(12 * i));
            assertTrue(adapter.adLoadedStates.get(12 * i));
            NativeAdView ad = (NativeAdView) adapter.items.get(12 * i);
            assertEquals(headlines[i], ((TextView) ad.getHeadlineView()).getText().toString());
        }
        assertEquals("App 10", ((AppInfo) adapter.items.get(1)).name);

        // Empty ids make every load fail, so the rows are expected to be unmarked and the ad view
        // gone.
        adapter = adapter("", "");
        assertFalse(adapter.adLoadedStates.get(0));
        assertEquals(View.GONE, ((NativeAdView) adapter.items.get(0)).getVisibility());
        assertFalse(adapter.adLoadedStates.get(12));
    }
}
