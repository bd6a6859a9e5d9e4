/*
 * The same tab bar as MyPlanTabView, with one difference: each title is also painted in colorBlack
 * when its item is set up. Titles sit in tv_tab, are resized on tab change and get a coral
 * underline. The bar pads its top by the status-bar height when it is its parent's first child.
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

public class MyPlanTabViewTwo extends BaseTabView {
    public MyPlanTabViewTwo(Context context) {
        super(context);
    }

    public MyPlanTabViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPlanTabViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int initItemLayout() {
        return R.layout.home_tab_item;
    }

    /**
     * Text color is set once per item here, and tabChecked changes only size, so checked and
     * unchecked titles keep the same black color.
     */
    @Override
    protected void initItemData(View itemView, MenuItemImpl itemData) {
        ((TextView) itemView.findViewById(R.id.tv_tab)).setText(itemData.getTitle());
        ((TextView) itemView.findViewById(R.id.tv_tab)).setTextColor(getResources().getColor(R.color.colorBlack));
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

    /**
     * Six hex digits leave alpha at full, so the underline is opaque.
     */
    @Override
    protected int getTabLineColor() {
        //设置tab的下划线颜色
        return Color.parseColor("#FF6562");
    }

    /**
     * Only the top padding is changed; left, right and bottom keep whatever the layout gave them.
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
