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

import androidx.cardview.widget.CardView;

import b0.d_2;

import com.renmebex.quickapplaunch.R;
import com.common.commonlib.ad.NativeAdCardView;
import com.google.android.gms.internal.ads.zzbfh;
import com.xw.repo.BubbleSeekBar;

import base.BaseAdActivity;

import m4.l0_2;

import helper.AppListHelper;

import spansize.SpanClickListener;
import spansize.SpanProgressListener;

import utils.AppUtils;

import v8.f_2;

import ads.AdLock;

public class SpanSizeUpdateActivity extends BaseAdActivity {

    public LinearLayout seekBarIconLayout;
    public ImageView seekBarAppIcon;
    public BubbleSeekBar seekBar;
    public NativeAdCardView nativeAdCardView;
    public CardView cancelCardView, applyCardView;

    @Override
    public final void setupActionBar() {
        // Either lookup may return null, so each call is checked on its own.
        AppListHelper actionBar = getActionBarHelper();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String actionBarTitle = getString(R.string.change_column_number);
        actionBar = getActionBarHelper();
        if (actionBar != null) {
            // TextUtils.isEmpty is true for null as well as empty, so the title is never null.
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

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        float scaleFactor = getResources().getDisplayMetrics().density;
        // Width in dp is pixels divided by density, for example 1080px at density 2.625 is about
        // 411.4dp.
        float screenWidthInDp = dm.widthPixels / scaleFactor;
        // A third of the item size for the current width; the int casts below truncate it.
        float size = (float) AppUtils.getItemSize(this, screenWidthInDp) / 3;

        ViewGroup.LayoutParams params =  seekBarIconLayout.getLayoutParams();
        params.width = (int) size;
        params.height = (int) size;
        seekBarIconLayout.setLayoutParams(params);

        Pair<Integer, Integer> spanLimits = getSpanLimits(this);

        int spanValue = AppListHelper.getSpanCount(this);
        int spanSize;  // initial seek bar value; falls back to the middle of the limits when out of range
        if (spanValue < spanLimits.first || spanValue > spanLimits.second) {
            // Integer division rounds down, so limits 3 and 18 give 10.
            spanSize = (spanLimits.first + spanLimits.second) / 2;
        } else {
            spanSize = spanValue;
        }

        // Registered before the configuration is applied, so the initial progress below reaches
        // it.
        seekBar.setOnProgressChangedListener(new SpanProgressListener(this, screenWidthInDp));

        v8.a_2 configBuilder =  seekBar.getConfigBuilder();
        int gray = d_2.b(this, R.color.gray_color);
        int careysPink =  d_2.b(this, R.color.colorPrimary);
        configBuilder.a = spanLimits.first;
        configBuilder.b = spanLimits.second;
        configBuilder.c = spanSize;
        configBuilder.l = spanLimits.second - spanLimits.first;
        configBuilder.i = gray;
        configBuilder.q = configBuilder.i;
        configBuilder.j = careysPink;
        configBuilder.k = d_2.b(this, R.color.colorPrimary);
        configBuilder.v = configBuilder.j;
        configBuilder.B = configBuilder.j;
        configBuilder.o = true;
        configBuilder.p = v8.g_2.c(12);
        configBuilder.t = true;
        configBuilder.u = v8.g_2.c(18);
        configBuilder.z = true;
        configBuilder.y = true;
        configBuilder.r = 2;
        configBuilder.m = true;
        configBuilder.G = true;
        configBuilder.q = d_2.b(this, R.color.colorPrimary);

        // apply the builder's settings to the seek bar
        BubbleSeekBar bar = configBuilder.I;
        bar.r = configBuilder.a;
        bar.s = configBuilder.b;
        bar.t_2 = configBuilder.c;
        bar.u = configBuilder.d;
        bar.v = configBuilder.e;
        bar.w = configBuilder.f;
        bar.x = configBuilder.g;
        bar.y = configBuilder.h;
        bar.z = configBuilder.i;
        bar.A = configBuilder.j;
        bar.B = configBuilder.k;
        bar.C = configBuilder.l;
        bar.D = configBuilder.m;
        bar.E = configBuilder.n;
        bar.F = configBuilder.o;
        bar.G = configBuilder.p;
        bar.H = configBuilder.q;
        bar.I = configBuilder.r;
        bar.J = configBuilder.s;
        bar.K = configBuilder.t;
        bar.L = configBuilder.u;
        bar.M = configBuilder.v;
        bar.N = configBuilder.w;
        bar.R = configBuilder.x;
        bar.O = configBuilder.y;
        bar.P = configBuilder.z;
        bar.Q = configBuilder.A;
        bar.W = configBuilder.B;
        bar.a0 = configBuilder.C;
        bar.b0_3 = configBuilder.D;
        bar.S = configBuilder.E;
        bar.T = configBuilder.F;
        bar.U = configBuilder.G;
        bar.V = configBuilder.H;
        bar.h();
        bar.e();
        f_2 progressListener = bar.n0;
        // The cast assumes the listener registered on the seek bar above is a
        // SpanProgressListener; the starting value is passed to it once.
        if (progressListener != null) {
            int progress = bar.getProgress();
            bar.getProgressFloat();
            ((SpanProgressListener) progressListener).applyProgress(progress);
            bar.getProgress();
            bar.getProgressFloat();
        }
        bar.C0 = null;
        bar.requestLayout();

        nativeAdCardView.setBackgroundColor(getResources().getColor(
                R.color.native_ad_cardview_bg_color));
        nativeAdCardView.setVisibility(View.GONE);

        cancelCardView.setOnClickListener(new SpanClickListener(this, 0));
        applyCardView.setOnClickListener(new SpanClickListener(this, 1));
        setupActionBar();
        synchronized (AdLock.class) {}
        loadNativeAd(getString(R.string.admob_ad_unit_qal_span_size_update_native_id),
                nativeAdCardView);
        loadBannerAd(getString(R.string.admob_ad_unit_qal_span_size_update_banner_id));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Destroy the native ad view together with the Activity
        synchronized (AdLock.class) {}
        // super.onDestroy has already run here; a failure to destroy the ad is only logged.
        zzbfh nativeAdDelegate = nativeAdCardView.nativeAdView.s;
        if (nativeAdDelegate != null) {
            try {
                nativeAdDelegate.zzc();
            } catch (RemoteException e) {
                l0_2.h("Unable to destroy native ad view", e);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        synchronized (AdLock.class) {}
        // A fresh ad request is made on every resume, including the first one after onCreate.
        refreshAds(AppUtils.newAdRequest());
    }

    // columns start at 3; the upper limit grows until a column would be narrower than 24dp, stopping past 64
    private static Pair<Integer, Integer> getSpanLimits(SpanSizeUpdateActivity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        float scaleFactor = activity.getResources().getDisplayMetrics().density;
        float screenWidthInDp = dm.widthPixels / scaleFactor;
        // Under 72dp of width the range is 3 to 3; from 1536dp upwards the loop runs out and the
        // maximum is 65.
        int maxSpan;
        // The loop stops at the first count giving under 24dp per column, and that count becomes
        // the maximum; for example 411.4dp gives 411.4/17 = 24.2 and 411.4/18 = 22.9, so the
        // maximum is 18.
        for (maxSpan = 3; maxSpan <= 64 && !(screenWidthInDp / maxSpan < 24.0F); maxSpan++) {}
        return new Pair<>(3, maxSpan);
    }

    public static final int DEFAULT_ZERO = 0;
}
