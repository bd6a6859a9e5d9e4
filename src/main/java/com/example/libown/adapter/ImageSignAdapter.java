/*
 * Shows one image per row with Glide and makes each row clickable. Each row loads its item's image
 * URI, except the row in the last layout position, which always shows the fixed ic_demo drawable
 * instead. A bind reads the adapter's current item count and compares it with the holder's layout
 * position to choose between the two.
 */
package com.example.libown.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.libown.R;
import com.tordato.sixsixpunchcard.model.entity.targetsign.ImageSignEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

public class ImageSignAdapter extends BaseRecyclerAdapter {

    /**
     * Reset from getItemCount() at the start of every bind, so it holds the count seen by the most
     * recent bind.
     */
    int itemCount = 0;

    public ImageSignAdapter() {
        super(R.layout.item_image_target_list_img);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
        super.setItemViewListener(viewHolder);
        //点击事件
        viewHolder.addOnItemClickListener();

    }

    protected void bindImage(@NonNull BaseRecyclerViewHolder holder, ImageSignEntity item, int position) {
        itemCount = getItemCount();
        int positions = holder.getLayoutPosition();
        //判断如果是加载最后一条 则跟换样式
        if (holder.getLayoutPosition() == itemCount - 1) {
            ImageView imageView = (ImageView) holder.getView(R.id.img);
            Glide.with(holder.getContext()).load(R.drawable.ic_demo).into(imageView);

        } else {
            ImageView imageView = (ImageView) holder.getView(R.id.img);
            Glide.with(holder.getContext()).load(item.getImgUri()).into(imageView);
        }
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
        bindImage(holder, (ImageSignEntity) item, position);
    }

}
