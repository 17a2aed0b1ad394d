/*
 * AIR extension context that maps ActionScript function names to their native FREFunction
 * implementations. The runtime looks up each call by these keys, so renaming a key here must be
 * matched on the ActionScript side. The constructor and dispose only log.
 */
package com.jaltemex.mobile.androidane.toolkit;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class ToolkitContext extends FREContext {

	public ToolkitContext()
	{
		Log.d("ane","entering toolkit context");
	}
	
	
	@Override
	public void dispose() 
	{
		Log.d("ane","entering toolkit dispose");
	}

	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		
		// getIdentifer and getUniqueID are two names for the same function class, each with its
		// own instance; every getFunctions call builds a new map with new instances.
		functions.put("getIdentifer",new GetIdentiferFunction());
		functions.put("getUniqueID",new GetIdentiferFunction());
		functions.put("getAppVersion",new GetAppVersionFunction());
		functions.put("initSilentSwitch",new InitSilentSwitchFunction());
		functions.put("isSilentSwitchOn",new IsSilentSwitchOnFunction());
		functions.put("saveImageToPhotoAlbum",new SaveImageToPhotoAlbumFunction());
		
		functions.put("flurryStartSession",new FlurryStartSessionFunction());
		functions.put("flurrySetUserId",new FlurrySetUserIdFunction());
		functions.put("flurrySetGender",new FlurrySetGenderFunction());
		functions.put("flurrySetAge",new FlurrySetAgeFunction());
		functions.put("flurryLogEvent",new FlurryLogEventFunction());
		functions.put("flurryLogError",new FlurryLogErrorFunction());
		functions.put("flurryEndTimedEvent",new FlurryEndTimedEventFunction());
		functions.put("flurryEndSession",new FlurryEndSessionFunction());
		
		return functions;
	}
	

}
