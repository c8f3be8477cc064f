// Stand-in for the ads SDK's video options parcel (the SDK is not served here).
package j4;

import com.google.android.gms.ads.VideoOptions;

public class e3_2 {

    public e3_2(VideoOptions videoOptions) {
    }
}
