/*
 * Shows a rules dialog at full screen width, centered vertically and sized to its content.
 * ButterKnife binds the left and right text views to onClick in the constructor. The left button
 * closes the dialog and records a hint flag through SpManager. The right button opens a web page
 * in WebViewActivity and leaves the dialog open.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.base.BaseDialog;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.view.h5.WebViewActivity;

/**
 * 围观规则介绍
 *
 */

public class OnlookersDialog extends BaseDialog {
    private Context context;
    private BaseObserver<String> selectObserver;

    public OnlookersDialog(Context context) {
        super(context);
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.pop_onlookers, null);
        // Binds against the inflated view rather than the window, so the click handlers are
        // attached before the view becomes the dialog content.
        ButterKnife.bind(this, v);
        contentView(v)
                .canceledOnTouchOutside(true)
                .dimAmount(0.5f);
        // The window attributes are applied after contentView, so the full-width, centered layout
        // replaces the window's default sizing.
        init();
    }


    public void init() {
        Window window = getWindow();
        //设置宽高
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);

    }


    @OnClick({R.id.tvLeft, R.id.tvRight})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                dismiss();
                // Only this button stores the flag; tapping outside cancels the dialog without
                // recording it.
                SpManager.getInstance().keepIsHint(true);
                break;
            case R.id.tvRight:
                // The dialog is not dismissed here, so it stays behind the opened page.
                WebViewActivity.start(context, "https://www.app.example/rules/gather_rule.html", "围观规则");

                break;
            default:
                break;
        }
    }

    public void setObserver(BaseObserver<String> observer) {
        selectObserver = observer;
    }
}
