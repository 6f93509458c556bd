/*
 * Holds the shared scale factor and the two states an app tile shows.
 */
package com.norlalin.goldschmidtdigital.utils;

public class Scale {

    // Set by App.onCreate from the screen width; views multiply their dp sizes by it.
    public static double scaleFactor = 1.0;

    public enum IconState {
        AVAILABLE,
        INSTALLED
    }
}
