/*
 * Returns the device's ANDROID_ID secure setting to the AIR caller as a string, read through the
 * context's activity.
 */
package com.jaltemex.mobile.androidane.toolkit;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetIdentiferFunction  implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args){
		Log.d("ane","entering ane function GetIdentiferFunction");
		FREObject freObject;
		try
		{		
			// The activity supplies the content resolver. With no activity set this dereferences
			// null, the catch runs, and the function returns null instead of throwing to the
			// runtime.
			Context appContext = context.getActivity();
			String identifier = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
			Log.d("ane","identifier is:" + identifier);
			freObject = FREObject.newObject(identifier);
		}
		catch (Exception e) {
			Log.w("ane_exception", e);	
			freObject = null;
		}
		return freObject;
	}
}
