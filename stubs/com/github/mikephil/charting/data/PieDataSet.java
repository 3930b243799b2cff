// Stands in for MPAndroidChart 3's PieDataSet, which no registry here serves: the entries of a pie
// with the colours, gap between slices and value text size they are drawn with.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace;
    private float valueTextSize = 13f;

    /**
     * The label is dropped in this stub; MPAndroidChart keeps it and returns it from getLabel.
     */
    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        colors.add(Color.rgb(140, 234, 255));
    }

    public int getEntryCount() { return entries.size(); }

    public PieEntry getEntryForIndex(int index) { return entries.get(index); }

    /** Slices take the colours in order and start over when there are more slices than colours. */
    public int getColor(int index) { return colors.get(index % colors.size()); }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    public void setSliceSpace(float degrees) { sliceSpace = degrees; }

    public float getSliceSpace() { return sliceSpace; }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public float getValueTextSize() { return valueTextSize; }
}
