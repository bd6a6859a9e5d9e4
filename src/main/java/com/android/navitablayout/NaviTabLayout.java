/*
 * Builds a horizontal bottom navigation bar from a menu resource, with one equal-width tab per
 * visible menu item, and tracks which tab is selected. Each tab carries its 1-based position as a
 * tag. A click feeds that position into setCheckedTab, which swaps the text and icon states of the
 * old and new tab. When zooming is on, it also enlarges the new tab and remembers it so onDraw can
 * ring it with a circle. In fixed-checked mode the enlarged tab stays at its configured position
 * and only the text and icon highlight moves. Every selection request, valid or not, is reported
 * to the listener as a 1-based position.
 */
package com.android.navitablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.android.navitablayout.util.DpUtil;
import com.android.navitablayout.widgets.SelectorImageView;

import java.util.ArrayList;

public class NaviTabLayout extends LinearLayout {

    private Paint paint;
    private MenuBuilder menuBuilder;
    private int menuResId;
    /**
     * Normal tab height in pixels (50dp); a checked tab is enlarged from this value and reset back
     * to it.
     */
    private int tabHeight;
    /**
     * Replaced by the number of visible menu items in initTabs; this default survives only if the
     * menu yields no item list.
     */
    private int tabCount = 3;
    private boolean zoomOnChecked;
    private OnTabClickListener onTabClickListener;

    public NaviTabLayout(Context context) {
        this(context, null);
    }

    public NaviTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NaviTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw unless this is cleared, so without it the selection circle
        // would never paint.
        setWillNotDraw(false);
        // Lets an enlarged tab draw past the bar's own bounds.
        setClipChildren(false);
        setOrientation(HORIZONTAL);

        // Attributes must be read first because initTabs needs menuResId, and the clamp below
        // needs the tabCount that initTabs sets. For example, tabChecked 7 with four tabs becomes
        // 4, and 0 becomes 1.
        readAttributes(context, attrs);
        initPaint();
        initTabs(context);
        //验证是否能够正确赋值，保证赋值范围正确有效
        if (checkedIndex < 1) {
            checkedIndex = 1;
        } else if (checkedIndex > tabCount) {
            checkedIndex = tabCount;
        }
        //选择选中的Tab
        setCheckedTab(checkedIndex);

    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setColor(Color.BLUE);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //设置TabLayout宽度占满
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(layoutParams);
        // paddingApplied makes this run once; onMeasure is called repeatedly, and each run would
        // otherwise add another 6dp of top padding. The white background and extra padding apply
        // only when zoom is off.
        if (!zoomOnChecked && !paddingApplied) {
            paddingApplied = true;
            setBackgroundColor(Color.WHITE);
            setPadding(this.getPaddingLeft(), this.getPaddingTop() + DpUtil.dp2px(getContext(), 6),
                    this.getPaddingRight(), this.getPaddingBottom());
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NaviTabLayout);
        if (null != typedArray) {
            checkedIndex = typedArray.getInt(R.styleable.NaviTabLayout_tabChecked, 1);
            fixedChecked = typedArray.getBoolean(R.styleable.NaviTabLayout_tabFixedChecked, false);
            zoomOnChecked = typedArray.getBoolean(R.styleable.NaviTabLayout_tabOpenCheckedZoom, true);
            menuResId = typedArray.getResourceId(R.styleable.NaviTabLayout_tabMenu, 0);
            typedArray.recycle();
        }
        //设置Tab高度为50dp
        tabHeight = DpUtil.dp2px(context, 50f);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        //选中后圆形背景
        paint.setColor(Color.parseColor("#F1EFF0"));
        if (null != checkedView) {
            // The integer division happens before widening to float, so a width of 101 px gives
            // 50, not 50.5.
            float clickCenterX = checkedView.getWidth() / 2;
            float clickCenterY = checkedView.getHeight() / 2;
            // A grey circle 2px larger than a white one with the same center leaves a 2px ring.
            // Its radius is half the tab height, so it spans the whole checked tab.
            canvas.drawCircle(checkedView.getLeft() + clickCenterX, checkedView.getBottom() - clickCenterY, clickCenterY + 2.0f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(checkedView.getLeft() + clickCenterX, checkedView.getBottom() - clickCenterY, clickCenterY, paint);
        }

        // This is painted in onDraw, so it lies beneath the tabs, which are drawn afterwards.
        if (zoomOnChecked) {
            paint.setColor(Color.WHITE);
            canvas.drawRect(new Rect(0, getBottom() - 50, getRight(), 50), paint);
        }
        super.onDraw(canvas);
    }

