/*
 * Shows a user's avatar in a full-width, centered dialog through a zoomable image view. setImage
 * loads a URL into it with GlideNUtils. Tapping the image, or tapping outside, closes the dialog.
 * getInstance creates a dialog only while the static reference is null and otherwise returns the
 * stored one.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseDialog;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.steven.selectimage.view.view.ZoomImageView;

/**
 * @des 个人头像查看
 */

public class PersonalHeadDialog extends BaseDialog {
    public static PersonalHeadDialog remindNotificationDialog;
    private RelativeLayout pop_dilog_layout;
    private ZoomImageView zivPersonalHead;
    private BaseObserver<String> selectObserver;

    /**
     * The activity matters only on first creation; later calls return the stored dialog whatever
     * activity is passed.
     */
    public static PersonalHeadDialog getInstance(Activity activity) {
        if (remindNotificationDialog == null) {
            remindNotificationDialog = new PersonalHeadDialog(activity);
        }
        return remindNotificationDialog;
    }


    public PersonalHeadDialog(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.personal_head_see, null);
        //获取控件
        pop_dilog_layout = (RelativeLayout) v.findViewById(R.id.pop_dilog_layout);
        zivPersonalHead = (ZoomImageView) v.findViewById(R.id.zivPersonalHead);
        contentView(v)
                .canceledOnTouchOutside(true)
                .dimAmount(0.5f);
        init();
        // Registered after the views are found, since the listener is set on zivPersonalHead.
        onClick();
    }


    public void init() {
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    private void onClick() {
        // Dismisses on a tap on the enlarged image itself, in addition to outside taps enabled by
        // canceledOnTouchOutside.
        zivPersonalHead.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Loading goes through GlideNUtils with the given context and can be called before or after
     * the dialog is shown.
     */
    public void setImage(Context context, String url) {
        GlideNUtils.loadImage(context, url, zivPersonalHead);
    }

    public void setObserver(BaseObserver<String> observer) {
        selectObserver = observer;
    }
}
