/*
 * Reuses SpanSizeChangeListener's preview sizing for the column count screen. The activity's
 * seekBarAppIcon is read once, here, so it must be assigned before this listener is built.
 */
package spansize;

import app.quicklaunch.main.SpanSizeChangeListener;

import com.common.quickapplaunch.SpanSizeUpdateActivity;

/**
 * The column count screen's seek bar listener: sizes the screen's preview icon.
 */
public class SpanProgressListener extends SpanSizeChangeListener {

    public SpanProgressListener(SpanSizeUpdateActivity activity, float screenWidthInDp) {
        super(activity, screenWidthInDp, activity.seekBarAppIcon);
    }
}
