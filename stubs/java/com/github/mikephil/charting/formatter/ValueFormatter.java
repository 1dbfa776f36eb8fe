/*
 * Stand-in for MPAndroidChart's ValueFormatter (the library is not served by the registry here),
 * written for this app's calls: turns an axis or bar value into the text drawn for it.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {

    private final DecimalFormat defaultFormat = new DecimalFormat("#,##0.#");

    public ValueFormatter() {
    }

    /** The text for a value; by default the number with at most one decimal. */
    public String getFormattedValue(float value) {
        // MPAndroidChart returns String.valueOf(value) here instead.
        return defaultFormat.format(value);
    }
}
