/*
 * Adapts host mediation rewarded-ad requests to the Mintegral reward video handler. loadRewardedAd
 * splits the server parameter into static ids, initializes the SDK, stores the load callback and
 * calls loadMinRewardedAd, which builds the handler once and loads it. The handler's listener
 * answers the stored load callback with the first load result and then sends show, click,
 * completion and reward events to the callback that onSuccess returned. showAd shows a ready ad,
 * or reports a failed show and reloads. loadRewardedAd must run before showAd, because the handler
 * only exists after a load.
 */
package com.telvevio.custom.mintegral;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MinRewardedVideo extends Adapter implements MediationRewardedAd {

    /**
     * Key in the server parameters bundle whose value holds the comma-separated ids.
     */
    private static final String TOUTIAO_SERVICE_INFO = "parameter";
    private static final String SDK_VERSION = "13.1.11.0";
    /**
     * These ids are static and are overwritten by every loadRewardedAd, so all adapter instances
     * share the most recent values.
     */
    public static String appId = "";
    public static String appKey = "";
    public static String adPlacementID = "";

    /**
     * Taken from the fourth entry of the server parameter.
     */
    private static String adUnitID = "";
    /**
     * Context from the latest load configuration; both SDK init and handler creation read it.
     */
    private static Context mContext;

    private static final String TAG = "MinRewardedVideo";

    /**
     * Built on the first load and reused afterwards, so its placement and unit ids are fixed when
     * it is created.
     */
    private MTGRewardVideoHandler mtgRewardVideoHandler;
    /**
     * Non-null only from loadRewardedAd until the first load result is reported.
     */
    private MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> admobAdLoadCallback;
    /**
     * Set by onSuccess; every show-time listener method reports through it.
     */
    private MediationRewardedAdCallback admobRewardedAdCallback;

    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list) {

        // Only logs; the SDK is set up by initMinSDK during each load.
        Log.i(TAG, "into initialize");

    }

    @Override
    public VersionInfo getVersionInfo() {
        Log.i(TAG, "into getVersionInfo");
        String[] splits = SDK_VERSION.split("\\.");
        int majorVersion = Integer.parseInt(splits[0]);
        int minorVersion = Integer.parseInt(splits[1]);
        // third and fourth version parts are packed into the micro version
        int microVersion = Integer.parseInt(splits[2]) * 100 + Integer.parseInt(splits[3]);
        return new VersionInfo(majorVersion, minorVersion, microVersion);
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        Log.i(TAG, "into getSDKVersionInfo");
        String[] splits = SDK_VERSION.split("\\.");
        int majorVersion = Integer.parseInt(splits[0]);
        int minorVersion = Integer.parseInt(splits[1]);
        int microVersion = Integer.parseInt(splits[2]);
        return new VersionInfo(majorVersion, minorVersion, microVersion);
    }

    public void initMinSDK() {
        Log.i(TAG, "into initMinSDK");
        MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        // Reads the static appId and appKey, so it must run after loadRewardedAd has assigned
        // them.
        Map<String, String> map = sdk.getMTGConfigurationMap(appId, appKey);
        sdk.init(map,mContext);
    }

    public boolean isMinAdAvailable() {
        Log.i(TAG, "into isMinAdAvailable");
        // The handler exists only after loadMinRewardedAd has run.
        return mtgRewardVideoHandler.isReady();
    }

    public void loadMinRewardedAd(){
        Log.i(TAG, "into loadMinRewardedAd");
        // The listener is attached once, together with the handler; later calls only trigger a new
        // load.
        if(mtgRewardVideoHandler == null){
            mtgRewardVideoHandler = new MTGRewardVideoHandler(mContext, adPlacementID, adUnitID);
            mtgRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
                @Override
                public void onLoadSuccess(String placementId, String unitId) {
                    Log.e(TAG, "onLoadSuccess: "+(TextUtils.isEmpty(placementId) ? "" : placementId)+"  "+unitId);
                }

                @Override
                public void onVideoLoadSuccess(String placementId, String unitId) {
                    Log.e(TAG,"onVideoLoadSuccess: "+(TextUtils.isEmpty(placementId) ? "" : placementId)+"  "+unitId);
                    // The show-time listener methods report through this callback, and it is only
                    // set here, on a successful video load. The host hears each load's result once;
                    // the reloads that follow a show keep the callback they have.
                    if (admobAdLoadCallback != null) {
                        admobRewardedAdCallback = admobAdLoadCallback.onSuccess(MinRewardedVideo.this);
                        admobAdLoadCallback = null;
                    }
                }

                @Override
                public void onVideoLoadFail(String errorMsg) {
                    Log.e(TAG,"onVideoLoadFail errorMsg:" + errorMsg);
                    // Cleared after answering, so a later reload's failure never reaches a request
                    // that already has its result.
                    if (admobAdLoadCallback != null) {
                        admobAdLoadCallback.onFailure("errorMsg="+errorMsg);
                        admobAdLoadCallback = null;
                    }
                }

                @Override
                public void onShowFail(String errorMsg) {
                    Log.e(TAG, "onShowFail="+errorMsg);
                    admobRewardedAdCallback.onAdFailedToShow(errorMsg);
                }

                @Override
                public void onAdShow() {
                    Log.e(TAG, "onAdShow");
                    admobRewardedAdCallback.onAdOpened();
                    admobRewardedAdCallback.onVideoStart();
                }

                @Override
                public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
                    // Reward name and amount from the SDK are only logged; the reward sent to the
                    // host is the fixed item built on video completion.
                    Log.e(TAG, "onAdClose rewardinfo :RewardName:"+rewardName+"RewardAmout:"+rewardAmount + " isCompleteView：" + isCompleteView);
                    admobRewardedAdCallback.onAdClosed();
                }

                @Override
                public void onVideoAdClicked(String placementId, String unitId) {
                    Log.e(TAG, "onVideoAdClicked : "+(TextUtils.isEmpty(placementId) ? "" : placementId)+"  "+unitId);
                    admobRewardedAdCallback.reportAdClicked();
                }

                @Override
                public void onVideoComplete(String placementId, String unitId) {
                    Log.e(TAG, "onVideoComplete : "+(TextUtils.isEmpty(placementId) ? "" : placementId)+"  "+unitId);
                    admobRewardedAdCallback.onVideoComplete();
                    // Granted on video completion with type "gold" and amount 0, whatever
                    // isCompleteView reports when the ad closes.
                    RewardItem rewardItem = new RewardItem() {
                        @Override
                        public String getType() {
                            return "gold";
                        }

                        @Override
                        public int getAmount() {
                            return 0;
                        }
                    };
                    admobRewardedAdCallback.onUserEarnedReward(rewardItem);
                    // Preloads the next ad straight after the reward so that a following showAd
                    // can find one ready.
                    loadMinRewardedAd();
                }

                @Override
                public void onEndcardShow(String placementId, String unitId) {
                    Log.e(TAG, "onEndcardShow : "+(TextUtils.isEmpty(placementId) ? "" : placementId)+"  "+unitId);
                }
            });
        }
        mtgRewardVideoHandler.load();
    }

    public void showMinRewardedAd(){
        Log.i(TAG, "into showMinRewardedAd");
        mtgRewardVideoHandler.show("1");
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        Log.i(TAG, "into loadRewardedAd");
        // Stored before initMinSDK and handler creation, which both read it.
        mContext = mediationRewardedAdConfiguration.getContext();

        String serviceInfo = mediationRewardedAdConfiguration.getServerParameters().getString(TOUTIAO_SERVICE_INFO);

        // expected format: appId,appKey,placementId,unitId
        List<String> listServiceInfo = Arrays.asList(serviceInfo == null ? new String[0] : serviceInfo.split(","));

        // Fewer than four comma-separated entries fail the load. Entries past the fourth are
        // ignored.
        if (listServiceInfo.size() < 4) {
            // Example: "a,b,c," splits into three entries because String.split drops trailing
            // empty strings, so it fails here.
            mediationAdLoadCallback.onFailure("errorMsg=server parameter is not appId,appKey,placementId,unitId");
            return;
        }
        // Example: "a,b,c,d,e" gives appId a, appKey b, placement c and unit d, and e is ignored;
        // "a,,c,d" passes with an empty appKey.
        appId = listServiceInfo.get(0);
        appKey = listServiceInfo.get(1);
        adPlacementID = listServiceInfo.get(2);
        adUnitID = listServiceInfo.get(3);

        Log.i(TAG, "into get appId = "+appId);
        // The key value is masked in the log; only whether it is empty shows.
        Log.i(TAG, "into get appKey = "+(TextUtils.isEmpty(appKey) ? "" : "***"));
        Log.i(TAG, "into get adPlacementID = "+adPlacementID);
        Log.i(TAG, "into get adUnitID = "+adUnitID);

        // initialize sdk
        initMinSDK();

        // Stored after init and before the load, so the listener can answer this request when the
        // load result arrives.
        admobAdLoadCallback = mediationAdLoadCallback;

        loadMinRewardedAd();
    }

    @Override
    public void showAd(Context context) {
        Log.i(TAG, "into showAd");
        // If no ad is ready, this reports the failed show and starts a new load.
        if (isMinAdAvailable()){
            showMinRewardedAd();
        } else {
            // The reload started next lets a later showAd find a ready ad.
            admobRewardedAdCallback.onAdFailedToShow("no ad ready");
            loadMinRewardedAd();
        }
    }
}
