/*
 * Asks the server to add a conversation between two users and reports the outcome to a view.
 * addConversation sends both ids through the second service API and subscribes with an observer
 * built from this presenter and the stored activity.
 */
package com.tordato.sixsixpunchcard.message.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.message.contract.AddConversationContract;
import com.tordato.sixsixpunchcard.model.entity.message.AddToUserEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class AddConversationPresenter extends BaseNPresenter implements AddConversationContract.Presenter {
    private Activity mActivity;
    private AddConversationContract.View view;

    public AddConversationPresenter(Activity activity, AddConversationContract.View addConversationView) {
        this.mActivity = activity;
        this.view = addConversationView;
    }

    @Override
    public void addConversation(String consumerId, String otherId) {
        // consumerId and otherId are forwarded unchanged and in this order, with no null or empty
        // check here.
        NetFactory.SERVICE_API_2.addToUser(
                consumerId, otherId
        )
                .subscribe(new BDialogObserver<BaseResultEntity<AddToUserEntity>>(this, mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<AddToUserEntity> bRet) {
                        // Only state 1 counts as success and passes the payload to
                        // retAddConversation; any other state sends the server message to onError.
                        if (bRet.getState() == 1) {
                            view.retAddConversation(bRet.getData());
                        } else {
                            view.onError(bRet.getMsg());
                        }
                    }
                });
    }
}
