package com.google.android.gms.ads.mediation;

/** Stand-in for the Google Mobile Ads SDK (the host), not served here. */
public interface InitializationCompleteCallback {
}
