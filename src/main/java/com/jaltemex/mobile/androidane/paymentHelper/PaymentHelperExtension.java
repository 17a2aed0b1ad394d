/*
 * AIR extension entry point that gives every requested context id a new PaymentHelperContext;
 * initialize and dispose do nothing.
 */
package com.jaltemex.mobile.androidane.paymentHelper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class PaymentHelperExtension implements FREExtension{

	@Override
	public FREContext createContext(String contextId) {
		return new PaymentHelperContext();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void initialize() {

	}

}
