// Stand-in for the ads SDK's video options (the SDK is not served here).
package b4;

public class a0_2 {

    public final boolean startMuted;

    public a0_2(z_2 builder) {
        startMuted = builder.a;
    }
}
