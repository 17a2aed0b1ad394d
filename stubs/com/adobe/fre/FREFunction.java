/*
 * Plain stand-in of the Adobe AIR runtime's FREFunction: the runtime calls it by the name
 * under which the context's getFunctions() registers it.
 */
package com.adobe.fre;

public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
