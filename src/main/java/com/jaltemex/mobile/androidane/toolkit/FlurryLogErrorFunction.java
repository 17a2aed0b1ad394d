/*
 * Native function that reports an error to Flurry, with the first argument as the error name, the
 * second as its message and no exception object. A missing argument throws, gets logged, and
 * nothing is reported.
 */
package com.jaltemex.mobile.androidane.toolkit;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

public class FlurryLogErrorFunction implements FREFunction 
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		
		Log.d("ane","entering ane function FlurryLogErrorFunction");
		try
		{		
			String errorName = args[0].getAsString();
			String errorMessage = args[1].getAsString();
			Log.d("ane","flurry errorName is: " + errorName);
			Log.d("ane","flurry errorMessage is: " + errorMessage);
			FlurryAgent.onError(errorName, errorMessage, null);
		}
		catch (Exception e) {
			Log.w("ane_exception", e);		
		}
		return null;
	}

}
