/*
 * Runtime entry point that returns a new NotificationContext for every context request and ignores
 * contextId. initialize and dispose do nothing.
 */
package com.jaltemex.mobile.androidane.notification;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class NotificationExtension implements FREExtension {

  @Override
  public FREContext createContext(String contextId) {
	  return new NotificationContext();
  }

  @Override
  public void dispose() {
  }

  @Override
  public void initialize() {
  }

}
