/*
 * Lets the apps grid report its first column's left offset.
 */
package com.norlalin.goldschmidtdigital.listeners;

public interface MarginListener {

    // The left offset of the grid's first column, in px.
    void onSpacingChanged(int spacing);
}
