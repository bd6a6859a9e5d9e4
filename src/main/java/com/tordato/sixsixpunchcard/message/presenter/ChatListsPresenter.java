/*
 * Loads the chat details of one user and hands them to a view. getChatDetails sends the id through
 * the second service API; its observer gets only this presenter, so the stored activity plays no
 * part in the request.
 */
package com.tordato.sixsixpunchcard.message.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.message.contract.ChatListsContract;
import com.tordato.sixsixpunchcard.model.entity.message.ChatDetailsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class ChatListsPresenter extends BaseNPresenter implements ChatListsContract.Presenter {
    private Activity mActivity;
    private ChatListsContract.View view;

    public ChatListsPresenter(Activity activity, ChatListsContract.View chatListsView) {
        this.mActivity = activity;
        this.view = chatListsView;
    }

    @Override
    public void getChatDetails(String consumerId) {
        // The id is forwarded as given, so an empty or null id is left for the server to reject.
        NetFactory.SERVICE_API_2.getChatDetails(
                consumerId
        )
                .subscribe(new BSuccessObserver<BaseResultEntity<ChatDetailsEntity>>(this) {
                    @Override
                    public void onSuccess(BaseResultEntity<ChatDetailsEntity> bRet) {
                        // State 1 delivers the payload to retChatDetails; every other state passes
                        // the message to onError, with no toast here.
                        if (bRet.getState() == 1) {
                            view.retChatDetails(bRet.getData());
                        } else {
                            view.onError(bRet.getMsg());
                        }
                    }
                });
    }
}
