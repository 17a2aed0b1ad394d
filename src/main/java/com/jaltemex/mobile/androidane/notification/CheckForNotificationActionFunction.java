/*
 * Handles checkForNotificationAction by always returning null. It reads no arguments and touches
 * no state.
 */
package com.jaltemex.mobile.androidane.notification;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CheckForNotificationActionFunction implements FREFunction {

  @Override
  public FREObject call(FREContext context, FREObject[] args) {
	  return null;
  }

}
