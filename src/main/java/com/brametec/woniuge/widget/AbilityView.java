/*
 * Draws a radar chart in onDraw from three arrays set through chained setters, each of which
 * redraws the view. A four-level web and the axes are drawn first, then the clamped scores as a
 * filled and outlined polygon, then up to two label lines beyond each axis end. One shared Path is
 * rebuilt by polygon for each shape, and x and y place a point at a given radius on axis i.
 */
package com.brametec.woniuge.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brametec.woniuge.R;

/**
 * Radar chart of a planner's abilities: one axis per score (0 to 1), the axis name at the end of
 * each axis with the raw score under it.
 */
public class AbilityView extends View {

    private static final int LEVELS = 4;

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float[] scores = new float[0];
    private String[] titles = new String[0];
    private String[] titles2 = new String[0];

    public AbilityView(Context context) {
        this(context, null);
    }

    public AbilityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes the label size 12sp, so it follows the user's font-size setting.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.parseColor("#E8E8E8"));
        areaPaint.setColor(ContextCompat.getColor(context, R.color.primaryColor));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public AbilityView setScores(float[] scores) {
        this.scores = scores == null ? new float[0] : scores;
        invalidate();
        return this;
    }

    public AbilityView setTitles(String[] titles) {
        this.titles = titles == null ? new String[0] : titles;
        invalidate();
        return this;
    }

    public AbilityView setTitles2(String[] titles2) {
        this.titles2 = titles2 == null ? new String[0] : titles2;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The axis count comes from the longer of scores and titles. Extra titles2 entries are
        // never drawn, and fewer than three axes draws nothing.
        int count = Math.max(scores.length, titles.length);
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Three text sizes are kept free around the web for labels. In a 300x300 view with 36px
        // text, textRoom is 108 and radius is 150 - 108 = 42.
        float textRoom = textPaint.getTextSize() * 3;
        float radius = Math.min(cx, cy) - textRoom;
        if (radius <= 0) {
            return;
        }
        // Concentric web and axes.
        for (int level = 1; level <= LEVELS; level++) {
            // The levels sit at 25%, 50%, 75% and 100% of the radius.
            polygon(count, cx, cy, radius * level / LEVELS, null);
            canvas.drawPath(path, webPaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i, count), y(cy, radius, i, count), webPaint);
        }
        // Score area.
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            // Scores are clamped to 0..1 and missing ones count as 0, so 1.3 draws at the rim and
            // -0.2 at the centre.
            values[i] = i < scores.length ? Math.max(0f, Math.min(1f, scores[i])) : 0f;
        }
        polygon(count, cx, cy, radius, values);
        areaPaint.setStyle(Paint.Style.FILL);
        // The same paint draws both the translucent fill and the outline, so the alpha must go
        // back to 0xFF before the outline is drawn.
        areaPaint.setAlpha(0x66);
        canvas.drawPath(path, areaPaint);
        areaPaint.setStyle(Paint.Style.STROKE);
        areaPaint.setAlpha(0xFF);
        canvas.drawPath(path, areaPaint);
        // Labels outside each axis end.
        float lineHeight = textPaint.getTextSize() * 1.2f;
        for (int i = 0; i < count; i++) {
            // Labels sit halfway into the free margin along their axis. The first line's baseline
            // is at that point and the second line is one line height (1.2 text sizes) lower.
            float tx = x(cx, radius + textRoom / 2, i, count);
            float ty = y(cy, radius + textRoom / 2, i, count);
            if (i < titles.length && titles[i] != null) {
                canvas.drawText(titles[i], tx, ty, textPaint);
            }
            if (i < titles2.length && titles2[i] != null) {
                canvas.drawText(titles2[i], tx, ty + lineHeight, textPaint);
            }
        }
    }

    /**
     * Writes into the shared path field, so each drawPath must happen before the next call
     * replaces the shape.
     */
    private void polygon(int count, float cx, float cy, float radius, float[] values) {
        path.reset();
        for (int i = 0; i < count; i++) {
            // With null values the result is the regular polygon at full radius; otherwise each
            // vertex is pulled in by its score.
            float r = values == null ? radius : radius * values[i];
            float px = x(cx, r, i, count);
            float py = y(cy, r, i, count);
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
    }

    // Axis i points up for i = 0 and goes round clockwise.
    private static float x(float cx, float r, int i, int count) {
        // The angle is 2πi/count. With 4 axes, i = 1 gives an angle of π/2, so the point is (cx +
        // r, cy), pointing right.
        return (float) (cx + r * Math.sin(2 * Math.PI * i / count));
    }

    private static float y(float cy, float r, int i, int count) {
        return (float) (cy - r * Math.cos(2 * Math.PI * i / count));
    }
}
