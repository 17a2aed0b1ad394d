/*
 * AIR extension entry point that returns a new ToolkitContext for any context type; initialize and
 * dispose do nothing.
 */
package com.jaltemex.mobile.androidane.toolkit;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ToolkitExtension implements FREExtension{

	@Override
	public FREContext createContext(String contextType) {
		return new ToolkitContext();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void initialize() {

	}

}
