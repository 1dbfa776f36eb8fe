/*
 * Stand-in for MPAndroidChart's YAxis (the library is not served by the registry here), written
 * for this app's calls: the value axis on the left or right side of a bar chart.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
