/*
 * Holds a percentage and a color as two public fields.
 */
package com.belrafen.space;

public class ProgressItem {

    public float progressItemPercentage;
    public int color;

}
