/*
 * Drives the adapter the way the host does, all on the test thread. It creates the adapter from
 * its class name, initializes it with an empty callback and configuration list, and prints both
 * versions. It then loads with the server parameter taken from the system property and shows up to
 * twice, while HostCallbacks prints every event. With the stub Mintegral handler the load reports
 * back before loadRewardedAd returns, so loadedAd can be checked straight afterwards.
 */
package com.telvevio.custom.mintegral;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.VersionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

/**
 * Plays the host's part: creates the adapter by class name, loads an ad from the parameter given
 * as -Dparameter=appId,appKey,placementId,unitId, shows a loaded ad twice and prints what comes back.
 * Run: mvn -B test -Dtest=HostExample -Dparameter=app1,key1,placement1,unit1
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output from Robolectric to the console, so any adapter logging
        // appears among the host lines.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Adapter adapter = (Adapter) Class.forName("com.telvevio.custom.mintegral.MinRewardedVideo").getDeclaredConstructor().newInstance();
        adapter.initialize(context, new InitializationCompleteCallback() {}, new ArrayList<>());
        print("adapter version", adapter.getVersionInfo());
        print("SDK version", adapter.getSDKVersionInfo());

        Bundle serverParameters = new Bundle();
        serverParameters.putString("parameter", System.getProperty("parameter", ""));
        HostCallbacks host = new HostCallbacks(event -> System.out.println("host: " + event));
        adapter.loadRewardedAd(new MediationRewardedAdConfiguration(context, serverParameters), host);
        // Skips showing entirely if no load succeeded. The second pass plays again after the first
        // ad has closed, and the cast inside relies on the adapter itself being the loaded ad.
        for (int show = 1; show <= 2 && host.loadedAd != null; show++) {
            System.out.println("host: show " + show);
            ((MediationRewardedAd) adapter).showAd(context);
        }
    }

    private static void print(String name, VersionInfo version) {
        // Prints major.minor.micro, for example 13.1.1100 for the adapter version the test
        // expects.
        System.out.println("host: " + name + " " + version.getMajorVersion() + "." + version.getMinorVersion() + "." + version.getMicroVersion());
    }
}
