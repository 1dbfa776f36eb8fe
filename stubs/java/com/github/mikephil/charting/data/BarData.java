/*
 * Stand-in for MPAndroidChart's BarData (the library is not served by the registry here), written
 * for this app's calls: the data sets of a bar chart, their bar width, grouping and value range.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<BarDataSet> dataSets;
    /** Width of one bar in x-axis units. */
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** Number of bars over all data sets. */
    public int getEntryCount() {
        int count = 0;
        for (BarDataSet set : dataSets) {
            count += set.getEntries().size();
        }
        return count;
    }

    /** The tallest bar over all data sets, 0 when there are no bars. */
    public float getYMax() {
        boolean any = false;
        float max = 0f;
        for (BarDataSet set : dataSets) {
            for (BarEntry e : set.getEntries()) {
                if (!any || e.getY() > max) {
                    max = e.getY();
                    any = true;
                }
            }
        }
        return max;
    }

    /** The lowest bar over all data sets, 0 when there are no bars. */
    public float getYMin() {
        boolean any = false;
        float min = 0f;
        for (BarDataSet set : dataSets) {
            for (BarEntry e : set.getEntries()) {
                if (!any || e.getY() < min) {
                    min = e.getY();
                    any = true;
                }
            }
        }
        return min;
    }

    /** Left edge of the leftmost bar, 0 when there are no bars. */
    public float getXMin() {
        boolean any = false;
        float min = 0f;
        for (BarDataSet set : dataSets) {
            for (BarEntry e : set.getEntries()) {
                if (!any || e.getX() < min) {
                    min = e.getX();
                    any = true;
                }
            }
        }
        // MPAndroidChart returns the smallest entry x; this returns that bar's left edge.
        return any ? min - barWidth / 2f : 0f;
    }

    /** Right edge of the rightmost bar, 0 when there are no bars. */
    public float getXMax() {
        boolean any = false;
        float max = 0f;
        for (BarDataSet set : dataSets) {
            for (BarEntry e : set.getEntries()) {
                if (!any || e.getX() > max) {
                    max = e.getX();
                    any = true;
                }
            }
        }
        return any ? max + barWidth / 2f : 0f;
    }

    /**
     * Places the i-th bar of every data set side by side as group i. Group i starts at
     * fromX + i * groupWidth, where groupWidth = (barWidth + barSpace) * dataSetCount + groupSpace;
     * half the group space is left on each side of the group and half the bar space on each side
     * of each bar. Uses the bar width set at the time of the call.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int setCount = dataSets.size();
        // MPAndroidChart throws with fewer than two data sets. This stub returns at zero and
        // groups a single one.
        if (setCount == 0) {
            return;
        }
        float groupWidth = (barWidth + barSpace) * setCount + groupSpace;
        int groups = 0;
        for (BarDataSet set : dataSets) {
            groups = Math.max(groups, set.getEntries().size());
        }
        for (int group = 0; group < groups; group++) {
            float x = fromX + group * groupWidth + groupSpace / 2f;
            for (BarDataSet set : dataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (group < set.getEntries().size()) {
                    set.getEntries().get(group).setX(x);
                }
                x += barWidth / 2f + barSpace / 2f;
            }
        }
    }
}
