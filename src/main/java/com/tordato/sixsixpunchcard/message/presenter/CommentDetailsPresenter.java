/*
 * Fetches one page of comment details for a user and shows it on a view. getCommentDetails
 * forwards the id, page and size to the second service API and subscribes with an observer built
 * from this presenter and the activity. The reply's state code decides whether the view gets data
 * or an error.
 */
package com.tordato.sixsixpunchcard.message.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.message.contract.CommentDetailsContract;
import com.tordato.sixsixpunchcard.model.entity.message.CommentDetailsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class CommentDetailsPresenter extends BaseNPresenter implements CommentDetailsContract.Presenter {
    private Activity mActivity;
    private CommentDetailsContract.View view;

    public CommentDetailsPresenter(Activity activity, CommentDetailsContract.View commentDetailsView) {
        this.mActivity = activity;
        this.view = commentDetailsView;
    }

    @Override
    public void getCommentDetails(String consumerId, int page, int size) {
        // page and size are not checked here, so a zero or negative value reaches the server
        // unchanged.
        NetFactory.SERVICE_API_2.getCommentDetails(
                consumerId, page, size
        )
                .subscribe(new BDialogObserver<BaseResultEntity<CommentDetailsEntity>>(this, mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<CommentDetailsEntity> bRet) {
                        // Success is state 1 only; any other value takes the error branch.
                        if (bRet.getState() == 1) {
                            view.retCommentDetails(bRet.getData());
                        } else {
                            // On failure the same message goes to the view's onError and to a
                            // centered toast.
                            view.onError(bRet.getMsg());
                            ToastCenter.init().showCenter(bRet.getMsg());
                        }
                    }
                });
    }
}
