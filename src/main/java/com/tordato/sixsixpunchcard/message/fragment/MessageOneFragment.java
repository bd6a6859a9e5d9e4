/*
 * Shows one entry per message kind with its unread count. A tap opens that kind's screen, or the
 * login screen for a guest. initView requests the counts once. Events 111-115 and 122 make it
 * request them again. Each reply rewrites every entry's label and posts event 109 with the summed
 * total. Bus registration lasts from initView until onDestroyView.
 */
package com.tordato.sixsixpunchcard.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.base.BaseNFragment;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.databinding.FragmentMessagesOneBinding;
import com.tordato.sixsixpunchcard.me.activity.BalanceDetailsActivity;
import com.tordato.sixsixpunchcard.message.activity.CommentActivity;
import com.tordato.sixsixpunchcard.message.activity.FollowMsgActivity;
import com.tordato.sixsixpunchcard.message.activity.GatherMsgActivity;
import com.tordato.sixsixpunchcard.message.activity.PraisedMsgActivity;
import com.tordato.sixsixpunchcard.message.activity.SystemMsgActivity;
import com.tordato.sixsixpunchcard.message.contract.GetAllMsgCountsContract;
import com.tordato.sixsixpunchcard.message.presenter.GetAllMsgCountsPresenter;
import com.tordato.sixsixpunchcard.model.entity.message.AllMsgCountsEntity;
import com.tordato.sixsixpunchcard.ui.main.OauthActivity;
import com.tordato.sixsixpunchcard.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息 tab: one entry per message kind with its unread count; the total goes to the tab badge.
 */
public class MessageOneFragment extends BaseNFragment implements GetAllMsgCountsContract.View {
    /**
     * Created in onCreateView; initView and every later callback read the labels from it.
     */
    private FragmentMessagesOneBinding mBinding;
    /**
     * Created in initView before the bus is registered, so onEvent always has a presenter to use.
     */
    private GetAllMsgCountsPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through data binding here; getLayoutId returns the same layout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages_one, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_messages_one;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        open(mBinding.tvSystem, SystemMsgActivity.class);
        open(mBinding.tvPraised, PraisedMsgActivity.class);
        open(mBinding.tvComment, CommentActivity.class);
        open(mBinding.tvFans, FollowMsgActivity.class);
        open(mBinding.tvGather, GatherMsgActivity.class);
        open(mBinding.tvBalance, BalanceDetailsActivity.class);
        presenter = new GetAllMsgCountsPresenter(getActivity(), this);
        // Registered after the presenter exists, because a delivered event calls the presenter
        // straight away.
        AppEventBus.getInstance().register(this);
        presenter.getAllMsgCounts(ChatApp.consumer_id);
    }

    /**
     * Login is checked at tap time, not when the listener is set, so logging in later takes effect
     * without rebuilding the view.
     */
    private void open(View view, Class<?> cls) {
        view.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (SpManager.getInstance().getIsLogin()) {
                    startActivity(mContext, cls);
                } else {
                    OauthActivity.start(mContext);
                }
            }
        });
    }

    /** 111-115: a detail screen read its messages; 122: the tab was opened. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        int code = eventCenter.getEventCode();
        // && binds tighter than ||, so this matches any code from 111 to 115, or exactly 122.
        if (code >= 111 && code <= 115 || code == 122) {
            presenter.getAllMsgCounts(ChatApp.consumer_id);
        }
    }

    @Override
    public void retAllMsgCounts(AllMsgCountsEntity entity) {
        AllMsgCountsEntity.SystemMessageBean system = entity.getSystem_message();
        // The system entry is summed separately below, because its count sits inside a bean that
        // may be null. For example, counts "3", "", "2", "0" and "1" give 3+0+2+0+1 = 6 before the
        // system count is added.
        int total = show(mBinding.tvPraised, "获赞", entity.getGet_fabulous_count())
                + show(mBinding.tvComment, "评论", entity.getGet_comment_count())
                + show(mBinding.tvFans, "新粉丝", entity.getFollowed_count())
                + show(mBinding.tvGather, "围观", entity.getGather_unread_count())
                + show(mBinding.tvBalance, "余额明细", entity.getBalance_detail_count());
        // With no system bean, the system label is left exactly as the previous reply set it.
        if (system != null) {
            total += show(mBinding.tvSystem, "系统消息", system.getSystem_message_count());
            if (!StringUtils.isEmpty(system.getContent())) {
                // This goes after show, because show resets the text; appending first would let
                // the content be wiped.
                mBinding.tvSystem.append("\n" + system.getContent() + "  " + system.getCreate_time());
            }
        }
        // Event 109 carries the overall unread total, which is the sum of all the entries shown.
        AppEventBus.getInstance().post(109, total);
    }

    /** Shows the entry's title with its unread count, e.g. "获赞  3", and returns the count. */
    private int show(TextView tv, String title, String count) {
        // count must be empty or null, or a decimal integer; anything else throws
        // NumberFormatException. Zero or a negative value shows the bare title.
        int n = StringUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
        tv.setText(n > 0 ? title + "  " + n : title);
        return n;
    }

    /**
     * On error, the labels keep the last counts shown.
     */
    @Override
    public void onError(Object str) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView, so the bus drops this fragment before its binding goes
        // stale.
        AppEventBus.getInstance().unregister(this);
    }
}
