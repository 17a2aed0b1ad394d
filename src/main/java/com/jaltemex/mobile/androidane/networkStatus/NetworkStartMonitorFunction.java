/*
 * Logs a debug line when called and returns null, reading no arguments and changing no state.
 */
package com.jaltemex.mobile.androidane.networkStatus;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class NetworkStartMonitorFunction implements FREFunction {
	
	
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
    	Log.d("ane", "entering ane function NetworkStartMonitorFunction");

        // The caller gets null every time, never a result object.
        return null;
        
    }
}
