/*
 * A chat screen that posts event code 200 on AppEventBus after every sent message. It also holds a
 * listener for chat errors and the other side's typing state.
 */
package com.tordato.sixsixpunchcard.message.chat.fragment;

import com.tordato.sixsixpunchcard.common.event.AppEventBus;

import easeui.ui.EaseChatFragment;

public class ChatFragment extends EaseChatFragment {
    // 内存版 SDK 既无对方输入状态也无发送失败，暂无回调可报
    private OnFragmentInfoListener infoListener;

    /**
     * Stores the listener; passing null clears it.
     */
    public void setOnFragmentInfoListener(OnFragmentInfoListener listener) {
        this.infoListener = listener;
    }

    // 200: ChatActivity 加对方为联系人并登记到聊天列表
    @Override
    protected void onMessageSent() {
        AppEventBus.getInstance().post(200);
    }

    public interface OnFragmentInfoListener {
        void onChatError(int code, String errorMsg);

        /**
         * @param action "TypingBegin" 或 "TypingEnd"
         */
        void onOtherTyping(String action);
    }
}
