/*
 * Lets the user choose the number of grid columns with a bubble seek bar. onCreate measures the
 * screen width in dp and derives the allowed column range and a starting value from the current
 * span count. It then configures the bar through its builder, copies those settings onto the bar,
 * wires the cancel and apply cards, and loads a native ad and a banner ad. onResume refreshes the
 * ads, and onDestroy releases the native ad's delegate.
 */
package com.common.quickapplaunch;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.ads.host.BaseAdActivity;

import utils.AppUtils;

import com.renmebex.quickapplaunch.R;
import com.common.commonlib.ad.NativeAdCardView;
import com.google.android.gms.internal.ads.zzcgp;
import com.google.android.gms.internal.ads.zzbfh;
import com.xw.repo.BubbleSeekBar;

import spansize.SpanClickListener;
import spansize.SpanProgressListener;

public class SpanSizeUpdateActivity extends BaseAdActivity {

    public LinearLayout seekBarIconLayout;
    public ImageView seekBarAppIcon;
    public BubbleSeekBar seekBar;
    public NativeAdCardView nativeAdCardView;
    public CardView cancelCardView, applyCardView;

    /**
     * Fetches the action bar twice, first to enable the up arrow and then to set the title; each
     * step is skipped when the activity has no action bar.
     */
    @Override
    public final void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String actionBarTitle = getString(R.string.change_column_number);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(TextUtils.isEmpty(actionBarTitle) ? "" : actionBarTitle);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_span_size_update);

        seekBarIconLayout = findViewById(R.id.seekbar_app_icon_layout);
        seekBarAppIcon = findViewById(R.id.seekbar_app_icon);
        seekBar = findViewById(R.id.seekbar);
        nativeAdCardView = findViewById(R.id.native_ad_cardview);
        cancelCardView = findViewById(R.id.cardview_cancel);
        applyCardView = findViewById(R.id.cardview_apply);

        // The screen width in dp drives both the icon preview size and the column limits; for
        // example, 1080 px at density 2.75 gives about 392.7 dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        float scaleFactor = getResources().getDisplayMetrics().density;
        float screenWidthInDp = dm.widthPixels / scaleFactor;
        // The value is cast to float before dividing by 3, so the third stays fractional until the
        // int casts below; an item size of 100 gives 33.33 and a 33-wide square.
        float size = (float) AppUtils.getItemSize(this, screenWidthInDp) / 3;

        ViewGroup.LayoutParams params =  seekBarIconLayout.getLayoutParams();
        params.width = (int) size;
        params.height = (int) size;
        seekBarIconLayout.setLayoutParams(params);

        Pair<Integer, Integer> spanLimits = getSpanLimits(this);

        int spanValue = AppUtils.getSpanCount(this);
        int spanSize;  // initial seek bar value; falls back to the middle of the limits when out of range
        // A span count outside the limits is replaced by their midpoint using integer division:
        // limits of 3 to 17 and a count of 20 give (3 + 17) / 2 = 10.
        if (spanValue < spanLimits.first || spanValue > spanLimits.second) {
            spanSize = (spanLimits.first + spanLimits.second) / 2;
        } else {
            spanSize = spanValue;
        }

        // The listener is built with the screen width in dp and is also called by hand further
        // down with the starting value.
        seekBar.setOnProgressChangedListener(new SpanProgressListener(this, screenWidthInDp));

        d.f.a.a configBuilder =  seekBar.getConfigBuilder();
        int gray = ContextCompat.getColor(this, R.color.gray_color);
        int primaryColor =  ContextCompat.getColor(this, R.color.colorPrimary);
        // a, b and c take the lower limit, the upper limit and the starting value; l takes their
        // difference, which is 14 for limits of 3 to 17.
        configBuilder.a = spanLimits.first;
        configBuilder.b = spanLimits.second;
        configBuilder.c = spanSize;
        configBuilder.l = spanLimits.second - spanLimits.first;
        configBuilder.i = gray;
        configBuilder.q = configBuilder.i;
        configBuilder.j = primaryColor;
        configBuilder.k = ContextCompat.getColor(this, R.color.colorPrimary);
        configBuilder.v = configBuilder.j;
        configBuilder.B = configBuilder.j;
        configBuilder.o = true;
        configBuilder.p = d.f.a.c_2.c(12);
        configBuilder.t = true;
        configBuilder.u = d.f.a.c_2.c(18);
        configBuilder.z = true;
        configBuilder.y = true;
        configBuilder.r = 2;
        configBuilder.m = true;
        configBuilder.G = true;
        configBuilder.q = ContextCompat.getColor(this, R.color.colorPrimary);

        // apply the builder's settings to the seek bar
        BubbleSeekBar bar = configBuilder.I;
        // Builder settings are copied onto the bar one field at a time; the pairing follows no
        // letter rule (bar l takes builder a, and bar L takes builder x), so each pair must stay
        // as written.
        bar.l = configBuilder.a;
        bar.m = configBuilder.b;
        bar.n = configBuilder.c;
        bar.o = configBuilder.d;
        bar.p = configBuilder.e;
        bar.q = configBuilder.f;
        bar.r = configBuilder.g;
        bar.s = configBuilder.h;
        bar.t = configBuilder.i;
        bar.u = configBuilder.j;
        bar.v = configBuilder.k;
        bar.w = configBuilder.l;
        bar.x = configBuilder.m;
        bar.y = configBuilder.n;
        bar.z = configBuilder.o;
        bar.A = configBuilder.p;
        bar.B = configBuilder.q;
        bar.C = configBuilder.r;
        bar.D = configBuilder.s;
        bar.E = configBuilder.t;
        bar.F = configBuilder.u;
        bar.G = configBuilder.v;
        bar.H = configBuilder.w;
        bar.L = configBuilder.x;
        bar.I = configBuilder.y;
        bar.J = configBuilder.z;
        bar.K = configBuilder.A;
        bar.Q = configBuilder.B;
        bar.R = configBuilder.C;
        bar.S = configBuilder.D;
        bar.M = configBuilder.E;
        bar.N = configBuilder.F;
        bar.O = configBuilder.G;
        bar.P = configBuilder.H;
        bar.i();
        bar.f();
        BubbleSeekBar.k progressListener = bar.h0;
        // The bar's listener is assumed to be the SpanProgressListener set above; calling
        // applyProgress with the starting progress makes it act once without the user moving the
        // bar.
        if (progressListener != null) {
            int progress = bar.getProgress();
            bar.getProgressFloat();
            ((SpanProgressListener) progressListener).applyProgress(progress);
            bar.getProgress();
            bar.getProgressFloat();
        }
        bar.w0 = null;
        // Requests a new measure and layout so the copied settings take effect on screen.
        bar.requestLayout();

        nativeAdCardView.setBackgroundColor(getResources().getColor(
                R.color.native_ad_cardview_bg_color));
        // The ad card starts hidden and is handed to loadNativeAd below.
        nativeAdCardView.setVisibility(View.GONE);

        // Both cards share SpanClickListener and differ only in the CANCEL or APPLY constant.
        cancelCardView.setOnClickListener(new SpanClickListener(this, SpanClickListener.CANCEL));
        applyCardView.setOnClickListener(new SpanClickListener(this, SpanClickListener.APPLY));
        setupActionBar();
        loadNativeAd(getString(R.string.admob_ad_unit_qal_span_size_update_native_id),
                nativeAdCardView);
        loadBannerAd(getString(R.string.admob_ad_unit_qal_span_size_update_banner_id), R.id.ad_container);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Destroy the native ad view together with the Activity
        // super.onDestroy has already run here; a failure to destroy the ad is only logged.
        zzbfh nativeAdDelegate = nativeAdCardView.nativeAdView.s;
        if (nativeAdDelegate != null) {
            try {
                nativeAdDelegate.zzc();
            } catch (RemoteException e) {
                zzcgp.zzh("Unable to destroy native ad view", e);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the foreground asks for fresh ads with a new request.
        refreshAds(AppUtils.newAdRequest());
    }

    // columns start at 3; the upper limit grows until a column would be narrower than 24dp, stopping past 64
    private static Pair<Integer, Integer> getSpanLimits(SpanSizeUpdateActivity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        float scaleFactor = activity.getResources().getDisplayMetrics().density;
        float screenWidthInDp = dm.widthPixels / scaleFactor;
        int maxSpan;
        // The loop stops at the first count whose column would be under 24 dp, so the upper limit
        // is one past the last count that fits: 392.7 dp fits 16 (24.5 dp) but not 17 (23.1 dp),
        // giving 3 to 17. A 60 dp width stops at 3, and if no count fails the limit ends at 65.
        for (maxSpan = 3; maxSpan <= 64 && !(screenWidthInDp / maxSpan < 24.0F); maxSpan++) {}
        return new Pair<>(3, maxSpan);
    }

    public static final int DEFAULT_ZERO = 0;
}
