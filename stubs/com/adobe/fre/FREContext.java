/*
 * Plain stand-in of the Adobe AIR runtime's FREContext. The runtime's part (the example, the
 * tests) hands in the activity with setActivity and reads the dispatched status events.
 */
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
    private Activity activity;
    private final List<String> statusEvents = new ArrayList<String>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /**
     * Neither setActivity nor getStatusEvents exists on the runtime's FREContext; the runtime
     * supplies the activity and delivers events to ActionScript.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** The app's resource id for "type.name", such as "drawable.icon"; 0 when there is none. */
    public int getResourceId(String typeAndName) {
        int dot = typeAndName.indexOf('.');
        return activity.getResources().getIdentifier(typeAndName.substring(dot + 1),
                typeAndName.substring(0, dot), activity.getPackageName());
    }

    /** Delivers "code level" to the AIR side, here the list that getStatusEvents returns. */
    public void dispatchStatusEventAsync(String code, String level) {
        statusEvents.add(code + " " + level);
    }

    public List<String> getStatusEvents() {
        return statusEvents;
    }
}
