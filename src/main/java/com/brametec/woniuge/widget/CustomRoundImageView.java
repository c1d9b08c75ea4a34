/*
 * Clips the image drawing to a rounded rectangle filling the view, with the corner radius fixed in
 * the constructor. The clip path is rebuilt on every draw from the current size, and the canvas is
 * restored afterwards.
 */
package com.brametec.woniuge.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners (5dp radius), used for
 * house covers and the home slides.
 */
public class CustomRoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5dp in pixels; at a density of 3 this is 15px.
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilding from getWidth and getHeight on each draw keeps the clip right after any size
        // change.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Only super.onDraw is clipped. The background, which View draws before onDraw, keeps its
        // square corners, and restore keeps the clip off later drawing.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
