/*
 * Binds a list of plain strings into item_otherinfo_list rows by writing each string into the
 * target text view. Clicks are registered through the base adapter for the whole row and for two
 * child views.
 */
package com.tordato.homelib.adapter;

import androidx.annotation.NonNull;

import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;
import com.tordato.homelib.R;

/** 不联网的示例卡片：每行显示一个字符串 */
public class HomeTargetListAdapter extends BaseRecyclerAdapter<String> {

    public HomeTargetListAdapter() {
        super(R.layout.item_otherinfo_list);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder holder) {
        // Reports whole-row clicks, in addition to the two child views registered below.
        holder.addOnItemClickListener();
        holder.addOnClickListener(R.id.tv_onlooker_btn);
        holder.addOnClickListener(R.id.stv_msg_num);
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_target_content, item);
    }
}
