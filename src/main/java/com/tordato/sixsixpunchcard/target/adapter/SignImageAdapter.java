/*
 * Binds ImageSignEntity items into image cells, loading each item's image URI with GlideUtils,
 * except the cell at the last layout position, which always shows the fixed ic_demo drawable
 * instead. Item clicks are enabled once per holder in setItemViewListener.
 */
package com.tordato.sixsixpunchcard.target.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.model.entity.targetsign.ImageSignEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;
import com.steven.selectimage.utils.GlideUtils;

public class SignImageAdapter extends BaseRecyclerAdapter<ImageSignEntity> {

    /**
     * Holds the item count read at the latest bind; it is only used for the last-position test.
     */
    int counett = 0;

    public SignImageAdapter() {
        super(R.layout.item_image_target_list_img);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder holder) {
        super.setItemViewListener(holder);
        holder.addOnItemClickListener();
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, ImageSignEntity imgName, int position) {
        // Re-read on every bind so the test follows the current list size, e.g. with 4 items
        // position 3 shows ic_demo and positions 0 to 2 show their URIs.
        counett = getItemCount();
        int hold = holder.getLayoutPosition();
        if (holder.getLayoutPosition() == counett - 1) {
            ImageView imageView = holder.getView(R.id.img);
            GlideUtils.loadImage(holder.getContext(), R.drawable.ic_demo, imageView);
        } else {
            ImageView imageView = holder.getView(R.id.img);
            GlideUtils.loadImage(holder.getContext(), imgName.getImgUri(), imageView);
        }
    }
}
