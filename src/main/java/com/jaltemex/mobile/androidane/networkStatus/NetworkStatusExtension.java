/*
 * Extension entry point with empty setup and teardown; each createContext call returns a new
 * NetworkStatusContext, whatever type is asked.
 */
package com.jaltemex.mobile.androidane.networkStatus;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class NetworkStatusExtension implements FREExtension {
    public void initialize() { }
    public FREContext createContext(String contextType) {
        return new NetworkStatusContext();
    }
    public void dispose() { }
}
