/*
 * Reuses the libown onlooker row adapter unchanged. It only adds a click on the message count
 * view, after the parent's listeners are set.
 */
package com.tordato.messageslib.adapter;

import androidx.annotation.NonNull;

import com.example.libown.adapter.OtherInfoMyOnLookerAdapterTwo;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;
import com.tordato.messageslib.R;

/** 我的围观：同 libown 的围观行，另报评论数的点击 */
public class HomeMyOnLookerAcAdapterTwo extends OtherInfoMyOnLookerAdapterTwo {

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder holder) {
        super.setItemViewListener(holder);
        holder.addOnClickListener(R.id.stv_msg_num);
    }
}
