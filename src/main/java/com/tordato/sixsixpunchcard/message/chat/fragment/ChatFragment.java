package com.tordato.sixsixpunchcard.message.chat.fragment;

import easeui.ui.EaseChatFragment;

public class ChatFragment extends EaseChatFragment {
    // 内存版 SDK 既无对方输入状态也无发送失败，暂无回调可报
    private OnFragmentInfoListener infoListener;

    public void setOnFragmentInfoListener(OnFragmentInfoListener listener) {
        this.infoListener = listener;
    }

    public interface OnFragmentInfoListener {
        void onChatError(int code, String errorMsg);

        /**
         * @param action "TypingBegin" 或 "TypingEnd"
         */
        void onOtherTyping(String action);
    }
}
