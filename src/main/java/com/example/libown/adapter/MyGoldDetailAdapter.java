/*
 * Binds coin-detail rows in the mygolddetail_item layout, showing a description, a creation time
 * and a coin amount. Rows get no click registration beyond the base adapter's.
 */
package com.example.libown.adapter;

import androidx.annotation.NonNull;

import com.example.libown.R;
import com.example.libown.data.entity.MyGoldDetailEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

public class MyGoldDetailAdapter extends BaseRecyclerAdapter {
  public MyGoldDetailAdapter(){
    super(R.layout.mygolddetail_item);
  }

  @Override
  protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
    super.setItemViewListener(viewHolder);
  }

  protected void bindGoldDetail(@NonNull BaseRecyclerViewHolder holder, MyGoldDetailEntity.CoinListBean item , int position) {

    holder.setText(R.id.textView6, ""+ item.getDesc());
    holder.setText(R.id.textView4,""+  item.getCreate_time());
    // The coin value is shown as-is, with no sign or unit added, so any sign comes from the data.
    // A null value shows as "null".
    holder.setText(R.id.textView13,""+  item.getCoin());
  }

  @Override
  protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
    bindGoldDetail(holder, (MyGoldDetailEntity.CoinListBean) item, position);
  }
}
