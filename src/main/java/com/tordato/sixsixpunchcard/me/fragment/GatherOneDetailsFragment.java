/*
 * Shows a paged list of user rows for one consumer id and lets the viewer follow or unfollow each
 * listed user. The consumer id is the "otherId" argument, or the logged-in user when that is
 * empty. initData builds the presenter, asks for page 1 and wires a refresh layout:
 * pull-to-refresh resets to page 1 and load-more advances pageIndex. Every response lands in
 * retGatherDetails, which replaces or appends to the coinBeans list behind the adapter. Row clicks
 * send a follow request or open a confirm dialog that cancels the follow, and the replies flip
 * follow_status on the row saved in selectedPosition. Between initView and onDestroyView the
 * fragment listens on the app event bus, reloading on code 121 and posting the total on code 105.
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
import com.tordato.sixsixpunchcard.me.contract.GatherDetailsContract;
import com.tordato.sixsixpunchcard.me.presenter.GatherDetailsPresenter;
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
 * Serves as the view for both the list contract and the follow contract, so one presenter instance
 * handles list loading and follow toggling; it also receives the refresh and load-more callbacks.
 */
public class GatherOneDetailsFragment extends BaseLazyFragment implements GatherDetailsContract.View, FollowContract.View, OnRefreshLoadMoreListener {


    private FragmentBalanceAlldetailsBinding mBinding;

