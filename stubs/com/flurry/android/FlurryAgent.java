/*
 * Plain stand-in of the Flurry analytics SDK's FlurryAgent, with just the members the toolkit
 * extension calls. It sends nothing: it logs each call and records it in CALLS as
 * [method, arguments...].
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {
    /**
     * CALLS is not part of the real SDK and is never cleared here, so entries pile up across
     * calls.
     */
    public static final List<List<Object>> CALLS = new ArrayList<List<Object>>();

    private FlurryAgent() {
    }

    private static void record(Object... call) {
        List<Object> entry = Arrays.asList(call);
        Log.d("flurry", entry.toString());
        CALLS.add(entry);
    }

    /**
     * The context is ignored, whereas the real SDK uses it to start the session.
     */
    public static void onStartSession(Context context, String apiKey) {
        record("onStartSession", apiKey);
    }

    public static void onEndSession(Context context) {
        record("onEndSession");
    }

    public static void setUserId(String userId) {
        record("setUserId", userId);
    }

    public static void setGender(byte gender) {
        record("setGender", gender);
    }

    public static void setAge(int age) {
        record("setAge", age);
    }

    public static void logEvent(String eventName) {
        record("logEvent", eventName);
    }

    public static void logEvent(String eventName, Map<String, String> parameters) {
        record("logEvent", eventName, parameters);
    }

    public static void logEvent(String eventName, Map<String, String> parameters, boolean timed) {
        record("logEvent", eventName, parameters, timed);
    }

    public static void onError(String errorId, String message, String errorClass) {
        record("onError", errorId, message, errorClass);
    }

    public static void endTimedEvent(String eventName) {
        record("endTimedEvent", eventName);
    }
}
