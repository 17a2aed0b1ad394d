/*
 * Serves as the AIR context for the payment helper and exposes a single function, showRecharge, to
 * the runtime; construction and disposal only log.
 */
package com.jaltemex.mobile.androidane.paymentHelper;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class PaymentHelperContext extends FREContext {

	public PaymentHelperContext()
	{
		Log.d("ane","entering paymentHelper context");
	}
	
	
	@Override
	public void dispose() 
	{
		Log.d("ane","entering paymentHelper dispose");
	}

	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		// A new map and handler on each call.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		
		functions.put("showRecharge",new ShowRechargeFunction());
		
		return functions;
	}
	

}
