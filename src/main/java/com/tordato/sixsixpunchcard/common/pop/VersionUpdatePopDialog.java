/*
 * Shows a message popup with a title, a content text and up to three buttons (left, right,
 * center). Callers take the per-Activity shared instance from getInstance, fill the texts (an
 * empty text hides that view), set an OnClickListener, and show it through showAtLocation or
 * through setGravity, which shows only when the popup is not already visible. Showing calls
 * lightOff on the Activity and plays pop_in on the root layout, and any button click notifies the
 * listener and dismisses. Because the instance is reused, texts, visibility and margins from an
 * earlier use remain until they are set again.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BasePopupWindow;

public class VersionUpdatePopDialog extends BasePopupWindow {
    private Activity mContext;
    /**
     * Static cache of the single instance, holding the Activity from the latest getInstance call.
     * Later callers with the same Activity share it and the texts last set on it.
     */
    private static VersionUpdatePopDialog targetDetailsPopDialog;
    private ConstraintLayout pop_dilog_layout;
    private OnClickListener mOnClickListener;
    private TextView tvRight, tvLeft;
    private TextView tvCenter;
    /**
     * Loaded once per instance and replayed on the root layout at each showAtLocation.
     */
    private Animation animation;

    private TextView txt_content, txt_title;

    public VersionUpdatePopDialog(Activity mContext) {
        super(mContext, R.layout.base_pop_layout, 0);
        this.mContext = mContext;
        animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_in);
    }

    /**
     * A new instance is created when the Activity differs from the cached one.
     */
    public static VersionUpdatePopDialog getInstance(Activity mContext){
        if (targetDetailsPopDialog==null || targetDetailsPopDialog.mContext!=mContext){
            targetDetailsPopDialog=new VersionUpdatePopDialog(mContext);
        }
        return targetDetailsPopDialog;
    }

    @Override
    public void initView() {
        View contentView = getContentView();
        // Every setter below dereferences these views, so initView must have run before any of
        // them is called.
        pop_dilog_layout = contentView.findViewById(R.id.pop_dilog_layout);
        tvLeft = contentView.findViewById(R.id.tvLeft);
        tvRight = contentView.findViewById(R.id.tvRight);
        txt_content = contentView.findViewById(R.id.txt_content);
        txt_title = contentView.findViewById(R.id.txt_title);
        tvCenter = contentView.findViewById(R.id.tvCenter);
        initClickListener();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null guard covers a dismiss before initView; clearing detaches the pop_in animation
        // from the layout.
        if (pop_dilog_layout != null) {
            pop_dilog_layout.clearAnimation();
        }
    }

    /**
     * 设置点击事件
     */
    public interface OnClickListener {

        void onLeftClick(View view);

        void onRightClick(View view);

        void onCenterClick(View view);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The animation starts only after super.showAtLocation has attached the content.
        lightOff(mContext);
        super.showAtLocation(parent, gravity, x, y);
        if (animation != null && pop_dilog_layout != null) {
            pop_dilog_layout.startAnimation(animation);
        }
    }

    /**
     * 设置左边按钮显示
     * @param hint
     */
    public void setLeftContent(String hint) {
        // Null or empty text sets the button GONE rather than INVISIBLE, so it takes no space in
        // the layout.
        if (TextUtils.isEmpty(hint)) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setText(hint);
            tvLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右边按钮显示
     * @param hint
     */
    public void setRightContent(String hint) {
        if (TextUtils.isEmpty(hint)) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setText(hint);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置内容
     * @param hint
     */
    public void setContent(String hint) {
        if (TextUtils.isEmpty(hint)) {
            txt_content.setVisibility(View.GONE);
        } else {
            txt_content.setText(hint);
            txt_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like setContent(String) but also applies a Gravity value; with empty text the view is
     * only hidden and its gravity is left as it was, so setContent("", Gravity.CENTER) just hides
     * it.
     */
    public void setContent(String hint, int gravaty) {
        if (TextUtils.isEmpty(hint)) {
            txt_content.setVisibility(View.GONE);
        } else {
            txt_content.setText(hint);
            txt_content.setGravity(gravaty);
            txt_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置标题显示
     * @param hint
     */
    public void setTitle(String hint) {
        if (TextUtils.isEmpty(hint)) {
            txt_title.setVisibility(View.GONE);
            // The cast requires the content's parent to be a RelativeLayout. setMargins takes raw
            // pixels, so the left, top and right margins become 40, 158 and 40 on every screen
            // density, and the non-empty branch leaves these margins untouched.
            RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) txt_content.getLayoutParams();
            lp.setMargins(40,158,40,0);
            txt_content.setLayoutParams(lp);
        } else {
            txt_title.setText(hint);
            txt_title.setVisibility(View.VISIBLE);
        }
    }


    public void setCenter(String hint) {
        if (TextUtils.isEmpty(hint)) {
            tvCenter.setVisibility(View.GONE);
        } else {
            tvCenter.setText(hint);
            tvCenter.setVisibility(View.VISIBLE);
        }
    }


    private void initClickListener() {
        // Each button notifies the listener if one is set and then dismisses, so a click closes
        // the popup even without a listener.
        tvLeft.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onLeftClick(v);
            }
            dismiss();
        });

        tvRight.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onRightClick(v);
            }
            dismiss();
        });

        tvCenter.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onCenterClick(v);
            }
            dismiss();
        });
    }

    /**
     * 设置弹出方式
     * @param mContext
     * @param Gravity
     */
    public void setGravity(View mContext,int Gravity){
        // While the popup is showing this does nothing, so lightOff and the animation run once per
        // display; the offset is always 0,0.
        if (!isShowing()){
            showAtLocation(mContext,Gravity,0,0);
        }
    }


    /**
     * 设置窗口关闭监听
     */
    public void setRecovery() {
        // On dismiss the Activity window alpha is set back to 1f; this replaces any earlier
        // dismiss listener.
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
     * 设置监听
     *
     * @param listener
     */
    public void setOnDialogClickListener(OnClickListener listener) {
        // A single listener is kept: a later call replaces it, and null makes clicks only dismiss.
        this.mOnClickListener = listener;
    }

}
