/*
 * Shows a confirm-style dialog with a title, a content text and up to three buttons (left, center
 * and right). Each setter hides its view when given null or empty text. Each button calls the
 * matching listener method if one is set, and then always dismisses. The setters use views found
 * in initView, so they must run after it. One static instance is kept and replaced when a
 * different Activity asks for it. setGravity shows the dialog only when it is not already open,
 * and setRecovery resets the Activity window's alpha on dismiss.
 */
package com.tordato.sixsixpunchcard.common.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BasePopupWindow;

public class TargetDetailsPopDialog extends BasePopupWindow {
    /**
     * Public and static, so callers share this one instance; getInstance replaces it when the
     * Activity differs.
     */
    public static TargetDetailsPopDialog targetDetailsPopDialog;
    private TextView tvLeft;
    private TextView tvCenter;
    private TextView tvRight;
    private TextView txt_title;
    private TextView txt_content;
    private OnClickListener mOnClickListener;
    private Activity mContext;
    private ConstraintLayout pop_dilog_layout;
    private Animation animation;
    /**
     * Holds the content's margins from before the title was first hidden, so they can be restored
     * once a title is set again; null until then.
     */
    private int[] contentMargins;

    public TargetDetailsPopDialog(Activity context) {
        super(context, R.layout.base_pop_layout, 0);
        mContext = context;
        animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_in);
    }

    /**
     * The static instance is kept across calls and is recreated when a different Activity is
     * given.
     */
    public static TargetDetailsPopDialog getInstance(Activity context) {
        if (targetDetailsPopDialog == null || targetDetailsPopDialog.mContext != context) {
            targetDetailsPopDialog = new TargetDetailsPopDialog(context);
        }
        return targetDetailsPopDialog;
    }

    @Override
    public void initView() {
        View view = getContentView();
        pop_dilog_layout = view.findViewById(R.id.pop_dilog_layout);
        tvLeft = view.findViewById(R.id.tvLeft);
        tvRight = view.findViewById(R.id.tvRight);
        txt_content = view.findViewById(R.id.txt_content);
        txt_title = view.findViewById(R.id.txt_title);
        tvCenter = view.findViewById(R.id.tvCenter);
        initClickListener();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (pop_dilog_layout != null)
            pop_dilog_layout.clearAnimation();
    }

    @Override
    public void showAtLocation(View view, int i, int i1, int i2) {
        lightOff(mContext);
        super.showAtLocation(view, i, i1, i2);
        if (animation != null && pop_dilog_layout != null)
            pop_dilog_layout.startAnimation(animation);
    }

    public void setLeftContent(String content) {
        // A null or empty text hides the button, and any other text shows it. The right, center
        // and content setters follow the same rule.
        if (TextUtils.isEmpty(content))
            tvLeft.setVisibility(View.GONE);
        else {
            tvLeft.setText(content);
            tvLeft.setVisibility(View.VISIBLE);
        }
    }

    public void setRightContent(String content) {
        if (TextUtils.isEmpty(content))
            tvRight.setVisibility(View.GONE);
        else {
            tvRight.setText(content);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(String content) {
        if (TextUtils.isEmpty(content))
            txt_content.setVisibility(View.GONE);
        else {
            txt_content.setText(content);
            txt_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * align goes to setGravity only when the text is non-empty. It then stays in effect for later
     * setContent(String) calls, because that overload never resets gravity.
     */
    public void setContent(String content, int align) {
        if (TextUtils.isEmpty(content))
            txt_content.setVisibility(View.GONE);
        else {
            txt_content.setText(content);
            txt_content.setGravity(align);
            txt_content.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            txt_title.setVisibility(View.GONE);
            // Margins are saved only while contentMargins is null. Hiding the title twice
            // therefore keeps the first values, not the 40, 158, 40, 0 pixel margins that replace
            // them below.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) txt_content.getLayoutParams();
            if (contentMargins == null)
                contentMargins = new int[]{layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin};
            layoutParams.setMargins(40, 158, 40, 0);
            txt_content.setLayoutParams(layoutParams);
        } else {
            txt_title.setText(title);
            txt_title.setVisibility(View.VISIBLE);
            // If the title was never hidden, contentMargins is null and the content keeps its
            // current margins.
            if (contentMargins != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) txt_content.getLayoutParams();
                layoutParams.setMargins(contentMargins[0], contentMargins[1], contentMargins[2], contentMargins[3]);
                txt_content.setLayoutParams(layoutParams);
            }
        }
    }

    public void setCenter(String content){
        if (TextUtils.isEmpty(content))
            tvCenter.setVisibility(View.GONE);
        else {
            tvCenter.setText(content);
            tvCenter.setVisibility(View.VISIBLE);
        }
    }

    private void initClickListener() {
        // dismiss is outside the null check, so a tap closes the dialog even when no listener is
        // set.
        tvLeft.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.onLeftClick(view);
            dismiss();
        });
        tvRight.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.onRightClick(view);
            dismiss();
        });
        tvCenter.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.onCenterClick(view);
            dismiss();
        });
    }

    public void setGravity(View view,int gravity) {
        // This checks whether this dialog is already showing.
        if (!isShowing()) {
            // The dialog is shown at the given gravity with zero offsets; a call while it is open
            // does nothing and does not move it.
            showAtLocation(view,gravity, 0, 0);
        }
    }

    public void setRecovery() {
        // Replaces any dismiss listener set before. On dismiss it sets the Activity window's alpha
        // back to 1.0, which is fully opaque.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                mContext.getWindow().setAttributes(layoutParams);
            }
        });
    }

    public void setOnDialogClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * One method per button; the dialog dismisses after each call.
     */
    public interface OnClickListener {
        void onLeftClick(View view);

        void onRightClick(View view);

        void onCenterClick(View view);
    }

}
