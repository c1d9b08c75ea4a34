// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview), which no registry serves.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /**
     * A tap on the photo; x and y are fractions (0 to 1) of the view's width and height.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
