/*
 * Removes one posted notification, identified by the code string in the first argument, and always
 * returns null. A missing argument or any other exception is only logged under "ane".
 */
package com.jaltemex.mobile.androidane.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CancelFunction implements FREFunction {

  @Override
  public FREObject call(FREContext context, FREObject[] args) {
	  Log.d("ane", "entering ane function CancelFunction");
	  try{
		  String notificationCode = args[0].getAsString();
          NotificationManager notificationManager = (NotificationManager) context.getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
          // The tag plus id 0 must match the pair NotifyFunction and TimeAlarm post with, or
          // nothing is removed.
          notificationManager.cancel(notificationCode, 0);
	  }catch(Exception e){ Log.w("ane", e);}
	  return null;
  }

}
