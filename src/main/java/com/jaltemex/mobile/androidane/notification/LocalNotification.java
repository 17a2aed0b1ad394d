/*
 * Holds one local notification's display values. The code string both names the notification and
 * prefixes every key it is stored under, so one preferences file can hold many notifications side
 * by side.
 */
package com.jaltemex.mobile.androidane.notification;

import android.content.SharedPreferences;

/**
 * A local notification's values; deserialize reads them from the preferences under
 * "<code>.<field>".
 */
public class LocalNotification {

  public String code;
  public int iconResourceId;
  public String tickerText;
  public String body;
  public String title;
  public int numberAnnotation;
  public boolean playSound;

  public LocalNotification(String code) {
	  this.code = code;
  }

  /**
   * Overwrites every field, code included. A missing key gives 0, null or false: for example, code
   * "weekly" with only "weekly.title" stored leaves body null and playSound false.
   */
  public void deserialize(SharedPreferences sharedPreferences, String code) {
	  this.code = code;
	  iconResourceId = sharedPreferences.getInt(code + ".iconResourceId", 0);
	  tickerText = sharedPreferences.getString(code + ".tickerText", null);
	  body = sharedPreferences.getString(code + ".body", null);
	  title = sharedPreferences.getString(code + ".title", null);
	  numberAnnotation = sharedPreferences.getInt(code + ".numberAnnotation", 0);
	  playSound = sharedPreferences.getBoolean(code + ".playSound", false);
  }

}
