/*
 * Resizes a preview icon to the edge length a grid item would have at the seek bar's current
 * column count. The callback a hands its integer progress to applyProgress, which splits the
 * available width among the columns and subtracts a margin.
 */
package app.quicklaunch.main;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import utils.AppUtils;

import com.xw.repo.BubbleSeekBar;

/**
 * As the seek bar moves, sizes the preview icon as a grid item of that many columns.
 */
public class SpanSizeChangeListener implements BubbleSeekBar.k {

    public final Context context;
    public final float dpWidth;
    public final ImageView icon;

    public SpanSizeChangeListener(Context context, float dpWidth, ImageView icon) {
        this.context = context;
        this.dpWidth = dpWidth;
        this.icon = icon;
    }

    @Override
    public void a(BubbleSeekBar bar, int progress, float progressFloat, boolean fromUser) {
        applyProgress(progress);
    }

    public void applyProgress(int spanCount) {
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        // Both terms are truncated pixels. At density 1, 360 dp in 5 columns gives 360 / 5 - 8 =
        // 64, and integer division drops remainders, so 7 columns give 51 - 8 = 43. A spanCount of
        // 0 throws ArithmeticException.
        params.width = params.height = AppUtils.getItemSize(context, dpWidth) / spanCount - AppUtils.getItemSize(context, 8);
        // Setting the params back is what makes the view lay out at the new size.
        icon.setLayoutParams(params);
    }
}
