/*
 * Shows a centred, dimmed dialog with a title, a message and up to three buttons, kept as one
 * shared instance. getInstance builds it on first use and afterwards returns the stored dialog.
 * The reference is cleared only when a button is clicked while a listener is set. Setters hide any
 * element given empty text, and each button calls its listener callback, if one is set, then
 * dismisses the dialog.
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
public class TargetVacationDialog extends BaseDialog {


    private OnClickListener mOnClickListener;

    private TextView txt_title,tvLeft, tvRight, txt_content;
    private TextView tvCenter;
    private ConstraintLayout pop_dilog_layout;
    /**
     * Public, so code outside this class can also read or reset the shared dialog.
     */
    public static TargetVacationDialog remindNotificationDialog;
    private BaseObserver<String> selectObserver;

    public TargetVacationDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.target_vacation_dialog_layout, null);
        pop_dilog_layout = view.findViewById(R.id.pop_dilog_layout);
        tvLeft = view.findViewById(R.id.tvLeft);
        tvRight = view.findViewById(R.id.tvRight);
        txt_title = view.findViewById(R.id.txt_title);
        txt_content = view.findViewById(R.id.txt_content);
        tvCenter = view.findViewById(R.id.tvCenter);
        contentView(view)
                .canceledOnTouchOutside(false)//点击外部dismiss
                .dimAmount(0.5f);//灰色背景0~1
        this.init();
        this.onClick();
    }

    public static TargetVacationDialog getInstance(Activity context){
        // Only null is checked, so a call from a second activity gets the dialog built for the
        // first until a click with a listener set clears it.
        if (remindNotificationDialog == null){
            remindNotificationDialog = new TargetVacationDialog(context);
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
        // The field is nulled before the callback so that getInstance called from within it builds
        // a new dialog rather than returning this closing one.
        tvLeft.setOnClickListener(view -> {
            if (mOnClickListener != null){
                remindNotificationDialog = null;
                mOnClickListener.onLeftClick(view);
            }
            TargetVacationDialog.this.dismiss();
        });
        tvRight.setOnClickListener(view -> {
            if (mOnClickListener != null){
                remindNotificationDialog = null;
                mOnClickListener.onRightClick(view);
            }
            TargetVacationDialog.this.dismiss();
        });

        tvCenter.setOnClickListener(view -> {
            if (mOnClickListener != null){
                remindNotificationDialog = null;
                mOnClickListener.onCenterClick(view);
            }
            TargetVacationDialog.this.dismiss();
        });

    }

    /**
     * Empty or null text hides the title view, so no blank title is shown.
     */
    public void setTitle(String content){
        if (TextUtils.isEmpty(content)) {
            txt_title.setVisibility(View.GONE);
        } else {
            txt_title.setText(content);
            txt_title.setVisibility(View.VISIBLE);
        }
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
     * Follows the same rule as the other setters; setCenter("") with texts for left and right
     * leaves a two-button dialog.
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
     * Without a listener, clicks only dismiss and the shared reference stays in place.
     */
    public void setOnDialogClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * Each callback receives the clicked view and runs before the dialog is dismissed.
     */
    public interface OnClickListener {
        void onLeftClick(View view);

        void onRightClick(View view);
        void onCenterClick(View view);
    }
}
