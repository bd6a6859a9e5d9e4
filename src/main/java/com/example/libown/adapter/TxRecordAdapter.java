/*
 * Binds record rows showing a creation time, an amount and a two-way status label taken from the
 * item's numeric state. Whole rows are registered for item clicks.
 */
package com.example.libown.adapter;

import androidx.annotation.NonNull;

import com.example.libown.R;
import com.example.libown.data.entity.TxRecordEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

public class TxRecordAdapter extends BaseRecyclerAdapter {
  public TxRecordAdapter(){
    super(R.layout.txrecord_item);
  }

  @Override
  protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
    super.setItemViewListener(viewHolder);
    //点击事件
    viewHolder.addOnItemClickListener();
  }

  protected void bindTxRecord(@NonNull BaseRecyclerViewHolder holder, TxRecordEntity.RecordBean item , int position) {

    holder.setText(R.id.txt_tx_data, ""+  item.getCreate_time());
    holder.setText(R.id.txt_num,""+  item.getAmount());
    // Only state 0 shows 待处理. Every other value, including codes such as 2 or -1, shows 已处理.
    if(item.getState()==0){
      holder.setText(R.id.txt_status,"待处理");
    }else {
      holder.setText(R.id.txt_status,"已处理");
    }


  }

  @Override
  protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
    bindTxRecord(holder, (TxRecordEntity.RecordBean) item, position);
  }
}
