// Stand-in for SmartRefreshLayout 1.x SpinnerStyle: the 3.x kernel constants (Translate, ...) under the 1.x name.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle extends com.scwang.smart.refresh.layout.constant.SpinnerStyle {

    private SpinnerStyle() {
        super(0, false, false);
    }
}
