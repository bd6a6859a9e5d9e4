/*
 * Shows the onlookers list under a header of three progress figures, fetching both through
 * RecommendPresenter. onResume, becoming visible and pull-to-refresh request the header and reload
 * page 1 of 30 items; the code-13 event refreshes only the header. onSuccess merges each page into
 * the adapter, and onLoadMore moves forward only while pageIndex stays within total. The fragment
 * registers with AppEventBus in onCreateView and unregisters in onDestroyView. It also listens to
 * QuantityProxy so that a changed row can be refreshed in place from the server.
 */
package com.tordato.sixsixpunchcard.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseDecoration;
import com.tordato.sixsixpunchcard.common.base.BaseNFragment;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.common.event.entity.QuantityEvent;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.common.proxy.QuantityProxy;
import com.tordato.sixsixpunchcard.common.view.h5.WebViewActivity;
import com.tordato.sixsixpunchcard.home.adapter.RecommendAdapter;
import com.tordato.sixsixpunchcard.home.contract.RecommendContract;
import com.tordato.sixsixpunchcard.home.presenter.RecommendPresenter;
import com.tordato.sixsixpunchcard.model.entity.OnlookersHeadEntity;
import com.tordato.sixsixpunchcard.model.entity.RecommendEntity;
import com.tordato.sixsixpunchcard.model.entity.RecommendItem;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.utils.ListUtils;
import com.tordato.sixsixpunchcard.utils.SpannableStringUtil;
import com.tordato.sixsixpunchcard.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlookersFragment extends BaseNFragment implements RecommendContract.View, OnRefreshLoadMoreListener, QuantityProxy.OnQuantityChangeListener {
    /**
     * Created in initData; onResume, loadData and onRefresh call it without a null check, so they
     * rely on initData having run.
     */
    private RecommendPresenter recommendPresenter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Unbinder unbinder;
    /**
     * One-based page number used by loadData; onError and onLoadMore roll it back when a page is
     * not loaded.
     */
    private int pageIndex = 1;
    /**
     * Thirty rows per page; a shorter page ends paging in onSuccess.
     */
    private int pageSize = 30;
    private RecommendAdapter recommendAdapter;
    /**
     * Limit for pageIndex in onLoadMore, set in onSuccess.
     */
    private int total;
    @BindView(R.id.tvStep)
    TextView tvStep;
    @BindView(R.id.tvStepTwo)
    TextView tvStepTwo;
    @BindView(R.id.tvThree)
    TextView tvThree;
    /**
     * Text sizes handed to SpannableStringUtil together with the "¥"-prefixed income string for
     * tvStepTwo.
     */
    private final int[] priceSizeArray = new int[]{12, 16, 12};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registration is paired with the unregister in onDestroyView so that onEvent receives bus
        // events only while the view exists.
        AppEventBus.getInstance().register(this);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_onlookers;
    }


    @Override
    protected void initData() {
        if (recommendPresenter == null) {
            recommendPresenter = new RecommendPresenter(this, (Activity) getContext());
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(
                manager);
        recommendAdapter = new RecommendAdapter();
        recommendAdapter.setType(1003);
        BaseDecoration itemDecoration = new BaseDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.home_line));
        recyclerView.addItemDecoration(itemDecoration);
        // Lets the footer follow the list content once no more data is reported.
        smartRefresh.setEnableFooterFollowWhenNoMoreData(true);
        recyclerView.setAdapter(recommendAdapter);
        // Makes this fragment the listener of the QuantityProxy singleton; onQuantityChange then
        // updates the matching rows.
        QuantityProxy.getInstance().setOnQuantityChangeListener(this);

        smartRefresh.setOnRefreshLoadMoreListener(this);
        // StringConstantUtils.isRefresh is a shared static flag; this fragment clears it here and
        // on every refresh and load-more.
        StringConstantUtils.isRefresh = false;
        // The header observer writes into the bound TextViews and skips results that arrive after
        // unbind.
        recommendPresenter.setObserver(new BaseObserver<OnlookersHeadEntity>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(OnlookersHeadEntity onlookersHeadEntity) {
                super.onNext(onlookersHeadEntity);
                if (tvStep == null) {
                    return;
                }

                tvStep.setText(onlookersHeadEntity.getBreak_ice_process());
                // Income is prefixed with "¥" and styled with the sizes in priceSizeArray.
                tvStepTwo.setText(SpannableStringUtil.getSpannableString("¥" + onlookersHeadEntity.getGather_income(), priceSizeArray));
                tvThree.setText(onlookersHeadEntity.getGather_process());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        int eventCode = eventCenter.getEventCode();
        switch (eventCode) {
            case 3: {
                eventCenter.getDatas()[0].toString();
                break;
            }
            case 13:
                // Code 13 refreshes only the header figures and leaves the list as it is.
                recommendPresenter.getOnlookersHead(ChatApp.consumer_id);
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // recommendPresenter is created in initData, so the call is skipped until initData has
        // run; onResume loads the data then.
        if (getUserVisibleHint() && recommendPresenter != null) {
            recommendPresenter.getOnlookersHead(ChatApp.consumer_id);
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume fetches the header again and restarts the list at page 1.
        recommendPresenter.getOnlookersHead(ChatApp.consumer_id);
        pageIndex = 1;
        loadData();
    }

    public void loadData() {
        // The outcome arrives through onSuccess or onError.
        recommendPresenter.loadOnlookerData(ChatApp.consumer_id, pageIndex, pageSize);
    }


    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both tvLeft and tvRight open the same rules page in WebViewActivity.
            case R.id.tvLeft:
            case R.id.tvRight:
                WebViewActivity.start(getContext(), "https://www.app-host.example/newsixplan/qm/zhonggua_gather_rule.html", "围观规则");
                break;
        }
    }

    @Override
    public void onSuccess(RecommendEntity entity) {
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
        RefreshHelper.finishRefresh(smartRefresh);
        // total is taken from the server here and may be replaced further down when a full page
        // arrives.
        total = entity.getTotal();
        if (recommendAdapter != null) {
            // Page 1 replaces the adapter data; later pages are appended.
            if (pageIndex == 1) {
                recommendAdapter.setList(entity.getList());
            } else {
                recommendAdapter.addList(entity.getList());
            }
            // A short or empty page ends paging, but the no-more footer is shown only when total
            // is non-zero, so an empty first result with total 0 leaves the footer unchanged.
            if (ListUtils.isEmpty(entity.getList()) || entity.getList().size() < pageSize) {
                if (total != 0) {
                    RefreshHelper.finishLoadMoreWithNoMore(smartRefresh);
                }
            } else {
                // A full page of 30 sets total to pageIndex + 1, so exactly one more onLoadMore is
                // allowed; for example, a full page 1 gives total 2.
                total = pageIndex + 1;
                RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
            }
        }
    }

    @Override
    public void onError() {
        // A failed later page moves pageIndex back, so the next load-more asks for the same page
        // again; page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
        RefreshHelper.finishRefresh(smartRefresh);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        StringConstantUtils.isRefresh = false;
        // Moves to the next page and undoes the step if it would pass total, then ends the footer
        // animation after 100 ms.
        pageIndex++;
        if (pageIndex <= total) {
            loadData();
        } else {
            pageIndex--;
            RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 100);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        StringConstantUtils.isRefresh = false;
        pageIndex = 1;
        loadData();
        // Pull-to-refresh reloads the header along with page 1.
        recommendPresenter.getOnlookersHead(ChatApp.consumer_id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        AppEventBus.getInstance().unregister(this);
    }

    @Override
    public void onQuantityChange(QuantityEvent.QuantityChangeEvent event) {
        // Events with an empty id are ignored. Each adapter row whose attendance id matches starts
        // its own sync request, and the captured position lets the callback refresh only that row.
        if (!StringUtils.isEmpty(event.id)) {
            for (int i = 0; i < recommendAdapter.getData().size(); i++) {
                RecommendEntity.ListBean listBean = recommendAdapter.getData().get(i);
                if (StringUtils.isEquals(listBean.getAttendance_id(), event.id)) {
                    int position = i;
                    NetFactory.SERVICE_API.getSyncData(ChatApp.consumer_id, listBean.getAttendance_id())
                            .subscribe(new SuccessObserver<RecommendItem>() {
                                @Override
                                public void onSuccess(RecommendItem recommendEntity) {
                                    listBean.setShow_status(recommendEntity.getShow_status());
                                    listBean.setIntimacy_rate(recommendEntity.getIntimacy_rate());
                                    listBean.setBreak_ice(recommendEntity.getBreak_ice());
                                    // The comment and like counts come from the event, while the
                                    // status, intimacy and break-ice fields come from the server
                                    // response.
                                    listBean.setAttendanceTotalComment(event.comment + "");
                                    listBean.setAttendanceTotalFabulous(event.love);
                                    // The current user's own like flag comes from the
                                    // server, not from the like count.
                                    if (StringUtils.isEquals("1", recommendEntity.getFabulous_status())) {
                                        listBean.setAttendance_fabulous(1);
                                    } else {
                                        listBean.setAttendance_fabulous(0);
                                    }
                                    // An onlooker count of "0" in the event keeps the row's
                                    // existing gather total.
                                    if (!StringUtils.isEquals("0", event.onlooker)) {
                                        listBean.setTargetTotalGather(event.onlooker);
                                    }
                                    // Passes the updated bean as the payload, so the adapter can
                                    // redraw just that row.
                                    recommendAdapter.notifyItemChanged(position, listBean);
                                }
                            });
                }
            }
        }
    }
}
