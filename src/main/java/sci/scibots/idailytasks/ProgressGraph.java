/*
 * Draws a pie chart from three fixed values and labels, styled with the bundled font. The legend
 * sits to the left and the chart animates for one second on both axes. gback returns to the menu
 * and finishes this screen.
 */
package sci.scibots.idailytasks;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

public class ProgressGraph extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_graph);
        Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "font/Android Insomnia Regular.ttf");

        PieChart mChart = (PieChart) findViewById(R.id.chart);

        // values and names are paired by index and must have the same length, since the loop runs
        // over values.length. The values sum to 100, so each equals its share: 25, 50, 25.
        float [] values = {25f, 50f, 25f};
        String [] names = {"alex", "sam", "Jordan"};
        mChart.setCenterText("Progress Chart");
        // The later call that sets black replaces this white centre text colour.
        mChart.setCenterTextColor(Color.WHITE);
        mChart.setCenterTextTypeface(myTypeface);
        mChart.setCenterTextSize(10f);
        mChart.setRotationEnabled(true);
        mChart.setCenterTextColor(Color.BLACK);
        // Slice labels are hidden, so the entry-label colour and size below take effect only if
        // labels are drawn again. The names still appear in the legend.
        mChart.setDrawEntryLabels(false);
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(10f);
        mChart.setNoDataTextTypeface(myTypeface);



        // The later setHoleRadius(38f) replaces this value.
        mChart.setHoleRadius(25f);





        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i =0; i<values.length; i++){
            entries.add(new PieEntry(values[i],names[i]));
        }
        PieDataSet mDataSet = new PieDataSet(entries,"Progress Chart");
        mDataSet.setSliceSpace(3);
        mDataSet.setValueTextSize(10);
        // Colours are applied to slices in order and repeat when there are more slices than
        // colours. Red, cyan and green cover the three values.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.RED);
        colors.add(Color.CYAN);
        colors.add(Color.GREEN);

        mDataSet.setColors(colors);
        Legend l = mChart.getLegend();

        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTypeface(myTypeface);

        l.setDrawInside(true);
        l.setTextColor(Color.WHITE);
        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);


        PieData pieData = new PieData(mDataSet);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        // The hole radius of 38 and the transparent circle radius of 41 are percentages of the
        // chart radius. Together they leave a thin translucent ring around the hole.
        mChart.setHoleRadius(38f);

        mChart.setTransparentCircleRadius(41f);
        mChart.animateXY(1000,1000);
        // The data is set after all the styling, and invalidate then redraws the chart with
        // everything applied.
        mChart.setData(pieData);

        mChart.invalidate();
    }

    public void gback(View view) {
        Intent intent = new Intent(ProgressGraph.this, menu.class);
        startActivity(intent);
        finish();
    }
}
