/*
 * Native function registered as isSilentSwitchOn that only logs and returns null, so ActionScript
 * receives no boolean value.
 */
package com.jaltemex.mobile.androidane.toolkit;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class IsSilentSwitchOnFunction implements FREFunction 
{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d("ane","entering ane function IsSilentSwitchOnFunction");
		return null;
	}

}