    private View checkedView;
    /**
     * Holds the 1-based attribute value until the constructor's setCheckedTab call, and a 0-based
     * child index after it; -1 means nothing has been set yet.
     */
    private int checkedIndex = -1;
    /**
     * 0-based index of the tab whose text and icon show as checked; -1 until the first selection.
     */
    private int lastCheckedIndex = -1;
    private boolean fixedChecked;//选中位置固定
    private boolean fixedCheckedDone;//选中位置固定是否处理完了

    private void initTabs(Context context) {
        menuBuilder = new MenuBuilder(context);
        if (menuResId != 0) {
            getMenuInflater().inflate(menuResId, menuBuilder);
        }
        ArrayList<MenuItemImpl> items = menuBuilder.getVisibleItems();
        if (null != items) {
            tabCount = items.size();
            for (int i = 0; i < items.size(); i++) {
                MenuItemImpl itemImpl = items.get(i);
                CharSequence titleCondensed = itemImpl.getTitle();
                Drawable icon = itemImpl.getIcon();
                //获取每个Item对应的Icon图标
                int width = 0;
                // Zero width with weight 1 shares the bar's width equally among all tabs; bottom
                // gravity keeps an enlarged tab anchored to the bottom edge.
                LayoutParams params = new LayoutParams(width, tabHeight);
                params.gravity = Gravity.BOTTOM;
                params.weight = 1;
                params.setMargins(0, 0, 0, DpUtil.dp2px(context, 4));
                // Inflated without a parent, so the params built above are the ones applied by
                // addView.
                View tab = LayoutInflater.from(context).inflate(R.layout.layout_navi_tab, null);
                int index = i + 1;
                // The 1-based position that tabClickListener reads back.
                tab.setTag(index);//设置位置
                tab.setOnClickListener(tabClickListener);
                ((ImageView) tab.findViewById(R.id.iv_tab)).setImageDrawable(icon);
                // An untitled tab hides both labels; updateTabText then never acts on it, so its
                // icon never switches checked state either.
                if (!TextUtils.isEmpty(titleCondensed)) {
                    ((TextView) tab.findViewById(R.id.tv_tab_selector)).setText(titleCondensed);
                    ((TextView) tab.findViewById(R.id.tv_tab_normal)).setText(titleCondensed);
                    ((TextView) tab.findViewById(R.id.tv_tab_normal)).setVisibility(VISIBLE);
                } else {
                    //不显示title
                    ((TextView) tab.findViewById(R.id.tv_tab_selector)).setVisibility(GONE);
                    ((TextView) tab.findViewById(R.id.tv_tab_normal)).setVisibility(GONE);
                }
                addView(tab, params);
            }
        }
    }

