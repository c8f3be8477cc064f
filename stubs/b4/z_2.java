// Stand-in for the ads SDK's video options builder (the SDK is not served here).
package b4;

public class z_2 {

    /** Start muted. */
    public boolean a;
}
