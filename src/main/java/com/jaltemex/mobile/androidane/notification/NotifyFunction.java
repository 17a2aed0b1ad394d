/*
 * Posts an immediate notification on request from ActionScript. The first argument is a code
 * string that becomes the notification tag. The second is an object whose actionLabel, alertBody
 * and badgeNumber become the title, text and badge. The values pass through a LocalNotification
 * into a Notification, which is posted under tag code and id 0, the same pair CancelFunction
 * removes. Any failure is logged under "ane" and null is returned.
 */
package com.jaltemex.mobile.androidane.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class NotifyFunction implements FREFunction {

  @Override
  public FREObject call(FREContext context, FREObject[] args) {
	  Log.d("ane", "entering ane function NotifyFunction");
	  try{
		  Context appContext = context.getActivity();
		  
		  String notificationCode = args[0].getAsString();
          FREObject notificationData = args[1];
          String title = ExtensionUtils.getStringProperty(notificationData, "actionLabel", null);
          String text = ExtensionUtils.getStringProperty(notificationData, "alertBody", null);
          int numberBadge = ExtensionUtils.getIntProperty(notificationData, "badgeNumber", 0);

          // Resolves the icon by resource name through the extension context rather than through a
          // compiled R constant.
          int iconResourceId = context.getResourceId("drawable.icon");

          Log.d("ane", "Current intent class is:" + appContext.getClass().toString());
          // Tapping the notification brings the current activity back up
          Intent fireupActivityIntent = new Intent(appContext, appContext.getClass());
          // With request code 0 and flags 0, an existing matching PendingIntent for this activity
          // is reused as it stands.
          PendingIntent launchIntent = PendingIntent.getActivity(appContext, 0, fireupActivityIntent, 0);

         
          LocalNotification n = new LocalNotification(null);
          n.code = notificationCode;
          n.iconResourceId = iconResourceId;
          n.tickerText = text;
          n.body = text;
          n.title = title;
          n.numberAnnotation = numberBadge;
          
          Log.d("ane", "Local notification with code: " + n.code);

          Notification notification = new Notification();
          notification.icon = n.iconResourceId;
          notification.tickerText = n.tickerText;
          if (n.playSound) {
              notification.defaults |= Notification.DEFAULT_SOUND;
          }
          notification.defaults |= Notification.DEFAULT_LIGHTS;
          // Plain assignment leaves auto-cancel as the only flag, so a tap dismisses the
          // notification.
          notification.flags = Notification.FLAG_AUTO_CANCEL;
          notification.setLatestEventInfo(appContext, n.title, n.tickerText, launchIntent);
          notification.when = System.currentTimeMillis();
          // A badge of 0 or below leaves number unset. For example, badgeNumber 3 shows 3, while
          // badgeNumber 0 shows nothing.
          if (n.numberAnnotation > 0) {
              notification.number = n.numberAnnotation;
          }
          Log.d("ane", "Notification will to notify with title: " + n.title);
          NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);

          notificationManager.notify(notificationCode, 0, notification);
	  }catch(Exception e){
		  Log.w("ane", e);
	  }
	  return null;
  }

}
