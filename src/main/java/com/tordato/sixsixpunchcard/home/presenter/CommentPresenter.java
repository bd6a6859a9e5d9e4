/*
 * Loads the top-level comments of an entry, and the second-level replies under one parent comment,
 * page by page for the signed-in consumer. Successful results go to the view's onComment or
 * dealCommentSecond. Both requests use a BSuccessObserver bound to this presenter, and this code
 * makes no error callback to the view.
 */
package com.tordato.sixsixpunchcard.home.presenter;

import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.home.contract.CommentContract;
import com.tordato.sixsixpunchcard.model.CommentSecondEntity;
import com.tordato.sixsixpunchcard.model.entity.CommentEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class CommentPresenter extends BaseNPresenter implements CommentContract.Presenter {
    private CommentContract.View view;

    public CommentPresenter(CommentContract.View view) {
        this.view = view;
    }

    /**
     * 获取评论列表
     *
     * @param attendanceId
     * @param pageIndex
     * @param pageSize
     */
    @Override
    public void dealComment(String attendanceId, int pageIndex, int pageSize) {
        NetFactory.SERVICE_API.getCommentList(ChatApp.consumer_id, attendanceId, pageIndex, pageSize, pageSize).subscribe(new BSuccessObserver<CommentEntity>(this) {
            @Override
            public void onSuccess(CommentEntity commentEntity) {
                view.onComment(commentEntity);
            }
        });
    }

    @Override
    public void dealCommentSecond(String attendanceId, String parentId, int pageIndex, int pageSize) {
        // parentId selects which comment's replies are listed; the paging values are passed as
        // given.
        NetFactory.SERVICE_API.getCommentSecondList(ChatApp.consumer_id, attendanceId, parentId, pageIndex, pageSize).subscribe(new BSuccessObserver<CommentSecondEntity>(this) {
            @Override
            public void onSuccess(CommentSecondEntity commentSecondEntity) {
                view.dealCommentSecond(commentSecondEntity);
            }
        });
    }
}
