/*
 * Shows coin income records from the news answer in the coin details row layout. The description,
 * creation time and coin amount are each bound as raw text with no formatting, and whole-row
 * clicks are reported.
 */
package com.tordato.messageslib.adapter;

import androidx.annotation.NonNull;

import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;
import com.tordato.messageslib.R;
import com.tordato.messageslib.entity.MessageResultEntity;

/** 金币收入消息：说明、时间、金币数（同金币明细的行） */
public class MessageAdapter extends BaseRecyclerAdapter<MessageResultEntity.CoinBean> {

    public MessageAdapter() {
        super(R.layout.coin_details_item_layout);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder holder) {
        holder.addOnItemClickListener();
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, MessageResultEntity.CoinBean item, int position) {
        holder.setText(R.id.tvMeCoinName, item.getDesc());
        // The creation time goes into the view with the describe id, following the shared coin
        // details row layout.
        holder.setText(R.id.tvCoinDetailsDescibe, item.getCreate_time());
        holder.setText(R.id.tvCoinShowCoinNumber, item.getCoin());
    }
}
