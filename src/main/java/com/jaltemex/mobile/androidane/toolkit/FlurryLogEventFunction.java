/*
 * Native function that logs a Flurry event named by the first argument, optionally with parameters
 * and optionally as a timed event. Parameters arrive as an array of "key:value" strings that are
 * split into a map, and a third boolean argument chooses timed logging. Any failure while reading
 * the arguments is logged, the event is not sent, and null is returned.
 */
package com.jaltemex.mobile.androidane.toolkit;

import android.util.Log;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class FlurryLogEventFunction implements FREFunction 
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		
		Log.d("ane","entering ane function FlurryLogEventFunction");
		try
		{	
			
			String flurryEvent = args[0].getAsString();
			Log.d("ane","flurry event is:" + flurryEvent);
			
			if (args.length >= 2)
			{
				Map<String, String> flurryParams = new HashMap<String, String>(); 
				FREArray paramsArray = (FREArray)args[1];
				long paramsArrayLength = paramsArray.getLength();
				if ( paramsArrayLength > 0 )
					for( int i=0;i<paramsArrayLength;i++ )  
					{  
						FREObject p = paramsArray.getObjectAt(i);
						String paramString = p.getAsString();
						// Splits at the first colon only, so "a:b:c" gives key a and value b:c. A
						// string with no colon has no second element, and the index throws,
						// dropping the whole event; a repeated key keeps its last value.
						String [] keyValue = paramString.split(":", 2);
						flurryParams.put( keyValue[0], keyValue[1] );
					}
				
				Log.d("ane","flurry event params are:" + flurryParams.toString());
				
				Boolean timed = false;
				if (args.length == 3)
					timed = args[2].getAsBool();
				
				Log.d("ane","flurry event timed is:" + timed.toString());
				
				if (timed)
					FlurryAgent.logEvent(flurryEvent, flurryParams, timed);
				else
					FlurryAgent.logEvent(flurryEvent, flurryParams );
			}
			else
				FlurryAgent.logEvent(flurryEvent);
		}
		catch (Exception e) {
			Log.w("ane_exception", e);		
		}
		return null;
	}

}
