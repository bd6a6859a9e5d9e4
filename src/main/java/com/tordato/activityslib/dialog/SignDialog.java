/*
 * Shows the result of an activity check-in and passes the user's choice to one
 * OnDialogClickListener. Call create with the sign code, then setOnClickListener, and only then
 * showDialog. Both buttons and the dismiss hook call the listener directly, so it must be set
 * before the dialog can be tapped or closed.
 */
package com.tordato.activityslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tordato.activityslib.R;

/** 活动打卡结果：sign "1" = 刚打卡成功，"0" = 今天已打过卡 */
public class SignDialog extends Dialog {
    private OnDialogClickListener listener;

    private SignDialog(Context context, String sign) {
        super(context);
        setContentView(R.layout.dialog_activity_sign);
        ((TextView) findViewById(R.id.txt_sign_state)).setText("1".equals(sign) ? "打卡成功" : "今天已打卡");
        findViewById(R.id.btn_history).setOnClickListener(v -> {
            // Calling dismiss here means either button also leads to onDismiss, as well as its own
            // callback.
            dismiss();
            listener.onViewHistory();
        });
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dismiss();
            listener.onSignComplete();
        });
        // Runs on every close, including back press and touches outside the dialog, not only after
        // the two buttons.
        setOnDismissListener(d -> listener.onDismiss());
    }

    public static SignDialog create(Context context, String sign) {
        return new SignDialog(context, sign);
    }

    public void setOnClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }

    public interface OnDialogClickListener {
        void onDismiss();

        void onViewHistory();

        void onSignComplete();
    }
}
