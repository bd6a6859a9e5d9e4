/*
 * Lists targets for the user whose id the hosting OtherInfoActivity supplies, paged from
 * target/getOtherTargetList into a pull-to-refresh RecyclerView. loadPage sends consumerId and
 * page. listCallback hands results to handleTargetList or, on failure, stops the spinner, rolls
 * back page and shows a hint. The page field links refresh, load-more, resume and finishLoading,
 * which uses its value to pick the spinner to stop. Row clicks pass the row's ids in an Intent to
 * SignUpCardTwoActivity.
 */
package com.example.libown.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpFragment;
import com.android.utils.system.SystemFacade;
import com.example.libown.R;
import com.example.libown.adapter.OtherInfoListAdapterTwo;
import com.example.libown.data.entity.OtherInfoListEntity;
import com.example.libown.ui.OtherInfoActivity;
import com.example.libown.ui.SignUpCardTwoActivity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class TabOtherNewJavaFragment extends BaseMvpFragment<DataPresenter> {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    OtherInfoListAdapterTwo adapter;
    /**
     * page is the last requested page, and selectedPosition records the most recently clicked row.
     */
    private int page=1,selectedPosition=0;






    @Override
    public int initLayout() {
        return R.layout.fragment_otherinfo_new;
    }
    @Override
    protected void initData() {
        super.initData();
        // Logs an analytics event named first_page each time initData runs.
        MobclickAgent.onEvent(getActivity(),"first_page");
        recyclerView=findViewById(R.id.rec);
        refreshLayout=findViewById(R.id.smart_refresh);
        initRecycler();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is incremented before the request and rolled back if the load-more
                // fails.
                page++;
                loadPage(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which makes the result replace the rows and lets
                // finishLoading stop the refresh spinner.
                page=1;
                loadPage(page);
            }
        });

    }

    @Override
        public void onResume() {
            super.onResume();
            Log.e("xqm","onresume");
            // Each resume reloads page 1 and replaces the rows shown.
            page=1;
            loadPage(page);



        }
    private void loadPage(int page) {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // OtherInfoActivity.
        String uid = ((OtherInfoActivity) getActivity()).getOtherid();
        HashMap map=mPresenter.getParams();
        // "" + uid always sends a String, and sends the text "null" if getOtherid returns null.
        map.put("consumerId",""+uid);
        map.put("page",page);
        mPresenter.request(this.getThis(),"target/getOtherTargetList",map,listCallback);
    }

   private  ResponseCallback<OtherInfoListEntity>  listCallback=new  ResponseCallback<OtherInfoListEntity> (){
        @Override
        public void onSuccessful(OtherInfoListEntity o) {
            handleTargetList(o);
        }

        @Override
        public void onFailed(String s) {
            // Runs before the rollback, so a failed page 2 still stops the load-more spinner
            // rather than the refresh one.
            finishLoading();
            // Undoes the increment made in onLoadMore. A failed page 3 leaves page at 2, so the
            // next load-more asks for 3 again.
            if (page > 1) {
                page--;
            }
            Failed(s);
        }
    };

    private void finishLoading() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }


    private  void  handleTargetList(OtherInfoListEntity o){
        // An empty first page clears the rows; an empty later page with rows already present
        // marks no more data; a null o changes nothing and only stops the spinner.
        if (null!=o&&null!=o.getTargetList()&&o.getTargetList().size()==0){
            if (page==1){
                adapter.setNewData(o.getTargetList());
            }else if (adapter.getItemCount()>0){
                refreshLayout.setNoMoreData(true);
            }
        }else if (null!=o){
            // Page 1 replaces the rows, and any later page appends to them.
            if (page==1){
                adapter.setNewData(o.getTargetList());
            }else{
                adapter.addNewData(o.getTargetList());
            }
            if (null!=o&&null!=o.getTargetList()&&o.getTargetList().size()==0){
                refreshLayout.setNoMoreData(true);
            }

        }

        // Stops the spinner for either gesture; failures do not reach this and stop the spinner in
        // the callback.
        finishLoading();
    }

    @Override
    public void Failed(String s) {
        // When the device is offline, a fixed hint replaces the server message s.
        if (!SystemFacade.isOnInternet(getContext())) {
            showHintCenter("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25,\u8bf7\u786e\u8ba4\u7f51\u7edc\u72b6\u6001!");
        } else {
            showHintCenter(s);
        }
    }





    private  void  initRecycler(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new OtherInfoListAdapterTwo();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<OtherInfoListEntity.TargetListBean>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<OtherInfoListEntity.TargetListBean> adapter, View view, int position) {
                int viewId = view.getId();
                // Every branch gets the same extras as strings: adid, tid and targetid (both from
                // the row's TId), and gsstatud fixed to "1".
                Intent intent = new Intent();
                intent.putExtra("adid",""+adapter.getData(position).getAdId());
                intent.putExtra("tid",""+adapter.getData(position).getTId());
                intent.putExtra("targetid",""+adapter.getData(position).getTId());
                intent.putExtra("gsstatud","1");
                // Stored before the branching, so it updates for every clicked view, including the
                // onlooker button.
                selectedPosition = position;
                // Every view other than tv_onlooker_btn opens SignUpCardTwoActivity with this
                // intent, and unlisted views reach it through the final else.
                if(viewId == R.id.tv_onlooker_btn){
                    // the onlooker button opens nothing here
                }else if(viewId == R.id.stv_msg_num){
                    toActivity(SignUpCardTwoActivity.class,intent);

                }else if(viewId ==R.id.stv_live_num){
                    toActivity(SignUpCardTwoActivity.class,intent);


                }else if(viewId==R.id.stv_pepple_num){
                    toActivity(SignUpCardTwoActivity.class,intent);
                }else if(viewId ==  R.id.iv_user_head){
                    toActivity(SignUpCardTwoActivity.class,intent);
                }else{
                    toActivity(SignUpCardTwoActivity.class,intent);

                }
            }
        });

    }




}
