/*
 * Binds each GzEntity.FollowBean row into the attention_item layout. The portrait is loaded
 * through Glide, cropped to a circle, with a default head drawable as the placeholder, and the
 * nick name fills a text view. Row clicks are turned on here and handled by the
 * OnItemClickListener that the owning fragment sets.
 */
package com.example.libown.ui.gzfs;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

public class AttentionAdapter extends BaseRecyclerAdapter<GzEntity.FollowBean> {


    public AttentionAdapter() {
        super(R.layout.attention_item);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder holder) {
        super.setItemViewListener(holder);
        // Registers the row for item clicks so the fragment's OnItemClickListener receives them.
        holder.addOnItemClickListener();
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, GzEntity.FollowBean item, int position) {
        ImageView img_header = (ImageView) holder.getView(R.id.imageView2);
        Glide.with(holder.getContext()).load(item.getPortrait() == null ? "" : item.getPortrait())
                .apply(new RequestOptions().placeholder(R.drawable.ic_mine_def_head)).circleCrop().into(img_header);
        holder.setText(R.id.textView6,""+item.getNick_name());

    }
}
