package com.jaltemex.mobile.androidane.networkStatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns true only when the active network is connected Wi-Fi.
 */
public class NetworkWifiStatusFunction implements FREFunction {
	
	
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
    	Log.d("ane", "entering ane function NetworkWifiStatusFunction");
    	
    	// Stays null if anything throws, so the caller must handle null as well as true and false.
    	FREObject resultFRE = null;
    	Boolean resultBoolean;
        try
        {
            ConnectivityManager conMgr = (ConnectivityManager) context.getActivity().getSystemService (Context.CONNECTIVITY_SERVICE);

            // Checks the active network and its type
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if(netInfo != null && netInfo.isConnected() && netInfo.getType() == ConnectivityManager.TYPE_WIFI)
            {
                // The active network is connected Wi-Fi
            	resultBoolean = true;
            }
            else
            {
                // The active network is not connected Wi-Fi
            	resultBoolean = false;
            }
            
            resultFRE = FREObject.newObject(resultBoolean);
        }
        catch (Exception e)
        {
            // Errors are logged and swallowed, never passed back to the runtime.
            Log.w("ane_exception", e);
        }
        return resultFRE;
    }
}
