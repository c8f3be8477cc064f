// Stand-in for BubbleSeekBar's unit helper (not served here).
package d.f.a;

import android.content.res.Resources;
import android.util.TypedValue;

public class c_2 {

    /** Scaled pixels to pixels. */
    public static int c(int sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()));
    }
}
