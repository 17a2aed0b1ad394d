/*
 * Two static helpers read a named property of an AIR object as a string or as an int, and turn
 * every failure into the caller's default.
 */
package com.jaltemex.mobile.androidane.notification;

import com.adobe.fre.FREObject;

/**
 * Reads properties of AIR objects; the default stands in for a property that is absent or of
 * another type.
 */
public class ExtensionUtils {

  public static String getStringProperty(FREObject object, String property, String defaultValue) {
	  // Catching Exception also covers a null object or a null property, because the
	  // NullPointerException from the chained call falls to the default too.
	  try{
		  return object.getProperty(property).getAsString();
	  }catch(Exception e){
		  return defaultValue;
	  }
  }

  public static int getIntProperty(FREObject object, String property, int defaultValue) {
	  try{
		  return object.getProperty(property).getAsInt();
	  }catch(Exception e){
		  return defaultValue;
	  }
  }

}
