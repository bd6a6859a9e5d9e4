/*
 * Lists the comments of one attendance record: initView attaches the adapter to a vertical list,
 * and initData sends the adid intent extra as attendanceId to attendance/getOnePage and hands the
 * returned list to the adapter, or passes the failure message to Failed.
 */
package com.example.libown.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.baseimpl.view.BaseMvpFragment;
import com.example.libown.R;
import com.example.libown.data.entity.DiscussEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

import java.util.HashMap;

/**
 * 讨论：宿主页 intent 里 adid 那条打卡的评论列表。
 */
public class TabDiscussFragment extends BaseMvpFragment<DataPresenter> {
    /**
     * Built with the fragment, so initView only attaches it and each response only swaps its data.
     */
    private final BaseRecyclerAdapter<DiscussEntity.ListBean> adapter = new BaseRecyclerAdapter<DiscussEntity.ListBean>(R.layout.discuss_item) {
        @Override
        protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, DiscussEntity.ListBean item, int position) {
            holder.setText(R.id.txt_name, item.getNick_name());
            holder.setText(R.id.txt_content, item.getContent());
        }
    };

    @Override
    public int initLayout() {
        return R.layout.fragment_discuss;
    }

    @Override
    protected void initView() {
        RecyclerView rec = findViewById(R.id.rec);
        rec.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> map = getHashMap();
        // Reads the host activity's intent, so the activity must be started with an adid extra;
        // without it the request carries null.
        map.put("attendanceId", getActivity().getIntent().getStringExtra("adid"));
        requestData("attendance/getOnePage", map, new ResponseCallback<DiscussEntity>() {
            @Override
            public void onSuccessful(DiscussEntity data) {
                adapter.setNewData(data.getList());
            }

            @Override
            public void onFailed(String msg) {
                // On failure the adapter is untouched, so the list keeps whatever it showed
                // before.
                Failed(msg);
            }
        });
    }
}
