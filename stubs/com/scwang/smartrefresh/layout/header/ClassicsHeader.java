// Stand-in for SmartRefreshLayout 1.x ClassicsHeader: a pull-to-refresh header showing a spinner and the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {

    public ClassicsHeader(Context context) {
        // Lacks the library header's arrow and last-update time.
        super(context, "下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成");
    }
}
