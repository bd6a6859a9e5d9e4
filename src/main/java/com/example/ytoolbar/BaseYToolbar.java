/*
 * Abstract toolbar built on a vertical LinearLayout. The constructor inflates y_toolbar_view as
 * the only child, lets subclasses fill the center and right slots through createCenterView and
 * createRightView, then reads XML attributes for height, status bar style, back icon and
 * background. When the context is an Activity, it applies the status bar style, and if openBack is
 * set, tapping a visible back view finishes that Activity. When attached as the first child of its
 * parent, it pads the inflated layout's top by the status bar height.
 */
package com.example.ytoolbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ytoolbar.util.StatusBarUtils;

public abstract class BaseYToolbar extends LinearLayout {

    private ConstraintLayout rootLayout;
    private ImageView backView;
    private LinearLayout centerLayout;
    private LinearLayout rightLayout;

    /**
     * Pixel height from android:layout_height, defaulting to the theme's action bar size;
     * onMeasure uses it as the minimum height. For match_parent or wrap_content,
     * getLayoutDimension returns the negative constants -1 or -2.
     */
    private float toolbarHeight;
    /**
     * Set by the first addView(View) call, after which further calls to that overload are ignored.
     */
    private boolean viewAdded = false;
    private boolean statusBarNavi;
    private boolean statusIcon;
    private boolean openStatusBar;
    private boolean openBack;

    private OnBackListener onBackListener;


    public BaseYToolbar(Context context) {
        this(context, null);
    }

