/*
 * Draws a tab strip on top of BaseTabView. Its items use the home_tab_item layout and show each
 * menu item's title in a single text view. The checked tab's text grows to 18 and the previously
 * checked one shrinks back to 15, and the tab line has a fixed color. When the strip is the first
 * child of its parent, measuring also sets its top padding to the status bar height.
 */
package com.example.libown.ui.gzfs;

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

public class AttentionTabView extends BaseTabView {

    public AttentionTabView(Context context) {
        super(context);
    }

    public AttentionTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttentionTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int initItemLayout() {
        return R.layout.home_tab_item;
    }

    @Override
    protected void initItemData(View itemView, MenuItemImpl item) {
        TextView tv_tab = itemView.findViewById(R.id.tv_tab);
        tv_tab.setText(item.getTitle());
    }

    @Override
    protected void tabChecked(View checkedView, View lastView) {
        // setTextSize(float) takes scaled pixels, so both sizes follow the user's font scale
        // setting.
        TextView checkTV = checkedView.findViewById(R.id.tv_tab);
        checkTV.setTextSize(18);

        TextView lastTV = lastView.findViewById(R.id.tv_tab);
        lastTV.setTextSize(15);
    }

    @Override
    protected View getTabTitleView(View itemView) {
        return itemView.findViewById(R.id.tv_tab);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup) {
            View view = ((ViewGroup) parent).getChildAt(0);
            if (view == this) {
                // leave room for the status bar when this is the first child of its parent
                int statusH = StatusBarUtils.getStatusBarHeight(getContext());
                int paddingLeft = getPaddingLeft();
                int paddingRight = getPaddingRight();
                int paddingBottom = getPaddingBottom();

                // The top padding is replaced rather than added to, so repeated measure passes
                // keep it at exactly the status bar height, while the left, right and bottom
                // padding are kept.
                setPadding(paddingLeft, statusH, paddingRight, paddingBottom);
            }
        }
    }

    @Override
    protected int getTabLineColor() {
        return Color.parseColor("#FF6562");
    }
}
