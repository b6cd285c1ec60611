// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting, not served by Maven Central):
// a real View that keeps its data and description and draws plain bars, one slot per x label, each
// set in its colour, scaled to the largest value, with the x label under each slot. No animation:
// animateXY just redraws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String description = "Description";

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(24);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public String getDescription() {
        return description;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getXVals().isEmpty()) {
            // With no data this draws nothing, where MPAndroidChart writes its no-data text in the
            // middle.
            return;
        }
        int slots = data.getXVals().size();
        int sets = Math.max(1, data.getDataSets().size());
        float max = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                max = Math.max(max, e.getVal());
            }
        }
        float slotWidth = getWidth() / (float) slots;
        float barWidth = slotWidth * 0.8f / sets;
        float base = getHeight() - paint.getTextSize() - 4;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            BarDataSet set = data.getDataSets().get(s);
            paint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                float left = e.getXIndex() * slotWidth + slotWidth * 0.1f + s * barWidth;
                float top = max > 0 ? base - base * e.getVal() / max : base;
                canvas.drawRect(left, top, left + barWidth, base, paint);
            }
        }
        paint.setColor(Color.BLACK);
        for (int i = 0; i < slots; i++) {
            canvas.drawText(data.getXVals().get(i), i * slotWidth + slotWidth * 0.1f, getHeight() - 4, paint);
        }
        // The description is drawn top-left here; MPAndroidChart puts it in the bottom-right
        // corner.
        canvas.drawText(description, 0, paint.getTextSize(), paint);
    }
}
