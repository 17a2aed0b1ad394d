/*
 * Native function that sets the Flurry user gender from a string argument, logging any error and
 * returning null.
 */
package com.jaltemex.mobile.androidane.toolkit;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.flurry.android.FlurryAgent;

public class FlurrySetGenderFunction implements FREFunction 
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		
		Log.d("ane","entering ane function FlurrySetGenderFunction");
		try
		{		
			String gender = args[0].getAsString();
			Log.d("ane","gender param is:" + gender);
			// Only the exact string "M" maps to 1; anything else, including "m" or null, maps to
			// 0.
			byte genderByte = (byte)("M".equals(gender) ? 1 : 0);
			Log.d("ane","gender byte is:" + genderByte);
			FlurryAgent.setGender(genderByte);
		}
		catch (Exception e) {
			Log.w("ane_exception", e);		
		}
		return null;
	}

}
