/*
 * Binds one exchange record per row in the dhrecord_item layout, showing its creation time, name
 * and coin amount, and makes the whole row clickable. The base adapter's setItemViewData hook
 * casts each item to ExListBean and passes it to bindDhRecord.
 */
package com.example.libown.adapter;

import androidx.annotation.NonNull;

import com.example.libown.R;
import com.example.libown.data.entity.DhRecordEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

public class DhRecordAdapter extends BaseRecyclerAdapter {
  public DhRecordAdapter(){
    super(R.layout.dhrecord_item);
  }

  @Override
  protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
    super.setItemViewListener(viewHolder);
    //点击事件
    viewHolder.addOnItemClickListener();
  }

  protected void bindDhRecord(@NonNull BaseRecyclerViewHolder holder, DhRecordEntity.ExListBean item , int position) {

    holder.setText(R.id.mall_time, item.getCreate_time());
    holder.setText(R.id.mall_title, item.getName());
    // The coin is shown as an amount spent, so a coin value of 50 is shown as "-50金币".
    holder.setText(R.id.mall_gold, "-"+item.getCoin()+"金币");
  }

  @Override
  protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
    // Every item in the list must be an ExListBean, or this cast throws ClassCastException.
    bindDhRecord(holder, (DhRecordEntity.ExListBean) item, position);
  }
}
