/*
 * The contract for loading comment messages one page at a time, passing the page and page size.
 * The view receives the entity, a failure or an error.
 */
package com.tordato.sixsixpunchcard.message.contract;

import com.tordato.sixsixpunchcard.model.entity.message.CommentDetailsEntity;

public interface CommentDetailsContract {

    interface Presenter {
        void getCommentDetails(String consumerId, int page, int size);
    }

    interface View {
        void retCommentDetails(CommentDetailsEntity entity);

        void onFailed(Object str);

        void onError(Object str);
    }
}
