package com.google.android.gms.ads.mediation;

/** Stand-in for the Google Mobile Ads SDK (the host), not served here. The host hands it to a load and hears the loaded ad or the failure through it. */
public interface MediationAdLoadCallback<A, C> {

    C onSuccess(A ad);

    void onFailure(String error);
}
