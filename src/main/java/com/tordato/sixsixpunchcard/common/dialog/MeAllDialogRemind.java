/*
 * Shows a centred confirmation dialog with a content text and two buttons, and reports which
 * button was tapped to an optional BaseObserver<String>. The constructor inflates the layout and
 * binds the three text views. It then hands the view to BaseDialog with outside-touch cancelling
 * off and a 0.5 dim, and widens the window in init. Callers set the texts and the observer
 * afterwards. A left tap calls onComplete, a right tap calls onNext with an empty string, and
 * neither tap dismisses the dialog here.
 */
package com.tordato.sixsixpunchcard.common.dialog;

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

public class MeAllDialogRemind extends BaseDialog {


    @BindView(R.id.tvLeft)
    TextView tvLeft;//左边按钮

    @BindView(R.id.tvRight)
    TextView tvRight;//右边按钮

    @BindView(R.id.txt_content)
    TextView txt_content;//中间内容

    public MeAllDialogRemind(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.me_alldialog_remind, null);
        // Binding has to come before any setter is used, since tvLeft, tvRight and txt_content
        // stay null until it runs.
        ButterKnife.bind(this, view);
        this.contentView(view)
                .canceledOnTouchOutside(false)
                .dimAmount(0.5f);
        init();
    }

    public void init() {
        Window dialogWindow = getWindow();
        // Full width with wrap-content height and centre gravity makes the dialog a band across
        // the middle of the screen, as tall as its content.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

    }

    @OnClick({R.id.tvLeft, R.id.tvRight,})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                // With no observer set, taps on either button do nothing.
                if (selectObserver != null) {
                    selectObserver.onComplete();
                }
                break;

            case R.id.tvRight:
                if (selectObserver != null) {
                    selectObserver.onNext("");
                }
                break;

            default:
                break;
        }
    }

    //设置左边按钮文字
    public void setLeftContent(String leftContent) {
        tvLeft.setText(leftContent);
    }

    //设置右边按钮文字
    public void setRightContent(String rightContent) {
        tvRight.setText(rightContent);
    }

    //设置内容
    public void setContent(String content) {
        txt_content.setText(content);
    }

    //隐藏左边按钮
    public void setGoneLeft() {
        // GONE rather than INVISIBLE, so the left button also gives up its space in the layout.
        tvLeft.setVisibility(View.GONE);
    }


    /**
     * Optional, and may be set at any time; both click branches check it for null before use.
     */
    private BaseObserver<String> selectObserver;


    public void setObserver(BaseObserver<String> selectObserver) {
        this.selectObserver = selectObserver;
    }
}
