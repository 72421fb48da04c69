/*
 * Turns the host's side of a rewarded load into plain strings, handing one line per load or ad
 * event to the sink the caller supplies. The same object is both the load callback and the ad
 * callback, because onSuccess returns it. So one sink sees a load's outcome and then every later
 * play event, in the order they arrive.
 */
package com.telvevio.custom.mintegral;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Consumer;

/** The host's side of a load and of the loaded ad: hands each event it hears to a sink. */
class HostCallbacks implements MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>, MediationRewardedAdCallback {

    private final Consumer<String> sink;
    /**
     * Stays null until a load succeeds, and HostExample shows only while it is set. A later
     * onFailure leaves an ad from an earlier success in place.
     */
    MediationRewardedAd loadedAd;

    HostCallbacks(Consumer<String> sink) {
        this.sink = sink;
    }

    @Override
    public MediationRewardedAdCallback onSuccess(MediationRewardedAd ad) {
        sink.accept("onSuccess");
        loadedAd = ad;
        return this;
    }

    @Override
    public void onFailure(String error) {
        sink.accept("onFailure " + error);
    }

    @Override
    public void onAdOpened() {
        sink.accept("onAdOpened");
    }

    @Override
    public void onVideoStart() {
        sink.accept("onVideoStart");
    }

    @Override
    public void onAdFailedToShow(String error) {
        sink.accept("onAdFailedToShow " + error);
    }

    @Override
    public void onAdClosed() {
        sink.accept("onAdClosed");
    }

    @Override
    public void reportAdClicked() {
        sink.accept("reportAdClicked");
    }

    @Override
    public void onVideoComplete() {
        sink.accept("onVideoComplete");
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Gives for example "reward gold 0", the form MinRewardedVideoTest expects after each
        // play.
        sink.accept("reward " + rewardItem.getType() + " " + rewardItem.getAmount());
    }
}
