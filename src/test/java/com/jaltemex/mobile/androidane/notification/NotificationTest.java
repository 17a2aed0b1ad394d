/*
 * Tests the notification extension end to end. notify, cancel and cancelAll run through the
 * context against a shadow NotificationManager. The TimeAlarm receiver is tested too: it rebuilds
 * a notification from the "notification" shared preferences under the code's keys and posts it.
 * Posted notifications are looked up by the code as tag and 0 as id.
 */
package com.jaltemex.mobile.androidane.notification;

import static com.jaltemex.mobile.androidane.AirRuntime.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.jaltemex.mobile.androidane.AirRuntime;
import com.jaltemex.mobile.androidane.paymentHelper.PaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import air.com.jaltemex.android.myhomedk.AppEntry;
import air.com.jaltemex.android.myhomedk.R;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private Activity activity;
    private FREContext context;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AppEntry.class);
        context = AirRuntime.start(new NotificationExtension(), activity);
        notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Builds the AIR object that notify takes as its second argument. badgeNumber is left out
     * entirely when null, so the absent-property path gets tested.
     */
    private static FREObject data(String actionLabel, String alertBody, Integer badgeNumber) {
        Map<String, FREObject> properties = new HashMap<String, FREObject>();
        properties.put("actionLabel", FREObject.newObject(actionLabel));
        properties.put("alertBody", FREObject.newObject(alertBody));
        if (badgeNumber != null) {
            properties.put("badgeNumber", FREObject.newObject(badgeNumber));
        }
        return FREObject.newObject(properties);
    }

    /**
     * Returns the intent inside the notification's content PendingIntent, which is what a tap
     * would start.
     */
    private static Intent tap(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void notifyPostsTheNotificationTaggedWithItsCode() {
        // createManager returns null. notify works without it, as the next test shows by skipping
        // it.
        assertNull(call(context, "createManager"));
        call(context, "notify", FREObject.newObject("daily"), data("Play", "Your crops are ready", 3));

        assertEquals(1, notifications.size());
        Notification n = notifications.getNotification("daily", 0);
        // actionLabel becomes the title and alertBody the text, badgeNumber becomes the number,
        // the icon is R.drawable.icon, and the notification cancels itself when tapped.
        assertEquals("Play", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your crops are ready", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(3, n.number);
        assertEquals(R.drawable.icon, n.icon);
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // A tap opens AppEntry, the activity the context was given.
        assertEquals(new ComponentName(activity, AppEntry.class), tap(n).getComponent());
    }

    @Test
    public void notifyWithoutBadgeNumberSetsNoNumber() {
        call(context, "notify", FREObject.newObject("daily"), data("Play", "Come back", null));

        // With no badgeNumber the number stays at Java's default of 0.
        assertEquals(0, notifications.getNotification("daily", 0).number);
    }

    @Test
    public void cancelRemovesOneAndCancelAllTheRest() {
        call(context, "notify", FREObject.newObject("a"), data("A", "first", 1));
        call(context, "notify", FREObject.newObject("b"), data("B", "second", 2));
        call(context, "notify", FREObject.newObject("c"), data("C", "third", 3));
        assertEquals(3, notifications.size());

        // Only the notification tagged "b" goes; cancelAll then clears the remaining two.
        call(context, "cancel", FREObject.newObject("b"));
        assertEquals(2, notifications.size());
        assertNull(notifications.getNotification("b", 0));
        assertNotNull(notifications.getNotification("a", 0));

        call(context, "cancelAll");
        assertEquals(0, notifications.size());
    }

    @Test
    public void notifyWithItsArgumentMissingIsLoggedAndPostsNothing() {
        // Called with one argument, notify throws ArrayIndexOutOfBoundsException. The function
        // logs it under the tag ane and posts nothing instead of passing it to the caller.
        call(context, "notify", FREObject.newObject("daily"));

        assertEquals(0, notifications.size());
        assertTrue(ShadowLog.getLogsForTag("ane").stream().anyMatch(l -> l.throwable instanceof ArrayIndexOutOfBoundsException));
    }

    @Test
    public void selectionFunctionsReturnNull() {
        // Each returns null for a context that has posted nothing.
        assertNull(call(context, "checkForNotificationAction"));
        assertNull(call(context, "getSelectedNotificationCode"));
        assertNull(call(context, "getSelectedNotificationData"));
    }

    /**
     * Stores a notification under code "weekly" in the keys LocalNotification.deserialize reads.
     * It then sends the broadcast TimeAlarm receives, naming the code and, optionally, the
     * activity class to open.
     */
    private Notification alarm(String appIntentClass) {
        SharedPreferences.Editor stored = activity.getSharedPreferences("notification", 0).edit();
        stored.putString("weekly.title", "Harvest");
        stored.putString("weekly.tickerText", "The harvest is in");
        stored.putInt("weekly.iconResourceId", R.drawable.icon);
        stored.putInt("weekly.numberAnnotation", 2);
        // commit writes synchronously, so the receiver sees the values.
        stored.commit();

        Intent broadcast = new Intent(activity, TimeAlarm.class).putExtra("notificationCode", "weekly");
        if (appIntentClass != null) {
            broadcast.putExtra("appIntentClass", appIntentClass);
        }
        activity.sendBroadcast(broadcast);
        // Idling the main looper delivers the broadcast to TimeAlarm before the notification is
        // looked up.
        shadowOf(activity.getMainLooper()).idle();
        return notifications.getNotification("weekly", 0);
    }

    @Test
    public void timeAlarmPostsTheStoredNotificationOpeningTheLaunchActivity() {
        // The stored title and tickerText become the title and text. No body is stored here.
        Notification n = alarm(null);

        assertEquals("Harvest", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The harvest is in", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(2, n.number);
        assertEquals(R.drawable.icon, n.icon);
        // Without appIntentClass the tap opens AppEntry, and the intent carries the code back as
        // notificationCode.
        assertEquals(AppEntry.class.getName(), tap(n).getComponent().getClassName());
        assertEquals("weekly", tap(n).getStringExtra("notificationCode"));
    }

    @Test
    public void timeAlarmOpensTheAppIntentClass() {
        // A class name in appIntentClass replaces the default target; PaymentActivity is used here
        // only as some other activity class.
        Notification n = alarm(PaymentActivity.class.getName());

        assertEquals(PaymentActivity.class.getName(), tap(n).getComponent().getClassName());
        assertEquals("weekly", tap(n).getStringExtra("notificationCode"));
    }
}
