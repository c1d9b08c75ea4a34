package com.brametec.woniuge.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView scroll checks.
 */
public class RecycleViewUtil {

    /**
     * True when the list is scrolled to its end (or is too short to scroll).
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }
}
