// Stand-in for the openxu chart library (com.openxu.cview / com.openxu.utils), which no registry serves.
// A ring chart: one arc per data item in proportion to its value, coloured from the RGB list,
// with the label lines in the middle. Tags (value or percent on a short line beside each arc)
// are drawn unless the tag mode is MODEUL_NULL.
package com.openxu.cview.chart.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.openxu.cview.chart.bean.ChartLable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PieChartLayout extends View {

    public enum TAG_MODUL {
        /** No tags. */
        MODEUL_NULL,
        /** Tags beside the arcs. */
        MODEUL_CHART
    }

    public enum TAG_TYPE {
        /** The item's value. */
        TYPE_NUM,
        /** The item's share of the total. */
        TYPE_PERCENT
    }

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int ringWidth;
    private int lineLenth;
    private TAG_MODUL tagModul = TAG_MODUL.MODEUL_CHART;
    private TAG_TYPE tagType = TAG_TYPE.TYPE_NUM;
    private int[][] arrColorRgb = {{34, 142, 214}, {255, 112, 80}, {94, 200, 120}};
    private boolean debug;
    private boolean loading;
    private final List<Float> values = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private List<ChartLable> lables = new ArrayList<>();

    public PieChartLayout(Context context) {
        this(context, null);
    }

    public PieChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringWidth = (int) (30 * density);
        lineLenth = (int) (15 * density);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
        invalidate();
    }

    public void setLineLenth(int lineLenth) {
        this.lineLenth = lineLenth;
        invalidate();
    }

    public void setTagModul(TAG_MODUL tagModul) {
        this.tagModul = tagModul;
        invalidate();
    }

    public void setTagType(TAG_TYPE tagType) {
        this.tagType = tagType;
        invalidate();
    }

    public void setArrColorRgb(int[][] arrColorRgb) {
        this.arrColorRgb = arrColorRgb;
        invalidate();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * While loading nothing is drawn.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    /**
     * Takes the value from the field numField and the name from the field nameField of each item.
     */
    public <T> void setChartData(Class<T> clazz, String numField, String nameField, List<T> dataList, List<ChartLable> tableList) {
        values.clear();
        names.clear();
        try {
            Field num = clazz.getDeclaredField(numField);
            Field name = clazz.getDeclaredField(nameField);
            num.setAccessible(true);
            name.setAccessible(true);
            if (dataList != null) {
                for (T item : dataList) {
                    Object value = num.get(item);
                    values.add(value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(String.valueOf(value)));
                    names.add(String.valueOf(name.get(item)));
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException("fields " + numField + "/" + nameField + " not readable on " + clazz, e);
        }
        lables = tableList == null ? new ArrayList<>() : tableList;
        if (debug) {
            android.util.Log.d("PieChartLayout", "values " + values + " names " + names);
        }
        invalidate();
    }

    private int color(int i) {
        int[] rgb = arrColorRgb[i % arrColorRgb.length];
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (loading || values.isEmpty()) {
            return;
        }
        float total = 0;
        for (float v : values) {
            total += v;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float tagRoom = tagModul == TAG_MODUL.MODEUL_NULL ? 0 : lineLenth + textPaint.getTextSize() * 2;
        float radius = Math.min(cx, cy) - ringWidth / 2f - tagRoom;
        if (radius <= 0 || total <= 0) {
            return;
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        arcPaint.setStrokeWidth(ringWidth);
        float start = -90;
        for (int i = 0; i < values.size(); i++) {
            float sweep = values.get(i) / total * 360;
            arcPaint.setColor(color(i));
            canvas.drawArc(oval, start, sweep, false, arcPaint);
            if (tagModul != TAG_MODUL.MODEUL_NULL) {
                double middle = Math.toRadians(start + sweep / 2);
                float outer = radius + ringWidth / 2f;
                float x1 = (float) (cx + outer * Math.cos(middle));
                float y1 = (float) (cy + outer * Math.sin(middle));
                float x2 = (float) (cx + (outer + lineLenth) * Math.cos(middle));
                float y2 = (float) (cy + (outer + lineLenth) * Math.sin(middle));
                arcPaint.setStrokeWidth(1);
                canvas.drawLine(x1, y1, x2, y2, arcPaint);
                arcPaint.setStrokeWidth(ringWidth);
                String tag = tagType == TAG_TYPE.TYPE_PERCENT
                        ? String.format(Locale.US, "%.1f%%", values.get(i) / total * 100)
                        : String.valueOf(values.get(i));
                textPaint.setColor(color(i));
                canvas.drawText(tag, x2, y2, textPaint);
            }
            start += sweep;
        }
        // Label lines, centred as a block in the ring.
        float blockHeight = 0;
        for (ChartLable lable : lables) {
            blockHeight += lable.getTextSize() * 1.2f;
        }
        float y = cy - blockHeight / 2;
        for (ChartLable lable : lables) {
            textPaint.setTextSize(lable.getTextSize());
            textPaint.setColor(lable.getTextColor());
            y += lable.getTextSize() * 1.2f;
            canvas.drawText(lable.getText(), cx, y - lable.getTextSize() * 0.2f, textPaint);
        }
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }
}