    private View.OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            setCheckedTab(index);
        }

    };

    /**
     * Takes a 1-based position. The guard ignores out-of-range positions and the already-checked
     * tab, but the listener is still called afterwards with the requested position.
     */
    public void setCheckedTab(int index) {
        int checkedIndex = index - 1;//用于回调
        boolean enable = checkedIndex > -1 && checkedIndex < tabCount;
        if (enable && this.checkedIndex != checkedIndex) {
            // Normal mode unchecks the previous tab, restoring its height and text, then checks
            // the new one.
            if (!fixedChecked) {
                //判断之前是否有选中过
                if (lastCheckedIndex != -1) {
                    setTabChecked(getChildAt(lastCheckedIndex), false);
                }
                setTabChecked(getChildAt(checkedIndex), true);
                lastCheckedIndex = checkedIndex;
                this.checkedIndex = checkedIndex;
            } else {
                // The first fixed-mode call comes from the constructor, while this.checkedIndex
                // still holds the 1-based attribute, so realIndex is its 0-based child. That tab
                // is enlarged but its labels are untouched, and the first tab's text and icon are
                // marked checked. For example, tabChecked 3 enlarges child 2 and highlights child
                // 0.
                if (!fixedCheckedDone) {
                    int realIndex = this.checkedIndex - 1;//因为position从1开始，所以要恢复索引
                    setTabCheckedState(getChildAt(realIndex), true, false);//恢复选中图标
                    updateTabText(getChildAt(0), true);//选中第一个Tab的文字
                    lastCheckedIndex = 0;//第一个View的索引0
                    this.checkedIndex = realIndex;
                    fixedCheckedDone = true;
                } else {
                    // Later fixed-mode calls move only the text and icon highlight.
                    // this.checkedIndex stays on the enlarged tab, so the outer guard makes clicks
                    // on that tab change nothing.
                    if (checkedIndex != this.checkedIndex) {
                        //判断之前是否有选中过
                        if (lastCheckedIndex != -1 && lastCheckedIndex != this.checkedIndex) {
                            updateTabText(getChildAt(lastCheckedIndex), false);
                        }
                        updateTabText(getChildAt(checkedIndex), true);
                        lastCheckedIndex = checkedIndex;
                    }
                }
            }
        }

        //执行回调
        if (null != onTabClickListener) {
            onTabClickListener.onTabClick(checkedIndex + 1);
        }
    }

    private void setTabChecked(View view, boolean checked) {
        setTabCheckedState(view, checked, true);
    }

    /**
     * Passing needTransTextColor as false changes only the height and checkedView; fixed mode uses
     * this to enlarge a tab without switching its labels.
     */
    private void setTabCheckedState(View view, boolean checked, boolean needTransTextColor) {
        if (null != view) {
            ViewGroup.LayoutParams layoutParams_child = view.getLayoutParams();
            if (null != layoutParams_child) {
                if (checked) {
                    if (zoomOnChecked) {
                        checkedView = view;
                        // Scales the current height, for example 50dp to 75dp. Unchecking resets
                        // to tabHeight rather than dividing, so the size cannot drift.
                        layoutParams_child.height = (int) (layoutParams_child.height * (1.5f));
                    }
                    if (needTransTextColor) {
                        updateTabText(view, true);
                    }
                } else {
                    if (zoomOnChecked) {
                        layoutParams_child.height = tabHeight;
                    }
                    if (needTransTextColor) {
                        updateTabText(view, false);
                    }
                }
                // Reassigning the params is what triggers a new layout with the changed height.
                view.setLayoutParams(layoutParams_child);//重赋值
            }
        }
    }


    private void updateTabText(View tab, boolean checked) {
        TextView normalTv = tab.findViewById(R.id.tv_tab_normal);
        TextView selectorTv = tab.findViewById(R.id.tv_tab_selector);

        // Acts only when both labels have text, so icons of untitled tabs are never switched.
        if (null != normalTv && null != selectorTv && !TextUtils.isEmpty(normalTv.getText()) &&
                !TextUtils.isEmpty(selectorTv.getText())) {
            if (checked) {
                ((SelectorImageView) tab.findViewById(R.id.iv_tab)).setChecked(true);
                selectorTv.setVisibility(VISIBLE);
                normalTv.setVisibility(GONE);
            } else {
                ((SelectorImageView) tab.findViewById(R.id.iv_tab)).setChecked(false);
                selectorTv.setVisibility(GONE);
                normalTv.setVisibility(VISIBLE);
            }
        }
    }

    private MenuInflater getMenuInflater() {
        // A new inflater is made on each call; only initTabs uses it.
        return new SupportMenuInflater(getContext());
    }

    /**
     * Reports the current selection at once, so the caller can match the initial tab without
     * waiting for a click.
     */
    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        //初始化图标选中
        if (null != onTabClickListener) {
            onTabClickListener.onTabClick(lastCheckedIndex + 1);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    /**
     * Set by the first onMeasure that adds the top padding.
     */
    private boolean paddingApplied;

}
