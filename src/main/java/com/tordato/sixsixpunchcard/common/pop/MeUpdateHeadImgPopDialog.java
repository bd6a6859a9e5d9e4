/*
 * Shows a bottom-style popup with four buttons (camera, image, select, cancel); each button tells
 * an optional OnClickListener and then closes the popup. Showing it first dims the Activity with
 * lightOff and then plays the pop_in animation on the root layout, and dismiss stops that
 * animation. setRecovery installs a dismiss listener that sets the window alpha back to 1. The
 * text setters and click wiring use the views that initView looks up, so initView must have run
 * before any setter is called.
 */
package com.tordato.sixsixpunchcard.common.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BasePopupWindow;

/**
 * @Description 修改头像
 */

public class MeUpdateHeadImgPopDialog extends BasePopupWindow {

    /**
     * Holds the one instance returned by getInstance; it is created again whenever a call passes
     * an Activity other than the one it holds.
     */
    private static MeUpdateHeadImgPopDialog targetDetailsPopDialog;
    /**
     * Loaded once in the constructor and replayed on every showAtLocation call.
     */
    private Animation animation;
    private Activity mContext;
    private RelativeLayout popupTargetSiginLayout;
    /**
     * setLeftContent drives tvCamera, setRightContent drives tvImges and setContent drives
     * tvCancel; tvSelect has no setter and keeps its layout text.
     */
    private TextView tvCamera, tvImges, tvSelect, tvCancel;
    private OnClickListener mOnClickListener;

    public MeUpdateHeadImgPopDialog(Activity context) {
        super(context, R.layout.popup_personal_photo_layout, 0);
        this.mContext = context;
        animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_in);
    }

    /**
     * Creates the dialog on the first call, and again whenever the context differs from the one
     * the current dialog holds.
     */
    public static MeUpdateHeadImgPopDialog getInstance(Activity context) {
        if (targetDetailsPopDialog == null || targetDetailsPopDialog.mContext != context) {
            targetDetailsPopDialog = new MeUpdateHeadImgPopDialog(context);
        }
        return targetDetailsPopDialog;
    }

    /**
     * Stores the four buttons and the animated root from the inflated content view, then attaches
     * their click handlers; without this the setters would throw NullPointerException on the null
     * fields.
     */
    @Override
    public void initView() {
        View view = getContentView();
        popupTargetSiginLayout = view.findViewById(R.id.popupTargetSiginLayout);
        tvCamera = view.findViewById(R.id.tv_sign_opencamera);
        tvImges = view.findViewById(R.id.tv_sign_selected);
        tvSelect = view.findViewById(R.id.tv_sign_select);
        tvCancel = view.findViewById(R.id.tv_sign_cancel);
        initClickListener();
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss that happens before initView has found the root layout.
        super.dismiss();
        if (popupTargetSiginLayout != null) {
            popupTargetSiginLayout.clearAnimation();
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The dim happens before the window is shown; setRecovery's dismiss listener is what sets
        // the alpha back to 1 here.
        lightOff(mContext);
        super.showAtLocation(parent, gravity, x, y);
        // The animation runs on the inner layout, not on the PopupWindow itself, so it needs
        // initView to have found that layout.
        if (animation != null && popupTargetSiginLayout != null) {
            popupTargetSiginLayout.startAnimation(animation);
        }
    }


    /**
     * A null or empty string hides the button instead of showing it blank, so setLeftContent("")
     * removes the camera option from the layout.
     */
    public void setLeftContent(String msg) {
        if (TextUtils.isEmpty(msg)) {
            tvCamera.setVisibility(View.GONE);
        } else {
            tvCamera.setText(msg);
            tvCamera.setVisibility(View.VISIBLE);
        }

    }

    public void setRightContent(String msg) {
        if (TextUtils.isEmpty(msg)) {
            tvImges.setVisibility(View.GONE);
        } else {
            tvImges.setText(msg);
            tvImges.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(String msg) {
        if (TextUtils.isEmpty(msg)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setText(msg);
            tvCancel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each handler calls its matching callback only when a listener is set, but it dismisses
     * either way, so a tap always closes the popup.
     */
    private void initClickListener() {
        tvCamera.setOnClickListener(view -> {
            if (mOnClickListener != null) mOnClickListener.onCameraClick(view);
            dismiss();
        });

        tvImges.setOnClickListener(view -> {
            if (mOnClickListener != null) mOnClickListener.onImageClick(view);
            dismiss();
        });

        tvSelect.setOnClickListener(view -> {
            if (mOnClickListener != null) mOnClickListener.onImageSelectClick(view);
            dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            if (mOnClickListener != null) mOnClickListener.onCancelClick(v);
            dismiss();
        });
    }


    /**
     * Replaces any dismiss listener set earlier, and on dismiss writes alpha 1f back to the window
     * of the Activity held in mContext.
     */
    public void setRecovery() {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
                params.alpha = 1f;
                mContext.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Passing null is allowed; the buttons still close the popup but report nothing.
     */
    public void setOnDialogClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * Has one callback per button; onImageSelectClick belongs to tvSelect and onImageClick to
     * tvImges.
     */
    public interface OnClickListener {

        void onCameraClick(View v);

        void onImageClick(View v);

        void onImageSelectClick(View v);

        void onCancelClick(View v);
    }


}
