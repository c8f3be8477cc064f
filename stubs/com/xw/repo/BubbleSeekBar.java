// Stand-in for BubbleSeekBar (not served here): a seek bar from min (l) to max (m) in whole steps, holding its progress (n); a touch moves the progress and tells the listener.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {

    /** Told when the progress changes; fromUser is true for a touch. */
    public interface k {
        void a(BubbleSeekBar bar, int progress, float progressFloat, boolean fromUser);
    }

    public float l, m, n;
    public int o, p, q, r, s, t, u, v, w, A, B, C, D, F, G, H, L, Q, R, S;
    public boolean x, y, z, E, I, J, K, M, N, O, P;
    public k h0;
    public Object w0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public d.f.a.a getConfigBuilder() {
        return new d.f.a.a(this);
    }

    public void setOnProgressChangedListener(k listener) {
        h0 = listener;
    }

    public int getProgress() {
        return Math.round(n);
    }

    public float getProgressFloat() {
        return n;
    }

    /** Keeps the progress within min and max. */
    public void i() {
        n = Math.max(l, Math.min(m, n));
    }

    /** Redraws the bar with the copied settings. */
    public void f() {
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float ratio = Math.max(0, Math.min(1, event.getX() / getWidth()));
        n = Math.round(l + ratio * (m - l));
        if (h0 != null) {
            h0.a(this, getProgress(), getProgressFloat(), true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a track and a plain thumb are drawn, in colours t and u, and none of the library's
        // bubble, section marks or text.
        float y = getHeight() / 2f;
        float x = m > l ? getWidth() * (n - l) / (m - l) : 0;
        paint.setStrokeWidth(y / 3);
        paint.setColor(t);
        canvas.drawLine(0, y, getWidth(), y, paint);
        paint.setColor(u);
        canvas.drawLine(0, y, x, y, paint);
        canvas.drawCircle(x, y, y / 1.5f, paint);
    }
}
