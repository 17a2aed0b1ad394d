/*
 * Native function that opens PaymentActivity for an order URL taken from the first ActionScript
 * argument, packing the layout and view resource ids the activity needs into the intent. It stores
 * the calling context in a static field, so dispathStatusEvent, which the activity calls later
 * when it closes, can send a PAYMENT_EVENT status event with code FINISH back to ActionScript.
 */
package com.jaltemex.mobile.androidane.paymentHelper;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowRechargeFunction implements FREFunction 
{
    /**
     * Assigned only in call, so dispathStatusEvent needs call to have run first in this process.
     */
    public static FREContext 		 freContext;

    @Override
    public FREObject call(FREContext context, FREObject[] args) 
    {
        Log.d("ane","entering ane function ShowRechargeFunction");
        freContext = context;
        try {
                    
            Context appContext = context.getActivity();

            String orderRequestUrl  = args[0].getAsString();
            Intent intent = new Intent (appContext, PaymentActivity.class);
            intent.putExtra("layoutId", context.getResourceId("layout.payment_view"));
            intent.putExtra("titleViewId", context.getResourceId("id.paymentViewTitle"));
            intent.putExtra("webViewId", context.getResourceId("id.paymentWebView"));
            intent.putExtra("closeButtonId", context.getResourceId("id.paymentCloseButton"));
            intent.putExtra("orderRequestUrl", orderRequestUrl);
            
            appContext.startActivity(intent);
        } 
        catch (Exception e) 
        {
            Log.w("ane",e);					
        }
        return null;
    }
    
    public static void dispathStatusEvent()
    {
        Log.d("debug","status event dispathed");
        freContext.dispatchStatusEventAsync("PAYMENT_EVENT", "FINISH");
    }
}
