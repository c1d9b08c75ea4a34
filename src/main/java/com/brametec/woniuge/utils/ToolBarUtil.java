package com.brametec.woniuge.utils;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Sets up a collapsing header whose title the screen draws itself.
 */
public class ToolBarUtil {

    /**
     * Turns off the built-in collapsing and toolbar titles and reports every offset change to
     * listener (0 when expanded, growing negative while collapsing).
     */
    public static void initToolBar(AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
                                   Toolbar toolbar, AppBarLayout.OnOffsetChangedListener listener) {
        collapsingToolbarLayout.setTitleEnabled(false);
        toolbar.setTitle("");
        appBarLayout.addOnOffsetChangedListener(listener);
    }
}
