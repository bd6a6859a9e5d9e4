/*
 * Bottom menu for one comment that uses a BaseObserver as a set of callbacks. Copy, reply and
 * delete each call a different observer method, while cancel only closes the dialog. The observer
 * must be set before any action button is tapped.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseDialog;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;

import io.reactivex.disposables.Disposables;

/**
 * 评论长按菜单: copy reports onNext, reply onComplete, delete (own comments only) onSubscribe.
 */
public class CommentDialog extends BaseDialog {
    private final View tvDelete;
    private BaseObserver<String> observer;

    public CommentDialog(Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);
        tvDelete = view.findViewById(R.id.tvDelete);
        view.findViewById(R.id.tvCopy).setOnClickListener(v -> observer.onNext(""));
        view.findViewById(R.id.tvReply).setOnClickListener(v -> observer.onComplete());
        // The empty Disposable only carries the delete event through onSubscribe. None of the
        // three action buttons close the dialog themselves.
        tvDelete.setOnClickListener(v -> observer.onSubscribe(Disposables.empty()));
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        contentView(view).canceledOnTouchOutside(true).dimAmount(0.5f);
        // Attributes are changed after the content is set, so the window spans the full screen
        // width and sits at the bottom.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);
    }

    public void bindData(boolean isOwnComment) {
        tvDelete.setVisibility(isOwnComment ? View.VISIBLE : View.GONE);
    }

    public void setObserver(BaseObserver<String> observer) {
        this.observer = observer;
    }
}
