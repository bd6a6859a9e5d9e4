/*
 * Shows a popup with three text buttons, for camera, gallery and cancel, that all report to one
 * listener and then close the popup. Callers get an instance from getInstance, set the three texts
 * (an empty text hides that button), register a listener, optionally call setRecovery, and then
 * call showAtLocation. Showing calls lightOff on the owning Activity and plays the pop_in
 * animation on the root layout, and dismiss clears that animation again.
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

public class TargetSignPopDialog extends BasePopupWindow {
    /**
     * Owning Activity: getInstance compares it by reference to decide whether to reuse the
     * instance, and the setRecovery listener reads its window.
     */
    private Activity mContext;
    /**
     * Static cache of the single instance. It is rebuilt when a different Activity is passed in, so
     * callers get a popup bound to their own Activity.
     */
    private static TargetSignPopDialog targetDetailsPopDialog;
    private RelativeLayout popupTargetSiginLayout;
    private OnClickListener mOnClickListener;
    private TextView tvCancel, tvCamera, tvImges;
    /**
     * Loaded once in the constructor and restarted on the root layout at every showAtLocation.
     */
    private Animation animation;

    public TargetSignPopDialog(Activity mContext) {
        super(mContext, R.layout.popup_target_sign_photo_layout, 0);
        this.mContext = mContext;
        animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_in);
    }

    /**
     * The cached popup is returned while the same Activity is passed. A different Activity gets a
     * new popup bound to it.
     */
    public static TargetSignPopDialog getInstance(Activity mContext){
        if (targetDetailsPopDialog==null || targetDetailsPopDialog.mContext != mContext){
            targetDetailsPopDialog=new TargetSignPopDialog(mContext);
        }
        return targetDetailsPopDialog;
    }

    @Override
    public void initView() {
        // The text setters and click wiring depend on these fields, so calling them before
        // initView has run throws a NullPointerException.
        View contentView = getContentView();
        popupTargetSiginLayout = contentView.findViewById(R.id.popupTargetSiginLayout);
        tvCamera = contentView.findViewById(R.id.tv_sign_opencamera);
        tvImges = contentView.findViewById(R.id.tv_sign_selected);
        tvCancel = contentView.findViewById(R.id.tv_sign_cancel);
        initClickListener();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check covers a dismiss before initView has assigned the layout; clearing keeps
        // pop_in from staying attached after the popup is gone.
        if (popupTargetSiginLayout != null) {
            popupTargetSiginLayout.clearAnimation();
        }
    }

    /**
     * 设置点击事件
     */
    public interface OnClickListener {

        /**
         * 打开相机
         *
         * @param view
         */
        void onCameraClick(View view);

        /**
         * 打开相册
         *
         * @param view
         */
        void onImageClick(View view);

        /**
         * 取消
         *
         * @param view
         */
        void onCancelClick(View view);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The animation starts only after super.showAtLocation has put the content on screen.
        lightOff(mContext);
        super.showAtLocation(parent, gravity, x, y);
        if (animation != null && popupTargetSiginLayout != null) {
            popupTargetSiginLayout.startAnimation(animation);
        }
    }

    /**
     * Drives the camera button: null or empty text sets it GONE, so setLeftContent("") leaves only
     * the gallery and cancel options.
     */
    public void setLeftContent(String hint) {
        if (TextUtils.isEmpty(hint)) {
            tvCamera.setVisibility(View.GONE);
        } else {
            tvCamera.setText(hint);
            tvCamera.setVisibility(View.VISIBLE);
        }
    }

    public void setRightContent(String hint) {
        if (TextUtils.isEmpty(hint)) {
            tvImges.setVisibility(View.GONE);
        } else {
            tvImges.setText(hint);
            tvImges.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(String hint) {
        //设置取消按钮的文字
        if (TextUtils.isEmpty(hint)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setText(hint);
            tvCancel.setVisibility(View.VISIBLE);
        }
    }

    private void initClickListener() {
        // Each button notifies the listener first, if one is set, and then dismisses, so a click
        // with no listener still closes the popup.
        tvCamera.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onCameraClick(v);
            }
            dismiss();
        });

        tvImges.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onImageClick(v);
            }
            dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onCancelClick(v);
            }
            dismiss();
        });
    }

    /**
     * Sets the Activity window alpha back to 1f when the popup closes. It replaces any earlier
     * dismiss listener, and without this call the class changes no alpha on dismiss.
     */
    public void setRecovery() {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 设置按钮的监听
     *
     * @param listener
     */
    public void setOnDialogClickListener(OnClickListener listener) {
        // Only one listener is held: a later call replaces it, and null turns every click into a
        // plain dismiss.
        this.mOnClickListener = listener;
    }

}
