package com.jaltemex.mobile.androidane.networkStatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns true only when the active network is a connected mobile network.
 */
public class Network3GStatusFunction implements FREFunction {
	
	
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
    	Log.d("ane", "entering ane function Network3GStatusFunction");
    	
    	// Left null when an exception occurs, so the caller receives null instead of a Boolean.
    	FREObject resultFRE = null;
    	Boolean resultBoolean;
        try
        {
            ConnectivityManager conMgr = (ConnectivityManager) context.getActivity().getSystemService (Context.CONNECTIVITY_SERVICE);

            // Checks the active network and its type
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            // The null check must come first, because there is no active network when none is up.
            if (netInfo != null && netInfo.isConnected() && netInfo.getType() == ConnectivityManager.TYPE_MOBILE)
            {
                // The active network is a connected mobile network
            	resultBoolean = true;
            }
            else
            {
                // The active network is not a connected mobile network
            	resultBoolean = false;
            }
            
            resultFRE = FREObject.newObject(resultBoolean);
        }
        catch (Exception e)
        {
            Log.w("ane_exception", e);
        }
        return resultFRE;
    }
}
