package com.jaltemex.mobile.androidane.networkStatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns true for any connected active network, not only Wi-Fi, since the type is never read.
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

            // Checks the active network, whatever its type
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if(netInfo != null && netInfo.isConnected())
            {
                // There is a connected active network
            	resultBoolean = true;
            }
            else
            {
                // There is no connected active network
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
