package com.mintegral.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Mintegral SDK, not served here. It keeps the app id and key it is initialized with; rewarded video handlers check them. */
public class MIntegralSDK {

    public static final String APP_ID = "appId";
    public static final String APP_KEY = "appKey";

    private Map<String, String> configuration = new HashMap<>();

    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put(APP_ID, appId);
        map.put(APP_KEY, appKey);
        return map;
    }

    /**
     * Only copies the map and ignores context, unlike the real SDK init.
     */
    public void init(Map<String, String> map, Context context) {
        configuration = new HashMap<>(map);
    }

    public Map<String, String> getConfiguration() {
        return configuration;
    }
}
