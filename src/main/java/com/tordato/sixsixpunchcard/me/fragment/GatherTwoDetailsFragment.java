/*
 * Shows the same paged list and follow toggling as GatherOneDetailsFragment, but loads through
 * GatherBeDetailsPresenter.getBGatherDetails and posts the total on event code 104. Setup is split
 * in two. initPrepare resolves otherId, builds the list, adapter and presenter, and requests page
 * 1. initData then attaches the row click listener, so initPrepare must run first or adapter is
 * null. Refresh resets to page 1 and load-more advances pageIndex; retGatherDetails replaces or
 * appends to coinBeans and closes the matching indicator. Follow replies update the row saved in
 * selectedPosition, and event code 121 reloads the current page while the view exists.
 */
package com.tordato.sixsixpunchcard.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseLazyFragment;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.common.dialog.TargetRemind;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.databinding.FragmentBalanceAlldetailsBinding;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.me.adapter.GatherDetailsAdapter;
import com.tordato.sixsixpunchcard.me.contract.GatherBeDetailsContract;
import com.tordato.sixsixpunchcard.me.presenter.GatherBeDetailsPresenter;
import com.tordato.sixsixpunchcard.message.contract.FollowContract;
import com.tordato.sixsixpunchcard.model.entity.me.CancelFollowEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowIsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.GatherDetailsEntity;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for both the list contract and the follow contract, so one presenter handles
 * loading and follow toggling; it also gets the refresh and load-more callbacks.
 */
public class GatherTwoDetailsFragment extends BaseLazyFragment implements GatherBeDetailsContract.View, FollowContract.View, OnRefreshLoadMoreListener {


    private FragmentBalanceAlldetailsBinding mBinding;

