/*
 * Exposes the extension's native functions by mapping the names the ActionScript side calls to
 * FREFunction objects. The context holds no state of its own, so dispose has nothing to release.
 */
package com.jaltemex.mobile.androidane.notification;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class NotificationContext extends FREContext {

@Override
public void dispose() {
}

@Override
public Map<String, FREFunction> getFunctions() {
	// A fresh map and fresh function instances are built on every call. None of these function
	// classes has fields, so no state is shared between calls.
	Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

	functions.put("createManager", new CreateManagerFunction());
	functions.put("notify", new NotifyFunction());
	functions.put("cancel", new CancelFunction());
	functions.put("cancelAll", new CancelAllFunction());
	functions.put("checkForNotificationAction", new CheckForNotificationActionFunction());
	functions.put("getSelectedNotificationCode", new GetSelectedNotificationCodeFunction());
	functions.put("getSelectedNotificationData", new GetSelectedNotificationDataFunction());
	
	return functions;
}

}
