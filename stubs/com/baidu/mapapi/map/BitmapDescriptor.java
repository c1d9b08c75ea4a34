// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptor: a marker icon, made from a view
// or a drawable resource.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

public final class BitmapDescriptor {

    private View view;
    private final int resId;

    BitmapDescriptor(View view, int resId) {
        this.view = view;
        this.resId = resId;
    }

    public void recycle() {
        view = null;
    }

    /** The view that shows this icon on a map: the source view itself while it is free, else a picture of it. */
    View newView(Context context) {
        if (view != null && view.getParent() == null) return view;
        ImageView image = new ImageView(context);
        if (view != null) {
            image.setImageBitmap(snapshot(view));
        } else if (resId != 0) {
            image.setImageResource(resId);
        }
        return image;
    }

    private static Bitmap snapshot(View v) {
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(spec, spec);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }
}
