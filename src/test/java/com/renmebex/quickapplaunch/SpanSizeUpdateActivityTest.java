/*
 * Exercises SpanSizeUpdateActivity against the ad classes under stubs. It covers the icon preview
 * that narrows as the column count grows, the native ad card and banner, apply, cancel and
 * navigate up, a failed native load, and a stored count that is out of range. Every start idles
 * the main looper, because the ad loaders post their results to it.
 */
package com.renmebex.quickapplaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import utils.AppUtils;

import com.common.quickapplaunch.SpanSizeUpdateActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SpanSizeUpdateActivityTest extends Device {

    private static SpanSizeUpdateActivity start() {
        SpanSizeUpdateActivity activity = Robolectric.buildActivity(SpanSizeUpdateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void screenShowsTheBarAndAdsAndAppliesOrCancels() {
        ActivityController<SpanSizeUpdateActivity> controller = Robolectric.buildActivity(SpanSizeUpdateActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SpanSizeUpdateActivity activity = controller.get();
        assertEquals(3, activity.seekBar.l, 0);
        assertEquals(16, activity.seekBar.m, 0);
        assertEquals(8, activity.seekBar.getProgress());
        // 360 dp in 8 columns, less the 8 dp margin
        assertEquals(37, activity.seekBarAppIcon.getLayoutParams().width);
        NativeAdView ad = activity.nativeAdCardView.nativeAdView;
        assertEquals(View.VISIBLE, activity.nativeAdCardView.getVisibility());
        assertEquals("Ad for span-size-native", ((TextView) ad.getHeadlineView()).getText().toString());
        // The native ad has no body and no icon, and the two views are expected to be hidden
        // differently: the body keeps its space and the icon gives it up.
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        assertTrue(activity.adView.onPaidEventListener != null);

        MainActivityTest.touch(activity.seekBar, 12);
        // At 12 columns, 360 / 12 = 30 dp, less 8, gives 22.
        assertEquals(22, activity.seekBarAppIcon.getLayoutParams().width);
        activity.findViewById(R.id.cardview_apply).performClick();
        assertEquals(12, AppUtils.getSpanCount(activity));
        assertTrue(activity.isFinishing());
        // The activity is taken down through destroy so that the next check can see the flag set
        // by the native ad's destroy().
        controller.pause().stop().destroy();
        assertTrue(ad.s.nativeAd.destroyed);

        activity = start();
        MainActivityTest.touch(activity.seekBar, 5);
        activity.findViewById(R.id.cardview_cancel).performClick();
        assertTrue(activity.isFinishing());
        // Cancel leaves the count saved by the earlier apply, 12, not the 5 the bar was moved to.
        assertEquals(12, AppUtils.getSpanCount(activity));

        activity = start();
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedNativeAdHidesTheCardsAdView() {
        SpanSizeUpdateActivity activity = start();
        // An empty unit id makes the loader fail inside its posted message, hence the idle before
        // the check.
        activity.loadNativeAd("", activity.nativeAdCardView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.nativeAdCardView.nativeAdView.getVisibility());
    }

    @Test
    public void outOfRangeCountStartsBothBarsAtTheMidpoint() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 40 is outside the bar's range, so both the main screen's dialog and the activity are
        // expected to start at 9.
        AppUtils.saveSpanCount(main, 40);
        main.toolbar.getMenu().performIdentifierAction(R.id.action_change_span_size, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(9, dialog.<com.xw.repo.BubbleSeekBar>findViewById(R.id.seekbar).getProgress());
        assertEquals(9, start().seekBar.getProgress());
        Device.await(() -> main.adapter.getItemCount() > 0);
    }
}
