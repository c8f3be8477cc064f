/*
 * Handles the column count dialog's negative button. It only dismisses the dialog, so the stored
 * count stays as it was; in the column test that is 8.
 */
package app.quicklaunch.main;

import android.content.DialogInterface;

import com.renmebex.quickapplaunch.MainActivity;

/**
 * Closes the column count dialog, storing nothing.
 */
public class CancelSpanSizeListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public CancelSpanSizeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
