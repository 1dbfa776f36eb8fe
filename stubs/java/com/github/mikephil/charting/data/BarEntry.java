/*
 * Stand-in for MPAndroidChart's BarEntry (the library is not served by the registry here), written
 * for this app's calls: one bar, its position on the x axis and its height.
 */
package com.github.mikephil.charting.data;

public class BarEntry {

    private float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    /** Moves the bar along the x axis; used by {@link BarData#groupBars}. */
    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
