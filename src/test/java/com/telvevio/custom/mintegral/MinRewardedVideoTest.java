/*
 * Checks the adapter against the stub host and the stub Mintegral SDK: reported versions, load
 * success and failure, and two plays after one load. JUnit builds a fresh instance for every test
 * method, so each test starts with a new adapter, an empty event list and a new HostCallbacks.
 * load() wraps the raw parameter string in server parameters as the host would, and the assertions
 * compare the exact strings HostCallbacks recorded.
 */
package com.telvevio.custom.mintegral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.VersionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MinRewardedVideoTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MinRewardedVideo adapter = new MinRewardedVideo();
    private final List<String> events = new ArrayList<>();
    private final HostCallbacks host = new HostCallbacks(events::add);

    @Test
    public void reportsAdapterAndSdkVersions() {
        VersionInfo adapterVersion = adapter.getVersionInfo();
        VersionInfo sdkVersion = adapter.getSDKVersionInfo();
        // The adapter is expected to report 13.1.1100 and the SDK 13.1.11.
        assertEquals(Arrays.asList(13, 1, 1100), Arrays.asList(adapterVersion.getMajorVersion(), adapterVersion.getMinorVersion(), adapterVersion.getMicroVersion()));
        assertEquals(Arrays.asList(13, 1, 11), Arrays.asList(sdkVersion.getMajorVersion(), sdkVersion.getMinorVersion(), sdkVersion.getMicroVersion()));
    }

    @Test
    public void loadHandsTheAdapterToTheHost() {
        load("app1,key1,placement1,unit1");
        assertEquals(Arrays.asList("onSuccess"), events);
        assertSame(adapter, host.loadedAd);
    }

    @Test
    public void loadFailsWithoutAppKeyOrWithoutFourParameterFields() {
        load("app1,,placement1,unit1");
        load("app1,key1");
        load(null);
        String notFourFields = "onFailure errorMsg=server parameter is not appId,appKey,placementId,unitId";
        // Each load adds exactly one event to the shared list. The first string has four fields
        // and an empty key, and its expected message is the stub handler's "no app key" behind an
        // errorMsg= prefix. The two-field string and the null parameter both get the field-count
        // message.
        assertEquals(Arrays.asList("onFailure errorMsg=no app key", notFourFields, notFourFields), events);
    }

    @Test
    public void showPlaysTheAdRewardsAndLoadsTheNext() {
        load("app1,key1,placement1,unit1");
        // Drops the load's onSuccess so that only play events are compared.
        events.clear();
        host.loadedAd.showAd(context);
        // The stub handler clears its ready flag on every show. The second full play is therefore
        // expected only because the adapter readies the handler again, with no onAdFailedToShow
        // and no new onSuccess reaching the host.
        host.loadedAd.showAd(context);
        List<String> show = Arrays.asList("onAdOpened", "onVideoStart", "onVideoComplete", "reward gold 0", "onAdClosed");
        List<String> twoShows = new ArrayList<>(show);
        twoShows.addAll(show);
        assertEquals(twoShows, events);
    }

    private void load(String parameter) {
        Bundle serverParameters = new Bundle();
        serverParameters.putString("parameter", parameter);
        adapter.loadRewardedAd(new MediationRewardedAdConfiguration(context, serverParameters), host);
    }
}
