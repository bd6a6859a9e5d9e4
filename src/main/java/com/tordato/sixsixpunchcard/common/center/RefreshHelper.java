/*
 * Static wrappers that end SmartRefreshLayout refresh or load-more states and ignore a null
 * layout. They can finish at once, finish after a delay in milliseconds, or finish and mark that
 * no more data remains.
 */
package com.tordato.sixsixpunchcard.common.center;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 结束下拉刷新 / 上拉加载（允许传 null）
 */
public class RefreshHelper {

    public static void finishRefresh(RefreshLayout layout) {
        if (layout != null) layout.finishRefresh();
    }

    public static void finishLoadMore(RefreshLayout layout) {
        if (layout != null) layout.finishLoadMore();
    }

    public static void finishLoadMoreWithDelay(RefreshLayout layout, int delayMs) {
        if (layout != null) layout.finishLoadMore(delayMs);
    }

    public static void finishLoadMoreWithNoMore(RefreshLayout layout) {
        if (layout != null) layout.finishLoadMoreWithNoMoreData();
    }
}
