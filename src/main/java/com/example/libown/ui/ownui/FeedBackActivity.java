/*
 * Collects a feedback text and an optional contact detail and submits them. initView sets the
 * toolbar title and a zero character counter. initListener binds the submit button and adds a text
 * watcher that refreshes the counter 500 ms after the last edit. onResume and onPause report the
 * page start and end to MobclickAgent analytics under the same page name. onClick validates the
 * trimmed content, posts it to "consumer/feedback" and closes the screen on a state "1" reply.
 */
package com.example.libown.ui.ownui;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.eazymvp.adapter.TextWatcherAdapter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;
import com.example.libown.R;
import com.example.libown.R2;
import com.example.libown.data.entity.user.UserIdea;
import com.example.userlib.UserSession;
import com.example.ytoolbar.YToolbar;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 发表意见
 */
public class FeedBackActivity extends BaseMvpActivity<DataPresenter> implements View.OnClickListener {
    /**
     * These view fields are assigned by FeedBackActivity_ViewBinding's constructor and cleared by
     * its unbind.
     */
    @BindView(R2.id.toolbar)
    YToolbar toolbar;
    @BindView(R2.id.et_feddback_content)
    EditText etFeddbackContent;
    @BindView(R2.id.feedback_content_count)
    TextView feedbackContentCount;
    @BindView(R2.id.et_feddback_contact_way)
    EditText etFeddbackContactWay;
    @BindView(R2.id.submit_feedback_btn)
    Button submitFeedbackBtn;

    @Override
    public int initLayout() {
        return R.layout.own_activity_feed_back;
    }

    @Override
    protected void initView() {
        initToolbar();
        // The counter starts at 0, formatted through the text_content_count string resource.
        feedbackContentCount.setText(getString(R.string.text_content_count, 0));
    }

    private void initToolbar() {
        toolbar.setTitle("意见反馈");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the two calls pair
        // up.
        MobclickAgent.onPageStart("意见反馈页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("意见反馈页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initListener() {
        bindOnClick(this, R.id.submit_feedback_btn);
        etFeddbackContent.addTextChangedListener(new TextWatcherAdapter() {

            // Holds the latest trimmed length. The runnable reads it when it finally runs, so it
            // shows the length from the last edit.
            private int mLength;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    feedbackContentCount.setText(getString(R.string.text_content_count, mLength));
                }
            };

            @Override
            public void afterTextChanged(Editable s) {
                //延时更新字数，同时去除上次没有执行的消息
                handler.removeCallbacks(runnable);
                // The text is trimmed, so surrounding spaces are not counted: "  ab " counts as 2.
                mLength = etFeddbackContent.getText().toString().trim().length();
                handler.postDelayed(runnable, 500);
            }
        });

    }

    @Override
    public void onClick(View v) {
        //检查内容
        String content = etFeddbackContent.getText().toString().trim();
        // Whitespace-only input becomes "" after trim, so it is rejected here with the hint.
        if (TextUtils.isEmpty(content)) {
            showHintCenter("请输入正确的反馈信息");
            return;
        }
        if (content.length() < 1) {
            showHintCenter("请输入正确的反馈信息");
            return;
        }
        // The contact text is not trimmed and is sent even when empty.
        String contactWay = etFeddbackContactWay.getText().toString();
        HashMap<String, Object> map = mPresenter.getParams();
        map.put("consumerId", UserSession.getUserId());
        if (contactWay != null) {
            map.put("communicate", contactWay);
        }
        map.put("content", content);
        mPresenter.request(getThis(), "consumer/feedback", map, new ResponseCallback<UserIdea>() {
            @Override
            public void onSuccessful(UserIdea ice) {
                // Only state "1" shows the server message and closes the screen; any other state
                // leaves the form open with no hint.
                if (ice.getState().equals("1")) {
                    showHintCenter(ice.getMsg());
                    finish();
                }
            }

            @Override
            public void onFailed(String msg) {
                // Delegates the failure message to the inherited Failed handler.
                Failed(msg);
            }
        });

    }

    @Override
    public DataPresenter createPresenter() {
        // Supplies the presenter that onClick uses for getParams and request.
        return DataPresenter.create();
    }
}
