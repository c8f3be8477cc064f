// Stand-in for the ads SDK's settings holder (the SDK is not served here).
package d.d.b.b.a.d0.a;

import android.os.RemoteException;

public class r2 {

    /** The SDK settings, there once the SDK is initialised. */
    public static class a {

        public boolean muted;

        public void zzo(boolean muted) throws RemoteException {
            this.muted = muted;
        }
    }

    private static final r2 instance = new r2();

    public final Object e = new Object();
    public a f;

    public static r2 b() {
        return instance;
    }
}
