// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting, not served by Maven Central):
// one bar's value and its position on the x axis.
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float val;
    private final int xIndex;

    public BarEntry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
