/*
 * Serves as the AIR context for network status. It maps four function names, which callers invoke
 * by name, to their handlers; construction and disposal only log.
 */
package com.jaltemex.mobile.androidane.networkStatus;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class NetworkStatusContext extends FREContext {

	public NetworkStatusContext()
	{
		Log.d("ane","entering networkStatus context");
	}
	
	
	@Override
	public void dispose() 
	{
		Log.d("ane","entering networkStatus dispose");
	}

	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		// Rebuilt with new handler instances on every call. The keys must match the exact strings
		// callers pass, such as "network3GStatus", or the lookup finds nothing.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		
		functions.put("networkStatus",new NetworkStatusFunction());
		functions.put("networkWifiStatus",new NetworkWifiStatusFunction());
		functions.put("network3GStatus",new Network3GStatusFunction());
		functions.put("networkStartMonitor",new NetworkStartMonitorFunction());
		
		return functions;
	}
	

}
