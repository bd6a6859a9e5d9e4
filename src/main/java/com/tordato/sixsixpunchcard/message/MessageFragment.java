/*
 * Shows a two-tab message screen, with one page for messages and one for chats, plus a banner
 * prompting the user to enable notifications. Each time the view is built, it registers for app
 * events, builds a tab proxy joining the tab layout to the pager, and sets the banner from the
 * current notification permission. Event-bus events then update the tab badge text until the view
 * is destroyed and the subscription is dropped.
 */
package com.tordato.sixsixpunchcard.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNFragment;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.common.proxy.MsgTabProxy;
import com.tordato.sixsixpunchcard.databinding.FragmentMessageBinding;
import com.tordato.sixsixpunchcard.message.fragment.MessageOneFragment;
import com.tordato.sixsixpunchcard.message.fragment.MessageTwoFragment;
import com.tordato.sixsixpunchcard.utils.NotificationsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页面
 */

public class MessageFragment extends BaseNFragment {
    private FragmentMessageBinding mBinding;
    private List<Fragment> baseFragmentList;
    private final String[] tabTitleName = new String[]{"消息", "聊天"};
    private MsgTabProxy tabProxy;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Because initView can run again when the view is recreated, the check avoids registering
        // twice, which the event bus would reject.
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
        // The list survives view recreation, so both fragments are added only when it is made.
        if (baseFragmentList == null) {
            baseFragmentList = new ArrayList<>();
            baseFragmentList.add(new MessageOneFragment());
            baseFragmentList.add(new MessageTwoFragment());
        }

        // The proxy is rebuilt for every new view because the tab layout and pager belong to the
        // current binding; a page limit of 2 keeps both pages alive while switching tabs.
        tabProxy = new MsgTabProxy.Builder()
                .addContext(mContext)
                .addTabLayout(mBinding.tlMessageTab)
                .addViewPager(mBinding.vpMessage)
                .addPageLimit(2)
                .addFragmentManager(getChildFragmentManager())
                .addFragmentList(baseFragmentList)
                .addTitleList(Arrays.asList(tabTitleName))
                .build();
        mBinding.vpMessage.setCurrentItem(0);
        // The banner is checked again each time the view is built, so after the user enables
        // notifications and returns, it stays hidden.
        if (!NotificationsUtils.isNotification(getActivity())) {
            mBinding.rlMsgNotification.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlMsgNotification.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
        super.initData();
        myClick();
    }

    private void myClick() {
        mBinding.tvMessageTzRight.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                NotificationsUtils.openNotification(getActivity());
            }
        });

        // The left button only hides the banner for this view; the next time the view is built, it
        // reappears if notifications are still off.
        mBinding.tvMessageTzLeft.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                mBinding.rlMsgNotification.setVisibility(View.GONE);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refGatherData(EventCenter eventCenter) {
        // 109: message tab badge, 110: chat tab badge
        switch (eventCenter.getEventCode()) {
            case 109:
                // Only the first data item is read, so the event must carry at least one non-null
                // value, or an exception is thrown.
                tabProxy.refTagName(0, eventCenter.getDatas()[0].toString());
                break;
            case 110:
                tabProxy.refTagName(1, eventCenter.getDatas()[0].toString());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in initView, so no events reach a destroyed view or a
        // stale tab proxy.
        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
    }
}
