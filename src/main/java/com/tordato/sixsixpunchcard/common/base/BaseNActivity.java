/*
 * Activity base that sets the content, with an optional title bar, binds ButterKnife, and then
 * runs initView followed by initData. Its helpers show toasts, finish with a slide animation,
 * start another screen while optionally finishing this one, and dispatch chat Resource results to
 * a callback.
 */
package com.tordato.sixsixpunchcard.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.message.common.enums.Status;
import com.tordato.sixsixpunchcard.message.common.interfaceOrImplement.OnResourceParseCallback;
import com.tordato.sixsixpunchcard.message.common.net.Resource;
import com.tordato.sixsixpunchcard.utils.FastClickAvoider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：子类在 onCreate 里调 onCreate(savedInstanceState, layoutId, titleLayoutId)
 * （或自行 setContentView 后调 onCreate()），再覆写 initView()/initData()
 */
public abstract class BaseNActivity extends AppCompatActivity {
    protected Context mContext = this;
    protected FastClickAvoider fastClickAvoider = new FastClickAvoider();
    private Unbinder unbinder;

    /** titleLayoutId 不为 0 时标题栏放在内容上方 */
    protected void onCreate(Bundle savedInstanceState, int layoutId, int titleLayoutId) {
        if (titleLayoutId == 0) {
            setContentView(layoutId);
        } else {
            // Both layouts are inflated into a vertical LinearLayout, title first, so the title
            // bar sits above the content. Each View.inflate call attaches its result to root.
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            View.inflate(this, titleLayoutId, root);
            View.inflate(this, layoutId, root);
            setContentView(root);
        }
        // Binding must follow setContentView so ButterKnife can find the views, and must precede
        // onCreate() so initView can use the bound fields.
        unbinder = ButterKnife.bind(this);
        onCreate();
    }

    protected void onCreate() {
        initView();
        initData();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void showHintCenter(String msg) {
        ToastCenter.init().showCenter(msg);
    }

    public void finishAnimation() {
        finish();
        // Called after finish so the transition applies to this closing activity.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void finishAnimation(int resultCode) {
        // The result is set before finishing so the caller receives it.
        setResult(resultCode);
        finishAnimation();
    }

    public void startActivity(Intent intent, boolean finishSelf) {
        startActivity(intent);
        if (finishSelf) finish();
    }

    public void startActivityForResult(Intent intent, int requestCode, boolean finishSelf) {
        startActivityForResult(intent, requestCode);
        if (finishSelf) finish();
    }

    /** 聊天 ViewModel 结果分发：成功 onSuccess，失败提示并 onError */
    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        // A null response is dropped with no callback. Any status other than SUCCESS counts as an
        // error: the message is toasted unless hideErrorMsg is set, then onError is called.
        if (response == null) return;
        if (response.status == Status.SUCCESS) {
            callback.onSuccess(response.data);
        } else {
            if (!callback.hideErrorMsg) showHintCenter(response.message);
            callback.onError(response.errorCode, response.message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null when a subclass sets its own content and calls the no-argument
        // onCreate, because binding happens only in the three-argument version.
        if (unbinder != null) unbinder.unbind();
    }
}
