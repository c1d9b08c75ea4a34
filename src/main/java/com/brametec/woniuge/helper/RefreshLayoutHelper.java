/*
 * Settles a pull-to-refresh layout after a page of results arrives, treating action 0 as a refresh
 * and any other value as load-more. A page shorter than 10 items is read as the last page. The
 * host activity or fragment is then told to show its empty view or hide its loading view.
 */
package com.brametec.woniuge.helper;

import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class RefreshLayoutHelper {

    private static RefreshLayoutHelper mInstance;

    /**
     * Lazily creates the one instance with double-checked locking; the constructor is private.
     */
    public static RefreshLayoutHelper getInstance() {
        if (mInstance == null) {
            synchronized (RefreshLayoutHelper.class) {
                if (mInstance == null) {
                    mInstance = new RefreshLayoutHelper();
                }
            }
        }
        return mInstance;
    }

    private RefreshLayoutHelper() {
    }

    public void setLoadedState(List<?> list, int action, RefreshLayout refreshLayout, BaseActivity activity) {
        setLoadedState(list, action, refreshLayout, activity, null);
    }

    public void setLoadedState(List<?> list, int action, RefreshLayout refreshLayout, BaseFragment fragment) {
        setLoadedState(list, action, refreshLayout, null, fragment);
    }

    /**
     * Ends the gesture of a load that failed: the refresh for action 0, otherwise the load-more,
     * so the layout can start another.
     */
    public void finishFailedLoad(int action, RefreshLayout refreshLayout) {
        if (action == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void setLoadedState(List<?> list, int action, RefreshLayout refreshLayout, BaseActivity activity, BaseFragment fragment) {
        if (refreshLayout == null) {
            return;
        }
        // A null or empty result on refresh shows the host's empty view, and on load-more it marks
        // that there is no more data. Either way load-more is switched off.
        if (list == null || list.isEmpty()) {
            if (action == 0) {
                refreshLayout.finishRefresh();
                if (activity != null) {
                    activity.showEmpty();
                } else if (fragment != null) {
                    fragment.showEmpty();
                }
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        if (action == 0) {
            refreshLayout.finishRefresh();
            // For example, a refresh returning 7 items disables load-more, while 10 or more turns
            // it back on.
            if (list.size() < 10) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
            if (activity != null) {
                activity.hideLoading();
            } else if (fragment != null) {
                fragment.hideLoading();
            }
        } else {
            // A load-more page of 9 items ends paging, while a full page of 10 leaves load-more
            // enabled.
            if (list.size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }
}
