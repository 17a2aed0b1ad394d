package com.jaltemex.mobile.androidane.mailHelper;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Reports mail as available when an installed app handles mailto: links, online or not.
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
            Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));

            // Mail is available when an installed app can compose it
            if(mailIntent.resolveActivity(context.getActivity().getPackageManager()) != null)
            {
                // An app handles mailto: links
            	resultBoolean = true;
            }
            else
            {
                // No app handles mailto: links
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
