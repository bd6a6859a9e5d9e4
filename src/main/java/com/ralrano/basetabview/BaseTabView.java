/*
 * Builds an abstract horizontal tab bar: a menu resource is inflated into a MenuBuilder, and each
 * visible item becomes a child view from the subclass's layout, tagged with its index and bound by
 * initItemData. Taps go through checked(), which records the current and previous child, slides an
 * indicator bar between their edges with two 250 ms animators writing moveLeft and moveRight, and
 * lets the subclass restyle both views through tabChecked. onDraw paints that bar a few dp below
 * the checked child, and each selection is passed to the listener and an optional ViewPager. The
 * constructor must build the children before the first checked(), since selection looks children
 * up by index.
 */
package com.ralrano.basetabview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import com.ralrano.basetabview.util.DensityUtils;

public abstract class BaseTabView extends LinearLayout {
    private MenuBuilder menu;
    private int tabMenuId,tabChecked;
    private int tabCount;
    private boolean tabOpenWeight;
    /**
     * Item margins in pixels from attributes; they are cast to int when applied, so fractions are
     * dropped.
     */
    private float tabItemMaginLeft,tabItemMagintop,tabItemMaginRight,tabItemMaginBottom;
    /**
     * Makes onMeasure add the extra bottom padding only once, not on every measure pass.
     */
    private boolean isLoadPadding;

    private Paint paint;
    private View curCheckedView,lastCheckedView;
    /**
     * -1 means no tab has been checked yet; checked() then skips the slide, and getChildAt(-1)
     * gives no previous view.
     */
    private int lastChecked  = -1;
    /**
     * Animated indicator edges in this view's coordinates, written by the animator listeners and
     * read by onDraw.
     */
    private float moveLeft,moveRight;
    private ValueAnimator moveLeftAnimator,moveRightAnimator;

