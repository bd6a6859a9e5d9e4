/*
 * Loads the type "1" target list from "target/getTargetList" page by page into a pull-to-refresh
 * RecyclerView and handles taps on each row. A gather tap calls "together/gather", and the other
 * taps open discussion or card screens with the row's ids passed as extras. On first data load it
 * also asks "consumer/getEdition" for the latest version level and offers an APK download when the
 * installed version code is lower. The page field is shared by refresh, load-more, onResume and
 * both list callbacks, and clickedPosition and selectedTarget carry the gather tap over to its
 * response.
 */
package com.tordato.homelib.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpFragment;
import com.android.utils.system.SystemFacade;
import com.tordato.homelib.R;
import com.tordato.homelib.navigator.HomeListNavigator;
import com.tordato.homelib.adapter.HomeTargetListAdapterTwo;
import com.tordato.homelib.util.ClickStatHelper;
import com.tordato.homelib.util.update.ApkDownloader;
import com.tordato.homelib.data.entity.AppVersionEntity;
import com.tordato.homelib.data.entity.HomeListEntity;
import com.example.libown.ui.PlanDiscussActivity;
import com.example.libown.ui.SignUpCardTwoActivity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.userlib.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class HomeNewJavaFragment extends BaseMvpFragment<DataPresenter> {


    @Override
    public int initLayout() {
        return R.layout.fragment_home_new;
    }


    /**
     * Assigned in setupRecycler, so it is null until initData has run.
     */
    HomeTargetListAdapterTwo targetAdapter;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * One-based number of the page most recently requested; the callbacks read it to choose
     * between replacing and appending rows and between the two loading indicators.
     */
    private int page = 1;

    @Override
    protected void initData() {
        super.initData();
        MobclickAgent.onEvent(getActivity(), "first_page");
        recyclerView = ((RecyclerView) findViewById(R.id.rec));
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        // Must follow the recyclerView assignment above, because setupRecycler sets the layout
        // manager and adapter on that field.
        setupRecycler();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. For example, with pages 1 and 2 shown, load-more
                // asks for page 3, and onFailed steps it back to 2 if that request fails.
                page++;
                loadTargetList(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadTargetList(page);
            }
        });

        // The version check is independent of the list and starts once for each initData call.
        checkVersion();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("homelib", "onresume");
        // An empty page mark reloads page 1, which replaces the shown rows. A non-empty mark, such
        // as "imgshow" written by ImageLargeActivity, keeps the list as is for this resume and is
        // cleared so the next resume reloads.
        if (TextUtils.isEmpty(ClickStatHelper.getPageMark(getActivity()))) {
            page = 1;
            loadTargetList(page);
        } else {
            ClickStatHelper.putPageMark(getActivity(), "");
        }
    }

    private void loadTargetList(int page) {
        // Starts from the presenter's parameter map and adds the session's consumer id, list type
        // "1" and the page number.
        HashMap<Object, Object> map = mPresenter.getParamMap();
        map.put("consumerId", UserSession.getConsumerId());
        map.put("type", "1");
        map.put("page", page);
        // The callback reads the page field rather than this argument when it decides how to apply
        // the rows and which indicator to stop.
        mPresenter.request(getThis(), "target/getTargetList", map, targetListCallback);
    }

    private ResponseCallback<HomeListEntity> targetListCallback = new ResponseCallback<HomeListEntity>() {
        @Override
        public void onSuccessful(HomeListEntity entity) {
            handleEntity(entity);
        }

        public void handleEntity(HomeListEntity entity) {
            // An empty later page sets no-more-data only when rows are already shown. An empty
            // first page clears the list and does not set the flag.
            if (entity != null && entity.getTarget() != null && entity.getTarget().size() == 0) {
                if (page == 1) {
                    targetAdapter.setNewData(entity.getTarget());
                } else if (targetAdapter.getItemCount() > 0) {
                    refreshLayout.setNoMoreData(true);
                }
            } else {
                // With rows present, page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    targetAdapter.setNewData(entity.getTarget());
                } else {
                    targetAdapter.addNewData(entity.getTarget());
                }
                if (entity != null && entity.getTarget() != null && entity.getTarget().size() == 0) {
                    refreshLayout.setNoMoreData(true);
                }
            }

            // Runs on both branches, so the spinner started by refresh or load-more is always
            // stopped after a successful response.
            finishRefreshOrLoad();
        }

        @Override
        public void onFailed(String errorMsg) {
            // Called before the decrement so the indicator matches the page that failed. If page 2
            // fails, finishLoadMore runs first; decrementing first would turn it into 1 and call
            // finishRefresh instead.
            finishRefreshOrLoad();
            // Only pages above 1 roll back; a failed refresh keeps page at 1.
            if (page > 1) {
                page--;
            }
            Failed(errorMsg);
        }
    };

    private void finishRefreshOrLoad() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void Failed(String reason) {
        // Without connectivity a fixed network-failure hint is shown, whatever reason the request
        // returned.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("网络连接失败,请确认网络状态!");
        } else {
            showHintCenter(reason);
        }
    }


    /**
     * 围观没过
     */
    private void gatherTogether(String targetId, HomeListEntity.TargetBean item) {
        // Stored before the request so gatherCallback can update this same object; a second gather
        // tap before the first response replaces it.
        selectedTarget = item;
        Log.e("homelib", "sdfsdfsdf" + targetId);
        HashMap<Object, Object> map = mPresenter.getParamMap();
        map.put("consumerId", UserSession.getConsumerId());
        map.put("targetId", targetId);
        mPresenter.request(getThis(), "together/gather", map, gatherCallback);
    }

    private ResponseCallback<HomeListEntity> gatherCallback = new ResponseCallback<HomeListEntity>() {
        @Override
        public void onSuccessful(HomeListEntity entity) {
            handleGather(entity);
        }

        public void handleGather(HomeListEntity entity) {
            // The navigator is notified first, and then the row is updated locally without
            // reloading the list.
            HomeListNavigator.with(getActivity()).notifyGather();
            //直接改变状态，
            HomeListEntity.TargetBean target = selectedTarget;
            // Sets gstate to 1 on the stored row object, which is the value onItemClick checks to
            // skip another gather request for that row.
            target.setGstate(1);
            // Signals the change at the tapped position with the row as payload, and the following
            // call then asks the adapter to rebind all rows.
            targetAdapter.notifyItemChanged(clickedPosition, target);
            targetAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(String errorMsg) {
            Failed(errorMsg);
        }
    };

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        targetAdapter = new HomeTargetListAdapterTwo();
        recyclerView.setAdapter(targetAdapter);

        targetAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<HomeListEntity.TargetBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<HomeListEntity.TargetBean> adapter, View view, int position) {

                int i = view.getId();
                // Each row's ids and states are copied into extras as strings, with getTId stored
                // under both "tid" and "targetid"; every branch that opens a screen passes this
                // intent.
                Intent in = new Intent();
                in.putExtra("adid", adapter.getData(position).getAdId() + "");
                in.putExtra("tid", adapter.getData(position).getTId() + "");
                in.putExtra("dzstatus", adapter.getData(position).getAstate() + "");
                in.putExtra("targetid", adapter.getData(position).getTId() + "");
                in.putExtra("gsstatud", adapter.getData(position).getGstate() + "");

                // Recorded for every tap so that gatherCallback knows which position to refresh.
                clickedPosition = position;
                if (i == R.id.tv_onlooker_btn) { //围观
                    // A row whose gstate is already 1 sends no request.
                    if (adapter.getData(position).getGstate() != 1) {
                        gatherTogether(adapter.getData(position).getTId() + "", adapter.getData(position));
                    }
                } else if (i == R.id.stv_msg_num) { //评论
                    toActivity(PlanDiscussActivity.class, in);
                } else if (i == R.id.stv_live_num) { //径直跳到评论页
                    toActivity(PlanDiscussActivity.class, in);
                } else if (i == R.id.stv_pepple_num) { //进入互动页
                    toActivity(PlanDiscussActivity.class, in);
                } else if (i == R.id.iv_user_head) { //头像进入
                    // Both ids are made into strings before comparing, so they match when their
                    // text is equal. The result is stored as "my" or "other" before the card
                    // screen opens.
                    if (("" + adapter.getData(position).getConsumer_id()).equals("" + UserSession.getConsumerId())) {
                        ClickStatHelper.putCardOwner(getActivity(), "my");
                    } else {
                        ClickStatHelper.putCardOwner(getActivity(), "other");
                    }
                    toActivity(SignUpCardTwoActivity.class, in);
                } else if (i == R.id.tv_target_content) { //名片进入
                    if (("" + adapter.getData(position).getConsumer_id()).equals("" + UserSession.getConsumerId())) {
                        ClickStatHelper.putCardOwner(getActivity(), "my");
                    } else {
                        ClickStatHelper.putCardOwner(getActivity(), "other");
                    }
                    toActivity(SignUpCardTwoActivity.class, in);
                } else { //其他点击都进这里面去
                    toActivity(PlanDiscussActivity.class, in);
                }
            }
        });
    }

    private void downloadApk() {
        // Downloads from a fixed address; ApkDownloader does the download and install.
        ApkDownloader downloader = new ApkDownloader(getActivity());
        //采用这种apk 下载安装方法
        downloader.download("https://www.app-server.example/apk/six.apk", false);

    }

    private void showUpdateDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("发现新版本");
        builder.setMessage(content + "");

        // The positive button closes the dialog and then starts the download; the negative button
        // only closes it.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //关闭dialog
                dialog.cancel();
                downloadApk();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //关闭dialog
                dialog.cancel();
            }
        });

        // Not cancelable, so a back press or an outside tap does not dismiss it, and only the two
        // buttons close it.
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private ResponseCallback<AppVersionEntity> versionCallback = new ResponseCallback<AppVersionEntity>() {
        @Override
        public void onSuccessful(AppVersionEntity entity) {
            handleVersion(entity);
        }

        public void handleVersion(AppVersionEntity entity) {
            // The server's level is parsed as an int and compared with the installed code. For
            // example, installed 5 and level "6" shows the dialog with desc, while an equal or
            // lower level shows nothing; a non-numeric level makes parseInt throw.
            if (getVersionCode() < Integer.parseInt(entity.getVInfo().getLevel())) {
                showUpdateDialog(entity.getVInfo().getDesc());
            }
        }

        @Override
        public void onFailed(String errorMsg) {
            Failed(errorMsg);
        }
    };

    private int getVersionCode() {
        int versionCode = 0;
        try {
            // Reads the versionCode of this app's own package. If the package is not found the
            // value stays 0, so any positive server level prompts an update.
            versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;

            //getPackageManager()的是当前正在运行的包的PackageManager，
            //getPackageName()是当前正在运行的包的包名
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.e("homelib", "当前版本" + versionCode);
        return versionCode;
    }

    private void checkVersion() {
        // Sends only the presenter's base parameters, with no consumer id.
        HashMap<Object, Object> map = mPresenter.getParamMap();
        mPresenter.request(getThis(), "consumer/getEdition", map, versionCallback);
    }
    /******************版本更新相关*********************/


    private int clickedPosition = 0;
    /**
     * The row whose gather request was last sent; set in gatherTogether and read in gatherCallback
     * together with clickedPosition.
     */
    HomeListEntity.TargetBean selectedTarget;
}
