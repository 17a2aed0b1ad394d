/*
 * Handles an alarm broadcast by posting the notification it names. The notificationCode extra is
 * the key used to read a LocalNotification back from the private "notification" shared
 * preferences. The optional appIntentClass extra chooses which activity a tap opens. The
 * Notification is built the same way as in NotifyFunction and posted under tag code and id 0, so
 * CancelFunction can remove it. Any exception is logged under "ane", and the broadcast then ends
 * without a notification.
 */
package com.jaltemex.mobile.androidane.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class TimeAlarm extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
	 Log.d("ane", "Alarm broadcast received");
	  try{
		  SharedPreferences sharedPref = context.getSharedPreferences("notification", Context.MODE_PRIVATE);
          String notificationCode = intent.getStringExtra("notificationCode");

          String appIntentClass = intent.getStringExtra("appIntentClass");

          Log.d("ane", "App Intent Class is: " + appIntentClass);

          Intent appIntent;
          // With appIntentClass set, the named class is resolved inside this app's own package.
          // Without it, the package's launch intent is used.
          if (appIntentClass != null) {
              appIntent = new Intent();
              appIntent.setClassName(context.getPackageName(), appIntentClass);
          } else {
              appIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
          }
          // All incoming extras, notificationCode included, are copied onto the activity intent,
          // so they reach the activity a tap opens.
          if (intent.getExtras() != null) {
              appIntent.putExtras(intent.getExtras());
          }

          // Request code 0 with FLAG_UPDATE_CURRENT means alarms that target the same activity
          // share one PendingIntent. Its extras are replaced by those of the latest alarm, so
          // tapping an older notification delivers the newest extras.
          PendingIntent launchIntent = PendingIntent.getActivity(context, 0, appIntent, PendingIntent.FLAG_UPDATE_CURRENT);
          Log.d("ane", "Pending intent created in alarm receiver");

          LocalNotification n = new LocalNotification(null);
          n.deserialize(sharedPref, notificationCode);
          Log.d("ane", "Local notification deserialized with code: " + notificationCode);

          Notification notification = new Notification();
          notification.icon = n.iconResourceId;
          notification.tickerText = n.tickerText;
          if (n.playSound) {
              notification.defaults |= Notification.DEFAULT_SOUND;
          }
          notification.defaults |= Notification.DEFAULT_LIGHTS;
          notification.flags = Notification.FLAG_AUTO_CANCEL;
          notification.setLatestEventInfo(context, n.title, n.tickerText, launchIntent);
          notification.when = System.currentTimeMillis();
          if (n.numberAnnotation > 0) {
              notification.number = n.numberAnnotation;
          }
          Log.d("ane", "Notification will to notify with title: " + n.title);
          NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

          notificationManager.notify(notificationCode, 0, notification);
	  }catch(Exception e){Log.w("ane", e);}

  }

}
