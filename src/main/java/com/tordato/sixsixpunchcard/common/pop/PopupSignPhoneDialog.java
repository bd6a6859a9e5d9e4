/*
 * Shows a popup that slides up from the bottom with three choices: open the camera, select, or
 * cancel. Each choice calls the matching method on the listener and then dismisses the popup. Each
 * getInstance call builds a new dialog. The two-argument overload also turns on input method
 * adjustment and writes its flag into a static field that every instance shares.
 */
package com.tordato.sixsixpunchcard.common.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.tordato.sixsixpunchcard.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupSignPhoneDialog extends BasePopupWindow {

    private OnClickListener mOnClickListener;
    private static PopupSignPhoneDialog INSTANCE;
    private static String flagA = "1";

    /**
     * Nothing is reused: each call builds a new dialog and overwrites the static INSTANCE with it.
     */
    public static PopupSignPhoneDialog getInstance(Context context) {
        INSTANCE = new PopupSignPhoneDialog(context);
        return INSTANCE;
    }

    /**
     * Like the one-argument overload it builds a new dialog, then passes true and 16 to
     * setAdjustInputMethod. The flag goes into static flagA, so the last caller's value holds for
     * every instance.
     */
    public static PopupSignPhoneDialog getInstance(Context context, String flag) {
        INSTANCE = new PopupSignPhoneDialog(context);
        INSTANCE.setAdjustInputMethod(true, 16);
        PopupSignPhoneDialog.flagA = flag;
        return INSTANCE;
    }

    private PopupSignPhoneDialog(Context context) {
        super(context);
        openNavigationBarHeight();
    }

    @Override
    protected Animation initShowAnimation() {
        // Translates vertically from 1.0 to 0.0 over 150 ms; the exit animation runs the same path
        // in reverse.
        return getTranslateVerticalAnimation(1.0F, 0.0F, 150);
    }

    @Override
    protected Animation initExitAnimation() {
        return getTranslateVerticalAnimation(0.0F, 1.0F, 150);
    }

    @Override
    public View getClickToDismissView() {
        // The popup's whole root view is given as the tap-to-dismiss area.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        // Inflated with no parent view; listeners are attached only when inflation returned a
        // view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_target_sign_photo_layout, null);
        if (view != null) {
            initListener(view);
        }
        return view;
    }

    private void initListener(View view) {
        view.findViewById(R.id.tv_sign_opencamera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss sits inside the null check, so with no listener set a tap does nothing
                // and the popup stays open.
                if (mOnClickListener != null) {
                    mOnClickListener.onOpen();
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_sign_selected).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onSelect();
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_sign_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClose();
                    dismiss();
                }
            }
        });
    }

    @Override
    public View initAnimaView() {
        return getPopupWindowView().findViewById(R.id.anim_view);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Receives the three choices; the popup dismisses itself after each call.
     */
    public interface OnClickListener {
        void onOpen();

        void onSelect();

        void onClose();
    }

}
