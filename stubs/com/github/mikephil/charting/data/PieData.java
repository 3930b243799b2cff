// Stands in for MPAndroidChart 3's PieData, which no registry here serves: the one data set of a pie.
package com.github.mikephil.charting.data;

/**
 * Holds the set only; MPAndroidChart's PieData also sums its values.
 */
public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() { return dataSet; }
}
