/*
 * Declares the comment list screen's loads; CommentListPresenter delivers top-level results as a
 * total plus flattened rows, and reply pages as a CommentSecondEntity.
 */
package com.tordato.sixsixpunchcard.home.contract;

import com.tordato.sixsixpunchcard.model.CommentSecondEntity;
import com.tordato.sixsixpunchcard.model.entity.NewCommentEntity;

import java.util.List;

/**
 * @Describe 评论契约类
 */
public interface CommentListContract {
    interface View {
        void dealCommentList(int total, List<NewCommentEntity> list);
        void dealCommentSecond(CommentSecondEntity entity);
    }

    interface Presenter {
        void getCommentList(String attendanceId, int page, int pageSize);
        void getCommentSecondList(String attendanceId, String two_comment_id, int page, int pageSize);
    }
}
