/*
 * Adapts the other-info list rows for the home feed. It keeps all of the parent's listeners and
 * bindings, adds a click on the target text, and sets the onlooker button label after the parent
 * has bound the row.
 */
package com.tordato.homelib.adapter;

import androidx.annotation.NonNull;

import com.example.libown.adapter.OtherInfoListAdapterTwo;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;
import com.tordato.homelib.R;
import com.tordato.homelib.data.entity.HomeListEntity;

/** 首页打卡卡片：同"他的目标"卡片，另报目标名称的点击并显示围观状态 */
public class HomeTargetListAdapterTwo extends OtherInfoListAdapterTwo {

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder holder) {
        super.setItemViewListener(holder);
        holder.addOnClickListener(R.id.tv_target_content);
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
        super.setItemViewData(holder, item, position);
        // Every item must be a HomeListEntity.TargetBean for this cast. A gstate of 1 shows the
        // watched label; any other value shows the watch label.
        holder.setText(R.id.tv_onlooker_btn, ((HomeListEntity.TargetBean) item).getGstate() == 1 ? "已围观" : "围观");
    }
}
