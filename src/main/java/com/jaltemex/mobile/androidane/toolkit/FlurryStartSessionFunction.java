/*
 * Native function that starts a Flurry session for the AIR app's activity, using the id given as
 * the first argument. It is paired with flurryEndSession, which ends the session on the same
 * activity; failures are only logged.
 */
package com.jaltemex.mobile.androidane.toolkit;

import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

public class FlurryStartSessionFunction implements FREFunction 
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		Log.d("ane","entering ane function FlurryStartSessionFunction");
		try
		{		
			String flurryId = args[0].getAsString();
			Context appContext = context.getActivity();
			FlurryAgent.onStartSession(appContext, flurryId);
		}
		catch (Exception e) {
			Log.w("ane_exception", e);		
		}
		return null;
	}

}
