/*
 * Binds followed-user rows, showing a round avatar, the nickname and a creation time. Rows get
 * only the base adapter's listener setup.
 */
package com.example.libown.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.libown.data.entity.GetFriendEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

public class ShareListAdapter extends BaseRecyclerAdapter {
    public ShareListAdapter() {
        super(R.layout.sharelist_item);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
        super.setItemViewListener(viewHolder);
    }

    protected void bindFollow(@NonNull BaseRecyclerViewHolder holder, GetFriendEntity.FollowBean item, int position) {

        ImageView imageView = (ImageView) holder.getView(R.id.imageView2);
        // A null portrait becomes an empty string model. The default-head placeholder shows while
        // the image loads, and circleCrop makes the image round.
        Glide.with(holder.getContext()).load("" + (item.getPortrait() == null ? "" : item.getPortrait())).apply(new RequestOptions().placeholder(R.drawable.ic_mine_def_head)).circleCrop().into(imageView);
        // Concatenating with "" makes a null nickname show as "null". The time on the next line is
        // passed through as-is.
        holder.setText(R.id.textView6, "" + item.getNick_name());
        holder.setText(R.id.textView26, item.getCreate_time());
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
        // Items must be FollowBean instances, or this cast throws ClassCastException.
        bindFollow(holder, (GetFriendEntity.FollowBean) item, position);
    }
}
