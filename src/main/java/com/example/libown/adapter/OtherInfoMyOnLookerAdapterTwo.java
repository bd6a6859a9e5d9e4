/*
 * Binds onlooker rows with a round avatar, a nickname, a title, content, a creation time, and
 * SpliceTextView counters for days, likes and replies. Whole rows are registered for item clicks.
 * Each bind reads every value from the GatherBean it is given and keeps no state in the adapter.
 */
package com.example.libown.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.splicetextview.SpliceTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.libown.data.entity.OtherInfoLookerEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

public class OtherInfoMyOnLookerAdapterTwo extends BaseRecyclerAdapter {

    public OtherInfoMyOnLookerAdapterTwo() {
        super(R.layout.item_otherifo_my_onlooker_list);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
        super.setItemViewListener(viewHolder);
        //点击事件
        viewHolder.addOnItemClickListener();
    }

    protected void bindOnlooker(@NonNull BaseRecyclerViewHolder holder, OtherInfoLookerEntity.GatherInfoBean.GatherBean item, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_user_head);
        // A null portrait becomes an empty string model, and the default-head placeholder shows
        // while the image loads. circleCrop makes the image round to match the other avatar lists.
        Glide.with(holder.getContext()).load("" + (item.getPortrait() == null ? "" : item.getPortrait())).apply(new RequestOptions().placeholder(R.drawable.ic_mine_def_head)).circleCrop().into(imageView);
        // These text values go straight to setText without "" concatenation, unlike the counters
        // below, so whatever the getters return is passed through as-is.
        holder.setText(R.id.tv_user_name, item.getNick_name());

        holder.setText(R.id.tv_target_content, item.getTitle());
        holder.setText(R.id.tv_time_content, item.getContent());
        holder.setText(R.id.textView2, item.getCreate_time());
        SpliceTextView stv_time = (SpliceTextView) holder.getView(R.id.stv_time);
        SpliceTextView stv_live_num = (SpliceTextView) holder.getView(R.id.stv_live_num);
        SpliceTextView stv_msg_num = (SpliceTextView) holder.getView(R.id.stv_msg_num);
        // Each counter is turned into text by concatenation, so days 7, likes 3 and replies 0 show
        // "7", "3" and "0" as the center text of their SpliceTextViews.
        stv_time.setCenterText(item.getDays() + "");
        stv_live_num.setCenterText(item.getFabulous() + "");
        stv_msg_num.setCenterText(item.getReply() + "");
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
        // The base adapter's items must be GatherBean instances, or this cast throws
        // ClassCastException.
        bindOnlooker(holder, (OtherInfoLookerEntity.GatherInfoBean.GatherBean) item, position);
    }
}
