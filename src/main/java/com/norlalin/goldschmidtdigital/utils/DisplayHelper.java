/*
 * Declares an empty class with no fields or methods.
 */
package com.norlalin.goldschmidtdigital.utils;

public class DisplayHelper {
}
