/*
 * Walks all five extensions in one Robolectric test, setting up just enough device state before
 * each group for the calls to do real work: an ANDROID_ID, mounted external storage with a
 * Pictures folder and a cached image, and a notification manager whose posted count is printed.
 * The payment screen is built from the intent showRecharge started. Nothing is asserted; the
 * results appear only in the printed output.
 */
package com.jaltemex.mobile.androidane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.jaltemex.mobile.androidane.mailHelper.MailHelperExtension;
import com.jaltemex.mobile.androidane.networkStatus.NetworkStatusExtension;
import com.jaltemex.mobile.androidane.notification.NotificationExtension;
import com.jaltemex.mobile.androidane.paymentHelper.PaymentActivity;
import com.jaltemex.mobile.androidane.paymentHelper.PaymentHelperExtension;
import com.jaltemex.mobile.androidane.toolkit.ToolkitExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import air.com.jaltemex.android.myhomedk.AppEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Does the AIR runtime's part once: creates each extension's context, hands it the activity,
 * calls its functions by name and prints what they return, the status events and the log.
 * Run it with: mvn -B test -Dtest=ExtensionsExample
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionsExample {

    /**
     * Shorthand that wraps a string as an AIR argument.
     */
    private static FREObject s(String value) {
        return FREObject.newObject(value);
    }

    /**
     * String concatenation prints a null result as "null", so functions that return nothing still
     * leave a line.
     */
    private static void show(String extension, FREContext context, String function, FREObject... args) {
        System.out.println(">> " + extension + "." + function + " -> " + AirRuntime.call(context, function, args));
    }

    @Test
    public void run() throws Exception {
        // Sending ShadowLog to System.out interleaves the extensions' Log lines with the printed
        // results.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.setupActivity(AppEntry.class);

        // Set before any toolkit call, so getIdentifer and getUniqueID print a known value.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        FREContext toolkit = AirRuntime.start(new ToolkitExtension(), activity);
        for (String function : new String[] {"getIdentifer", "getUniqueID", "getAppVersion", "initSilentSwitch", "isSilentSwitchOn"}) {
            show("toolkit", toolkit, function);
        }
        // External storage must read as mounted and the public Pictures folder must exist before
        // saveImageToPhotoAlbum runs. The empty photo.png in the cache directory is the file it
        // looks up by the name before the bar.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        new FileOutputStream(new File(activity.getCacheDir(), "photo.png")).close();
        show("toolkit", toolkit, "saveImageToPhotoAlbum", s("photo.png|My photo"));
        show("toolkit", toolkit, "flurryStartSession", s("FLURRY-API-KEY"));
        show("toolkit", toolkit, "flurrySetUserId", s("player-1"));
        show("toolkit", toolkit, "flurrySetGender", s("M"));
        show("toolkit", toolkit, "flurrySetAge", FREObject.newObject(30));
        // flurryLogEvent takes the event name, an array of key:value strings and a timed flag.
        show("toolkit", toolkit, "flurryLogEvent", s("levelUp"), FREArray.newArray(s("level:2")), FREObject.newObject(true));
        show("toolkit", toolkit, "flurryEndTimedEvent", s("levelUp"));
        show("toolkit", toolkit, "flurryLogError", s("E42"), s("something failed"));
        show("toolkit", toolkit, "flurryEndSession");

        FREContext network = AirRuntime.start(new NetworkStatusExtension(), activity);
        for (String function : new String[] {"networkStatus", "networkWifiStatus", "network3GStatus", "networkStartMonitor"}) {
            show("networkStatus", network, function);
        }
        show("mailHelper", AirRuntime.start(new MailHelperExtension(), activity), "isMailComposerAvailable");

        FREContext notification = AirRuntime.start(new NotificationExtension(), activity);
        Map<String, FREObject> data = new HashMap<String, FREObject>();
        data.put("actionLabel", s("Play"));
        data.put("alertBody", s("Your harvest is ready"));
        data.put("badgeNumber", FREObject.newObject(1));
        show("notification", notification, "createManager");
        show("notification", notification, "notify", s("harvest"), FREObject.newObject(data));
        // The shadow manager's count is printed before and after cancel, so the removal of
        // "harvest" shows in the output.
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println(">> notifications posted: " + shadowOf(manager).size());
        show("notification", notification, "cancel", s("harvest"));
        System.out.println(">> notifications posted: " + shadowOf(manager).size());

        // Kept in a variable so the extension can be disposed after its context at the end.
        FREExtension paymentExtension = new PaymentHelperExtension();
        FREContext payment = AirRuntime.start(paymentExtension, activity);
        show("paymentHelper", payment, "showRecharge", s("http://localhost/recharge"));
        // Robolectric records the intent showRecharge started without launching it, so the screen
        // is built here from that recorded intent.
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The close button's id travels as the closeButtonId extra, read through the screen's
        // intent field. Clicking the button makes the context record the status event printed
        // next.
        screen.findViewById(screen.intent.getIntExtra("closeButtonId", 0)).performClick();
        System.out.println(">> paymentHelper status events: " + payment.getStatusEvents());
        payment.dispose();
        paymentExtension.dispose();
    }
}
