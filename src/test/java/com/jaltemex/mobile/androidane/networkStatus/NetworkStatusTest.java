/*
 * Tests the network status functions and isMailComposerAvailable against a shadow
 * ConnectivityManager whose active network each test sets. It also checks that every function
 * answers null when the context has no activity.
 */
package com.jaltemex.mobile.androidane.networkStatus;

import static com.jaltemex.mobile.androidane.AirRuntime.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.jaltemex.mobile.androidane.AirRuntime;
import com.jaltemex.mobile.androidane.mailHelper.MailHelperExtension;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import air.com.jaltemex.android.myhomedk.AppEntry;

/** networkStatus, which reads the active network, and mailHelper. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStatusTest {

    private Activity activity;
    private FREContext network;
    private FREContext mail;

    /**
     * Both contexts are started on the same activity, so a network set through its
     * ConnectivityManager is seen by both.
     */
    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AppEntry.class);
        network = AirRuntime.start(new NetworkStatusExtension(), activity);
        mail = AirRuntime.start(new MailHelperExtension(), activity);
    }

    /**
     * Replaces the active network with one of the given type whose detailed state and state are
     * both CONNECTED or both DISCONNECTED. Only type and connectedness vary; for example,
     * (TYPE_MOBILE, true) is the case the function reports as "3G".
     */
    private void activeNetwork(int type, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void connectedWifi() {
        activeNetwork(ConnectivityManager.TYPE_WIFI, true);

        // A connected Wi-Fi network gives "WIFI" and sets only the Wi-Fi flag.
        assertEquals("WIFI", call(network, "networkStatus").getAsString());
        assertTrue(call(network, "networkWifiStatus").getAsBool());
        assertFalse(call(network, "network3GStatus").getAsBool());
    }

    @Test
    public void connectedMobile() {
        activeNetwork(ConnectivityManager.TYPE_MOBILE, true);

        // A connected mobile network with subtype 0 reads as "3G".
        assertEquals("3G", call(network, "networkStatus").getAsString());
        assertFalse(call(network, "networkWifiStatus").getAsBool());
        assertTrue(call(network, "network3GStatus").getAsBool());
    }

    @Test
    public void noConnectedNetwork() {
        // A disconnected network and no active network at all both give "NO". The second case
        // covers getActiveNetworkInfo returning null.
        activeNetwork(ConnectivityManager.TYPE_WIFI, false);
        assertEquals("NO", call(network, "networkStatus").getAsString());
        assertFalse(call(network, "networkWifiStatus").getAsBool());

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("NO", call(network, "networkStatus").getAsString());
        assertFalse(call(network, "network3GStatus").getAsBool());
    }

    @Test
    public void mailComposerIsAvailableWithAMailAppOnlineOrNot() {
        // Connectivity does not decide the answer. With Wi-Fi up and nothing resolving the mailto
        // intent the result is false; with the network down but a handler registered it is true.
        activeNetwork(ConnectivityManager.TYPE_WIFI, true);
        assertFalse(call(mail, "isMailComposerAvailable").getAsBool());

        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        // Registers an activity for ACTION_SENDTO on a mailto: URI, which is the intent the
        // function's lookup is expected to resolve.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        activeNetwork(ConnectivityManager.TYPE_WIFI, false);
        assertTrue(call(mail, "isMailComposerAvailable").getAsBool());
    }

    @Test
    public void networkStartMonitorReturnsNull() {
        // Returns null even with an activity present.
        assertNull(call(network, "networkStartMonitor"));
    }

    @Test
    public void aContextWithNoActivityGivesNull() {
        // Clearing the activity makes each activity-based function return null rather than throw
        // out of the call.
        network.setActivity(null);
        mail.setActivity(null);

        assertNull(call(network, "networkStatus"));
        assertNull(call(network, "networkWifiStatus"));
        assertNull(call(network, "network3GStatus"));
        assertNull(call(mail, "isMailComposerAvailable"));
    }
}
