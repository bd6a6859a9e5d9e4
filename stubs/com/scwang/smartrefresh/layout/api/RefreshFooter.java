// Stand-in for SmartRefreshLayout 1.x RefreshFooter: the 3.x kernel interface under the 1.x name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
