// Stand-in for the ads SDK's video options parcel (the SDK is not served here).
package j4;

import b4.a0_2;

public class e3_2 {

    public e3_2(a0_2 videoOptions) {
    }
}
