package com.jaltemex.mobile.androidane.mailHelper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Reports mail as available purely from network connectivity; no mail app is checked.
 */
public class IsMailComposerAvailableFunction implements FREFunction {
	
	
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
    	Log.d("ane", "entering ane function IsMailComposerAvailableFunction");
    	
    	// Stays null if any step throws, so the caller then gets null rather than false.
    	FREObject resultFRE = null;
    	Boolean resultBoolean;
        try
        {
            ConnectivityManager conMgr = (ConnectivityManager) context.getActivity().getSystemService (Context.CONNECTIVITY_SERVICE);

            // Mail is treated as available whenever the active network is connected
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no default network exists, so check that
            // first.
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
            Log.w("ane_exception", e);
        }
        return resultFRE;
    }
}