    private OnTabCheckedListener onTabCheckedListener;
    /**
     * Static, so shared by every instance and overwritten by each construction with values from
     * that instance's context.
     */
    private static int dpTwoPx,dpFourPx,dpSixPx;
    public BaseTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        initAttrs(context,attrs);
        initPaints(context);
        initLayoutCount(context);
        // Selects the attribute's initial tab after the children exist; lastChecked is still -1,
        // so no animation runs.
        checked(tabChecked);
    }

    public BaseTabView(Context context) {
        this(context,null);
    }

    public BaseTabView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    private ViewPager viewPager;

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTabView);
        if(typedArray!=null){
            tabMenuId = typedArray.getResourceId(R.styleable.BaseTabView_tabMenu,0);
            // Read as a child index for checked(); with the default 0
            // the first tab starts checked.
            tabChecked = typedArray.getInt(R.styleable.BaseTabView_tabChecked, 0);
            tabOpenWeight = typedArray.getBoolean(R.styleable.BaseTabView_tabOpenWeight, true);

            tabItemMaginLeft = typedArray.getDimension(R.styleable.BaseTabView_tabItemMaginLeft,0);
            tabItemMagintop = typedArray.getDimension(R.styleable.BaseTabView_tabItemMagintop,0);
            tabItemMaginRight = typedArray.getDimension(R.styleable.BaseTabView_tabItemMaginRight,0);
            tabItemMaginBottom = typedArray.getDimension(R.styleable.BaseTabView_tabItemMaginBottom,0);
            typedArray.recycle();
        }
    }

    private void initPaints(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getTabLineColor());
        // Indicator geometry: a 2 dp gap below the tab, a 6 dp bottom edge, and 4 dp of extra
        // margin and padding to leave room for it.
        dpTwoPx = DensityUtils.dpToPx(context,2);
        dpFourPx = DensityUtils.dpToPx(context,4);
        dpSixPx = DensityUtils.dpToPx(context,6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Once a selection has a previous tab, the bar follows the animated edges; only the
        // initial selection draws from the child's own left and right.
        if (curCheckedView != null && lastCheckedView != null) {
            // The corner radius is the tab height, much larger than the 4 dp bar, which rounds the
            // bar's ends.
            canvas.drawRoundRect(getMoveRectF(moveLeft, moveRight),
                    curCheckedView.getHeight(), curCheckedView.getHeight(), paint);
        } else if (curCheckedView != null) {
            canvas.drawRoundRect(getMoveRectF(curCheckedView.getLeft(), curCheckedView.getRight()),
                    curCheckedView.getHeight(), curCheckedView.getHeight(), paint);
        }
        super.onDraw(canvas);
    }

    // Indicator line below the checked tab, narrowed to the title width (or half the tab width)
    @NotNull
    private RectF getMoveRectF(float moveLeft,float moveRight) {
        float left,right;
        View titleview = getTabTitleView(curCheckedView);
        // Centres the bar under the title: a 200 px tab with an 80 px title is inset (200-80)/2 =
        // 60 px per side, with integer division.
        if(titleview!=null && titleview.getWidth()!=0){
            int width = titleview.getWidth();
            left = moveLeft + (curCheckedView.getWidth() - width)/2;
            right = moveRight - (curCheckedView.getWidth() - width)/2;
        }else{
            // Without a measured title the bar spans the middle half: a 200 px tab is inset 50 px
            // per side.
            left = moveLeft + curCheckedView.getWidth()/4;
            right = moveRight - curCheckedView.getWidth()/4;
        }
        // Both edges come from the checked child's bottom, giving a 4 dp tall bar starting 2 dp
        // below it.
        int top = curCheckedView.getBottom()+dpTwoPx;
        int bottom = curCheckedView.getBottom()+dpSixPx;
        return new RectF(left,top,right,bottom);
    }

    /**
     * Returns the view whose width sizes the indicator, or null to fall back to half the tab
     * width.
     */
    protected abstract View getTabTitleView(View curView);

    @ColorInt
    protected int getTabLineColor() {
        return Color.RED;
    }

    private void initLayoutCount(Context context) {
        menu = new MenuBuilder(context);
        getMenuInflater().inflate(tabMenuId, menu);
        // Only visible menu items become tabs, in menu order.
        ArrayList<MenuItemImpl> items = menu.getVisibleItems();
        if(items!=null){
            tabCount=items.size();
            for (int count = 0;count<items.size();count++){
                MenuItemImpl item = items.get(count);
                // Width 0 with weight 1 shares the space evenly; with tabOpenWeight off, items
                // wrap their content.
                LayoutParams params = new LayoutParams(tabOpenWeight ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                if(tabOpenWeight){
                    params.weight=1;
                }
                // Outer edges stay flush: the first item gets no left margin and the last no right
                // margin; with a single item only the first branch runs, so its right margin is
                // kept. Top and bottom always add 4 dp.
                if(count==0){
                    params.setMargins(0, (int) tabItemMagintop+dpFourPx, (int) tabItemMaginRight, (int) tabItemMaginBottom+dpFourPx);
                }else if(count==items.size()-1){
                    params.setMargins((int) tabItemMaginLeft, (int) tabItemMagintop+dpFourPx, 0, (int) tabItemMaginBottom+dpFourPx);
                }else{
                    params.setMargins((int) tabItemMaginLeft, (int) tabItemMagintop+dpFourPx, (int) tabItemMaginRight, (int) tabItemMaginBottom+dpFourPx);
                }
                // Inflated without a parent, so the params built above decide its layout.
                View itemView = LayoutInflater.from(context).inflate(initItemLayout(), null);
                if(itemView!=null) {
                    // The tag holds the item's index, read back as the position by the click
                    // listener.
                    itemView.setTag(count);
                    itemView.setOnClickListener(itemCllickListener);
                    initItemData(itemView, item);
                    addView(itemView, params);
                }
            }
        }
    }

    /**
     * Called once per item before it is added, to bind the menu item to its inflated view.
     */
    protected abstract void initItemData(View view, MenuItemImpl item);

    protected abstract int initItemLayout();

    private OnClickListener itemCllickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            checked(position);
        }
    };

    public void checked(int position) {
        // Re-checking the current tab returns at once, so the listener and pager are not notified
        // again.
        if(position==lastChecked){
            return;
        }
        // Taps while both slide animators are still running are dropped, so a new slide never
        // starts from a half-finished position.
        if(moveLeftAnimator!=null && moveRightAnimator!=null){
            if(moveLeftAnimator.isStarted() && moveRightAnimator.isStarted()){
                return;
            }
        }
        tabChecked = position;
        curCheckedView = getChildAt(tabChecked);
        lastCheckedView = getChildAt(lastChecked);
        // Each edge animates on its own from the old child's edge to the new one's, e.g. left 0 to
        // 200 and right 200 to 400 when moving from the first to the second of two 200 px tabs;
        // every update triggers a redraw.
        if(lastChecked!=-1){
            moveLeftAnimator = ValueAnimator.ofFloat(lastCheckedView.getLeft(), curCheckedView.getLeft());
            moveLeftAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    moveLeft = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            moveLeftAnimator.setDuration(250);
            moveRightAnimator = ValueAnimator.ofFloat(lastCheckedView.getRight(), curCheckedView.getRight());
            moveRightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    moveRight = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            moveRightAnimator.setDuration(250);
            moveLeftAnimator.start();
            moveRightAnimator.start();
        }
        // On the first selection there is no previous child, so a fresh unattached item view is
        // passed as lastView, keeping the argument non-null.
        if(lastCheckedView==null){
            tabChecked(curCheckedView, LayoutInflater.from(getContext()).inflate(initItemLayout(), null));
        }else{
            tabChecked(curCheckedView, lastCheckedView);
        }
        // Becomes the starting edge for the next slide.
        lastChecked=position;
        if(onTabCheckedListener!=null){
            onTabCheckedListener.onTabChecked(position);
        }
        // Pager sync is one-way: only tab selection moves the pager.
        if(viewPager!=null){
            viewPager.setCurrentItem(position);
        }
    }
    /**
     * Called on every accepted selection so subclasses can restyle the newly checked view and the
     * previous one.
     */
    protected abstract void tabChecked(View curView,View lastView);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Width is forced to match parent on every measure, overriding any width set in layout.
        params.width=ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
        if(!isLoadPadding){
            isLoadPadding=true;
            // This 4 dp of padding plus the children's 4 dp extra bottom margin leaves room for
            // the bar, which reaches 6 dp below a child.
            setPadding(getPaddingLeft(),getPaddingTop(),getPaddingRight(),getPaddingBottom()+dpFourPx);
        }
    }

    /**
     * Only stores the pager; it moves on the next checked() or setOnTabCheckedListener call.
     */
    public void bindViewPager(ViewPager viewPager) {
        this.viewPager=viewPager;
    }

    private MenuInflater getMenuInflater() {
        return new SupportMenuInflater(getContext());
    }

    public void setOnTabCheckedListener(OnTabCheckedListener onTabCheckedListener) {
        this.onTabCheckedListener = onTabCheckedListener;
        // Reports the current tab at once, so a listener set after construction still learns the
        // initial selection; the pager is synced the same way.
        if(onTabCheckedListener!=null){
            onTabCheckedListener.onTabChecked(tabChecked);
        }
        if(viewPager!=null){
            viewPager.setCurrentItem(tabChecked);
        }
    }

    public interface OnTabCheckedListener{
        void onTabChecked(int position);
    }
}
