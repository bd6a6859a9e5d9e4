/*
 * Shows a centred, dimmed reminder with a message and two buttons, kept as one shared instance
 * that getInstance rebuilds when the calling context changes. The constructor inflates the layout,
 * hands the view to the base dialog, sizes the window and wires both buttons. Callers then fill in
 * the texts through the setters, which hide any part given empty text, and register a listener.
 * Either button notifies the listener, if one is set, and then dismisses the dialog.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseDialog;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;

/**
 * 提醒弹出框
 *
 */
public class RemindNotificationDialog extends BaseDialog {


    /**
     * Receives the button callbacks; it may stay null, in which case a click only dismisses the
     * dialog.
     */
    private OnClickListener mOnClickListener;

    private TextView tvLeft, tvRight, txt_content;
    /**
     * Context the dialog was built with; getInstance compares it by reference to decide whether
     * the shared instance can be reused.
     */
    private Context mOwnerContext;
    /**
     * Shared across callers; getInstance rebuilds it when asked for by a different screen than
     * the one it was built for.
     */
    public static RemindNotificationDialog remindNotificationDialog;

    public RemindNotificationDialog(Context context) {
        super(context);
        mOwnerContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.remind_pop_layout, null);
        tvLeft = view.findViewById(R.id.tvLeft);
        tvRight = view.findViewById(R.id.tvRight);
        txt_content = view.findViewById(R.id.txt_content);
        contentView(view)
                .canceledOnTouchOutside(false)//点击外部dismiss
                .dimAmount(0.5f);//灰色背景0~1
        // Window sizing and click wiring run last, after the views are found, because onClick
        // dereferences the button fields.
        this.init();
        this.onClick();

    }

    /**
     * Lazy singleton with no locking, so it is meant for the main thread only. A different context
     * than the owning screen builds a new instance.
     */
    public static RemindNotificationDialog getInstance(Context context) {
        // A call with any other Context object replaces the stored dialog; the old one is not
        // dismissed here.
        if (remindNotificationDialog == null || remindNotificationDialog.mOwnerContext != context) {
            remindNotificationDialog = new RemindNotificationDialog(context);
        }
        return remindNotificationDialog;
    }

    /**
     * Makes the window as wide as the screen, as tall as its content and centred; the edited
     * attributes are passed back through setAttributes so the window applies them.
     */
    public void init() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Left maps to onCancel and right to onOk; the listener runs before dismiss, and a click with
     * no listener still closes the dialog.
     */
    private void onClick() {
        tvLeft.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onCancel();
                }
                RemindNotificationDialog.this.dismiss();
            }
        });
        tvRight.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onOk();
                }
                RemindNotificationDialog.this.dismiss();
            }
        });

    }

    /**
     * Empty or null text hides the button instead of showing a blank one; for example
     * setLeftContent("") removes the left button, leaving the right one if it has text.
     */
    public void setLeftContent(String content) {
        if (TextUtils.isEmpty(content)) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setText(content);
            tvLeft.setVisibility(View.VISIBLE);
        }
    }

    public void setRightContent(String content) {
        if (TextUtils.isEmpty(content)) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setText(content);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            txt_content.setVisibility(View.GONE);
        } else {
            txt_content.setText(content);
            txt_content.setVisibility(View.VISIBLE);
        }
    }

    public void setOnDialogClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    public interface OnClickListener {
        public void onCancel();

        public void onOk();
    }
}
