/*
 * Any action value other than APPLY, including CANCEL, only closes the screen. On APPLY the seek
 * bar's progress is saved through AppUtils.saveSpanCount before finish is called, so the value is
 * stored before the screen goes away.
 */
package spansize;

import android.view.View;

import utils.AppUtils;

import com.common.quickapplaunch.SpanSizeUpdateActivity;

/**
 * The column count screen's buttons: Apply (1) stores the seek bar's value, and both close the screen.
 */
public class SpanClickListener implements View.OnClickListener {

    public static final int CANCEL = 0, APPLY = 1;

    public final SpanSizeUpdateActivity activity;
    public final int action;

    public SpanClickListener(SpanSizeUpdateActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == APPLY) {
            AppUtils.saveSpanCount(activity, activity.seekBar.getProgress());
        }
        activity.finish();
    }
}
