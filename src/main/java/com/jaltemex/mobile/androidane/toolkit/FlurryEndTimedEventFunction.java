/*
 * Native function that ends the Flurry timed event named by the first argument, pairing with
 * flurryLogEvent called with timed set to true; failures, including a missing argument, are logged
 * and null is returned.
 */
package com.jaltemex.mobile.androidane.toolkit;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

public class FlurryEndTimedEventFunction implements FREFunction 
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		
		Log.d("ane","entering ane function FlurryEndTimedEventFunction");
		try
		{		
			String flurryEvent = args[0].getAsString();
			Log.d("ane","flurry event is:" + flurryEvent);
			FlurryAgent.endTimedEvent(flurryEvent);
		}
		catch (Exception e) {
			Log.w("ane_exception", e);		
		}
		return null;
	}

}
