/*
 * Binds activity list rows. The base adapter calls setItemViewListener for each holder, which
 * makes the tv_btn button clickable. It then calls setItemViewData for each position, which casts
 * the item to MyListeEntity.ActListBean and fills in the title, bonus, participant count, cover
 * image and button label. The label is picked from two flags compared as strings: whether the user
 * took part and whether the activity has ended.
 */
package com.tordato.activityslib.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.splicetextview.SpliceTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordato.activityslib.R;
import com.tordato.activityslib.data.entity.MyListeEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

/**
 * 活动列表Adapter
 */
public class ActivityListTwoAdapter extends BaseRecyclerAdapter {

    public ActivityListTwoAdapter() {
        super(R.layout.item_activitys_list);
    }

    /**
     * Keeps the base listener setup and also registers the tv_btn button for click reporting, so
     * the host can react to the button itself.
     */
    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder holder) {
        super.setItemViewListener(holder);
        holder.addOnClickListener(R.id.tv_btn);
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
        // The cast assumes each item in the adapter data is an ActListBean; an item of another
        // type throws ClassCastException here.
        bindActivityItem(holder, (MyListeEntity.ActListBean) item, position);
    }

    /**
     * 绑定列表项
     *
     * @param holder   holder
     * @param itemBean itemBean
     * @param position position
     */
    protected void bindActivityItem(@NonNull BaseRecyclerViewHolder holder, MyListeEntity.ActListBean itemBean, int position) {
        // Prefixing an empty string turns any getter result into text, so a null title shows as
        // the word null instead of throwing.
        holder.setText(R.id.textView2, "" + itemBean.getTitle());    //活动标题

        SpliceTextView spliceTextView = (SpliceTextView) holder.getView(R.id.spliceTextView);
        SpliceTextView spliceTextView2 = (SpliceTextView) holder.getView(R.id.spliceTextView2);
        spliceTextView.setCenterText("" + itemBean.getBonus());         //活动奖金
        spliceTextView2.setCenterText("" + itemBean.getParticipants());       //参与人数

        ImageView imgCover = (ImageView) holder.getView(R.id.iv_img);
        String imgPath = "" + itemBean.getImage();    //图片
        // RequestOptions.placeholder supplies the default head drawable from libown for the cover image.
        Glide.with(holder.getContext()).load(imgPath == null ? "" : imgPath).apply(new RequestOptions().placeholder(com.example.libown.R.drawable.ic_mine_def_head)).into(imgCover);

        // The string conversion lets the comparison with "1" work whatever type the getters
        // return; a null becomes "null" and falls into the not-"1" branches.
        String partiStatus = "" + itemBean.getPState();    //是否参与  1 参与
        String activityStatus = "" + itemBean.geteState(); //活动状态  1活动结束
        // Label table: ended and joined gives 已参与, ended and not joined 已结束, open and joined 已参与,
        // open and not joined 立即参与; taking part wins over the ended state.
        if (activityStatus.equals("1")) {
            // This label is written first and overwritten just below when the user took part, so
            // an ended activity shows 已结束 only to non-participants.
            holder.setText(R.id.tv_btn, "已结束");
            if (partiStatus.equals("1")) {
                holder.setText(R.id.tv_btn, "已参与");
            }
        } else {
            if (partiStatus.equals("1")) {
                holder.setText(R.id.tv_btn, "已参与");
            } else {
                holder.setText(R.id.tv_btn, "立即参与");
            }
        }
    }

}
