/*
 * Binds in-progress targets. Each row shows a title, a status button, a progress line, and like
 * and gather counts. The button's label comes from the item's state, and from its ad state when
 * the target has neither failed nor succeeded. Clicks are registered both on the button and on the
 * whole row.
 */
package com.example.libown.adapter;

import androidx.annotation.NonNull;

import com.example.libown.R;
import com.example.libown.data.entity.UnderwayEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

public class UnderwayAdapter extends BaseRecyclerAdapter {
    public UnderwayAdapter() {
        super(R.layout.underway_item);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
        super.setItemViewListener(viewHolder);
        //点击事件
        viewHolder.addOnClickListener(R.id.button);
        viewHolder.addOnItemClickListener();
    }

    protected void bindUnderway(@NonNull BaseRecyclerViewHolder holder, UnderwayEntity.TargetBean item, int position) {

        holder.setText(R.id.textView6, item.getTitle());
        // The background is set on every bind, so each button starts from the same drawable
        // whatever the recycled holder showed.
        holder.setBackgroundRes(R.id.button, R.drawable.ic_sixwhite);
        // getState() must not be null. "2" or "3" shows 失败, and "1" or "4" shows 成功. Any other
        // state falls through to the ad state, where "1" shows 已签到 and anything else shows 签到, and
        // then getAdState() must also not be null.
        if (item.getState().equals("2") || item.getState().equals("3")) {
            //失败

            holder.setText(R.id.button, "失败");

        } else if (item.getState().equals("1") || item.getState().equals("4")) {
            holder.setText(R.id.button, "成功");
        } else {

            if (item.getAdState().equals("1")) {
                holder.setText(R.id.button, "已签到");
            } else {
                holder.setText(R.id.button, "签到");
            }

        }

        // With complete 5, total 21 and holiday 2, this shows "进度:5/21 剩余休假2天".
        holder.setText(R.id.textView4, "进度:" + item.getComplete_days() + "/" + item.getTotal_days() + " 剩余休假" + item.getHoliday() + "天");

        holder.setText(R.id.textView8, "" + item.getFabulous());
        holder.setText(R.id.textView10, "" + item.getGather());
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
        bindUnderway(holder, (UnderwayEntity.TargetBean) item, position);
    }
}
