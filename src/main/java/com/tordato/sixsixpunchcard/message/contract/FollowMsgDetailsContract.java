/*
 * The contract for loading paged follow messages, filtered by an int type. The view receives the
 * entity, a failure or an error.
 */
package com.tordato.sixsixpunchcard.message.contract;

import com.tordato.sixsixpunchcard.model.entity.me.FollowDetailsEntity;

public interface FollowMsgDetailsContract {

    interface Presenter {
        void getFollowMsgDetails(String consumerId, int type, int page, int size);
    }

    interface View {
        void retFollowMsgDetails(FollowDetailsEntity entity);

        void onFailed(Object str);

        void onError(Object str);
    }
}
