/*
 * Native function that passes the first argument, read as an integer, to Flurry as the user's age;
 * errors are logged and null is returned.
 */
package com.jaltemex.mobile.androidane.toolkit;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

public class FlurrySetAgeFunction implements FREFunction 
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		
		Log.d("ane","entering ane function FlurrySetAgeFunction");
		try
		{		
			int age = args[0].getAsInt();
			FlurryAgent.setAge(age);
		}
		catch (Exception e) {
			Log.w("ane_exception", e);		
		}
		return null;
	}

}
