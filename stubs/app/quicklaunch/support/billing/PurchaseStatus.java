// Stand-in for the billing service (not reachable here): it always answers that nothing was bought.
package app.quicklaunch.support.billing;

public final class PurchaseStatus {

    /** Whether the ad-free purchase was made: never, here. */
    public static boolean check() {
        return false;
    }
}
