/*
 * Shows a popup with two action rows and a close button, and reports choices through a
 * BaseObserver of Integer. The stv_wx row toggles: setData picks its label, and onClick reads that
 * label back to choose the value it emits. Showing the popup dims the Activity and animates the
 * parent layout, and dismiss stops the animation.
 */
package com.tordato.sixsixpunchcard.common.pop;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.base.BasePopupWindow;
import com.tordato.sixsixpunchcard.utils.StringUtils;

/**
 * 更多pop
 */
public class MorePopup extends BasePopupWindow {

    @BindView(R.id.constrain)
    ConstraintLayout dialogParent;
    /**
     * The label text doubles as state: "拉黑" means onNext(1) on click, and any other text means
     * onNext(2).
     */
    @BindView(R.id.stv_wx)//拉黑
            TextView stv_wx;
    private Activity activity;
    private Animation animation;
    private BaseObserver<Integer> observer;

    public MorePopup(Activity context) {
        super(context, R.layout.popup_more, 0);
        activity = context;
        setOnDismissListener(context);
        animation = AnimationUtils.loadAnimation(context, R.anim.pop_in);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        lightOff(activity);
        super.showAtLocation(parent, gravity, x, y);
        if (animation != null && dialogParent != null) {
            dialogParent.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dialogParent != null) {
            dialogParent.clearAnimation();
        }
    }

    /**
     * Every branch dismisses first and only then notifies the observer, so the observer runs with
     * the popup already closed.
     */
    @OnClick({R.id.stv_wxf, R.id.stv_wx, R.id.tv_btn_close})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_wxf:
                dismiss();
                // The stv_wxf row signals through onComplete rather than onNext, so it carries no
                // value.
                if (observer != null) observer.onComplete();
                break;
            case R.id.stv_wx:
                dismiss();
                if (StringUtils.isEquals(stv_wx.getText().toString(), "拉黑")) {
                    if (observer != null) observer.onNext(1);
                } else {
                    if (observer != null) observer.onNext(2);
                }
                break;
            case R.id.tv_btn_close:
                dismiss();
                break;
            default:
                // This is reached only if onClick is wired to a view outside the three listed ids.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    public void setObserver(BaseObserver<Integer> baseObserver) {
        this.observer = baseObserver;
    }

    /**
     * status 0 gives the label "拉黑" and any other value (for example 1) gives "取消拉黑", so a later
     * tap on stv_wx emits 1 or 2 to match.
     */
    public void setData(int status) {

        stv_wx.setText(status == 0 ? "拉黑" : "取消拉黑");
    }
}
