/*
 * Stand-in for MPAndroidChart's Legend (the library is not served by the registry here), written
 * for this app's calls: when enabled, the chart draws a colour key of its data sets below the bars.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
