package com.mintegral.msdk.out;

import android.content.Context;

import com.mintegral.msdk.MIntegralSDK;

import java.util.Map;

/**
 * Stand-in for the Mintegral SDK, not served here. It loads and plays at once, on the caller's
 * thread: a load succeeds when the SDK holds an app id and key and the unit id is set, and a show
 * plays the ready ad through to its close.
 */
public class MTGRewardVideoHandler {

    private final String placementId;
    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;

    public MTGRewardVideoHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        Map<String, String> configuration = MIntegralSDKFactory.getMIntegralSDK().getConfiguration();
        String missing = isEmpty(configuration.get(MIntegralSDK.APP_ID)) ? "app id"
                : isEmpty(configuration.get(MIntegralSDK.APP_KEY)) ? "app key"
                : isEmpty(unitId) ? "unit id" : null;
        if (missing != null) {
            ready = false;
            listener.onVideoLoadFail("no " + missing);
            return;
        }
        ready = true;
        listener.onLoadSuccess(placementId, unitId);
        listener.onVideoLoadSuccess(placementId, unitId);
    }

    public boolean isReady() {
        return ready;
    }

    public void show(String rewardId) {
        if (!ready) {
            listener.onShowFail("no ad ready for unit " + unitId);
            return;
        }
        ready = false;
        listener.onAdShow();
        listener.onVideoComplete(placementId, unitId);
        listener.onEndcardShow(placementId, unitId);
        // Always reports a complete view and amount 1, whereas the real SDK reports how the play
        // actually ended.
        listener.onAdClose(true, rewardId, 1);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
