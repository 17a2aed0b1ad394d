/*
 * Static helpers the tests share: start runs initialize and then createContext in that order
 * before attaching the activity, and call looks up a name in a newly built function map and
 * invokes that function.
 */
package com.jaltemex.mobile.androidane;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

/** Does the AIR runtime's part for the tests and the example. */
public final class AirRuntime {

    private AirRuntime() {
    }

    /** Creates a context through its extension, as the runtime does, and hands it the activity. */
    public static FREContext start(FREExtension extension, Activity activity) {
        extension.initialize();
        FREContext context = extension.createContext(null);
        context.setActivity(activity);
        return context;
    }

    /** Calls a function of the context by the name that its getFunctions() gives it. */
    public static FREObject call(FREContext context, String name, FREObject... args) {
        // An unknown name makes get return null, so this fails with a NullPointerException rather
        // than returning null.
        return context.getFunctions().get(name).call(context, args);
    }
}
