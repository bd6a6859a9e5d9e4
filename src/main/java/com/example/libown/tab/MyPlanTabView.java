/*
 * A tab bar on BaseTabView whose items show menu titles in a tv_tab text view. The titles are
 * resized when the checked tab changes and underlined in coral. When the bar is its parent's first
 * child, it pads its top by the status-bar height so the tabs clear the status bar.
 */
package com.example.libown.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.example.libown.R;
import com.example.ytoolbar.util.StatusBarUtils;
import com.ralrano.basetabview.BaseTabView;

public class MyPlanTabView extends BaseTabView {

    public MyPlanTabView(Context context) {
        super(context);
    }

    public MyPlanTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPlanTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The returned layout must contain a TextView with id tv_tab, because every other override
     * here casts the view found under that id.
     */
    @Override
    protected int initItemLayout() {
        return R.layout.home_tab_item;
    }

    @Override
    protected void initItemData(View itemView, MenuItemImpl itemData) {
        ((TextView) itemView.findViewById(R.id.tv_tab)).setText(itemData.getTitle());
    }

    @Override
    protected void tabChecked(View uncheckedItem, View checkedItem) {
        //改变字体大小
        ((TextView) uncheckedItem.findViewById(R.id.tv_tab)).setTextSize(18);
        ((TextView) checkedItem.findViewById(R.id.tv_tab)).setTextSize(15);
    }

    @Override
    protected View getTabTitleView(View itemView) {
        return itemView.findViewById(R.id.tv_tab);
    }

    @Override
    protected int getTabLineColor() {
        //设置tab的下划线颜色
        return Color.parseColor("#FF6562");
    }

    /**
     * The size just measured by super.onMeasure still used the old top padding; setPadding
     * requests another layout when the value changes, and that pass sees the status-bar padding.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //作为父布局第一个子View时，顶部留出状态栏高度
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup && ((ViewGroup) parent).getChildAt(0) == this) {
            setPadding(getPaddingLeft(), StatusBarUtils.getStatusBarHeight(getContext()), getPaddingRight(), getPaddingBottom());
        }
    }
}
