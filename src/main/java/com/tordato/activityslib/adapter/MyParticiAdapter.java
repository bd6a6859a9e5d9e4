/*
 * Binds the grid cells of the user's joined challenges. setItemViewListener makes each whole cell
 * clickable through addOnItemClickListener. setItemViewData casts each item to
 * MyParticiEntity.MyActBean, loads only its image into img_headdd with the default head drawable
 * as placeholder, and hides the title view.
 */
package com.tordato.activityslib.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordato.activityslib.data.entity.MyParticiEntity;
import com.example.libown.R;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

/**
 * 我的挑战列表Adapter
 */
public class MyParticiAdapter extends BaseRecyclerAdapter {

    public MyParticiAdapter() {
        // The activity_item layout and the view ids below come from the imported libown R class,
        // not from this module's own R.
        super(R.layout.activity_item);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder holder) {
        super.setItemViewListener(holder);
        holder.addOnItemClickListener();
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
        // The cast assumes every item in the data is a MyActBean, which is the type
        // MyparticipationActivity's click listener also reads back.
        bindParticiItem(holder, (MyParticiEntity.MyActBean) item, position);
    }

    /**
     * 绑定列表项
     *
     * @param holder   holder
     * @param itemBean itemBean
     * @param position position
     */
    protected void bindParticiItem(@NonNull BaseRecyclerViewHolder holder, MyParticiEntity.MyActBean itemBean, int position) {
        ImageView imgCover = (ImageView) holder.getView(R.id.img_headdd);
        String imgPath = "" + itemBean.getImage();    //图片
        // A null image becomes the string "null", so the load relies on the default head drawable
        // from RequestOptions.placeholder.
        Glide.with(holder.getContext()).load(imgPath == null ? "" : imgPath).apply(new RequestOptions().placeholder(com.example.libown.R.drawable.ic_mine_def_head)).into(imgCover);
        // The title view is hidden on every bind, so each cell shows only its picture.
        holder.setVisible(R.id.txt_title, false);
    }

}
