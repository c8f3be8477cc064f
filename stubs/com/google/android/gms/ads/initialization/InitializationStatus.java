// Stand-in for the ads SDK's initialisation status (the SDK is not served here): the app reads nothing from it.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the SDK's status has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
