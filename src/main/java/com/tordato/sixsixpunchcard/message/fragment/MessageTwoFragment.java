/*
 * Lists the consumer's chat partners. A tap on a row opens a chat with that person. The list loads
 * once in initView and again whenever event 110 arrives. Each result replaces the whole adapter.
 * Bus registration lasts from initView until onDestroyView.
 */
package com.tordato.sixsixpunchcard.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.base.BaseNFragment;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.databinding.FragmentMessagesTwoBinding;
import com.tordato.sixsixpunchcard.message.activity.ChatActivity;
import com.tordato.sixsixpunchcard.message.adapter.ChatDetailsAdapter;
import com.tordato.sixsixpunchcard.message.contract.ChatListsContract;
import com.tordato.sixsixpunchcard.message.presenter.ChatListsPresenter;
import com.tordato.sixsixpunchcard.model.entity.message.ChatDetailsEntity;
import com.tordato.sixsixpunchcard.utils.ChatHeadUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天 tab: the people I chat with; a tap opens the chat.
 */
public class MessageTwoFragment extends BaseNFragment implements ChatListsContract.View {
    /**
     * Filled in onCreateView; holds the RecyclerView that every result is written to.
     */
    private FragmentMessagesTwoBinding mBinding;
    private ChatListsPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages_two, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_messages_two;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The layout manager is set before any result arrives, because RecyclerView draws nothing
        // without one.
        mBinding.rvChatList.setLayoutManager(new LinearLayoutManager(mContext));
        presenter = new ChatListsPresenter(getActivity(), this);
        // Registered after the presenter is created, because onEvent calls it.
        AppEventBus.getInstance().register(this);
        presenter.getChatDetails(ChatApp.consumer_id);
    }

    /** 110: the chat tab was opened. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == 110) {
            presenter.getChatDetails(ChatApp.consumer_id);
        }
    }

    @Override
    public void retChatDetails(ChatDetailsEntity entity) {
        // A new adapter is built on every reply, so no old rows survive a reload.
        ChatDetailsAdapter adapter = new ChatDetailsAdapter(getActivity(), entity.getFriend());
        adapter.setItemClickListener((view, position, data) -> {
            // The partner's sex and portrait are stored through ChatHeadUtil before the chat
            // opens, so the chat screen can read them.
            ChatHeadUtil.setUserHead(data.getSex(), data.getPortrait());
            // Opens the chat using the friend's username as the chat id and the nickname as the
            // title, with the mode value 1.
            ChatActivity.actionStart(mContext, data.getFriend_username(), data.getNickname(), 1);
        });
        mBinding.rvChatList.setAdapter(adapter);
    }

    /**
     * On error, whatever list was shown before stays in place.
     */
    @Override
    public void onError(Object str) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView.
        AppEventBus.getInstance().unregister(this);
    }
}
