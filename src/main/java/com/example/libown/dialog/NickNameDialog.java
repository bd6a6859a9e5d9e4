/*
 * The OK button closes the dialog and passes the trimmed text to onWx, while cancelling calls
 * onClose; subclasses keep this flow and only adjust the protected field.
 */
package com.example.libown.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.example.libown.R;

/**
 * 单行输入弹窗：昵称、手机号、地址等都用它输入，确定时回调 onWx(输入内容)。
 */
public class NickNameDialog extends Dialog {
    protected WxInfoListener listener;
    /**
     * Protected and final, so subclass constructors can configure the field once super() has
     * looked it up.
     */
    protected final EditText edit;

    public NickNameDialog(Context context) {
        super(context);
        setContentView(R.layout.own_dialog_input);
        edit = findViewById(R.id.dialog_edit);
        findViewById(R.id.dialog_ok).setOnClickListener(v -> {
            dismiss();
            // Trimming turns input of only spaces into an empty string, so callers check for
            // emptiness themselves.
            listener.onWx(edit.getText().toString().trim());
        });
        setOnCancelListener(d -> listener.onClose());
    }

    public static NickNameDialog create(Context context) {
        return new NickNameDialog(context);
    }

    /**
     * Required before the dialog is shown, since both callbacks use the listener directly.
     */
    public void setOnClickListener(WxInfoListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }

    public interface WxInfoListener {
        void onClose();

        void onWx(String str);

        void onWxF();
    }
}
