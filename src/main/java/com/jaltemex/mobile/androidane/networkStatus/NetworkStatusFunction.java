package com.jaltemex.mobile.androidane.networkStatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns the string "WIFI" or "NO", or null when the lookup throws.
 */
public class NetworkStatusFunction implements FREFunction {
	
	
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
    	Log.d("ane", "entering ane function NetworkStatusFunction");
    	
    	FREObject resultFRE = null;
        try
        {
            // A context without an activity throws here, and the catch below handles it.
            ConnectivityManager conMgr = (ConnectivityManager) context.getActivity().getSystemService (Context.CONNECTIVITY_SERVICE);
            
            // Any connected active network is reported as "WIFI"
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null with no default network, so it is checked before
            // isConnected.
            if(netInfo != null && netInfo.isConnected())
            {
                // There is a connected active network
            	resultFRE = FREObject.newObject("WIFI");
            }
            else
            {
                // There is no connected active network
            	resultFRE = FREObject.newObject("NO");
            }
        }
        catch (Exception e)
        {
            Log.w("ane_exception", e);
        }
        return resultFRE;
    }
}
