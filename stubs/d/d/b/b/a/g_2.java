// Stand-in for the ads SDK's banner size (the SDK is not served here).
package d.d.b.b.a;

import android.content.Context;

public class g_2 {

    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner of the given width in dp: a standard banner's height of 50 dp. */
    public static g_2 a(Context context, int width) {
        return new g_2(width, 50);
    }
}
