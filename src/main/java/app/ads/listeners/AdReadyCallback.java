/*
 * Single-method callback interface: onAdReady takes no arguments and returns nothing.
 */
package app.ads.listeners;

public interface AdReadyCallback {
    void onAdReady();
}
