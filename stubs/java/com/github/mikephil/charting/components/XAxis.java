/*
 * Stand-in for MPAndroidChart's XAxis (the library is not served by the registry here), written
 * for this app's calls: the axis under the bars, its labels on the ticks or centred between them.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Where the axis labels are drawn; the app uses only the bottom. */
    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * MPAndroidChart defaults to TOP; the chart ignores this.
     */
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private boolean centerAxisLabels;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** Draws each label halfway to the next tick instead of on its tick. */
    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }
}
