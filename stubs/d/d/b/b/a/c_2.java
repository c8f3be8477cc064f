// Stand-in for the ads SDK's ad listener (the SDK is not served here).
package d.d.b.b.a;

public abstract class c_2 {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(l error) {
    }
}
