/*
 * Pairs the screen and presenter for posting a comment: the presenter sends the fields, and the
 * view receives an AttendanceEntity.
 */
package com.tordato.sixsixpunchcard.home.contract;

import com.tordato.sixsixpunchcard.model.entity.AttendanceEntity;

/**
 * @Describe 添加评论契约类
 */
public interface AddCommentContract {
    interface View {
        void dealAddComment(AttendanceEntity entity);
    }

    interface Presenter {
        void dealAddComment(String consumer_id, String attendance_id, String content, String imgs,
                            String ad_id, String reply);
    }
}
