/*
 * Gender choice dialog kept in a static singleton and shown centered at full width. Each of the
 * two option rows dismisses the dialog and reports "男" or "女" to the DialogListener, together with
 * the tapped view and the singleton. The listener and binding belong to the instance, so a
 * listener set once stays with the stored dialog. setDialogClicklistener must be called first, or
 * taps do nothing.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseDialog;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.databinding.PersonalSexDialogBinding;

/**
 * @des 性别选择器
 */

public class PersonalSexCheckedDialog extends BaseDialog {
    public static PersonalSexCheckedDialog mVersionUpdateDialog;
    private DialogListener dialogListener;
    private PersonalSexDialogBinding mBinding;


    /**
     * The context matters only while the reference is null; dismissing does not clear it in this
     * class, so later calls reuse the same dialog and listener.
     */
    public static PersonalSexCheckedDialog getInstance(Context mContext) {
        if (mVersionUpdateDialog == null) {
            mVersionUpdateDialog =
                    new PersonalSexCheckedDialog(mContext);
        }
        return mVersionUpdateDialog;
    }


    public PersonalSexCheckedDialog(Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.personal_sex_dialog
                , null
                , false);
        // Outside taps are left at the dialog default here; setClickBlankCancelDialog enables
        // cancelling on them.
        contentView(mBinding.getRoot())
                .dimAmount(0.5f);
        init();
        initClick();
    }


    public void init() {
        Window window = getWindow();
        //设置宽高
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }


    private void initClick() {
        mBinding.llPersonalBoy.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Without a listener the tap is ignored and the dialog stays open.
                if (dialogListener != null) {
                    // The dialog is dismissed before the listener runs, so the callback sees it
                    // already closing.
                    dismiss();
                    dialogListener.onNext(v, "男", mVersionUpdateDialog);
                }
            }
        });

        mBinding.llPersonalGril.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (dialogListener != null) {
                    dismiss();
                    dialogListener.onNext(v, "女", mVersionUpdateDialog);
                }
            }
        });
    }

    public PersonalSexCheckedDialog showDialog() {
        // Acts on the singleton, not this, and returns this for chaining.
        if (!mVersionUpdateDialog.isShowing()) {
            mVersionUpdateDialog.show();
        }
        return this;
    }

    public PersonalSexCheckedDialog setClickBlankCancelDialog() {
        mVersionUpdateDialog.setCanceledOnTouchOutside(true);
        return this;
    }


    public void setDialogClicklistener(DialogListener listener) {
        this.dialogListener = listener;
    }

    public interface DialogListener {
        void onNext(View view, String city, PersonalSexCheckedDialog versionUpdateDialog);
    }
}
