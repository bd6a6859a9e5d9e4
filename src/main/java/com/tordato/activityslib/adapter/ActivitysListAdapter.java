/*
 * Fills each item_activitys_list row's textView2 with its string and makes the whole row clickable
 * for the adapter's OnItemClickListener.
 */
package com.tordato.activityslib.adapter;

import androidx.annotation.NonNull;

import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;
import com.tordato.activityslib.R;

/** 不联网的示例活动列表：每行显示一个字符串 */
public class ActivitysListAdapter extends BaseRecyclerAdapter<String> {

    public ActivitysListAdapter() {
        super(R.layout.item_activitys_list);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder holder) {
        // Registered once per holder on the row itself, so the view passed to the listener is the
        // row.
        holder.addOnItemClickListener();
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, String item, int position) {
        holder.setText(R.id.textView2, item);
    }
}
