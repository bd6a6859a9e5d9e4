/*
 * Declares paged loads of first-level comments by id and second-level comments by id and type,
 * with one view callback for each result.
 */
package com.tordato.sixsixpunchcard.home.contract;

import com.tordato.sixsixpunchcard.model.CommentSecondEntity;
import com.tordato.sixsixpunchcard.model.entity.CommentEntity;

/**
 * @Describe 评论契约类
 */
public interface CommentContract {
    interface View {
        void onComment(CommentEntity entity);
        void dealCommentSecond(CommentSecondEntity entity);
    }

    interface Presenter {
        void dealComment(String id, int page, int pageSize);
        void dealCommentSecond(String id, String type, int page, int pageSize);
    }
}
