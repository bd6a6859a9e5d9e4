package com.tordato.sixsixpunchcard.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 通过根布局可见区域的变化判断软键盘开合
 */
public class SoftKeyBoardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View root;
    private SoftKeyboardStateListener listener;
    private boolean opened;

    public SoftKeyBoardListener(View root) {
        this.root = root;
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        int total = root.getRootView().getHeight();
        int height = total - r.bottom;
        if (!opened && height > total / 4) {
            opened = true;
            if (listener != null) listener.onSoftKeyboardOpened(height);
        } else if (opened && height < total / 4) {
            opened = false;
            if (listener != null) listener.onSoftKeyboardClosed();
        }
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}
