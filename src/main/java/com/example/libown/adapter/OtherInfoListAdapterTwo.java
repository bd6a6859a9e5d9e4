/*
 * Binds target rows. Each row has a four-column nested image grid, a title, content text, and
 * counts of likes, replies and gatherings shown in SpliceTextViews. The comma-separated imgs
 * string is split into names and handed to a new OtherInfoImgListAdapterTwo, which turns each name
 * into a URL. Whole-row clicks are registered, plus separate child clicks on five views, so the
 * host can tell which part of the row was tapped.
 */
package com.example.libown.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.splicetextview.SpliceTextView;
import com.example.libown.R;
import com.example.libown.data.entity.OtherInfoListEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OtherInfoListAdapterTwo extends BaseRecyclerAdapter {
    public OtherInfoListAdapterTwo() {
        super(R.layout.item_otherinfo_list);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
        super.setItemViewListener(viewHolder);
        //点击事件
        viewHolder.addOnItemClickListener();
        // Each id gets its own child click, so a tap on the onlooker button, a counter or the
        // avatar reaches the host as a child click and not as a row click.
        viewHolder.addOnClickListener(R.id.tv_onlooker_btn);
        viewHolder.addOnClickListener(R.id.stv_msg_num);
        viewHolder.addOnClickListener(R.id.stv_live_num);//点赞
        viewHolder.addOnClickListener(R.id.stv_pepple_num);
        viewHolder.addOnClickListener(R.id.iv_user_head);
    }

    protected void bindTargetItem(@NonNull BaseRecyclerViewHolder holder, OtherInfoListEntity.TargetListBean item, int position) {
        //加载网络
        RecyclerView img_view = (RecyclerView) holder.getView(R.id.img_rec);
        //设置布局管理器
        GridLayoutManager manager = new GridLayoutManager(holder.getContext(), 4);
        // A new layout manager and inner adapter are created on every bind. This replaces whatever
        // grid the recycled holder showed for an earlier item.
        img_view.setLayoutManager(manager);
        OtherInfoImgListAdapterTwo homeImgListAdapter = new OtherInfoImgListAdapterTwo();
        img_view.setAdapter(homeImgListAdapter);
        // The list starts empty, so an item with null or empty imgs gets an empty grid and no
        // stale images.
        List<String> array = new ArrayList<>();
        String imgs = item.getImgs();
        if (!TextUtils.isEmpty(imgs)) {
            // String.split drops trailing empty parts, so "a.jpg,b.jpg," gives two names, while
            // ",a.jpg" gives an empty first name. Arrays.asList returns a fixed-size list backed
            // by the split array.
            array = Arrays.asList(imgs.split(","));
        }
        homeImgListAdapter.setNewData(array);
        homeImgListAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<String> adapter, View view, int position) {
                Log.e("xqm", "sdfsdfsdf");
            }
        });
        ImageView imageView = (ImageView) holder.getView(R.id.iv_user_head);
        holder.setText(R.id.tv_target_content, item.getTitle());
        holder.setText(R.id.tv_time_content, item.getContent());
        SpliceTextView stv_live_num = (SpliceTextView) holder.getView(R.id.stv_live_num);
        SpliceTextView stv_msg_num = (SpliceTextView) holder.getView(R.id.stv_msg_num);
        SpliceTextView stv_pepple_num = (SpliceTextView) holder.getView(R.id.stv_pepple_num);
        // Concatenating with "" turns each numeric count into text, so a like count of 12 shows
        // "12".
        stv_live_num.setCenterText(item.getFabulous() + "");
        stv_msg_num.setCenterText(item.getReply() + "");
        stv_pepple_num.setCenterText(item.getGather() + "");
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
        bindTargetItem(holder, (OtherInfoListEntity.TargetListBean) item, position);
    }
}
