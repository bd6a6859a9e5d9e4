/*
 * Shows a centred, dimmed dialog with a message and up to three buttons, kept as one shared
 * instance per owning activity. getInstance builds the dialog and records the activity as its
 * owner. Callers then set the message and button texts, where empty text hides that element, and
 * register a listener. When a listener is set, a click on any button clears the shared reference
 * before notifying it, so the next getInstance builds a fresh dialog; every click then dismisses
 * this one.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseDialog;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;

/**
 * 提醒弹出框
 *
 */
public class TargetDialog extends BaseDialog {


    private OnClickListener mOnClickListener;

    private TextView tvLeft, tvRight, txt_content;
    private TextView tvCenter;
    private ConstraintLayout pop_dilog_layout;
    /**
     * Shared instance handed out by getInstance; the click handlers set it to null.
     */
    private static TargetDialog remindNotificationDialog;
    private BaseObserver<String> selectObserver;

    public TargetDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.target_dialog_layout, null);
        pop_dilog_layout = view.findViewById(R.id.pop_dilog_layout);
        tvLeft = view.findViewById(R.id.tvLeft);
        tvRight = view.findViewById(R.id.tvRight);
        txt_content = view.findViewById(R.id.txt_content);
        tvCenter = view.findViewById(R.id.tvCenter);
        contentView(view)
                .canceledOnTouchOutside(false)//点击外部dismiss
                .dimAmount(0.5f);//灰色背景0~1
        this.init();
        this.onClick();
    }

    /**
     * Unsynchronised lazy singleton. A new dialog is built when none exists or the stored one
     * belongs to another activity.
     */
    public static TargetDialog getInstance(Activity context){
        // Compares the owner activity by reference with the one recorded below; a dialog built for
        // another activity is replaced and is not dismissed here.
        if (remindNotificationDialog == null || remindNotificationDialog.getOwnerActivity() != context){
            remindNotificationDialog = new TargetDialog(context);
            remindNotificationDialog.setOwnerActivity(context);
        }
        return remindNotificationDialog;

    }

    public void init() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void onClick() {
        // Clearing the static field before the callback means a getInstance call made inside the
        // callback returns a new dialog rather than this closing one; with no listener the field
        // is kept and the click only dismisses.
        tvLeft.setOnClickListener(view -> {
            if (mOnClickListener != null){
                remindNotificationDialog = null;
                mOnClickListener.onLeftClick(view);
            }
            TargetDialog.this.dismiss();
        });
        tvRight.setOnClickListener(view -> {
            if (mOnClickListener != null){
                remindNotificationDialog = null;
                mOnClickListener.onRightClick(view);
            }
            TargetDialog.this.dismiss();
        });

        tvCenter.setOnClickListener(view -> {
            if (mOnClickListener != null){
                remindNotificationDialog = null;
                mOnClickListener.onCenterClick(view);
            }
            TargetDialog.this.dismiss();
        });

    }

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

    /**
     * Empty or null text hides the centre button; for instance setCenter("") with texts for left
     * and right shows a two-button dialog.
     */
    public void setCenter(String content){
        if (TextUtils.isEmpty(content)) {
            tvCenter.setVisibility(View.GONE);
        } else {
            tvCenter.setText(content);
            tvCenter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The shared reference is cleared on click only while a listener is set.
     */
    public void setOnDialogClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * One callback per button, each given the clicked view; the dialog is dismissed after
     * whichever one runs.
     */
    public interface OnClickListener {
        void onLeftClick(View view);

        void onRightClick(View view);
        void onCenterClick(View view);
    }
}
