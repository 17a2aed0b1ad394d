/*
 * Tests the toolkit functions on a context started with AppEntry: the version name, the ANDROID_ID
 * functions, the silent-switch functions, and copying a cached image to the public Pictures folder
 * with a media-scan broadcast. It also tests the Flurry functions, whose effect is read from
 * FlurryAgent.CALLS, a static list of each call's method name and arguments in order.
 */
package com.jaltemex.mobile.androidane.toolkit;

import static com.jaltemex.mobile.androidane.AirRuntime.call;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;
import com.jaltemex.mobile.androidane.AirRuntime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import air.com.jaltemex.android.myhomedk.AppEntry;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ToolkitExtensionTest {

    private FREContext context;

    @Before
    public void setUp() {
        context = AirRuntime.start(new ToolkitExtension(), Robolectric.setupActivity(AppEntry.class));
        // CALLS is static and outlives a test, so it is cleared here and each test's assertions
        // see only its own calls.
        FlurryAgent.CALLS.clear();
    }

    @Test
    public void getAppVersionGivesTheManifestsVersionName() {
        // The same version name GetVersionCodeTest expects to see printed.
        assertEquals("0.0.1", call(context, "getAppVersion").getAsString());
    }

    @Test
    public void getIdentiferAndGetUniqueIdGiveTheAndroidId() {
        Settings.Secure.putString(context.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");

        // Both function names return the value set just above.
        assertEquals("9774d56d682e549c", call(context, "getIdentifer").getAsString());
        assertEquals("9774d56d682e549c", call(context, "getUniqueID").getAsString());
    }

    @Test
    public void silentSwitchFunctionsLogTheirOwnEntryAndReturnNull() {
        // Each function is identified by its own entry log message, which shows the two names
        // reach different handlers.
        assertNull(call(context, "initSilentSwitch"));
        assertNull(call(context, "isSilentSwitchOn"));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ane");
        assertTrue(logs.stream().anyMatch(l -> l.msg.equals("entering ane function InitSilentSwitchFunction")));
        assertTrue(logs.stream().anyMatch(l -> l.msg.equals("entering ane function IsSilentSwitchOnFunction")));
    }

    @Test
    public void saveImageToPhotoAlbumCopiesTheCachedImageAndAsksForAMediaScan() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // 3000 bytes of a single value, so the copy can be compared byte for byte.
        byte[] image = new byte[3000];
        Arrays.fill(image, (byte) 7);
        Files.write(new File(context.getActivity().getCacheDir(), "shot.png").toPath(), image);

        // The argument is the cache file name and a caption split at "|". The copy keeps the file
        // name, and the function returns null.
        assertNull(call(context, "saveImageToPhotoAlbum", FREObject.newObject("shot.png|caption")));

        File copy = new File(pictures, "shot.png");
        assertArrayEquals(image, Files.readAllBytes(copy.toPath()));
        // The first broadcast is the scan request, whose data is the file URI of the copy.
        Intent scan = shadowOf(context.getActivity().getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(copy), scan.getData());
    }

    @Test
    public void saveImageToPhotoAlbumWithAMissingFileReturnsNull() {
        // A missing cache file still returns null and sends no scan broadcast.
        assertNull(call(context, "saveImageToPhotoAlbum", FREObject.newObject("missing.png|caption")));
        assertTrue(shadowOf(context.getActivity().getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void flurrySessionUserAndErrorReachFlurryAgent() {
        call(context, "flurryStartSession", FREObject.newObject("FLURRY-KEY"));
        call(context, "flurrySetUserId", FREObject.newObject("user-1"));
        call(context, "flurrySetAge", FREObject.newObject(31));
        call(context, "flurryLogError", FREObject.newObject("E1"), FREObject.newObject("broken"));
        call(context, "flurryEndTimedEvent", FREObject.newObject("level"));
        call(context, "flurryEndSession");

        // onError is recorded as the two strings followed by null.
        assertEquals(Arrays.asList(
                Arrays.asList("onStartSession", "FLURRY-KEY"),
                Arrays.asList("setUserId", "user-1"),
                Arrays.asList("setAge", 31),
                Arrays.asList("onError", "E1", "broken", null),
                Arrays.asList("endTimedEvent", "level"),
                Arrays.asList("onEndSession")), FlurryAgent.CALLS);
    }

    @Test
    public void flurrySetGenderMapsMToOneAndAnythingElseToZero() {
        // "M" becomes byte 1 and any other string, here "F", becomes 0.
        call(context, "flurrySetGender", FREObject.newObject("M"));
        call(context, "flurrySetGender", FREObject.newObject("F"));

        assertEquals(Arrays.asList(Arrays.asList("setGender", (byte) 1), Arrays.asList("setGender", (byte) 0)),
                FlurryAgent.CALLS);
    }

    @Test
    public void flurrySetAgeWithANonNumberIsLoggedAndReturnsNull() {
        // An int is expected, so the string makes the function throw. It logs once under
        // ane_exception and returns null without calling FlurryAgent.
        assertNull(call(context, "flurrySetAge", FREObject.newObject("thirty")));

        assertTrue(FlurryAgent.CALLS.isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("ane_exception").size());
    }

    @Test
    public void flurryLogEventHandsOnNameParametersAndTimedFlag() {
        // Each parameter is split at the colon into the map FlurryAgent receives; for example,
        // "level:3" becomes level mapped to "3".
        FREArray params = FREArray.newArray(FREObject.newObject("level:3"), FREObject.newObject("mode:hard"));
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("level", "3");
        expected.put("mode", "hard");

        // A name alone is logged plain. With true the map and the flag are passed; with false only
        // the name and the map are passed.
        call(context, "flurryLogEvent", FREObject.newObject("start"));
        call(context, "flurryLogEvent", FREObject.newObject("play"), params, FREObject.newObject(true));
        call(context, "flurryLogEvent", FREObject.newObject("pause"), params, FREObject.newObject(false));

        assertEquals(Arrays.asList(
                Arrays.asList("logEvent", "start"),
                Arrays.asList("logEvent", "play", expected, true),
                Arrays.asList("logEvent", "pause", expected)), FlurryAgent.CALLS);
    }
}