    /**
     * Rows requested per page; every request sends it together with the current pageIndex.
     */
    private int pageSize = 15;
    /**
     * One-based page number; when it is 1 the next response replaces the list, and any larger
     * value makes it append.
     */
    private int pageIndex = 1;
    private GatherDetailsPresenter detailsPresenter;
    /**
     * Backing list handed to the adapter by reference; it is changed in place and then notified,
     * and is assigned only in initData.
     */
    private List<GatherDetailsEntity.ListBean> coinBeans;
    private GatherDetailsAdapter adapter;
    /**
     * True while a load-more is pending, false for the first load and for refresh; it decides
     * which indicator to close and whether the empty state may appear.
     */
    private boolean isLoadOrRef;
    /**
     * Read when a follow reply arrives to find the row to update; stays -1 until a row is clicked.
     */
    private int selectedPosition = -1; // 选中的item
    /**
     * Created on the first unfollow click and reused for later ones.
     */
    private TargetRemind targetRemind;
    private String otherId = "";

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance_alldetails, container, false);
        // Registered here and unregistered in onDestroyView, so events are only received while the
        // view exists.
        AppEventBus.getInstance().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initPrepare(View view) {


    }

    @Override
    protected void initData() {

        Bundle arguments = getArguments();
        otherId = arguments.getString("otherId");
        // A missing or empty argument falls back to the logged-in user's own consumer id.
        if (StringUtils.isEmpty(otherId)) {
            otherId = LoginManager.getInstance().getUserInfo().getConsumer_id();

        }
        // The fragment is passed twice because it acts as both the list view and the follow view.
        detailsPresenter = new GatherDetailsPresenter(getActivity(), this, this);
        detailsPresenter.getGatherDetails(otherId, pageIndex, pageSize);

        coinBeans = new ArrayList<>();
        // Change animations are turned off next, so a follow toggle that redraws one row does not
        // cross-fade it; the cast assumes the default item animator is still installed.
        mBinding.rvBalanceAll.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DefaultItemAnimator) mBinding.rvBalanceAll.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new GatherDetailsAdapter(getActivity(), coinBeans);
        // Keeps the load-more footer following the content once no more data is reported.
        mBinding.srBalanceAll.setEnableFooterFollowWhenNoMoreData(true);
        mBinding.rvBalanceAll.setAdapter(adapter);
        mBinding.srBalanceAll.setOnRefreshLoadMoreListener(this);

        // Resets a shared static flag to 0 each time this runs; being static, the value is seen
        // app-wide, not just here.
        StringConstantUtils.TYPE_BALANCEDETAILS_IS_All_OR_INPUT_OR_OUTPUT = 0;
        adapter.setItemClickListener(new GatherDetailsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position, GatherDetailsEntity.ListBean item) {
                // Saved before any request so the follow reply knows which row to update; a second
                // click before the reply arrives moves it to the new row.
                selectedPosition = position;
                // Status 0 sends a follow at once, while 1 or 2 asks for confirmation before
                // unfollowing. The deregistered-user toast only shows when follow_status is none
                // of these and status is 3.
                if (item.getFollow_status() == 0) {

                    // The current user (ChatApp.consumer_id) follows the row's user; the row
                    // itself changes only when retUpdateFollowState arrives.
                    detailsPresenter.updateFollowState(ChatApp.consumer_id, item.getConsumer_id());
                } else if (item.getFollow_status() == 1 || item.getFollow_status() == 2) {


                    if (targetRemind == null)
                        targetRemind = new TargetRemind(mContext);

                    targetRemind.setLeftContent("取消");
                    targetRemind.setRightContent("确定");
                    targetRemind.setContent("确定不再关注“" + item.getNick_name() + "”了吗？");
                    // A new observer is set on each click so it captures this row's item even
                    // though the dialog instance is shared.
                    targetRemind.setObserver(new BaseObserver<String>() {
                        @Override
                        public void onNext(String value) {
                            super.onNext(value);

                            targetRemind.dismiss();
                            // Sends the unfollow for the captured item; onComplete below only
                            // closes the dialog without a request.
                            detailsPresenter.cancelFollowState(ChatApp.consumer_id, item.getConsumer_id());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();

                            targetRemind.dismiss();
                        }
                    });
                    // Stops a second tap from calling show again while the dialog is already open.
                    if (!targetRemind.isShowing())
                        targetRemind.show();

                } else if (item.getStatus() == 3) {
                    ToastCenter.init().showCenter("该用户已注销");
                }

            }

            @Override
            public void itemHeadClick(View view, int position, GatherDetailsEntity.ListBean item) {
                // Tapping the avatar of a row with status 3 only shows a toast; any other status
                // opens that user's profile with their id and sex.
                if (item.getStatus() == 3) {
                    ToastCenter.init().showCenter("该用户已注销");
                } else {
                    PersonalActivity.start(mContext, item.getConsumer_id(), item.getSex());
                }
            }
        });

    }

    @Override
    protected void onInvisible() {
    }


    /**
     * Runs on the main thread. The null check covers an event that arrives after initView
     * registered but before initData built the presenter. The reload leaves isLoadOrRef as it is,
     * so the response is handled like the last refresh or load-more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refData(EventCenter eventCenter) {
        int code = eventCenter.getEventCode();
        if (code == 121) {
            if (detailsPresenter != null)
                detailsPresenter.getGatherDetails(otherId, pageIndex, pageSize);
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Increments the page and loads it; the next event-121 reload will also use the larger
        // index.
        pageIndex++;
        isLoadOrRef = true;
        // the footer is closed when the response or error arrives
        detailsPresenter.getGatherDetails(otherId, pageIndex, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Resetting to 1 makes retGatherDetails clear the list instead of appending.
        pageIndex = 1;
        isLoadOrRef = false;

        detailsPresenter.getGatherDetails(otherId, pageIndex, pageSize);
    }


    @Override
    public void retGatherDetails(GatherDetailsEntity entity) {
        // Both indicators are closed up front whatever the request was; the branch below closes
        // the matching one again.
        RefreshHelper.finishLoadMoreWithDelay(mBinding.srBalanceAll, 0);
        RefreshHelper.finishRefresh(mBinding.srBalanceAll);

        // Page 1 replaces the contents and later pages append. For example, after a refresh and
        // two load-mores pageIndex is 3 and the list holds up to 45 rows.
        if (pageIndex == 1) {
            if (coinBeans.size() > 0)
                coinBeans.clear();

            coinBeans.addAll(entity.getList());
        } else {
            coinBeans.addAll(entity.getList());
        }
        adapter.notifyDataSetChanged();

        if (isLoadOrRef) {
            mBinding.srBalanceAll.finishLoadMore();
        } else if (!isLoadOrRef) {
            RefreshHelper.finishRefresh(mBinding.srBalanceAll);

            // The empty state can only show on the first-load or refresh path; an empty load-more
            // page leaves the existing rows on screen.
            if (entity == null || entity.getList().size() == 0) {
                mBinding.slvBalanceDetails.showLoadEmpty().setEmptyImgOrTitleOrBt(R.drawable.ic_me_gather_empty, "还没有人围观你哟！", "");
            }
        }

        // Publishes the total count, as a string, under event code 105 for any subscriber.
        AppEventBus.getInstance().post(105, String.valueOf(entity.getTotal()));
    }

    @Override
    public void onError(Object throwable) {
        // Only the indicator is closed; the list and pageIndex stay as they were.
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
        // Marks the last clicked row as followed (1) and redraws just that row.
        coinBeans.get(selectedPosition).setFollow_status(1);
        adapter.reNotifyItemChanged(selectedPosition);
    }

    @Override
    public void retCancelFollowState(CancelFollowEntity cancelFollowEntity) {
        // Setting 0 means the next click on this row sends a follow request again.
        coinBeans.get(selectedPosition).setFollow_status(0);
        adapter.reNotifyItemChanged(selectedPosition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the register call in initView.
        AppEventBus.getInstance().unregister(this);
    }
}
