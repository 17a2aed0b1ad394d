package com.jaltemex.mobile.androidane.networkStatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns "WIFI" for connected Wi-Fi, "3G" for a connected mobile network, otherwise "NO";
 * null when the lookup throws.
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
            
            // The type of a connected active network decides the answer
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null with no default network, so it is checked before
            // isConnected.
            if(netInfo != null && netInfo.isConnected() && netInfo.getType() == ConnectivityManager.TYPE_WIFI)
            {
                // The active network is connected Wi-Fi
            	resultFRE = FREObject.newObject("WIFI");
            }
            else if(netInfo != null && netInfo.isConnected() && netInfo.getType() == ConnectivityManager.TYPE_MOBILE)
            {
                // The active network is a connected mobile network
            	resultFRE = FREObject.newObject("3G");
            }
            else
            {
                // There is no connected Wi-Fi or mobile active network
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
