/*
 * Serves as the AIR context for the mail helper. It maps the one function name the runtime may
 * call to its handler, and it only logs when created and disposed.
 */
package com.jaltemex.mobile.androidane.mailHelper;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class MailHelperContext extends FREContext {

	public MailHelperContext()
	{
		Log.d("ane","entering mailHelper context");
	}
	
	
	@Override
	public void dispose() 
	{
		Log.d("ane","entering mailHelper dispose");
	}

	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		// A new map and a new handler are built on every call, so each caller gets its own
		// name-to-function table.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		
		functions.put("isMailComposerAvailable",new IsMailComposerAvailableFunction());
		
		return functions;
	}
	

}
