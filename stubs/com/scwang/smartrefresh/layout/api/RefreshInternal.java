// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
// What a header or footer does: it is a view that is told when its work starts and ends.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshInternal {

    @NonNull
    View getView();

    /**
     * Refreshing or loading has started.
     */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * Refreshing or loading has ended; returns how long the end state stays shown (ms).
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
