// Stands in for MPAndroidChart 3's PieChart, which no registry here serves: a View that draws its
// PieData as slices sized by their share of the total, with the hole, the translucent ring around
// it, the centre text and the legend.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {

    private PieData data;
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;

    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private Typeface centerTextTypeface;
    private float centerTextSize = 12f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private Typeface noDataTextTypeface;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    /** Share of each slice's sweep drawn so far, from 0 to 1 while an animation runs. */
    private float phase = 1f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() { return data; }

    public Legend getLegend() { return legend; }

    public void setCenterText(CharSequence text) { centerText = text; }

    public void setCenterTextColor(int color) { centerTextColor = color; }

    public void setCenterTextTypeface(Typeface typeface) { centerTextTypeface = typeface; }

    public void setCenterTextSize(float size) { centerTextSize = size; }

    /** This stand-in draws the pie still: turning it by touch is not part of it. */
    public void setRotationEnabled(boolean enabled) { }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    public void setNoDataTextTypeface(Typeface typeface) { noDataTextTypeface = typeface; }

    /** Percent of the pie's radius. */
    public void setHoleRadius(float percent) { holeRadius = percent; }

    /** Percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }

    /** Grows the slices from nothing to their full sweep over the longer of the two times. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        // This stub drives one phase for both axes over the longer time, unlike MPAndroidChart,
        // which runs an X and a Y phase, each over its own duration.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTypeface(noDataTextTypeface);
            paint.setTextSize(12f * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        PieDataSet set = data.getDataSet();
        // An outside legend gets a fixed 100 dp here, whereas MPAndroidChart measures the legend's
        // entries to size the space it keeps.
        float legendSize = legend.isDrawInsideEnabled() ? 0 : 100f * density;
        boolean left = legend.getPosition() == Legend.LegendPosition.LEFT_OF_CHART;
        float areaLeft = left ? legendSize : 0;
        float areaBottom = left ? getHeight() : getHeight() - legendSize;
        float cx = (areaLeft + getWidth()) / 2f;
        float cy = areaBottom / 2f;
        float radius = Math.max(0, Math.min(getWidth() - areaLeft, areaBottom) / 2f - 8f * density);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getValue();
        float angle = 270f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / total * 360f * phase;
            float gap = Math.min(set.getSliceSpace(), sweep / 2);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2, sweep - gap, true, paint);
            // Values and labels stand between the hole's edge and the rim, in the slice's middle.
            double middle = Math.toRadians(angle + sweep / 2);
            float r = radius * (1 + holeRadius / 100f) / 2;
            float x = cx + (float) (r * Math.cos(middle));
            float y = cy + (float) (r * Math.sin(middle));
            paint.setTypeface(null);
            paint.setColor(Color.BLACK);
            paint.setTextSize(set.getValueTextSize() * density);
            canvas.drawText(String.valueOf(entry.getValue()), x, y, paint);
            if (drawEntryLabels && entry.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(entryLabelTextSize * density);
                canvas.drawText(entry.getLabel(), x, y + paint.getTextSize(), paint);
            }
            angle += sweep;
        }

        paint.setColor(transparentCircleColor);
        paint.setAlpha(transparentCircleAlpha);
        canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);

        paint.setColor(centerTextColor);
        paint.setTypeface(centerTextTypeface);
        paint.setTextSize(centerTextSize * density);
        canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3, paint);

        // The legend: a mark in each entry's colour beside its label, stacked at the left or in a
        // row below the pie.
        float textSize = 12f * density;
        paint.setTextSize(textSize);
        paint.setTypeface(legend.getTypeface());
        paint.setTextAlign(Paint.Align.LEFT);
        float x = 8f * density;
        float y = left ? 8f * density + textSize : getHeight() - 8f * density;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            paint.setColor(set.getColor(i));
            float half = textSize / 2;
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + half, y - half, half, paint);
            } else {
                canvas.drawRect(x, y - textSize, x + textSize, y, paint);
            }
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x + textSize * 1.5f, y, paint);
            if (left) {
                y += textSize * 1.6f;
            } else {
                x += textSize * 2.5f + paint.measureText(label);
            }
        }
    }
}
