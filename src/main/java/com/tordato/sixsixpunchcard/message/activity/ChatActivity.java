/*
 * Hosts a one-to-one, group or chat-room conversation by placing a ChatFragment built from the
 * launch intent and wiring the title bar around it. initBvView reads the intent extras into
 * fields, builds the fragment and fetches or creates the SDK conversation. initBvData then
 * subscribes to ChatViewModel, AddContactViewModel and MessageViewModel, so that a deletion,
 * leaving a group or room, or a contact change can close the screen. A sticky event-bus message
 * with code 200 starts an add-contact request, and its success makes the presenter add the
 * conversation. setDefaultTitle recomputes the title from chatType, and the title is temporarily
 * replaced while the other side types.
 */
package com.tordato.sixsixpunchcard.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.databinding.ActivityChatBinding;
import com.tordato.sixsixpunchcard.me.activity.Base_Activity;
import com.tordato.sixsixpunchcard.message.chat.DemoHelper;
import com.tordato.sixsixpunchcard.message.chat.GroupHelper;
import com.tordato.sixsixpunchcard.message.chat.fragment.ChatFragment;
import com.tordato.sixsixpunchcard.message.chat.viewmodel.AddContactViewModel;
import com.tordato.sixsixpunchcard.message.chat.viewmodel.ChatViewModel;
import com.tordato.sixsixpunchcard.message.chat.viewmodel.MessageViewModel;
import com.tordato.sixsixpunchcard.message.common.interfaceOrImplement.OnResourceParseCallback;
import com.tordato.sixsixpunchcard.message.contract.AddConversationContract;
import com.tordato.sixsixpunchcard.message.presenter.AddConversationPresenter;
import com.tordato.sixsixpunchcard.model.entity.message.AddToUserEntity;
import com.google.android.material.snackbar.Snackbar;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.pack.statelayout.StateLayoutView;

import easeui.EaseIM;
import easeui.domain.EaseUser;
import easeui.model.EaseEvent;
import easeui.provider.EaseUserProfileProvider;
import easeui.utils.EaseCommonUtils;

