/*
 * Handles the dialog's confirm button: it saves the seek bar's current value through
 * AppUtils.saveSpanCount, then has the activity rebuild its grid.
 */
package app.quicklaunch.main;

import android.content.DialogInterface;

import utils.AppUtils;

import com.renmebex.quickapplaunch.MainActivity;
import com.xw.repo.BubbleSeekBar;

/**
 * Stores the seek bar's value as the column count and lays the grid out again.
 */
public class ApplySpanSizeListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final BubbleSeekBar seekBar;

    public ApplySpanSizeListener(MainActivity activity, BubbleSeekBar seekBar) {
        this.activity = activity;
        this.seekBar = seekBar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The save must come before updateSpanCount. The column test expects the grid at the saved
        // count right after the click.
        AppUtils.saveSpanCount(activity, seekBar.getProgress());
        activity.updateSpanCount();
    }
}
