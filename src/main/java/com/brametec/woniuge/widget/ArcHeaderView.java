package com.brametec.woniuge.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brametec.woniuge.R;

/**
 * Header background in the primary colour whose bottom edge bulges down in an arc.
 */
public class ArcHeaderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArcHeaderView(Context context) {
        this(context, null);
    }

    public ArcHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.primaryColor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The straight sides stop at 3/4 of the height; the arc reaches the bottom in the middle.
        float sideHeight = h * 0.75f;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, sideHeight);
        path.quadTo(w / 2f, h + (h - sideHeight), 0, sideHeight);
        path.close();
        canvas.drawPath(path, paint);
    }
}