import io.reactivex.annotations.Nullable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends Base_Activity implements
        ChatFragment.OnFragmentInfoListener, AddConversationContract.View {


    private ActivityChatBinding mBinding;
    private ChatFragment fragment;
    AddConversationPresenter mAddConversationPresenter;
    private ChatViewModel chatModel;

    String conversationId;//会话id 消息接收方id
    private String nickName;
    private int chatType;//会话类型
    /**
     * Optional message id from the intent, passed on to the fragment unchanged.
     */
    private String historyMsgId;

    private StateLayoutView mStateLayoutView;

    /**
     * SDK conversation fetched in initBvView; the delete button and the contact_change and
     * message_success observers read it.
     */
    private EMConversation conversation;
    private AddContactViewModel addModel;

    /**
     * Starts the screen with three of the extras that initBvView reads. history_msg_id is not set
     * here, so historyMsgId stays null and the fragment receives null for it.
     */
    public static void actionStart(Context context, String conversationId, String nickName, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("nickName", nickName);
        context.startActivity(intent);
    }


    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_chat);
        // The guard stops a second call from registering twice; onDestroy undoes the registration
        // with the same check.
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
    }

    @Override
    public void initBvView() {

        conversationId = getIntent().getStringExtra("conversationId");
        // A missing chatType extra falls back to 1, which setDefaultTitle treats like any value
        // other than 2 or 3: a one-to-one chat titled by the user's nickname.
        chatType = getIntent().getIntExtra("chatType", 1);
        historyMsgId = getIntent().getStringExtra("history_msg_id");
        nickName = getIntent().getStringExtra("nickName");

        // The nickName extra overwrites this title a few lines below; if that extra is absent, the
        // title is set to null rather than keeping the id.
        mBinding.MyChatTitleBar.tvTbarTitle.setText(conversationId);

        mBinding.MyChatTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
        mBinding.MyChatTitleBar.tvTbarRightBtnOne.setVisibility(View.GONE);
        mBinding.MyChatTitleBar.tvTbarRightBtnTwo.setVisibility(View.GONE);
        mBinding.MyChatTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.MyChatTitleBar.ivTbarRightBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_chat_right_del));

        mBinding.MyChatTitleBar.tvTbarTitle.setText(nickName);

        mStateLayoutView = new StateLayoutView(mActviity);

        mAddConversationPresenter = new AddConversationPresenter(this, this);

        initChatFragment();


        // The type comes from the constant 1 rather than from chatType, and the final true asks
        // the SDK to create the conversation locally if it does not exist yet.
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
                EaseCommonUtils.getConversationType(1), true);
    }

    @Override
    public void initBvData() {
        MessageViewModel model = new ViewModelProvider(this).get(MessageViewModel.class);
        addModel = new ViewModelProvider(this).get(AddContactViewModel.class);
        chatModel = new ViewModelProvider(this).get(ChatViewModel.class);
        // When a delete started from the right title button succeeds, the screen closes and
        // conversation_delete is sent through MessageViewModel to observers of message changes.
        chatModel.getDeleteObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    finish();
                    EaseEvent event = EaseEvent.create("conversation_delete", EaseEvent.TYPE.MESSAGE);
                    model.setMessageChange(event);
                }
            });
        });

        // Completes the chat-room title path: when setDefaultTitle finds no cached room it
        // requests one and returns, and this success callback runs setDefaultTitle again once the
        // room is known.
        chatModel.getChatRoomObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<EMChatRoom>() {
                @Override
                public void onSuccess(@Nullable EMChatRoom result) {
                    setDefaultTitle();
                }
            });
        });
        // Second step of the add-contact flow started in refMsg. After the contact request
        // succeeds, the presenter adds a conversation between the logged-in consumer and this
        // peer; the result arrives in retAddConversation, which ignores it.
        addModel.getAddContact().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    mAddConversationPresenter.addConversation(LoginManager.getInstance().getUserInfo().getConsumer_id(), conversationId);
                }
            });
        });

        // Leaving a group or chat room closes the screen only when the event's message holds this
        // conversation's id, so departures from other conversations are ignored.
        model.getMessageChange().with("group_change", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.isGroupLeave() && TextUtils.equals(conversationId, event.message)) {
                finish();
            }
        });

        model.getMessageChange().with("chat_room_change", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.isChatRoomLeave() && TextUtils.equals(conversationId, event.message)) {
                finish();
            }
        });

        model.getMessageChange().with("message_forward", EaseEvent.class).observe(this, (event) -> {
            if (event == null) {
                return;
            }
            if (event.isMessageChange()) {
                showSnackBar(event.event);
            }
        });

        // Both contact_change and message_success close the screen only when conversation is null;
        // when it is not null, these events have no effect.
        model.getMessageChange().with("contact_change", EaseEvent.class).observe(this, (event) -> {
            if (event == null) {
                return;
            }
            if (conversation == null) {
                finish();
            }
        });

        model.getMessageChange().with("message_success", EaseEvent.class).observe(this, (event) -> {
            if (event == null) {
                return;
            }
            if (conversation == null) {
                finish();
            }
        });
    }

    @Override
    public void myBvClick() {
        mBinding.MyChatTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                finishAnimation();
            }
        });

        mBinding.MyChatTitleBar.ivTbarRightBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                // Deletes by the SDK conversation's own id; the outcome comes back through
                // getDeleteObservable in initBvData.
                chatModel.deleteConversationById(conversation.conversationId());
            }
        });

    }

    /**
     * Passes the intent values to the fragment as arguments, along with the message-roaming flag
     * from DemoHelper's model.
     */
    private void initChatFragment() {
        fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString("conversationId", conversationId);
        args.putInt("chatType", chatType);
        args.putString("history_msg_id", historyMsgId);
        args.putBoolean("isRoaming", DemoHelper.getInstance().getModel().isMsgRoaming());
        fragment.setArguments(args);
        // commit() schedules the transaction instead of running it immediately; the listener is
        // attached to the same fragment instance right after.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment, "chat").commit();
        fragment.setOnFragmentInfoListener(this);
    }


    private void showSnackBar(String content) {
        Snackbar.make(mBinding.MyChatTitleBar.tvTbarTitle, content, Snackbar.LENGTH_SHORT).show();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refMsg(EventCenter msg) {
        // Only event code 200 is handled; any other EventCenter message is left as it is,
        // including sticky ones.
        if (msg.getEventCode() == 200) {
            // A sticky event arrives at registration in onBvCreate, before initBvData sets
            // addModel; the provider hands back the same model either way.
            addModel = new ViewModelProvider(this).get(AddContactViewModel.class);
            addModel.addContact(conversationId, "");
            // Removing the sticky event stops it from being delivered again at the next
            // registration, which would repeat the add-contact request.
            AppEventBus.getInstance().removeSticky(msg);
        }

    }

    /**
     * set default title
     */
    final void setDefaultTitle() {
        String title = null;
        // chatType 2 is treated as a group, 3 as a chat room and anything else as a single user.
        // For example, chatType 3 with a cached room whose name is empty shows the raw
        // conversationId.
        if (chatType == 2) {
            title = GroupHelper.getGroupName(conversationId);
        } else if (chatType == 3) {
            EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(conversationId);
            if (room == null) {
                // No cached room yet: ask the view model to fetch it and leave the title as it is;
                // getChatRoomObservable calls this method again on success.
                chatModel.getChatRoom(conversationId);
                return;
            } else {
                title = TextUtils.isEmpty(room.getName()) ? conversationId : room.getName();
            }
        } else {
            // Without a user profile provider, or when the provider has no user for this id, the
            // conversationId itself becomes the title.
            EaseUserProfileProvider provider = EaseIM.getInstance().getUserProvider();
            if (provider != null) {
                EaseUser user = provider.getUser(conversationId);
                title = (user == null)
                        ? conversationId : user.getNickname();
            } else {
                title = conversationId;
            }
        }
        mBinding.MyChatTitleBar.tvTbarTitle.setText(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        showHintCenter(errorMsg);
    }


    @Override
    public void onOtherTyping(String action) {
        // Only the exact strings TypingBegin and TypingEnd change the title. The end case
        // recomputes the title rather than restoring the earlier text, so a nickName title from
        // the intent is replaced by setDefaultTitle's result.
        if (TextUtils.equals(action, "TypingBegin")) {
            mBinding.MyChatTitleBar.tvTbarTitle.setText(getString(R.string.alert_during_typing));
        } else if (TextUtils.equals(action, "TypingEnd")) {
            setDefaultTitle();
        }
    }

    @Override
    public void onError(Object error) {

    }

    @Override
    public void onFailed(Object msg) {

    }

    @Override
    public void retAddConversation(AddToUserEntity msg) {
    }
}