    public BaseYToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initAttributes, because setBackIcon and setToolbarBackground only
     * act once backView and rootLayout exist.
     */
    public BaseYToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView calls the abstract factory methods from this constructor, before a subclass
        // constructor body runs, so subclass fields are still at their defaults inside
        // createCenterView and createRightView.
        initView(context);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseYToolbar);
        if (array != null) {
            toolbarHeight = array.getLayoutDimension(
                    R.styleable.BaseYToolbar_android_layout_height, resolveActionBarSize(context));
            statusBarNavi = array.getBoolean(R.styleable.BaseYToolbar_toolbarStatusBarNavi, false);
            // Defaults when the attribute is absent: status icon on, top padding on,
            // back-to-finish off.
            statusIcon = array.getBoolean(R.styleable.BaseYToolbar_toolbarStatusIcon, true);
            openStatusBar = array.getBoolean(R.styleable.BaseYToolbar_toolbarIsOpenStatusBar, true);
            openBack = array.getBoolean(R.styleable.BaseYToolbar_toolbarOpenBack, false);

            // getDrawable returns null for an unset attribute, and both setters ignore null, so
            // the layout's own icon and background stay.
            setBackIcon(array.getDrawable(R.styleable.BaseYToolbar_toolbarBackIcon));
            setToolbarBackground(array.getDrawable(R.styleable.BaseYToolbar_toolbarBackground));

            array.recycle();
        } else {
            // In this branch openStatusBar, statusBarNavi and openBack keep their field defaults
            // of false, unlike the defaults used when attributes are read.
            toolbarHeight = 1.68435E07F;
            statusIcon = true;
        }

        // Must run after the flags above are read, because initWindow uses statusBarNavi,
        // statusIcon and openBack.
        initWindow(context);
    }

    private int resolveActionBarSize(Context context) {
        // Reads the theme's actionBarSize; getDimensionPixelSize falls back to 0 if the theme does
        // not define it.
        TypedArray sizeArray = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int size = sizeArray.getDimensionPixelSize(0, 0);
        sizeArray.recycle();
        return size;
    }

    private void initView(Context context) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without attaching, then added through the overridden addView(View), which sets
        // viewAdded so later single-argument addView calls are dropped.
        rootLayout = (ConstraintLayout) layoutInflater.inflate(R.layout.y_toolbar_view, this, false);
        addView(rootLayout);
        backView = rootLayout.findViewById(R.id.toolbar_back);
        centerLayout = rootLayout.findViewById(R.id.center_ll);
        rightLayout = rootLayout.findViewById(R.id.right_ll);


        // The null checks let the layout leave out a slot and let a subclass return null to leave
        // a slot empty.
        if (centerLayout != null) {
            View centerView = createCenterView(layoutInflater);
            if (centerView != null) {
                // The center view fills the slot's width, while the right view below only wraps
                // its content.
                centerLayout.addView(
                        centerView,
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        if (rightLayout != null) {
            View rightView = createRightView(layoutInflater);
            if (rightView != null) {
                rightLayout.addView(
                        rightView,
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private void initWindow(Context context) {
        // Only a real Activity context gets the status bar style and the back behavior; other
        // contexts, such as wrappers, skip both.
        if (context instanceof Activity) {
            applyStatusBarStyle((Activity) context, statusBarNavi, statusIcon);

            // The listener installed here finishes the hosting Activity when the back view is
            // visible; a later setOnBackListener call replaces it.
            if (openBack) {
                setOnBackListener(new OnBackListener() {
                    @Override
                    public void onBack(View back) {
                        if(back.getVisibility() == View.VISIBLE){
                            if (BaseYToolbar.this != null) {

                                Context context = BaseYToolbar.this.getContext();
                                if (context != null && context instanceof Activity) {
                                    Activity activity = (Activity) context;
                                    activity.finish();
                                }

                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Called once from the constructor; returning null leaves the center slot empty.
     */
    public abstract View createCenterView(LayoutInflater layoutInflater);

    public abstract View createRightView(LayoutInflater layoutInflater);

    @Override

    public final void setOrientation(int orientation) {
        // The argument is ignored, so the orientation always stays vertical.
        super.setOrientation(LinearLayout.VERTICAL);
    }

    // Only the first child (the inflated toolbar layout) is accepted
    @Override
    public final void addView(View child) {
        if (!viewAdded) {
            viewAdded = true;
            super.addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After the normal measure, this raises the minimum height to toolbarHeight and forces the
        // width to MATCH_PARENT.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMinimumHeight((int) toolbarHeight);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
    }

    // When this toolbar is the first child of its parent, pad the top by the status bar height
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            // Top padding is applied only when this toolbar is the parent's first child and
            // openStatusBar is true.
            View child = viewGroup.getChildAt(0);
            if (child == this && openStatusBar) {
                // Sets rather than adds the status bar height, so reattaching does not stack
                // padding; left, right and bottom padding are kept.
                rootLayout.setPadding(
                        rootLayout.getPaddingLeft(),
                        StatusBarUtils.getStatusBarHeight(getContext()),
                        rootLayout.getPaddingRight(),
                        rootLayout.getPaddingBottom()
                );
            }
        }
    }

    public void setToolbarBackground(Drawable drawable) {
        if (drawable != null && rootLayout != null) {
            rootLayout.setBackgroundDrawable(drawable);
        }
    }

    public void setToolbarBackground(@DrawableRes int drawable) {
        // Resource id 0 means no resource and is ignored.
        if (drawable != 0 && rootLayout != null) {
            rootLayout.setBackgroundResource(drawable);
        }
    }

    public void setBackIcon(Drawable drawable) {
        if (drawable != null && backView != null) {
            backView.setImageDrawable(drawable);
        }
    }

    public void setBackIcon(@DrawableRes int drawable) {
        if (drawable != 0 && backView != null) {
            backView.setImageResource(drawable);
        }
    }


    /**
     * Shorthand for applyStatusBarStyle with both flags true.
     */
    public void setStatusBar(Activity activity) {
        applyStatusBarStyle(activity, true, true);
    }

    public void applyStatusBar(Activity activity, boolean statusBarNavi) {
        applyStatusBarStyle(activity, statusBarNavi, true);
    }

    public void applyStatusBarStyle(Activity activity, boolean statusBarNavi, boolean statusIcon) {
        StatusBarUtils.setStatusBarStyle(activity, statusBarNavi, statusIcon);
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        // Replaces any earlier listener, including the one that finishes the Activity. Clicks are
        // ignored while the back view is not visible or the listener is null, so passing null
        // turns the back view into a no-op.
        this.onBackListener = onBackListener;
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View back) {
                if (back.getVisibility() == View.VISIBLE && BaseYToolbar.this.onBackListener != null) {
                    BaseYToolbar.this.onBackListener.onBack(back);
                }
            }
        });
    }

    public interface OnBackListener {
        public void onBack(View back);
    }


}
