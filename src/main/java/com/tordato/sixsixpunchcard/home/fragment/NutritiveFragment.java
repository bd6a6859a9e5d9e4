/*
 * Shows one target's nutritive records as a paged list and offers a carve-up action through
 * tvPrice. loadData requests a page using the shared pageIndex and a pageSize of 10.
 * onNutritiveData replaces the list for page 1, appends for later pages, and sets total so that
 * onLoadMore knows whether to go on. Refresh, resume and becoming visible all reset pageIndex to 1
 * before loading, while the code-6 event reloads whatever page is current. tvPrice is visible only
 * while the hosting activity's head entity has show_status 7, and it is hidden once the carve-up
 * dialog completes.
 */
package com.tordato.sixsixpunchcard.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.base.BaseNFragment;
import com.tordato.sixsixpunchcard.common.base.BaseObserver;
import com.tordato.sixsixpunchcard.common.center.RefreshHelper;
import com.tordato.sixsixpunchcard.common.dialog.CarveUpDialog;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.home.activity.ClockNutritiveActivity;
import com.tordato.sixsixpunchcard.home.adapter.NutritiveAdapter;
import com.tordato.sixsixpunchcard.home.contract.ClockContract;
import com.tordato.sixsixpunchcard.home.presenter.ClockPresenter;
import com.tordato.sixsixpunchcard.model.entity.ClockEntity;
import com.tordato.sixsixpunchcard.model.entity.ClockHeadEntity;
import com.tordato.sixsixpunchcard.model.entity.NutritiveEntity;
import com.tordato.sixsixpunchcard.model.entity.carveUpEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.utils.ListUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged list of nutritive records for the target shown by ClockNutritiveActivity; it must be
 * hosted by that activity, since initData casts requireActivity() to it.
 */
public class NutritiveFragment extends BaseNFragment implements ClockContract.View, OnRefreshLoadMoreListener {
    /**
     * Created on demand by initData or loadData, whichever runs first, with this fragment as the
     * view that receives onNutritiveData.
     */
    private ClockPresenter clockPresenter;
    private NutritiveAdapter nutritiveAdapter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Unbinder unbinder;
    /**
     * One-based page number that the next request uses; onLoadMore moves it, and refresh, resume
     * and visibility put it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Upper bound for pageIndex in onLoadMore; onNutritiveData first sets it from the server total
     * and replaces it with pageIndex + 1 when a full page arrives.
     */
    private int total;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the ButterKnife unbinder so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_nutritive;
    }


    @Override
    protected void initData() {
        // setUserVisibleHint can call loadData before initData runs, so both methods create the
        // presenter only if it is missing.
        if (clockPresenter == null) {
            clockPresenter = new ClockPresenter(this, getActivity());
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(
                manager);
        nutritiveAdapter = new NutritiveAdapter();
        recyclerView.setAdapter(nutritiveAdapter);

        smartRefresh.setOnRefreshLoadMoreListener(this);

        tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the carve-up amount for the current consumer and target; on success a
                // dialog shows the amount, and the dialog's completion hides tvPrice.
                NetFactory.SERVICE_API.carveUp(ChatApp.consumer_id, ClockNutritiveActivity.targetId)
                        .subscribe(new SuccessObserver<carveUpEntity>() {
                            @Override
                            public void onSuccess(carveUpEntity carveUpEntity) {
                                CarveUpDialog carveUpDialog = new CarveUpDialog(getActivity());
                                carveUpDialog.bindData(carveUpEntity.getAmount());
                                carveUpDialog.setObserver(new BaseObserver<String>() {
                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        tvPrice.setVisibility(View.GONE);
                                    }
                                });
                                // Stops a second show when the dialog is already on screen.
                                if (!carveUpDialog.isShowing()){
                                    carveUpDialog.show();
                                }
                            }
                        });
            }
        });

        // Hard cast, so the fragment must be hosted by ClockNutritiveActivity; with a null entity
        // tvPrice keeps the visibility it has in the layout.
        ClockHeadEntity entity = ((ClockNutritiveActivity) requireActivity()).getEntity();
        if (entity != null) {
            tvPrice.setVisibility(entity.getShow_status() == 7 ? View.VISIBLE : View.GONE);
        }
    }

    public void loadData() {
        if (clockPresenter == null) {
            clockPresenter = new ClockPresenter(this, getActivity());
        }
        // The result comes back through onNutritiveData, which reads pageIndex again to choose
        // between replacing and appending.
        clockPresenter.loadNutritiveData(ChatApp.consumer_id, ClockNutritiveActivity.targetId, pageIndex, pageSize);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible it starts again from the first page.
        if (isVisibleToUser) {
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen also reloads from page 1, so the list never resumes part way
        // through its pages.
        pageIndex = 1;
        loadData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        // Code 6 reloads the current pageIndex and does not reset it, so only that page is fetched
        // again.
        if (eventCenter.getEventCode() == 6) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onNutritiveData(NutritiveEntity entity) {
        // Both the refresh and load-more indicators are stopped before the code decides on the
        // no-more-data state.
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
        RefreshHelper.finishRefresh(smartRefresh);
        total = entity.getTotal();
        if (nutritiveAdapter != null) {
            if (pageIndex == 1) {
                nutritiveAdapter.setList(entity.getList());
            } else {
                nutritiveAdapter.addList(entity.getList());
            }
            // An empty page or one shorter than pageSize ends paging; for example, 7 items when
            // pageSize is 10 switches the footer to no more data.
            if (ListUtils.isEmpty(entity.getList()) || entity.getList().size() < pageSize) {
                RefreshHelper.finishLoadMoreWithNoMore(smartRefresh);
            } else {
                // A full page makes total one more than the current page, so the next onLoadMore
                // passes its check; for example, a full page 2 sets total to 3, which allows page
                // 3.
                total = pageIndex + 1;
                RefreshHelper.finishLoadMoreWithDelay(smartRefresh, 0);
            }
        }
        // Unlike initData, this checks the host type and whether tvPrice is still bound, because
        // the callback can arrive after the view is gone.
        ClockHeadEntity clockHeadEntity = getActivity() instanceof ClockNutritiveActivity
                ? ((ClockNutritiveActivity) getActivity()).getEntity() : null;
        if (clockHeadEntity != null && tvPrice != null) {
            tvPrice.setVisibility(clockHeadEntity.getShow_status() == 7 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClockData(ClockEntity list) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Tries the next page and rolls pageIndex back if it would go past total, then ends the
        // footer animation after 100 ms.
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
        // Pull-to-refresh always reloads from the first page.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onSuccess(ClockHeadEntity entity) {

    }
}
