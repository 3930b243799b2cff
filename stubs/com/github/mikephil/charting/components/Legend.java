// Stands in for MPAndroidChart 3's Legend, which no registry here serves: how a chart's legend is
// drawn, a mark in each entry's colour beside its label.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public class Legend {

    /**
     * This stub has only two forms and two positions; MPAndroidChart's Legend also offers others,
     * such as LINE and the right-hand positions.
     */
    public enum LegendForm { SQUARE, CIRCLE }

    public enum LegendPosition { BELOW_CHART_LEFT, LEFT_OF_CHART }

    private LegendForm form = LegendForm.SQUARE;
    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    private Typeface typeface;
    private boolean drawInside;
    private int textColor = Color.BLACK;

    public void setForm(LegendForm form) { this.form = form; }

    public LegendForm getForm() { return form; }

    public void setPosition(LegendPosition position) { this.position = position; }

    public LegendPosition getPosition() { return position; }

    public void setTypeface(Typeface typeface) { this.typeface = typeface; }

    public Typeface getTypeface() { return typeface; }

    public void setDrawInside(boolean drawInside) { this.drawInside = drawInside; }

    public boolean isDrawInsideEnabled() { return drawInside; }

    public void setTextColor(int color) { textColor = color; }

    public int getTextColor() { return textColor; }
}
