/*
 * Stand-in for MPAndroidChart's BarChart (the library is not served by the registry here), written
 * for this app's calls: a view that keeps the bar data and the axis settings it is given and draws
 * plain bars, grid lines and axis labels. It has no touch handling, zoom or animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * This stub extends View, unlike MPAndroidChart, whose charts extend ViewGroup.
 */
public class BarChart extends View {

    /** At most this many grid steps are drawn on the value axis, whatever the granularity. */
    private static final int MAX_Y_STEPS = 50;
    /** At most this many labels are drawn on the x axis. */
    private static final int MAX_X_LABELS = 100;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    /**
     * The description is kept but never drawn in this stub, unlike MPAndroidChart, which draws an
     * enabled description's text in a corner of the chart.
     */
    private final Description description = new Description();
    private final ValueFormatter defaultFormatter = new ValueFormatter();

    private BarData data;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground;
    private boolean drawValueAboveBar = true;
    private boolean drawBarShadow;
    private boolean touchEnabled = true;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final RectF bar = new RectF();
    private final float gap;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 10f, getResources().getDisplayMetrics()));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics()));
        gap = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics());
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** The text shown in place of the chart while it has no bars. */
    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    /** Fills the plot area behind the bars with a light grey. */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** Writes the bar values above the bars rather than inside their tops. */
    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    /** Draws a light shadow bar from the bottom to the top of the plot behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        // The shadow is always a fixed translucent black in this stub, unlike MPAndroidChart,
        // which paints each data set's own bar shadow colour.
        this.drawBarShadow = enabled;
    }

    /** The chart reacts to no gesture; with touch off it does not even take the touches. */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Even with touch on, this stub does no highlighting, dragging or zooming, unlike
        // MPAndroidChart, which handles those gestures when touch is enabled.
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }

        // Ranges: x from the bars' edges, y from zero (or the lowest bar) to the tallest bar,
        // rounded up to a whole step of the left axis.
        xAxis.calculate(data.getXMin(), data.getXMax());
        float yMin = Math.min(0f, data.getYMin());
        float yMax = Math.max(0f, data.getYMax());
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
        float yStep = step(axisLeft);
        float bottomValue = axisLeft.getAxisMinimum();
        float topValue = axisLeft.getAxisMaximum();
        if (yStep > 0f) {
            topValue = (float) Math.ceil(topValue / yStep - 1e-4f) * yStep;
        }
        if (topValue <= bottomValue) {
            topValue = bottomValue + (yStep > 0f ? yStep : 1f);
        }
        float xMin = xAxis.getAxisMinimum();
        float xMax = xAxis.getAxisMaximum();
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }

        // The plot area: room for the value labels at the sides, the x labels and legend below.
        float textHeight = textPaint.getFontSpacing();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + textHeight / 2f;
        float bottom = getHeight() - getPaddingBottom();
        if (legend.isEnabled()) {
            bottom -= textHeight + gap;
        }
        if (xAxis.isEnabled()) {
            bottom -= textHeight + gap;
        }
        if (axisLeft.isEnabled()) {
            left += widestLabel(axisLeft, bottomValue, topValue, yStep) + gap;
        }
        if (axisRight.isEnabled()) {
            right -= widestLabel(axisRight, bottomValue, topValue, yStep) + gap;
        }
        if (right <= left || bottom <= top) {
            return;
        }
        content.set(left, top, right, bottom);

        if (drawGridBackground) {
            barPaint.setColor(Color.rgb(240, 240, 240));
            barPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(content, barPaint);
        }

        drawValueAxis(canvas, bottomValue, topValue, yStep);
        drawXAxis(canvas, xMin, xMax);
        drawBars(canvas, xMin, xMax, bottomValue, topValue);
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
    }

    private void drawValueAxis(Canvas canvas, float bottomValue, float topValue, float yStep) {
        float step = yStep > 0f ? yStep : (topValue - bottomValue);
        int steps = Math.min(MAX_Y_STEPS, Math.round((topValue - bottomValue) / step));
        for (int i = 0; i <= steps; i++) {
            float value = bottomValue + i * step;
            float y = yPixel(value, bottomValue, topValue);
            if (axisLeft.isDrawGridLinesEnabled() && axisLeft.isEnabled()) {
                linePaint.setColor(axisLeft.getGridColor());
                linePaint.setPathEffect(axisLeft.getGridDashPathEffect());
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
            float baseline = y + textPaint.getTextSize() / 3f;
            if (axisLeft.isEnabled()) {
                textPaint.setColor(axisLeft.getTextColor());
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(format(axisLeft, value), content.left - gap, baseline, textPaint);
            }
            if (axisRight.isEnabled()) {
                textPaint.setColor(axisRight.getTextColor());
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(format(axisRight, value), content.right + gap, baseline, textPaint);
            }
        }
        linePaint.setPathEffect(null);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            linePaint.setColor(axisLeft.getGridColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            linePaint.setColor(axisRight.getGridColor());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
    }

    private void drawXAxis(Canvas canvas, float xMin, float xMax) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float step = step(xAxis);
        if (step <= 0f) {
            step = 1f;
        }
        float first = (float) Math.ceil(xMin / step - 1e-4f) * step;
        float labelY = content.bottom + gap + textPaint.getTextSize();
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(xAxis.getGridColor());
        linePaint.setPathEffect(xAxis.getGridDashPathEffect());
        for (int i = 0; i < MAX_X_LABELS; i++) {
            float tick = first + i * step;
            if (tick > xMax + 1e-4f) {
                break;
            }
            float x = xPixel(tick, xMin, xMax);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
            // Centred labels name the slot from this tick to the next one.
            float labelX = xAxis.isCenterAxisLabelsEnabled() ? xPixel(tick + step / 2f, xMin, xMax) : x;
            if (xAxis.isCenterAxisLabelsEnabled() && tick + step > xMax + 1e-4f) {
                continue;
            }
            canvas.drawText(format(xAxis, tick), labelX, labelY, textPaint);
        }
        linePaint.setPathEffect(null);
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
        }
    }

    private void drawBars(Canvas canvas, float xMin, float xMax, float bottomValue, float topValue) {
        float half = data.getBarWidth() / 2f;
        float base = yPixel(Math.max(bottomValue, Math.min(0f, topValue)), bottomValue, topValue);
        canvas.save();
        canvas.clipRect(content);
        barPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                float l = xPixel(entry.getX() - half, xMin, xMax);
                float r = xPixel(entry.getX() + half, xMin, xMax);
                if (drawBarShadow) {
                    barPaint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(l, content.top, r, content.bottom, barPaint);
                }
                float y = yPixel(entry.getY(), bottomValue, topValue);
                bar.set(l, Math.min(y, base), r, Math.max(y, base));
                barPaint.setColor(set.getColor());
                canvas.drawRect(bar, barPaint);
            }
        }
        canvas.restore();

        textPaint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            textPaint.setColor(Color.DKGRAY);
            for (BarEntry entry : set.getEntries()) {
                float x = xPixel(entry.getX(), xMin, xMax);
                float y = yPixel(entry.getY(), bottomValue, topValue);
                float textY = drawValueAboveBar
                        ? y - gap
                        : y + gap + textPaint.getTextSize();
                // Bar values always use the default formatter and dark grey in this stub, unlike
                // MPAndroidChart, which uses each data set's value formatter and value text
                // colour.
                canvas.drawText(defaultFormatter.getFormattedValue(entry.getY()), x, textY, textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        float size = textPaint.getTextSize();
        float x = content.left;
        float baseline = getHeight() - getPaddingBottom() - gap;
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        barPaint.setStyle(Paint.Style.FILL);
        // The legend is always a row of squares along the bottom left in this stub, unlike
        // MPAndroidChart, which honours the legend's form, alignment and orientation settings.
        for (BarDataSet set : data.getDataSets()) {
            barPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size, x + size, baseline, barPaint);
            x += size + gap;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + 2 * gap;
        }
    }

    /** The axis step: its granularity, else about five steps over its range. */
    private static float step(AxisBase axis) {
        // A positive granularity is always the exact step in this stub, and the label count is
        // ignored, unlike MPAndroidChart, which derives the interval from the label count and uses
        // granularity only as its lower bound.
        if (axis.getGranularity() > 0f) {
            return axis.getGranularity();
        }
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        if (range <= 0f) {
            return 0f;
        }
        double rough = range / 5.0;
        double magnitude = Math.pow(10, Math.floor(Math.log10(rough)));
        double normalized = rough / magnitude;
        double nice = normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private float widestLabel(AxisBase axis, float bottomValue, float topValue, float yStep) {
        float step = yStep > 0f ? yStep : (topValue - bottomValue);
        int steps = Math.min(MAX_Y_STEPS, Math.round((topValue - bottomValue) / step));
        float widest = 0f;
        for (int i = 0; i <= steps; i++) {
            widest = Math.max(widest, textPaint.measureText(format(axis, bottomValue + i * step)));
        }
        return widest;
    }

    private String format(AxisBase axis, float value) {
        ValueFormatter formatter = axis.getValueFormatter();
        String text = (formatter != null ? formatter : defaultFormatter).getFormattedValue(value);
        return text == null ? "" : text;
    }

    private float xPixel(float value, float min, float max) {
        return content.left + (value - min) / (max - min) * content.width();
    }

    private float yPixel(float value, float min, float max) {
        return content.bottom - (value - min) / (max - min) * content.height();
    }
}