    private int pageSize = 15;
    /**
     * One-based page number; 1 makes the next response replace the list, and higher values make it
     * append.
     */
    private int pageIndex = 1;
    private GatherBeDetailsPresenter detailsPresenter;
    /**
     * Shared with the adapter by reference and changed in place, then notified.
     */
    private List<GatherDetailsEntity.ListBean> coinBeans;
    private GatherDetailsAdapter adapter;
    /**
     * True only while a load-more is pending; it picks the indicator to close and gates the empty
     * state.
     */
    private boolean isLoadOrRef;
    /**
     * Row clicked last, read by the follow replies; -1 until the first click.
     */
    private int selectedPosition = -1;
    private TargetRemind targetRemind;
    private String otherId = "";


    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance_alldetails, container, false);
         // Registered for the life of the view; onDestroyView unregisters it.
         AppEventBus.getInstance().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initPrepare(View view) {
        Bundle arguments = getArguments();
        otherId = arguments.getString("otherId");

        // A missing or empty argument falls back to the logged-in user's own consumer id.
        if (StringUtils.isEmpty(otherId)) {
            otherId = LoginManager.getInstance().getUserInfo().getConsumer_id();

        }

        coinBeans = new ArrayList<>();
        // Change animations are disabled next so that single-row redraws after a follow toggle do
        // not cross-fade; the cast assumes the default item animator is still installed.
        mBinding.rvBalanceAll.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DefaultItemAnimator) mBinding.rvBalanceAll.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new GatherDetailsAdapter(getActivity(), coinBeans);
        mBinding.rvBalanceAll.setAdapter(adapter);

        // The presenter is created and page 1 requested only after the list and adapter exist.
        detailsPresenter = new GatherBeDetailsPresenter(getActivity(), this, this);
        detailsPresenter.getBGatherDetails(otherId, pageIndex, pageSize);
        mBinding.srBalanceAll.setOnRefreshLoadMoreListener(this);

        // Resets a shared static flag to 0; it is static, so the value is visible app-wide.
        StringConstantUtils.TYPE_BALANCEDETAILS_IS_All_OR_INPUT_OR_OUTPUT = 0;
    }

    @Override
    protected void initData() {
        // Uses the adapter built in initPrepare, which must already have run.
        adapter.setItemClickListener(new GatherDetailsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position, GatherDetailsEntity.ListBean item) {
                // Saved before the request so the reply can find the row; another click before the
                // reply arrives moves it.
                selectedPosition = position;
                // Status 0 follows at once, while 1 or 2 asks for confirmation before unfollowing.
                // The deregistered-user toast only shows when follow_status is none of these and
                // status is 3.
                if (item.getFollow_status() == 0) {

                    detailsPresenter.updateFollowState(ChatApp.consumer_id, item.getConsumer_id());
                } else if (item.getFollow_status() == 1 || item.getFollow_status() == 2) {

                    if (targetRemind == null)
                        targetRemind = new TargetRemind(mContext);

                    targetRemind.setLeftContent("取消");
                    targetRemind.setRightContent("确定");
                    targetRemind.setContent("确定不再关注“" + item.getNick_name() + "”了吗？");
                    // Replaced on every click so the shared dialog acts on this row's item. onNext
                    // closes it and sends the unfollow, while onComplete only closes it.
                    targetRemind.setObserver(new BaseObserver<String>() {
                        @Override
                        public void onNext(String value) {
                            super.onNext(value);

                            targetRemind.dismiss();
                            detailsPresenter.cancelFollowState(ChatApp.consumer_id, item.getConsumer_id());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();

                            targetRemind.dismiss();
                        }
                    });
                    // Stops a repeated tap from showing the open dialog again.
                    if (!targetRemind.isShowing())
                        targetRemind.show();

                } else if (item.getStatus() == 3) {
                    ToastCenter.init().showCenter("该用户已注销");
                }
            }

            @Override
            public void itemHeadClick(View view, int position, GatherDetailsEntity.ListBean item) {
                // Status 3 only shows a toast; otherwise the avatar opens that user's profile.
                if (item.getStatus() == 3) {
                    ToastCenter.init().showCenter("该用户已注销");
                } else {
                    PersonalActivity.start(mContext, item.getConsumer_id(), item.getSex());
                }
            }
        });
    }



    /**
     * Runs on the main thread. The null check covers events that arrive before initPrepare creates
     * the presenter. The reload reuses the current pageIndex and leaves isLoadOrRef unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refData(EventCenter eventCenter) {
        int code = eventCenter.getEventCode();

        if (code == 121) {
            if (detailsPresenter != null)
                detailsPresenter.getBGatherDetails(otherId, pageIndex, pageSize);
        }


    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Increments the page and loads it; the next event-121 reload will also use the larger
        // index.
        pageIndex++;
        isLoadOrRef = true;
        // the footer is closed when the response or error arrives
        detailsPresenter.getBGatherDetails(otherId, pageIndex, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // With pageIndex back at 1, the response clears the list before adding.
        pageIndex = 1;
        isLoadOrRef = false;

        detailsPresenter.getBGatherDetails(otherId, pageIndex, pageSize);
    }


    @Override
    public void retGatherDetails(GatherDetailsEntity entity) {
        // Page 1 replaces the list and later pages append; after two load-mores pageIndex is 3 and
        // up to 45 rows are shown.
        if (pageIndex == 1) {
            if (coinBeans.size() > 0)
                coinBeans.clear();

            if (entity != null) {
                entity.getList().size();
            }
            coinBeans.addAll(entity.getList());
        } else {
            coinBeans.addAll(entity.getList());
        }
        adapter.notifyDataSetChanged();

        // Only the indicator that matches the request is closed; nothing is closed before this
        // point.
        if (isLoadOrRef) {
            mBinding.srBalanceAll.finishLoadMore();
        } else if (!isLoadOrRef) {
            RefreshHelper.finishRefresh(mBinding.srBalanceAll);
            // The empty state is only possible on the first-load or refresh path; an empty
            // load-more page keeps the existing rows.
            if (entity == null || entity.getList().size() == 0) {
                mBinding.slvBalanceDetails.showLoadEmpty().setEmptyImgOrTitleOrBt(R.drawable.ic_me_gather_empty, "还没有人围观你哟！", "");
            }
        }

        // Publishes the total count as a string under event code 104.
        AppEventBus.getInstance().post(104, String.valueOf(entity.getTotal()));

    }

    @Override
    public void onError(Object throwable) {
        // Only closes the indicator; the list and pageIndex are kept.
        if (isLoadOrRef) {

            RefreshHelper.finishLoadMore(mBinding.srBalanceAll);
        } else if (!isLoadOrRef) {

            RefreshHelper.finishRefresh(mBinding.srBalanceAll);
        }
    }

    @Override
    public void onFailed(Object throwable) {

    }

    @Override
    public void retUpdateFollowState(FollowIsEntity followIsEntity) {
        // Sets the last clicked row to followed (1) and redraws it with the standard RecyclerView
        // notify.
        coinBeans.get(selectedPosition).setFollow_status(1);
        adapter.notifyItemChanged(selectedPosition);

    }

    @Override
    public void retCancelFollowState(CancelFollowEntity cancelFollowEntity) {
        // Setting 0 makes the next click on the row send a follow request again.
        coinBeans.get(selectedPosition).setFollow_status(0);
        adapter.reNotifyItemChanged(selectedPosition);
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the register call in initView.
        AppEventBus.getInstance().unregister(this);
    }
}
