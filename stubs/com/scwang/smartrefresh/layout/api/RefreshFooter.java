// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /**
     * Switches the "no more data" state; returns false if this footer has no such state to show.
     */
    boolean setNoMoreData(boolean noMoreData);
}
