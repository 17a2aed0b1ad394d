/*
 * Plain stand-in of the Adobe AIR runtime's FREArray: an AIR Array of FREObjects.
 */
package com.adobe.fre;

import java.util.Arrays;

public class FREArray extends FREObject {
    private final FREObject[] items;

    private FREArray(FREObject[] items) {
        super(Arrays.asList(items));
        this.items = items;
    }

    public static FREArray newArray(FREObject... items) {
        return new FREArray(items);
    }

    public long getLength() {
        return items.length;
    }

    public FREObject getObjectAt(long index) {
        return items[(int) index];
    }
}
