/*
 * Stand-in for MPAndroidChart's IndexAxisValueFormatter (the library is not served by the registry
 * here), written for this app's calls: axis value i is labelled with the i-th label.
 */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = labels == null ? new ArrayList<>() : new ArrayList<>(labels);
    }

    /** The label at the value rounded to an index; an empty text outside the labels. */
    @Override
    public String getFormattedValue(float value) {
        // MPAndroidChart also gives empty when (int) value differs from this index.
        int index = Math.round(value);
        if (index < 0 || index >= labels.size()) {
            return "";
        }
        String label = labels.get(index);
        return label == null ? "" : label;
    }
}
