/*
 * Shows a centred, dimmed update prompt built with data binding, with title, content and action
 * texts and a close icon that setIsForce can hide. getInstance keeps one shared dialog per
 * context. The setters return the dialog, so calls can be chained and ended with showDialog. The
 * action button reports to the dialog listener and then to the observer, while the close icon only
 * dismisses.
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
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.databinding.VersionUpdateDialogBinding;

public class VersionUpdateDialog extends BaseDialog {

    private DialogListener dialogListener;
    private VersionUpdateDialogBinding mBinding;
    private BaseObserver<String> selectObserver;
    /**
     * Context the dialog was built for; getInstance compares it by reference.
     */
    private Context mOwnerContext;
    /**
     * Public shared instance; getInstance rebuilds it for each new context.
     */
    public static VersionUpdateDialog mVersionUpdateDialog;

    public VersionUpdateDialog(Context context) {
        super(context);
        mOwnerContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.version_update_dialog, null, false);
        contentView(mBinding.getRoot())
                .canceledOnTouchOutside(false)//点击外部dismiss
                .dimAmount(0.5f);//灰色背景0~1
        this.init();
        this.initClick();
    }

    /**
     * Unsynchronised lazy singleton. It is rebuilt when called with a different context.
     */
    public static VersionUpdateDialog getInstance(Context context){
        // Any other Context object replaces the stored dialog without dismissing the old one.
        if (mVersionUpdateDialog == null || mVersionUpdateDialog.mOwnerContext != context){
            mVersionUpdateDialog = new VersionUpdateDialog(context);
        }
        return mVersionUpdateDialog;
    }

    public void init() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initClick() {
        // The action does not dismiss; it passes the shared dialog to the listener, which decides
        // whether to close it. The observer is reached only inside the listener check, so with no
        // listener set neither is notified.
        mBinding.tvDialogBottom.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                if (dialogListener != null){
                    dialogListener.onNext(view,"",mVersionUpdateDialog);
                    if (selectObserver != null)
                        selectObserver.onNext("");
                }
            }
        });

        mBinding.ivDialogDel.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                dismiss();
            }
        });
    }

    public VersionUpdateDialog setDialogContent(String content){
        mBinding.tvDialogContent.setText(content);
        return this;
    }

    public VersionUpdateDialog setDialogTitle(String title){
        mBinding.tvDialogTitle.setText(title);
        return this;
    }

    public VersionUpdateDialog setDialogBottom(String bottom){
        mBinding.tvDialogBottom.setText(bottom);
        return this;
    }

    /**
     * Checks and shows the shared instance, so a second call while it is visible does nothing.
     */
    public VersionUpdateDialog showDialog(){
        if (!mVersionUpdateDialog.isShowing()){
            mVersionUpdateDialog.show();
        }
        return this;
    }

    public VersionUpdateDialog setObserver(BaseObserver<String> selectObserver) {
        this.selectObserver = selectObserver;
        return this;
    }

    /**
     * Only 1 hides the close icon, so the user cannot close the dialog with it; any other value,
     * such as 0 or 2, shows the icon.
     */
    public VersionUpdateDialog setIsForce(int isForce){
        if (isForce == 1)
            mBinding.ivDialogDel.setVisibility(View.GONE);
        else
            mBinding.ivDialogDel.setVisibility(View.VISIBLE);
        return this;
    }

    public void setDialogClicklistener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Receives the clicked view, an empty string and the shared dialog instance.
     */
    public interface DialogListener {
        void onNext(View view, String str, VersionUpdateDialog dialog);
    }
}
