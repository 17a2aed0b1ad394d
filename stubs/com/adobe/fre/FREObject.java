/*
 * Plain stand-in of the Adobe AIR runtime's FREObject: a String, boolean, int or an object's
 * properties. Reading it as another type throws, as the runtime does.
 */
package com.adobe.fre;

import java.util.Map;

public class FREObject {
    private final Object value;

    protected FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) {
        return new FREObject(value);
    }

    /**
     * The runtime has no Map factory; its objects come from newObject(className, constructorArgs).
     */
    public static FREObject newObject(Map<String, FREObject> properties) {
        return new FREObject(properties);
    }

    public String getAsString() {
        return as(String.class);
    }

    public boolean getAsBool() {
        return as(Boolean.class);
    }

    public int getAsInt() {
        return as(Integer.class);
    }

    /** The named property of an object; null when the object has none. */
    @SuppressWarnings("unchecked")
    public FREObject getProperty(String name) {
        return ((Map<String, FREObject>) as(Map.class)).get(name);
    }

    private <T> T as(Class<T> type) {
        if (!type.isInstance(value)) {
            // The runtime throws the checked FRETypeMismatchException here rather than
            // IllegalStateException.
            throw new IllegalStateException("type mismatch: " + value + " is not a " + type.getSimpleName());
        }
        return type.cast(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
