/*
 * Removes every notification this app has posted, using the NotificationManager of the hosting
 * activity. It reads no arguments and always returns null. Any exception is logged under the "ane"
 * tag and swallowed, so the caller never sees a failure.
 */
package com.jaltemex.mobile.androidane.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CancelAllFunction implements FREFunction {

  @Override
  public FREObject call(FREContext context, FREObject[] args) {
	  Log.d("ane", "entering ane function CancelAllFunction");
	  try{
		  NotificationManager notificationManager = (NotificationManager) context.getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

          notificationManager.cancelAll();
	  }catch(Exception e){ Log.w("ane", e);}
	  return null;
  }

}
