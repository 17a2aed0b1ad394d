/*
 * Native function that returns the app's versionName, read from its own package info, as an
 * ActionScript string. Any failure, such as the package lookup or the object creation throwing, is
 * logged and null is returned instead, so callers must handle a null result.
 */
package com.jaltemex.mobile.androidane.toolkit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetAppVersionFunction  implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args){
		Log.d("ane","entering ane function GetAppVersionFunction");
		FREObject freObject;
		try
		{		
			Context appContext = context.getActivity();
			PackageInfo pInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
			Log.d("ane","version is:" + pInfo.versionName);
			freObject = FREObject.newObject(pInfo.versionName);
		}
		catch (Exception e) {
			Log.w("ane_exception", e);	
			freObject = null;
		}
		return freObject;
	}
}
