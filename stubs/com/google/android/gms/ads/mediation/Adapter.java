package com.google.android.gms.ads.mediation;

import android.content.Context;

import java.util.List;

/** Stand-in for the Google Mobile Ads SDK (the host), not served here. The host creates an adapter by class name and calls it. */
public abstract class Adapter {

    public abstract void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list);

    public abstract VersionInfo getVersionInfo();

    public abstract VersionInfo getSDKVersionInfo();

    /**
     * Abstract here, whereas the library's default fails the load as unsupported.
     */
    public abstract void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback);
}
