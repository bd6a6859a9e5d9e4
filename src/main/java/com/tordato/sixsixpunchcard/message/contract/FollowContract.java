/*
 * The contract for following and unfollowing another consumer. Each request has its own result
 * callback. Errors are reported through the callbacks of the implementer's other contracts.
 */
package com.tordato.sixsixpunchcard.message.contract;

import com.tordato.sixsixpunchcard.model.entity.me.CancelFollowEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowIsEntity;

/**
 * 关注与取消关注；实现者的 onError/onFailed 来自各自的其他 contract
 */
public interface FollowContract {

    interface Presenter {
        void updateFollowState(String consumerId, String otherId);

        void cancelFollowState(String consumerId, String otherId);
    }

    interface View {
        void retUpdateFollowState(FollowIsEntity entity);

        void retCancelFollowState(CancelFollowEntity entity);
    }
}
