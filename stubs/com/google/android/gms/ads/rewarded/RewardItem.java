package com.google.android.gms.ads.rewarded;

/** Stand-in for the Google Mobile Ads SDK (the host), not served here. */
public interface RewardItem {

    String getType();

    int getAmount();
}
