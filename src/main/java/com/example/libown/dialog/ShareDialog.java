/*
 * Each button closes the panel and then calls one listener method, and a cancel calls onClose;
 * setOnClickListener shows the week button only for a ShareDialogListener, so its casting click
 * handler is reached only through a visible button.
 */
package com.example.libown.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.libown.R;

/**
 * 分享面板：微信、朋友圈、QQ、QQ空间；监听为 ShareDialogListener 时另有"兑换休假"。
 */
public class ShareDialog extends Dialog {
    private OnShareClickListener listener;

    public ShareDialog(Context context) {
        super(context);
        setContentView(R.layout.own_dialog_share);
        // Dismissing first means the panel is already closing when the share action starts.
        findViewById(R.id.share_wx).setOnClickListener(v -> { dismiss(); listener.onWx(); });
        findViewById(R.id.share_wxf).setOnClickListener(v -> { dismiss(); listener.onWxF(); });
        findViewById(R.id.share_qq).setOnClickListener(v -> { dismiss(); listener.onQq(); });
        findViewById(R.id.share_qzone).setOnClickListener(v -> { dismiss(); listener.QQZont(); });
        findViewById(R.id.share_week).setOnClickListener(v -> { dismiss(); ((ShareDialogListener) listener).getWeek(); });
        // Runs only on cancel; button closes go through dismiss, which does not trigger it.
        setOnCancelListener(d -> listener.onClose());
    }

    public static ShareDialog create(Context context) {
        return new ShareDialog(context);
    }

    /**
     * Call before showDialog, since this also sets the week button's visibility; until then the
     * layout's own visibility applies.
     */
    public void setOnClickListener(OnShareClickListener listener) {
        this.listener = listener;
        findViewById(R.id.share_week).setVisibility(listener instanceof ShareDialogListener ? View.VISIBLE : View.GONE);
    }

    public void showDialog() {
        show();
    }

    public interface OnShareClickListener {
        void onClose();

        void onWx();

        void onWxF();

        void onQq();

        void QQZont();
    }

    public interface ShareDialogListener extends OnShareClickListener {
        void getWeek();
    }
}
