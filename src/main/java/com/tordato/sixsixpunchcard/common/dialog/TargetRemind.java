/*
 * Shows a centred, dimmed reminder with a message and two buttons, with views and click handling
 * bound by ButterKnife. The left button completes the registered observer and the right one emits
 * an empty string to it. Neither click dismisses the dialog, so the observer or caller has to
 * close it. Setters write text directly, and setGoneLeft hides the left button.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseDialog;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;

public class TargetRemind extends BaseDialog {

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.txt_content)
    TextView txt_content;

    private BaseObserver<String> selectObserver;

    public TargetRemind(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_target_remind, null);
        // Binds the annotated fields and the onClick method against the inflated view; this must
        // run before any setter, since the setters dereference those fields.
        ButterKnife.bind(this,view);
        contentView(view)
                .canceledOnTouchOutside(false)//点击外部dismiss
                .dimAmount(0.5f);//灰色背景0~1
        this.init();
    }

    public void init() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvLeft, R.id.tvRight})
     void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                if (selectObserver != null) {
                    selectObserver.onComplete();
                }
                break;
            case R.id.tvRight:
                if (selectObserver != null) {
                    selectObserver.onNext("");
                }
                break;
        }
    }

    public void setLeftContent(String content) {
        tvLeft.setText(content);
    }

    public void setRightContent(String content) {
        tvRight.setText(content);
    }

    public void setContent(String content) {
        txt_content.setText(content);
    }

    /**
     * No method here makes the left button visible again, so the change lasts for this instance.
     */
    public void setGoneLeft(){
        tvLeft.setVisibility(View.GONE);
    }

    public void setObserver(BaseObserver<String> selectObserver) {
        this.selectObserver = selectObserver;
    }
}
