package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Stand-in for the Google Mobile Ads SDK (the host), not served here. The host hears a loaded ad's events through it. */
public interface MediationRewardedAdCallback {

    void onAdOpened();

    void onVideoStart();

    void onAdFailedToShow(String error);

    void onAdClosed();

    void reportAdClicked();

    void onVideoComplete();

    void onUserEarnedReward(RewardItem rewardItem);
}
