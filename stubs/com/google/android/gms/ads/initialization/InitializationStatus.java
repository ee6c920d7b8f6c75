// Stand-in for Google Mobile Ads' InitializationStatus: an empty marker, as the project only
// receives it.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the real getAdapterStatusMap().
 */
public interface InitializationStatus {}
