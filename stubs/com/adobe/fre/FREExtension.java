/*
 * Plain stand-in of the Adobe AIR runtime's FREExtension, which the runtime (not here) loads.
 * Only the members that the extensions implement.
 */
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
