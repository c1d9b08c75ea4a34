// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /**
     * While refreshing, touches do not reach the content.
     */
    RefreshLayout setDisableContentWhenRefresh(boolean disable);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /**
     * After a load-more the content scrolls on a little so the new items show.
     */
    RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled);

    /**
     * Starts refreshing as if pulled down: the refresh listener is called from the main looper.
     * Returns false when refresh is disabled or another refresh or load is running.
     */
    boolean autoRefresh();

    /**
     * Starts loading more as if pulled up at the end: the load-more listener is called from the
     * main looper. Returns false when load-more is disabled, running, or there is no more data.
     */
    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);

    boolean isRefreshing();

    boolean isLoading();

    @NonNull
    ViewGroup getLayout();
}
