/*
 * Base for the screens in this package. Its onCreate fixes the order in which subclasses set up,
 * and it offers static launch helpers, status bar styling, keyboard control and RecyclerView
 * animation tuning. Each new instance stores itself in the static mActviity, which subclasses use
 * as their context. Subclasses set their content view in onBvCreate and can rely on it in
 * initBvView, initBvData and myBvClick, which follow in that order.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.view.statusbar.StatusBarUtils;

public abstract class Base_Activity extends BaseNActivity {
    public static String TAG = "Base_Activity";
    /**
     * Static and shared by every subclass, so it refers to whichever of them ran onCreate most
     * recently.
     */
    public static Activity mActviity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any hook runs, so onBvCreate can already pass mActviity to DataBindingUtil.
        mActviity = this;
        onBvCreate();
        // The no-argument onCreate runs after the content view is set but before initBvView, so it
        // sees the layout but not the fields a subclass fills there.
        onCreate();
        initBvView();
        initBvData();
        myBvClick();
    }

    public abstract void onBvCreate();

    public abstract void initBvData();

    public abstract void initBvView();

    public abstract void myBvClick();

    /**
     * 普通跳转
     */
    public static void toStartActivity(Context context, Class act, String tid) {
        Intent intent = new Intent(context, act);
        // The id travels under the extra key tid, and the target must read that same key.
        intent.putExtra("tid", tid);
        context.startActivity(intent);
    }

    /**
     * 普通跳转
     */
    public static void toStartActivity(Context context, Class act) {
        Intent intent = new Intent(context, act);
        context.startActivity(intent);
    }

    /**
     * Starts the target for a result through this activity. If isFinish is set, it finishes
     * mActviity, then applies the slide transition on mActviity; both steps act on the static
     * reference, not on this.
     */
    public void startActivityForResult(Context context, Class act, int RequestCode, boolean isFinish) {
        Intent intent = new Intent(context, act);
        super.startActivityForResult(intent, RequestCode);
        if (isFinish) {
            mActviity.finish();
        }
        mActviity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);

    }

    /**
     * 修改状态栏风格：黑色文字、标题栏设置及背景图
     *
     * @param mactivity        目标页面
     * @param mbevaActionBar   标题栏设置
     * @param backgroundSource 状态栏背景资源
     */
    public void setStatusBarStyle(Activity mactivity, boolean mbevaActionBar, int backgroundSource) {
        // Black status bar text, the action bar flag and the background drawable are applied
        // together by init; the drawable is loaded through mActviity's resources.
        StatusBarUtils.with(mactivity).setTextColor(R.color.color_black)
                .setIsActionBar(mbevaActionBar)
                .clearActionBarShadow()
                .setDrawable(mActviity.getResources().getDrawable(backgroundSource))
                .init();
    }

    /**
     * 修改状态栏颜色
     *
     * @param mactivity     目标页面
     * @param backgroundown 状态栏颜色
     *
     */
    public void setStatusBarColor(Activity mactivity, int backgroundown) {
        StatusBarUtils.with(mactivity).setColor(mactivity.getResources().getColor(backgroundown))
                .init();
    }

    //    显示键盘
    public void showKeyboard(EditText editText) {
//设置可获得焦点
        editText.setFocusable(true);
        // The view is made focusable in both modes before requestFocus, since a view that can't
        // take focus gives the soft keyboard nothing to attach to.
        editText.setFocusableInTouchMode(true);
//请求获得焦点
        editText.requestFocus();


        // 获取InputMethodManager，此类控制软键盘
        InputMethodManager mInputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputManager.showSoftInput(editText, 0);
    }

    //    隐藏键盘
    public void hideKeyboard(View currentFocus) {
        // The window token comes from the given view, so the hide request applies to the window
        // that view is attached to.
        InputMethodManager inputMethodManager = (InputMethodManager) currentFocus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    //    关闭默认RecyclerView动画
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        // A null view is ignored.
        if (recyclerView == null) return;
        // Zero durations make add, change, move and remove updates appear at once. The cast below
        // expects the animator to be a SimpleItemAnimator.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
